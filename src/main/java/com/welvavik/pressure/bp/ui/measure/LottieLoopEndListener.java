/*
 * Keeps the heartbeat animation going after its opening segment. When the one-shot play of frames
 * 0–60 set up by MeasureHrFragment ends, this listener detaches itself and loops frames 61–90 with
 * no end. It does nothing if the fragment's view binding has already been released.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

class LottieLoopEndListener extends AnimatorListenerAdapter {
    final MeasureHrFragment fragment;

    LottieLoopEndListener(final MeasureHrFragment fragment) {
        this.fragment = fragment;
    }

    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (this.fragment.binding == null) return;
        // Play a second short loop pattern for continuous motion
        this.fragment.binding.lottieHeartbeat.removeAnimatorListener(this);
        this.fragment.binding.lottieHeartbeat.setMinAndMaxFrame(61, 90);
        this.fragment.binding.lottieHeartbeat.setRepeatCount(ValueAnimator.INFINITE);
        this.fragment.binding.lottieHeartbeat.setRepeatMode(ValueAnimator.RESTART);
        this.fragment.binding.lottieHeartbeat.resumeAnimation();
    }
}
