/*
 * Shows a patient's visit list for one hospital and lets the user switch hospitals through a
 * two-spinner dialog. onCreate reads the patient number and hospital code from ManagingSharedData,
 * then calls getRxViewList, which POSTs them and fills the ListView through a RxViewListAdapter.
 * selectHospital opens the dialog and starts getDistricts. Picking a district calls
 * getHospitalList, whose result goes to selectHospitalSpinnerAdapter. The fields districtId,
 * hospCode and hospName are shared by the spinner listeners, the submit button and the request
 * parameters, so a hospital pick changes what the next list request asks for.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.RxView;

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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.himachalpradeshhmis.PatientCentric.Login.DistrictDetails;
import com.lanrano.himachalpradeshhmis.PatientCentric.kotlin.view.MainActivity;
import com.lanrano.himachalpradeshhmis.R;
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

/**
 * Holds the list, the hospital button and the dialog spinners. The view fields are assigned in
 * onCreate or selectHospital before any request callback reads them, since Volley delivers
 * responses on the main thread.
 */
public class RxViewListActivity extends AppCompatActivity {
    ListView lv;
    RxViewListAdapter adapter;
    Button select_hospital;
    String crNo;
    ManagingSharedData msd;
    TextView noRecordFound;
    GeometricProgressView progressView;
    private Spinner districtSpinner, hospSpinner;
    /**
     * districtId starts at -1 and is overwritten by the picked district's id. hospCode and
     * hospName start empty, are set in onCreate, and are then set again by the hospital spinner.
     */
    String districtId = "-1", hospName = "", hospCode = "";




    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The window is set up before super.onCreate. Content stays inside the system bars, which
        // are painted white, and the light appearance flags make the bar icons dark so they stay
        // visible on white.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));

