package com.github.mikephil.charting.animation;

/** Stand-in for MPAndroidChart (not served): animation phases; nothing animates, so both stay at 1. Draws nothing. */
public class ChartAnimator {

    private final float phaseX = 1f;
    private final float phaseY = 1f;

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }
}
