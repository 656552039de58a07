package com.lanrano.himachalpradeshhmis.PatientCentric.LabReports.Chart;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.lanrano.himachalpradeshhmis.PatientCentric.LabReports.model.ParameterDetails;
import com.lanrano.himachalpradeshhmis.PatientCentric.LabReports.model.ParameterVO;
import com.lanrano.himachalpradeshhmis.databinding.ActivityBarchartBinding;
import com.lanrano.himachalpradeshhmis.util.AppUtilityFunctions;
import com.lanrano.himachalpradeshhmis.util.ManagingSharedData;
import com.lanrano.himachalpradeshhmis.util.MySingleton;
import com.lanrano.himachalpradeshhmis.util.ServiceUrl;

import java.util.ArrayList;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Bar chart of one parameter's results against their dates. The parameter code arrives only
 * through the stored strParaCode; the results come from the same history service as ParameterView.
 */
public class BarChartActivity extends AppCompatActivity {
    ActivityBarchartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBarchartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(v -> finish());

        ArrayList<String> dates = new ArrayList<>();
        ArrayList<Float> values = new ArrayList<>();
        loadParameter(this, dates, values, name -> {
            binding.tvTestName.setText(name);
            ArrayList<BarEntry> entries = new ArrayList<>();
            for (int i = 0; i < values.size(); i++) {
                entries.add(new BarEntry(i, values.get(i)));
            }
            binding.chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(dates));
            binding.chart.setData(new BarData(new BarDataSet(entries, name)));
            binding.chart.invalidate();
        });
    }

    /**
     * Fills dates and values with the stored parameter's numeric results of the patient (the
     * hospital of the history the chart was opened from; an empty code asks for all), then passes
     * the parameter name to show.
     */
    static void loadParameter(Activity activity, ArrayList<String> dates, ArrayList<Float> values, Consumer<String> show) {
        ManagingSharedData msd = new ManagingSharedData(activity);
        StringRequest request = new StringRequest(Request.Method.GET,
                ServiceUrl.getTestReoprtTableListurl + msd.getCrNo() + "&hosCode=" + activity.getIntent().getStringExtra("hosCode"), response -> {
            try {
                JSONArray tests = new JSONArray(response);
                for (int i = 0; i < tests.length(); i++) {
                    for (ParameterVO parameter : ParameterVO.getTestDetails(tests.getJSONObject(i).getJSONArray("DATA"))) {
                        if (!parameter.getParameterCode().equals(msd.getStrParaCode())) continue;
                        for (ParameterDetails result : parameter.getParameterDetails()) {
                            // Digits, dots and the minus sign are kept, as on the report's slider;
                            // textual results are left out.
                            try {
                                values.add(Float.parseFloat(result.getValue().replaceAll("[^0-9.-]", "")));
                                dates.add(result.getDate());
                            } catch (NumberFormatException ignored) {
                            }
                        }
                        show.accept(parameter.getParameterName());
                        return;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> AppUtilityFunctions.handleExceptions(error, activity));
        MySingleton.getInstance(activity).addToRequestQueue(request);
    }
}
