package com.github.mikephil.charting.renderer.scatter;

/** Stand-in for MPAndroidChart (not served): the minified scatter shape renderer, only named by datasets.ScatterDataSet; draws nothing. */
public interface e_2 {
}
