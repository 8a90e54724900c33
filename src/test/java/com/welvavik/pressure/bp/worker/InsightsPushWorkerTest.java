/*
 * Runs `InsightsPushWorker` the way WorkManager builds and calls a worker, then checks the
 * notification it posts. The expectation depends on the real clock: from 6 through 23 o'clock one
 * push is expected, otherwise none. The article shown is chosen by the number of days since the
 * epoch. A second run after `cancelAll` must post nothing, so the push goes out at most once a
 * day.
 */
package com.welvavik.pressure.bp.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.DefaultWorkerFactory;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.healthapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;

/** Reminders and pushes (J15): the insights push, run as WorkManager runs a worker. */
@RunWith(RobolectricTestRunner.class)
public class InsightsPushWorkerTest {

    private static ListenableWorker.Result runInsightsPush(Application app) {
        // With a direct executor everything runs on the calling thread, so the worker's effects
        // are complete when `doWork` returns.
        Executor direct = Runnable::run;
        // An empty input, a random id and the tag `insights_push`, with zero counts and no
        // progress or foreground updater.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.singletonList("insights_push"),
                new WorkerParameters.RuntimeExtras(), 0, 0, direct, EmptyCoroutineContext.INSTANCE,
                new WorkManagerTaskExecutor(direct), DefaultWorkerFactory.INSTANCE, null, null);
        // The default factory creates the worker from its class name, as WorkManager does; the
        // cast requires a synchronous `Worker`.
        Worker worker = (Worker) DefaultWorkerFactory.INSTANCE.createWorkerWithDefaultFallback(app,
                InsightsPushWorker.class.getName(), params);
        return worker.doWork();
    }

    @Test
    public void theDaysArticleIsPushedOnceADayWithinActiveHoursAndOpensThroughTheSplash() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        ShadowNotificationManager notifications = shadowOf(manager);
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Only hours 0 to 5 expect no push.
        boolean activeHours = hour >= 6 && hour <= 23;

        assertEquals(ListenableWorker.Result.success(), runInsightsPush(app));
        List<Notification> posted = notifications.getAllNotifications();
        assertEquals(activeHours ? 1 : 0, posted.size());
        if (!activeHours) {
            // Outside active hours nothing was posted, so nothing else can be checked.
            return;
        }
        Notification push = posted.get(0);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(push.contentIntent).getSavedIntent().getComponent().getClassName());
        List<InfoCateModel> articles = InfoCategories.getAllCategories();
        // The day count comes from UTC milliseconds, so the choice changes at UTC midnight. For
        // example, on day 20000 with 12 categories, the index is 20000 % 12 = 8.
        InfoCateModel today = articles.get((int) (TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis()) % articles.size()));
        // Inflates the notification's custom `RemoteViews` into a throwaway parent to read the
        // title text.
        TextView title = push.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.tv_desc);
        assertEquals(app.getString(today.getInfoTitle()), title.getText().toString());

        // Removes the posted push, so an empty list after the second run can only mean the worker
        // posted nothing again the same day.
        manager.cancelAll();
        assertEquals(ListenableWorker.Result.success(), runInsightsPush(app));
        assertTrue(notifications.getAllNotifications().isEmpty());
    }
}
