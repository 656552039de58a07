/*
 * Measures a ListView at the combined height of all its rows, so it can sit inside a scrolling
 * parent. While the list is expanded, that measured height is also copied into the layout params.
 * Clearing the flag brings back the parent's ordinary measuring.
 */
package com.lanrano.himachalpradeshhmis.PatientCentric.LabReports;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

public class FullLengthListView extends ListView {

    /**
     * Starts true, so every instance measures at full length unless setExpanded(false) is called
     * before a measure pass.
     */
    boolean expanded = true;

    public FullLengthListView(
            Context context,
            AttributeSet attrs,
            int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public FullLengthListView(
            Context context,
            AttributeSet attrs)
    {
        super(context, attrs);
    }



    @Override
    public void onMeasure(
            int widthMeasureSpec,
            int heightMeasureSpec)
    {
        if (isExpanded())
        {
            // Calculate entire height by providing a very large height hint.
            // But do not use the highest 2 bits of this integer; those are
            // reserved for the MeasureSpec mode.
            int expandSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK,
                    MeasureSpec.AT_MOST
            );
            super.onMeasure(widthMeasureSpec, expandSpec);

            ViewGroup.LayoutParams params = getLayoutParams();
            // Copying the height into the layout params needs the view to already hold params from
            // its parent.
            params.height = getMeasuredHeight();
        }
        else
        {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public boolean isExpanded()
    {
        return expanded;
    }

    public void setExpanded(boolean expanded)
    {
        this.expanded = expanded;
    }
}
