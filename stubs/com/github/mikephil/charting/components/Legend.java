package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (not served): a chart's legend settings; LegendForm is its form shape, named by datasets.DataSet. Keeps data, draws nothing. */
public class Legend extends ComponentBase {

    public enum LegendForm { NONE, SQUARE, CIRCLE, LINE }
}
