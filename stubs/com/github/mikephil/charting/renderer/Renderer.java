package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.utils.ViewPortHandler;

/** Stand-in for MPAndroidChart (not served): base of the renderers, holding the view port (mViewPortHandler); the chart draws nothing with it. */
public abstract class Renderer {

    protected ViewPortHandler mViewPortHandler;

    protected Renderer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }
}
