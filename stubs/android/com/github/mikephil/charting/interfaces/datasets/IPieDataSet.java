/* Stand-in for MPAndroidChart (com.github.mikephil.charting.interfaces.datasets.IPieDataSet): not the real library. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

/** A data set of pie slices. */
public interface IPieDataSet extends IDataSet<PieEntry> {
}
