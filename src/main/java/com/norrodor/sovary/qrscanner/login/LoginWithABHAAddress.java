/*
 * Runs an OTP login to an ABHA address, followed by optional linking on the hospital side, driven
 * by taps in order. getOtp stores a transaction in abhaAddress. verifyOtp trades the OTP for a
 * token and fetches the profile into abhaProfile and address, and that callback calls link, which
 * may call confirm with the CR number from the intent. The shared call helper sends every JSON
 * request through the MySingleton queue, and the static parsers profile and address are reused by
 * the registration screens. withProfile packs the profile, address and token for the card and
 * scanner screens.
 */
package com.norrodor.sovary.qrscanner.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.himachalpradeshhmis.util.MySingleton;
import com.norrodor.sovary.qrscanner.R;
import com.norrodor.sovary.qrscanner.model.ABHAProfile;
import com.norrodor.sovary.qrscanner.model.AbhaAddress;
import com.norrodor.sovary.qrscanner.model.Address;
import com.norrodor.sovary.qrscanner.profile.AbhaCardActivity;
import com.norrodor.sovary.qrscanner.profile.SimpleScannerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Signs in to an ABHA address by OTP on the national ABHA service, gets the ABHA profile, links the
 * address to the CR number on the hospital server and offers the ABHA card and scan & share.
 */
public class LoginWithABHAAddress extends AppCompatActivity {
    /** The national ABHA (PHR) service. */
    public static final String PHR = System.getProperty("hmis.phrip", "https://hip.example/") + "hip/phr/";

    EditText etAddress;
    EditText etOtp;
    TextView tvMessage;
    Button btnCard;
    Button btnScan;
    /**
     * Set by the reply to getOtp. It holds the transaction id, the typed address and the auth
     * methods, and later the OTP and the token.
     */
    AbhaAddress abhaAddress;
    /**
     * abhaProfile and address are filled only by the profile reply in verifyOtp. link, confirm and
     * withProfile read them without null checks, so they must run after that reply.
     */
    ABHAProfile abhaProfile;
    Address address;

    /**
     * Lets the response callbacks throw JSONException; call catches the exception and shows a
     * toast instead.
     */
    public interface Reply {
        void on(JSONObject response) throws JSONException;
    }

