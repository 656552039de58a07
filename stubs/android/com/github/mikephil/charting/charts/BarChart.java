// Stand-in for MPAndroidChart (not served here): only the members the app calls; draws plain bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends Chart<BarData> {
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawEntry(Canvas canvas, int i, float x, float y, float slot, float base) {
        canvas.drawRect(x - slot / 4, y, x + slot / 4, base, paint);
    }
}
