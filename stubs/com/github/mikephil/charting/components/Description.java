package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (not served): a chart's description settings; keeps data, draws nothing. */
public class Description extends ComponentBase {
}
