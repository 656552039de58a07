/*
 * Registers a new patient: it collects form details, fills the state and district spinners from
 * server lists, posts the registration, and then loads every record tied to the mobile number so
 * the first one becomes the active patient before the summary screen opens. Spinner listeners
 * write the chosen codes into fields (genderId, agemonthId, maritalstatusId, stateId, districtId,
 * hospCode), and registerUser and save read them later, so a selection only counts once its
 * listener has fired. onCreate must create msd and find the views before getStates runs, because
 * the state response sets the adapter on sspinner. Picking a state starts getDistricts. A
 * successful save starts getCrList, which ends by finishing this screen.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.Login;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.MainActivity;
import com.lanrano.himachalpradeshhmis.PatientCentric.location.LocationService;
import com.lanrano.himachalpradeshhmis.PatientCentric.location.NearByHospitalCallBack;
import com.lanrano.himachalpradeshhmis.PatientCentric.model.RegisteredPatientDetails;
import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.StaffCentric.model.HospitalDetails;
import com.lanrano.himachalpradeshhmis.util.AppUtilityFunctions;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;
import com.lanrano.himachalpradeshhmis.util.MySingleton;
import com.lanrano.himachalpradeshhmis.util.ObjectHelper;
import com.lanrano.himachalpradeshhmis.util.ServiceUrl;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements NearByHospitalCallBack so that a LocationService built with this activity can report
 * back to it. Both callback bodies here are empty, so location results change nothing on this
 * screen.
 */
public class RegistrationActivity extends AppCompatActivity implements   NearByHospitalCallBack {
    private EditText edtPatName;
    private EditText eage;
    private EditText edtAddress;
    private EditText efathername;
    private EditText emothername;
    private EditText espousename;
    private EditText emobile;
    private EditText eemail;
    private Spinner sspinner;
    private Spinner districtSpinner;
    private Spinner filteredDistrictSpinner;
    private Spinner hospSpinner;
    private Button btnRegister;
    /**
     * Stays null until getNearByHospital first runs. After that the same service is reused rather
     * than rebuilt.
     */
    private LocationService location;
    /**
     * Request code passed to ActivityCompat.requestPermissions for the fine-location request.
     */
    private int PERMISSION_ACCESS_FINE_LOCATION = 0;
    /**
     * These three hold codes, not labels. genderId and maritalstatusId start at "-1" in
     * registrationFormInitializeViews and stay there until a real choice is made. agemonthId is a
     * unit suffix joined straight onto the age text in save.
     */
    private String genderId = "";
    private String agemonthId = "";
    private String maritalstatusId = "";
    private ManagingSharedData msd;
    /**
     * Counts whether the state spinner has already been moved to its default entry, so the jump to
     * ServiceUrl.stateCodeReg happens only once.
     */
    int byDefaultState = 0;
    /**
     * Sentinel "-1" until the state and district listeners fire with an item loaded from the
     * server. registerUser copies whatever value is present when Register is pressed.
     */
    String stateId = "-1";
    String districtId = "-1";

    String hospitalDistrictId = "-1";
    /**
     * hospCode is sent as the hospCode parameter on registration. onCreate overwrites these
     * defaults from shared data, and the hospital dialog can change them again.
     */
    String hospCode = "-1";
    String hospName = "";
    GeometricProgressView progressView;
    Button select_hospital;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window and bar styling is applied to the window before super.onCreate and the layout
        // inflation: white status and navigation bars with dark icons.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), true);
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        this.getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        WindowInsetsControllerCompat insetsControllerCompat = new WindowInsetsControllerCompat(getWindow(),
                getWindow().getDecorView());
        insetsControllerCompat.setAppearanceLightStatusBars(true);
        insetsControllerCompat.setAppearanceLightNavigationBars(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        // Must exist before registrationFormInitializeViews, which reads the stored mobile number
        // into the mobile field.
        msd = new ManagingSharedData(this);

        progressView = findViewById(R.id.progress_view);

        select_hospital = findViewById(R.id.select_hospital);

        // Views and listeners have to be in place before getStates, because its response sets the
        // adapter on sspinner.
        registrationFormInitializeViews();

        // May start location lookup through getNearByHospital when permission is asked for
        // directly. The boolean result is not used here.
        requestLocationPermission(this);

        getStates();
        // hospName is taken from storage as it is. hospCode falls back to ServiceUrl.hospId when
        // the stored code is null or empty.
        hospName = msd.getHospName();
        if (msd.getHospCode() != null && !msd.getHospCode().equals("")) {
            hospCode = msd.getHospCode();
        } else {
            hospCode = ServiceUrl.hospId;
        }
    }

