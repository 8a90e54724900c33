/*
 * Scatter data set settings: shape and hole sizes, a shape code and the renderer that draws the
 * shape.
 */
package datasets;

import com.github.mikephil.charting.data.Entry;

public interface ScatterDataSet extends ChartDataSetBase<Entry> {
    float getScatterShapeSize();
    float getScatterShapeHoleSize();

    int getScatterShape();
    com.github.mikephil.charting.renderer.scatter.IShapeRenderer getShapeRenderer();
}
