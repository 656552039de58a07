/*
 * Walks one text field through four server calls, one per tap. step picks the URL and STEPS the
 * title, and each reply's txnId feeds the next call. After the fourth reply, generateHealthId
 * fetches the ABHA profile and opens either the address list or address creation, forwarding this
 * screen's extras.
 */
package com.norrodor.sovary.qrscanner.registration;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.lanrano.himachalpradeshhmis.util.ServiceUrl;
import com.norrodor.sovary.qrscanner.R;
import com.norrodor.sovary.qrscanner.login.LoginWithABHAAddress;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.CreatePhrAddressActivity;
import com.norrodor.sovary.qrscanner.registrationwithabhanumber.ShowAbhaAddressActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates an ABHA through the hospital server: the Aadhaar number is verified by OTP, then the
 * mobile by OTP; the ABHA addresses the ABHA number already has are shown, or one is created.
 */
public class CreateAbhaActivity extends AppCompatActivity {
    /**
     * Titles of steps 0 to 3; STEPS.length is also the number of calls made before
     * generateHealthId.
     */
    private static final String[] STEPS = {"Aadhaar number", "OTP sent to the Aadhaar-linked mobile",
            "Mobile number for ABHA", "OTP sent to the mobile"};
    TextView tvTitle;
    EditText input;
    /**
     * Starts at 0 and advances only on a successful reply, so a failed call leaves the user on the
     * same step to retry.
     */
    int step;
    String txnId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_abha);
        tvTitle = findViewById(R.id.tv_title);
        input = findViewById(R.id.editText2);
        findViewById(R.id.btn_ok).setOnClickListener(v -> next());
    }

    private void next() {
        String value = Uri.encode(input.getText().toString().trim());
        // txnId is null before the first reply, but the URL for step 0 does not use txn.
        String txn = "&txnId=" + txnId;
        // The encoded input is appended straight onto each ServiceUrl prefix. Steps 1 to 3 also
        // add the txnId from the previous reply.
        String[] urls = {ServiceUrl.abdmaadhaargenerateOTP + value, ServiceUrl.abdmaadhaarverifyOTP + value + txn,
                ServiceUrl.abdmcheckAndGenerateMobileOTP + value + txn, ServiceUrl.abdmverifyOTP + value + txn};
        LoginWithABHAAddress.call(this, Request.Method.GET, urls[step], null, null, r -> {
            txnId = r.getString("txnId");
            // After the reply to step 0, step becomes 1 and the OTP title shows. After the reply
            // to step 3, step becomes 4, which equals STEPS.length, so the ABHA is generated.
            if (++step < STEPS.length) {
                tvTitle.setText(STEPS[step]);
                // Step 2 asks for the ABHA mobile and is pre-filled from the mobileno extra; the
                // other steps start blank.
                input.setText(step == 2 ? getIntent().getStringExtra("mobileno") : "");
            } else {
                generateHealthId();
            }
        });
    }

    /** Gets the ABHA number and profile; the patient's extras go on with them. */
    private void generateHealthId() {
        try {
            LoginWithABHAAddress.call(this, Request.Method.POST, ServiceUrl.abdmgenerateaadhaarHealthId,
                    new JSONObject().put("txnId", txnId), null, r -> {
                JSONArray mapped = r.getJSONArray("mappedPhrAddress");
                // A non-empty mappedPhrAddress means the ABHA number already has addresses to
                // show; an empty one leads to creating an address.
                Intent intent = new Intent(this, mapped.length() > 0 ? ShowAbhaAddressActivity.class : CreatePhrAddressActivity.class);
                intent.putExtras(getIntent());
                intent.putExtra("mappedPhrAddress", mapped.toString());
                intent.putExtra("txnId", txnId);
                intent.putExtra("ABHA_PROFILE", LoginWithABHAAddress.profile(r, r.getString("token")));
                intent.putExtra("ADDRESS_DETAILS", LoginWithABHAAddress.address(r));
                // finish keeps this screen out of the back stack, and startActivity still opens
                // the next one.
                finish();
                startActivity(intent);
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
