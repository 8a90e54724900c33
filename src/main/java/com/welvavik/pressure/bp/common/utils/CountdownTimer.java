/*
 * Runs a countdown driven by an RxJava interval that fires every 10 ms and is handled on the
 * Android main thread. Each emission advances a simulated clock by a fixed 10 ms instead of
 * reading wall time. start and resume set a state code and restart the interval, while pause only
 * sets the code. handleTick reads the code on the next emission, fires the matching listener
 * callback and calls onTick. onTick reports progress as elapsed time over total plus added paused
 * time, and emits a tick whenever an interval boundary is crossed. Finishing or cancelling is
 * terminal until reset or reconfigure puts the timer back to STATE_NONE.
 */
package com.welvavik.pressure.bp.common.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CountdownTimer {
    private final static int STATE_NONE = -1;
    private final static int STATE_STARTING = 0;
    private final static int STATE_RUNNING = 1;
    private final static int STATE_RESUMING = 2;
    private final static int STATE_PAUSING = 3;
    private final static int STATE_PAUSED = 4;
    private final static int STATE_FINISHED = 5;
    private final static int STATE_CANCELLED = 6;

    // 10毫秒
    private final static long TICK_INTERVAL_MILLIS = 10;

    /**
     * startTicking disposes any earlier subscription before storing a new one, so only one
     * interval drives this timer at a time.
     */
    private Disposable tickSubscription;

    // 本次倒计时总时间
    private long totalMillis;
    // 倒计时中暂停的时间
    private long pausedMillis;
    private long elapsedMillis;
    private int state = STATE_NONE;
    // 倒计时刻度的时间间隔
    private long intervalMillis;
    // 上一次刻度的索引
    private int tickIndex;

    private final CountdownListener listener;

    public CountdownTimer(long totalMillis, long intervalMillis, CountdownListener listener) {
        this.totalMillis = totalMillis;
        this.intervalMillis = intervalMillis;
        this.listener = listener;
    }

    private void startTicking() {
        stopTicking();
        // The initial delay of 0 makes the first emission arrive at once, so start and resume take
        // effect without waiting 10 ms.
        tickSubscription = io.reactivex.Observable.interval(0, TICK_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleTick);
    }

    private void stopTicking() {
        if (tickSubscription != null && !tickSubscription.isDisposed()) {
            tickSubscription.dispose();
        }
    }

    /**
     * Example with totalMillis 1000, intervalMillis 100 and no paused time. At elapsed 0 it fires
     * tick (0, 10), at elapsed 100 it fires (1, 10), and so on. Eleven ticks fire in all, the last
     * at elapsed 1000, where progress reaches 1.0 and the timer finishes.
     */
    private void onTick() {
        // 百分比
        float percentage = elapsedMillis * 1.0f / (totalMillis + pausedMillis);
        // This is integer division, so intervalMillis must be non-zero or it throws
        // ArithmeticException. One call fires at most one tick, even after recordElapsed jumps
        // past several boundaries.
        if (elapsedMillis / intervalMillis >= tickIndex) {
            // 总刻度
            int totalTicks = Math.round((totalMillis + pausedMillis) * 1.0f / intervalMillis);
            this.notifyTick(this.tickIndex, totalTicks);

            this.tickIndex++;
        }
        // Elapsed time can overshoot the total when the total is not a multiple of 10 ms, so the
        // final progress is reported as exactly 1.0.
        if (percentage >= 1.0f) {
            // 结束倒计时
            notifyProgress(1.0f);
            onFinish();
        } else {
            notifyProgress(percentage);
        }

        elapsedMillis += TICK_INTERVAL_MILLIS;
    }

    /**
     * STATE_NONE, STATE_PAUSED, STATE_FINISHED and STATE_CANCELLED fall through the switch and do
     * nothing.
     */
    private void handleTick(Long tick) throws Exception {
        switch (state) {
            case STATE_STARTING:
                state = STATE_RUNNING;
                notifyStart();
                onTick();
                break;
            case STATE_RUNNING:
                onTick();
                break;
            // A pause takes effect one emission after pause() is called. Here the interval is
            // disposed and onPause fires, and no onTick runs.
            case STATE_PAUSING:
                state = STATE_PAUSED;
                pauseInternal();
                break;
            // Counting continues from the elapsed time kept during the pause.
            case STATE_RESUMING:
                state = STATE_RUNNING;
                notifyResume();
                onTick();
                break;
        }
    }

    /**
     * Counters are cleared, but the state the caller set is kept. A cancelled timer therefore
     * stays cancelled, and start() will not run it again.
     */
    private void resetAndNotifyCancel() {
        stopTicking();
        elapsedMillis = 0;
        pausedMillis = 0;
        tickIndex = 0;
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onFinish() {
        stopTicking();
        state = STATE_FINISHED;
        if (listener != null) {
            listener.onFinish();
        }
    }

    private void notifyTick(int tickIndex, int totalTicks) {
        if (listener != null) {
            listener.onTick(tickIndex, totalTicks);
        }
    }

    private void pauseInternal() {
        stopTicking();
        if (listener != null) {
            listener.onPause();
        }
    }

    private void notifyProgress(float percentage) {
        if (listener != null) {
            listener.onProgress(percentage);
        }
    }

    private void notifyResume() {
        if (listener != null) {
            listener.onResume();
        }
    }

    private void notifyStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    /**
     * The amount is added to the denominator of the progress and to the tick total, so progress
     * drops and the countdown lasts longer.
     */
    public void addPausedMillis(long pausedMillis) {
        if (state != STATE_FINISHED && state != STATE_CANCELLED) {
            this.pausedMillis += pausedMillis;
        }
    }

    public void cancel() {
        if (state != STATE_FINISHED && state != STATE_CANCELLED) {
            state = STATE_CANCELLED;
            resetAndNotifyCancel();
        }
    }

    /**
     * Ends at once from any non-terminal state, including one that never started, and reports 100%
     * before onFinish.
     */
    public void finish() {
        if (state != STATE_FINISHED && state != STATE_CANCELLED) {
            state = STATE_FINISHED;
            notifyProgress(1.0f);
            onFinish();
        }
    }

    /**
     * Uses the same rounded total as onTick. For example, 1000 ms at 300 ms intervals rounds 3.33
     * to 3, and with tickIndex 2 this returns 1.
     */
    public int getRemainingTicks() {
        return Math.round((totalMillis + pausedMillis) * 1.0f / intervalMillis) - tickIndex;
    }

    public boolean isFinished() {
        return state == STATE_FINISHED || state == STATE_CANCELLED;
    }

    /**
     * Pausing from STARTING before the first emission means onStart never fires. A later resume
     * then reports onResume instead.
     */
    public void pause() {
        if (state != STATE_FINISHED && state != STATE_CANCELLED) {
            if (state == STATE_RUNNING || state == STATE_STARTING || state == STATE_RESUMING) {
                state = STATE_PAUSING;
            }
        }
    }

    /**
     * No listener callback fires here, and the durations are kept, so start() can be called again.
     */
    public void reset() {
        state = STATE_NONE;
        stopTicking();
        elapsedMillis = 0;
        pausedMillis = 0;
        tickIndex = 0;
    }

    public void reconfigure(long totalMillis, long intervalMillis) {
        state = STATE_NONE;
        stopTicking();
        elapsedMillis = 0;
        pausedMillis = 0;
        tickIndex = 0;

        this.totalMillis = totalMillis;
        this.intervalMillis = intervalMillis;
    }

    /**
     * Calling resume while the state is still PAUSING overwrites it before the next emission, so
     * onPause never fires.
     */
    public void resume() {
        if (state != STATE_FINISHED && state != STATE_CANCELLED) {
            if (state == STATE_PAUSING || state == STATE_PAUSED) {
                state = STATE_RESUMING;
                startTicking();
            }
        }
    }

    public void start() {
        if (state == STATE_NONE) {
            state = STATE_STARTING;
            startTicking();
        }
    }

    /**
     * The next onTick then reports 100% and finishes, but this only happens while emissions arrive
     * in a running state.
     */
    public void recordElapsed() {
        if (state != STATE_FINISHED && state != STATE_CANCELLED) {
            elapsedMillis = totalMillis + pausedMillis;
        }
    }

    public interface CountdownListener {
        /**
         * 倒计时结束
         */
        void onFinish();

        /**
         * 暂停倒计时
         */
        void onPause();

        /**
         * 进度
         *
         * @param progress 百分比
         */
        void onProgress(float progress);

        /**
         * 刻度
         *
         * @param tickIndex
         * @param totalTicks
         */
        void onTick(int tickIndex, int totalTicks);

        /**
         * 取消倒计时
         */
        void onCancel();

        /**
         * 开始倒计时
         */
        void onStart();

        /**
         * 重新开始倒计时
         */
        void onResume();
    }

    /**
     * No-op callbacks, so a caller can override only the ones it needs.
     */
    public static class CountdownListenerAdapter implements CountdownListener {

        @Override
        public void onFinish() {

        }

        @Override
        public void onPause() {

        }

        @Override
        public void onProgress(float progress) {

        }

        @Override
        public void onTick(int tickIndex, int totalTicks) {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onStart() {

        }

        @Override
        public void onResume() {

        }
    }
}
