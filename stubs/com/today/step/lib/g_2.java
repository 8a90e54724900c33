package com.today.step.lib;

/** Stand-in for the step library's step listener (R8 name g_2). */
public interface g_2 {
    /** Today's steps were cleared (a new day began). */
    void a();

    /** Today's step count changed. */
    void b(int steps);
}
