/*
 * Builds and posts an ongoing status notification that shows the latest blood pressure, heart rate
 * and blood sugar readings, each of which can be tapped. startMonitoring zips the three
 * latest-record streams from the record DAO into one RecordChartBuilder and hands it to
 * onDataUpdated. onDataUpdated disposes the shared static subscription and, if notifications are
 * enabled in AppSettings, calls postStatusNotification. That method creates the channel on Android
 * O and later, fills a small and a big RemoteViews with values or a no-record placeholder, wires
 * the click intents and posts the result under NOTIFICATION_ID. cancelNotification tears down both
 * the subscription and the posted notification.
 */
package com.welvavik.pressure.bp.worker;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.healthapp.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import rxtransform.RxTransformers;
import rxutils.RxSchedulers;

import java.util.Locale;

public class PersistentStatusNotifier {

    /**
     * Channel id shared by channel creation and the builder; on O and later both must use the same
     * value, or the notification is posted to a channel that does not exist.
     */
    public static final String CHANNEL_ID = StringDecoder.decode("", "");
    /**
     * Fixed id, so each post replaces the previous status notification instead of stacking, and
     * cancelNotification can remove it.
     */
    public static final int NOTIFICATION_ID = 12;

    /**
     * Holds the active zip subscription. startMonitoring replaces it, and onDataUpdated and
     * cancelNotification dispose it. Being static, one subscription is shared by the whole
     * process.
     */
    public static Disposable subscription;

