/*
 * Declares the full contract a chart data set exposes: visibility, value-drawing and highlight
 * flags, value formatting and typeface, icon and legend-form settings, x and y bounds, entry
 * lookup and mutation, label, axis dependency, and colors including gradients. Entry lookups go by
 * index, by entry, by x value, by pixel position and by stack index. The removal methods report
 * their outcome as a boolean.
 */
package datasets;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

import model.GradientColor;

public interface DataSet<T extends Entry> {
    boolean isVisible();

    void setVisible(boolean visible);

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);

    boolean isHighlightEnabled();

    void setHighlightEnabled(boolean enable);

    ValueFormatter getValueFormatter();

    void setValueFormatter(ValueFormatter f);

    com.github.mikephil.charting.utils.MPPointF getIconsOffset();

    void setIconsOffset(com.github.mikephil.charting.utils.MPPointF offset);

    void setDrawIcons(boolean enabled);

    boolean isDrawIconsEnabled();

    float getFormSize();

    float getFormLineWidth();

    DashPathEffect getFormLineDashEffect();

    float getValueTextSize();

    Typeface getValueTypeface();

    com.github.mikephil.charting.components.Legend.LegendForm getLegendForm();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    int getEntryCount();

    GradientColor getGradientColor(int index);

    List<GradientColor> getGradientColors();

    int indexOfEntry(T entry);

    boolean hasEntry(T entry);

    T getEntryForIndex(int index);

    List<T> getEntriesForXValue(float xValue);

    /**
     * Both overloads pick a single entry for an x value using a y value to choose among
     * candidates; the second adds the library's Rounding mode, while getEntriesForXValue returns
     * every match as a list.
     */
    T getEntryForXValue(float xValue, float closestToY);

    /**
     * Inside this interface the simple name DataSet means the interface itself, so the library's
     * DataSet.Rounding has to be written fully qualified here and in getEntryIndexByPixel.
     */
    T getEntryForXValue(float xValue, float closestToY, com.github.mikephil.charting.data.DataSet.Rounding rounding);

    void calcMinMax();

    boolean isEmpty();

    boolean removeFirst();

    boolean removeLast();

    boolean removeEntry(T entry);

    boolean removeEntryAt(int index);

    boolean containsEntry(T entry);

    void addEntry(T entry);

    void clear();

    String getLabel();

    void setLabel(String label);

    YAxis.AxisDependency getAxisDependency();

    void setAxisDependency(YAxis.AxisDependency dependency);

    int getColor();

    List<Integer> getColors();

    void setColors(List<Integer> colors);

    int getColorAt(int index);

    /**
     * Overloads the indexed getGradientColor; this form takes no index.
     */
    GradientColor getGradientColor();

    int getFillColor();

    void setColor(int color);

    boolean isInRange(float xPos);

    void setYRange(float min, float max);

    int getEntryIndexByPixel(float x, float y, com.github.mikephil.charting.data.DataSet.Rounding rounding);

    int getEntryIndex(int xIndex);

    void setValueTypeface(Typeface typeface);

    void setValueTextSize(float size);

    int getStackIndex(int xIndex);
}