    @Override
    public void hospitalResultReceived(Boolean isHospitalResultFound) {
    }

    @Override
    public void displayGPSSettingsDialog() {

    }

    /**
     * The first call only constructs the service with this activity as context and callback. Later
     * calls ask for a fresh location, but only when no check is already in progress, so repeated
     * calls do not stack.
     */
    public void getNearByHospital() {
        if (location == null) {
            location = new LocationService(this, this);
        } else {
            if (!location.isChecking()) {
                location.checkCurrentLocation();
            }
        }
    }

    /**
     * Starts an asynchronous district fetch for ServiceUrl.stateCode and then builds and shows a
     * dialog with two spinners. The district list arrives later and fills filteredDistrictSpinner
     * once the request completes.
     */
    private void selectHospital() {

        getFilteredDistricts(ServiceUrl.stateCode);
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.row_spinner);
        dialog.setCancelable(true);


        filteredDistrictSpinner = dialog.findViewById(R.id.spinner1);
        hospSpinner = dialog.findViewById(R.id.spinner2);
        Button btn_submit = dialog.findViewById(R.id.button1);
        Button btn_cancel = dialog.findViewById(R.id.button2);

        filteredDistrictSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                // The cast assumes the adapter holds DistrictDetails, which getFilteredDistricts
                // provides.
                DistrictDetails district = (DistrictDetails) filteredDistrictSpinner.getSelectedItem();

