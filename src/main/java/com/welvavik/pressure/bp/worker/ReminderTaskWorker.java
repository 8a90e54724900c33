/*
 * Schedules daily health-measurement reminders through WorkManager, and posts a custom
 * notification for the reminder's measurement type when each run fires. scheduleReminder works out
 * the delay to the alarm's hour and minute. It packs the alarm's type, time text, repeat-day mask
 * and tags into input Data, then enqueues a one-time request and a daily periodic request under
 * names that end with the caller's index. All of these requests share one tag, so cancelReminders
 * removes them together. doWork reads the Data back, stops unless today's character in the mask is
 * '1', picks an icon, title and button label for the type, and passes them to showNotification.
 * Exceptions during scheduling, work and notifying are caught and printed, and doWork returns
 * success on every path.
 */
package com.welvavik.pressure.bp.worker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

import java.util.concurrent.TimeUnit;

public class ReminderTaskWorker extends Worker {
    /**
     * Added to the alarm type to form the notification id, so each measurement type has its own
     * slot; a later reminder of the same type replaces the earlier notification (a type value of 2
     * gives id 15).
     */
    private static final int NOTIFICATION_ID_OFFSET = 13;
    private static final String CHANNEL_ID = StringDecoder.decode("", "");
    private static final String PERIODIC_WORK_NAME = StringDecoder.decode("", "");
    private static final String ONE_TIME_WORK_PREFIX = StringDecoder.decode("", "");
    private static final String WORK_TAG = StringDecoder.decode("", "");
    /**
     * The four keys are written by scheduleReminder and read by doWork, so both sides must keep
     * using these same constants.
     */
    private static final String KEY_ALARM_TYPE = StringDecoder.decode("", "");
    private static final String KEY_ALARM_TIME = StringDecoder.decode("", "");
    private static final String KEY_REPEAT_DAYS = StringDecoder.decode("", "");
    private static final String KEY_ALARM_TAGS = StringDecoder.decode("", "");

    public ReminderTaskWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Every request from scheduleReminder carries WORK_TAG, so this cancels both the one-time and
     * the periodic work for every index at once.
     */
    public static void cancelReminders(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(WORK_TAG);
    }