        WindowInsetsControllerCompat controller =
                new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        controller.setAppearanceLightStatusBars(true);
        controller.setAppearanceLightNavigationBars(true);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rxlistview);

        lv = findViewById(R.id.lv_rxlistview);
        noRecordFound = findViewById(R.id.no_record_found);
        progressView = findViewById(R.id.progress_view);
        progressView.setType(TYPE.KITE);
        progressView.setNumberOfAngles(10);
        progressView.setColor(Color.parseColor("#FF9F00"));
        select_hospital = findViewById(R.id.select_hospital);
        msd = new ManagingSharedData(this);
        // The button label names the hospital whose visits the first request asks for.
        hospName = msd.getHospName();
        // A stored, non-empty hospital code wins. When it is null or empty, the code falls back to
        // ServiceUrl.hospId and the label to a fixed hospital name, replacing any stored name.
        if (msd.getHospCode() != null && !msd.getHospCode().equals("")) {
            hospCode = msd.getHospCode();
        }else {
            hospCode = ServiceUrl.hospId;
            hospName = "Indira Gandhi Medical College";
        }
        // crNo is read once here and is sent as CrNo in every list request from this activity.
        crNo = msd.getCrNo();


        select_hospital.setText(hospName);


        select_hospital.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                selectHospital();

            }
        });

        // The first load uses the hospital chosen above; later loads come from the dialog's submit
        // button.
        getRxViewList();

    }


    /**
     * Builds a new dialog on every call and re-points districtSpinner and hospSpinner at its
     * spinners. The district request starts first, but its response fills the spinner only after
     * these fields are set.
     */
    private void selectHospital() {

        getDistricts(ServiceUrl.stateCode);

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.row_spinner);
        dialog.setCancelable(true);

        districtSpinner = dialog.findViewById(R.id.spinner1);
        hospSpinner = dialog.findViewById(R.id.spinner2);

        Button btnSubmit = dialog.findViewById(R.id.button1);
        Button btnCancel = dialog.findViewById(R.id.button2);

        districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Each district item is a DistrictDetails, and the leading ALL entry has an empty
                // id.
                DistrictDetails temp = (DistrictDetails) districtSpinner.getSelectedItem();

                districtId = temp.getId();


                // A real district loads its hospitals from the server. The ALL entry instead gets
                // a single ALL hospital built with an empty code, which the submit button treats
                // as nothing to save.
                if (!districtId.equalsIgnoreCase("")) {
                    getHospitalList(temp.getId());

                } else {


                    ArrayList<HospitalDetails> tempStatusList = new ArrayList<HospitalDetails>();
                    tempStatusList.add(new HospitalDetails("", "ALL"));
                    selectHospitalSpinnerAdapter(tempStatusList);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        hospSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The shared fields change as soon as a hospital is selected, even if the dialog
                // is then cancelled, and the next list request uses them.
                HospitalDetails temp = (HospitalDetails) hospSpinner.getSelectedItem();
                hospCode = temp.getHospCode();
                hospName = temp.getHospName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });




        btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Only a non-empty code is written to ManagingSharedData, together with a cleared
                // hospital type. With the ALL entry nothing is saved, but the label is still
                // updated and the list reloads with an empty hosp_code.
                if (!hospCode.equalsIgnoreCase("")) {
                    msd.setHospName(hospName);
                    msd.setHospCode(hospCode);
                    msd.setHospitalType("");
                }
                select_hospital.setText(hospName);
                getRxViewList();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * The parameter is appended raw to the district list URL, so it must already be URL-safe.
     */
    private void getDistricts(final String stateCode) {
        final ArrayList<DistrictDetails> districtDetailsArrayList = new ArrayList<>();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, ServiceUrl.getPatDistrictList + stateCode,
                new Response.Listener<String>() {

                    public void onResponse(String response) {
                        try {
                            String id, name;
                            JSONObject obj;

                            JSONArray jArry = new JSONArray(response);
                            // The ALL entry with an empty id goes ahead of the server's districts,
                            // and any item named Select District is skipped. For example, a reply
                            // of Select District, A, B gives ALL, A, B.
                            districtDetailsArrayList.add(new DistrictDetails("","ALL"));
                            for (int i = 0; i < jArry.length(); i++) {
                                obj = jArry.getJSONObject(i);

                                id = obj.getString("ID");
                                name = obj.getString("NAME");
                                if (!name.equals("Select District")) {
                                    districtDetailsArrayList.add(new DistrictDetails(id, name));
                                }
                            }

                            // Once laid out, the spinner reports its first item, ALL, as selected.
                            // That fires the district listener, which fills the hospital spinner
                            // with the single ALL hospital.
                            ArrayAdapter adapter = new ArrayAdapter(RxViewListActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, districtDetailsArrayList);
                            districtSpinner.setAdapter(adapter);

                        } catch (Exception e) {
                            // A malformed reply is only logged, and the district spinner then
                            // stays empty.
                            e.printStackTrace();
                        }

                    }
                },
                error -> {
                    AppUtilityFunctions.handleExceptions(error, RxViewListActivity.this);
                });

        // The timeout is 50 seconds, with Volley's default retry count and backoff multiplier. The
        // same policy is set on every request in this activity.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MySingleton.getInstance(RxViewListActivity.this).addToRequestQueue(stringRequest);
    }
    /**
     * POSTs the district code with an empty hosptype and expects a JSON array of objects carrying
     * hospCode and hospName. No ALL entry is added here, so the spinner lists only server
     * hospitals.
     */
    private void getHospitalList(String districtCode) {
        final ArrayList<HospitalDetails> hospitalDetailsArrayList = new ArrayList<>();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ServiceUrl.getHospitalList,
                new Response.Listener<String>() {

                    public void onResponse(String response) {
                        try {
                            String id, name;
                            JSONObject obj;

                            JSONArray jArry = new JSONArray(response);

                            for (int i = 0; i < jArry.length(); i++) {
                                obj = jArry.getJSONObject(i);

                                id = obj.getString("hospCode");
                                name = obj.getString("hospName");
                                hospitalDetailsArrayList.add(new HospitalDetails(id, name));
                            }
                            // Replacing the adapter selects the first hospital, which updates
                            // hospCode and hospName through the hospital listener.
                            selectHospitalSpinnerAdapter(hospitalDetailsArrayList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                error -> {
                    AppUtilityFunctions.handleExceptions(error, RxViewListActivity.this);
                })

        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("distcode", districtCode);
                params.put("hosptype", "");
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


        MySingleton.getInstance(RxViewListActivity.this).addToRequestQueue(stringRequest);
    }

    /**
     * Used both for server results and for the single ALL placeholder. hospSpinner must already
     * belong to the open dialog.
     */
    public void selectHospitalSpinnerAdapter(ArrayList<HospitalDetails> hospitalDetailsArrayList)
    {
        ArrayAdapter adapter = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, hospitalDetailsArrayList);
        hospSpinner.setAdapter(adapter);
    }

    /**
     * Shows the progress view and POSTs crNo, hospCode and a fixed seatid. The reply is expected
     * to be an object whose pat_details array holds one visit per element.
     */
    private void getRxViewList() {
        progressView.setVisibility(View.VISIBLE);
        final ArrayList<RxViewListDetails> rxViewListDetailsArrayList = new ArrayList<>();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ServiceUrl.getRxViewList,
                new Response.Listener<String>() {

                    public void onResponse(String response) {
                        Log.i("getRxViewList", "onResponse");
                        // The progress view is hidden on both the success and the error path.
                        progressView.setVisibility(View.GONE);
                        JSONObject obj;

                        try {
                            String unitName;
                            String visitNo;
                            String crNo;
                            String deptCode;
                            String deptName;
                            String episodeCode;
                            String episodeDate;
                            String patientAddress;
                            String hospitalCode;
                            String hospitalName;
                            String unitCode;
                            String patientName;
                            String decode;

                            JSONObject jsonObj = new JSONObject(response);
                            JSONArray jArry = jsonObj.getJSONArray("pat_details");

                            for (int i = 0; i < jArry.length(); i++) {
                                obj = jArry.getJSONObject(i);

                                // getString throws JSONException when any key is missing. That
                                // sends the whole reply to the catch below, so one incomplete
                                // visit hides every visit.
                                unitName = obj.getString("UNITNAME");
                                visitNo = obj.getString("VISITNO");
                                // This crNo is the callback's local variable and shadows the
                                // field. The field sent by getParams is unaffected.
                                crNo = obj.getString("HRGNUM_PUK");
                                deptCode = obj.getString("DEPTCODE");
                                obj.getString("AGE_SEX");
                                deptName = obj.getString("DEPTNAME");
                                episodeCode = obj.getString("EPISODECODE");
                                episodeDate = obj.getString("VISITDATE");
                                patientAddress = obj.getString("PATADDRESS");
                                hospitalCode = obj.getString("HOSPITAL_CODE");
                                hospitalName = obj.getString("HOSPNAME");
                                unitCode = obj.getString("UNITCODE");
                                patientName = obj.getString("PATNAME");
                                decode = obj.getString("DECODE");
                                rxViewListDetailsArrayList.add(new RxViewListDetails(unitName, visitNo, crNo, deptCode, deptName, episodeCode,
                                        episodeDate, patientAddress, hospitalCode, hospitalName, unitCode, patientName, decode));
                            }


                            adapter = new RxViewListAdapter(RxViewListActivity.this, rxViewListDetailsArrayList);

                            // An empty array shows the no-record text and hides the list. The new
                            // adapter is set in both branches, so rows from a previous hospital
                            // are always replaced.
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
                            // A reply that cannot be parsed, or that lacks pat_details, shows the
                            // no-record text and hides the list.
                            noRecordFound.setVisibility(View.VISIBLE);
                            lv.setVisibility(View.GONE);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.i("error", "onErrorResponse: " + error);
                        // A network error only hides the progress view; the list and the no-record
                        // text keep their previous state.
                        progressView.setVisibility(View.GONE);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("CrNo", crNo);
                params.put("hosp_code", hospCode);
                params.put("seatid", "1");
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MySingleton.getInstance(RxViewListActivity.this).addToRequestQueue(stringRequest);
    }

    @Override
    public void onBackPressed() {

        // After the default back handling, MainActivity is relaunched on its dashboard route and
        // this activity is finished.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        // Pass the route name as an extra
        intent.putExtra("startDestination", "dashboard");
        // Flags to clear the activity stack and start fresh
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();


    }

    @Override
    protected void attachBaseContext(Context newBase) {


        // Runs before onCreate, so it reads preferences through newBase rather than the msd field.
        // The saved language, or en when none is stored, is applied before any resources load.
        ManagingSharedData msd = new ManagingSharedData(newBase);
        String lang = msd.getAppLanguage();

        if (lang == null) {
            lang = "en";
        }


        super.attachBaseContext(ObjectHelper.setLocale(newBase, lang));


    }

}
