/*
 * Lists the ABHA addresses already mapped to the user and asks whether to create another. The
 * "mappedPhrAddress" extra is parsed as a JSON array, and each entry is added to the radio group
 * as an option with its indicator hidden. Cancel closes the screen. Continue passes the
 * transaction id, the profile and address objects and the patient extras on to
 * CreatePhrAddressActivity.
 */
package com.norrodor.sovary.qrscanner.registrationwithabhanumber;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norrodor.sovary.qrscanner.R;
import com.norrodor.sovary.qrscanner.model.ABHAProfile;
import com.norrodor.sovary.qrscanner.model.Address;

import org.json.JSONArray;
import org.json.JSONException;

public class ShowAbhaAddressActivity extends AppCompatActivity {
    Button btn_success;
    Button btn_cancel;
    TextView textView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_abha_address2);
        RadioGroup radioGroup = findViewById(R.id.radioGroup);
        btn_success = findViewById(R.id.btn_success);
        btn_cancel = findViewById(R.id.btn_cancel);
        textView = findViewById(R.id.textView);
        RadioButton radioButton;

        Intent intent = getIntent();
        // "mappedPhrAddress" must be a JSON array string; a missing extra counts as an empty
        // array and malformed input is caught, leaving the group empty while both buttons still work.
        String abhaaddressarray = intent.getStringExtra("mappedPhrAddress");
        // Read once here and captured by the continue listener. It may be null, and is forwarded
        // as is.
        String txnid = intent.getStringExtra("txnId");

        try {
            JSONArray jsonarray = new JSONArray(abhaaddressarray == null ? "[]" : abhaaddressarray);

            // The prompt changes only for exactly one address. With none or several, the layout's
            // own text stays.
            if(jsonarray.length() == 1){
                textView.setText("You already have Abha Address. Do you still want to create new");
            }

            for (int i=0; i < jsonarray.length(); i++) {
                radioButton = new RadioButton(ShowAbhaAddressActivity.this);
                radioButton.setText(jsonarray.getString(i));
                // Each option's id equals its index in the array, so the first address has id 0.
                radioButton.setId(i);
                radioGroup.addView(radioButton);
            }
        }catch (JSONException err) {
            err.printStackTrace();
        }



        // Hide the radio indicator of each address option
        int childCount = radioGroup.getChildCount();
        for (int x = 0; x < childCount; x++) {
            // This loop runs after the options are added, so it covers them and any RadioButton
            // the layout already puts in the group. Other kinds of child view are skipped.
            View btn = radioGroup.getChildAt(x);
            if (btn instanceof RadioButton) {
                ((RadioButton) btn).setButtonDrawable(null);
            }
        }

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        btn_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The profile and address objects are read from the incoming intent when the
                // button is clicked and passed on under the same keys.
                Intent intent = new Intent(ShowAbhaAddressActivity.this, CreatePhrAddressActivity.class);
                intent.putExtra("txnId", txnid);
                ABHAProfile abdmProfileObj = (ABHAProfile) getIntent().getSerializableExtra("ABHA_PROFILE");
                Address addressObj = (Address) getIntent().getSerializableExtra("ADDRESS_DETAILS");

                intent.putExtra("ADDRESS_DETAILS", addressObj);
                intent.putExtra("ABHA_PROFILE", abdmProfileObj);

                String AbdmLink = getIntent().getStringExtra("abdmlinkConfirm");
                String mobileno = getIntent().getStringExtra("mobileno");
                String crno = getIntent().getStringExtra("crno");
                String abhaLinkHosCode = getIntent().getStringExtra("abdmlinkHosCode");
                String abhaLinkStatus = getIntent().getStringExtra("abhaLinkingStatus");
                String patNewUrl = getIntent().getStringExtra("patdetailurl");
                String Fname = getIntent().getStringExtra("Fname");
                String Lname = getIntent().getStringExtra("Lname");
                String Address = getIntent().getStringExtra("Address");
                String Gender = getIntent().getStringExtra("GenderCode");


                intent.putExtra("mobileno", mobileno);
                intent.putExtra("crno", crno);
                intent.putExtra("abdmlinkConfirm", AbdmLink);
                intent.putExtra("abdmlinkHosCode", abhaLinkHosCode);
                intent.putExtra("abhaLinkingStatus", abhaLinkStatus);
                intent.putExtra("patdetailurl", patNewUrl);
                intent.putExtra("Fname", Fname);
                intent.putExtra("Lname", Lname);
                intent.putExtra("Address", Address);
                intent.putExtra("GenderCode", Gender);
                // Calling finish() before starting the next screen keeps this list off the back
                // stack, so Back from address creation does not return here.
                finish();
                startActivity(intent);
            }

        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
