/*
 * Shows one of fourteen lists, chosen by the string extra Flag. Each Flag value from 1 to 14 picks
 * a header string, the Bundle key that holds a serialized ArrayList of DataListDetails, and an
 * adapter. DataListAdapter serves 1 to 8 and 10, TotalBBAdapter serves 9, Top10Adapter serves 11
 * to 13, and TotalModuleAdapter serves 14. The caller must put both Flag and the matching list
 * into the extras. With no extras at all the list is hidden and the no-record card is shown; a
 * Flag outside that range leaves the list without an adapter and the header as laid out.
 */
package com.lanrano.himachalpradeshhmis.StaffCentric;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.StaffCentric.adapter.DataListAdapter;
import com.lanrano.himachalpradeshhmis.StaffCentric.adapter.Top10Adapter;
import com.lanrano.himachalpradeshhmis.StaffCentric.adapter.TotalBBAdapter;
import com.lanrano.himachalpradeshhmis.StaffCentric.adapter.TotalModuleAdapter;
import com.lanrano.himachalpradeshhmis.StaffCentric.model.DataListDetails;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.GeometricProgressView;
import com.lanrano.himachalpradeshhmis.util.geometricprogressview.TYPE;

import java.util.ArrayList;

public class DataListActivity extends AppCompatActivity {

    /**
     * Starts empty and is then replaced by the extra, which is null when the key is absent. That
     * is why every branch checks for null first.
     */
    String Flag = "";
    ManagingSharedData msd;
    GeometricProgressView progressView;
    CardView norecordcard;
    TextView headertext;
    private ListView datalistview;

    /**
     * Starts empty but is replaced by the deserialized list in whichever branch runs. That list is
     * null when its key is missing.
     */
    ArrayList<DataListDetails> Data = new ArrayList<>();

