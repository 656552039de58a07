/*
 * Custom view that draws one filled polygon with numberOfAngles corners in the paint colour,
 * centred in its bounds. Each setter stores its value and calls invalidate, so the next onDraw
 * uses it.
 */
package com.lanrano.himachalpradeshhmis.util.geometricprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain busy indicator: a regular figure of numberOfAngles corners in one colour.
 */
public class GeometricProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TYPE type = TYPE.KITE;
    private int numberOfAngles = 6;

    public GeometricProgressView(Context context) {
        this(context, null);
    }

    public GeometricProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeometricProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
    }

    public TYPE getType() {
        return type;
    }

    public void setType(TYPE type) {
        this.type = type;
        invalidate();
    }

    public int getNumberOfAngles() {
        return numberOfAngles;
    }

    public void setNumberOfAngles(int numberOfAngles) {
        this.numberOfAngles = numberOfAngles;
        invalidate();
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the smaller side, so the figure fits inside the view. A 200×100 view
        // gives centre (100, 50) and radius 50.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        Path path = new Path();
        // A count of zero or less skips the loop and leaves the path empty, so nothing is drawn.
        for (int i = 0; i < numberOfAngles; i++) {
            // Corners are spaced evenly clockwise from the top. With 6 angles in the view above,
            // corner 0 is (100, 0) and corner 1, at 60°, is about (143.3, 25).
            double a = 2 * Math.PI * i / numberOfAngles;
            float x = cx + (float) (r * Math.sin(a)), y = cy - (float) (r * Math.cos(a));
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
        canvas.drawPath(path, paint);
    }
}
