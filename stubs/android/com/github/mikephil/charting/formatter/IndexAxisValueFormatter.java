// Stand-in for MPAndroidChart (not served here): only the members the app calls.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

/** Labels the x position i with the i-th label. */
public class IndexAxisValueFormatter extends ValueFormatter {
    private final String[] labels;

    public IndexAxisValueFormatter(Collection<String> labels) {
        this.labels = labels.toArray(new String[0]);
    }

    @Override
    public String getFormattedValue(float value) {
        int i = Math.round(value);
        return i >= 0 && i < labels.length ? labels[i] : "";
    }
}