    /** A JSON request with the user token as X-Token; a failure is toasted with the server's message. */
    public static void call(AppCompatActivity a, int method, String url, JSONObject body, String token, Reply reply) {
        // Volley delivers both listeners on the main thread, so the callbacks can update views
        // directly.
        JsonObjectRequest request = new JsonObjectRequest(method, url, body, response -> {
            try {
                reply.on(response);
            } catch (JSONException e) {
                Toast.makeText(a, "Something went wrong Please try Again later", Toast.LENGTH_SHORT).show();
            }
        }, error -> Toast.makeText(a, error.networkResponse == null ? "Something went wrong Please try Again later"
                : new String(error.networkResponse.data), Toast.LENGTH_SHORT).show()) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // Requests made before login pass a null token, so no X-Token header is sent.
                if (token != null) {
                    headers.put("X-Token", token);
                }
                return headers;
            }
        };
        MySingleton.getInstance(a).addToRequestQueue(request);
    }

    public static ABHAProfile profile(JSONObject o, String token) {
        // optString returns "" and optBoolean returns false for missing keys, so a sparse reply
        // still builds a profile.
        ABHAProfile p = new ABHAProfile(o.optString("firstName"), o.optString("middleName"), o.optString("lastName"),
                o.optString("phrAddress"), o.optString("healthIdNumber"), o.optString("gender"), o.optString("dayOfBirth"),
                o.optString("monthOfBirth"), o.optString("yearOfBirth"), o.optBoolean("new"));
        p.setMobileNo(o.optString("mobile"));
        p.setToken(token);
        return p;
    }

    public static Address address(JSONObject o) {
        return new Address(o.optString("countryName"), o.optString("stateName"), o.optString("districtName"),
                o.optString("addressLine"), o.optString("pinCode"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_with_abha_address);
        etAddress = findViewById(R.id.edt_address);
        etOtp = findViewById(R.id.edt_otp);
        tvMessage = findViewById(R.id.tv_message);
        btnCard = findViewById(R.id.button1);
        btnScan = findViewById(R.id.button2);
        // Pre-fills the address passed by the caller; without the extra the field stays empty.
        etAddress.setText(getIntent().getStringExtra("abhaAddress"));
        findViewById(R.id.btn_ok).setOnClickListener(v -> getOtp());
        findViewById(R.id.btn_login).setOnClickListener(v -> verifyOtp());
        btnCard.setOnClickListener(v -> startActivity(withProfile(AbhaCardActivity.class)));
        btnScan.setOnClickListener(v -> scan());
    }

    private void getOtp() {
        String phrAddress = etAddress.getText().toString().trim();
        try {
            // The init step sends no token. Its reply carries the transaction id and the auth
            // methods that verifyOtp and confirm use.
            call(this, Request.Method.POST, PHR + "login/phrAddress/init", new JSONObject().put("phrAddress", phrAddress), null, r -> {
                abhaAddress = new AbhaAddress(r.getString("transactionId"));
                abhaAddress.setPhrAddress(phrAddress);
                List<String> methods = new ArrayList<>();
                JSONArray array = r.getJSONArray("authMethods");
                for (int i = 0; i < array.length(); i++) {
                    methods.add(array.getString(i));
                }
                abhaAddress.setAuthMethods(methods);
                // Only the first auth method is shown, and confirm later sends that same first
                // entry as authMode.
                tvMessage.setText("OTP sent (" + methods.get(0) + ")");
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void verifyOtp() {
        // Without a transaction from getOtp there is nothing to verify the OTP against.
        if (abhaAddress == null) {
            Toast.makeText(this, "Get the OTP first", Toast.LENGTH_SHORT).show();
            return;
        }
        abhaAddress.setOtp(etOtp.getText().toString().trim());
        try {
            JSONObject body = new JSONObject().put("transactionId", abhaAddress.getTransactionId()).put("otp", abhaAddress.getOtp());
            // The profile request needs the token from the verify reply, so the profile call is
            // nested in this callback and passes the token as X-Token.
            call(this, Request.Method.POST, PHR + "login/phrAddress/verify", body, null, r -> {
                String token = r.getString("token");
                abhaAddress.setToken(token);
                JSONObject query = new JSONObject().put("phrAddress", abhaAddress.getPhrAddress());
                call(this, Request.Method.POST, PHR + "profile/phr/getProfile", query, token, p -> {
                    abhaProfile = profile(p, token);
                    address = address(p);
                    tvMessage.setText(abhaProfile.getFullName() + "\nABHA number: " + abhaProfile.getHealthIdNumber()
                            + "\nABHA address: " + abhaProfile.getPhrAddress());
                    btnCard.setVisibility(View.VISIBLE);
                    btnScan.setVisibility(View.VISIBLE);
                    // Linking starts only once the profile and address are set, because both feed
                    // the link parameters.
                    link();
                });
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Checks the CR number's link status (when the caller gave its address), then confirms the link. */
    private void link() {
        String crno = getIntent().getStringExtra("crno");
        String statusUrl = getIntent().getStringExtra("abhaLinkingStatus");
        // Without a CR number the screen only logs in, and no hospital call is made.
        if (crno == null) {
            return;
        }
        // Without a status URL the check is skipped and the link is confirmed directly.
        if (statusUrl == null) {
            confirm(crno);
            return;
        }
        StringRequest request = new StringRequest(Request.Method.POST, statusUrl, response -> {
            try {
                String result = new JSONObject(response).getString("result");
                // Only this exact server text, ignoring case, means the CR number is free. Any
                // other result, such as an existing link, is appended to the message and nothing
                // is confirmed.
                if (result.equalsIgnoreCase("CR No. not Link with any ABHA ID")) {
                    confirm(crno);
                } else {
                    tvMessage.append("\n" + result);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Toast.makeText(this, "Something went wrong Please try Again later", Toast.LENGTH_SHORT).show()) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("crno", crno);
                // String.valueOf turns a missing extra into the text "null" instead of leaving the
                // parameter out.
                params.put("hospcode", String.valueOf(getIntent().getStringExtra("abdmlinkHosCode")));
                params.put("healthId", abhaProfile.getPhrAddress());
                return params;
            }
        };
        MySingleton.getInstance(this).addToRequestQueue(request);
    }

    private void confirm(String crno) {
        String url = getIntent().getStringExtra("abdmlinkConfirm");
        if (url == null) {
            return;
        }
        // Flat name and value pairs, read two at a time below: each even index is a name and the
        // next entry is its value, 12 pairs in all.
        String[] query = {"mobileNo", abhaProfile.getMobileNo(), "name", abhaProfile.getFullName(),
                "yob", abhaProfile.getYearOfBirth(), "gender", abhaProfile.getGender(), "address", address.getAddressLine(),
                "state", address.getStateName(), "district", address.getDistrictName(), "crno", crno, "actionflag", "1",
                "authMode", abhaAddress.getAuthMethods().get(0), "isTrue", "true",
                "hospcode", getIntent().getStringExtra("abdmlinkHosCode")};
        // The encoded ABHA address is appended straight after the URL, so the URL must end with
        // the parameter that takes it. An address ab@cd becomes ab%40cd, followed by &mobileNo=…
        // and the remaining pairs.
        StringBuilder link = new StringBuilder(url + Uri.encode(abhaProfile.getPhrAddress()));
        for (int i = 0; i < query.length; i += 2) {
            link.append('&').append(query[i]).append('=').append(Uri.encode(query[i + 1]));
        }
        call(this, Request.Method.GET, link.toString(), null, null, r -> {
            // The message field is itself a JSON string. The link counts as made only when
            // status_code is "1" and the result inside message is also "1". A parse failure at
            // this point reaches the toast in call.
            boolean linked = r.getString("status_code").equals("1") && new JSONObject(r.getString("message")).getString("result").equals("1");
            tvMessage.append(linked ? "\nABHA linked with CR No. " + crno : "\nUnable to link ABHA. Please try again later.");
        });
    }

    private void scan() {
        // The scanner needs the camera. Without the permission it is requested, and the result
        // callback calls scan again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startActivity(withProfile(SimpleScannerActivity.class));
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked. A denial, or an empty result when the request is
        // cancelled, does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            scan();
        }
    }

    private Intent withProfile(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        // ABHAProfile is passed as a Serializable extra, and jass carries the token that
        // ResultActivity sends as X-Token.
        intent.putExtra("ABHA_PROFILE", abhaProfile);
        intent.putExtra("ADDRESS_DETAILS", address);
        intent.putExtra("jass", abhaProfile.getToken());
        return intent;
    }
}
