/*
 * Runs a foreground service that keeps an ongoing, silent notification showing the latest blood
 * pressure, heart rate and blood sugar readings. onCreate creates the quiet channel and posts a
 * placeholder notification through startForeground. Each onStartCommand zips the three
 * latest-record queries into a RecordChartBuilder and redraws the same notification id, with
 * values and a tap target per card. The static subscription is shared across starts; it is
 * disposed before each new query and again after the first result. Static helpers start the
 * service only when both system notifications and the in-app setting allow it, and stop it; a step
 * listener keeps a static step count.
 */
package com.welvavik.pressure.bp.notification;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.worker.RecordChartBuilder;
import com.welvavik.pressure.healthapp.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vellaria.ad.util.LogUtil;
import com.today.step.lib.OnStepCounterListener;
import com.today.step.lib.StepUpdateThrottle;
import com.today.step.lib.TodayStepCounter;
import com.today.step.lib.TodayStepDetector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;

import rxutils.RxSchedulers;
import rxtransform.RxTransformers;

public class NotificationService extends Service {
    /**
     * One id serves both the placeholder foreground notification and the data updates, so each
     * data post replaces the foreground content instead of adding a second entry.
     */
    private static final int NOTIFICATION_ID = 888;
    /**
     * Passed to registerListener as the sampling period, where 0 equals
     * SensorManager.SENSOR_DELAY_FASTEST.
     */
    private static final int NO_FLAGS = 0;
    private static final String logTag = StringDecoder.decode("", "");
    private static final String debugTag = StringDecoder.decode("", "");
    public static final String channelId = StringDecoder.decode("", "");
    /**
     * Static, so a later onStartCommand, even on a new service instance, can dispose a query still
     * pending from an earlier start.
     */
    public static Disposable subscription;
    /**
     * Shared counter written by the listener callbacks below and by both sensor start methods.
     */
    private static int stepCount = 0;

    private SensorManager sensorManager;
    private TodayStepDetector accelerometerListener;
    private TodayStepCounter stepCounterListener;
    private boolean separate = false;
    private boolean boot = false;
    /**
     * A change is stored only when StepUpdateThrottle.allowUpdate() agrees, so rapid sensor events
     * can be dropped; a clean event always resets the count to 0.
     */
    private OnStepCounterListener stepListener = new OnStepCounterListener() {

        // 步数清空
        @Override
        public void onStepCounterClean() {
            stepCount = 0;
        }

        // 步数发生变化的时候调用
        @Override
        public void onChangeStepCounter(int stepCountFromSensor) {
            if (StepUpdateThrottle.allowUpdate()) {
                stepCount = stepCountFromSensor;
            }
        }
    };

