/*
 * One button posts the typed ABHA address and the txnId from the incoming intent to the
 * registration endpoint. The address from the reply is then handed on to
 * ResponseAbhaAddressCreationActivity together with all the incoming extras.
 */
package com.norrodor.sovary.qrscanner.registrationwithabhanumber;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.norrodor.sovary.qrscanner.R;
import com.norrodor.sovary.qrscanner.login.LoginWithABHAAddress;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates an ABHA address for the verified ABHA number of the transaction on the national ABHA
 * service, then shows it on ResponseAbhaAddressCreationActivity.
 */
public class CreatePhrAddressActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_phr_address);
        EditText etAddress = findViewById(R.id.edt_address);
        findViewById(R.id.btn_create).setOnClickListener(v -> {
            try {
                // txnId is the value CreateAbhaActivity put on the intent after its verification
                // steps.
                JSONObject body = new JSONObject().put("txnId", getIntent().getStringExtra("txnId"))
                        .put("phrAddress", etAddress.getText().toString().trim());
                LoginWithABHAAddress.call(this, Request.Method.POST, LoginWithABHAAddress.PHR + "registration/phrAddress", body, null, r -> {
                    // Forwards txnId, ABHA_PROFILE, ADDRESS_DETAILS and the patient's extras.
                    Intent intent = new Intent(this, ResponseAbhaAddressCreationActivity.class);
                    intent.putExtras(getIntent());
                    // The created address goes under the key phrAdress, alongside a fixed
                    // authMethod of AADHAAR_OTP.
                    intent.putExtra("phrAdress", r.getString("phrAddress"));
                    intent.putExtra("authMethod", "AADHAAR_OTP");
                    // This screen is closed, so Back from the result screen skips it.
                    finish();
                    startActivity(intent);
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }
}
