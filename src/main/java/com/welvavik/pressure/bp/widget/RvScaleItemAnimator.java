/*
 * Replaces DefaultItemAnimator's remove and add animations with a scale-and-fade from each item's
 * center; all other animations are inherited unchanged. Each animation starts at once on the
 * item's view. Its listener reports start and finish back to RecyclerView through the dispatch
 * methods and restores view properties that would otherwise remain on a reused view.
 */
package com.welvavik.pressure.bp.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A simple RecyclerView Item Animator class that shrinks and expands items from the center as they are removed or added.
 */
public class RvScaleItemAnimator extends DefaultItemAnimator {

    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        final View itemView = holder.itemView;
        // The fade starts first with half the remove duration, so the item is fully transparent
        // halfway through while the scale keeps shrinking to zero over the full duration.
        itemView.animate().alpha(0).setDuration(getRemoveDuration() / 2).start();
        itemView.animate()
                .scaleX(0)
                .scaleY(0)
                .setDuration(getRemoveDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        dispatchRemoveStarting(holder);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Scale and alpha return to 1 before dispatchRemoveFinished because the
                        // holder's view may be reused; without this it would appear invisible.
                        itemView.setScaleX(1);
                        itemView.setScaleY(1);
                        itemView.setAlpha(1);
                        dispatchRemoveFinished(holder);
                    }
                })
                .start();
        return true;
    }

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        final View itemView = holder.itemView;
        // Setting zero up front makes the item start collapsed and transparent, so it grows to
        // full size from its center.
        itemView.setScaleX(0);
        itemView.setScaleY(0);
        itemView.setAlpha(0);
        itemView.animate()
                .scaleX(1)
                .scaleY(1)
                .alpha(1)
                .setDuration(getAddDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        dispatchAddStarting(holder);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        // A cancelled add sets alpha back to 1 so the item is not left partly
                        // transparent.
                        itemView.setAlpha(1);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        dispatchAddFinished(holder);
                    }
                })
                .start();
        return true;
    }
}
