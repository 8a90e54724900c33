/*
 * Bubble data set with a maximum size, a size normalization flag and a settable highlight circle
 * width.
 */
package datasets;

import com.github.mikephil.charting.data.BubbleEntry;

public interface BubbleDataSet extends DataSetBase<BubbleEntry> {
    void setHighlightCircleWidth(float width);
    boolean isNormalizeSize();

    float getHighlightCircleWidth();
    float getMaxSize();
}
