package com.lanrano.himachalpradeshhmis.PatientCentric.LabReports;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Chart axis formatter giving one decimal with grouping, e.g. 1234.56f becomes "1,234.6 $".
 */
public class MyAxisValueFormatter extends ValueFormatter implements IAxisValueFormatter {

    private final DecimalFormat mFormat;

    public MyAxisValueFormatter() {
        mFormat = new DecimalFormat("###,###,###,##0.0");
        // use one decimal
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        // "value" represents the position of the label on the axis (x or y)
        return mFormat.format(value) + " $";
    }
}
