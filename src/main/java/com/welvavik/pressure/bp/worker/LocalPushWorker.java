/*
 * Schedules and runs a periodic background job that reads the newest blood pressure, heart rate
 * and blood sugar records and posts at most one reminder notification per run. schedule enqueues
 * one unique periodic request. On each run, doWork combines the three record queries into a
 * RecordChartBuilder and hands it to checkAndNotify. checkAndNotify tries the candidates in a
 * fixed order (heart rate measurement, blood pressure, blood sugar, credits sign-in) and stops at
 * the first one it posts. PushFrequencyLimiter gates every candidate, and each posted push is
 * recorded back to it so later runs see it. The three show methods share one channel and one
 * custom-layout builder pattern, differing only in layouts, text, notification id and click
 * intent.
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
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.healthapp.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rxtransform.RxTransformers;
import rxutils.RxSchedulers;

public class LocalPushWorker extends Worker {
    private Disposable subscription;
    
    /**
     * Used as both the channel id and the user-visible channel name in createChannel, and as the
     * channel for every builder here.
     */
    private static final String channelId = StringDecoder.decode("", "");
    /**
     * A fixed id, so a newer credits push replaces any credits push still on screen instead of
     * stacking.
     */
    private static final int creditsNotifyId = 291;
    /**
     * Record pushes use pushIdBase plus the MainFunctionID index as their notification id, and the
     * measure push uses pushIdBase + 2.
     */
    private static final int pushIdBase = 35;
    
    private static final String categoryName = StringDecoder.decode("", "");
    
    private static final String uniqueWorkName = StringDecoder.decode("", "");
    private static final String workTag = StringDecoder.decode("", "");
    
    
    /**
     * WorkManager constructs workers reflectively through this exact (Context, WorkerParameters)
     * signature, so it must stay public with these parameters.
     */
    public LocalPushWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }


    

    
    /**
     * Registers the channel every push here posts to. It runs before each post because on Android
     * 8.0+ a notification on an unregistered channel is not shown. Re-creating an existing id does
     * not reset the importance or vibration the user may have changed.
     */
    private void createChannel(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            channel.setAllowBubbles(true);
        }
        // On Android 8.0+ the channel settings, not the builder's DEFAULT_ALL, decide vibration,
        // so pushes on this channel don't vibrate there.
        channel.setVibrationPattern(null);
        channel.enableVibration(false);
        NotificationManager manager = (NotificationManager)(context.getSystemService(StringDecoder.decode("", "")));
        manager.createNotificationChannel(channel);
    }
    
    /**
     * Posts the sign-in credits reminder, which opens the splash screen's default intent when
     * tapped. Any exception is caught and printed, so the caller still records the push with the
     * limiter even if posting failed.
     */
    private void showCreditsPush(Context context) {
        try {
            createChannel(context);
            RemoteViews remoteCreditsTiny = new RemoteViews(context.getPackageName(), R.layout.notification_credits_push);
            RemoteViews remoteCreditsBig = new RemoteViews(context.getPackageName(), R.layout.notification_credits_push_big);
            String desc = context.getResources().getString(R.string.ai_doctor_free_credits_tips);
            String actionStr = context.getResources().getString(R.string.ai_doctor_sign_in_collect);
            remoteCreditsTiny.setImageViewResource(R.id.iv_icon, R.drawable.ic_sign_in_star);
            remoteCreditsTiny.setTextViewText(R.id.tv_desc, desc);
            remoteCreditsBig.setImageViewResource(R.id.iv_icon, R.drawable.ic_sign_in_star);
            remoteCreditsBig.setTextViewText(R.id.tv_desc, desc);
            remoteCreditsBig.setTextViewText(R.id.tv_action, actionStr);
            // Android 12+ requires every PendingIntent to declare mutability. FLAG_UPDATE_CURRENT
            // refreshes the extras of an existing PendingIntent with the same request code.
            int pendingFlags = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
            // Request code 293 differs from the measure push's 3702 and from the record pushes' id
            // * 100 + 2 values, so this intent doesn't overwrite theirs.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 293, SplashActivity.createDefaultIntent(context), pendingFlags);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            builder
                .setSmallIcon(R.drawable.icon_small_noti)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(StringDecoder.decode("", ""))
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .setContentTitle(context.getString(R.string.app_name))
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
            
            // On Android 12+ the compact layout is the collapsed and heads-up view and the big
            // layout is the expanded one. Older versions get the big layout for both collapsed and
            // heads-up, with no separate expanded view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setCustomContentView(remoteCreditsTiny)
                    .setCustomHeadsUpContentView(remoteCreditsTiny)
                    .setCustomBigContentView(remoteCreditsBig);
            } else {
                builder.setCustomContentView(remoteCreditsBig)
                    .setCustomHeadsUpContentView(remoteCreditsBig);
            }
            NotificationManagerCompat.from(context).notify(creditsNotifyId, builder.build());
            // Logged only after notify returns, so an exception while building skips the event.
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        } catch (Exception e) {
           e.printStackTrace();
        }
    }
    
    /**
     * Builds the heart rate measurement prompt from the same two layouts as the credits push, but
     * with the heart icon, measure text and a splash action intent.
     */
    private void showMeasurePush(Context context) {
        try {
            createChannel(context);
            RemoteViews remoteCreditsTiny = new RemoteViews(context.getPackageName(), R.layout.notification_credits_push);
            RemoteViews remoteCreditsBig = new RemoteViews(context.getPackageName(), R.layout.notification_credits_push_big);
            String desc = context.getResources().getString(R.string.measure_push_desc);
            String actionStr = context.getResources().getString(R.string.measure);
            remoteCreditsTiny.setImageViewResource(R.id.iv_icon, R.drawable.icon_big_hr);
            remoteCreditsTiny.setTextViewText(R.id.tv_desc, desc);
            remoteCreditsBig.setImageViewResource(R.id.iv_icon, R.drawable.icon_big_hr);
            remoteCreditsBig.setTextViewText(R.id.tv_desc, desc);
            remoteCreditsBig.setTextViewText(R.id.tv_action, actionStr);
            int pendingFlags = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
            // 37 * 100 + 2 = 3702 follows the id * 100 + 2 rule of showRecordPush, with id 37 =
            // pushIdBase + 2, the notification id used below.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 37 * 100 + 2, SplashActivity.createActionIntent(context, StringDecoder.decode("", ""), StringDecoder.decode("", "")), pendingFlags);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            builder
                .setSmallIcon(R.drawable.icon_small_noti)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(StringDecoder.decode("", ""))
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .setContentTitle(context.getString(R.string.app_name))
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
            
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setCustomContentView(remoteCreditsTiny)
                    .setCustomHeadsUpContentView(remoteCreditsTiny)
                    .setCustomBigContentView(remoteCreditsBig);
            } else {
                builder.setCustomContentView(remoteCreditsBig)
                    .setCustomHeadsUpContentView(remoteCreditsBig);
            }
            // Notification id 35 + 2 = 37, so a newer measure push replaces an earlier one.
            NotificationManagerCompat.from(context).notify(pushIdBase + 2, builder.build());
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        } catch (Exception e) {
           e.printStackTrace();
        }
    }
    
    
    /**
     * Posts a record reminder for one health function. The caller supplies nums, unit and desc
     * already formatted. index picks the click value, the notification id and the PendingIntent
     * request code.
     */
    private void showRecordPush(Context context,@MainFunctionID int index, int tinyIconId, int iconId, String title, String nums, String unit, String desc) {
        try {
            String clickValue = "";
            // The selected value is passed both to the splash action intent and to the analytics
            // event below, so the tap target and the logged value always match.
            switch (index) {
                case MainFunctionID.BLOOD_PRESSURE: {
                    clickValue = StringDecoder.decode("", "");
                    break;
                }
                case MainFunctionID.BLOOD_SUGAR: {
                    clickValue = StringDecoder.decode("", "");
                    break;
                }
                case MainFunctionID.HEART_RATE: {
                    clickValue = StringDecoder.decode("", "");
                    break;
                }
                case MainFunctionID.WEIGHT_BMI: {
                    clickValue = StringDecoder.decode("", "");
                    break;
                }
                case MainFunctionID.WATER_TRACKER: {
                    clickValue = StringDecoder.decode("", "");
                    break;
                }
            }
            String actionStr = context.getResources().getString(R.string.record);
            createChannel(context);
            // Unlike the other pushes, the compact view here also shows the number, unit and
            // action. The big view adds the title and a larger image.
            RemoteViews smallView = new RemoteViews(context.getPackageName(), R.layout.notification_local_push);
            RemoteViews bigView = new RemoteViews(context.getPackageName(), R.layout.notification_local_push_big);
            smallView.setImageViewResource(R.id.iv_icon, tinyIconId);
            smallView.setTextViewText(R.id.tv_num, nums);
            smallView.setTextViewText(R.id.tv_unit, unit);
            smallView.setTextViewText(R.id.tv_desc, desc);
            smallView.setTextViewText(R.id.tv_action, actionStr);
            bigView.setImageViewResource(R.id.iv_img, iconId);
            bigView.setTextViewText(R.id.tv_title, title);
            bigView.setTextViewText(R.id.tv_num, nums);
            bigView.setTextViewText(R.id.tv_unit, unit);
            bigView.setTextViewText(R.id.tv_desc, desc);
            bigView.setTextViewText(R.id.tv_action, actionStr);
            int pendingFlags = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
            // Example: if index were 1, id = 36 and the request code 3602. Each function then has
            // its own notification slot and its own PendingIntent, so FLAG_UPDATE_CURRENT never
            // replaces another function's extras.
            int id = pushIdBase + index; 
            PendingIntent pendingIntent = PendingIntent.getActivity(context, id * 100 + 2, SplashActivity.createActionIntent(context, StringDecoder.decode("", ""), clickValue), pendingFlags);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            builder
                .setSmallIcon(R.drawable.icon_small_noti)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(StringDecoder.decode("", ""))
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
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
            NotificationManagerCompat.from(context).notify(id, builder.build());
            // Stored only after notify succeeds. An exception before this point leaves the saved
            // time unchanged.
            AppSettings.ReminderPrefs.setLastRecordTimeNow(context);
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), clickValue);
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        } catch (Exception e) {
           e.printStackTrace();
        }
    }
    
    
    /**
     * Picks at most one reminder from the newest records. Each branch that posts also records the
     * push with PushFrequencyLimiter and returns. A branch that is blocked or not due falls
     * through to the next. Element 0 of each list is treated as the latest record.
     */
    private void checkAndNotify(Context context,RecordChartBuilder recordData) throws Exception {

        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        // 首先判断最新的心率监测记录的时间，如果超过了一天，那么推送测量的消息
        if (recordData.hrRecords.isEmpty() || System.currentTimeMillis() - recordData.hrRecords.get(0).getDataChangesTime() > 24 * 60 * 60 * 1000L) {
            // 优先尝试推送测量
            if (PushFrequencyLimiter.getInstance().isPushAllowed(context, PushFrequencyLimiter.PushType.TYPE_HEART_RATE)) {
                showMeasurePush(context);
                PushFrequencyLimiter.getInstance().recordPush(context, PushFrequencyLimiter.PushType.TYPE_HEART_RATE);
                return;
            }
            // 如果被限制，跳过测量，继续向下判定
        }

        // Per-function counts from ReminderPrefs decide which of blood pressure or blood sugar is
        // eligible below.
        int bpRecordCount =AppSettings.ReminderPrefs.getRecordCount(context, MainFunctionID.BLOOD_PRESSURE);
        int bsRecordCount =AppSettings.ReminderPrefs.getRecordCount(context, MainFunctionID.BLOOD_SUGAR);
        int maxRecordCount = Math.max(bpRecordCount, bsRecordCount);
        // 显示血压相关的消息
        boolean hasBpAlarm =AppSettings.ReminderPrefs.isAlarmFlagSet(context, MainFunctionID.BLOOD_PRESSURE);
        // Blood pressure is eligible only when its count is the highest and no alarm flag is set
        // for it. On a tie both functions are eligible, and blood pressure is tried first.
        if (maxRecordCount == bpRecordCount && !hasBpAlarm) {
            if (!recordData.bpRecords.isEmpty() && PushFrequencyLimiter.getInstance().isPushAllowed(context, PushFrequencyLimiter.PushType.TYPE_BLOOD_PRESSURE)) {
                // 血压记录
                // 最近一条血压记录距今已有一天或两天以上时提醒记录
                BpRecordModel latestRecord = recordData.bpRecords.get(0);
                long latestTimestamp = latestRecord.getDataChangesTime();
                long diff = System.currentTimeMillis() - latestTimestamp;
                // Integer division truncates to whole days. For example, 47 hours gives 1 and the
                // single-day string, 49 hours gives 2 and the multi-day string, and anything under
                // 24 hours gives 0, which posts nothing and falls through to blood sugar.
                long days = diff / 1000 / 60 / 60 / 24;
                if (days >= 2) {
                    showRecordPush(context, MainFunctionID.BLOOD_PRESSURE, R.drawable.icon_small_bp, R.drawable.icon_big_bp, context.getResources().getString(R.string.blood_pressure), latestRecord.getSystolic() + StringDecoder.decode("", "") + latestRecord.getDiastolic(), context.getString(R.string.mmhg), context.getString(R.string.last_record_days_dth, (int) days));
                    PushFrequencyLimiter.getInstance().recordPush(context, PushFrequencyLimiter.PushType.TYPE_BLOOD_PRESSURE);
                    return;
                } else if (days >= 1) {
                    showRecordPush(context, MainFunctionID.BLOOD_PRESSURE, R.drawable.icon_small_bp, R.drawable.icon_big_bp, context.getResources().getString(R.string.blood_pressure), latestRecord.getSystolic() + StringDecoder.decode("", "") + latestRecord.getDiastolic(), context.getString(R.string.mmhg), context.getString(R.string.last_record_day_dth, (int) days));
                    PushFrequencyLimiter.getInstance().recordPush(context, PushFrequencyLimiter.PushType.TYPE_BLOOD_PRESSURE);
                    return;
                }
            }
        }


        // 血糖
        boolean hasBsAlarm =AppSettings.ReminderPrefs.isAlarmFlagSet(context, MainFunctionID.BLOOD_SUGAR);
        // Uses the same count and alarm-flag rule as blood pressure, so this branch is reached
        // after a tie only if blood pressure posted nothing.
        if (maxRecordCount == bsRecordCount && !hasBsAlarm) {
            if (!recordData.bsRecords.isEmpty() && PushFrequencyLimiter.getInstance().isPushAllowed(context, PushFrequencyLimiter.PushType.TYPE_BLOOD_SUGAR)) {
                int bloodSugarUnit = AppSettings.getBloodSugarUnit(context);
                // The stored value is divided by this factor before formatting. For example, a
                // stored 108 stays 108 when the unit setting is mg/dL and becomes 108 / 18 = 6
                // otherwise, and the unit label below follows the same setting.
                float unitFactor = bloodSugarUnit == BloodSugarUnit.MG_DL ? 1f : 18f;
                // 血糖记录
                // 最近一条血糖记录距今已有一天或两天以上时提醒记录
                BsRecordModel latestRecord = recordData.bsRecords.get(0);
                long latestTimestamp = latestRecord.getDataChangesTime();
                long diff = System.currentTimeMillis() - latestTimestamp;
                // Truncated to whole days, with the same thresholds as the blood pressure branch.
                long days = diff / 1000 / 60 / 60 / 24;
                if (days >= 2) {
                    showRecordPush(context, MainFunctionID.BLOOD_SUGAR, R.drawable.icon_small_bs, R.drawable.icon_big_bs, context.getResources().getString(R.string.blood_suger), String.format(Locale.getDefault(), StringDecoder.decode("", ""), latestRecord.getBloodSugar() / unitFactor), context.getString(bloodSugarUnit == BloodSugarUnit.MG_DL ? R.string.mg_dl : R.string.m_mol_l), context.getString(R.string.last_record_days_dth, (int) days));
                    PushFrequencyLimiter.getInstance().recordPush(context, PushFrequencyLimiter.PushType.TYPE_BLOOD_SUGAR);
                    return;
                } else if (days >= 1) {
                    showRecordPush(context, MainFunctionID.BLOOD_SUGAR, R.drawable.icon_small_bs, R.drawable.icon_big_bs, context.getResources().getString(R.string.blood_suger), String.format(Locale.getDefault(), StringDecoder.decode("", ""), latestRecord.getBloodSugar() / unitFactor), context.getString(bloodSugarUnit == BloodSugarUnit.MG_DL ? R.string.mg_dl : R.string.m_mol_l), context.getString(R.string.last_record_day_dth, (int) days));
                    PushFrequencyLimiter.getInstance().recordPush(context, PushFrequencyLimiter.PushType.TYPE_BLOOD_SUGAR);
                    return;
                }
            }
        }
        
        // AI 签到
        long timestamp = AppSettings.getLastTimestamp(context);
        // Only non-VIP users get the credits reminder, and only when more than 24 hours have
        // passed since the stored timestamp. This is the last candidate, so the method ends
        // whether or not it posts.
        if (!AppSettings.isVip(context) && System.currentTimeMillis() - timestamp > 24 * 60 * 60 * 1000) {
            if (PushFrequencyLimiter.getInstance().isPushAllowed(context, 3)) {
                showCreditsPush(context);
                PushFrequencyLimiter.getInstance().recordPush(context, 3);
            }
        }
        
    }
    
    /**
     * Enqueues the periodic job, with its period, flex window and initial delay taken from
     * PushFrequencyLimiter. It is safe to call on every app start.
     */
    public static void schedule(Context context) {
        var builder = new PeriodicWorkRequest.Builder(LocalPushWorker.class,PushFrequencyLimiter.getInstance().getFourHoursMillis(), TimeUnit.MILLISECONDS,PushFrequencyLimiter.getInstance().getTenMinutesMillis(),TimeUnit.MILLISECONDS)
            .addTag(workTag)
            .setInitialDelay(PushFrequencyLimiter.getInstance().getFiveMinutesMillis(), TimeUnit.MILLISECONDS);
        PeriodicWorkRequest periodicWorkRequest = builder.build();
        // KEEP leaves an already enqueued job with this unique name untouched and drops the new
        // request, so repeated calls do not restart the period or the initial delay.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            uniqueWorkName, // 在后台保持唯一，只有一个
            ExistingPeriodicWorkPolicy.KEEP,
            periodicWorkRequest
        );
    }
    
    @NonNull
    @Override
    public Result doWork() {
        // The application context outlives this worker, so the show methods can use it for
        // resources and the notification manager.
        Context context = getApplicationContext();
        // zip waits for one item from each of the three queries and builds one RecordChartBuilder
        // from them. blockingFirst holds this worker thread until checkAndNotify has run on that
        // first combined item. An error from any query or from checkAndNotify is rethrown by
        // blockingFirst, and an empty source makes it throw.
        Observable.zip(
            BpRecordRepository.getInstance().getRecordDao().getLatestBpRecord().compose(RxSchedulers.applySchedulers()).compose(RxTransformers.applyTransformer()),
            BpRecordRepository.getInstance().getRecordDao().getLatestHrRecord().compose(RxSchedulers.applySchedulers()).compose(RxTransformers.applyTransformer()),
            BpRecordRepository.getInstance().getRecordDao().getLatestBsRecord().compose(RxSchedulers.applySchedulers()).compose(RxTransformers.applyTransformer()),
            RecordChartBuilder::new).compose(RxSchedulers.applySchedulers())
            .compose(RxTransformers.applyTransformer())
            .doOnNext(recordData -> checkAndNotify(context, recordData))
            .blockingFirst();
        
        // Reached only when blockingFirst returned normally, whether or not a notification was
        // posted.
        return Result.success();
    }
}
