/*
 * Posts a health-trends report notification with a chart, at most once per calendar day. schedule
 * enqueues one unique periodic request whose timing comes from ReportPushConfig. doWork checks
 * that the feature is enabled and that no report went out today, then zips three record queries,
 * each called with 7, into a RecordChartBuilder and blocks for the first combined value. While
 * that value passes through, loadAndShowReport picks blood sugar or blood pressure, stops if no
 * records of that type exist, builds the chart and calls showReportNotification. That method
 * stores the notify time, which the next run's date check reads.
 */
package com.welvavik.pressure.bp.worker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ReportPushWorker extends Worker {
    /**
     * Added to the type to form the notification id, so repeated reports of one type replace each
     * other.
     */
    private static final int NOTIFICATION_ID_OFFSET = 14;
    private static final String REPORT_WORK_NAME = StringDecoder.decode("", "");
    private static final String REPORT_KEY = StringDecoder.decode("", "");
    private static final String REPORT_DATE_KEY = StringDecoder.decode("", "");
    private static final String WORK_TAG = StringDecoder.decode("", "");
    private Disposable subscription;

    public ReportPushWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    private void createChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The work name also serves as the channel id and channel name; unlike the reminder
            // channel, vibration is turned off here.
            NotificationChannel channel = new NotificationChannel(REPORT_WORK_NAME, REPORT_WORK_NAME, NotificationManager.IMPORTANCE_HIGH);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                channel.setAllowBubbles(true);
            }
            channel.setVibrationPattern(null);
            channel.enableVibration(false);

            NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode("", ""));
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * The small layout gets the icon, headline, message and a fixed "check" label; the big layout
     * gets only the chart bitmap and the caller's button label.
     */
    private void showReportNotification(Context context, @MainFunctionID int alarmType, int iconRes, String title, String message, String buttonLabel, Bitmap chartBitmap) {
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
            RemoteViews smallView = new RemoteViews(context.getPackageName(), R.layout.notification_report_push);
            RemoteViews bigView = new RemoteViews(context.getPackageName(), R.layout.notification_report_push_big);

            smallView.setImageViewResource(R.id.iv_icon, iconRes);
            smallView.setTextViewText(R.id.tv_title, title);
            smallView.setTextViewText(R.id.tv_desc, message);
            smallView.setTextViewText(R.id.tv_action, context.getString(R.string.check));

            bigView.setImageViewBitmap(R.id.iv_report, chartBitmap);
            bigView.setTextViewText(R.id.tv_action, buttonLabel);

            int pendingFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    : PendingIntent.FLAG_UPDATE_CURRENT;
            int notificationId = NOTIFICATION_ID_OFFSET + alarmType;

            Intent intent = SplashActivity.createActionIntent(context, StringDecoder.decode("", ""), actionPayload);
            // The request code follows the notification id, for example id 15 gives 1502, giving
            // one PendingIntent per type.
            PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId * 100 + 2, intent, pendingFlags);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, REPORT_WORK_NAME);
            builder.setSmallIcon(R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(StringDecoder.decode("", ""))
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setContentIntent(contentIntent)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setCustomContentView(smallView)
                        .setCustomHeadsUpContentView(smallView)
                        .setCustomBigContentView(bigView);
            } else {
                builder.setCustomContentView(bigView)
                        .setCustomHeadsUpContentView(bigView);
            }

            NotificationManagerCompat.from(context).notify(notificationId, builder.build());
            // Stored only after notify returns, so if building or posting the notification throws,
            // the day is not marked and a later run that day can try again.
            AppSettings.ReminderPrefs.setLastNotifyTimeNow(context);
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), actionPayload);
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Declared to throw because it runs inside doOnNext, where a thrown exception becomes an error
     * that blockingFirst rethrows.
     */
    private void loadAndShowReport(Context context, RecordChartBuilder reportBuilder) throws Exception {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        // Every stored type except blood sugar is reported as blood pressure, so only these two
        // types ever get a report.
        @MainFunctionID int reminderType = AppSettings.ReminderPrefs.getReminderType(context);
        if (reminderType != MainFunctionID.BLOOD_SUGAR) {
            reminderType = MainFunctionID.BLOOD_PRESSURE;
        }

        // With no records of the chosen type, nothing is posted and the last-notify time stays
        // unchanged, so a later run can try again.
        if (!reportBuilder.hasRecordsOfType(reminderType)) {
            return;
        }

        int iconRes;
        String reportTitle = context.getResources().getString(R.string.blood_pressure);
        switch (reminderType) {
            case MainFunctionID.BLOOD_PRESSURE:
                iconRes = R.drawable.icon_blood_pressure_noti_large;
                reportTitle = context.getResources().getString(R.string.blood_pressure);
                break;
            case MainFunctionID.BLOOD_SUGAR:
                iconRes = R.drawable.icon_blood_sugar_noti_large;
                reportTitle = context.getResources().getString(R.string.blood_suger);
                break;
            default:
                iconRes = R.drawable.icon_blood_pressure_noti_large;
                break;
        }

        // Both strings are built from the same type title, so the message and the expanded view's
        // button name the same measurement.
        String trendText = context.getString(R.string.sth_trends_report, reportTitle);
        String actionText = context.getString(R.string.check_sth_report, reportTitle);
        String headlineText = context.getString(R.string.health_trends_report);

        Bitmap chartBitmap = reportBuilder.createChartBitmap(context, reminderType);
        showReportNotification(context, reminderType, iconRes, headlineText, trendText, actionText, chartBitmap);
    }

    /**
     * No constraints are set, and KEEP leaves an already queued request in place, so later changes
     * to ReportPushConfig's intervals do not affect it.
     */
    public static void schedule(Context context) {
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(ReportPushWorker.class,
                ReportPushConfig.getInstance().getRepeatInterval(), TimeUnit.MILLISECONDS,
                ReportPushConfig.getInstance().getFlexInterval(), TimeUnit.MILLISECONDS)
                .addTag(WORK_TAG)
                .setInitialDelay(ReportPushConfig.getInstance().getInitialDelay(), TimeUnit.MILLISECONDS)
                .build();

        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(REPORT_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, workRequest);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // When disabled, the run ends with success, so the periodic request stays queued and
        // checks again on its next run.
        if (!ReportPushConfig.getInstance().isEnabled()) {
            return Result.success();
        }

        // At most one report notification per calendar day
        int[] today = DateUtils.getDateFields(System.currentTimeMillis());
        int[] previous = DateUtils.getDateFields(AppSettings.ReminderPrefs.getLastNotifyTime(context));
        // Only fields 0 to 2 are compared, so a report posted late in the evening blocks further
        // reports until the date changes, not for a full 24 hours.
        if (today[0] == previous[0] && today[1] == previous[1] && today[2] == previous[2]) {
            return Result.success();
        }

        // zip waits for one emission from each query and combines them through the
        // RecordChartBuilder constructor. blockingFirst keeps doWork from returning until the
        // first value has been handled, so the notification is posted inside the run. An error
        // from any query or from loadAndShowReport is thrown out of doWork.
        Observable.zip(
                BpRecordRepository.getInstance().getRecordDao()
                        .getRecentBpRecords(7).compose(rxutils.RxSchedulers.applySchedulers()).compose(rxtransform.RxTransformers.defaultTransformer()),
                BpRecordRepository.getInstance().getRecordDao()
                        .getRecentHrRecords(7).compose(rxutils.RxSchedulers.applySchedulers()).compose(rxtransform.RxTransformers.defaultTransformer()),
                BpRecordRepository.getInstance().getRecordDao()
                        .getRecentBsRecords(7).compose(rxutils.RxSchedulers.applySchedulers()).compose(rxtransform.RxTransformers.defaultTransformer()),
                RecordChartBuilder::new)
                .compose(rxutils.RxSchedulers.applySchedulers()).compose(rxtransform.RxTransformers.defaultTransformer())
                .doOnNext(reportBuilder -> loadAndShowReport(context, reportBuilder))
                .blockingFirst();

        return Result.success();
    }
}
