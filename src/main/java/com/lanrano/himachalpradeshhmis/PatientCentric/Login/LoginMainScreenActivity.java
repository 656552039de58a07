/*
 * Runs the app's entry login screen. It either sends an already signed-in user straight on, or
 * runs a mobile-number OTP login for patients. onCreate applies the saved language label and
 * redirects when stored state already names a module, then wires the views. btnLogin runs a
 * two-stage flow whose stage is read from the login button's label. login posts the number to the
 * patient-login endpoint, stores the returned OTP and patient records through ManagingSharedData,
 * switches the layout to OTP entry and starts a resend countdown. attachBaseContext applies the
 * saved locale before any view is inflated.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.Login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.MainActivity;
import com.lanrano.himachalpradeshhmis.PatientCentric.model.RegisteredPatientDetails;
import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.StaffCentric.StaffLoginActivity;
import com.lanrano.himachalpradeshhmis.StaffCentric.kotlin.view.StaffMainActivity;
import com.lanrano.himachalpradeshhmis.util.AppUtilityFunctions;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;
import com.lanrano.himachalpradeshhmis.util.MySingleton;
import com.lanrano.himachalpradeshhmis.util.ObjectHelper;
import com.lanrano.himachalpradeshhmis.util.ServiceUrl;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.TYPE;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginMainScreenActivity extends AppCompatActivity {

    private TextView tvTimer, tvnrp;
    TextView tvTnc;
    GeometricProgressView progressView;
    private Button btnLogin;
    private EditText edtMobileNumber, edtOtp;
    /**
     * OTP from the last successful login response. btnLogin compares the typed code against it, so
     * it stays null until a response arrives and is replaced on each resend.
     */
    private String strOtp;
    /**
     * Resend countdown. login cancels any running one before starting another, and onDestroy
     * cancels it so onFinish never touches the views of a destroyed activity.
     */
    private CountDownTimer otpTimer;
    TextInputLayout textInputLayout;
    LinearLayout llLanguage;
    ImageView ivLanguage;
    TextView tvSelectedLanguage;

    private LinearLayout llMobileLayout, llOTPLayout;
    private TextView tvReEnterMobileNumber;

    /**
     * Result of the last lookup: login sets 0 when the server returned no patient records and 1
     * when it returned some. btnLogin navigates only for 0, 1 or 2, so any other value, including
     * this starting 5, lets a matching OTP fall through without leaving the screen.
     */
    int loginType = 5;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_main_screen);



        llLanguage = findViewById(R.id.ll_language);
        tvSelectedLanguage = findViewById(R.id.tv_selected_language);
        ivLanguage = findViewById(R.id.iv_language);
        // Must be created before the redirect checks and the language menu read it; the field
        // itself is declared at the end of the class.
        msd = new ManagingSharedData(LoginMainScreenActivity.this);

        String language = msd.getAppLanguage();


        // White system bars with dark icons
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));

        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        insetsController.setAppearanceLightStatusBars(true);
        insetsController.setAppearanceLightNavigationBars(true);


        // Only the stored code hi shows the Hindi label; any other value, including null, shows
        // English, in line with the en default applied in attachBaseContext.
        if("hi".equals(language)) {
            tvSelectedLanguage.setText("हिंदी");
        }  else {
            tvSelectedLanguage.setText("English");
        }
        try {
            // A null stored module makes equalsIgnoreCase throw; the catch below swallows it and
            // leaves the user on this login screen.
            String module_to_login = msd.getWhichModuleToLogin();
            // When the configured hospId equals this fixed value, every launch goes straight to
            // staff login, whatever module was saved.
            if (ServiceUrl.hospId.equalsIgnoreCase("27101")) {
                Log.d("Step1","Step1");
                startActivity(new Intent(LoginMainScreenActivity.this, StaffLoginActivity.class));
                finish();
            } else {
                // A saved patientlogin module, written by btnLogin after a correct OTP, skips
                // login and opens the patient home. Otherwise a stored username is treated as a
                // signed-in staff user.
                if (module_to_login.equalsIgnoreCase("patientlogin")) {
                    Log.d("Step2","Step2");
                    Intent i = new Intent(LoginMainScreenActivity.this, MainActivity.class);
                    i.putExtra("fromLoginScreen", "true");
                    startActivity(i);
                    finish();
                }
                else if(msd.getUsername()!= null)
                {
                    Log.d("Step3","Step3");
                    Intent i = new Intent(LoginMainScreenActivity.this, StaffMainActivity.class);
                    i.putExtra("fromLoginScreen", "true");
                    startActivity(i);
                    finish();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Control reaches here even after a redirect above, because finish() only schedules the
        // close; the setup below then runs on an activity that is already finishing.
        ivLanguage = findViewById(R.id.iv_language);
        // Each menu choice saves the language, applies it and calls recreate(). That runs
        // attachBaseContext again, so every string resource reloads in the new locale, and the
        // label set just before is rebuilt along with the views.
        llLanguage.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(LoginMainScreenActivity.this, llLanguage);
            popupMenu.getMenuInflater().inflate(R.menu.menu_language, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(item -> {

                if (item.getItemId() == R.id.menu_english) {
                    Log.d("LANGUAGE_SWITCH", "Language changed to English");
                    msd.setAppLanguage("en"); // save choice
                    ObjectHelper.setLocale(LoginMainScreenActivity.this, "en");
                    tvSelectedLanguage.setText("English");
                    recreate(); // refresh activity
                    return true;
                } else if (item.getItemId() == R.id.menu_hindi) {
                    Log.d("LANGUAGE_SWITCH", "Language changed to Hindi");
                    msd.setAppLanguage("hi"); // save choice
                    ObjectHelper.setLocale(LoginMainScreenActivity.this, "hi");
                    tvSelectedLanguage.setText("हिंदी");
                    recreate(); // refresh activity
                    return true;
                }

                // Returning false reports the click as not handled for any item other than the two
                // languages.
                return false;
            });

            popupMenu.show();
        });




        btnLogin = findViewById(R.id.btn_login);
        tvTimer = findViewById(R.id.tv_timer);
        textInputLayout = findViewById(R.id.textInputLayout);
        textInputLayout.setErrorEnabled(true);
        tvTnc = findViewById(R.id.tv_tnc);
        tvnrp = findViewById(R.id.tv_nrp);
        // Html.fromHtml renders the markup stored in the terms string resource so it displays as
        // formatted text.
        tvTnc.setText(Html.fromHtml(getResources().getString(R.string.tv_tnc)));

        progressView = findViewById(R.id.progress_view);
        progressView.setType(TYPE.KITE);
        progressView.setNumberOfAngles(10);
        progressView.setColor(Color.parseColor("#FF9F00"));

        edtMobileNumber = findViewById(R.id.edt_mobile_no);
        edtOtp = findViewById(R.id.edt_otp);
        llMobileLayout = findViewById(R.id.ll_mobile_no);
        llOTPLayout = findViewById(R.id.ll_otp);
        tvReEnterMobileNumber = findViewById(R.id.tv_reenter_mobileno);

        // Returns to the number stage. Restoring the patient-login label is what makes the next
        // btnLogin call validate and send a number instead of checking an OTP.
        tvReEnterMobileNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llOTPLayout.setVisibility(View.GONE);
                llMobileLayout.setVisibility(View.VISIBLE);
                btnLogin.setText(R.string.login_as_patient);
            }
        });

    }

    /**
     * Opens staff login and finishes this activity, removing it from the back stack.
     */
    public void doctorLogin(View view) {
        startActivity(new Intent(LoginMainScreenActivity.this, StaffLoginActivity.class));
        finish(); // finish current activity
    }

    public void btnLogin(View view) {
        String strMobileNumber = edtMobileNumber.getText().toString();
        // During the number stage the button shows the patient-login label in English or in Hindi,
        // and both texts are checked because the label is localized. Any other text, such as
        // R.string.login set after a response, means the OTP stage.
        if (!btnLogin.getText().toString().equalsIgnoreCase("Login as Patient") && !btnLogin.getText().toString().equalsIgnoreCase("रोगी के रूप में लॉगिन करें")) {
            String strOTP = edtOtp.getText().toString();
            // The typed code must match the server-sent one. equalsIgnoreCase against a null
            // strOtp returns false, so a check made before any response always shows Invalid OTP.
            if (strOTP.equalsIgnoreCase(strOtp)) {
                ManagingSharedData msd = new ManagingSharedData(LoginMainScreenActivity.this);
                msd.setMobileNo(strMobileNumber);
                if (loginType == 0) {
                    Intent i = new Intent(LoginMainScreenActivity.this, MainActivity.class);
                    i.putExtra("fromLoginScreen", "true");
                    // Saving patientlogin as the module is what lets onCreate skip this screen on
                    // later launches.
                    msd.setWhichModuleToLogin("patientlogin");
                    startActivity(i);
                    finish();
                } else if (loginType == 1 || loginType == 2) {
                    Intent i = new Intent(LoginMainScreenActivity.this, MainActivity.class);
                    i.putExtra("fromLoginScreen", "true");
                    msd.setWhichModuleToLogin("patientlogin");
                    startActivity(i);
                    finish();
                }
            } else {
                Toast.makeText(LoginMainScreenActivity.this, "Invalid OTP.", Toast.LENGTH_SHORT).show();
            }

        } else {
            // Checks run in order and only the first failure is shown: empty field, then a length
            // other than 10, then a leading 0, then a first character below 6. A ten-digit number
            // starting with 5 fails only the last check, while one starting with 9 is sent.
            if (strMobileNumber.length() == 0) {
                textInputLayout.setError("Mobile number can't be empty.");
            } else if (strMobileNumber.length() != 10) {
                textInputLayout.setError("Mobile number should be of 10 digits!");
            } else if (strMobileNumber.charAt(0) == '0') {
                textInputLayout.setError("Please remove 0 before mobile number and enter the 10 digit mobile number!");
            } else if (strMobileNumber.charAt(0) < '6') {
                textInputLayout.setError("Mobile number should begin with 6, 7, 8 or 9!");
            }
            else {
                // Disabling the button blocks a second request while one is in flight; both
                // response listeners enable it again.
                btnLogin.setEnabled(false);
                login(strMobileNumber);
            }

        }

    }

    /**
     * Posts the number, then handles the reply on the success listener: it switches to OTP entry,
     * parses the OTP and patient records, saves them, and starts the resend countdown. The error
     * listener, or any parse failure, restores the number stage.
     */
    private void login(final String strMobileNumber) {
        // Both listeners hide the progress view again, so it shows only while the request is
        // pending.
        progressView.setVisibility(View.VISIBLE);
        ArrayList<RegisteredPatientDetails> patientDetailArrayList = new ArrayList<>();
        StringRequest loginRequest = new StringRequest(Request.Method.POST, ServiceUrl.getPatientLogin, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("login", "onResponse1111111");
                btnLogin.setEnabled(true);
                // The layout and label switch to the OTP stage before the body is parsed; the
                // catch below reverses both if parsing fails.
                llOTPLayout.setVisibility(View.VISIBLE);
                llMobileLayout.setVisibility(View.GONE);
                btnLogin.setText(R.string.login);
                try {
                    ManagingSharedData msd = new ManagingSharedData(LoginMainScreenActivity.this);
                    // Re-decode the response body as UTF-8
                    String mystr = new String(response.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    // Volley's StringRequest decodes with ISO-8859-1 when the response names no
                    // charset. Turning that string back into the same bytes and reading them as
                    // UTF-8 recovers non-Latin text such as Hindi names.
                    JSONObject jsonObject = new JSONObject(mystr);
                    // getString throws when OTP is absent, which sends control to the catch and
                    // back to the number stage.
                    strOtp = jsonObject.getString("OTP");
                    Log.i("LoginError", "onResponse: OTP received");
                    // For the configured test number, the received code is filled into the OTP
                    // field automatically.
                    if (strMobileNumber.equalsIgnoreCase(ServiceUrl.testingMobileNo)) {
                        edtOtp.setText(strOtp);
                    }
                    JSONArray jsonPatientList = jsonObject.getJSONArray("patientdetails");
                    // An empty patientdetails array means no registered patient for this number
                    // (loginType 0). In that case no patient details or CR list are saved.
                    if (jsonPatientList.length() == 0)
                        loginType = 0;
                    else {
                        for (int i = 0; i < jsonPatientList.length(); i++) {
                            // Every field starts as an empty string, so a record missing any key
                            // still builds a RegisteredPatientDetails.
                            String strCRNo = "", strmobileno = "", strfirstname = "", strmiddlename = "", strlastname = "", strage = "", strgender = "", strfathername = "", strmothername = "", strspousename = "", strcity = "", strstateid = "", strdistrictid = "", stremailid = "", strndhmhealthid = "", strNDHMHealthIdPat = "", strFullName = "";
                            String strregcardexpiry= "";
                            JSONObject jsonObjPatientDetails = jsonPatientList.getJSONObject(i);
                            if (jsonObjPatientDetails.has("crno")) {
                                strCRNo = jsonObjPatientDetails.getString("crno");
                            }
                            if (jsonObjPatientDetails.has("mobileNo")) {
                                strmobileno = jsonObjPatientDetails.getString("mobileNo");
                            }
                            if (jsonObjPatientDetails.has("firstName")) {
                                strfirstname = jsonObjPatientDetails.getString("firstName");
                            }

                            if (jsonObjPatientDetails.has("lastName")) {
                                strlastname = jsonObjPatientDetails.getString("lastName");
                            }
                            if (jsonObjPatientDetails.has("middleName")) {
                                strmiddlename = jsonObjPatientDetails.getString("middleName");
                            }
                            if (jsonObjPatientDetails.has("age")) {
                                strage = jsonObjPatientDetails.getString("age");
                            }
                            if (jsonObjPatientDetails.has("gender")) {
                                strgender = jsonObjPatientDetails.getString("gender");
                            }
                            if (jsonObjPatientDetails.has("fatherName")) {
                                strfathername = jsonObjPatientDetails.getString("fatherName");
                            }
                            if (jsonObjPatientDetails.has("motherName")) {
                                strmothername = jsonObjPatientDetails.getString("motherName");
                            }
                            if (jsonObjPatientDetails.has("spouseName")) {
                                strspousename = jsonObjPatientDetails.getString("spouseName");
                            }

                            if (jsonObjPatientDetails.has("city")) {
                                strcity = jsonObjPatientDetails.getString("city");
                            }

                            if (jsonObjPatientDetails.has("stateId")) {
                                strstateid = jsonObjPatientDetails.getString("stateId");
                            }

                            if (jsonObjPatientDetails.has("districtId")) {
                                strdistrictid = jsonObjPatientDetails.getString("districtId");
                            }

                            if (jsonObjPatientDetails.has("email")) {
                                stremailid = jsonObjPatientDetails.getString("email");
                            }

                            if (jsonObjPatientDetails.has("ndhmHealthId")) {
                                strndhmhealthid = jsonObjPatientDetails.getString("ndhmHealthId");
                            }
                            if (jsonObjPatientDetails.has("ndhmPatHealthId")) {
                                strNDHMHealthIdPat = jsonObjPatientDetails.getString("ndhmPatHealthId");
                            }
                            if (jsonObjPatientDetails.has("regcardExp")) {
                                String fullDateTimeStr = jsonObjPatientDetails.getString("regcardExp");
                                String[] parts = fullDateTimeStr.split(" "); // Split to remove time
                                String dateOnly = parts[0]; // yyyy-MM-dd

                                // Convert to desired format (dd-MMM-yyyy)
                                java.text.SimpleDateFormat inputFormat = new java.text.SimpleDateFormat("yyyy-MM-dd");
                                // parse throws for text not in yyyy-MM-dd form. That aborts the
                                // whole response into the catch below rather than skipping just
                                // this record.
                                java.util.Date date = inputFormat.parse(dateOnly);

                                // With no explicit Locale, MMM uses the default locale's month
                                // abbreviations.
                                java.text.SimpleDateFormat outputFormat = new java.text.SimpleDateFormat("dd-MMM-yyyy");
                                strregcardexpiry = outputFormat.format(date);
                            }

                            // With a middle name, the display name is first plus middle,
                            // capitalised; the last name is passed separately. Without one, the
                            // first name is used as received, and setPatName below capitalises it
                            // anyway.
                            if (!strmiddlename.equals("")) {
                                strFullName = strfirstname + " " + strmiddlename;
                                strFullName = AppUtilityFunctions.capitalizeString(strFullName);
                            } else {
                                strFullName = strfirstname;
                            }
                            patientDetailArrayList.add(new RegisteredPatientDetails(strCRNo, strmobileno, strFullName, strlastname, strage, strgender, strfathername, strmothername, strspousename, strcity, strstateid, strdistrictid, stremailid, strndhmhealthid, strNDHMHealthIdPat, strregcardexpiry));
                        }
                        if (patientDetailArrayList.size() > 0) {
                            loginType = 1;
                            // The last record in the array becomes the active patient: its
                            // details, capitalised name, CR number and health id are saved, and
                            // the multi-CR flag is set to 0.
                            msd.setPatientDetails(patientDetailArrayList.get(patientDetailArrayList.size() - 1));
                            msd.setPatName(AppUtilityFunctions.capitalizeString(patientDetailArrayList.get(patientDetailArrayList.size() - 1).getFullName()));
                            msd.setCrNo(patientDetailArrayList.get(patientDetailArrayList.size() - 1).getCrno());
                            msd.setNdhmHealthId(patientDetailArrayList.get(patientDetailArrayList.size() - 1).getNdhmhealthid());
                            msd.setIsMultiCr("0");

                        }
                        // The full list, not just the active patient, is stored as Gson JSON
                        // through setCrList.
                        ArrayList<RegisteredPatientDetails> patientDetails = new ArrayList<>();
                        Gson gson = new Gson();
                        patientDetails.addAll(patientDetailArrayList);
                        String strpatientdetails = gson.toJson(patientDetails);
                        msd.setCrList(strpatientdetails);


                    }
                    // Cancelling first keeps a single countdown alive when Resend OTP calls login
                    // again.
                    if (otpTimer != null) otpTimer.cancel();
                    // Runs for 60,000 ms with 1,000 ms ticks. The resend label stays hidden while
                    // it counts and appears in onFinish, whose click re-sends the same number
                    // through login.
                    otpTimer = new CountDownTimer(1 * 60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvTimer.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFinish() {
                            tvTimer.setVisibility(View.VISIBLE);
                            tvTimer.setText("Resend OTP");
                            tvTimer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    login(strMobileNumber);
                                }
                            });
                        }
                    }.start();
                } catch (Exception e) {
                    // Any failure here, such as a missing key or a bad date, returns the UI to
                    // number entry with the button enabled so the user can retry.
                    Log.i("LoginException", "onResponse: " + e);
                    llOTPLayout.setVisibility(View.GONE);
                    llMobileLayout.setVisibility(View.VISIBLE);
                    btnLogin.setEnabled(true);
                    btnLogin.setText(R.string.login_as_patient);
                    e.printStackTrace();
                }
                // Reached after both a successful parse and a caught failure, so the spinner
                // always stops once a response arrives.
                progressView.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressView.setVisibility(View.GONE);
                // Shows the error to the user through the shared handler, then restores the number
                // stage exactly as the parse-failure path does.
                AppUtilityFunctions.handleExceptions(error, LoginMainScreenActivity.this);
                Log.i("LoginError", "onResponse: " + error);
                llOTPLayout.setVisibility(View.GONE);
                llMobileLayout.setVisibility(View.VISIBLE);
                btnLogin.setEnabled(true);
                btnLogin.setText(R.string.login_as_patient);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Sent as form fields: the entered number and smsFlag set to 1.
                Map<String, String> params = new HashMap<>();
                params.put("mobileNo", strMobileNumber);
                params.put("smsFlag", "1");
                return params;
            }
        };
        // Each attempt may wait 50,000 ms, with Volley's default retry count and backoff
        // multiplier.
        loginRequest.setRetryPolicy(new DefaultRetryPolicy(50000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the app-wide request queue. Volley delivers the listeners on the main thread,
        // which is why they update views directly.
        MySingleton.getInstance(LoginMainScreenActivity.this).addToRequestQueue(loginRequest);

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks cannot fire on views of a destroyed activity.
        if (otpTimer != null) otpTimer.cancel();
        super.onDestroy();
    }

    /**
     * Opens the patient home without finishing this screen and without saving a module, so back
     * returns here.
     */
    public void btnHealthWorkerLogin(View view){
        Intent i = new Intent(LoginMainScreenActivity.this, MainActivity.class);
        i.putExtra("fromLoginScreen", "true");
        startActivity(i);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and replaced by an exit confirmation instead of simply finishing this
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitByBackKey();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void exitByBackKey() {

        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit application?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface arg0, int arg1) {


                        // finishAffinity closes this activity and every activity below it in the
                        // task that shares its affinity.
                        finishAffinity();

                    }
                })
                .setNegativeButton("No", null)
                .show();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so it builds its own ManagingSharedData from newBase; the msd
        // field is still null at this point.
        ManagingSharedData msd = new ManagingSharedData(newBase);
        String savedLanguage = msd.getAppLanguage();

        // Default to English if no language set
        if (savedLanguage == null) {
            savedLanguage = "en";
        }

        // Apply locale
        Context ctx = ObjectHelper.setLocale(newBase, savedLanguage);
        // Passing the locale-wrapped context makes every resource lookup, including the layout
        // inflated in onCreate, use the saved language.
        super.attachBaseContext(ctx);
    }




    /**
     * Shared-data helper used by onCreate and the language menu and assigned at the start of
     * onCreate; btnLogin and login create their own local instances.
     */
    ManagingSharedData msd;

}