    /**
     * Runs before every notification; on API 26+ registering an existing channel id again does not
     * create a duplicate, and below API 26 there are no channels, so nothing is done.
     */
    private void createChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    StringDecoder.decode("", ""),
                    NotificationManager.IMPORTANCE_HIGH);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                channel.setAllowBubbles(true);
            }
            channel.setDescription(StringDecoder.decode("", ""));
            channel.enableVibration(true);
            channel.setVibrationPattern(null);
            NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode("", ""));
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * The switch picks the payload that travels in the tap intent and in the analytics event; a
     * type matching no case keeps the initial value. The whole body is wrapped in a try block, so
     * a failure here only prints a stack trace and doWork still succeeds.
     */
    private void showNotification(Context context, @MainFunctionID int alarmType, int iconRes, String timeText, String title, String buttonLabel) {
        try {
            String actionPayload = "";
            switch (alarmType) {
                case MainFunctionID.BLOOD_PRESSURE:
                    actionPayload = StringDecoder.decode("", "");
                    break;
                case MainFunctionID.BLOOD_SUGAR:
                    actionPayload = StringDecoder.decode("", "");
                    break;
                case MainFunctionID.HEART_RATE:
                    actionPayload = StringDecoder.decode("", "");
                    break;
                case MainFunctionID.WEIGHT_BMI:
                    actionPayload = StringDecoder.decode("", "");
                    break;
                case MainFunctionID.WATER_TRACKER:
                    actionPayload = StringDecoder.decode("", "");
                    break;
            }

            createChannel(context);
            RemoteViews smallView = new RemoteViews(context.getPackageName(), R.layout.notification_alarm_push);
            RemoteViews bigView = new RemoteViews(context.getPackageName(), R.layout.notification_alarm_push_big);

            // Only the small layout gets the type icon; the big layout receives the same three
            // texts but no image.
            smallView.setImageViewResource(R.id.iv_icon, iconRes);
            smallView.setTextViewText(R.id.tv_time, timeText);
            smallView.setTextViewText(R.id.tv_desc, title);
            smallView.setTextViewText(R.id.tv_action, buttonLabel);

            bigView.setTextViewText(R.id.tv_time, timeText);
            bigView.setTextViewText(R.id.tv_desc, title);
            bigView.setTextViewText(R.id.tv_action, buttonLabel);

            // From API 31 every PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
            // added there; FLAG_UPDATE_CURRENT refreshes the extras of an existing matching
            // intent.
            int pendingFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    : PendingIntent.FLAG_UPDATE_CURRENT;
            int notificationId = NOTIFICATION_ID_OFFSET + alarmType;

            Intent intent = SplashActivity.createActionIntent(context, StringDecoder.decode("", ""), actionPayload);
            // The request code is derived from the notification id (id 15 gives 1502), so each
            // type gets its own PendingIntent and updating one type's extras leaves the others
            // alone.
            PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId * 100 + 2, intent, pendingFlags);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
            builder.setSmallIcon(R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(StringDecoder.decode("", ""))
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setContentIntent(contentIntent)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());

            // On API 31+ the small layout is used for the collapsed and heads-up views and the big
            // layout for the expanded one; older versions show the big layout collapsed and in
            // heads-up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setCustomContentView(smallView)
                        .setCustomHeadsUpContentView(smallView)
                        .setCustomBigContentView(bigView);
            } else {
                builder.setCustomContentView(bigView)
                        .setCustomHeadsUpContentView(bigView);
            }

            NotificationManagerCompat.from(context).notify(notificationId, builder.build());
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), actionPayload);
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches the period case-insensitively against the resource array and returns the label at
     * the same index, so the array must list periods in the same order as labels and hold no more
     * than eight. An empty or unmatched period falls back to the before-breakfast text.
     */
    private String resolvePeriodText(Context context, String period) {
        String fallback = context.getString(R.string.water_reminder_before_breakfast);
        if (TextUtils.isEmpty(period)) {
            return fallback;
        }

        String[] periods = context.getResources().getStringArray(R.array.water_reminder_peroid);
        String[] labels = new String[]{
                context.getString(R.string.water_reminder_after_wakeup),
                context.getString(R.string.water_reminder_before_breakfast),
                context.getString(R.string.water_reminder_after_breakfast),
                context.getString(R.string.water_reminder_before_lunch),
                context.getString(R.string.water_reminder_after_lunch),
                context.getString(R.string.water_reminder_before_dinner),
                context.getString(R.string.water_reminder_after_dinner),
                context.getString(R.string.water_reminder_go_to_bed)
        };

        for (int i = 0; i < periods.length; i++) {
            if (period.equalsIgnoreCase(periods[i])) {
                return labels[i];
            }
        }
        return fallback;
    }

    private void vibrate() {
        SystemUtils.playPour();
        // In an Android vibration pattern, values alternate between wait and vibrate durations, so
        // this gives three 200 ms pulses. It is called only for water reminders.
        SystemUtils.vibratePattern(new long[]{200, 200, 200, 200, 200, 200});
    }

    /**
     * A null or closed alarm returns at once and leaves any work already queued for this index in
     * place. REPLACE resets the one-time request each time this is called, while KEEP leaves an
     * existing periodic request for the index untouched, along with its older input data.
     */
    public static void scheduleReminder(Context context, AlarmModel alarm, int index) {
        if (alarm == null || !alarm.isOpen()) {
            return;
        }
        try {
            Constraints constraints = new Constraints.Builder().build();
            long now = System.currentTimeMillis();
            int[] todayFields = DateUtils.getDateFields(now);
            int[] alarmFields = DateUtils.getDateFields(alarm.getAlarmTime());

            // Delay until the alarm's hour and minute, today or else tomorrow
            long initialDelay = 0L;
            // If the alarm time yields fewer than five date fields, the delay stays 0 and the
            // first run is due immediately.
            if (alarmFields.length >= 5) {
                // Combines today's date fields with the alarm's fields 3 and 4. For example, at
                // 09:30 an 08:00 alarm is 1.5 h past, so the delay is 24 h − 1.5 h = 22.5 h, while
                // a 10:00 alarm gives a delay of 30 min.
                long scheduledToday = DateUtils.toMillis(todayFields[0], todayFields[1], todayFields[2], alarmFields[3], alarmFields[4]);
                if (now > scheduledToday) {
                    long diff = now - scheduledToday;
                    initialDelay = TimeUnit.DAYS.toMillis(1L) - diff;
                } else {
                    initialDelay = scheduledToday - now;
                }
            }

            Data inputData = new Data.Builder()
                    .putInt(KEY_ALARM_TYPE, alarm.getAlarmType())
                    .putString(KEY_ALARM_TIME, alarm.getAlarmTimeStr())
                    .putString(KEY_REPEAT_DAYS, alarm.getRepeatDays())
                    .putString(KEY_ALARM_TAGS, alarm.getAlarmTags())
                    .build();

            OneTimeWorkRequest taskRequest = new OneTimeWorkRequest.Builder(ReminderTaskWorker.class)
                    .setConstraints(constraints)
                    .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                    .addTag(WORK_TAG)
                    .setInputData(inputData)
                    .build();

            WorkManager.getInstance(context)
                    .beginUniqueWork(ONE_TIME_WORK_PREFIX + index, ExistingWorkPolicy.REPLACE, taskRequest)
                    .enqueue();

            // With a one-day period and a five-minute flex, each periodic run may happen anywhere
            // in the last five minutes of its day-long period.
            long flexInterval = TimeUnit.MINUTES.toMillis(5L);
            PeriodicWorkRequest periodicRequest = new PeriodicWorkRequest.Builder(ReminderTaskWorker.class,
                    TimeUnit.DAYS.toMillis(1L), TimeUnit.MILLISECONDS,
                    flexInterval, TimeUnit.MILLISECONDS)
                    .setConstraints(constraints)
                    .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                    .addTag(WORK_TAG)
                    .setInputData(inputData)
                    .build();

            WorkManager.getInstance(context)
                    .enqueueUniquePeriodicWork(PERIODIC_WORK_NAME + index, ExistingPeriodicWorkPolicy.KEEP, periodicRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            // A missing type falls back to blood pressure, which also selects the default icon and
            // title below.
            @MainFunctionID int alarmType = getInputData().getInt(KEY_ALARM_TYPE, MainFunctionID.BLOOD_PRESSURE);
            String alarmTime = getInputData().getString(KEY_ALARM_TIME);
            String repeatDays = getInputData().getString(KEY_REPEAT_DAYS);
            String alarmTags = getInputData().getString(KEY_ALARM_TAGS);

            // An empty repeat mask means the reminder fires on no day, so the run ends without a
            // notification.
            if (TextUtils.isEmpty(repeatDays)) {
                return Result.success();
            }
            // Skip days that are not flagged in repeatDays
            int dayOfWeek = DateUtils.getDayOfWeek(System.currentTimeMillis(), null);
            // The day value picks one mask character, counting from 1 (day 3 checks the third
            // character). A mask shorter than the day value throws, the exception is caught below,
            // and no notification is shown.
            boolean shouldNotify = repeatDays == null || repeatDays.charAt(dayOfWeek - 1) == '1';
            if (!shouldNotify) {
                return Result.success();
            }

            Context context = getApplicationContext();
            String buttonLabel = context.getResources().getString(R.string.record);

            // These defaults serve blood pressure and any type that no case matches.
            int iconRes = R.drawable.icon_blood_pressure_noti_large;
            String title = context.getResources().getString(R.string.alarm_text_bp);
            switch (alarmType) {
                case MainFunctionID.BLOOD_SUGAR:
                    iconRes = R.drawable.icon_blood_sugar_noti_large;
                    title = context.getResources().getString(R.string.alarm_text_bs);
                    break;
                case MainFunctionID.HEART_RATE:
                    iconRes = R.drawable.icon_heart_rate_noti_large;
                    title = context.getResources().getString(R.string.alarm_text_hr);
                    break;
                case MainFunctionID.WEIGHT_BMI:
                    iconRes = R.drawable.icon_weight_noti_large;
                    title = context.getResources().getString(R.string.alarm_text_weight);
                    break;
                case MainFunctionID.WATER_TRACKER:
                    iconRes = R.drawable.icon_water_noti_large;
                    // For water, the stored tags hold the drinking period, which picks the title;
                    // the button label changes, and a sound and vibration play before the
                    // notification is posted.
                    title = resolvePeriodText(context, alarmTags);
                    buttonLabel = context.getResources().getString(R.string.drink);
                    vibrate();
                    break;
            }

            showNotification(context, alarmType, iconRes, alarmTime, title, buttonLabel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning success even after an exception stops WorkManager from retrying this run; the
        // periodic request simply fires again the next day.
        return Result.success();
    }
}
