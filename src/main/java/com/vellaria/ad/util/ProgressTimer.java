/*
 * Advances elapsed time toward totalMillis on a one-second RxJava interval that is observed on the
 * Android main thread, and reports fractional progress and step boundaries through
 * ProgressCallback. The int state field is a state machine. start only leaves IDLE. pause and
 * resume record requests that handleTick applies on the next tick. finish, cancel, stop and reset
 * end the timer or rewind it. Each tick adds TICK_MILLIS only after reporting, so time advances
 * only while ticking and pausing keeps elapsedMillis.
 */
package com.vellaria.ad.util;

import com.welvavik.pressure.bp.StringDecoder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

// Progress timer supporting start, pause, resume and cancel.
public class ProgressTimer {

	/**
	 * The tick period does not depend on stepMillis, so step boundaries are only checked at these
	 * one-second points.
	 */
	private static final long TICK_MILLIS = 1000;

	private static final int STATE_STOPPED = -2;
	private static final int STATE_IDLE = -1;
	private static final int STATE_STARTING = 0;
	private static final int STATE_RUNNING = 1;
	private static final int STATE_RESUMING = 2;
	private static final int STATE_PAUSE_REQUESTED = 3;
	private static final int STATE_PAUSED = 4;
	private static final int STATE_FINISHED = 5;
	private static final int STATE_CANCELLED = 6;

	private String timerId = StringDecoder.decode("", "");
	private long elapsedMillis; // millis since timer run
	private int reportedSteps;  // used for calculate remaining step
	private Disposable timerDisposable;
	private final ProgressCallback callback;

	private int state = STATE_IDLE;
	private long totalMillis;
	private long stepMillis; // step interval.

	public ProgressTimer(long totalMillis, long stepMillis, ProgressCallback callback) {
		this.totalMillis = totalMillis;
		this.stepMillis = stepMillis;
		this.callback = callback;
		this.timerId = timerId + hashCode();
	}

