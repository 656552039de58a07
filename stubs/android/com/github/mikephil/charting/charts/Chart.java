// Stand-in for MPAndroidChart (not served here): only the members the app calls. Draws the first data set
// plainly: one slot per entry from left to right, values scaled from 0 to the largest, x labels underneath.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis xAxis = new XAxis();
    private T data;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(4);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /** Draws entry i at slot centre x with its top at y; base is the y of value 0. */
    protected abstract void drawEntry(Canvas canvas, int i, float x, float y, float slot, float base);

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        DataSet<?> set = data.getDataSetByIndex(0);
        int n = set.getEntryCount();
        float max = 0;
        for (int i = 0; i < n; i++) max = Math.max(max, set.getEntryForIndex(i).getY());
        float slot = getWidth() / (float) Math.max(n, 1), base = getHeight() - 40, top = 40;
        for (int i = 0; i < n; i++) {
            float x = slot * (i + 0.5f), y = base - (max == 0 ? 0 : set.getEntryForIndex(i).getY() / max * (base - top));
            drawEntry(canvas, i, x, y, slot, base);
            canvas.drawText(String.valueOf(set.getEntryForIndex(i).getY()), x, y - 8, paint);
            String label = xAxis.getValueFormatter() == null ? String.valueOf(i) : xAxis.getValueFormatter().getFormattedValue(i, xAxis);
            canvas.drawText(label, x, getHeight() - 8, paint);
        }
    }
}
