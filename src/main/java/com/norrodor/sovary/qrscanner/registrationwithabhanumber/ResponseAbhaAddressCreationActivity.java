/*
 * Shows that a new ABHA address was created and then checks whether the patient's CR number is
 * already linked to an ABHA ID. onCreate posts the CR number, hospital code and address to the URL
 * given in the "abhaLinkingStatus" extra. If the server answers that the CR number is not linked
 * and an "abdmlinkConfirm" URL was supplied, ConfirmLinking sends a GET built from the profile and
 * address extras. Both requests go through the MySingleton request queue. The button reads the
 * intent's extras at click time and forwards them to LoginWithABHAAddress.
 */
package com.norrodor.sovary.qrscanner.registrationwithabhanumber;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.norrodor.sovary.qrscanner.R;
import com.norrodor.sovary.qrscanner.login.LoginWithABHAAddress;
import com.norrodor.sovary.qrscanner.model.ABHAProfile;
import com.norrodor.sovary.qrscanner.model.Address;
import com.lanrano.himachalpradeshhmis.util.MySingleton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ResponseAbhaAddressCreationActivity extends AppCompatActivity {
    TextView textView;
    Button button;

    /**
     * Sent as the "actionflag" query value; ConfirmLinking's parameter of the same name shadows
     * this field, and linkingStatus passes this field's value into it.
     */
    private  String ActionFlag = "1";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_response_abha_address_creation);
        textView = findViewById(R.id.Success);
        button =findViewById(R.id.materialSuccess);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent =getIntent();
        // The key is spelled "phrAdress" and must match the sender; if the extra is missing, the
        // concatenation shows the literal text "null".
        String abhaAddress = intent.getStringExtra("phrAdress");
        textView.setText("Your ABHA Address is created Successfully: "+ abhaAddress);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras are read from getIntent() when the button is clicked, not at creation. So
                // after a successful confirm has removed "abdmlinkConfirm", the login screen
                // receives null for it.
                Intent intent = new Intent(ResponseAbhaAddressCreationActivity.this, LoginWithABHAAddress.class);
                intent.putExtra("abhaAddress", abhaAddress);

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


                // finish() does not stop this method, so startActivity still runs. This screen
                // leaves the back stack, and Back from the login screen does not return here.
                finish();
                startActivity(intent);
            }
        });

        String patientlink = getIntent().getStringExtra("abhaLinkingStatus");
        String crn = getIntent().getStringExtra("crno");
        String hocode = getIntent().getStringExtra("abdmlinkHosCode");

        // This runs on every onCreate, so recreating the activity sends the status request again.
        // The literal "true" reaches the confirm request as its "isTrue" value.
        linkingStatus(patientlink, abhaAddress,crn,hocode,"true");
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * linkingStatus is the endpoint URL. crNo, hosCode and HealthID go as POST form fields through
     * getParams, and flag is only passed on to ConfirmLinking.
     */
    private void linkingStatus(String linkingStatus, String HealthID, String crNo,String hosCode,String flag) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, linkingStatus,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.i("linkingStatus", "onResponse: " + response);

                        try {
                            JSONObject mainObj = new JSONObject(response);
                            String result = mainObj.getString("result");

                            // Only this exact phrase, ignoring case, leads to a confirm. Any other
                            // "result" text is shown to the user as a toast, word for word.
                            if (result.equalsIgnoreCase("CR No. not Link with any ABHA ID")) {
                                String abdmlinkConfirm = getIntent().getStringExtra("abdmlinkConfirm");
                                String crno = getIntent().getStringExtra("crno");
                                String mobileno = getIntent().getStringExtra("mobileno");
                                String abdmlinkHosCode = getIntent().getStringExtra("abdmlinkHosCode");
                                String authMethod = getIntent().getStringExtra("authMethod");
                                // Both serializable extras must be present whenever
                                // "abdmlinkConfirm" is set, otherwise the dereferences below throw
                                // and the catch reports the failure.
                                ABHAProfile abdmProfileObj = (ABHAProfile) getIntent().getSerializableExtra("ABHA_PROFILE");
                                Address address = (Address) getIntent().getSerializableExtra("ADDRESS_DETAILS");

                                // Only the URL is checked for null. A null profile or address
                                // object reaches the getters below, throws, and ends in the
                                // catch's generic toast.
                                if (abdmlinkConfirm != null) {
                                    // The birth date is built as day-month-year joined by hyphens.
                                    // For example, day 5, month 7 and year 1990 give "5-7-1990",
                                    // which is sent as "yob".
                                    ConfirmLinking(abdmlinkConfirm, abdmProfileObj.getFullName(),
                                            HealthID, (abdmProfileObj.getDayOfBirth()+"-"+abdmProfileObj.getMonthOfBirth()+"-"+abdmProfileObj.getYearOfBirth()),
                                            mobileno, address.getAddressLine(),address.getStateName(),
                                            address.getDistrictName(), abdmProfileObj.getGender(),
                                            crno, ActionFlag, authMethod,flag, abdmlinkHosCode);
                                }

                            } else {
                                Toast.makeText(ResponseAbhaAddressCreationActivity.this, result, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // This catches JSON parse errors, a missing "result" key and null
                            // dereferences, and shows the same message for each.
                            e.printStackTrace();
                            Toast.makeText(ResponseAbhaAddressCreationActivity.this, "Unable to link ABHA with AIIMS. Please try again later.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Toast.makeText(ResponseAbhaAddressCreationActivity.this, "Unable to link ABHA with AIIMS. Please try again later.", Toast.LENGTH_SHORT).show();

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("crno", crNo);
                stringMap.put("hospcode", hosCode);
                stringMap.put("healthId", HealthID);
                return stringMap;
            }
        };
        // Timeout of 50000 ms with Volley's default retry count and backoff. A retry resends the
        // whole POST.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(ResponseAbhaAddressCreationActivity.this).addToRequestQueue(stringRequest);
    }


    /**
     * Builds the confirm URL by appending HealthID straight after ConfirmLinkingUrl, so that URL
     * must already end with the query key for the health ID.
     */
    public void ConfirmLinking(String ConfirmLinkingUrl, String Name, String HealthID, String YOB, String Mobile, String Address,
                               String State, String District, String Gender,String CrNo,String ActionFlag,String authMethod,String flag,String abdmlinkHosCode) {

        // Name, address, state and district are percent-encoded with Uri.encode. Mobile, gender,
        // CR number, flags, auth method and hospital code are appended as given.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, ConfirmLinkingUrl + HealthID +"&mobileNo="+Mobile +"&name="+Uri.encode(Name)+"&yob="+YOB+"&gender="+Gender+"&address="+Uri.encode(Address)+"&state="+Uri.encode(State)+"&district="+Uri.encode(District)+"&crno="+CrNo+"&actionflag="+ActionFlag+"&authMode="+authMethod+"&isTrue="+flag+"&hospcode="+abdmlinkHosCode
                , response -> {
            Log.d("ConfirmLinking", response);
            // This log line shows the values unencoded and stops after actionflag, so it is not
            // the exact URL that was requested.
            Log.d("ConfirmLinking1", ConfirmLinkingUrl + HealthID+"&mobileNo="+Mobile +"&name="+Name+"&yob="+YOB+"&gender="+Gender+"&address="+Address+"&state="+State+"&district="+District+"&crno="+CrNo+"&actionflag="+ActionFlag);

            try {
                JSONObject jsonObject = new JSONObject(response);
                // A missing "status_code" key throws into the catch below. Only "1" leads on to
                // reading "message".
                String statusCode = jsonObject.getString("status_code");

                if (statusCode.equalsIgnoreCase("1")) {


                    String result = jsonObject.getString("message");


                    // "message" holds JSON as text, so it is parsed a second time. For example,
                    // {"result":"1"} here means the link succeeded.
                    JSONObject main = new JSONObject(result);
                    String linkResult = main.getString("result");

                    // On success the confirm URL is removed from this activity's intent. A later
                    // status check in this same instance then skips the confirm, and the button
                    // forwards no URL.
                    if (linkResult.equalsIgnoreCase("1")) {
                        //Success
                        getIntent().removeExtra("abdmlinkConfirm");
                    } else {
                        //UnSuccess
                        Toast.makeText(ResponseAbhaAddressCreationActivity.this, "Unable to link ABHA with AIIMS. Please try again later.", Toast.LENGTH_SHORT).show();
                        Log.d("ConfirmLinking", "Unable to link ABHA with AIIMS. Please try again later.");
                    }


                } else if (statusCode.equalsIgnoreCase("0")) {
                    // Status "0" and any other status get the same message as a failed link.
                    Toast.makeText(ResponseAbhaAddressCreationActivity.this, "Unable to link ABHA with AIIMS. Please try again later.", Toast.LENGTH_SHORT).show();
                    Log.d("ConfirmLinking", "Unable to link ABHA with AIIMS. Please try again later.");
                } else {
                    Toast.makeText(ResponseAbhaAddressCreationActivity.this, "Unable to link ABHA with AIIMS. Please try again later.", Toast.LENGTH_SHORT).show();
                    Log.d("ConfirmLinking", "Unable to link ABHA with AIIMS. Please try again later.");
                }


            } catch (Exception e) {
                Toast.makeText(ResponseAbhaAddressCreationActivity.this, "Unable to link ABHA with AIIMS. Please try again later.", Toast.LENGTH_SHORT).show();
                Log.d("ConfirmLinking", "Unable to link ABHA with AIIMS. Please try again later.");
            }
        }, error -> {
            Toast.makeText(ResponseAbhaAddressCreationActivity.this, "Unable to link ABHA with AIIMS. Please try again later.", Toast.LENGTH_SHORT).show();
            Log.d("ConfirmLinking", "Unable to link ABHA with AIIMS. Please try again later.");
        });
        // Timeout of 500000 ms, ten times the status check's 50000, with the same default retry
        // count and backoff.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(500000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(ResponseAbhaAddressCreationActivity.this).addToRequestQueue(stringRequest);
    }



}
