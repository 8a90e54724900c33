package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

import dataprovider.ChartDataProvider;

/**
 * Stand-in for MPAndroidChart (not served): a chart with x and y axes; keeps the axes, their renderers, the visible
 * x range and where the view was moved. Draws nothing.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<?>> extends Chart<T>
        implements ChartDataProvider {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer leftTransformer = new Transformer();
    private final Transformer rightTransformer = new Transformer();
    private XAxisRenderer xAxisRenderer;
    private YAxisRenderer leftAxisRenderer;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float viewX = Float.NEGATIVE_INFINITY;
    private boolean drawGridBackground;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private boolean highlightPerDrag = true;
    private float minOffset;
    private float dragOffsetX;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? leftTransformer : rightTransformer;
    }

    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        return getAxis(axis).isInverted();
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
    }

    public XAxisRenderer getXAxisRenderer() {
        return xAxisRenderer;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        leftAxisRenderer = renderer;
    }

    public YAxisRenderer getRendererLeftYAxis() {
        return leftAxisRenderer;
    }

    /** Recomputes the axis ranges from the data (bounds set by hand stay). */
    public void q() {
        calcMinMax();
    }

    @Override
    protected void calcMinMax() {
        T data = getData();
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        // Both y axes take the overall y minimum and maximum with no spacing added, while
        // MPAndroidChart uses each axis's own data range and adds top and bottom space.
        xAxis.calculate(data.getXMin(), data.getXMax());
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
    }

    /** Resets the view to the start of the x axis. */
    public void f0() {
        viewX = Float.NEGATIVE_INFINITY;
        invalidate();
    }

    /** Moves the view so that it starts at xValue, as far as the x axis allows. */
    public void b0(float xValue, float yValue, YAxis.AxisDependency axis) {
        float range = Math.min(visibleXRangeMaximum, xAxis.getAxisMaximum() - xAxis.getAxisMinimum());
        viewX = Math.min(xValue, xAxis.getAxisMaximum() - range);
        invalidate();
    }

    @Override
    public float getLowestVisibleX() {
        return Math.max(xAxis.getAxisMinimum(), viewX);
    }

    @Override
    public float getHighestVisibleX() {
        return Math.min(xAxis.getAxisMaximum(), getLowestVisibleX() + visibleXRangeMaximum);
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    public void setMinOffset(float offset) {
        minOffset = offset;
    }

    public void setDragOffsetX(float offset) {
        dragOffsetX = offset;
    }
}
