/*
 * Animates a view's width and height by writing interpolated values into its layout params and
 * requesting a new layout on every ValueAnimator update. Targets are recorded as ranges whose
 * start is the current size at the time of the call. The layout params object is captured once in
 * the constructor, and all later writes go to that same object.
 */
package com.bartoszlipinski.viewpropertyobjectanimator;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

class SizeAnimator extends WeakViewAnimator implements ValueAnimator.AnimatorUpdateListener {

    private final ViewGroup.LayoutParams layoutParams;

    private IntRange widthRange;
    private IntRange heightRange;

    /**
     * Fails fast with IllegalStateException when the view has no layout params yet, since every
     * update writes to them.
     */
    SizeAnimator(View view) {
        super(view);

        layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            throw new IllegalStateException("View does not have layout params yet.");
        }
    }

    @SuppressWarnings("SuspiciousNameCombination")
    private int currentHeight() {
        // A positive explicit height is used as is. Zero and the negative MATCH_PARENT and
        // WRAP_CONTENT values fall back to the view's current laid-out height, or to 0 if the view
        // is gone.
        return layoutParams.height > 0
                ? layoutParams.height
                : isViewAvailable() ? view.get().getHeight() : 0;
    }

    @SuppressWarnings("SuspiciousNameCombination")
    private int currentWidth() {
        return layoutParams.width > 0
                ? layoutParams.width
                : isViewAvailable() ? view.get().getWidth() : 0;
    }

    /*--- Methods ------------------------------------------------------------*/

    public void animateHeightTo(int height) {
        heightRange = new IntRange(currentHeight(), height);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    public void animateHeightBy(int height) {
        heightRange = new IntRange(currentHeight(), currentHeight() + height);
    }

    public void animateSizeTo(int size) {
        animateWidthTo(size);
        animateHeightTo(size);
    }

    public void animateSizeBy(int size) {
        animateWidthBy(size);
        animateHeightBy(size);
    }

    public void animateWidthTo(int width) {
        widthRange = new IntRange(currentWidth(), width);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    public void animateWidthBy(int width) {
        widthRange = new IntRange(currentWidth(), currentWidth() + width);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (!isViewAvailable()) {
            return;
        }

        float fraction = animation.getAnimatedFraction();

        // Only dimensions with a range are written; the other keeps whatever the layout params
        // already hold.
        if (widthRange != null) {
            layoutParams.width = (int) interpolate(widthRange.start, widthRange.end, fraction);
        }

        if (heightRange != null) {
            layoutParams.height = (int) interpolate(heightRange.start, heightRange.end, fraction);
        }

        view.get().requestLayout();
    }
}
