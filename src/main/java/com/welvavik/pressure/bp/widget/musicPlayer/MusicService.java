/*
 * Plays a list of sound entries through one MediaPlayer inside a service, with an ongoing custom
 * notification that mirrors and controls playback. Clients bind to get a PlayerBinder, hand over
 * the playlist, register listeners, then call playTrack, next, previous, pause or resume. The
 * notification buttons send package-scoped broadcasts that controlReceiver turns into the same
 * service methods. playTrack resets the player and prepares the proxied URL asynchronously, and
 * onPrepared starts it and informs listeners. The notification and its two RemoteViews are built
 * once, on the first onStartCommand, and later changes edit those views and re-post the same
 * Notification object.
 */
package com.welvavik.pressure.bp.widget.musicPlayer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.ui.info.MusicPlayActivity;
import com.welvavik.pressure.healthapp.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The service registers itself as the prepared listener in playTrack, so every asynchronous
 * prepare ends in onPrepared below.
 */
public class MusicService extends Service implements MediaPlayer.OnPreparedListener {

    /**
     * startForeground and every notify call use this one ID, so each update replaces the single
     * posted notification instead of adding another.
     */
    public static final int NOTIFICATION_ID = 1111;
    /**
     * The same ID names the channel created on Android O and up and the builder's channel, which
     * must match for the notification to post into it.
     */
    private static final String channelId = StringDecoder.decode("", "");
    /**
     * Callbacks go out in registration order; add does no duplicate check, and notifyFinished
     * reaches only the first entry.
     */
    private List<PlayerListener> playerListeners = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    /**
     * Index into playlist of the track last passed to playTrack; it starts at 0 and setPlaylist
     * leaves it unchanged.
     */
    private int currentIndex;
    private ArrayList<SoundsModel> playlist;

    private NotificationManager notificationManager;
    private RemoteViews smallNotificationView;
    private RemoteViews bigNotificationView;
    private Notification notification;

    /**
     * Holds a PlayMode constant and defaults to 0, sequential; any value other than repeat-one or
     * shuffle takes the sequential branch in playNext and playPrevious.
     */
    private int playMode;
    /**
     * Makes initNotification run its setup once per service instance; only onDestroy clears it.
     */
    private boolean foregroundStarted;
    /**
     * True from onPrepared until the next playTrack or stopPlayback; resumePlayback relies on it
     * because start after stop or reset needs a fresh prepare.
     */
    private boolean prepared;

    /**
     * Starting an activity from a service context needs FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP plus
     * SINGLE_TOP lets an existing MusicPlayActivity receive the new extras instead of stacking
     * another copy.
     */
    private void openPlayerActivity() {
        Intent playerIntent = new Intent(this, MusicPlayActivity.class);
        Bundle args = new Bundle();
        args.putParcelableArrayList(StringDecoder.decode("", ""), playlist);
        args.putInt(StringDecoder.decode("", ""), currentIndex);
        playerIntent.putExtras(args);
        playerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        playerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        playerIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(playerIntent);
    }

    /**
     * 设置播放列表
     */
    private void setPlaylist(ArrayList<SoundsModel> songArrayList) {
        // Keeps the caller's list reference and does not touch currentIndex, so the list should be
        // set before playTrack or getCurrentSong are used.
        playlist = songArrayList;
    }

