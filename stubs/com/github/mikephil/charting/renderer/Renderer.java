package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.utils.ViewPortHandler;

/** Stand-in for MPAndroidChart (not served): base of the renderers, holding the view port (a_5); the chart draws nothing with it. */
public abstract class Renderer {

    protected ViewPortHandler a_5;

    protected Renderer(ViewPortHandler viewPortHandler) {
        this.a_5 = viewPortHandler;
    }
}
