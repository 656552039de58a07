/*
 * Reads the profile, the counter details and the token from the intent, and posts a share request
 * to the national ABHA service as soon as the screen opens. On success it replaces the waiting
 * text with the hospital name and the token number.
 */
package com.norrodor.sovary.qrscanner.share;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.norrodor.sovary.qrscanner.R;
import com.norrodor.sovary.qrscanner.login.LoginWithABHAAddress;
import com.norrodor.sovary.qrscanner.model.ABHAProfile;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shares the ABHA profile with the hospital counter read from its QR code and shows the token
 * number that comes back.
 */
public class ResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        TextView textView = findViewById(R.id.tv_message);
        ABHAProfile abhaProfile = (ABHAProfile) getIntent().getSerializableExtra("ABHA_PROFILE");
        // A missing profile extra still shows the waiting text, just without a name.
        textView.setText("Sharing the profile of " + (abhaProfile == null ? "" : abhaProfile.getFullName()) + "…");
        try {
            JSONObject body = new JSONObject().put("hipId", getIntent().getStringExtra("HIP_ID"))
                    .put("counterId", getIntent().getStringExtra("COUNTER_ID"));
            // jass holds the token that LoginWithABHAAddress.withProfile sets under that key, and
            // call sends it as X-Token. On failure call shows a toast and the waiting text stays.
            LoginWithABHAAddress.call(this, Request.Method.POST, LoginWithABHAAddress.PHR + "share-profile", body,
                    getIntent().getStringExtra("jass"), r -> textView.setText("Profile shared with "
                            + r.getString("hipName") + "\nToken number: " + r.getString("tokenNumber")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