    /**
     * Disposes any pending subscription first, so a late emission cannot reach onDataUpdated and
     * post the notification again, then removes the notification by its id.
     */
    public static void cancelNotification() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        NotificationManagerCompat.from(App.context()).cancel(NOTIFICATION_ID);
    }

    /**
     * Reads only the first entry of each record list in chartBuilder. For each type it writes the
     * same text into both layouts: either the formatted value with its unit, or the no_record
     * string with an empty unit. The two views therefore always agree.
     */
    private static void postStatusNotification(Context context, RecordChartBuilder chartBuilder) {
        // Channels exist only from Android O; on older versions NotificationCompat ignores the
        // channel id passed to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context);
        }

        RemoteViews smallView = new RemoteViews(context.getPackageName(), R.layout.notification_toggle);
        RemoteViews bigView = new RemoteViews(context.getPackageName(), R.layout.notification_toggle_big);

        //bp
        if (chartBuilder.hasRecordsOfType(MainFunctionID.BLOOD_PRESSURE)) {
            smallView.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    chartBuilder.bpRecords.get(0).getSystolic(), chartBuilder.bpRecords.get(0).getDiastolic()));
            smallView.setTextViewText(R.id.tv_bp_unit, context.getString(R.string.mmhg));

            bigView.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    chartBuilder.bpRecords.get(0).getSystolic(), chartBuilder.bpRecords.get(0).getDiastolic()));
            bigView.setTextViewText(R.id.tv_bp_unit, context.getString(R.string.mmhg));
        } else {
            smallView.setTextViewText(R.id.tv_bp, context.getString(R.string.no_record));
            smallView.setTextViewText(R.id.tv_bp_unit, "");

            bigView.setTextViewText(R.id.tv_bp, context.getString(R.string.no_record));
            bigView.setTextViewText(R.id.tv_bp_unit, "");
        }

        //pulse
        if (chartBuilder.hasRecordsOfType(MainFunctionID.HEART_RATE)) {
            smallView.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    chartBuilder.hrRecords.get(0).getBpm()));
            smallView.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));

            bigView.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    chartBuilder.hrRecords.get(0).getBpm()));
            bigView.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));
        } else {
            smallView.setTextViewText(R.id.tv_hr, context.getString(R.string.no_record));
            smallView.setTextViewText(R.id.tv_hr_unit, "");

            bigView.setTextViewText(R.id.tv_hr, context.getString(R.string.no_record));
            bigView.setTextViewText(R.id.tv_hr_unit, "");
        }

        //sugar
        if (chartBuilder.hasRecordsOfType(MainFunctionID.BLOOD_SUGAR)) {
            // the stored value is in mg/dL; dividing by 18 gives mmol/L
            boolean isMgdl = AppSettings.getBloodSugarUnit(context) == BloodSugarUnit.MG_DL;
            // For example, a stored 126 with the mmol/L setting is divided by 18 and passed as
            // 7.0; with mg/dL the divisor is 1.0, so 126 passes through unchanged. The same isMgdl
            // flag picks both the format string and the unit string.
            smallView.setTextViewText(R.id.tv_bs, String.format(Locale.getDefault(), isMgdl ? StringDecoder.decode("", "")
                    : StringDecoder.decode("", ""), chartBuilder.bsRecords.get(0).getBloodSugar() / (isMgdl ? 1.0f : 18.0f)));
            smallView.setTextViewText(R.id.tv_bs_unit, context.getString(isMgdl ? R.string.mg_dl : R.string.m_mol_l));

            bigView.setTextViewText(R.id.tv_bs, String.format(Locale.getDefault(), isMgdl ? StringDecoder.decode("", "")
                    : StringDecoder.decode("", ""), chartBuilder.bsRecords.get(0).getBloodSugar() / (isMgdl ? 1.0f : 18.0f)));
            bigView.setTextViewText(R.id.tv_bs_unit, context.getString(isMgdl ? R.string.mg_dl : R.string.m_mol_l));
        } else {
            smallView.setTextViewText(R.id.tv_bs, context.getString(R.string.no_record));
            smallView.setTextViewText(R.id.tv_bs_unit, "");

            bigView.setTextViewText(R.id.tv_bs, context.getString(R.string.no_record));
            bigView.setTextViewText(R.id.tv_bs_unit, "");
        }

        // FLAG_UPDATE_CURRENT makes a reposted PendingIntent with the same request code carry the
        // newest extras.
        int pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        // Android 12 (S) and later require an explicit mutability flag on every PendingIntent, so
        // FLAG_IMMUTABLE is added there.
        pendingFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? pendingFlags | PendingIntent.FLAG_IMMUTABLE : pendingFlags;

        // Request codes 1200, 1201 and 1202 differ so the system keeps three separate
        // PendingIntents. If the intents differed only in extras, they would otherwise match and,
        // with FLAG_UPDATE_CURRENT, share one.
        PendingIntent bpPendingIntent = PendingIntent.getActivity(context, 1200, SplashActivity.createActionIntent(context,
                StringDecoder.decode("", "")
                , StringDecoder.decode("", "")), pendingFlags);
        PendingIntent hrPendingIntent = PendingIntent.getActivity(context, 1201, SplashActivity.createActionIntent(context,
                StringDecoder.decode("", "")
                , StringDecoder.decode("", "")), pendingFlags);

        PendingIntent bsPendingIntent = PendingIntent.getActivity(context, 1202, SplashActivity.createActionIntent(context,
                StringDecoder.decode("", "")
                , StringDecoder.decode("", "")), pendingFlags);

        smallView.setOnClickPendingIntent(R.id.ly_bp, bpPendingIntent);
        smallView.setOnClickPendingIntent(R.id.ly_hr, hrPendingIntent);
        smallView.setOnClickPendingIntent(R.id.ly_bs, bsPendingIntent);

        bigView.setOnClickPendingIntent(R.id.ly_bp, bpPendingIntent);
        bigView.setOnClickPendingIntent(R.id.ly_hr, hrPendingIntent);
        bigView.setOnClickPendingIntent(R.id.ly_bs, bsPendingIntent);

        // Sound, vibration and defaults are cleared so refreshes stay silent, and ongoing stops
        // the user from swiping it away. Tapping the body outside the three rows uses the blood
        // pressure intent.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_small_noti)
                .setSound(null)
                .setVibrate(null)
                .setDefaults(0)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(bpPendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        // From S, the small layout is the collapsed view and the big one the expanded view;
        // earlier versions get only the big layout as the single content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(smallView).setCustomBigContentView(bigView);
        } else {
            builder.setCustomContentView(bigView);
        }

        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * Creates and configures the channel only when none exists with CHANNEL_ID: silent, with no
     * lights, vibration or badge, and hidden on the lock screen. Any exception, including a null
     * service, is printed and swallowed, so postStatusNotification still builds and posts
     * afterwards.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private static void createNotificationChannel(Context context) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(
                    "",
                    "")
            );

            NotificationChannel mChannel = notificationManager.getNotificationChannel(CHANNEL_ID);
            if (mChannel == null) {
                mChannel = new NotificationChannel(CHANNEL_ID, StringDecoder.decode("",
                        "") /*Here is the channel name user can see*/, NotificationManager.IMPORTANCE_DEFAULT);
                mChannel.enableLights(false);
                mChannel.setLightColor(Color.GREEN);
                mChannel.setShowBadge(false);
                mChannel.setSound(null, null);
                mChannel.setVibrationPattern(null);
                mChannel.enableVibration(false);
                mChannel.enableLights(false);
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            }

            // Also called for an existing channel; re-registering an existing id does not reset
            // the sound, vibration or importance the user may have changed.
            notificationManager.createNotificationChannel(mChannel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the zipped result of the three latest-record queries. It disposes the subscription
     * on the first result, so each startMonitoring call posts at most once. It re-checks the
     * setting because it may have been switched off while the queries ran.
     */
    private static void onDataUpdated(RecordChartBuilder chartBuilder) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        if (AppSettings.isNotifyEnabled(App.context())) {
            postStatusNotification(App.context(), chartBuilder);
        }
    }

    /**
     * Does nothing while notifications are disabled. Otherwise it disposes any earlier
     * subscription, so two zips never post concurrently, then subscribes anew.
     */
    public static void startMonitoring() {
        if (!AppSettings.isNotifyEnabled(App.context())) {
            return;
        }

        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        // zip waits until each of the three streams has emitted and pairs their emissions in
        // order, building one RecordChartBuilder from the blood pressure, heart rate and blood
        // sugar results. The combined stream then passes through the same schedulers and default
        // transformer as each source.
        subscription = Observable.zip(BpRecordRepository.getInstance().getRecordDao()
                        .getLatestBpRecord()
                        .compose(RxSchedulers.applySchedulers())
                        .compose(RxTransformers.defaultTransformer()),
                BpRecordRepository.getInstance().getRecordDao()
                        .getLatestHrRecord()
                        .compose(RxSchedulers.applySchedulers())
                        .compose(RxTransformers.defaultTransformer()),
                BpRecordRepository.getInstance().getRecordDao()
                        .getLatestBsRecord()
                        .compose(RxSchedulers.applySchedulers())
                        .compose(RxTransformers.defaultTransformer()), RecordChartBuilder::new)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(PersistentStatusNotifier::onDataUpdated);
    }
}