                hospitalDistrictId = district.getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });
        hospSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                // Selections write straight into the hospCode and hospName fields as soon as they
                // are picked. Cancel only dismisses the dialog, so a pick made before cancelling
                // still stays in these fields and is what save sends.
                HospitalDetails hospital = (HospitalDetails) hospSpinner.getSelectedItem();

                hospCode = hospital.getHospCode();
                hospName = hospital.getHospName();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });

        btn_submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // Submit persists the current pick, with the hospital type fixed to "ALL", and
                // shows the name on the select_hospital button.
                msd.setHospName(hospName);

                msd.setHospCode(hospCode);
                msd.setHospitalType("ALL");
                select_hospital.setText(hospName);

            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Finds the form views and attaches fixed-label adapters for gender, age unit and marital
     * status. Each listener maps the chosen label to the code kept in a field. The state and
     * district spinners only get listeners here; their adapters come from the network calls.
     */
    private void registrationFormInitializeViews() {

        edtPatName = findViewById(R.id.efname);
        eage = findViewById(R.id.eage);
        efathername = findViewById(R.id.fathername);
        emothername = findViewById(R.id.mothername);
        espousename = findViewById(R.id.spousename);
        emobile = findViewById(R.id.emobile);
        eemail = findViewById(R.id.eemail);
        edtAddress = findViewById(R.id.edt_address);
        Spinner genderSpinner = findViewById(R.id.sgender);
        Spinner agemonthSpinner = findViewById(R.id.agemonth);
        Spinner maritalSpinner = findViewById(R.id.maritalstatus);
        btnRegister = findViewById(R.id.btn_register);

        // The mobile number comes from shared data and cannot be edited. registerUser reads this
        // text and sends it as patMobileNo.
        emobile.setEnabled(false);
        emobile.setText(msd.getMobileNo());
        String[] genderList = {"Select Gender", "Male", "Female", "Transgender"};
        String[] agemonthList = {"Years", "Months", "Weeks", "Days"};
        String[] maritalStatusList = {"Select Marital Status", "Unmarried", "Divorced", "Married", "Other", "Separated", "Widow / Widower"};

        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(RegistrationActivity.this, android.R.layout.simple_spinner_item, genderList);
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genderSpinner.setAdapter(genderAdapter);
        // Reset to "-1" before the listener exists. Index 0, "Select Gender", also maps back to
        // "-1", so the validator can tell that nothing was chosen.
        genderId = "-1";
        genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                // Matching is done on label text, so any change to genderList must be mirrored in
                // these comparisons, or genderId will keep its previous value.
                if (genderList[position].equalsIgnoreCase("Select Gender")) {
                    genderId = "-1";
                }
                if (genderList[position].equalsIgnoreCase("Male")) {
                    genderId = "M";
                } else if (genderList[position].equalsIgnoreCase("Female")) {
                    genderId = "F";
                } else if (genderList[position].equalsIgnoreCase("Transgender")) {
                    genderId = "T";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<String> agemonthAdapter = new ArrayAdapter<>(RegistrationActivity.this, android.R.layout.simple_spinner_item, agemonthList);
        agemonthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        agemonthSpinner.setAdapter(agemonthAdapter);
        // The leading space matters because save joins the age text and this suffix with no
        // separator: "25" with Years becomes "25 Yr".
        agemonthId = " Yr";
        agemonthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                if (agemonthList[position].equalsIgnoreCase("Years")) {
                    agemonthId = " Yr";
                } else if (agemonthList[position].equalsIgnoreCase("Months")) {
                    agemonthId = " Mth";
                } else if (agemonthList[position].equalsIgnoreCase("Weeks")) {
                    agemonthId = " Wk";
                } else if (agemonthList[position].equalsIgnoreCase("Days")) {
                    agemonthId = " D";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<String> maritalAdapter = new ArrayAdapter<>(RegistrationActivity.this, android.R.layout.simple_spinner_item, maritalStatusList);
        maritalAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        maritalSpinner.setAdapter(maritalAdapter);
        // Same pattern as gender: "-1" until a real status is picked. Each label is then mapped to
        // the numeric code the server expects, for example Married to "2" and Unmarried to "1".
        maritalstatusId = "-1";
        maritalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                if (maritalStatusList[position].equalsIgnoreCase("Select Marital Status")) {
                    maritalstatusId = "-1";
                }
                if (maritalStatusList[position].equalsIgnoreCase("Divorced")) {
                    maritalstatusId = "4";
                } else if (maritalStatusList[position].equalsIgnoreCase("Married")) {
                    maritalstatusId = "2";
                } else if (maritalStatusList[position].equalsIgnoreCase("Other")) {
                    maritalstatusId = "6";
                } else if (maritalStatusList[position].equalsIgnoreCase("Separated")) {
                    maritalstatusId = "5";
                } else if (maritalStatusList[position].equalsIgnoreCase("Unmarried")) {
                    maritalstatusId = "1";
                } else if (maritalStatusList[position].equalsIgnoreCase("Widow / Widower")) {
                    maritalstatusId = "3";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // These two spinners get their adapters from getStates and getDistricts. Until then,
        // getSelectedItem in their listeners has nothing to return.
        sspinner = findViewById(R.id.sstate);
        districtSpinner = findViewById(R.id.sdistrict);

        sspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // When the adapter is set, the spinner fires once for index 0. The first time, the
                // selection is moved to ServiceUrl.stateCodeReg. This handler still continues with
                // the item selected at this point, and setSelection may fire the listener again
                // (at once, hence the count goes up first) for the new index.
                if (byDefaultState == 0) {
                    byDefaultState = byDefaultState + 1;
                    sspinner.setSelection(ServiceUrl.stateCodeReg);
                }
                // Every state selection, including the automatic one, sends a new district request
                // and records the state id. A newer district list replaces the adapter, which then
                // drives districtId through the district listener.
                StateDetails state = (StateDetails) sspinner.getSelectedItem();
                getDistricts(state.getId());
                stateId = state.getId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


        districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Runs again whenever getDistricts installs a new adapter, so districtId follows
                // the first district of the newly chosen state until the user picks another.
                DistrictDetails district = (DistrictDetails) districtSpinner.getSelectedItem();
                districtId = district.getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * POSTs to the states URL with no parameters and expects a JSON array of objects with ID and
     * NAME. On success the list becomes sspinner's adapter, which triggers the default-state logic
     * in its listener.
     */
    private void getStates() {

        ArrayList<StateDetails> entityData = new ArrayList<StateDetails>();
        StringRequest request = new StringRequest(Request.Method.POST, ServiceUrl.urlstates, response -> {
            Log.i("getStates", "onResponse: " + response);
            try {
                // If parsing fails, the stack trace is printed and sspinner keeps no adapter, so
                // no state, district or later cascade happens.
                JSONArray jsonArray = new JSONArray(response);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String StateId = jsonObject.getString("ID");
                    String StateName = jsonObject.getString("NAME");
                    entityData.add(new StateDetails(StateId, StateName));
                }
                ArrayAdapter<StateDetails> adapter = new ArrayAdapter<StateDetails>(
                        RegistrationActivity.this,
                        androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,
                        entityData);
                sspinner.setAdapter(adapter);

            } catch (JSONException e) {
                e.printStackTrace();

            }
        }, error -> {
            AppUtilityFunctions.handleExceptions(error, this);
        });

        // 50 000 ms timeout, one retry, and a backoff multiplier of 1.0, so the retry gets the
        // same timeout as the first attempt. The same policy is used for the district and record
        // requests.
        request.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));
        MySingleton.getInstance(RegistrationActivity.this).addToRequestQueue(request);
    }

    /**
     * GETs the district list with the state id appended directly to the URL. A fresh list and
     * adapter are built on each call, so an earlier state's districts never mix with a new
     * state's.
     */
    private void getDistricts(String stateId) {

        ArrayList<DistrictDetails> entityData = new ArrayList<>();
        StringRequest request = new StringRequest(Request.Method.GET, ServiceUrl.urldistricts + stateId,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                    Log.i("getDistricts", "onResponse: " + response);
                    try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    // This local districtId shadows the field. Parsing does not change the
                    // selected district; only the spinner listener does.
                    String districtId = jsonObject.getString("ID");
                    String districtName = jsonObject.getString("NAME");

                    entityData.add(new DistrictDetails(districtId, districtName));


                    }
                    ArrayAdapter<DistrictDetails> adapter = new ArrayAdapter<>(
                    RegistrationActivity.this,
                    androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,
                    entityData);
                    // Any exception, not only JSON errors, is caught and printed, leaving the
                    // previous district adapter in place.
                    districtSpinner.setAdapter(adapter);

                    } catch (Exception e) {
                    e.printStackTrace();
                    }
                    }
                },  error -> {
            AppUtilityFunctions.handleExceptions(error, this);
        });

        request.setRetryPolicy(new DefaultRetryPolicy(50000,
                1,
                1.0f));
        MySingleton.getInstance(RegistrationActivity.this).addToRequestQueue(request);

    }

    /**
     * Same parsing as getDistricts but from the patient district endpoint, feeding the hospital
     * dialog. The response is handled on the main thread after selectHospital has returned, so
     * filteredDistrictSpinner is already assigned by then.
     */
    private void getFilteredDistricts(String stateId) {

        ArrayList<DistrictDetails> entityData = new ArrayList<>();
        StringRequest request = new StringRequest(Request.Method.GET, ServiceUrl.getPatDistrictList + stateId,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i("getDistricts", "onResponse: " + response);
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                String districtId = jsonObject.getString("ID");
                                String districtName = jsonObject.getString("NAME");

                                entityData.add(new DistrictDetails(districtId, districtName));


                            }
                            ArrayAdapter<DistrictDetails> adapter = new ArrayAdapter<>(
                                    RegistrationActivity.this,
                                    androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,
                                    entityData);
                            filteredDistrictSpinner.setAdapter(adapter);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },  error -> {
            AppUtilityFunctions.handleExceptions(error, this);
        });

        request.setRetryPolicy(new DefaultRetryPolicy(50000,
                1,
                1.0f));
        MySingleton.getInstance(RegistrationActivity.this).addToRequestQueue(request);

    }

    /**
     * Posts the registration as form parameters. hospCode and agemonthId are read from the fields
     * when Volley builds the body, not from the arguments, so they reflect the latest selections
     * at send time.
     */
    private void save(final String patGender,
                      final String patName,
                      final String patCrNo,
                      final String mail,
                      final String mo,
                      final String address,
                      final String etTxtAge,
                      final String country_code,
                      final String strDistrictId,
                      final String strStateId,
                      final String fathername,
                      final String mothername,
                      final String spousename,
                      final String maritalstatus,
                      final String isPaymentDone,
                      final String isGatewayAvailable) {

        // The button stays disabled on success and is re-enabled only on a non-"1" status, a JSON
        // error or a network error, which blocks a second submission while one is pending.
        btnRegister.setEnabled(false);
        progressView.setVisibility(View.VISIBLE);
        StringRequest request = new StringRequest(Request.Method.POST, ServiceUrl.getRegisterPatient, response -> {
            Log.i("PatRegistration", "onResponse: " + response);
            progressView.setVisibility(View.GONE);
            if (response != null) {
                try {
                    JSONObject responseObject = new JSONObject(response);
                    String status = responseObject.getString("status");
                    // Only status "1" continues. The name, UHID, gender and age from this response
                    // are what the summary screen shows, not the values typed in the form.
                    if (status.equals("1")) {

                        String patName1 = responseObject.getString("patName");
                        String crNo = responseObject.getString("CrNo");
                        String patGender1 = responseObject.getString("patGender");
                        String patAge = responseObject.getString("patAge");
                        // Patient Registration completed
                        getCrList(msd.getMobileNo(),patName1,crNo,patGender1,patAge);  //Get the CR Number of the patient

                    } else {
                        btnRegister.setEnabled(true);
                        Toast.makeText(RegistrationActivity.this, getResources().getString(R.string.unable_to_register_patient), Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    // A malformed body hides progress and re-enables the button without any
                    // message to the user.
                    progressView.setVisibility(View.GONE);
                    e.printStackTrace();
                    btnRegister.setEnabled(true);
                }
            }

        }, error -> {

            // Network or server failure re-enables the form and hands the Volley error to the
            // shared handler.
            btnRegister.setEnabled(true);
            progressView.setVisibility(View.GONE);
            AppUtilityFunctions.handleExceptions(error, this);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                params.put("patGender", patGender);
                params.put("patName", patName);
                params.put("patCrNo", patCrNo);
                params.put("email", mail);
                params.put("patMobileNo", mo);
                params.put("address", address);
                params.put("hospCode", hospCode);
                // The age unit is appended here, so "3" with Months is sent as "3 Mth".
                params.put("patAge", etTxtAge + agemonthId);
                params.put("country_code", country_code);
                params.put("district_code", strDistrictId);
                params.put("state_code", strStateId);
                params.put("fatherName", fathername);
                params.put("motherName", mothername);
                params.put("spouseName", spousename);
                params.put("maritalStatus", maritalstatus);
                params.put("isPaymentDone", isPaymentDone);
                params.put("isGatewayAvailable", isGatewayAvailable);


                Log.i("PatRegistrationData", "onResponse: " + params);


                return params;
            }
        };
        // No retry: a registration sent again would register the patient twice.
        request.setRetryPolicy(new DefaultRetryPolicy(50000, 0, 1.0f));
        MySingleton.getInstance(RegistrationActivity.this).addToRequestQueue(request);

    }

    /**
     * Checks run in this order: patient name, at least one of the father, mother or spouse names,
     * age, address, and then RegistrationValidation. Only a result of 1 opens the consent dialog,
     * and each failed check sets an error on its field and stops.
     */
    public void registerUser(View view) {

        String etTxtAge = eage.getText().toString().trim();
        String fathername = efathername.getText().toString().trim();
        String spousename = espousename.getText().toString().trim();
        String strStateId = stateId;
        String strDistrictId = districtId;
        String mo = emobile.getText().toString();
        String mail = eemail.getText().toString();

        String mothername = emothername.getText().toString().trim();
        String patName = edtPatName.getText().toString().trim();
        String address = edtAddress.getText().toString().trim();

        if (TextUtils.isEmpty(patName)) {
            edtPatName.setError("Please Enter Patient's Name");
            edtPatName.setFocusable(true);
            return;
        }
        // This toast does not return. When all three names are empty, the father-name block below
        // still runs, sets its error and returns, so the user gets both messages.
        if (TextUtils.isEmpty(fathername) && TextUtils.isEmpty(mothername) && TextUtils.isEmpty(spousename)) {
            Toast.makeText(this, "One name is mandatory out of Father/Mother/Spouse name", Toast.LENGTH_SHORT).show();
        }
        // The father name is required only when mother and spouse are both empty; otherwise any
        // earlier error on it is cleared. The mother and spouse blocks follow the same rule, so
        // filling any one of the three names passes all three checks.
        if (TextUtils.isEmpty(mothername) && TextUtils.isEmpty(spousename)) {
            if (TextUtils.isEmpty(fathername)) {
                efathername.setError("Please Enter Patient's Father Name");
                efathername.setFocusable(true);
                return;

            }
        } else {
            efathername.setError(null);
        }
        if (TextUtils.isEmpty(fathername) && TextUtils.isEmpty(spousename)) {
            if (TextUtils.isEmpty(mothername)) {
                emothername.setError("Please Enter Patient's Mother Name");
                emothername.setFocusable(true);
                return;

            }
        } else {
            emothername.setError(null);
        }
        if (TextUtils.isEmpty(fathername) && TextUtils.isEmpty(mothername)) {
            if (TextUtils.isEmpty(spousename)) {
                espousename.setError("Please Enter Spouse's Name");
                espousename.setFocusable(true);

                return;
            }
        } else {
            espousename.setError(null);
        }
        if (TextUtils.isEmpty(etTxtAge)) {
            eage.setError("Please Enter Patient's Age");
            eage.setFocusable(true);
            return;
        }
        if (TextUtils.isEmpty(address)) {
            edtAddress.setError("Please Enter Patient's Address");
            edtAddress.setFocusable(true);
            return;
        }


        // The validator receives the same field values that save will send, except for the CR
        // number argument and the name, which save gets capitalized.
        RegistrationValidation registrationValidation = new RegistrationValidation(this, genderId, patName, "0", mail, mo, address, etTxtAge, "IND", strDistrictId, strStateId,fathername,
                mothername, spousename, maritalstatusId, "0", "0");
        int checkValidation = registrationValidation.checkValidation();
        if (checkValidation == 1) {

            // Consent checkbox
            CheckBox input = new CheckBox(this);
            input.setText("I give consent to create and share data with Sugam Swasthya.");

            LinearLayout container = new LinearLayout(this);
            container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            container.setOrientation(LinearLayout.VERTICAL);
            container.addView(input);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(container);
            builder.setMessage("Do you want to proceed?");
            // The name is capitalized only for the request; the text in the form is unchanged.
            String patName1 = AppUtilityFunctions.capitalizeString(patName);
            builder.setPositiveButton("Proceed", (dialog, which) -> save(genderId, patName1, "11", mail, mo, address, etTxtAge, "IND", strDistrictId, strStateId,fathername,
                    mothername, spousename, maritalstatusId, "0", "0"));
            builder.setNegativeButton("Cancel", null);
            final AlertDialog dialog = builder.create();
            // AlertDialog.getButton returns the button only after the dialog has been created and
            // shown, so Proceed is disabled after show().
            dialog.show();
            // Proceed stays disabled until consent is given
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);

            // The checkbox toggles Proceed in both directions, so unticking consent disables it
            // again.
            input.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (input.isChecked()) {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                } else {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                }
            });
        }
    }

    /**
     * POSTs the mobile number with smsFlag "0" to the patient login endpoint and parses the
     * patientdetails array. An empty array leads to MainActivity. Otherwise every record is
     * stored, the first becomes the active patient, and the summary screen opens with the values
     * from the registration response.
     */
    private void   getCrList(String mobileNo,String patName1, String crNo, String patGender1, String patAge) {
        final ArrayList<RegisteredPatientDetails> patientDetailsList = new ArrayList<>();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ServiceUrl.getPatientLogin,
                response -> {
                    try {
                        ManagingSharedData managingSharedData = new ManagingSharedData(this);

                        // Volley decodes the body as ISO-8859-1 when the response names no
                        // charset. Re-encoding it to those bytes and decoding them as UTF-8
                        // recovers non-ASCII text such as names in local scripts.
                        String mString = new String(response.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                        JSONObject jsonObject = new JSONObject(mString);
                        // The mobile number is saved before the records are checked, so it is
                        // stored even when no record comes back.
                        managingSharedData.setMobileNo(mobileNo);

                        JSONArray jsonArray = jsonObject.getJSONArray("patientdetails");
                        // With no records, the app goes to MainActivity, clears the activities
                        // above it, and finishes this screen without saving patient details.
                        if (jsonArray.length() == 0) {
                            Toast.makeText(this, "No other record found", Toast.LENGTH_SHORT).show();

                            Intent intent = new Intent(this, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                            return;
                        }
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Each record starts from empty values; a key missing from it stays empty.
                            String crno = "",
                                    mobileNo1 = "",
                                    firstName = "",
                                    middleName = "",
                                    lastName = "",
                                    age = "",
                                    gender = "",
                                    fatherName = "",
                                    motherName = "",
                                    spouseName = "",
                                    address1 = "",
                                    stateId = "",
                                    districtId = "",
                                    email = "",
                                    healthId = "",
                                    patHealthId = "",
                                    validityUpto = "";
                            JSONObject object = jsonArray.getJSONObject(i);

                            // Each key is read only when present. getString also turns numbers or
                            // booleans into text, so a numeric crno or age arrives as a string.
                            if (object.has("crno")) {
                                crno = object.getString("crno");
                            }
                            if (object.has("mobileNo")) {
                                mobileNo1 = object.getString("mobileNo");
                            }
                            if (object.has("firstName")) {
                                firstName = object.getString("firstName");
                            }
                            if (object.has("lastName")) {
                                lastName = object.getString("lastName");
                            }
                            if (object.has("middleName")) {
                                middleName = object.getString("middleName");
                            }
                            if (object.has("age")) {
                                age = object.getString("age");
                            }
                            if (object.has("gender")) {
                                gender = object.getString("gender");
                            }
                            if (object.has("fatherName")) {
                                fatherName = object.getString("fatherName");
                            }
                            if (object.has("motherName")) {
                                motherName = object.getString("motherName");
                            }
                            if (object.has("spouseName")) {
                                spouseName = object.getString("spouseName");
                            }
                            // The address stored for the record comes from the city key.
                            if (object.has("city")) {
                                address1 = object.getString("city");
                            }
                            if (object.has("stateId")) {
                                stateId = object.getString("stateId");
                            }
                            if (object.has("districtId")) {
                                districtId = object.getString("districtId");
                            }
                            if (object.has("email")) {
                                email = object.getString("email");
                            }
                            if (object.has("ndhmHealthId")) {
                                healthId = object.getString("ndhmHealthId");
                            }
                            if (object.has("ndhmPatHealthId")) {
                                patHealthId = object.getString("ndhmPatHealthId");
                            }
                            if (object.has("regcardExp")) {
                                String regcardExpStr = object.getString("regcardExp");
                                // Only the part before the first space is parsed as a yyyy-MM-dd
                                // date. It is then re-formatted as day, month abbreviation and
                                // year, with the month name in the device's default locale.
                                String arr[] = regcardExpStr.split(" ");
                                String target = arr[0];
                                // A value that does not parse throws here. The catch below tells
                                // the UHID, and navigation to the summary does not happen.
                                Date df = new SimpleDateFormat("yyyy-MM-dd").parse(target);
                                String regcardExp = new SimpleDateFormat("dd-MMM-yyyy").format(df);

                                validityUpto = regcardExp;
                            }


                            String fullName;
                            // With a middle name, the display name is first plus middle,
                            // capitalized. Without one, the first name is used as received,
                            // uncapitalized. The last name is always kept separately.
                            if (!middleName.equals("")) {
                                fullName = firstName+ " " + middleName;
                                fullName=AppUtilityFunctions.capitalizeString(fullName);
                            } else {
                                fullName = firstName;
                            }
                            patientDetailsList.add(new RegisteredPatientDetails(
                                    crno,
                                    mobileNo1,
                                    fullName,
                                    lastName,
                                    age,
                                    gender,
                                    fatherName,
                                    motherName,
                                    spouseName,
                                    address1,
                                    stateId,
                                    districtId,
                                    email,
                                    healthId,
                                    patHealthId,
                                    validityUpto
                            ));
                        }
                        // Always true at this point, since an empty array has already returned
                        // above.
                        if (jsonArray.length() > 0) {
                            // The first record returned becomes the active patient, with its own
                            // expiry.
                            managingSharedData.setPatientDetails(patientDetailsList.get(0));
                            managingSharedData.setCrNo(patientDetailsList.get(0).getCrno());
                            managingSharedData.setPatName(patientDetailsList.get(0).getFullName());
                            managingSharedData.setRegcardExp(patientDetailsList.get(0).getRegcardExp());
                            managingSharedData.setWhichModuleToLogin("patientlogin");
                            Gson gson = new Gson();
                            // The full list is stored as JSON so that other screens can rebuild
                            // every record tied to this mobile number.
                            String crListJson = gson.toJson(new ArrayList<>(patientDetailsList));
                            managingSharedData.setCrList(crListJson);
                        }
                        // The multi-record flag is only ever set to "1" here; with a single record
                        // it is left as it was.
                        if (jsonArray.length() > 1) {
                            managingSharedData.setIsMultiCr("1");
                        }

                        // The summary receives the registration response values passed in, not
                        // fields from the fetched records.
                        Intent intent = new Intent(this, RegistrationSummaryActivity.class);
                        intent.putExtra("name", patName1);
                        intent.putExtra("crno", crNo);
                        intent.putExtra("gender", patGender1);
                        intent.putExtra("age", patAge);
                        startActivity(intent);
                        finish();



                    } catch (Exception e) {
                        // Any failure while parsing or storing lands here. The user gets the new
                        // UHID and stays on this screen with the Register button still disabled.
                        e.printStackTrace();
                        Toast.makeText(this, "Registered with UHID " + crNo + "; please log in to continue", Toast.LENGTH_LONG).show();
                    }

                },  error -> {
            // On a network error there is no navigation and the button is not re-enabled, because
            // the registration itself has already succeeded.
            AppUtilityFunctions.handleExceptions(error, this);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("mobileNo", mobileNo);
                params.put("smsFlag", "0");

                return params;
            }
        };
        // One retry is acceptable here because this request only reads records.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000,
                1,
                1.0f));
        MySingleton.getInstance(RegistrationActivity.this).addToRequestQueue(stringRequest);


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow closes this screen instead of moving up a parent hierarchy.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }


    /* Function to check and request permission. */
    private boolean requestLocationPermission(Activity activity) {

        // Returns true only when fine location is already granted. Otherwise it returns false at
        // once, before any permission result arrives.
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // When a rationale should be shown, a snackbar offers ENABLE, which repeats the
            // request. Location lookup is not started in this branch.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                // Show an explanation; the permission is requested again from the snackbar action.

                Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), "Grant Location Permission", Snackbar.LENGTH_LONG);
                snackbar.setAction("ENABLE", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                PERMISSION_ACCESS_FINE_LOCATION);


                    }
                });

                snackbar.show();


            } else {

                // No explanation needed, we can request the permission.

                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        PERMISSION_ACCESS_FINE_LOCATION);

                // Called right after the request, without waiting for the user's answer, so
                // LocationService may be built before permission is granted.
                getNearByHospital();
            }
            return false;
        } else {
            return true;
        }

    }


    /**
     * Runs before onCreate, so strings loaded during onCreate and afterwards use the stored
     * language.
     */
    @Override
    protected void attachBaseContext(Context base) {
        // Apply the saved app language to the base context
        ManagingSharedData sharedData = new ManagingSharedData(base);
        String languageCode = sharedData.getAppLanguage();
        // No stored language defaults to English.
        String language = (languageCode != null) ? languageCode : "en";
        super.attachBaseContext(ObjectHelper.setLocale(base, language));
    }

}
