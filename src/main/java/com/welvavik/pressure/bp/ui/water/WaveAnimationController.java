/*
 * Drives two animations on a WaveView. The constructor starts an endless linear one-second loop on
 * a float property, and each animateWaterLevel call runs a separate animation that moves the water
 * surface. animateWaterLevel cancels any running fill animation and restarts from its last
 * animated value. On every frame it maps millilitres to a level ratio padded by the wave
 * amplitude, then pushes that ratio to the view and to an optional listener. endAnimation and
 * resume act only on the loop animator.
 */
package com.welvavik.pressure.bp.ui.water;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.WaveView;

public class WaveAnimationController {

    private WaveView waveView;
    private ObjectAnimator animator;
    private ValueAnimator waveAnimator;

    public WaveAnimationController(WaveView waveView) {
        this.waveView = waveView;
        startWaveAnimation();
    }
    
    private void startWaveAnimation() {
        // Animates a property, named by a StringDecoder result, from 0 to 1 with INFINITE repeats,
        // so the wave keeps cycling until ended.
        animator = ObjectAnimator.ofFloat(waveView, StringDecoder.decode("", ""), 0f, 1f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }
    
    public void endAnimation() {
        if (animator != null) {
            animator.end();
        }
        if (animator != null) {
            animator.end();
        }
    }
    
    public void animateWaterLevel(float waterLevel, float maxWaterMl, WaveUpdateListener listener) {
        if (waveAnimator != null && waveAnimator.isRunning()) {
            // Detaching the old update listener before cancelling leaves only the new animator
            // driving the view's level.
            waveAnimator.removeAllUpdateListeners();
            waveAnimator.cancel();
        }
        
        // Reads the previous animator's last value even if it finished or was cancelled, so a new
        // target continues from where the level visibly is; the first call starts at 0.
        float currentLevel = waveAnimator == null ? 0f : (float) waveAnimator.getAnimatedValue();
        // Duration scales with the change in fill ratio, clamped to 0.5s..5s
        int duration = Math.min(5000, 
                               Math.max(500, 
                               (int) (Math.abs(waterLevel / maxWaterMl - currentLevel / maxWaterMl) * 1000f)));
        
        waveAnimator = ValueAnimator.ofFloat(currentLevel, waterLevel);
        // Example with maxWaterMl 2000: going from 0 to 1000 ml gives 0.5 * 1000 = 500 ms, while 0
        // to 200 ml gives 100 ms, which is raised to 500 ms.
        waveAnimator.setDuration(duration);
        waveAnimator.setInterpolator(new DecelerateInterpolator());
        waveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                float ratio = value / maxWaterMl;
                float amplitudeRatio = waveView.getAmplitudeRatio();
                // Keeps the surface between amplitudeRatio and 1 - amplitudeRatio so crests stay
                // inside the view; with amplitude 0.05, ratio 0.5 gives 0.05 + 0.9 * 0.5 = 0.5,
                // and ratio 1.2 is capped at 1, giving 0.95.
                float levelRatio = amplitudeRatio + (1f - 2f * amplitudeRatio) * Math.min(ratio, 1f);
                
                waveView.setWaterLevelRatio(levelRatio);
                if (listener != null) {
                    listener.onWaveUpdate(ratio, levelRatio, value);
                }
            }
        });
        waveAnimator.start();
    }

    public void resume() {
        if (animator != null) {
            animator.start();
        }
    }

    public interface WaveUpdateListener {
        /**
         * waterLevelRatio is the raw millilitre fraction and can exceed 1, while
         * effectiveLevelRatio is the padded value actually given to the view.
         */
        void onWaveUpdate(float waterLevelRatio, float effectiveLevelRatio, float currentWaterMl);
    }
}
