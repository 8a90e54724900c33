/*
 * Sends at most one health-article notification per calendar day from a periodic WorkManager job.
 * schedule() enqueues a unique periodic request, with its repeat interval, flex window and first
 * delay taken from PushFrequencyLimiter. Each doWork() run first checks active hours, then
 * compares today's date with the last notify time kept in AppSettings.ReminderPrefs. Only on a new
 * day does it pick an article and hand it to showInsightPush. That method builds the channel,
 * views and tap intent, posts, and then stores the notify time that blocks any further post that
 * day.
 */
package com.welvavik.pressure.bp.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.healthapp.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Periodic "insights" push: one health article a day, taken in turn from the article catalogue,
 * opened through the splash screen. It shares the once-a-day limit with the report push.
 */
public class InsightsPushWorker extends Worker {
    /**
     * A fixed id, so each new post replaces the previous insight notification instead of stacking.
     * It is also the base of the tap intent's request code.
     */
    private static final int NOTIFICATION_ID = 27;
    private static final String CHANNEL_ID = "insights_push";
    private static final String UNIQUE_WORK_NAME = "insights_push_work";
    private static final String WORK_TAG = "insights_push";

    public InsightsPushWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Called before every post; the channel id also serves as the channel's user-visible name.
     */
    private void createChannel(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            channel.setAllowBubbles(true);
        }
        channel.setVibrationPattern(null);
        channel.enableVibration(false);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
    }

    /**
     * Any exception, such as a missing resource, is caught and printed. The notify time is then
     * not updated, so a later run the same day can try again.
     */
    private void showInsightPush(Context context, InfoCateModel info) {
        try {
            createChannel(context);
            String title = context.getString(info.getInfoTitle());
            String[] questions = context.getResources().getStringArray(info.getSubTitleArr());
            RemoteViews smallView = new RemoteViews(context.getPackageName(), R.layout.notification_insights_push);
            RemoteViews bigView = new RemoteViews(context.getPackageName(), R.layout.notification_insights_push_big);
            smallView.setImageViewResource(R.id.iv_icon, info.getInfoCover());
            smallView.setTextViewText(R.id.tv_desc, title);
            bigView.setImageViewResource(R.id.iv_icon, info.getInfoCover());
            bigView.setTextViewText(R.id.tv_title, context.getString(R.string.health_article));
            bigView.setTextViewText(R.id.tv_desc, title);
            // An empty subtitle array leaves the info line blank instead of throwing.
            bigView.setTextViewText(R.id.tv_info, questions.length > 0 ? questions[0] : "");

            // From Android S a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
            // added only there.
            int pendingFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                    : PendingIntent.FLAG_UPDATE_CURRENT;
            // The request code is 27 * 100 + 2 = 2702. With FLAG_UPDATE_CURRENT, a later post with
            // the same code replaces the extras, so a tap opens the newest article.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID * 100 + 2,
                    SplashActivity.createInfoIntent(context, info.getInfoId()), pendingFlags);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
            builder.setSmallIcon(R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_RECOMMENDATION)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());

            // From S the small layout is used collapsed and for heads-up, with the big one on
            // expand. Older versions put the big layout in both slots and set no expanded view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setCustomContentView(smallView)
                        .setCustomHeadsUpContentView(smallView)
                        .setCustomBigContentView(bigView);
            } else {
                builder.setCustomContentView(bigView)
                        .setCustomHeadsUpContentView(bigView);
            }
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
            // Recorded only after notify() returns; doWork() compares against this time to skip
            // the rest of the day.
            AppSettings.ReminderPrefs.setLastNotifyTimeNow(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With KEEP, repeated calls, for example on every app start, leave an existing schedule and
     * its timing untouched instead of restarting the delay.
     */
    public static void schedule(Context context) {
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(InsightsPushWorker.class,
                PushFrequencyLimiter.getInstance().getSixHoursMillis(), TimeUnit.MILLISECONDS,
                PushFrequencyLimiter.getInstance().getThirtyMinutesMillis(), TimeUnit.MILLISECONDS)
                .addTag(WORK_TAG)
                .setInitialDelay(PushFrequencyLimiter.getInstance().getFiveHoursMillis(), TimeUnit.MILLISECONDS)
                .build();

        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(UNIQUE_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, workRequest);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // Outside active hours the run still reports success, so WorkManager waits for the next
        // period rather than retrying.
        if (!PushFrequencyLimiter.getInstance().isWithinActiveHours()) {
            return Result.success();
        }

        // At most one report or insight notification per calendar day
        int[] today = DateUtils.getDateFields(System.currentTimeMillis());
        int[] previous = DateUtils.getDateFields(AppSettings.ReminderPrefs.getLastNotifyTime(context));
        // Matches when the first three date fields of now and of the last post agree; then this
        // run sends nothing.
        if (today[0] == previous[0] && today[1] == previous[1] && today[2] == previous[2]) {
            return Result.success();
        }

        // a different article each day
        ArrayList<InfoCateModel> articles = InfoCategories.getAllCategories();
        // Days since the epoch in UTC, so the rotation steps at UTC midnight. For example, day
        // 19000 with 12 articles gives 19000 % 12 = 4, which selects the fifth article.
        long day = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis());
        showInsightPush(context, articles.get((int) (day % articles.size())));
        return Result.success();
    }
}
