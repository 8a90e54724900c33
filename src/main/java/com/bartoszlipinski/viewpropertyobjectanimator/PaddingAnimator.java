/*
 * Animates a view's four paddings from values captured when each target is set toward the
 * requested values, driven by a ValueAnimator that this object listens to. The animate...To and
 * animate...By calls only record an IntRange per side, and nothing moves until onAnimationUpdate
 * runs. On each frame, sides with a range are interpolated by the animated fraction and the other
 * sides keep the view's current padding. All four are then applied together. The view is held
 * weakly, so updates do nothing once it is collected.
 */
package com.bartoszlipinski.viewpropertyobjectanimator;

import android.animation.ValueAnimator;
import android.view.View;

class PaddingAnimator extends WeakViewAnimator implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Per-side ranges, where null means that side is left as it is. Once set, a range is kept and
     * reused by every later update.
     */
    private IntRange leftRange;
    private IntRange topRange;
    private IntRange rightRange;
    private IntRange bottomRange;

    PaddingAnimator(View view) {
        super(view);
    }

    /**
     * Reads the live padding. If the view is gone it yields 0, so a range set at that point starts
     * at 0.
     */
    private int currentBottomPadding() {
        return isViewAvailable() ? view.get().getPaddingBottom() : 0;
    }

    // ------------------------------------------------------ helper

    private int currentLeftPadding() {
        return isViewAvailable() ? view.get().getPaddingLeft() : 0;
    }

    private int currentRightPadding() {
        return isViewAvailable() ? view.get().getPaddingRight() : 0;
    }

    private int currentTopPadding() {
        return isViewAvailable() ? view.get().getPaddingTop() : 0;
    }

    /*--- Methods ------------------------------------------------------------*/

    public void animateBottomTo(int bottomPadding) {
        bottomRange = new IntRange(currentBottomPadding(), bottomPadding);
    }

    /**
     * The start is read when this is called, not when the animation runs. For example, a bottom
     * padding of 10 and a call with 6 give the range 10 to 16.
     */
    public void animateBottomBy(int bottomPadding) {
        bottomRange = new IntRange(currentBottomPadding(), currentBottomPadding() + bottomPadding);
    }

    public void animateHorizontalTo(int horizontalPadding) {
        animateLeftTo(horizontalPadding);
        animateRightTo(horizontalPadding);
    }

    public void animateHorizontalBy(int horizontalPadding) {
        animateLeftBy(horizontalPadding);
        animateRightBy(horizontalPadding);
    }

    public void animateLeftTo(int leftPadding) {
        leftRange = new IntRange(currentLeftPadding(), leftPadding);
    }

    public void animateLeftBy(int leftPadding) {
        leftRange = new IntRange(currentLeftPadding(), currentLeftPadding() + leftPadding);
    }

    /**
     * Calls each side's To method, so each of the four ranges starts from that side's own current
     * padding.
     */
    public void animatePaddingTo(int padding) {
        animateLeftTo(padding);
        animateTopTo(padding);
        animateBottomTo(padding);
        animateRightTo(padding);
    }

    public void animatePaddingBy(int padding) {
        animateLeftBy(padding);
        animateTopBy(padding);
        animateBottomBy(padding);
        animateRightBy(padding);
    }

    public void animateRightTo(int rightPadding) {
        rightRange = new IntRange(currentRightPadding(), rightPadding);
    }

    /*--- Listener -----------------------------------------------------------*/

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (!isViewAvailable()) {
            return;
        }

        float fraction = animation.getAnimatedFraction();

        // Starts from live values so that sides without a range are passed back unchanged to
        // setPadding.
        int leftPadding = currentLeftPadding();
        int topPadding = currentTopPadding();
        int rightPadding = currentRightPadding();
        int bottomPadding = currentBottomPadding();

        if (leftRange != null) {
            // The cast truncates toward zero. For example, the range 10 to 16 at fraction 0.5
            // gives 16 - 6 * 0.5 = 13.
            leftPadding = (int) interpolate(leftRange.start, leftRange.end, fraction);
        }
        if (topRange != null) {
            topPadding = (int) interpolate(topRange.start, topRange.end, fraction);
        }
        if (rightRange != null) {
            rightPadding = (int) interpolate(rightRange.start, rightRange.end, fraction);
        }
        if (bottomRange != null) {
            bottomPadding = (int) interpolate(bottomRange.start, bottomRange.end, fraction);
        }

        view.get().setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
    }

    public void animateRightBy(int rightPadding) {
        rightRange = new IntRange(currentRightPadding(), currentRightPadding() + rightPadding);
    }

    public void animateTopTo(int topPadding) {
        topRange = new IntRange(currentTopPadding(), topPadding);
    }

    public void animateTopBy(int topPadding) {
        topRange = new IntRange(currentTopPadding(), currentTopPadding() + topPadding);
    }

    public void animateVerticalTo(int verticalPadding) {
        animateTopTo(verticalPadding);
        animateBottomTo(verticalPadding);
    }

    public void animateVerticalBy(int verticalPadding) {
        animateTopBy(verticalPadding);
        animateBottomBy(verticalPadding);
    }
}
