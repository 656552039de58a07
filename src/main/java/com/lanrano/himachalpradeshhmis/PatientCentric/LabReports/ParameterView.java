/*
 * Shows the result history of one lab test. onCreate takes the ReportListDetails serialized into
 * the intent and the hosCode extra, shows the report's name and calls getJsonData. getJsonData
 * GETs all tests for the patient's CR number at that hospital and picks the test that holds the
 * report's first parameter. It then flattens each parameter's dated results into rows for a
 * ParamsHistoryTableAdapter, and the loading bar is hidden once the reply or an error arrives.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.LabReports;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.PatientCentric.LabReports.model.ParameterDetails;
import com.lanrano.himachalpradeshhmis.PatientCentric.LabReports.model.ParameterVO;
import com.lanrano.himachalpradeshhmis.PatientCentric.LabReports.model.TestDetails;
import com.lanrano.himachalpradeshhmis.util.AppUtilityFunctions;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;
import com.lanrano.himachalpradeshhmis.util.MySingleton;
import com.lanrano.himachalpradeshhmis.util.ServiceUrl;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParameterView extends AppCompatActivity {
    ManagingSharedData msd;
    ListView lview;
    ReportListDetails reportListDetails;
    ParamsHistoryTableAdapter adapter;
    GeometricProgressView progressView;
    TextView testname;
    LinearLayout progressBar;
    /**
     * Set from the intent in onCreate, then appended by getJsonData to the request URL.
     */
    String hosCode="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parametersview);
        msd = new ManagingSharedData(this);
        // onCreate depends on the caller putting both reportListDetails and hosCode into the
        // intent.
        reportListDetails = (ReportListDetails) getIntent().getSerializableExtra("reportListDetails");
        hosCode= getIntent().getStringExtra("hosCode");
        progressView = findViewById(R.id.progress_view);
        // This progress view stays hidden; the LinearLayout pb serves as the loading indicator
        // instead.
        progressView.setVisibility(View.GONE);
        testname = findViewById(R.id.testname);
        lview = findViewById(R.id.parameterslist);
        progressBar =findViewById(R.id.pb);
        // The report's own name shows until the reply replaces it with the server's TESTNAME.
        testname.setText(reportListDetails.getName());

        getJsonData();
    }

    /**
     * Returns true without inflating anything, so the menu is shown with no items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item){
        // The toolbar's home button closes this screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    public void getJsonData() {
        ArrayList<TestDetails> testDetails = new ArrayList<TestDetails>();
        // The CR number from preferences and the hospital code are appended to the URL as they
        // are, with hosCode as a query field.
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                ServiceUrl.getTestReoprtTableListurl + msd.getCrNo()+"&hosCode="+hosCode,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // Hidden before parsing, so it goes away whether or not the reply turns
                        // out usable.
                        progressBar.setVisibility(View.GONE);

                        Log.d("getTestReoprtTableListurl", "onResponse");

                        try {
                            JSONArray testsJsonArray = new JSONArray(response);

                            // Starts as an empty object so that an empty reply reaches
                            // getString("TESTNAME"), which throws: the list stays unset and a
                            // message says the report could not be fetched.
                            JSONObject jobj = new JSONObject();

                            // Pick the test that contains the first parameter of the selected report;
                            // if none matches, the last test is used.
                            testLoop:
                            for (int i = 0; i < testsJsonArray.length(); i++) {

                                jobj = testsJsonArray.getJSONObject(i);
                                // A test without a DATA array throws here, and the request ends in
                                // the failure toast.
                                ArrayList<ParameterVO> parameterVOS = ParameterVO.getTestDetails(jobj.getJSONArray("DATA"));
                                for(int j = 0; j < parameterVOS.size(); j++)
                                {
                                    String parmName = parameterVOS.get(j).getParameterName();
                                    ArrayList<ReportListParamsDetails> reportParams = reportListDetails.getParameters();
                                    // Names are matched ignoring case; a report with no parameters
                                    // compares against the empty string. For example, take tests A
                                    // (Hb, WBC) and B (Glucose) and a report whose first parameter
                                    // is GLUCOSE. A never matches, B matches at j = 0, and jobj
                                    // stays B.
                                    if((reportParams.size()>0 ? reportParams.get(0).getParameterName() : "").equalsIgnoreCase(parmName))
                                        break testLoop;
                                }
                            }

                            String name = jobj.getString("TESTNAME");
                            testname.setText(name);

                            // The chosen test's DATA is parsed a second time to build the rows.
                            ArrayList<ParameterVO> parameterVOS = ParameterVO.getTestDetails(jobj.getJSONArray("DATA"));

                            for(int j = 0; j < parameterVOS.size(); j++)
                            {
                                ParameterVO pVO = parameterVOS.get(j);
                                String parmName = pVO.getParameterName();
                                String pcode = pVO.getParameterCode();

                                ArrayList<ParameterDetails> parameterDetails = pVO.getParameterDetails();
                                // Each dated result becomes one row. A parameter with three visits
                                // yields three rows, all carrying its code.
                                for(int k = 0; k < parameterDetails.size(); k++) {
                                    ParameterDetails pd = parameterDetails.get(k);
                                    String visdate = pd.getDate();
                                    String result = pd.getValue();
                                    String range = pd.getRange();
                                    // Kept as written, like the report list, so a text result such
                                    // as "Positive" reaches the adapter's text check.
                                    TestDetails params = new TestDetails(pcode, parmName, result, range, visdate);
                                    testDetails.add(params);
                                    // only the first row of a parameter shows its name
                                    parmName = "";
                                }
                            }

                            // The adapter is set only when the whole reply parsed; on failure the
                            // list keeps whatever it showed before.
                            adapter = new ParamsHistoryTableAdapter(ParameterView.this,testDetails);
                            lview.setAdapter(adapter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(ParameterView.this, "Could not fetch report.Try again later.", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        AppUtilityFunctions.handleExceptions(error, ParameterView.this);
                    }
                });
        // A 50000 ms timeout with Volley's default retry count and backoff.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MySingleton.getInstance(this).addToRequestQueue(stringRequest);


    }
}
