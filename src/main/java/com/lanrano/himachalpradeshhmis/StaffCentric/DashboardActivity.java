/*
 * Shows a staff dashboard where the user picks a district and a hospital type from two spinners,
 * loads summary counts for that pair, and opens detail lists for each count. onCreate finds the
 * views and starts the district fetch. Selecting a district fetches its hospital types, and each
 * selection stores its code in distId or hospId and hides all results. The click handlers check
 * both codes and call a private fetcher that sends a Volley GET built from the codes and session
 * values in ManagingSharedData. The fetchers turn the JSON reply into DataListDetails rows and
 * start DataListActivity with a Flag string, except getDashboardData, which fills the cards on
 * this screen.
 */
package com.lanrano.himachalpradeshhmis.StaffCentric;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.StaffCentric.model.DataListDetails;
import com.lanrano.himachalpradeshhmis.StaffCentric.model.DistrictListDetails;
import com.lanrano.himachalpradeshhmis.StaffCentric.model.HospitalDetails;
import com.lanrano.himachalpradeshhmis.util.AppUtilityFunctions;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;
import com.lanrano.himachalpradeshhmis.util.MySingleton;
import com.lanrano.himachalpradeshhmis.util.ServiceUrl;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.TYPE;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the spinner codes, the session helper and every view reference in fields. The spinner
 * listeners, the click handlers and the Volley callbacks all read and write this one shared state
 * on the main thread.
 */
public class DashboardActivity extends AppCompatActivity {

    Button proceed;
    /**
     * Holds the session values (user name, user level, state code and district code) that are
     * appended to the request URLs. It is created in onCreate before the first fetch, which reads
     * from it at once.
     */
    ManagingSharedData msd;
    private Spinner distlist, hosplist;
    /**
     * Set only by the spinner listeners, from the selected item's code, and null until the first
     * selection fires. Both are sent as the distcode and hosptype query values of every fetch
     * started by a click handler.
     */
    private String distId, hospId;
    /**
     * Shown when a fetch starts and hidden on its success, parse-failure and error paths. A new
     * fetch has to hide it on each of those exits, or the indicator stays on screen.
     */
    GeometricProgressView progressView;
    /**
     * The first eleven views receive the numbers written by getDashboardData. The last five are
     * list labels that share the cards' visibility: hidden on any selection change and shown only
     * after a dashboard load succeeds.
     */
    TextView onboardCount,liveCount,opdCount,ipdCount,labCount,otCount,abhaCount,bloobankCount,scanshareCount,issuetopatientCount,patientattendedCount
            ,totalmodules,top10test,top10drugs,top10diagnosis,bedstatus;
    /**
     * One card per summary count. All ten are hidden and shown as a group, together with the five
     * labels above, so any new card must be added to both spinner listeners and to
     * getDashboardData.
     */
    CardView cardonboardlive,opdcountcard,ipdcountcard,labcountcard,otcountcard,abhacountcard,bloodbankcard,scansharecountcard,issuetopatientcountcard,patientattendedcountcard;


