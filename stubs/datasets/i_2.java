package datasets;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/** Stand-in for MPAndroidChart (not served): the minified pie data-set interface, under the top-level package callers import. */
public interface i_2 extends IPieDataSet {
}
