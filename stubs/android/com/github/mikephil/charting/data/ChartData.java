// Stand-in for MPAndroidChart (not served here): only the members the app calls.
package com.github.mikephil.charting.data;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final T[] dataSets;

    @SafeVarargs
    public ChartData(T... dataSets) {
        this.dataSets = dataSets;
    }

    public T getDataSetByIndex(int index) {
        return dataSets[index];
    }
}