    /**
     * Every view is found before any fetch is queued, because the Volley callbacks write straight
     * into these fields and would fail on a view that was never looked up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        progressView = findViewById(R.id.progress_view);
        // Sets the loading indicator's shape, its number of angles and its color once. Later code
        // only toggles its visibility.
        progressView.setType(TYPE.KITE);
        progressView.setNumberOfAngles(10);
        progressView.setColor(Color.parseColor("#FF9F00"));

        // Must come before getDistrictList, which reads the user name, state code, district code
        // and user level from it while building the first URL.
        msd = new ManagingSharedData(this);
        proceed = findViewById(R.id.proceedButton);
        distlist = findViewById(R.id.dislist);
        hosplist = findViewById(R.id.hosplist);


        cardonboardlive = findViewById(R.id.card_onboardlive);
        opdcountcard = findViewById(R.id.card_total_opd);
        ipdcountcard = findViewById(R.id.card_total_ipd);
        labcountcard = findViewById(R.id.card_total_lab);
        otcountcard = findViewById(R.id.card_total_ot);
        abhacountcard = findViewById(R.id.card_total_abha);
        bloodbankcard = findViewById(R.id.card_total_bloodbank);
        scansharecountcard = findViewById(R.id.card_total_scanshare);
        issuetopatientcountcard = findViewById(R.id.card_total_issuetopatient);
        patientattendedcountcard = findViewById(R.id.card_total_patientattended);

        onboardCount = findViewById(R.id.onboardhospcount);
        liveCount = findViewById(R.id.livehospcount);
        opdCount = findViewById(R.id.opdcount);
        ipdCount = findViewById(R.id.ipdcount);
        labCount = findViewById(R.id.labcount);
        otCount = findViewById(R.id.otcount);
        abhaCount = findViewById(R.id.abhacount);
        bloobankCount = findViewById(R.id.bloodbankcount);
        scanshareCount = findViewById(R.id.scansharecount);
        issuetopatientCount = findViewById(R.id.issuetopatientcount);
        patientattendedCount = findViewById(R.id.patientattendedcount);

        totalmodules = findViewById(R.id.totalmodules);
        top10test = findViewById(R.id.top10test);
        top10drugs = findViewById(R.id.top10drugs);
        top10diagnosis = findViewById(R.id.top10diagnosis);
        bedstatus = findViewById(R.id.bedstatus);

        // Runs before the listeners are attached, but the order is harmless. Volley posts the
        // reply to the main thread, so that callback cannot run until onCreate has returned. By
        // then both listeners exist when the district adapter is set and its first item is
        // selected.
        getDistrictList();

        // Setting an adapter makes the spinner select its first item and call this listener.
        // Loading the district list therefore also loads the hospital types of the first district
        // without a tap. Each call starts a new hospital fetch, and hospId keeps the earlier
        // district's code until that fetch sets a new adapter and its first item fires the
        // hospital listener.
        distlist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast holds because getDistrictList fills this spinner with an ArrayAdapter
                // of DistrictListDetails. Changing that adapter's element type would make this
                // line throw ClassCastException.
                DistrictListDetails itemSelected = (DistrictListDetails) distlist.getSelectedItem();
                // The code is passed straight to the fetch, so the hospital request does not
                // depend on distId being assigned first.
                getHospitalList(itemSelected.getDistcode());
                distId = itemSelected.getDistcode();
                // Hides every card and all five list labels so counts for the previous district
                // are not left next to the new choice. They reappear only when getDashboardData
                // succeeds for the new pair. This list of fifteen views must stay identical to the
                // one in the hospital listener.
                cardonboardlive.setVisibility(View.GONE);
                opdcountcard.setVisibility(View.GONE);
                ipdcountcard.setVisibility(View.GONE);
                labcountcard.setVisibility(View.GONE);
                otcountcard.setVisibility(View.GONE);
                abhacountcard.setVisibility(View.GONE);
                bloodbankcard.setVisibility(View.GONE);
                scansharecountcard.setVisibility(View.GONE);
                issuetopatientcountcard.setVisibility(View.GONE);
                patientattendedcountcard.setVisibility(View.GONE);
                totalmodules.setVisibility(View.GONE);
                top10test.setVisibility(View.GONE);
                top10drugs.setVisibility(View.GONE);
                top10diagnosis.setVisibility(View.GONE);
                bedstatus.setVisibility(View.GONE);

            }

            // Left empty, so when the selection is cleared distId keeps whatever code it last
            // held.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Fires for the first item each time getHospitalList sets a new adapter, as well as on the
        // user's picks. It only records the code and hides results; it sends no request.
        hosplist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast relies on getHospitalList filling this spinner with an ArrayAdapter of
                // HospitalDetails. The value read here is the type id taken from GNUM_TYPE_ID, and
                // it is later sent as hosptype.
                HospitalDetails itemSelected = (HospitalDetails) hosplist.getSelectedItem();
                hospId = itemSelected.getHospCode();
                // Hides the same fifteen views as the district listener, for the same reason: a
                // new hospital type makes the shown counts stale.
                cardonboardlive.setVisibility(View.GONE);
                opdcountcard.setVisibility(View.GONE);
                ipdcountcard.setVisibility(View.GONE);
                labcountcard.setVisibility(View.GONE);
                otcountcard.setVisibility(View.GONE);
                abhacountcard.setVisibility(View.GONE);
                bloodbankcard.setVisibility(View.GONE);
                scansharecountcard.setVisibility(View.GONE);
                issuetopatientcountcard.setVisibility(View.GONE);
                patientattendedcountcard.setVisibility(View.GONE);
                totalmodules.setVisibility(View.GONE);
                top10test.setVisibility(View.GONE);
                top10drugs.setVisibility(View.GONE);
                top10diagnosis.setVisibility(View.GONE);
                bedstatus.setVisibility(View.GONE);
            }

            // Empty as well, so hospId stays at its last value if the hospital spinner loses its
            // selection.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Unlike the other click handlers, this one fills the cards on this screen instead of opening
     * a list. It has the public void (View) shape that an XML onClick binding requires, so
     * renaming it or changing its parameter would break such a binding.
     */
    public void proceed(View view){
        progressView.setVisibility(View.VISIBLE);
        // The district and hospital IDs come from the spinner listeners, so they stay null until
        // their list has loaded. The error text is set on the spinner's selected view, if any,
        // which must be a TextView, as it is with the dropdown layout used here.
        if ((distId == null) || distId.isEmpty() || distId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) distlist.getSelectedView();
            if (errorText != null) errorText.setError("Please select District!!");
        }
        if ((hospId == null) || hospId.isEmpty() || hospId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) hosplist.getSelectedView();
            if (errorText != null) errorText.setError("Please select Hospital!!");
        }
        getDashboardData(distId,hospId);
    }

    /**
     * Same two checks as proceed. It then asks getTotalModules for the per-hospital module table,
     * which DataListActivity receives under totalmodulesData with Flag 14.
     */
    public void TotalModules(View view){
        progressView.setVisibility(View.VISIBLE);
        if ((distId == null) || distId.isEmpty() || distId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) distlist.getSelectedView();
            if (errorText != null) errorText.setError("Please select District!!");
        }
        if ((hospId == null) || hospId.isEmpty() || hospId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) hosplist.getSelectedView();
            if (errorText != null) errorText.setError("Please select Hospital!!");
        }
        getTotalModules(distId,hospId);
    }

    /**
     * Same two checks as proceed, then getTop10Tests. That fetch hides the progress view as soon
     * as its reply arrives, before parsing, and opens the list with Flag 11.
     */
    public void Top10Tests(View view){
        progressView.setVisibility(View.VISIBLE);
        if ((distId == null) || distId.isEmpty() || distId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) distlist.getSelectedView();
            if (errorText != null) errorText.setError("Please select District!!");
        }
        if ((hospId == null) || hospId.isEmpty() || hospId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) hosplist.getSelectedView();
            if (errorText != null) errorText.setError("Please select Hospital!!");
        }
        getTop10Tests(distId,hospId);
    }
    /**
     * Same two checks as proceed, then getTop10Diagnosis. Its result goes to DataListActivity
     * under top10diagnosisData with Flag 13.
     */
    public void Top10Diagnosis(View view){
        progressView.setVisibility(View.VISIBLE);
        if ((distId == null) || distId.isEmpty() || distId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) distlist.getSelectedView();
            if (errorText != null) errorText.setError("Please select District!!");
        }
        if ((hospId == null) || hospId.isEmpty() || hospId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) hosplist.getSelectedView();
            if (errorText != null) errorText.setError("Please select Hospital!!");
        }
        getTop10Diagnosis(distId,hospId);
    }
    /**
     * Same two checks as proceed, then getTop10Drugs, which opens the list under top10drugData
     * with Flag 12.
     */
    public void Top10Drugs(View view){
        progressView.setVisibility(View.VISIBLE);
        if ((distId == null) || distId.isEmpty() || distId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) distlist.getSelectedView();
            if (errorText != null) errorText.setError("Please select District!!");
        }
        if ((hospId == null) || hospId.isEmpty() || hospId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) hosplist.getSelectedView();
            if (errorText != null) errorText.setError("Please select Hospital!!");
        }
        getTop10Drugs(distId,hospId);
    }
    /**
     * Same two checks as proceed, then getBedStatus. Unlike the count fetchers, that request sends
     * the user name and strMode 1, and its rows go out under bedstatusData with Flag 10.
     */
    public void BedStatus(View view){
        progressView.setVisibility(View.VISIBLE);
        if ((distId == null) || distId.isEmpty() || distId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) distlist.getSelectedView();
            if (errorText != null) errorText.setError("Please select District!!");
        }
        if ((hospId == null) || hospId.isEmpty() || hospId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) hosplist.getSelectedView();
            if (errorText != null) errorText.setError("Please select Hospital!!");
        }
        getBedStatus(distId,hospId);
    }

    /**
     * Same two checks as proceed, then getTotalOPD. It is the only count fetcher whose rows carry
     * two counts, OPD and emergency, and it opens the list with Flag 1.
     */
    public void TotalOPD(View view){
        progressView.setVisibility(View.VISIBLE);
        if ((distId == null) || distId.isEmpty() || distId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) distlist.getSelectedView();
            if (errorText != null) errorText.setError("Please select District!!");
        }
        if ((hospId == null) || hospId.isEmpty() || hospId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) hosplist.getSelectedView();
            if (errorText != null) errorText.setError("Please select Hospital!!");
        }
        getTotalOPD(distId,hospId);
    }
    /**
     * Same two checks as proceed, then getTotalIPD, whose rows carry the admission count and open
     * under ipdData with Flag 2.
     */
    public void TotalIPD(View view){
        progressView.setVisibility(View.VISIBLE);
        if ((distId == null) || distId.isEmpty() || distId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) distlist.getSelectedView();
            if (errorText != null) errorText.setError("Please select District!!");
        }
        if ((hospId == null) || hospId.isEmpty() || hospId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) hosplist.getSelectedView();
            if (errorText != null) errorText.setError("Please select Hospital!!");
        }
        getTotalIPD(distId,hospId);
    }
    /**
     * Same two checks as proceed, then getTotalLAB, whose rows carry the INV_COUNT value and open
     * under labData with Flag 3.
     */
    public void TotalLAB(View view){
        progressView.setVisibility(View.VISIBLE);
        if ((distId == null) || distId.isEmpty() || distId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) distlist.getSelectedView();
            if (errorText != null) errorText.setError("Please select District!!");
        }
        if ((hospId == null) || hospId.isEmpty() || hospId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) hosplist.getSelectedView();
            if (errorText != null) errorText.setError("Please select Hospital!!");
        }
        getTotalLAB(distId,hospId);
    }

    /**
     * Same two checks as proceed, then getTotalOT, whose rows open under otData with Flag 4.
     */
    public void TotalOT(View view){
        progressView.setVisibility(View.VISIBLE);
        if ((distId == null) || distId.isEmpty() || distId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) distlist.getSelectedView();
            if (errorText != null) errorText.setError("Please select District!!");
        }
        if ((hospId == null) || hospId.isEmpty() || hospId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) hosplist.getSelectedView();
            if (errorText != null) errorText.setError("Please select Hospital!!");
        }
        getTotalOT(distId,hospId);
    }

    /**
     * Same two checks as proceed, then getTotalBloodBank. Its rows hold eight group counts instead
     * of one and open under bloodbankData with Flag 9.
     */
    public void TotalBloodBank(View view){
        progressView.setVisibility(View.VISIBLE);
        if ((distId == null) || distId.isEmpty() || distId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) distlist.getSelectedView();
            if (errorText != null) errorText.setError("Please select District!!");
        }
        if ((hospId == null) || hospId.isEmpty() || hospId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) hosplist.getSelectedView();
            if (errorText != null) errorText.setError("Please select Hospital!!");
        }
        getTotalBloodBank(distId,hospId);
    }
    /**
     * Same two checks as proceed, then getTotalScanShare, whose rows open under scanshareData with
     * Flag 5.
     */
    public void TotalScanShare(View view){
        progressView.setVisibility(View.VISIBLE);
        if ((distId == null) || distId.isEmpty() || distId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) distlist.getSelectedView();
            if (errorText != null) errorText.setError("Please select District!!");
        }
        if ((hospId == null) || hospId.isEmpty() || hospId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) hosplist.getSelectedView();
            if (errorText != null) errorText.setError("Please select Hospital!!");
        }
        getTotalScanShare(distId,hospId);
    }
    /**
     * Same two checks as proceed, then getTotalIssueToPatient, whose rows carry
     * PAT_RECEIVE_DRUG_COUNT and open under issuetopatientData with Flag 6.
     */
    public void TotalIssueToPatient(View view){
        progressView.setVisibility(View.VISIBLE);
        if ((distId == null) || distId.isEmpty() || distId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) distlist.getSelectedView();
            if (errorText != null) errorText.setError("Please select District!!");
        }
        if ((hospId == null) || hospId.isEmpty() || hospId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) hosplist.getSelectedView();
            if (errorText != null) errorText.setError("Please select Hospital!!");
        }
        getTotalIssueToPatient(distId,hospId);
    }
    /**
     * Same two checks as proceed, then getTotalPatientAttended, whose rows open under
     * patientattendedData with Flag 7.
     */
    public void TotalPatientAttended(View view){
        progressView.setVisibility(View.VISIBLE);
        if ((distId == null) || distId.isEmpty() || distId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) distlist.getSelectedView();
            if (errorText != null) errorText.setError("Please select District!!");
        }
        if ((hospId == null) || hospId.isEmpty() || hospId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) hosplist.getSelectedView();
            if (errorText != null) errorText.setError("Please select Hospital!!");
        }
        getTotalPatientAttended(distId,hospId);
    }

    /**
     * Same two checks as proceed, then getTotalABHA, whose rows open under abhaData with Flag 8.
     */
    public void TotalABHA(View view){
        progressView.setVisibility(View.VISIBLE);
        if ((distId == null) || distId.isEmpty() || distId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) distlist.getSelectedView();
            if (errorText != null) errorText.setError("Please select District!!");
        }
        if ((hospId == null) || hospId.isEmpty() || hospId.equals("")){
            progressView.setVisibility(View.GONE);
            TextView errorText = (TextView) hosplist.getSelectedView();
            if (errorText != null) errorText.setError("Please select Hospital!!");
        }
        getTotalABHA(distId,hospId);
    }

    /**
     * Sends the user level as the first URL value and strMode 5, the same pattern as the other
     * single-count fetchers below. It then turns each object of today_abha_count into a five-value
     * DataListDetails. The progress view is hidden only after the loop, so it stays up while rows
     * are built.
     */
    private void getTotalABHA(String dist_id, String hosp_id) {
               StringRequest request = new StringRequest(Request.Method.GET,
                        ServiceUrl.getTotalABHA + msd.getUserLevel() +  "&distcode=" + dist_id + "&strMode=" + "5" + "&hosptype=" + hosp_id, response -> {

                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A missing or non-array today_abha_count, or a reply that is not a JSON
                        // object, throws JSONException. The catch below then hides the progress
                        // view and no list opens.
                        JSONArray jsonArray = jsonObject.getJSONArray("today_abha_count");

                        ArrayList<DataListDetails> data = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject details = jsonArray.getJSONObject(i);
                            String districtname, hospitaltypename, hospitalname, districtcode, abhacount;

                            // Each field is read in its own try, so one absent key costs only that
                            // value: it becomes "NA" and the row is still added. getString returns
                            // numbers as text, so a count of 42 arrives as "42".
                            try {
                                districtname = details.getString("GSTR_DISTRICT_NAME");
                            } catch (Exception ex) {
                                districtname = "NA";
                            }

                            try {
                                hospitaltypename = details.getString("GSTR_HOSPITAL_TYPE_NAME");
                            } catch (Exception ex) {
                                hospitaltypename = "NA";
                            }

                            try {
                                hospitalname = details.getString("GSTR_HOSPITAL_NAME");
                            } catch (Exception ex) {
                                hospitalname = "NA";
                            }

                            try {
                                abhacount = details.getString("ABHA_COUNT");
                            } catch (Exception ex) {
                                abhacount = "NA";
                            }

                            try {
                                districtcode = details.getString("GNUM_DISTRICT_CODE");
                            } catch (Exception ex) {
                                districtcode = "NA";
                            }


                            // The argument order is district name, hospital type name, hospital
                            // name, district code, count, the order every five-value fetcher here
                            // uses. The district code goes fourth even though it is read last.
                            data.add(new DataListDetails(districtname, hospitaltypename, hospitalname, districtcode, abhacount));

                        }
                        progressView.setVisibility(View.GONE);

                        Intent ipdactivity = new Intent(DashboardActivity.this, DataListActivity.class);
                        // putExtra with an ArrayList resolves to the Serializable overload, so
                        // every DataListDetails in the list must be serializable when the intent
                        // is delivered.
                        ipdactivity.putExtra("abhaData", data);
                        // The Flag string goes with the extra key above. Each fetcher here pairs
                        // its own key with its own flag, from 1 to 14, so both must change
                        // together when a list type is added.
                        ipdactivity.putExtra("Flag", "8");
                        startActivity(ipdactivity);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        progressView.setVisibility(View.GONE);
                    }

                }, error -> {
                    // Reached when the request fails, including after the retry allowed below. The
                    // error and this activity go to handleExceptions, and the progress view is
                    // hidden after it returns.
                    AppUtilityFunctions.handleExceptions(error, this);
                    progressView.setVisibility(View.GONE);
                });
        // The first attempt waits 50000 ms. With Volley's default single retry and backoff
        // multiplier of 1, the retry's timeout grows to 50000 + 50000 × 1 = 100000 ms, so a
        // stalled call can keep the indicator up for about 150 seconds before the error callback
        // runs.
        request.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The callbacks change views directly. That relies on the queue delivering responses on
        // the main thread, as Volley's default delivery does.
        MySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Same flow as getTotalABHA, reading the today_attended_count array and the PAT_ATTENDED_COUNT
     * field. An absent count becomes "NA" while the row is still listed.
     */
    private void getTotalPatientAttended(String dist_id, String hosp_id) {
        StringRequest request = new StringRequest(Request.Method.GET,
                ServiceUrl.getTotalPatientAttended + msd.getUserLevel() +  "&distcode=" + dist_id + "&strMode=" + "5" + "&hosptype=" + hosp_id, response -> {

            try {
                JSONObject jsonObject = new JSONObject(response);
                // The reply must be a JSON object holding this array. Any other shape ends in the
                // catch with no list opened.
                JSONArray jsonArray = jsonObject.getJSONArray("today_attended_count");

                ArrayList<DataListDetails> data = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject details = jsonArray.getJSONObject(i);
                    String districtname, hospitaltypename, hospitalname, districtcode, patientattendedcount;

                    try {
                        districtname = details.getString("GSTR_DISTRICT_NAME");
                    } catch (Exception ex) {
                        districtname = "NA";
                    }

                    try {
                        hospitaltypename = details.getString("GSTR_HOSPITAL_TYPE_NAME");
                    } catch (Exception ex) {
                        hospitaltypename = "NA";
                    }

                    try {
                        hospitalname = details.getString("GSTR_HOSPITAL_NAME");
                    } catch (Exception ex) {
                        hospitalname = "NA";
                    }

                    try {
                        patientattendedcount = details.getString("PAT_ATTENDED_COUNT");
                    } catch (Exception ex) {
                        patientattendedcount = "NA";
                    }

                    try {
                        districtcode = details.getString("GNUM_DISTRICT_CODE");
                    } catch (Exception ex) {
                        districtcode = "NA";
                    }


                    // Same five-value order as the other single-count fetchers: the district code
                    // fourth and the count last.
                    data.add(new DataListDetails(districtname, hospitaltypename, hospitalname, districtcode, patientattendedcount));

                }
                progressView.setVisibility(View.GONE);

                Intent ipdactivity = new Intent(DashboardActivity.this, DataListActivity.class);
                ipdactivity.putExtra("patientattendedData", data);
                ipdactivity.putExtra("Flag", "7");
                startActivity(ipdactivity);
            } catch (JSONException e) {
                e.printStackTrace();
                progressView.setVisibility(View.GONE);
            }

        }, error -> {
            AppUtilityFunctions.handleExceptions(error, this);
            progressView.setVisibility(View.GONE);
        });
        request.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Same flow as getTotalABHA. It reads the today_drug_count array and the
     * PAT_RECEIVE_DRUG_COUNT field, and sends the rows under issuetopatientData.
     */
    private void getTotalIssueToPatient(String dist_id, String hosp_id) {
        StringRequest request = new StringRequest(Request.Method.GET,
                ServiceUrl.getTotalIssueToPatient + msd.getUserLevel() +  "&distcode=" + dist_id + "&strMode=" + "5" + "&hosptype=" + hosp_id, response -> {

            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("today_drug_count");

                ArrayList<DataListDetails> data = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject details = jsonArray.getJSONObject(i);
                    String districtname, hospitaltypename, hospitalname, districtcode, drugcount;

                    try {
                        districtname = details.getString("GSTR_DISTRICT_NAME");
                    } catch (Exception ex) {
                        districtname = "NA";
                    }

                    try {
                        hospitaltypename = details.getString("GSTR_HOSPITAL_TYPE_NAME");
                    } catch (Exception ex) {
                        hospitaltypename = "NA";
                    }

                    try {
                        hospitalname = details.getString("GSTR_HOSPITAL_NAME");
                    } catch (Exception ex) {
                        hospitalname = "NA";
                    }

                    try {
                        // A hospital without this key keeps its row with the count "NA", so the
                        // list can mix numbers and "NA".
                        drugcount = details.getString("PAT_RECEIVE_DRUG_COUNT");
                    } catch (Exception ex) {
                        drugcount = "NA";
                    }

                    try {
                        districtcode = details.getString("GNUM_DISTRICT_CODE");
                    } catch (Exception ex) {
                        districtcode = "NA";
                    }


                    data.add(new DataListDetails(districtname, hospitaltypename, hospitalname, districtcode, drugcount));

                }
                progressView.setVisibility(View.GONE);

                Intent ipdactivity = new Intent(DashboardActivity.this, DataListActivity.class);
                ipdactivity.putExtra("issuetopatientData", data);
                ipdactivity.putExtra("Flag", "6");
                startActivity(ipdactivity);
            } catch (JSONException e) {
                e.printStackTrace();
                progressView.setVisibility(View.GONE);
            }

        }, error -> {
            AppUtilityFunctions.handleExceptions(error, this);
            progressView.setVisibility(View.GONE);
        });
        request.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Same flow as getTotalABHA, with the today_scan_share_count array and the SCAN_SHARE_COUNT
     * field.
     */
    private void getTotalScanShare(String dist_id, String hosp_id) {
        StringRequest request = new StringRequest(Request.Method.GET,
                ServiceUrl.getTotalScanShare + msd.getUserLevel() +  "&distcode=" + dist_id + "&strMode=" + "5" + "&hosptype=" + hosp_id, response -> {

            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("today_scan_share_count");

                ArrayList<DataListDetails> data = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject details = jsonArray.getJSONObject(i);
                    String districtname, hospitaltypename, hospitalname, districtcode, scanshare_count;

                    try {
                        districtname = details.getString("GSTR_DISTRICT_NAME");
                    } catch (Exception ex) {
                        districtname = "NA";
                    }

                    try {
                        hospitaltypename = details.getString("GSTR_HOSPITAL_TYPE_NAME");
                    } catch (Exception ex) {
                        hospitaltypename = "NA";
                    }

                    try {
                        hospitalname = details.getString("GSTR_HOSPITAL_NAME");
                    } catch (Exception ex) {
                        hospitalname = "NA";
                    }

                    try {
                        scanshare_count = details.getString("SCAN_SHARE_COUNT");
                    } catch (Exception ex) {
                        scanshare_count = "NA";
                    }

                    try {
                        districtcode = details.getString("GNUM_DISTRICT_CODE");
                    } catch (Exception ex) {
                        districtcode = "NA";
                    }


                    // Five-value constructor again, with the scan-share count in the last
                    // position.
                    data.add(new DataListDetails(districtname, hospitaltypename, hospitalname, districtcode, scanshare_count));

                }
                progressView.setVisibility(View.GONE);

                Intent ipdactivity = new Intent(DashboardActivity.this, DataListActivity.class);
                ipdactivity.putExtra("scanshareData", data);
                ipdactivity.putExtra("Flag", "5");
                startActivity(ipdactivity);
            } catch (JSONException e) {
                e.printStackTrace();
                progressView.setVisibility(View.GONE);
            }

        }, error -> {
            AppUtilityFunctions.handleExceptions(error, this);
            progressView.setVisibility(View.GONE);
        });
        request.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Builds one row per hospital with eight blood-group counts instead of a single count. It
     * writes the raw reply to logcat at info level before parsing.
     */
    private void getTotalBloodBank(String dist_id, String hosp_id) {
        StringRequest request = new StringRequest(Request.Method.GET,
                ServiceUrl.getTotalBloodBank + msd.getUserLevel() +  "&distcode=" + dist_id + "&strMode=" + "5" + "&hosptype=" + hosp_id, response -> {

            Log.i("getTotalBloodBank", "onResponse: "+ response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("today_BloodBank_count");

                ArrayList<DataListDetails> data = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject details = jsonArray.getJSONObject(i);
                    String districtname, hospitaltypename, hospitalname, districtcode;
                    // The eight groups start at "0" for every row. A group missing from the reply
                    // shows as 0, not "NA" as the name fields do.
                    String aposti = "0";
                    String oposti = "0";
                    String onegti = "0";
                    String abnegti = "0";
                    String bposti = "0";
                    String bnegti = "0";
                    String anegti = "0";
                    String abposti = "0";

                    try {
                        districtname = details.getString("GSTR_DISTRICT_NAME");
                    } catch (Exception ex) {
                        districtname = "NA";
                    }

                    try {
                        hospitaltypename = details.getString("GSTR_HOSPITAL_TYPE_NAME");
                    } catch (Exception ex) {
                        hospitaltypename = "NA";
                    }

                    try {
                        hospitalname = details.getString("GSTR_HOSPITAL_NAME");
                    } catch (Exception ex) {
                        hospitalname = "NA";
                    }

                    try {
                        districtcode = details.getString("GNUM_DISTRICT_CODE");
                    } catch (Exception ex) {
                        districtcode = "NA";
                    }
                    try {
                        // BLOOD_BANK_COUNT is an array of one-key objects. Example:
                        // [{"A+Ve":"4"},{"O-Ve":"1"}] sets aposti to "4" and onegti to "1" and
                        // leaves the other six at "0".
                        JSONArray bloodbank_count = details.getJSONArray("BLOOD_BANK_COUNT");
                        for (int j=0;j<bloodbank_count.length();j++){
                            try {
                                JSONObject bloodbankdetails = bloodbank_count.getJSONObject(j);
                                // each entry holds one blood group; only its first key is read
                                String keyName = bloodbankdetails.keys().next();

                                // The case labels must match the reply keys exactly, including
                                // case and the "Ve" suffix. A key like "a+ve" falls to default and
                                // changes nothing. A later entry for the same group overwrites an
                                // earlier one.
                                switch (keyName) {
                                    case "A+Ve":
                                        aposti = bloodbankdetails.getString(keyName);
                                        break;

                                    case "A-Ve":
                                        anegti = bloodbankdetails.getString(keyName);
                                        break;

                                    case "B+Ve":
                                        bposti = bloodbankdetails.getString(keyName);
                                        break;

                                    case "B-Ve":
                                        bnegti = bloodbankdetails.getString(keyName);
                                        break;

                                    case "AB+Ve":
                                        abposti = bloodbankdetails.getString(keyName);
                                        break;

                                    case "AB-Ve":
                                        abnegti = bloodbankdetails.getString(keyName);
                                        break;

                                    case "O+Ve":
                                        oposti = bloodbankdetails.getString(keyName);
                                        break;

                                    case "O-Ve":
                                        onegti = bloodbankdetails.getString(keyName);
                                        break;

                                    default:
                                        break;
                                }
                            } catch (Exception ex) {
                                // stop reading this hospital's groups, keep what was read so far
                                break;
                            }
                        }
                    } catch (Exception ex) {
                        // Reached only when BLOOD_BANK_COUNT itself cannot be read as an array,
                        // because errors inside the loop are caught by the inner catch. The row is
                        // still added, with all eight groups at "0".
                        aposti = "0";
                        oposti = "0";
                        onegti = "0";
                        abnegti = "0";
                        bposti = "0";
                        bnegti = "0";
                        anegti = "0";
                        abposti = "0";
                    }

                    // The eight groups go in this fixed order, which differs from the switch
                    // order. Reordering them here changes which count lands in which constructor
                    // parameter.
                    data.add(new DataListDetails(districtname, hospitaltypename, hospitalname, districtcode, aposti,oposti,onegti,abnegti, bposti, bnegti, anegti, abposti));

                }
                progressView.setVisibility(View.GONE);

                Intent ipdactivity = new Intent(DashboardActivity.this, DataListActivity.class);
                ipdactivity.putExtra("bloodbankData", data);
                ipdactivity.putExtra("Flag", "9");
                startActivity(ipdactivity);
            } catch (JSONException e) {
                e.printStackTrace();
                progressView.setVisibility(View.GONE);
            }

        }, error -> {
            AppUtilityFunctions.handleExceptions(error, this);
            progressView.setVisibility(View.GONE);
        });
        request.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Same flow as getTotalABHA, reading the today_ot_count array and the OT_COUNT field into
     * five-value rows.
     */
    private void getTotalOT(String dist_id, String hosp_id) {
        StringRequest request = new StringRequest(Request.Method.GET,
                ServiceUrl.getTotalOT + msd.getUserLevel() +  "&distcode=" + dist_id + "&strMode=" + "5" + "&hosptype=" + hosp_id, response -> {

            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("today_ot_count");

                ArrayList<DataListDetails> data = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject details = jsonArray.getJSONObject(i);
                    String districtname, hospitaltypename, hospitalname, districtcode, otcount;

                    try {
                        districtname = details.getString("GSTR_DISTRICT_NAME");
                    } catch (Exception ex) {
                        districtname = "NA";
                    }

                    try {
                        hospitaltypename = details.getString("GSTR_HOSPITAL_TYPE_NAME");
                    } catch (Exception ex) {
                        hospitaltypename = "NA";
                    }

                    try {
                        hospitalname = details.getString("GSTR_HOSPITAL_NAME");
                    } catch (Exception ex) {
                        hospitalname = "NA";
                    }

                    try {
                        otcount = details.getString("OT_COUNT");
                    } catch (Exception ex) {
                        otcount = "NA";
                    }

                    try {
                        districtcode = details.getString("GNUM_DISTRICT_CODE");
                    } catch (Exception ex) {
                        districtcode = "NA";
                    }


                    // The OT count goes last, after the district code, as in the other five-value
                    // rows.
                    data.add(new DataListDetails(districtname, hospitaltypename, hospitalname, districtcode, otcount));

                }
                progressView.setVisibility(View.GONE);

                Intent ipdactivity = new Intent(DashboardActivity.this, DataListActivity.class);
                ipdactivity.putExtra("otData", data);
                ipdactivity.putExtra("Flag", "4");
                startActivity(ipdactivity);
            } catch (JSONException e) {
                e.printStackTrace();
                progressView.setVisibility(View.GONE);
            }

        }, error -> {
            AppUtilityFunctions.handleExceptions(error, this);
            progressView.setVisibility(View.GONE);
        });
        request.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Same flow as getTotalABHA. It reads the today_inv_count array and the INV_COUNT field, and
     * sends the rows under labData.
     */
    private void getTotalLAB(String dist_id, String hosp_id) {
        StringRequest request = new StringRequest(Request.Method.GET,
                ServiceUrl.getTotalLAB + msd.getUserLevel() +  "&distcode=" + dist_id + "&strMode=" + "5" + "&hosptype=" + hosp_id, response -> {

            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("today_inv_count");

                ArrayList<DataListDetails> data = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject details = jsonArray.getJSONObject(i);
                    String districtname, hospitaltypename, hospitalname, districtcode, labcount;

                    try {
                        districtname = details.getString("GSTR_DISTRICT_NAME");
                    } catch (Exception ex) {
                        districtname = "NA";
                    }

                    try {
                        hospitaltypename = details.getString("GSTR_HOSPITAL_TYPE_NAME");
                    } catch (Exception ex) {
                        hospitaltypename = "NA";
                    }

                    try {
                        hospitalname = details.getString("GSTR_HOSPITAL_NAME");
                    } catch (Exception ex) {
                        hospitalname = "NA";
                    }

                    try {
                        labcount = details.getString("INV_COUNT");
                    } catch (Exception ex) {
                        labcount = "NA";
                    }

                    try {
                        districtcode = details.getString("GNUM_DISTRICT_CODE");
                    } catch (Exception ex) {
                        districtcode = "NA";
                    }


                    // The count from INV_COUNT goes in the last position of the five-value
                    // constructor.
                    data.add(new DataListDetails(districtname, hospitaltypename, hospitalname, districtcode, labcount));

                }
                progressView.setVisibility(View.GONE);

                Intent ipdactivity = new Intent(DashboardActivity.this, DataListActivity.class);
                ipdactivity.putExtra("labData", data);
                ipdactivity.putExtra("Flag", "3");
                startActivity(ipdactivity);
            } catch (JSONException e) {
                e.printStackTrace();
                progressView.setVisibility(View.GONE);
            }

        }, error -> {
            AppUtilityFunctions.handleExceptions(error, this);
            progressView.setVisibility(View.GONE);
        });
        request.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Same flow as getTotalABHA. It reads the today_ipd_count array and the ADM_COUNT field, and
     * sends the rows under ipdData.
     */
    private void getTotalIPD(String dist_id, String hosp_id) {
        StringRequest request = new StringRequest(Request.Method.GET,
                ServiceUrl.getTotalIPD + msd.getUserLevel() +  "&distcode=" + dist_id + "&strMode=" + "5" + "&hosptype=" + hosp_id, response -> {

            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("today_ipd_count");

                ArrayList<DataListDetails> data = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject details = jsonArray.getJSONObject(i);
                    String districtname, hospitaltypename, hospitalname, districtcode, ipdcount;

                    try {
                        districtname = details.getString("GSTR_DISTRICT_NAME");
                    } catch (Exception ex) {
                        districtname = "NA";
                    }

                    try {
                        hospitaltypename = details.getString("GSTR_HOSPITAL_TYPE_NAME");
                    } catch (Exception ex) {
                        hospitaltypename = "NA";
                    }

                    try {
                        hospitalname = details.getString("GSTR_HOSPITAL_NAME");
                    } catch (Exception ex) {
                        hospitalname = "NA";
                    }

                    try {
                        ipdcount = details.getString("ADM_COUNT");
                    } catch (Exception ex) {
                        ipdcount = "NA";
                    }

                    try {
                        districtcode = details.getString("GNUM_DISTRICT_CODE");
                    } catch (Exception ex) {
                        districtcode = "NA";
                    }


                    // The count from ADM_COUNT goes last in the five-value constructor.
                    data.add(new DataListDetails(districtname, hospitaltypename, hospitalname, districtcode, ipdcount));

                }
                progressView.setVisibility(View.GONE);

                Intent ipdactivity = new Intent(DashboardActivity.this, DataListActivity.class);
                ipdactivity.putExtra("ipdData", data);
                ipdactivity.putExtra("Flag", "2");
                startActivity(ipdactivity);
            } catch (JSONException e) {
                e.printStackTrace();
                progressView.setVisibility(View.GONE);
            }

        }, error -> {
            AppUtilityFunctions.handleExceptions(error, this);
            progressView.setVisibility(View.GONE);
        });
        request.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Reads two counts per hospital from today_opd_count, OPD_COUNT and EMG_COUNT, and builds
     * six-value rows. Otherwise it follows the same steps as the single-count fetchers.
     */
    private void getTotalOPD(String dist_id, String hosp_id) {
        StringRequest request = new StringRequest(Request.Method.GET,
                ServiceUrl.getTotalOPD + msd.getUserLevel() +  "&distcode=" + dist_id + "&strMode=" + "5" + "&hosptype=" + hosp_id, response -> {

            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("today_opd_count");

                ArrayList<DataListDetails> data = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject details = jsonArray.getJSONObject(i);
                    String districtname, hospitaltypename, hospitalname, districtcode, opdcount, emgcount;

                    try {
                        districtname = details.getString("GSTR_DISTRICT_NAME");
                    } catch (Exception ex) {
                        districtname = "NA";
                    }

                    try {
                        hospitaltypename = details.getString("GSTR_HOSPITAL_TYPE_NAME");
                    } catch (Exception ex) {
                        hospitaltypename = "NA";
                    }

                    try {
                        hospitalname = details.getString("GSTR_HOSPITAL_NAME");
                    } catch (Exception ex) {
                        hospitalname = "NA";
                    }

                    try {
                        opdcount = details.getString("OPD_COUNT");
                    } catch (Exception ex) {
                        opdcount = "NA";
                    }

                    // The emergency count has its own try, so a hospital can show a real OPD count
                    // with "NA" for emergencies, or the reverse.
                    try {
                        emgcount = details.getString("EMG_COUNT");
                    } catch (Exception ex) {
                        emgcount = "NA";
                    }

                    try {
                        districtcode = details.getString("GNUM_DISTRICT_CODE");
                    } catch (Exception ex) {
                        districtcode = "NA";
                    }


                    // The six-value order puts the OPD count fifth and the emergency count sixth,
                    // after the district code.
                    data.add(new DataListDetails(districtname, hospitaltypename, hospitalname, districtcode, opdcount, emgcount));

                }
                progressView.setVisibility(View.GONE);

                Intent opdactivity = new Intent(DashboardActivity.this, DataListActivity.class);
                opdactivity.putExtra("opdData", data);
                opdactivity.putExtra("Flag", "1");
                startActivity(opdactivity);
            } catch (JSONException e) {
                e.printStackTrace();
                progressView.setVisibility(View.GONE);
            }

        }, error -> {
            AppUtilityFunctions.handleExceptions(error, this);
            progressView.setVisibility(View.GONE);
        });
        request.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * The URL differs from the count fetchers: it sends the user name rather than the user level,
     * and strMode 1 rather than 5. Each row carries three bed figures, read from TOTALBED,
     * VACANT_BED and OCCUPIED_BED_COUNT.
     */
    private void getBedStatus(String dist_id, String hosp_id) {
        StringRequest request = new StringRequest(Request.Method.GET,
                ServiceUrl.getBedStatus + msd.getUsername() + "&distcode=" + dist_id + "&strMode=1" + "&hosptype=" + hosp_id, response -> {

            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("today_bedstatus_count");

                ArrayList<DataListDetails> data = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject details = jsonArray.getJSONObject(i);
                    String districtname, hospitaltypename, hospitalname, districtcode, totalbed, vacantbed, occupiedbed;

                    try {
                        districtname = details.getString("GSTR_DISTRICT_NAME");
                    } catch (Exception ex) {
                        districtname = "NA";
                    }

                    try {
                        hospitaltypename = details.getString("GSTR_HOSPITAL_TYPE_NAME");
                    } catch (Exception ex) {
                        hospitaltypename = "NA";
                    }

                    try {
                        hospitalname = details.getString("GSTR_HOSPITAL_NAME");
                    } catch (Exception ex) {
                        hospitalname = "NA";
                    }

                    // The three bed figures are read separately, and each becomes "NA" on its own
                    // when absent. A row can therefore show a total with an "NA" vacant or
                    // occupied count.
                    try {
                        totalbed = details.getString("TOTALBED");
                    } catch (Exception ex) {
                        totalbed = "NA";
                    }

                    try {
                        vacantbed = details.getString("VACANT_BED");
                    } catch (Exception ex) {
                        vacantbed = "NA";
                    }

                    try {
                        occupiedbed = details.getString("OCCUPIED_BED_COUNT");
                    } catch (Exception ex) {
                        occupiedbed = "NA";
                    }

                    try {
                        districtcode = details.getString("GNUM_DISTRICT_CODE");
                    } catch (Exception ex) {
                        districtcode = "NA";
                    }


                    // The seven-value order is district name, type name, hospital name, district
                    // code, total, vacant, occupied.
                    data.add(new DataListDetails(districtname, hospitaltypename, hospitalname, districtcode, totalbed, vacantbed, occupiedbed));

                }
                progressView.setVisibility(View.GONE);

                Intent ipdactivity = new Intent(DashboardActivity.this, DataListActivity.class);
                ipdactivity.putExtra("bedstatusData", data);
                ipdactivity.putExtra("Flag", "10");
                startActivity(ipdactivity);
            } catch (JSONException e) {
                e.printStackTrace();
                progressView.setVisibility(View.GONE);
            }

        }, error -> {
            AppUtilityFunctions.handleExceptions(error, this);
            progressView.setVisibility(View.GONE);
        });
        request.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * The reply here is a bare JSON array, not an object wrapping one. The URL appends
     * "&username=" straight after the ServiceUrl constant, with no strMode.
     */
    private void getTop10Diagnosis(String dist_id, String hosp_id) {

        StringRequest request = new StringRequest(Request.Method.GET,
                ServiceUrl.getTop10Diagnosis +  "&username=" + msd.getUsername() + "&distcode=" + dist_id + "&hosptype=" + hosp_id, response -> {
                    try {
                        // The progress view is hidden before parsing starts. The catch below hides
                        // it again, so both paths leave it hidden.
                        progressView.setVisibility(View.GONE);
                        JSONArray jsonArray = new JSONArray(response);
                        ArrayList<DataListDetails> data = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject details = jsonArray.getJSONObject(i);
                            String gstrDistrictName, top1name, top2name, top3name, top4name, top5name, top6name, top7name, top8name, top9name, top10name,
                                    top1count, top2count, top3count, top4count, top5count, top6count, top7count, top8count, top9count, top10count,
                                    districtcode,hospitaltypecode,hospitaltypename;

                            // The four header fields each fall back to "NA", and the district name
                            // is read from lower-case keys, unlike the upper-case keys of the
                            // count fetchers.
                            try {
                                gstrDistrictName = details.getString("gstr_district_name");
                            } catch (Exception ex) {
                                gstrDistrictName = "NA";
                            }
                            try {
                                districtcode = details.getString("gnum_district_code");
                            } catch (Exception ex) {
                                districtcode = "NA";
                            }

                            try {
                                hospitaltypecode = details.getString("gnum_hospital_type_code");
                            } catch (Exception ex) {
                                hospitaltypecode = "NA";
                            }
                            try {
                                hospitaltypename = details.getString("gstr_hospital_type_name");
                            } catch (Exception ex) {
                                hospitaltypename = "NA";
                            }

                            // The ten name and count slots start empty for each row, so a hospital
                            // type with fewer than ten entries shows blanks in the unused slots.
                            // getTop10Tests uses "NA" instead.
                            top1name = "";
                            top1count = "";
                            top2name = "";
                            top2count = "";
                            top3name = "";
                            top3count = "";
                            top4name = "";
                            top4count = "";
                            top5name = "";
                            top5count = "";
                            top6name = "";
                            top6count = "";
                            top7name = "";
                            top7count = "";
                            top8name = "";
                            top8count = "";
                            top9name = "";
                            top9count = "";
                            top10name = "";
                            top10count = "";

                            // Read without its own try: if any row lacks top_diagnosis,
                            // JSONException discards every row and no list opens.
                            JSONArray top_diagnosis = details.getJSONArray("top_diagnosis");

                            // The position j picks the slot. Example: [{"Fever":12},{"Cough":9}]
                            // gives top1name "Fever", top1count "12", top2name "Cough", top2count
                            // "9", and slots three to ten stay empty.
                            for (int j = 0; j < top_diagnosis.length(); j++) {
                                JSONObject tst = top_diagnosis.getJSONObject(j);
                                Iterator<String> keys = tst.keys();
                                // If one object holds several keys, each key writes the same slot,
                                // and the last key the iterator returns is the one kept.
                                while( keys.hasNext() ) {
                                    String key = keys.next();

                                    if(j == 0) {
                                        // getInt throws JSONException when a value cannot be read
                                        // as an int. Like a missing array, that abandons the whole
                                        // reply.
                                        top1count = String.valueOf(tst.getInt( key  ));
                                        top1name = key;
                                    } else if(j == 1) {
                                        top2count = String.valueOf(tst.getInt( key  ));
                                        top2name = key;
                                    } else if(j == 2) {
                                        top3count = String.valueOf(tst.getInt( key  ));
                                        top3name = key;
                                    } else if(j == 3) {
                                        top4count = String.valueOf(tst.getInt( key  ));
                                        top4name = key;
                                    } else if(j == 4) {
                                        top5count = String.valueOf(tst.getInt( key  ));
                                        top5name = key;
                                    } else if(j == 5) {
                                        top6count = String.valueOf(tst.getInt( key  ));
                                        top6name = key;
                                    } else if(j == 6) {
                                        top7count = String.valueOf(tst.getInt( key  ));
                                        top7name = key;
                                    } else if(j == 7) {
                                        top8count = String.valueOf(tst.getInt( key  ));
                                        top8name = key;
                                    } else if(j == 8) {
                                        top9count = String.valueOf(tst.getInt( key  ));
                                        top9name = key;
                                    } else if(j == 9) {
                                        top10count = String.valueOf(tst.getInt( key  ));
                                        top10name = key;
                                    } else {
                                        // Entries from the eleventh onward are not stored; only
                                        // "END" is printed to standard output for each of their
                                        // keys.
                                        System.out.println("END");
                                    }

                                }
                            }

                            // The 24-value order is district name, hospital type code, hospital
                            // type name, district code, then ten name and count pairs. Note the
                            // type code in second place and the district code in fourth.
                            data.add(new DataListDetails(gstrDistrictName, hospitaltypecode,hospitaltypename,districtcode, top1name, top1count, top2name, top2count, top3name, top3count,
                                    top4name, top4count, top5name, top5count, top6name, top6count, top7name, top7count, top8name, top8count, top9name, top9count,
                                    top10name, top10count));

                        }

                        // The intent is built only after every row has been parsed. A failure on
                        // any row leaves the user on this screen with the progress view already
                        // hidden.
                        Intent ipdactivity = new Intent(DashboardActivity.this, DataListActivity.class);
                        ipdactivity.putExtra("top10diagnosisData", data);
                        ipdactivity.putExtra("Flag", "13");
                        startActivity(ipdactivity);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        progressView.setVisibility(View.GONE);
                    }
                }, error -> {
                    AppUtilityFunctions.handleExceptions(error, this);
                    progressView.setVisibility(View.GONE);
                }
        );
        request.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Same steps as getTop10Diagnosis, reading the top_drug array from each element of the bare
     * reply array and sending the rows under top10drugData.
     */
    private void getTop10Drugs(String dist_id, String hosp_id) {

        StringRequest request = new StringRequest(Request.Method.GET,
                ServiceUrl.getTop10Drugs +  "&username=" + msd.getUsername() + "&distcode=" + dist_id + "&hosptype=" + hosp_id, response -> {
            try {
                progressView.setVisibility(View.GONE);
                JSONArray jsonArray = new JSONArray(response);
                ArrayList<DataListDetails> data = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject details = jsonArray.getJSONObject(i);
                    String gstrDistrictName, top1name, top2name, top3name, top4name, top5name, top6name, top7name, top8name, top9name, top10name,
                            top1count, top2count, top3count, top4count, top5count, top6count, top7count, top8count, top9count, top10count,
                            districtcode,hospitaltypecode,hospitaltypename;

                    try {
                        gstrDistrictName = details.getString("gstr_district_name");
                    } catch (Exception ex) {
                        gstrDistrictName = "NA";
                    }
                    try {
                        districtcode = details.getString("gnum_district_code");
                    } catch (Exception ex) {
                        districtcode = "NA";
                    }

                    try {
                        hospitaltypecode = details.getString("gnum_hospital_type_code");
                    } catch (Exception ex) {
                        hospitaltypecode = "NA";
                    }
                    try {
                        hospitaltypename = details.getString("gstr_hospital_type_name");
                    } catch (Exception ex) {
                        hospitaltypename = "NA";
                    }

                    // The slots default to empty strings here too, so missing ranks appear blank
                    // rather than "NA".
                    top1name = "";
                    top1count = "";
                    top2name = "";
                    top2count = "";
                    top3name = "";
                    top3count = "";
                    top4name = "";
                    top4count = "";
                    top5name = "";
                    top5count = "";
                    top6name = "";
                    top6count = "";
                    top7name = "";
                    top7count = "";
                    top8name = "";
                    top8count = "";
                    top9name = "";
                    top9count = "";
                    top10name = "";
                    top10count = "";

                    // No try around this read either: one row without top_drug throws and discards
                    // the whole reply.
                    JSONArray top_drug = details.getJSONArray("top_drug");

                    for (int j = 0; j < top_drug.length(); j++) {
                        JSONObject tst = top_drug.getJSONObject(j);
                        Iterator<String> keys = tst.keys();
                        while( keys.hasNext() ) {
                            String key = keys.next();

                            // The same slot rule applies: the first object fills slot 1, the tenth
                            // fills slot 10, and anything after the tenth is only printed as
                            // "END".
                            if(j == 0) {
                                top1count = String.valueOf(tst.getInt( key  ));
                                top1name = key;
                            } else if(j == 1) {
                                top2count = String.valueOf(tst.getInt( key  ));
                                top2name = key;
                            } else if(j == 2) {
                                top3count = String.valueOf(tst.getInt( key  ));
                                top3name = key;
                            } else if(j == 3) {
                                top4count = String.valueOf(tst.getInt( key  ));
                                top4name = key;
                            } else if(j == 4) {
                                top5count = String.valueOf(tst.getInt( key  ));
                                top5name = key;
                            } else if(j == 5) {
                                top6count = String.valueOf(tst.getInt( key  ));
                                top6name = key;
                            } else if(j == 6) {
                                top7count = String.valueOf(tst.getInt( key  ));
                                top7name = key;
                            } else if(j == 7) {
                                top8count = String.valueOf(tst.getInt( key  ));
                                top8name = key;
                            } else if(j == 8) {
                                top9count = String.valueOf(tst.getInt( key  ));
                                top9name = key;
                            } else if(j == 9) {
                                top10count = String.valueOf(tst.getInt( key  ));
                                top10name = key;
                            } else {
                                System.out.println("END");
                            }

                        }
                    }

                    // Built in the same 24-value order as the diagnosis rows, so both lists share
                    // one constructor shape.
                    data.add(new DataListDetails(gstrDistrictName, hospitaltypecode,hospitaltypename,districtcode, top1name, top1count, top2name, top2count, top3name, top3count,
                            top4name, top4count, top5name, top5count, top6name, top6count, top7name, top7count, top8name, top8count, top9name, top9count,
                            top10name, top10count));

                }

                Intent ipdactivity = new Intent(DashboardActivity.this, DataListActivity.class);
                ipdactivity.putExtra("top10drugData", data);
                ipdactivity.putExtra("Flag", "12");
                startActivity(ipdactivity);
            } catch (JSONException e) {
                e.printStackTrace();
                progressView.setVisibility(View.GONE);
            }
        }, error -> {
            AppUtilityFunctions.handleExceptions(error, this);
            progressView.setVisibility(View.GONE);
        });
        request.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Same steps as getTop10Diagnosis, reading top_test and sending the rows under top10testData.
     * Its unused slots show "NA" instead of blanks.
     */
    private void getTop10Tests(String dist_id, String hosp_id) {

        StringRequest request = new StringRequest(Request.Method.GET,
                ServiceUrl.getTop10Test +  "&username=" + msd.getUsername() + "&distcode=" + dist_id + "&hosptype=" + hosp_id, response -> {
                    try {
                        progressView.setVisibility(View.GONE);
                        JSONArray jsonArray = new JSONArray(response);
                        ArrayList<DataListDetails> data = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject details = jsonArray.getJSONObject(i);
                            String gstrDistrictName, top1name, top2name, top3name, top4name, top5name, top6name, top7name, top8name, top9name, top10name,
                                    top1count, top2count, top3count, top4count, top5count, top6count, top7count, top8count, top9count, top10count,
                                    districtcode,hospitaltypecode,hospitaltypename;

                            try {
                                gstrDistrictName = details.getString("gstr_district_name");
                            } catch (Exception ex) {
                                gstrDistrictName = "NA";
                            }
                            try {
                                districtcode = details.getString("gnum_district_code");
                            } catch (Exception ex) {
                                districtcode = "NA";
                            }

                            try {
                                hospitaltypecode = details.getString("gnum_hospital_type_code");
                            } catch (Exception ex) {
                                hospitaltypecode = "NA";
                            }
                            try {
                                hospitaltypename = details.getString("gstr_hospital_type_name");
                            } catch (Exception ex) {
                                hospitaltypename = "NA";
                            }

                            // "NA" is the starting value for every name and count. Example: with
                            // three tests in top_test, slots four to ten keep "NA" for both name
                            // and count.
                            top1name = "NA";
                            top1count = "NA";
                            top2name = "NA";
                            top2count = "NA";
                            top3name = "NA";
                            top3count = "NA";
                            top4name = "NA";
                            top4count = "NA";
                            top5name = "NA";
                            top5count = "NA";
                            top6name = "NA";
                            top6count = "NA";
                            top7name = "NA";
                            top7count = "NA";
                            top8name = "NA";
                            top8count = "NA";
                            top9name = "NA";
                            top9count = "NA";
                            top10name = "NA";
                            top10count = "NA";

                            // A row without top_test throws here and discards every row parsed so
                            // far.
                            JSONArray top_test = details.getJSONArray("top_test");

                            for (int j = 0; j < top_test.length(); j++) {
                                JSONObject tst = top_test.getJSONObject(j);
                                Iterator<String> keys = tst.keys();
                                while( keys.hasNext() ) {
                                    String key = keys.next();

                                    // Slot j+1 gets the key as the test name and its int value as
                                    // the count, converted back to text with String.valueOf.
                                    if(j == 0) {
                                        top1count = String.valueOf(tst.getInt( key  ));
                                        top1name = key;
                                    } else if(j == 1) {
                                        top2count = String.valueOf(tst.getInt( key  ));
                                        top2name = key;
                                    } else if(j == 2) {
                                        top3count = String.valueOf(tst.getInt( key  ));
                                        top3name = key;
                                    } else if(j == 3) {
                                        top4count = String.valueOf(tst.getInt( key  ));
                                        top4name = key;
                                    } else if(j == 4) {
                                        top5count = String.valueOf(tst.getInt( key  ));
                                        top5name = key;
                                    } else if(j == 5) {
                                        top6count = String.valueOf(tst.getInt( key  ));
                                        top6name = key;
                                    } else if(j == 6) {
                                        top7count = String.valueOf(tst.getInt( key  ));
                                        top7name = key;
                                    } else if(j == 7) {
                                        top8count = String.valueOf(tst.getInt( key  ));
                                        top8name = key;
                                    } else if(j == 8) {
                                        top9count = String.valueOf(tst.getInt( key  ));
                                        top9name = key;
                                    } else if(j == 9) {
                                        top10count = String.valueOf(tst.getInt( key  ));
                                        top10name = key;
                                    } else {
                                        System.out.println("END");
                                    }

                                }
                            }

                            // Same 24-value order as the diagnosis and drug rows.
                            data.add(new DataListDetails(gstrDistrictName, hospitaltypecode,hospitaltypename,districtcode, top1name, top1count, top2name, top2count, top3name, top3count,
                                    top4name, top4count, top5name, top5count, top6name, top6count, top7name, top7count, top8name, top8count, top9name, top9count,
                                    top10name, top10count));

                        }

                        Intent ipdactivity = new Intent(DashboardActivity.this, DataListActivity.class);
                        ipdactivity.putExtra("top10testData", data);
                        ipdactivity.putExtra("Flag", "11");
                        startActivity(ipdactivity);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        progressView.setVisibility(View.GONE);
                    }
                }, error -> {
                    AppUtilityFunctions.handleExceptions(error, this);
                    progressView.setVisibility(View.GONE);
                }
        );
        request.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Sends the user name first and the user level as strMode, and reads the today_total_moduel
     * array. Each element becomes a 26-value row of per-module counts for one hospital.
     */
    private void getTotalModules(String dist_id, String hosp_id) {
        StringRequest request = new StringRequest(Request.Method.GET,
                ServiceUrl.getTotalModules + msd.getUsername() + "&distcode=" + dist_id + "&strMode=" + msd.getUserLevel() + "&hosptype=" + hosp_id, response -> {

            try {
                progressView.setVisibility(View.GONE);
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("today_total_moduel");

                ArrayList<DataListDetails> data = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject details = jsonArray.getJSONObject(i);
                    String districtname, hospitalname, regopd, emgopd, adm, otminor, otmajor, otsupramajor,
                            labtest, donor, bmedcamp, bloodbagissued, cssd, bmw, laundry, trans, servicearea, mrdcasesheet,
                            dietkitchen, indent, opdbilling, issuetopatie, ipdbilling, ipddrdesk, opddrdesk, bmed;

                    // The district and hospital names fall back to "NA". The module counts below
                    // fall back to empty strings, so a missing module shows as a blank cell rather
                    // than "NA".
                    try {
                        districtname = details.getString("DISTNAME");
                    } catch (Exception ex) {
                        districtname = "NA";
                    }

                    try {
                        hospitalname = details.getString("HOSPITAL");
                    } catch (Exception ex) {
                        hospitalname = "NA";
                    }

                    // These keys contain spaces and upper-case words and must match the reply
                    // exactly. For example "NO OF REG OPD" with one space between words; any
                    // change in spelling turns the value blank.
                    try {
                        regopd = details.getString("NO OF REG OPD");
                    } catch (Exception ex) {
                        regopd = "";
                    }

                    try {
                        emgopd = details.getString("NO OF EMG OPD");
                    } catch (Exception ex) {
                        emgopd = "";
                    }

                    try {
                        adm = details.getString("NO OF IPD");
                    } catch (Exception ex) {
                        adm = "";
                    }

                    try {
                        otminor = details.getString("NO OF MINOR OT");
                    } catch (Exception ex) {
                        otminor = "";
                    }

                    try {
                        otmajor = details.getString("NO OF MAJOR OT");
                    } catch (Exception ex) {
                        otmajor = "";
                    }

                    try {
                        otsupramajor = details.getString("NO OF SUPRA MAJOR OT");
                    } catch (Exception ex) {
                        otsupramajor = "";
                    }

                    try {
                        labtest = details.getString("NO OF LAB TEST");
                    } catch (Exception ex) {
                        labtest = "";
                    }

                    try {
                        donor = details.getString("NO OF DONOR");
                    } catch (Exception ex) {
                        donor = "";
                    }

                    try {
                        bmedcamp = details.getString("NO OF CAMP");
                    } catch (Exception ex) {
                        bmedcamp = "";
                    }

                    try {
                        bloodbagissued = details.getString("NO OF BAG ISSUED");
                    } catch (Exception ex) {
                        bloodbagissued = "";
                    }

                    try {
                        cssd = details.getString("CSSD REQUEST ITEM");
                    } catch (Exception ex) {
                        cssd = "";
                    }

                    try {
                        bmw = details.getString("BMW WASTE GEN");
                    } catch (Exception ex) {
                        bmw = "";
                    }

                    try {
                        laundry = details.getString("LAUNDRY REQUEST");
                    } catch (Exception ex) {
                        laundry = "";
                    }

                    try {
                        trans = details.getString("TRANSPORT TRIP REQUEST");
                    } catch (Exception ex) {
                        trans = "";
                    }

                    try {
                        servicearea = details.getString("SERVICE AREA REQ");
                    } catch (Exception ex) {
                        servicearea = "";
                    }

                    try {
                        mrdcasesheet = details.getString("MRD CASE SHEET");
                    } catch (Exception ex) {
                        mrdcasesheet = "";
                    }

                    try {
                        dietkitchen = details.getString("DIET KITCHEN");
                    } catch (Exception ex) {
                        dietkitchen = "";
                    }

                    try {
                        indent = details.getString("INDENT STORE");
                    } catch (Exception ex) {
                        indent = "";
                    }

                    try {
                        opdbilling = details.getString("OPD BILLING");
                    } catch (Exception ex) {
                        opdbilling = "";
                    }

                    try {
                        issuetopatie = details.getString("ISSUE TO PATIENT");
                    } catch (Exception ex) {
                        issuetopatie = "";
                    }

                    try {
                        ipdbilling = details.getString("IPD BILLING");
                    } catch (Exception ex) {
                        ipdbilling = "";
                    }

                    try {
                        ipddrdesk = details.getString("IPD DRDESK");
                    } catch (Exception ex) {
                        ipddrdesk = "";
                    }

                    try {
                        opddrdesk = details.getString("OPD DRDESK");
                    } catch (Exception ex) {
                        opddrdesk = "";
                    }

                    try {
                        bmed = details.getString("BMED");
                    } catch (Exception ex) {
                        bmed = "";
                    }


                    // The 26-value order is district, hospital, then the module counts in the
                    // order they were read. Adding a module means adding a read above and a
                    // parameter at the matching position.
                    data.add(new DataListDetails(districtname, hospitalname, regopd,
                            emgopd, adm, otminor, otmajor, otsupramajor, labtest, donor,
                            bmedcamp, bloodbagissued, cssd, bmw, laundry, trans, servicearea,
                            mrdcasesheet, dietkitchen, indent, opdbilling, issuetopatie, ipdbilling,
                            ipddrdesk, opddrdesk, bmed));
                }
                // The progress view was already hidden before parsing, so this second call leaves
                // it hidden.
                progressView.setVisibility(View.GONE);

                Intent opdactivity = new Intent(DashboardActivity.this, DataListActivity.class);
                opdactivity.putExtra("totalmodulesData", data);
                opdactivity.putExtra("Flag", "14");
                startActivity(opdactivity);
            } catch (JSONException e) {
                e.printStackTrace();
                progressView.setVisibility(View.GONE);
            }

        }, error -> {
            AppUtilityFunctions.handleExceptions(error, this);
            progressView.setVisibility(View.GONE);
        });
        request.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Unlike the detail fetchers, this one shows the progress view itself, because it runs from
     * onCreate rather than from a click handler. The URL sends the session's state code and
     * district code, the user level as strMode, and hosptype 0.
     */
    private void getDistrictList() {
        progressView.setVisibility(View.VISIBLE);
        final ArrayList<DistrictListDetails> gpData = new ArrayList<>();
        StringRequest request = new StringRequest(Request.Method.GET, ServiceUrl.getDistrictList + msd.getUsername() + "&statecode=" + msd.getStateCode() + "&distcode=" + msd.getDistCode() + "&strMode=" + msd.getUserLevel() + "&hosptype=0", response -> {
            try {
                progressView.setVisibility(View.GONE);
                JSONObject jsonObject = new JSONObject(response);
                JSONArray DistrictListInfo = jsonObject.getJSONArray("District_List");
                for (int i = 0; i < DistrictListInfo.length(); i++) {
                    JSONObject p = DistrictListInfo.getJSONObject(i);
                    // These reads have no fallback. A district missing either key throws, the
                    // whole list is dropped, the spinner gets no adapter and distId stays null.
                    String distcode = p.getString("GNUM_DISTRICT_CODE");
                    String distname = p.getString("GSTR_DISTRICT_NAME");
                    gpData.add(new DistrictListDetails(distcode, distname));
                }
                // ArrayAdapter shows each item through its toString(), so
                // DistrictListDetails.toString() decides the text the user sees in the spinner.
                ArrayAdapter<DistrictListDetails> dAdap = new ArrayAdapter<>(this, com.google.android.material.R.layout.support_simple_spinner_dropdown_item, gpData);
                // Setting a non-empty adapter selects the first district and fires the district
                // listener, which chains into getHospitalList without user action.
                distlist.setAdapter(dAdap);
            } catch (JSONException e) {
                e.printStackTrace();
                progressView.setVisibility(View.GONE);
            }
        }, error -> {
            AppUtilityFunctions.handleExceptions(error, this);
            progressView.setVisibility(View.GONE);
        });
        request.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Sends the user level first, the state code from the session, the district code given as the
     * argument, and hosptype 0. The reply's array is also named District_List, although it lists
     * hospital types.
     */
    private void getHospitalList(String dist_code) {
        progressView.setVisibility(View.VISIBLE);
        final ArrayList<HospitalDetails> gpData = new ArrayList<>();
        StringRequest request = new StringRequest(Request.Method.GET, ServiceUrl.getHosptialList + msd.getUserLevel() + "&statecode=" + msd.getStateCode() + "&distcode=" + dist_code + "&hosptype=0", response -> {
            try {
                progressView.setVisibility(View.GONE);
                JSONObject jsonObject = new JSONObject(response);
                JSONArray DistrictListInfo = jsonObject.getJSONArray("District_List");
                for (int i = 0; i < DistrictListInfo.length(); i++) {
                    JSONObject p = DistrictListInfo.getJSONObject(i);
                    // The code comes from GNUM_TYPE_ID and the label from GSTSTR_TYPE_NAME, both
                    // read without fallback. One missing key drops the whole list and leaves the
                    // previous adapter in place.
                    String hospcode = p.getString("GNUM_TYPE_ID");
                    String hospname = p.getString("GSTSTR_TYPE_NAME");
                    gpData.add(new HospitalDetails(hospcode, hospname));
                }
                ArrayAdapter<HospitalDetails> dAdap = new ArrayAdapter<>(this, com.google.android.material.R.layout.support_simple_spinner_dropdown_item, gpData);
                // The new adapter makes the spinner select its first type, which fires the
                // hospital listener and sets hospId. An empty reply selects nothing, so hospId
                // keeps its earlier value.
                hosplist.setAdapter(dAdap);
            } catch (JSONException e) {
                progressView.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }, error -> {
            progressView.setVisibility(View.GONE);
            AppUtilityFunctions.handleExceptions(error, this);
        });
        request.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Sends the user name and strMode 1 for the chosen pair. It expects a JSON array whose first
     * object holds all eleven summary counts and writes them into the cards instead of opening a
     * list.
     */
    private void getDashboardData(String dist_id, String hosp_id) {

        StringRequest request = new StringRequest(Request.Method.GET,
                ServiceUrl.getDashboardData + msd.getUsername() + "&distcode=" + dist_id + "&strMode=1" + "&hosptype=" + hosp_id, response -> {

            try {
                progressView.setVisibility(View.GONE);
                JSONArray jsonArray = new JSONArray(response);
                // Only element 0 is read. An empty array throws JSONException, so the cards stay
                // hidden and only the progress view changes.
                JSONObject details = jsonArray.getJSONObject(0);
                String onboard, livehosp, opd, ipd, inv, ot, abha, scanshare, bloodbank, drugreceive, patientattend;
                // All eleven reads have no fallback and run before any view is touched. One
                // missing key throws before the first setText, so the cards appear all together or
                // not at all.
                onboard = details.getString("On_Board_Count");
                livehosp = details.getString("Live_Hosp_Count");
                opd = details.getString("OPD_Count");
                ipd = details.getString("ADM_count");
                inv = details.getString("INV_Count");
                ot = details.getString("OT_Count");
                abha = details.getString("ABHA_Count");
                scanshare = details.getString("Scan_Share_Count");
                bloodbank = details.getString("Blood_Bank_Count");
                drugreceive = details.getString("Pat_Receive_Drug_Count");
                patientattend = details.getString("Pat_Attended_Count");

                // Each card is made visible next to the text it shows. The five list labels are
                // shown last, so they appear only when every count above was set.
                cardonboardlive.setVisibility(View.VISIBLE);
                onboardCount.setText(onboard);
                liveCount.setText(livehosp);
                opdcountcard.setVisibility(View.VISIBLE);
                opdCount.setText(opd);
                ipdcountcard.setVisibility(View.VISIBLE);
                ipdCount.setText(ipd);
                labcountcard.setVisibility(View.VISIBLE);
                labCount.setText(inv);
                otcountcard.setVisibility(View.VISIBLE);
                otCount.setText(ot);
                bloodbankcard.setVisibility(View.VISIBLE);
                bloobankCount.setText(bloodbank);
                abhacountcard.setVisibility(View.VISIBLE);
                abhaCount.setText(abha);
                scansharecountcard.setVisibility(View.VISIBLE);
                scanshareCount.setText(scanshare);
                issuetopatientcountcard.setVisibility(View.VISIBLE);
                issuetopatientCount.setText(drugreceive);
                patientattendedcountcard.setVisibility(View.VISIBLE);
                patientattendedCount.setText(patientattend);

                totalmodules.setVisibility(View.VISIBLE);
                top10test.setVisibility(View.VISIBLE);
                top10drugs.setVisibility(View.VISIBLE);
                top10diagnosis.setVisibility(View.VISIBLE);
                bedstatus.setVisibility(View.VISIBLE);

            } catch (JSONException e) {
                // A malformed reply leaves every card and label hidden, as the spinner listeners
                // left them, and only the indicator is cleared.
                progressView.setVisibility(View.GONE);
                e.printStackTrace();
            }

        }, error -> {
            // The progress view is hidden before handleExceptions runs, the reverse of the order
            // in the detail fetchers. Nothing else on screen changes on failure.
            progressView.setVisibility(View.GONE);
            AppUtilityFunctions.handleExceptions(error, this);
        });
        request.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MySingleton.getInstance(this).addToRequestQueue(request);
    }
}
