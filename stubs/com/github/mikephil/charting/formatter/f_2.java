package com.github.mikephil.charting.formatter;

/** Stand-in for MPAndroidChart (not served): the minified fill formatter, only named by datasets.LineDataSet; draws nothing. */
public interface f_2 {
}
