package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (not served): the minified legend base; c_2 is its form shape, named by datasets.DataSet. Keeps data, draws nothing. */
public abstract class e_2 extends ComponentBase {

    public enum c_2 { NONE, SQUARE, CIRCLE, LINE }
}