	/**
	 * Disposing the earlier subscription first means resume never leaves two intervals running.
	 * The zero initial delay makes the first tick fire at once.
	 */
	private void startTicking() {
		disposeTimer();
		timerDisposable = Observable
				.interval(0L, TICK_MILLIS, TimeUnit.MILLISECONDS)
				.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::handleTick);
	}

	private void disposeTimer() {
		if (timerDisposable != null && !timerDisposable.isDisposed()) {
			timerDisposable.dispose();
		}
	}

	/**
	 * Example with totalMillis 5000 and stepMillis 2000: ticks see elapsed 0, 1000, up to 5000.
	 * onStep fires at 0, 2000 and 4000 with steps 0, 1 and 2, and a total of round(2.5) = 3.
	 * Progress runs 0, 0.2 and so on, and the tick at 5000 reports 1 and finishes. stepMillis must
	 * be nonzero, because the step count uses long division.
	 */
	private void onTick() {
		float intervalProgress = elapsedMillis * 1.0f / totalMillis;
		long elapsedSteps = elapsedMillis / (stepMillis);
		// At most one step is reported per tick, so with steps shorter than a second the reports
		// fall behind elapsed time.
		if (elapsedSteps >= reportedSteps) {
			notifyStep(reportedSteps, Math.round(totalMillis * 1.0f / stepMillis));
			reportedSteps++;
		}
		if (intervalProgress >= 1f) {
			notifyProgress(1f);
			notifyFinished();
			state = STATE_FINISHED;
		} else {
			notifyProgress(intervalProgress);
		}
		elapsedMillis += TICK_MILLIS;
	}

	/**
	 * Ticks in any other state, such as PAUSED or IDLE, are ignored. A pause request takes effect
	 * only here, where notifyPaused disposes the interval without advancing time.
	 */
	private void handleTick(Long tick) throws Exception {
		switch (state) {
			case STATE_STARTING:
				state = STATE_RUNNING;
				notifyStarted();
				onTick();
				break;
			case STATE_RESUMING:
				state = STATE_RUNNING;
				notifyResumed();
				onTick();
				break;
			case STATE_PAUSE_REQUESTED:
				state = STATE_PAUSED;
				notifyPaused();
				break;
			case STATE_RUNNING:
				onTick();
				break;
		}
	}

	private void resetAndNotifyCancel() {
		disposeTimer();
		this.elapsedMillis = 0;
		this.reportedSteps = 0;
		if (callback != null) {
			callback.onCancel();
		}
	}

	private void notifyFinished() {
		disposeTimer();
		if (callback != null) {
			callback.onFinish();
		}
	}

	private void notifyStep(int step, int totalStep) {
		if (callback != null) {
			callback.onStep(step, totalStep);
		}
	}

	private void notifyPaused() {
		disposeTimer();
		if (callback != null) {
			callback.onPause();
		}
	}

	private void notifyProgress(float progress) {
		if (callback != null) {
			callback.onProgress(progress);
		}
	}

	private void notifyResumed() {
		if (callback != null) {
			callback.onResume();
		}
	}

	private void notifyStarted() {
		if (callback != null) {
			callback.onStart();
		}
	}

	/**
	 * The next tick then reports progress 1 and finishes.
	 */
	public void setElapsedToTotal() {
		if (state != STATE_FINISHED && state != STATE_CANCELLED) {
			this.elapsedMillis = this.totalMillis;
		}
	}

	/**
	 * Also allowed from IDLE. The counters are zeroed and the callback gets onCancel.
	 */
	public void cancel() {
		if (state != STATE_FINISHED && state != STATE_CANCELLED) {
			state = STATE_CANCELLED;
			resetAndNotifyCancel();
		}
	}

	/**
	 * Finishes at once with progress 1 and no final onStep.
	 */
	public void finish() {
		if (state != STATE_FINISHED && state != STATE_CANCELLED) {
			state = STATE_FINISHED;
			notifyProgress(1.0f);
			notifyFinished();
		}
	}

	/**
	 * Example: total 5000, step 2000 and two steps reported give round(2.5) - 2 = 1.
	 */
	public int getRemainingSteps() {
		return Math.round(totalMillis * 1.0f / stepMillis) - reportedSteps;
	}

	public int getState() {
		return state;
	}

	public long getElapsedMillis() {
		return elapsedMillis;
	}

	public boolean isFinished() {
		return state == ProgressTimer.STATE_FINISHED;
	}

	public boolean isStopped() {
		return state == ProgressTimer.STATE_STOPPED;
	}

	public void pause() {
		if (state != STATE_FINISHED && state != STATE_CANCELLED) {
			if (state == STATE_RUNNING || state == STATE_STARTING || state == STATE_RESUMING) {
				state = STATE_PAUSE_REQUESTED;
			}
		}
	}

	/**
	 * Returns to IDLE without any callback, so start works again.
	 */
	public void reset() {
		state = STATE_IDLE;
		disposeTimer();
		elapsedMillis = 0;
		reportedSteps = 0;
	}

	public void resetWithDurations(long totalMillis, long stepMillis) {
		state = STATE_IDLE;
		disposeTimer();
		elapsedMillis = 0;
		reportedSteps = 0;

		this.totalMillis = totalMillis;
		this.stepMillis = stepMillis;
	}

	// stop will dispose task and reset the elapseMillis.
	public void stop() {
		// start accepts only IDLE, so a stopped timer needs reset before it can run again.
		state = STATE_STOPPED;
		disposeTimer();
		elapsedMillis = 0;
		reportedSteps = 0;
	}

	public void resume() {
		if (state != STATE_FINISHED && state != STATE_CANCELLED) {
			if (state == STATE_PAUSE_REQUESTED || state == STATE_PAUSED) {
				state = STATE_RESUMING;
				startTicking();
			}
		}
	}

	/**
	 * Counters are kept, and the next tick uses the new durations for progress and steps.
	 */
	public void setDurations(long totalMillis, long stepMillis) {
		this.totalMillis = totalMillis;
		this.stepMillis = stepMillis;
	}

	public void start() {
		if (state == STATE_IDLE) {
			state = STATE_STARTING;
			startTicking();
		}
	}

	public static class ProgressCallbackAdapter implements ProgressCallback {
		@Override
		public void onStart() {
		}

		@Override
		public void onResume() {
		}

		@Override
		public void onProgress(float progress) {
		}

		@Override
		public void onStep(int step, int total) {
		}

		@Override
		public void onPause() {
		}

		@Override
		public void onFinish() {
		}

		@Override
		public void onCancel() {
		}
	}

	public interface ProgressCallback {
		void onStart();

		void onResume();

		// 0.0 <= progress <= 1.0
		void onProgress(float progress);

		void onStep(int step, int total);

		void onPause();

		void onFinish();

		void onCancel();
	}
}
