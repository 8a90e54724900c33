package com.github.mikephil.charting.renderer.scatter;

/** Stand-in for MPAndroidChart (not served): the scatter shape renderer, only named by datasets.ScatterDataSet; draws nothing. */
public interface IShapeRenderer {
}
