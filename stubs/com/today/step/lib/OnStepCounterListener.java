package com.today.step.lib;

/** Stand-in for the step library's step listener. */
public interface OnStepCounterListener {
    /** Today's steps were cleared (a new day began). */
    void onStepCounterClean();

    /** Today's step count changed. */
    void onChangeStepCounter(int steps);
}
