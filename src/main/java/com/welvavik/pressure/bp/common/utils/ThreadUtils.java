/*
 * Schedules work onto threads through RxJava schedulers and Android handlers. Background work gets
 * a new thread per call, main-thread work goes through the main looper, idle callbacks join the
 * main message queue, and delayed posts use the caller's looper. runSafely runs a task inline,
 * ignoring null and printing any exception.
 */
package com.welvavik.pressure.bp.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ThreadUtils {

    public static void runInBackground(Runnable runnable) {
        Schedulers.newThread().scheduleDirect(runnable);
    }


    public static void runOnMainThread(Runnable runnable) {
        AndroidSchedulers.mainThread().scheduleDirect(runnable);
    }

    public static void runSafely(Runnable r) {
        if (r != null) {
            try {
                r.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void addIdleHandler(MessageQueue.IdleHandler idleHandler) {
        Looper.myQueue().addIdleHandler(idleHandler);
    }

    /**
     * Hops to the main thread first, so Looper.myQueue() inside addIdleHandler returns the main
     * queue whatever thread called this.
     */
    public static void runWhenIdle(MessageQueue.IdleHandler idleHandler) {
        AndroidSchedulers.mainThread().scheduleDirect(() -> addIdleHandler(idleHandler));
    }

    public static void postDelayed(Runnable action, long ms) {
        try {
            // new Handler() binds to the calling thread's looper. On a thread without one it
            // throws, the exception is printed and the action never runs.
            new Handler().postDelayed(action, ms);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