    private void initNotification() {

        // Later onStartCommand calls stop here, so the views other methods edit stay the ones
        // attached to the posted notification.
        if (foregroundStarted) {
            return;
        }

        notificationManager = (NotificationManager) getSystemService(StringDecoder.decode("", ""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = getString(R.string.relax_sound);
            NotificationChannel chan = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(chan);
        }

        // Android 12 and up require an explicit mutability flag; UPDATE_CURRENT replaces the
        // extras of an already existing matching PendingIntent.
        int pendingIntentFlags =  Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?  PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;

        smallNotificationView = new RemoteViews(getPackageName(), R.layout.notification_music);
        bigNotificationView = new RemoteViews(getPackageName(), R.layout.notification_music_big);

        // If the playlist is still empty at first start, getCurrentSong returns null and the
        // titles keep their layout defaults until playTrack sets them.
        SoundsModel currentSong = getCurrentSong();
        if (currentSong != null){
            smallNotificationView.setTextViewText(R.id.tv_notification_title, currentSong.getTitle());
            bigNotificationView.setTextViewText(R.id.tv_notification_title_big, currentSong.getTitle());
        }

        // All four broadcast PendingIntents share request code 0 but carry different actions, so
        // the system keeps them apart; setPackage confines delivery to this app.
        Intent intentNext = new Intent(StringDecoder.decode("", ""));
        intentNext.setPackage(App.getInstance().getPackageName());
        PendingIntent pendingIntentNext = PendingIntent.getBroadcast(this, 0, intentNext, pendingIntentFlags);
        smallNotificationView.setOnClickPendingIntent(R.id.iv_next, pendingIntentNext);
        bigNotificationView.setOnClickPendingIntent(R.id.iv_next_big, pendingIntentNext);

        Intent intentPrevious = new Intent(StringDecoder.decode("", ""));
        intentPrevious.setPackage(App.getInstance().getPackageName());
        PendingIntent pendingIntentPrevious = PendingIntent.getBroadcast(this, 0, intentPrevious, pendingIntentFlags);
        smallNotificationView.setOnClickPendingIntent(R.id.iv_previous, pendingIntentPrevious);
        bigNotificationView.setOnClickPendingIntent(R.id.iv_previous_big, pendingIntentPrevious);

        Intent intentPlayPause = new Intent(StringDecoder.decode("", ""));
        intentPlayPause.setPackage(App.getInstance().getPackageName());
        PendingIntent pendingIntentPlayPause = PendingIntent.getBroadcast(this, 0, intentPlayPause, pendingIntentFlags);
        smallNotificationView.setOnClickPendingIntent(R.id.ly_play_pause_container, pendingIntentPlayPause);
        bigNotificationView.setOnClickPendingIntent(R.id.ly_play_pause_container_big, pendingIntentPlayPause);

        Intent intentClose = new Intent(StringDecoder.decode("", ""));
        intentClose.setPackage(App.getInstance().getPackageName());
        PendingIntent pendingIntentClose = PendingIntent.getBroadcast(this, 0, intentClose, pendingIntentFlags);
        smallNotificationView.setOnClickPendingIntent(R.id.iv_close, pendingIntentClose);
        bigNotificationView.setOnClickPendingIntent(R.id.iv_close_big, pendingIntentClose);

        // The extras are fixed when this PendingIntent is created, and this method runs only once,
        // so tapping the title opens the player with the list and index from first start.
        Intent openPlayerIntent = new Intent(this, MusicPlayActivity.class);
        openPlayerIntent.setPackage(App.getInstance().getPackageName());
        Bundle args = new Bundle();
        args.putParcelableArrayList(StringDecoder.decode("", ""), playlist);
        args.putInt(StringDecoder.decode("", ""), currentIndex);
        openPlayerIntent.putExtras(args);
        openPlayerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        openPlayerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        openPlayerIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntentOpenPlayer = PendingIntent.getActivity(this, 0, openPlayerIntent, pendingIntentFlags);
        smallNotificationView.setOnClickPendingIntent(R.id.rl_notification_title_container, pendingIntentOpenPlayer);
        bigNotificationView.setOnClickPendingIntent(R.id.iv_notification_icon_big, pendingIntentOpenPlayer);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.icon_small_noti)
                .setSound(null)
                .setVibrate(null)
                .setDefaults(0)
                .setOngoing(true)
                .setAutoCancel(false)
                .setSilent(true);

        // On Android 12 and up both collapsed and expanded layouts are supplied; earlier versions
        // get only the big layout as the content view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            notificationBuilder.setCustomContentView(smallNotificationView)
                    .setCustomBigContentView(bigNotificationView);
        } else {
            notificationBuilder.setCustomContentView(bigNotificationView);
        }

        notification = notificationBuilder.build();

