/*
 * Wraps Android notification building in one fluent API that works at any OS level. The nested
 * Builder picks the framework Notification.Builder with a channel on Android O and later, or the
 * support NotificationCompat.Builder below it. Most setters forward to whichever of the two was
 * created; setDefaults and setPriority act only below O. Calling build() registers the channel,
 * produces the Notification and hands the manager, the notification and the live builder to a
 * ManagedNotification. That object can post the notification, attach it to a foreground Service,
 * or rebuild it in place through update() with new title and text.
 */
package com.welvavik.pressure.bp.notification;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.welvavik.pressure.bp.StringDecoder;

public class ManagedNotification {

    private static final String logTag = StringDecoder.decode("", "");
    
    private final NotificationManager manager;
    /**
     * Exactly one of the two builders is non-null, matching the SDK check made in Builder's
     * constructor; update() repeats the same check to pick the right one.
     */
    private final NotificationCompat.Builder compatBuilder;
    private final Notification.Builder frameworkBuilder;
    /**
     * Replaced on each update(), so notify and showForeground always use the most recent build.
     */
    private Notification notification;

    /**
     * Collects settings before any Notification exists, and each setter returns this for chaining.
     * Setters called after build() still change the retained builder, but their effect shows only
     * once update() rebuilds.
     */
    public static final class Builder {
        private final NotificationManager notificationManager;
        private NotificationChannel channel;
        private NotificationCompat.Builder compatBuilder;
        private Notification.Builder frameworkBuilder;
        private Notification notification;
        private Context context;
        private String channelId;

        public Builder(Context context,
                       @NonNull final NotificationManager notificationManager, @NonNull final String channelId, @NonNull final String channelName, @DrawableRes int smallIcon) {
            this.context = context;
            this.channelId = channelId;
            this.notificationManager = notificationManager;
            // From O a channel is mandatory, so it is created here with IMPORTANCE_DEFAULT and the
            // framework builder is bound to channelId. The channel is only registered with the
            // system later, in build(); below O the compat builder runs without any channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel = new NotificationChannel(this.channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                frameworkBuilder = createFrameworkBuilder(this.context, channelId);
                frameworkBuilder.setSmallIcon(smallIcon);
            } else {
                compatBuilder = createCompatBuilder(context);
                compatBuilder.setSmallIcon(smallIcon);
            }
        }

        /**
         * TargetApi marks that the two-argument constructor exists only from O; the constructor
         * above reaches it only inside its SDK check.
         */
        @TargetApi(Build.VERSION_CODES.O)
        private Notification.Builder createFrameworkBuilder(Context context, String channelId) {
            return new Notification.Builder(context, channelId);
        }

        /**
         * The one-argument constructor takes no channel, which is enough below O where channels
         * don't exist.
         */
        private NotificationCompat.Builder createCompatBuilder(Context context) {
            return new NotificationCompat.Builder(context);
        }

        @SuppressWarnings( {"ConstantConditions", "deprecation"})
        @NonNull
        public ManagedNotification build() {

            // The channel has to be registered before anything is posted to it. Registering an
            // existing id again doesn't reset its importance or sound, so calling build() more
            // than once is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(channel);
                notification = frameworkBuilder.build();
            } else {
                notification = compatBuilder.build();
            }

