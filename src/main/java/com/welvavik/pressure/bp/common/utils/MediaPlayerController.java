/*
 * Plays one looping audio stream, whose URL comes from the app's proxy server, on a background
 * thread shared by every instance. Public calls record the wanted state in targetState and post
 * messages. handleMessage then creates, pauses, resumes or releases the MediaPlayer on that
 * thread, one message at a time, under a lock on TextureVideoView.class. Preparation is
 * asynchronous, and onPrepared starts playback only if no request changed targetState in the
 * meantime. Playback begins with reload; start only resumes a paused player.
 */
package com.welvavik.pressure.bp.common.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.nice.accurate.weather.widget.TextureVideoView;

import java.io.IOException;

public class MediaPlayerController implements Handler.Callback, MediaPlayer.OnPreparedListener{
    /**
     * playState holds one of these to track what the player is doing. targetState holds one to
     * record what the last request asked for.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_STOPPED = 5;

    /**
     * Message codes for handleMessage. They are only compared for equality.
     */
    private static final int MSG_PREPARE = 1;
    private static final int MSG_PLAY = 2;
    private static final int MSG_PAUSE = 4;
    private static final int MSG_STOP = 6;

    private Handler mainHandler;
    private Handler workHandler;

    /**
     * Volatile because callers read and write these states from their own threads, while the
     * player thread also updates them.
     */
    private volatile int playState = STATE_IDLE;
    private volatile int targetState = STATE_IDLE;

    /**
     * Static and started once in the class initializer, so every instance queues its work on this
     * one thread, and each message runs after the previous one finishes.
     */
    private static final HandlerThread playerThread = new HandlerThread(StringDecoder.decode("", ""));
    static {
        playerThread.start();
    }

    private MediaPlayer mediaPlayer;

    public MediaPlayerController() {
        initHandlers();
    }

    private void initHandlers() {
        playState = STATE_IDLE;
        targetState = STATE_IDLE;
        mainHandler = new Handler(Looper.getMainLooper());
        workHandler = new Handler(playerThread.getLooper(), this);
    }

    /**
     * False when the player is missing, has failed, or is still preparing. True in PREPARED,
     * PLAYING, PAUSED and STOPPED.
     */
    private boolean isInPlaybackState() {
        return (mediaPlayer != null &&
                playState != STATE_ERROR &&
                playState != STATE_IDLE &&
                playState != STATE_PREPARING);
    }

    /**
     * Discards any previous player first but keeps targetState, then prepares the new one
     * asynchronously; setLooping restarts the stream when it ends. Both states become PREPARING,
     * so onPrepared can tell that no later request came in. An IOException from setDataSource
     * marks both states ERROR.
     */
    private void openVideo(){
        releasePlayer(false);
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setDataSource(App.proxyServer().getProxyUrl(""));
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepareAsync();
            playState = STATE_PREPARING;
            targetState = STATE_PREPARING;
        } catch (IOException e){
            e.printStackTrace();
            playState = STATE_ERROR;
            targetState = STATE_ERROR;
        }
    }

    /**
     * cleartargetstate is false when reopening, so the state the caller asked for survives.
     * MSG_STOP passes true, which resets targetState to IDLE. Does nothing when no player exists.
     */
    private void releasePlayer(boolean cleartargetstate) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.setOnVideoSizeChangedListener(null);
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnErrorListener(null);
            mediaPlayer.setOnInfoListener(null);
            mediaPlayer.setOnBufferingUpdateListener(null);
            mediaPlayer = null;
            playState = STATE_IDLE;
            if (cleartargetstate) {
                targetState = STATE_IDLE;
            }
        }
    }

    /**
     * Any exception from the player is printed and reported as not playing.
     */
    public boolean isPlaying() {
        try {
            return isInPlaybackState() && mediaPlayer.isPlaying();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * targetState is recorded even when no message is sent, so a pause during preparation keeps
     * onPrepared from starting playback.
     */
    public void pause() {
        targetState = STATE_PAUSED;
        if (isPlaying()) {
            workHandler.obtainMessage(MSG_PAUSE).sendToTarget();
        }
    }

    /**
     * MSG_PLAY only resumes a player in PAUSED. From IDLE or PREPARED it does nothing, so a fresh
     * start needs reload.
     */
    public void start() {
        targetState = STATE_PLAYING;
        if (!isPlaying()) {
            workHandler.obtainMessage(MSG_PLAY).sendToTarget();
        }
    }

    /**
     * When a player is in a playback state, MSG_STOP is queued first. On the single thread it is
     * handled before MSG_PREPARE, so the old player is released with its target reset before the
     * new one opens.
     */
    public void reload(){
        targetState = STATE_PLAYING;
        if (isInPlaybackState()){
            workHandler.obtainMessage(MSG_STOP).sendToTarget();
        }
        workHandler.obtainMessage(MSG_PREPARE).sendToTarget();
    }

    @Override
    public boolean handleMessage(Message msg) {
        synchronized (TextureVideoView.class){
            switch (msg.what){
                case MSG_PREPARE:
                    openVideo();
                    break;
                case MSG_PLAY:
                    // Resumes only from PAUSED; every other state ignores this message.
                    if (playState == STATE_PAUSED){
                        mediaPlayer.start();
                        playState = STATE_PLAYING;
                    }
                    break;
                case MSG_PAUSE:
                    if (mediaPlayer != null){
                        mediaPlayer.pause();
                    }
                    playState = STATE_PAUSED;
                    break;
                case MSG_STOP:
                    releasePlayer(true);
                    break;
            }
            return true;
        }
    }

    /**
     * Queues the release only when a player is past preparation. A stop during preparation only
     * changes targetState, which keeps onPrepared from starting playback and leaves playState at
     * PREPARING.
     */
    public void stop() {
        targetState = STATE_STOPPED;
        if (isInPlaybackState()) {
            workHandler.obtainMessage(MSG_STOP).sendToTarget();
        }
    }

    /**
     * Starts only when both states are still PREPARING. For example, if reload is followed by
     * pause before preparation ends, targetState is PAUSED, so nothing starts and playState stays
     * PREPARING.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        if (targetState == STATE_PREPARING && playState == STATE_PREPARING) {
            playState = STATE_PREPARED;
            if (isInPlaybackState()) {
                mediaPlayer.start();
                playState = STATE_PLAYING;
                targetState = STATE_PLAYING;
            }
        }
    }
}
