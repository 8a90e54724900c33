/*
 * Animates a view's horizontal and vertical scroll offsets. It records start and end positions
 * when each target is set and applies interpolated values on every ValueAnimator update. An axis
 * without a recorded range keeps its current offset, and both axes are applied together through
 * scrollTo. The view is held weakly, and updates stop once it is gone.
 */
package com.bartoszlipinski.viewpropertyobjectanimator;

import android.animation.ValueAnimator;
import android.view.View;

class ScrollAnimator extends WeakViewAnimator implements ValueAnimator.AnimatorUpdateListener {

    private IntRange scrollXRange;
    private IntRange scrollYRange;

    ScrollAnimator(View view) {
        super(view);
    }

    /*--- Helper -------------------------------------------------------------*/

    private int currentScrollX() {
        return isViewAvailable() ? view.get().getScrollX() : 0;
    }

    private int currentScrollY() {
        return isViewAvailable() ? view.get().getScrollY() : 0;
    }

    /*--- Methods ------------------------------------------------------------*/

    public void animateScrollXTo(int scrollX) {
        scrollXRange = new IntRange(currentScrollX(), scrollX);
    }

    public void animateScrollXBy(int scrollX) {
        // The start is read now. For example, a scrollX of 100 and a call with -40 animate from
        // 100 to 60.
        scrollXRange = new IntRange(currentScrollX(), currentScrollX() + scrollX);
    }

    public void animateScrollYTo(int scrollY) {
        scrollYRange = new IntRange(currentScrollY(), scrollY);
    }

    public void animateScrollYBy(int scrollY) {
        scrollYRange = new IntRange(currentScrollY(), currentScrollY() + scrollY);
    }

    /*--- Listener -----------------------------------------------------------*/

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (!isViewAvailable()) {
            return;
        }

        float fraction = animation.getAnimatedFraction();

        // Live offsets are the defaults, so an axis with no range is passed back unchanged.
        int scrollX = currentScrollX();
        int scrollY = currentScrollY();
        if (scrollXRange != null) {
            scrollX = (int) interpolate(scrollXRange.start, scrollXRange.end, fraction);
        }
        if (scrollYRange != null) {
            scrollY = (int) interpolate(scrollYRange.start, scrollYRange.end, fraction);
        }

        view.get().scrollTo(scrollX, scrollY);
    }
}
