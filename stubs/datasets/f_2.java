package datasets;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Stand-in for MPAndroidChart (not served): the minified line data-set interface, under the top-level package callers import. */
public interface f_2 extends ILineDataSet {
}