    /**
     * Only one of these four adapters is created per launch: the one matching Flag.
     */
    private DataListAdapter dataListAdapter;
    private Top10Adapter top10Adapter;
    private TotalModuleAdapter totalModuleAdapter;
    private TotalBBAdapter totalBBAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datalist);

        //Progress view...............................
        progressView = findViewById(R.id.progress_view);
        // KITE shape with 10 angles in orange #FF9F00. This activity sets its look but never
        // changes its visibility.
        progressView.setType(TYPE.KITE);
        progressView.setNumberOfAngles(10);
        progressView.setColor(Color.parseColor("#FF9F00"));

        msd = new ManagingSharedData(DataListActivity.this);

        datalistview = findViewById(R.id.datalistview);
        // This repeats the lookup of the same view above, so the KITE type, 10 angles and
        // colour set above still apply.
        progressView = findViewById(R.id.progress_view);
        norecordcard = findViewById(R.id.norecordcard);
        headertext = findViewById(R.id.headertext);

        // Extras are absent when the activity is started without any; that case falls to the else
        // branch at the end.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            Flag = b.getString("Flag");

            // Each check compares the whole string, so Flag "1" matches only here and not the "10"
            // to "14" branches. The checks are separate ifs, but because Flag equals one value, at
            // most one of them runs.
            if (Flag != null && Flag.equalsIgnoreCase("1")) {
                //OPD..
                headertext.setText(R.string.today_s_opd);
                // The cast checks only the list type, not its elements. A value under this key
                // that is not an ArrayList throws ClassCastException here, and a missing key
                // leaves Data null.
                Data = (ArrayList<DataListDetails>) b.getSerializable("opdData");
                // Adapters receive the application context rather than the activity. The same
                // DataListAdapter class is built for nine Flag values, each time with Flag passed
                // in.
                dataListAdapter = new DataListAdapter(getApplicationContext(), Data, Flag);
                datalistview.setAdapter(dataListAdapter);
                dataListAdapter.notifyDataSetChanged();
            }
            if (Flag != null && Flag.equalsIgnoreCase("2")) {
                //IPD..
                headertext.setText(R.string.today_s_admission);
                Data = (ArrayList<DataListDetails>) b.getSerializable("ipdData");
                dataListAdapter = new DataListAdapter(getApplicationContext(), Data, Flag);
                datalistview.setAdapter(dataListAdapter);
                dataListAdapter.notifyDataSetChanged();
            }
            if (Flag != null && Flag.equalsIgnoreCase("3")) {
                //LAB..
                headertext.setText(R.string.today_s_investigation);
                Data = (ArrayList<DataListDetails>) b.getSerializable("labData");
                dataListAdapter = new DataListAdapter(getApplicationContext(), Data, Flag);
                datalistview.setAdapter(dataListAdapter);
                dataListAdapter.notifyDataSetChanged();
            }
            if (Flag != null && Flag.equalsIgnoreCase("4")) {
                //OT...
                headertext.setText(R.string.today_s_ot);
                Data = (ArrayList<DataListDetails>) b.getSerializable("otData");
                dataListAdapter = new DataListAdapter(getApplicationContext(), Data, Flag);
                datalistview.setAdapter(dataListAdapter);
                dataListAdapter.notifyDataSetChanged();
            }
            if (Flag != null && Flag.equalsIgnoreCase("5")) {
                //Scan Share..
                headertext.setText(R.string.today_s_scan_share);
                Data = (ArrayList<DataListDetails>) b.getSerializable("scanshareData");
                dataListAdapter = new DataListAdapter(getApplicationContext(), Data, Flag);
                datalistview.setAdapter(dataListAdapter);
                dataListAdapter.notifyDataSetChanged();
            }
            if (Flag != null && Flag.equalsIgnoreCase("6")) {
                //Issue To Patient..
                headertext.setText(R.string.today_s_issue_to_patient);
                Data = (ArrayList<DataListDetails>) b.getSerializable("issuetopatientData");
                dataListAdapter = new DataListAdapter(getApplicationContext(), Data, Flag);
                datalistview.setAdapter(dataListAdapter);
                dataListAdapter.notifyDataSetChanged();
            }
            if (Flag != null && Flag.equalsIgnoreCase("7")) {
                //Patient Attended..
                headertext.setText(R.string.today_s_patient_attended);
                Data = (ArrayList<DataListDetails>) b.getSerializable("patientattendedData");
                dataListAdapter = new DataListAdapter(getApplicationContext(), Data, Flag);
                datalistview.setAdapter(dataListAdapter);
                dataListAdapter.notifyDataSetChanged();
            }
            if (Flag != null && Flag.equalsIgnoreCase("8")) {
                //Abha..
                headertext.setText(R.string.today_s_abha);
                Data = (ArrayList<DataListDetails>) b.getSerializable("abhaData");
                dataListAdapter = new DataListAdapter(getApplicationContext(), Data, Flag);
                datalistview.setAdapter(dataListAdapter);
                dataListAdapter.notifyDataSetChanged();
            }
            if (Flag != null && Flag.equalsIgnoreCase("9")) {
                //BLOOD BANK..
                headertext.setText(R.string.today_s_bank_bank);
                Data = (ArrayList<DataListDetails>) b.getSerializable("bloodbankData");
                // Flag 9 is the only case with its own blood bank adapter, though its rows are
                // still DataListDetails.
                totalBBAdapter = new TotalBBAdapter(getApplicationContext(), Data, Flag);
                datalistview.setAdapter(totalBBAdapter);
                totalBBAdapter.notifyDataSetChanged();
            }
            if (Flag != null && Flag.equalsIgnoreCase("10")) {
                //Bed Status..
                headertext.setText(R.string.today_s_bed_status);
                Data = (ArrayList<DataListDetails>) b.getSerializable("bedstatusData");
                // Flag 10 returns to DataListAdapter like 1 to 8; only 9 breaks that run.
                dataListAdapter = new DataListAdapter(getApplicationContext(), Data, Flag);
                datalistview.setAdapter(dataListAdapter);
                dataListAdapter.notifyDataSetChanged();
            }

            if (Flag != null && Flag.equalsIgnoreCase("11")) {
                //TOP10 TEST..
                headertext.setText(R.string.todays_s_top_10_test);
                Data = (ArrayList<DataListDetails>) b.getSerializable("top10testData");
                // Flags 11 to 13 share Top10Adapter and differ only in header and Bundle key.
                top10Adapter = new Top10Adapter(getApplicationContext(), Data, Flag);
                datalistview.setAdapter(top10Adapter);
                top10Adapter.notifyDataSetChanged();
            }

            if (Flag != null && Flag.equalsIgnoreCase("12")) {
                //TOP10 DRUGS..
                headertext.setText(R.string.today_s_top_10_drugs);
                Data = (ArrayList<DataListDetails>) b.getSerializable("top10drugData");
                top10Adapter = new Top10Adapter(getApplicationContext(), Data, Flag);
                datalistview.setAdapter(top10Adapter);
                top10Adapter.notifyDataSetChanged();
            }

            if (Flag != null && Flag.equalsIgnoreCase("13")) {
                //TOP10 DIAGNOSIS..
                headertext.setText(R.string.today_s_top_10_diagnosis);
                Data = (ArrayList<DataListDetails>) b.getSerializable("top10diagnosisData");
                top10Adapter = new Top10Adapter(getApplicationContext(), Data, Flag);
                datalistview.setAdapter(top10Adapter);
                top10Adapter.notifyDataSetChanged();
            }

            if (Flag != null && Flag.equalsIgnoreCase("14")) {
                //TOTAL MODULES..
                headertext.setText(R.string.today_s_total_module);
                Data = (ArrayList<DataListDetails>) b.getSerializable("totalmodulesData");
                // Flag 14 alone uses TotalModuleAdapter.
                totalModuleAdapter = new TotalModuleAdapter(getApplicationContext(), Data, Flag);
                datalistview.setAdapter(totalModuleAdapter);
                totalModuleAdapter.notifyDataSetChanged();
            }
        } else {
            // Reached only when there are no extras. A Bundle with a missing or unknown Flag never
            // gets here, so in that case the card keeps its layout visibility.
            datalistview.setVisibility(View.GONE);
            norecordcard.setVisibility(View.VISIBLE);
        }
    }
}