        // startForeground can throw, for example when the app may not start a foreground service
        // at that moment; the error is only logged and foregroundStarted is still set.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The media-playback type overload exists from Android 10, so older versions use
                // the two-argument form.
                startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            } else {
                startForeground(NOTIFICATION_ID, notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        foregroundStarted = true;
    }

    /**
     * Milliseconds, as reported by MediaPlayer; the value is meaningful once the current track is
     * prepared.
     */
    private int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    private int getDuration() {
        return mediaPlayer.getDuration();
    }

    /**
     * Needs a non-empty playlist, since nextInt throws for a bound of 0; the same track can come
     * back, e.g. with 3 tracks any of 0, 1 or 2.
     */
    private int pickRandomIndex() {
        Random random = new Random();
        return random.nextInt(playlist.size());
    }

    /**
     * Swaps the play/pause control and the loading indicator in both layouts: loading true hides
     * the button and shows the indicator. needNoti false lets playTrack fold this edit into its
     * own notify.
     */
    private void updateLoadingState(boolean loading, boolean needNoti) {
        if (smallNotificationView != null) {
            smallNotificationView.setViewVisibility(R.id.ly_play_pause_container, loading ? View.GONE : View.VISIBLE);
            smallNotificationView.setViewVisibility(R.id.ly_loading_container, loading ? View.VISIBLE : View.GONE);
        }
        if (bigNotificationView != null) {
            bigNotificationView.setViewVisibility(R.id.ly_play_pause_container_big, loading ? View.GONE : View.VISIBLE);
            bigNotificationView.setViewVisibility(R.id.ly_loading_container_big, loading ? View.VISIBLE : View.GONE);
        }
        if (needNoti) {
            notificationManager.notify(NOTIFICATION_ID, notification);
        }
    }

    /**
     * 播放指定的声音
     */
    public void playTrack(int index) {
        // An index outside the list is ignored with no change to state, notification or player.
        if (index >= 0 && index < playlist.size()) {
            currentIndex = index;
            SoundsModel currentSong = playlist.get(index);

            if (smallNotificationView != null) {
                smallNotificationView.setTextViewText(R.id.tv_notification_title, currentSong.getTitle());
                // The pause icon is set before preparing finishes, so the button already shows the
                // state the track is heading to.
                smallNotificationView.setImageViewResource(R.id.iv_play_pause, R.drawable.ic_music_pause);
                smallNotificationView.setImageViewResource(R.id.iv_notification_icon, currentSong.getIconId());
            }
            if (bigNotificationView != null) {
                bigNotificationView.setTextViewText(R.id.tv_notification_title_big, currentSong.getTitle());
                bigNotificationView.setImageViewResource(R.id.iv_play_pause_big, R.drawable.ic_music_pause);
                bigNotificationView.setImageViewResource(R.id.iv_notification_icon_big, currentSong.getBgId());
            }
            // The loading indicator shows only when the proxy has not cached this URL; the
            // binder's updateLoadingState can switch it later.
            updateLoadingState(!App.proxyServer().isCached(currentSong.getMp3Url()), false);
            notificationManager.notify(NOTIFICATION_ID, notification);

            // stop and reset bring the player back to Idle so a new data source can be set;
            // clearing prepared keeps resumePlayback from calling start on an unprepared player.
            mediaPlayer.stop();
            mediaPlayer.reset();
            prepared = false;
            try {
                mediaPlayer.setOnPreparedListener(this);
                // The player reads through the proxy's URL for the track rather than the raw mp3
                // URL.
                mediaPlayer.setDataSource(App.proxyServer().getProxyUrl(currentSong.getMp3Url()));
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // With looping on, a finished track restarts itself; moving to another track
                // happens only through playNext or playPrevious.
                mediaPlayer.setLooping(true);
                // Returns at once; playback begins in onPrepared.
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                // If setting the source fails, the player stays reset with prepared false while
                // the notification already shows the new title.
                e.printStackTrace();
            }
        }
    }

    private void ignoreNotify(boolean ignore) {
    }

    public void addPlayerListener(PlayerListener playerListener) {
        playerListeners.add(playerListener);
    }

    /**
     * Only the first registered listener receives onFinish; with none registered nothing happens.
     */
    public void notifyFinished() {
        if (playerListeners.size() > 0) {
            playerListeners.get(0).onFinish();
        }
    }

    public SoundsModel getCurrentSong() {
        // Returns null for an empty playlist or when a new playlist left currentIndex out of
        // range.
        if (currentIndex >= 0 && currentIndex < playlist.size()) {
            return playlist.get(currentIndex);
        } else {
            return null;
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new PlayerBinder wrapping this same service.
        return new PlayerBinder(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The player and an empty list exist from creation, so binder calls before setPlaylist see
        // size 0 rather than a null list.
        mediaPlayer = new MediaPlayer();
        playlist = new ArrayList<>();
        // 设置广播接收器以处理自定义操作
        IntentFilter filter = new IntentFilter();
        // controlReceiver below dispatches on these actions.
        filter.addAction(StringDecoder.decode("", ""));
        filter.addAction(StringDecoder.decode("", ""));
        filter.addAction(StringDecoder.decode("", ""));
        filter.addAction(StringDecoder.decode("", ""));
        filter.addAction(StringDecoder.decode("", ""));

        try {
            // On Android 13 and up the receiver is registered as not exported, so only broadcasts
            // from this app reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(controlReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(controlReceiver, filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the player after release makes onPrepared ignore any callback that arrives late.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        unregisterReceiver(controlReceiver);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        foregroundStarted = false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Starts only the player that raised the callback; listeners are told in either case.
        if (mediaPlayer != null && mediaPlayer == mp) {
            prepared = true;
            mediaPlayer.start();
        }
        for (PlayerListener listener : playerListeners) {
            listener.onPrepared();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The notification and foreground state come from a start request, not from binding, and
        // the pause, stop and resume paths post to it, so the service should be started before
        // those controls are used.
        initNotification();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    // 判断当前是否正在播放的函数
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * Sequential example: with 4 tracks and currentIndex 3, nextIndex 4 is past the last index 3
     * and wraps to 0. Listeners get currentIndex after playTrack, which is unchanged if playTrack
     * ignored the index.
     */
    public void playNext() {
         if (playMode == PlayMode.MODE_REPEAT_ONE) {
            playTrack(currentIndex);
        } else if (playMode == PlayMode.MODE_SHUFFLE) {
            playTrack(pickRandomIndex());
        } else {
            int nextIndex = currentIndex + 1;
            if (nextIndex > playlist.size() - 1) {
                nextIndex = 0;
            }
            playTrack(nextIndex);
        }
        for (PlayerListener listener : playerListeners) {
            listener.onNext(currentIndex, getCurrentSong());
        }
    }

    public void pausePlayback() {
        // Pausing happens only while playing, but the icon and listeners update either way;
        // prepared stays true so resume continues from the paused position.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (smallNotificationView != null) {
            smallNotificationView.setImageViewResource(R.id.iv_play_pause, R.drawable.ic_music_play);
        }
        if (bigNotificationView != null) {
            bigNotificationView.setImageViewResource(R.id.iv_play_pause_big, R.drawable.ic_music_play);
        }
        notificationManager.notify(NOTIFICATION_ID, notification);
        for (PlayerListener listener : playerListeners) {
            listener.onPaused(currentIndex, getCurrentSong());
        }
    }

    public void stopPlayback() {
        // Clears prepared so the next resume prepares the track again from the start; no listener
        // callback is made here.
        mediaPlayer.stop();
        prepared = false;
        if (smallNotificationView != null) {
            smallNotificationView.setImageViewResource(R.id.iv_play_pause, R.drawable.ic_music_play);
        }
        if (bigNotificationView != null) {
            bigNotificationView.setImageViewResource(R.id.iv_play_pause_big, R.drawable.ic_music_play);
        }
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    public void resumePlayback() {
        // If stopped or never prepared, playTrack replays currentIndex from the beginning;
        // otherwise start continues where pause left off.
        if (mediaPlayer.isPlaying()) {
            return;
        }
        if (prepared) {
            mediaPlayer.start();
        } else {
            playTrack(currentIndex);
        }
        if (smallNotificationView != null) {
            smallNotificationView.setImageViewResource(R.id.iv_play_pause, R.drawable.ic_music_pause);
        }
        if (bigNotificationView != null) {
            bigNotificationView.setImageViewResource(R.id.iv_play_pause_big, R.drawable.ic_music_pause);
        }
        notificationManager.notify(NOTIFICATION_ID, notification);
        for (PlayerListener listener : playerListeners) {
            listener.onResumed(currentIndex, getCurrentSong());
        }
    }

    public void playPrevious() {
        if (playMode == PlayMode.MODE_REPEAT_ONE) {
            playTrack(currentIndex);
        } else if (playMode == PlayMode.MODE_SHUFFLE) {
            playTrack(pickRandomIndex());
        } else {
            // Sequential example: with 4 tracks and currentIndex 0, previousIndex -1 wraps to the
            // last index 3.
            int previousIndex = currentIndex - 1;
            if (previousIndex < 0) {
                previousIndex = playlist.size() - 1;
            }
            playTrack(previousIndex);
        }
        for (PlayerListener listener : playerListeners) {
            listener.onPrevious(currentIndex, getCurrentSong());
        }
    }

    /**
     * Removes the notification and ends the service; onDestroy then releases the player,
     * unregisters the receiver and clears notifications.
     */
    public void shutdown() {
        stopForeground(true);
        stopSelf();
    }

    // Handles the actions sent by the notification buttons
    private BroadcastReceiver controlReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An action matching none of the branches is ignored.
            String action = intent.getAction();
            if (action.equals(StringDecoder.decode("", ""))) {
                notifyFinished();
            } else if (action.equals(StringDecoder.decode("", ""))) {
                playNext();
            } else if (action.equals(StringDecoder.decode("", ""))) {
                playPrevious();
            } else if (action.equals(StringDecoder.decode("", ""))) {
                // One action toggles: pause while playing, otherwise resume.
                if (isPlaying()) {
                    pausePlayback();
                } else {
                    resumePlayback();
                }
            } else if (action.equals(StringDecoder.decode("", ""))) {
                openPlayerActivity();
            }
        }
    };

    /**
     * Returned by onBind so clients in this process call the service directly on their own thread,
     * including private methods such as seekTo, setPlayMode and setPlaylist.
     */
    public class PlayerBinder extends Binder {

        private MusicService service;

        public PlayerBinder(MusicService musicService) {
            service = musicService;
        }

        public void addPlayerListener(PlayerListener playerListener) {
            service.addPlayerListener(playerListener);
        }

        public int getPosition() {
            return service.getCurrentPosition();
        }

        public SoundsModel getCurrentSong() {
            return service.getCurrentSong();
        }

        public int getCurrentIndex() {
            return service.getCurrentIndex();
        }

        public int getDuration() {
            return service.getDuration();
        }

        public boolean isPlaying() {
            return service.isPlaying();
        }

        public void updateLoadingState(boolean loading) {
            // Unlike playTrack's own call, this path always re-posts the notification.
            service.updateLoadingState(loading, true);
        }

        public void playNext() {
            service.playNext();
        }

        public void pausePlayback() {
            service.pausePlayback();
        }

        public void resumePlayback() {
            service.resumePlayback();
        }

        /**
         * 播放上一段声音
         */
        public void playPrevious() {
            service.playPrevious();
        }

        /**
         * 停止服务
         */
        public void shutdown() {
            service.shutdown();
        }

        public void removePlayerListener(PlayerListener playerListener) {
            service.removePlayerListener(playerListener);
        }

        public void seekTo(int position) {
            service.seekTo(position);
        }

        /**
         * The value is stored as given; it is not passed through PlayMode.normalizeMode.
         */
        public void setPlayMode(int mode) {
            service.setPlayMode(mode);
        }

        public void doNothing() {

        }

        public void stopPlayback() {
            service.stopPlayback();
        }

        public void playTrack(int index) {
            service.playTrack(index);
        }

        public void setPlaylist(ArrayList<SoundsModel> songArrayList) {
            service.setPlaylist(songArrayList);
        }

    }

    /**
     * Position is in milliseconds and goes straight to MediaPlayer.
     */
    private void seekTo(int position) {
        mediaPlayer.seekTo(position);
    }

    private void setPlayMode(int mode) {
        playMode = mode;
    }

    public void removePlayerListener(PlayerListener playerListener) {
        playerListeners.remove(playerListener);
    }

}
