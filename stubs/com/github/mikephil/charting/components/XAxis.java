package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (not served): the x axis settings; M is the label height an axis renderer would measure. Keeps data, draws nothing. */
public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    public int M;

    private XAxisPosition position = XAxisPosition.TOP;
    private float labelRotationAngle;
    private boolean avoidFirstLastClipping;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /** Where the labels go. */
    public XAxisPosition w0() {
        return position;
    }

    /** Label rotation in degrees. */
    public float v0() {
        return labelRotationAngle;
    }

    /** Whether the first and last labels are kept inside the chart. */
    public boolean x0() {
        return avoidFirstLastClipping;
    }
}