    /**
     * Reuses an existing detector to refresh stepCount; otherwise creates one and registers it on
     * the accelerometer. With no accelerometer it returns early and leaves the detector null, so a
     * later call tries again.
     */
    private void startAccelerometer() {
        if (accelerometerListener != null) {
            stepCount = accelerometerListener.getCurrentStep();
        } else {
            Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometerSensor == null) {
                return;
            }

            accelerometerListener = new TodayStepDetector(this, stepListener);
            stepCount = accelerometerListener.getCurrentStep();
            sensorManager.registerListener(accelerometerListener, accelerometerSensor, NO_FLAGS);
            new StringBuilder().append(StringDecoder.decode("", "")).append(stepCount);

        }
    }
    /**
     * Same pattern for the hardware step-counter sensor; the separate and boot flags, both false,
     * go into TodayStepCounter only when it is first created.
     */
    private void startStepCounter() {
        if (stepCounterListener != null) {
            stepCount = stepCounterListener.getCurrentStep();
            new StringBuilder().append(StringDecoder.decode("", "")).append(stepCount);
        } else {
            // 总步数
            Sensor stepCounterSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            if (stepCounterSensor == null) {
                return;
            }

            stepCounterListener = new TodayStepCounter(getApplicationContext(), stepListener, separate, boot);
            stepCount = stepCounterListener.getCurrentStep();
            sensorManager.registerListener(stepCounterListener, stepCounterSensor, NO_FLAGS);
            new StringBuilder().append(StringDecoder.decode("", "")).append(stepCount);
        }
    }

    /**
     * Creates the channel only if it is absent, since sound, vibration and importance are fixed
     * once it is registered; repeat calls reduce to a lookup. Any failure, such as a null manager,
     * is caught and printed.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createChannel() {

        try {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(StringDecoder.decode("", ""));

            if (mNotificationManager.getNotificationChannel(channelId) == null) {
                NotificationChannel mChannel = new NotificationChannel(channelId, StringDecoder.decode("", ""), NotificationManager.IMPORTANCE_DEFAULT);
                // Configure the notification channel.
                mChannel.enableLights(false);
                // Sets the notification light color for notifications posted to this
                // channel, if the device supports this feature.
                mChannel.setLightColor(Color.GREEN);
                mChannel.setShowBadge(false);
                // Null sound and vibration, together with IMPORTANCE_DEFAULT, keep this frequently
                // reposted ongoing notification silent.
                mChannel.setSound(null,null);
                mChannel.setVibrationPattern(null);
                mChannel.enableVibration(false);
                mChannel.enableLights(false);

                // VISIBILITY_SECRET keeps the notification off the lock screen entirely.
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                mNotificationManager.createNotificationChannel(mChannel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports whether a hardware step counter exists, without registering any listener.
     */
    private boolean hasStepSensor() {
        Sensor stepCounterSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        return stepCounterSensor != null;
    }

    /**
     * Posts a placeholder foreground notification before any record data is loaded, so
     * startForeground follows startForegroundService quickly. showDataNotification later fills the
     * same layouts under the same id.
     */
    private void showNotification() {
        RemoteViews notificationViews = new RemoteViews(getPackageName(), R.layout.notification_toggle);
        RemoteViews expandedView = new RemoteViews(getPackageName(), R.layout.notification_toggle_big);

        notificationViews.setTextViewText(R.id.tv_bp, StringDecoder.decode("", ""));


        // Android 12 (S) and later require every PendingIntent to declare its mutability, so
        // FLAG_IMMUTABLE is added only there.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        Intent showIntent = new Intent(this, MainActivity.class);
        // SINGLE_TOP reuses a MainActivity already on top instead of stacking another copy.
        showIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent showPendingIntent = PendingIntent.getActivity(this, 0, showIntent, flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.icon_small_noti)
                .setSound(null)
                .setVibrate(null)
                .setDefaults(0)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(showPendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX);
        // From S the system draws custom views inside a standard frame, so both the compact and
        // the expanded layouts are set; below S the larger layout alone serves as the content
        // view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(notificationViews)
                    .setCustomBigContentView(expandedView);
        } else {
            builder.setCustomContentView(expandedView);

        }
        // Posted to the main thread, so when onCreate runs there, startForeground happens only
        // after onCreate returns.
        AndroidSchedulers.mainThread().scheduleDirect(() -> startForegroundWith(builder));
    }


    /**
     * Scans at most 30 running services for this class name; any exception or a missing
     * ActivityManager leaves the result false.
     */
    private static boolean isServiceRunning(Context ctx) {
        boolean isRunning = false;
        try {
            ActivityManager activityManager = (ActivityManager) ctx.getSystemService(StringDecoder.decode("", ""));
            List<ActivityManager.RunningServiceInfo> services = null;
            if (activityManager != null) {
                services = activityManager.getRunningServices(30);
            }

            if (services != null) {
                for (int i = 0; i < services.size(); i++) {
                    if ((services.get(i).service.getClassName().equals(NotificationService.class.getName()))) {
                        isRunning = true;
                        break;
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return isRunning;
    }

    /**
     * Failures from startForeground are printed and reported to Crashlytics instead of crashing
     * the service.
     */
    private void startForegroundWith(NotificationCompat.Builder builder) {
        try {
            startForeground(NOTIFICATION_ID, builder.build());
        }catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    /**
     * Returns null because the service is only ever started, never bound.
     */
    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The channel must exist before showNotification, because the builder posts to channelId on O
     * and later.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            StringDecoder.decode("", "");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel();
            }
            showNotification();
        }catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * cancelAll removes every notification this app has posted, not only this service's, before
     * foreground state is dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
            notificationManagerCompat.cancelAll();
            stopForeground(true);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each start first discards any pending query. If the in-app setting is off, no data is
     * loaded. Otherwise zip waits for one emission from each of the three latest-record queries
     * and combines them in order through RecordChartBuilder's constructor. The super call returns
     * Service's default restart mode.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            StringDecoder.decode("", "");
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
            if (!AppSettings.isNotifyEnabled(App.context())) {
                return super.onStartCommand(intent, flags, startId);
            }
            subscription = Observable.zip(BpRecordRepository.getInstance().getRecordDao().getLatestBpRecord()
                            .compose(RxSchedulers.applySchedulers())
                            .compose(RxTransformers.composeDefault()),
                    BpRecordRepository.getInstance().getRecordDao().getLatestHrRecord()
                            .compose(RxSchedulers.applySchedulers())
                            .compose(RxTransformers.composeDefault()),
                    BpRecordRepository.getInstance().getRecordDao().getLatestBsRecord()
                            .compose(RxSchedulers.applySchedulers())
                            .compose(RxTransformers.composeDefault()),
                    RecordChartBuilder::new)
                    .compose(RxSchedulers.applySchedulers())
                    .compose(RxTransformers.composeDefault())
                    .subscribe(data -> {
                        updateNotification(data);
                    });
        }catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Disposes the shared subscription after the first combined result, so later emissions don't
     * repost. The setting is checked again because it may have changed while the query ran.
     */
    private void updateNotification(RecordChartBuilder data) throws Exception {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        if (AppSettings.isNotifyEnabled(App.context())) {
            showDataNotification(App.context(), data);
        }
    }

    /**
     * Any exception from startForegroundService is printed here rather than thrown to the caller.
     */
    private static boolean startServiceSafely(@NonNull final Context context) {
        boolean started = false;
        LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", ""));
        try {
            ContextCompat.startForegroundService(context, new Intent(context, NotificationService.class));
        }catch (Exception e) {
            e.printStackTrace();
        }
        return started;
    }


    /**
     * Two gates are checked in order: the system-level permission for the app's notifications,
     * then the in-app setting; if either is off, nothing starts. On O and later the start is
     * handed to ThreadUtils.runWhenIdle. Below O the service starts directly, where
     * ContextCompat.startForegroundService acts as a plain startService.
     */
    public static void startIfEnabled(Context context) {
        StringDecoder.decode("", "");
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (!manager.areNotificationsEnabled()) {
            return;
        }
        if (!AppSettings.isNotifyEnabled(context)) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ThreadUtils.runWhenIdle(() -> startServiceSafely(context));
            } else {
                ContextCompat.startForegroundService(context, new Intent(context, NotificationService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * stopService leads to onDestroy, which cancels the notifications; any failure is printed.
     */
    public static void stopNotificationService(Context context) {
        try {
            Intent intent = new Intent(context, NotificationService.class);
            context.stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Rebuilds the whole notification from scratch on each call. Each of the three cards shows its
     * newest record, read from index 0 of its list, with its unit; with no records of that type it
     * shows placeholder text and an empty unit.
     */
    private void showDataNotification(Context context, RecordChartBuilder wrapData) {
        // 初始化自定义通知的布局
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel();
        }
        RemoteViews notificationViews = new RemoteViews(context.getPackageName(), R.layout.notification_toggle);
        RemoteViews expandedView = new RemoteViews(context.getPackageName(), R.layout.notification_toggle_big);
        // 设置血压数据
        if (wrapData.hasRecordsOfType(MainFunctionID.BLOOD_PRESSURE)) {
            notificationViews.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    wrapData.bpRecords.get(0).getSystolic(),
                    wrapData.bpRecords.get(0).getDiastolic())
            );
            notificationViews.setTextViewText( R.id.tv_bp_unit, context.getString(R.string.mmhg));
            expandedView.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    wrapData.bpRecords.get(0).getSystolic(),
                    wrapData.bpRecords.get(0).getDiastolic())
            );
            expandedView.setTextViewText(R.id.tv_bp_unit, context.getString(R.string.mmhg));
        }else {
            notificationViews.setTextViewText(R.id.tv_bp, StringDecoder.decode("", ""));
            notificationViews.setTextViewText( R.id.tv_bp_unit, "");
            expandedView.setTextViewText(R.id.tv_bp, StringDecoder.decode("", ""));
            expandedView.setTextViewText(R.id.tv_bp_unit, "");
        }
        // 设置心率数据
        if (wrapData.hasRecordsOfType(MainFunctionID.HEART_RATE)) {
            notificationViews.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    wrapData.hrRecords.get(0).getBpm())
            );
            notificationViews.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));
            expandedView.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    wrapData.hrRecords.get(0).getBpm())
            );
            expandedView.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));
        }else {
            notificationViews.setTextViewText(R.id.tv_hr, StringDecoder.decode("", ""));
            notificationViews.setTextViewText(R.id.tv_hr_unit, "");
            expandedView.setTextViewText(R.id.tv_hr, StringDecoder.decode("", ""));
            expandedView.setTextViewText(R.id.tv_hr_unit, "");
        }
        // 设置血糖数据
        if (wrapData.hasRecordsOfType(MainFunctionID.BLOOD_SUGAR)) {
            // Stored values are shown unchanged for mg/dL; otherwise they are divided by 18, so a
            // stored 126 is formatted from 7.0.
            boolean isMgDl = AppSettings.getBloodSugarUnit(context) == BloodSugarUnit.MG_DL;
            notificationViews.setTextViewText(R.id.tv_bs, String.format(Locale.getDefault(), isMgDl ? StringDecoder.decode("", "") : StringDecoder.decode("", ""),
                    wrapData.bsRecords.get(0).getBloodSugar() / (isMgDl ? 1f : 18f))
            );
            notificationViews.setTextViewText(R.id.tv_bs_unit, context.getString(isMgDl ? R.string.mg_dl : R.string.m_mol_l));
            expandedView.setTextViewText(R.id.tv_bs, String.format(Locale.getDefault(), isMgDl ? StringDecoder.decode("", "") : StringDecoder.decode("", ""),
                    wrapData.bsRecords.get(0).getBloodSugar() / (isMgDl ? 1f : 18f))
            );
            expandedView.setTextViewText(R.id.tv_bs_unit, context.getString(isMgDl ? R.string.mg_dl : R.string.m_mol_l));
        }else {
            notificationViews.setTextViewText(R.id.tv_bs, StringDecoder.decode("", ""));
            notificationViews.setTextViewText(R.id.tv_bs_unit, "");
            expandedView.setTextViewText(R.id.tv_bs, StringDecoder.decode("", ""));
            expandedView.setTextViewText(R.id.tv_bs_unit, "");
        }
        // Same mutability rule as in showNotification.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        // 设置血压、心率、血糖卡片的点击事件
        PendingIntent bpPendingIntent = PendingIntent.getActivity(context, 1200, SplashActivity.createActionIntent(context,
                        StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                flags);
        // Each card has its own request code (1200, 1201, 1202). If the three intents differed
        // only in extras, a shared request code with FLAG_UPDATE_CURRENT would merge them into one
        // PendingIntent carrying the last extras.
        PendingIntent hrPendingIntent = PendingIntent.getActivity(context, 1201, SplashActivity.createActionIntent(context,
                        StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                flags);
        PendingIntent bsPendingIntent = PendingIntent.getActivity(context, 1202, SplashActivity.createActionIntent(context,
                        StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                flags);
        // The same three PendingIntents go to both layouts, so taps work in the compact and the
        // expanded form; a tap on the notification body opens the blood pressure target.
        notificationViews.setOnClickPendingIntent(R.id.ly_bp, bpPendingIntent);
        notificationViews.setOnClickPendingIntent(R.id.ly_hr, hrPendingIntent);
        notificationViews.setOnClickPendingIntent(R.id.ly_bs, bsPendingIntent);

        expandedView.setOnClickPendingIntent(R.id.ly_bp, bpPendingIntent);
        expandedView.setOnClickPendingIntent(R.id.ly_hr, hrPendingIntent);
        expandedView.setOnClickPendingIntent(R.id.ly_bs, bsPendingIntent);

        // 构建通知
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.icon_small_noti)
                .setSound(null)
                .setVibrate(null)
                .setDefaults(0)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(bpPendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX);
        // Same S split as in showNotification: both layouts from S, only the larger one below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(notificationViews)
                    .setCustomBigContentView(expandedView);
        } else {
            builder.setCustomContentView(expandedView);

        }
        // Posting under NOTIFICATION_ID replaces the foreground placeholder from showNotification
        // rather than adding a second notification.
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