            // The new ManagedNotification reads the built notification, the manager and the
            // builders straight from this Builder's fields.
            return new ManagedNotification(this);
        }

        /**
         * With true, the notification is dismissed when the user taps it.
         */
        public Builder setAutoCancel(boolean autoCancel) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                frameworkBuilder.setAutoCancel(autoCancel);
            } else {
                //noinspection deprecation
                compatBuilder.setAutoCancel(autoCancel);
            }

            return this;
        }

        @NonNull
        public Builder setContentIntent(PendingIntent contentIntent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                frameworkBuilder.setContentIntent(contentIntent);
            } else {
                compatBuilder.setContentIntent(contentIntent);
            }

            return this;
        }

        @NonNull
        public Builder setContentText(CharSequence text) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                frameworkBuilder.setContentText(text);
            } else {
                compatBuilder.setContentText(text);
            }

            return this;
        }

        @NonNull
        public Builder setContentTitle(CharSequence title) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                frameworkBuilder.setContentTitle(title);
            } else {
                compatBuilder.setContentTitle(title);
            }

            return this;
        }

        /**
         * Ignored from O, where sound, vibration and light defaults belong to the channel, so the
         * framework builder never receives them.
         */
        @NonNull
        public Builder setDefaults(int defaults) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                compatBuilder.setDefaults(defaults);
            }

            return this;
        }

        @NonNull
        public Builder setLargeIcon(Bitmap icon) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                frameworkBuilder.setLargeIcon(icon);
            } else {
                compatBuilder.setLargeIcon(icon);
            }

            return this;
        }

        @NonNull
        public Builder setOngoing(boolean ongoing) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                frameworkBuilder.setOngoing(ongoing);
            } else {
                compatBuilder.setOngoing(ongoing);
            }

            return this;
        }

        @NonNull
        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                frameworkBuilder.setOnlyAlertOnce(onlyAlertOnce);
            } else {
                compatBuilder.setOnlyAlertOnce(onlyAlertOnce);
            }

            return this;
        }

        /**
         * As with setDefaults, priority applies only below O; from O the channel importance, fixed
         * at IMPORTANCE_DEFAULT above, takes its place.
         */
        @NonNull
        public Builder setPriority(int pri) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                compatBuilder.setPriority(pri);
            }

            return this;
        }

        /**
         * Arguments pass through unchanged; for example (100, 40, false) shows a determinate bar
         * at 40 percent.
         */
        @NonNull
        public Builder setProgress(int max, int progress, boolean indeterminate) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                frameworkBuilder.setProgress(max, progress, indeterminate);
            } else {
                compatBuilder.setProgress(max, progress, indeterminate);
            }

            return this;
        }

        @NonNull
        public Builder setTicker(CharSequence tickerText) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                frameworkBuilder.setTicker(tickerText);
            } else {
                compatBuilder.setTicker(tickerText);
            }

            return this;
        }

        @NonNull
        public Builder setWhen(long when) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                frameworkBuilder.setWhen(when);
            } else {
                compatBuilder.setWhen(when);
            }

            return this;
        }
    }

    /**
     * Precondition: build() must have run on the given builder, otherwise notification is still
     * null here.
     */
    public ManagedNotification(@NonNull Builder builder) {
        this.manager = builder.notificationManager;
        this.notification = builder.notification;
        this.frameworkBuilder = builder.frameworkBuilder;
        this.compatBuilder = builder.compatBuilder;
    }

    public Notification getNotification() {
        return notification;
    }

    /**
     * SuppressLint only silences the lint permission check; posting still depends on the app being
     * allowed to show notifications.
     */
    @SuppressLint("MissingPermission")
    public void notify(int id) {
        this.manager.notify(id, notification);
    }

    /**
     * Makes the current notification the Service's foreground notification under id; passing the
     * same id to update() later changes its text in place.
     */
    public void showForeground(Service service, int id) {
        service.startForeground(id, this.notification);
    }

    /**
     * stopForeground(true) leaves foreground state and also removes the notification.
     */
    public void hideForeground(Service service) {
        service.stopForeground(true);
    }

    /**
     * A null or empty title or text keeps the previous value, so update(id, null, "85 bpm")
     * changes only the text. The retained builder is then rebuilt and reposted under
     * notificationId, replacing any notification already shown with that id.
     */
    @SuppressWarnings("deprecation")
    public void update(int notificationId, @Nullable String title, @Nullable String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!TextUtils.isEmpty(text)) {
                this.frameworkBuilder.setContentText(text);
            }

            if (!TextUtils.isEmpty(title)) {
                this.frameworkBuilder.setContentTitle(title);
            }
            this.notification = this.frameworkBuilder.build();
        } else {
            if (!TextUtils.isEmpty(text)) {
                this.compatBuilder.setContentText(text);
            }

            if (!TextUtils.isEmpty(title)) {
                this.compatBuilder.setContentTitle(title);
            }
            this.notification = this.compatBuilder.build();
        }

        this.manager.notify(notificationId, this.notification);
    }

}
