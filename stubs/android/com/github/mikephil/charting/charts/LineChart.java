// Stand-in for MPAndroidChart (not served here): only the members the app calls; draws a plain line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;

public class LineChart extends Chart<LineData> {
    private float lastX, lastY;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawEntry(Canvas canvas, int i, float x, float y, float slot, float base) {
        if (i > 0) canvas.drawLine(lastX, lastY, x, y, paint);
        canvas.drawCircle(x, y, 6, paint);
        lastX = x;
        lastY = y;
    }
}
