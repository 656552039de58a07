/*
 * Shows a patient's lab reports for one hospital and lets the user switch to another hospital.
 * onCreate reads the CR number and the stored hospital from ManagingSharedData, then calls
 * getLabReportsList. That method POSTs both values to the report service, parses each test with
 * its parameters and hands the list to a ReportListAdapter. The hospital button opens a dialog:
 * getDistricts fills its district spinner, and getHospitalList refills its hospital spinner on
 * each district pick. Yes stores the choice and fetches the reports again, and the dialog
 * listeners and the report request share the fields hospCode and hospName.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.LabReports;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.PatientCentric.Login.DistrictDetails;
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.MainActivity;
import com.lanrano.himachalpradeshhmis.StaffCentric.model.HospitalDetails;
import com.lanrano.himachalpradeshhmis.util.AppUtilityFunctions;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;
import com.lanrano.himachalpradeshhmis.util.MySingleton;
import com.lanrano.himachalpradeshhmis.util.ObjectHelper;
import com.lanrano.himachalpradeshhmis.util.ServiceUrl;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.TYPE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LabReportsActivity extends AppCompatActivity {
    String[] title;

    ListView lv;
    String crNo;
    ReportListAdapter adapter;
    GeometricProgressView progressView;
    TextView noRecordFound;
    Button select_hospital;
    String spinner_item;
    private Spinner districtSpinner,hospSpinner;
    /**
     * These hold the selection for the whole activity. The dialog's spinner listeners overwrite
     * them and getLabReportsList sends hospCode, so the last pick is what the next request uses.
     */
    String districtId="-1",hospName = "",hospCode="-1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The window is styled before super.onCreate: both system bars turn white and get dark
        // icons through the light-appearance flags.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));

        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        windowInsetsController.setAppearanceLightStatusBars(true);
        windowInsetsController.setAppearanceLightNavigationBars(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_labreports);

        lv = findViewById(R.id.lv_report_list);
        noRecordFound = findViewById(R.id.no_record_found);


        // Shown while a report request is in flight, and hidden in both the response listener and
        // the error listener.
        progressView = findViewById(R.id.progress_view);

        progressView.setType(TYPE.KITE);
        progressView.setNumberOfAngles(10);
        progressView.setColor(Color.parseColor("#FF9F00"));

        select_hospital=findViewById(R.id.select_hospital);
        msd = new ManagingSharedData(this);

        // The button names the stored hospital whose reports the first request asks for.
        hospName=msd.getHospName();
        hospCode="";

        // A stored, non-empty hospital code wins. For example, null or "" from storage gives
        // ServiceUrl.hospId instead.
        if(msd.getHospCode()!=null && !msd.getHospCode().isEmpty())
        {
            hospCode=msd.getHospCode();
        }else {
            hospCode=ServiceUrl.hospId;
        }
        crNo = msd.getCrNo();

        select_hospital.setText(hospName);

        select_hospital.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectHospital();
            }
        });

        // The first fetch uses the values read above; later fetches come from the dialog's Yes
        // button.
        getLabReportsList();

    }
    /**
     * Created in onCreate and used later by the dialog's Yes handler to save the chosen hospital.
     */
    ManagingSharedData msd;
    /**
     * The district request starts before the dialog is built. Its reply arrives later and fills
     * districtSpinner, which this method assigns from the dialog before it returns.
     */
    private void selectHospital() {
        getDistricts(ServiceUrl.stateCode);
        final Dialog dialog=new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.row_spinner);
        dialog.setCancelable(true);
        districtSpinner=dialog.findViewById(R.id.spinner1);
        hospSpinner=dialog.findViewById(R.id.spinner2);
        Button yes=dialog.findViewById(R.id.button1);
        Button no=dialog.findViewById(R.id.button2);

        // Picking a district refills the hospital spinner, and picking a hospital then sets the
        // selection fields.
        districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                DistrictDetails districtDetails = (DistrictDetails) districtSpinner.getSelectedItem();
                districtId = districtDetails.getId();
                // An empty id marks the ALL entry that getDistricts adds. No server call is made,
                // and the hospital spinner offers a single ALL entry whose code is empty.
                if(!districtId.equalsIgnoreCase(""))
                    getHospitalList(districtDetails.getId());
                else{
                    ArrayList<HospitalDetails> hospspinnerArray = new ArrayList<>();
                    hospspinnerArray.add(new HospitalDetails("","ALL"));
                    selectHospitalSpinnerAdapter(hospspinnerArray);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        hospSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HospitalDetails hospitalDetails = (HospitalDetails) hospSpinner.getSelectedItem();
                 // These fields change as soon as an item is picked, before either Yes or No is
                 // pressed.
                 hospCode = hospitalDetails.getHospCode();
                 hospName = hospitalDetails.getHospName();



            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // An empty code, from the ALL entry, is not saved, so the stored hospital stays as
                // it was. The button text and the new request still use the picked values, and
                // hosCode is sent empty.
                if(!hospCode.equalsIgnoreCase("")) {
                    msd.setHospName(hospName);
                    msd.setHospCode(hospCode);
                    msd.setHospitalType("");
                }
                select_hospital.setText(hospName);

                getLabReportsList();
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void getDistricts(String stateCode)
    {
        // A new list is built on each call, so reopening the dialog replaces the spinner's entries
        // rather than adding to them.
        ArrayList<DistrictDetails> districtDetailsList = new ArrayList<>();
        // A GET with the state code appended to the URL. The reply is a JSON array of objects,
        // each with ID and NAME.
        StringRequest strReq = new StringRequest(Request.Method.GET, ServiceUrl.getPatDistrictList+stateCode, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // ALL, with an empty id, always comes first; the district listener treats an
                    // empty id as no district.
                    districtDetailsList.add(new DistrictDetails("","ALL"));
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String id = jsonObject.getString("ID");
                        String districtName = jsonObject.getString("NAME");
                        // The server's placeholder row named Select District is dropped, and ALL
                        // takes its place.
                        if (!districtName.equals("Select District"))
                            districtDetailsList.add(new DistrictDetails(id, districtName));
                    }
                    // Set up the spinner with the fetched data
                    ArrayAdapter<DistrictDetails> spinnerAdapter = new ArrayAdapter<>(LabReportsActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, districtDetailsList);
                    districtSpinner.setAdapter(spinnerAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, error -> {
            // Handle error
            AppUtilityFunctions.handleExceptions(error,LabReportsActivity.this);
        });
        // A 50000 ms timeout with Volley's default retry count and backoff; every request in this
        // activity gets the same policy.
        strReq.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(this).addToRequestQueue(strReq);

    }
    private void getHospitalList(String districtId) {
        // Unlike getDistricts, no ALL entry is added, so a chosen district offers only the
        // hospitals the server returns.
        ArrayList<HospitalDetails> hospitalDetailsList = new ArrayList<>();
        StringRequest strReq = new StringRequest(Request.Method.POST, ServiceUrl.getHospitalList, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The reply is a JSON array of objects with hospCode and hospName. A parse
                    // error is only logged, and the spinner keeps its previous entries.
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String id = jsonObject.getString("hospCode");
                        String hospitalName = jsonObject.getString("hospName");
                        hospitalDetailsList.add(new HospitalDetails(id, hospitalName));
                    }
                    // Set up the spinner with the fetched data
                    selectHospitalSpinnerAdapter(hospitalDetailsList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, error -> {
            // Handle error
            AppUtilityFunctions.handleExceptions(error,LabReportsActivity.this);
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Sent as form fields: the district id picked in the spinner and an empty hospital
                // type.
                Map<String, String> params = new HashMap<>();
                params.put("distcode", districtId);
                params.put("hosptype", "");
                return params;
            }
        };
        strReq.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(this).addToRequestQueue(strReq);
    }
    /**
     * Setting a new adapter discards the previous hospital list. hospSpinner must already have
     * been taken from the open dialog.
     */
    public void selectHospitalSpinnerAdapter(ArrayList<HospitalDetails> hospitalDetailsList){
        ArrayAdapter<HospitalDetails> spinnerAdapter = new ArrayAdapter<>(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, hospitalDetailsList);
        hospSpinner.setAdapter(spinnerAdapter);
    }

    /**
     * Each call builds a fresh list and a fresh adapter, so the results replace an earlier
     * hospital's reports instead of merging with them.
     */
    public void getLabReportsList() {

        progressView.setVisibility(View.VISIBLE);
        ArrayList<ReportListDetails> reportListDetailsList = new ArrayList<>();

        String url = ServiceUrl.getLabReportList;
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String strResponse) {
                Log.i("getLabReportsList", "onResponse");

                progressView.setVisibility(View.GONE);
                try {
                    // A reply that is not a JSON array throws here and goes to the catch.
                    JSONArray jsonArray = new JSONArray(strResponse);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        String testname = jsonObject.getString("testName");
                        String assessionNo = jsonObject.getString("reqDNo");
                        // reportDate is optional and becomes NA when it is absent. Every other key
                        // is read with getString, which throws on a missing key. So one incomplete
                        // test sends control to the catch, and the whole list is shown as no
                        // records.
                        String date = "NA";
                        if (jsonArray.getJSONObject(i).has("reportDate")) {
                            date = jsonObject.getString("reportDate");
                        }

                        String fasting = jsonObject.getString("fasting");
                        String reportStatus = jsonObject.getString("status");
                        // Each test carries its own parameters array, and every entry in it needs
                        // all six keys read below.
                        JSONArray paramsarr = jsonArray.getJSONObject(i).getJSONArray("parameters");

                        ArrayList<ReportListParamsDetails> reportListParamsDetailsList = new ArrayList<>();
                        for (int j = 0; j < paramsarr.length(); j++) {
                            JSONObject jsonObject2 = paramsarr.getJSONObject(j);
                            String parametername = jsonObject2.getString("parameterName");
                            String from = jsonObject2.getString("fromRefRange");
                            String to = jsonObject2.getString("toRefRange");
                            String unit = jsonObject2.getString("unit");
                            String range = jsonObject2.getString("totRefRange");
                            String result = jsonObject2.getString("result");
                            // The result is kept as the server wrote it, e.g. "<0.5", "-1.5" or
                            // "Positive"; the slider reads its number itself.
                            ReportListParamsDetails params = new ReportListParamsDetails(parametername, from, to, unit, range, result);
                            reportListParamsDetailsList.add(params);
                        }
                        // The sixth value is passed as NA for every report.
                        reportListDetailsList.add(new ReportListDetails(testname, assessionNo, date, fasting, reportStatus, "NA", reportListParamsDetailsList));

                    }
                    // The adapter receives the hospital code as it is at this moment, so a later
                    // pick in the dialog does not change it for this list.
                    adapter = new ReportListAdapter(LabReportsActivity.this, reportListDetailsList, progressView,hospCode);
                    // On an empty reply the adapter is still set, so rows from an earlier fetch
                    // are cleared even though the list is hidden.
                    if (adapter.getCount() == 0) {
                        noRecordFound.setVisibility(View.VISIBLE);

                        lv.setAdapter(adapter);

                        lv.setVisibility(View.GONE);
                    } else {
                        noRecordFound.setVisibility(View.GONE);

                        lv.setAdapter(adapter);
                        lv.setVisibility(View.VISIBLE);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure is shown the same way as an empty result.
                    noRecordFound.setVisibility(View.VISIBLE);
                    lv.setVisibility(View.GONE);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("error", "onErrorResponse: "+error);
                progressView.setVisibility(View.GONE);
                // Network and server errors go to the shared handler, and the list stays hidden
                // behind the no-record text.
                AppUtilityFunctions.handleExceptions(error,LabReportsActivity.this);
                noRecordFound.setVisibility(View.VISIBLE);
                lv.setVisibility(View.GONE);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // Sent as form fields; hospCode may be empty when ALL was picked.
                params.put("crNo",crNo);
                params.put("hosCode",hospCode);
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(this).addToRequestQueue(stringRequest);


    }

    /**
     * Back always lands on MainActivity's dashboard in a fresh task, which clears this activity
     * and everything under it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("startDestination", "dashboard");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Runs before onCreate, so preferences are read through the incoming context. With no stored
     * language, English is used.
     */
    @Override
    protected void attachBaseContext(Context context) {
        ManagingSharedData managingSharedData = new ManagingSharedData(context);
        String language = managingSharedData.getAppLanguage();
        if(language==null)
            language = "en";
        Context newBase = ObjectHelper.setLocale(context, language);
        super.attachBaseContext(newBase);
    }

}
