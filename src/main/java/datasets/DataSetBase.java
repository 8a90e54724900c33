/*
 * Adds a data set index getter to the DataSet contract.
 */
package datasets;

import com.github.mikephil.charting.data.Entry;

public interface DataSetBase<T extends Entry> extends DataSet<T> {
    int getDataSetIndex();
}
