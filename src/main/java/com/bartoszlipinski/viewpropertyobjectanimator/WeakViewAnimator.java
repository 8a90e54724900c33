/*
 * Base for the view animators. It holds the target view through a weak reference, checks that the
 * view is still reachable, and provides linear interpolation plus small mutable start and end
 * holders.
 */
package com.bartoszlipinski.viewpropertyobjectanimator;

import android.view.View;

import java.lang.ref.WeakReference;

abstract class WeakViewAnimator {

    protected final WeakReference<View> view;

    public WeakViewAnimator(View view) {
        this.view = new WeakReference<>(view);
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    public float interpolate(float from, float to, float fraction) {
        // Equals from at fraction 0 and to at fraction 1. For example, 10 to 20 at 0.25 gives 20 -
        // 10 * 0.75 = 12.5.
        return to - (to - from) * (1 - fraction);
    }

    protected boolean isViewAvailable() {
        return view.get() != null;
    }

    // ------------------------------------------------------ helper classes

    protected class IntRange {
        public int start, end;

        public IntRange(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    protected class FloatRange {
        public float start, end;

        public FloatRange(float start, float end) {
            this.start = start;
            this.end = end;
        }
    }
}
