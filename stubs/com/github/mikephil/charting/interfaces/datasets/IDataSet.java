// Stand-in for MPAndroidChart 3.1.0 (not served): what a chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    /** The colour of entry {@code index} (colours repeat). */
    int getColor(int index);

    String getLabel();

    boolean isDrawValuesEnabled();

    float getValueTextSize();
}
