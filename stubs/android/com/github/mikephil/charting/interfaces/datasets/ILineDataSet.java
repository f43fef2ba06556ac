/* Stand-in for MPAndroidChart (com.github.mikephil.charting.interfaces.datasets.ILineDataSet): not the real library. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** A data set of line points. */
public interface ILineDataSet extends IDataSet<Entry> {
}
