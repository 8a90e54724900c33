package com.github.mikephil.charting.formatter;

/** Stand-in for MPAndroidChart (not served): the fill formatter, only named by datasets.LineDataSet; draws nothing. */
public interface IFillFormatter {
}
