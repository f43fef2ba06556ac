/* Stand-in for MPAndroidChart (com.github.mikephil.charting.interfaces.datasets.IBarDataSet): not the real library. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/** A data set of bars. */
public interface IBarDataSet extends IDataSet<BarEntry> {
}
