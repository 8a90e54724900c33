package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (not served): a chart's legend settings; keeps data, draws nothing. */
public class Legend extends e_2 {
}
