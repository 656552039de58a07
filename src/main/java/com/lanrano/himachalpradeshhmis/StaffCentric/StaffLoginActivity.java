/*
 * Signs staff in through two chained POST requests: the first sends only the username and returns
 * a salt, and its callback hashes salt plus password and sends both in the second. Both requests
 * go through send, which queues a Volley request and passes the body to a Reply. On status "1" the
 * user's details are stored and the next screen replaces this one.
 */
package com.lanrano.himachalpradeshhmis.StaffCentric;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.StaffCentric.kotlin.view.StaffMainActivity;
import com.lanrano.himachalpradeshhmis.databinding.LayoutDoctorLoginBinding;
import com.lanrano.himachalpradeshhmis.util.AppUtilityFunctions;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;
import com.lanrano.himachalpradeshhmis.util.MySingleton;
import com.lanrano.himachalpradeshhmis.util.ServiceUrl;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Staff login: the user's salt is fetched, the password is hashed with it (ServiceUrl.MDEncryption)
 * and checked by the server, which answers with the user's details.
 */
public class StaffLoginActivity extends AppCompatActivity {

    LayoutDoctorLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_login);
        binding = LayoutDoctorLoginBinding.bind(findViewById(R.id.card));
        // Each click sets or clears both field errors, null clearing one now filled, and starts
        // the network chain only when both fields are non-empty.
        binding.cirLoginButton.setOnClickListener(v -> {
            String username = binding.editTextEmail.getText().toString().trim();
            // The password is not trimmed, so leading or trailing spaces become part of the hashed
            // text.
            String password = binding.editTextPassword.getText().toString();
            binding.textInputEmail.setError(username.isEmpty() ? "Please enter username" : null);
            binding.textInputPassword.setError(password.isEmpty() ? "Please enter password" : null);
            if (!username.isEmpty() && !password.isEmpty()) {
                getSalt(username, password);
            }
        });
    }

    private void getSalt(String username, String password) {
        // checkLogin is called from this callback because the hash needs the salt returned here.
        send(ServiceUrl.loginSalturl, username, null, response -> {
            String salt = new JSONObject(response).getString("salt");
            checkLogin(username, hash(salt + password));
        });
    }

    private void checkLogin(String username, String passwordHash) {
        send(ServiceUrl.loginCheckurl, username, passwordHash, response -> {
            JSONObject user = new JSONObject(response);
            // optString returns an empty string for a missing key, so a reply without a status
            // counts as a failure.
            if (!user.optString("status").equals("1")) {
                Toast.makeText(this, user.optString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            // getString throws on a missing key and send only prints it, so a partial record can
            // leave some fields stored and no screen opened.
            ManagingSharedData msd = new ManagingSharedData(this);
            msd.setUsername(user.getString("username"));
            msd.setUserLevel(user.getString("userLevel"));
            msd.setStateCode(user.getString("stateCode"));
            msd.setDistCode(user.getString("distCode"));
            msd.writeSeatNo(user.getString("seatId"));
            msd.setEmloyeeCode(user.getString("employeeCode"));
            msd.setUserId(user.getString("userId"));
            msd.setWhichModuleToLogin("stafflogin");
            // Staff with an OPD seat work on the doctor desk; the others see the HMIS dashboard.
            Intent i = new Intent(this, user.getString("seatId").isEmpty() ? DashboardActivity.class : StaffMainActivity.class);
            i.putExtra("fromLoginScreen", "true");
            startActivity(i);
            finish();
        });
    }

    interface Reply { void handle(String response) throws JSONException; }

    /**
     * A null passwordHash, as getSalt passes, leaves the password out of the form; network errors
     * go to AppUtilityFunctions.handleExceptions.
     */
    private void send(String url, String username, String passwordHash, Reply reply) {
        StringRequest request = new StringRequest(Request.Method.POST, url, response -> {
            try {
                reply.handle(response);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> AppUtilityFunctions.handleExceptions(error, this)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("username", username);
                if (passwordHash != null) params.put("password", passwordHash);
                return params;
            }
        };
        // The first timeout is 50000 ms, 50 seconds, with Volley's default retry count and backoff
        // multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(this).addToRequestQueue(request);
    }

    static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance(ServiceUrl.MDEncryption).digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as unsigned, and %0128x zero-pads to at least 128 hex
            // digits, so a digest starting with byte 0x00 keeps its leading "00".
            return String.format("%0128x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
