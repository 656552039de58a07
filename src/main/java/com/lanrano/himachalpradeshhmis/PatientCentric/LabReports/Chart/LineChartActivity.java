/*
 * Draws one parameter's results as a line chart. onCreate inflates fragment_line_chart into the
 * container. BarChartActivity.loadParameter then fills the shared dates and values lists and, if
 * it finds the stored parameter, calls back with its name to draw the chart.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.LabReports.Chart;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.lanrano.himachalpradeshhmis.R;
import com.lanrano.himachalpradeshhmis.databinding.ActivityLineChartBinding;

import java.util.ArrayList;

/**
 * Line chart of one parameter's results against their dates; the chart layout is placed into the
 * container and filled like BarChartActivity.
 */
public class LineChartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLineChartBinding binding = ActivityLineChartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With attachToRoot true, inflate returns the container itself, so the lookups below
        // search the chart layout placed inside it.
        View content = getLayoutInflater().inflate(R.layout.fragment_line_chart, binding.container, true);
        TextView testName = content.findViewById(R.id.tv_test_name);
        LineChart chart = content.findViewById(R.id.chart);

        ArrayList<String> dates = new ArrayList<>();
        ArrayList<Float> values = new ArrayList<>();
        // This callback runs only when the stored parameter is found in the reply; otherwise the
        // chart stays empty.
        BarChartActivity.loadParameter(this, dates, values, name -> {
            testName.setText(name);
            ArrayList<Entry> entries = new ArrayList<>();
            for (int i = 0; i < values.size(); i++) {
                // x is the list index, and the formatter labels it with dates at the same index.
                // For example, x 0 shows dates.get(0), because each value and its date are added
                // together.
                entries.add(new Entry(i, values.get(i)));
            }
            chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(dates));
            chart.setData(new LineData(new LineDataSet(entries, name)));
            chart.invalidate();
        });
    }
}
