/*
 * Plays a list of sounds through a bound MusicService and limits each listening session to a
 * ten-minute countdown, shown on a progress bar and a time label. launch packs the list and the
 * start index into the intent. onCreate reads them back, binds the service and prepares the
 * screen. Once the service connects, the binder receives the playlist, the mode and the listener,
 * and it starts the track. Playback events come back through playbackListener, which keeps
 * playIndex and currentSound in step and starts, pauses or resumes the countdown. The countdown's
 * own callbacks then drive the binder and the play button.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.common.utils.CountdownTimer;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivitySoundDetailBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.musicPlayer.MusicService;
import com.welvavik.pressure.bp.widget.musicPlayer.PlayMode;
import com.welvavik.pressure.bp.widget.musicPlayer.PlayerListener;
import com.welvavik.pressure.healthapp.R;

import java.util.ArrayList;
import java.util.Locale;

public class MusicPlayActivity extends BaseActivity {

    private static final long TIMER_DURATION_MS = 600_000L; // 10 minutes

    private ActivitySoundDetailBinding binding;

    /**
     * Created on the first updateSoundPlayback and only reset afterwards, so its listener and its
     * ten-minute span serve every track played on this screen.
     */
    private CountdownTimer countdownTimer;

    // Playback
    private SoundsModel currentSound;

    /**
     * Null until onServiceConnected. updateSoundPlayback and bindSoundInfo check it, but playNext,
     * playPrevious, togglePlayPause, stopMusic, switchPlayMode and the countdown callbacks
     * dereference it directly, so they need the service connected.
     */
    private MusicService.PlayerBinder musicBinder;

    /**
     * Position of currentSound in playlist. It is read from the intent, sent to playTrack, and
     * replaced whenever the service reports onPrevious or onNext.
     */
    private int playIndex;

    private ArrayList<SoundsModel> playlist;

    /**
     * Pushed to the binder on connection and again by switchPlayMode.
     */
    private int playMode = PlayMode.MODE_SEQUENTIAL;

    /**
     * Receives the service's playback events; it is registered in onServiceConnected and removed
     * in onServiceDisconnected.
     */
    private PlayerListener playbackListener = new PlayerListener() {
        @Override
        public void onPaused(int index, SoundsModel soundsModel) {
            // While the countdown still runs, a pause from the service only pauses the timer. Once
            // the timer is finished or absent, the screen is reloaded instead, which resets the
            // countdown.
            if (countdownTimer != null && !countdownTimer.isFinished()) {
                if (countdownTimer != null) {
                    countdownTimer.pause();
                }
            } else {
                updateSoundPlayback();
            }
        }

        @Override
        public void onStopped(int index, SoundsModel soundsModel) {

        }

        @Override
        public void onFinish() {
           // When the service reports that it has finished, the screen closes.
           finish();
        }

        @Override
        public void onPrepared() {
            // The countdown starts only once the track is prepared, so buffering time does not
            // count against the ten minutes.
            if(countdownTimer != null) {
                countdownTimer.start();
            }
        }

        @Override
        public void onResumed(int index, SoundsModel soundsModel) {
            // Mirrors onPaused: a running countdown is resumed; otherwise the screen is reloaded.
            if (countdownTimer != null && !countdownTimer.isFinished()) {
                if (countdownTimer != null) {
                    countdownTimer.resume();
                }
            } else {
                updateSoundPlayback();
            }
        }

        @Override
        public void onPrevious(int index, SoundsModel soundsModel) {
            // The service has already moved to another track, so its index and sound are adopted
            // before reloading, so that updateSoundPlayback shows and plays that track.
            playIndex = index;
            currentSound = soundsModel;
            updateSoundPlayback();
        }

        @Override
        public void onNext(int index, SoundsModel soundsModel) {
            playIndex = index;
            currentSound = soundsModel;
            updateSoundPlayback();
        }
    };

    private ServiceConnection serviceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // Gives the binder the playlist, then starts playIndex, applies the mode and registers
            // the listener. Before this point updateSoundPlayback could not call playTrack,
            // because musicBinder was null.
            musicBinder = (MusicService.PlayerBinder) service;
            musicBinder.setPlaylist(playlist);
            musicBinder.playTrack(playIndex);
            musicBinder.setPlayMode(playMode);
            musicBinder.addPlayerListener(playbackListener);
        }
        public void onServiceDisconnected(ComponentName componentName) {
            musicBinder.removePlayerListener(playbackListener);
        }
    };

    private void applyVisibility(Integer visibility) {
        // A vip type of 0 shows the ad container; any other value hides it and frees its space.
        binding.adContainer.setVisibility(visibility == 0 ? View.VISIBLE : View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPrevClick(View view) {
        playPrevious();
    }

    private void onNextClick(View view) {
        playNext();
    }

    private void onPlayPauseClick(View view) {
        togglePlayPause();
    }

    /**
     * 加载音效信息
     */
    private void updateSoundPlayback() {
        bindSoundInfo();
        // Resets the bar and shows the full ten minutes, passed as 10 minutes and 0 seconds to the
        // same format pattern the countdown uses.
        binding.progressBar.setProgress(0f);
        binding.tvTime.setText(String.format(
                Locale.getDefault(),
                StringDecoder.decode("", ""),
                10,
                0
        ));

        // If the proxy already has the audio cached, the play button shows at once. Otherwise a
        // loading indicator stands in until the countdown's onStart swaps them back.
        if (App.proxyServer().isCached(currentSound.getMp3Url())) {
            binding.btnPlay.setVisibility(View.VISIBLE);
            binding.bpLoading.setVisibility(View.INVISIBLE);
        } else {
            binding.btnPlay.setVisibility(View.INVISIBLE);
            binding.bpLoading.setVisibility(View.VISIBLE);
        }

        if (countdownTimer == null) {
            // Ticks every 1000 ms across TIMER_DURATION_MS; its callbacks drive both the binder
            // and the play button.
            countdownTimer = new CountdownTimer(TIMER_DURATION_MS, 1000, new CountdownTimer.CountdownListenerAdapter() {
                @Override
                public void onStart() {
                    binding.btnPlay.setImageResource(R.mipmap.icon_pause);
                    binding.btnPlay.setEnabled(true);
                    binding.btnPlay.setVisibility(View.VISIBLE);
                    binding.bpLoading.setVisibility(View.INVISIBLE);
                    // Guarded because musicBinder can still be null here.
                    if(musicBinder != null) {
                        musicBinder.updateLoadingState(false);
                    }
                }

                @Override
                public void onProgress(float progress) {
                    binding.progressBar.setProgress(progress * 100f);
                    // Remaining seconds, rounded up so the label only reaches zero at the very
                    // end. At progress 0.25, 600000 × 0.75 / 1000 = 450, which shows as 7 minutes
                    // and 30 seconds.
                    int remaining = (int) Math.ceil(TIMER_DURATION_MS * (1 - progress) / 1000);
                    binding.tvTime.setText(String.format(
                            Locale.getDefault(),
                            StringDecoder.decode("", ""),
                            remaining / 60,
                            remaining % 60
                    ));
                }

                @Override
                public void onPause() {
                    musicBinder.pausePlayback();
                    binding.btnPlay.setImageResource(R.mipmap.icon_play);
                    binding.btnPlay.setEnabled(true);
                }

                @Override
                public void onResume() {
                    musicBinder.resumePlayback();
                    binding.btnPlay.setImageResource(R.mipmap.icon_pause);
                    binding.btnPlay.setEnabled(true);
                }

                @Override
                public void onFinish() {
                    // When the ten minutes run out, playback stops. togglePlayPause then sees a
                    // finished timer and reloads to begin a new session.
                    musicBinder.stopPlayback();
                    binding.btnPlay.setImageResource(R.mipmap.icon_play);
                    binding.btnPlay.setEnabled(true);
                }
            });
        } else {
            // An existing timer is reset rather than replaced, so the same listener keeps serving
            // and onPrepared starts it again.
            countdownTimer.reset();
        }

        // Before the service connects there is no binder; onServiceConnected plays playIndex
        // itself.
        if (musicBinder != null) {
            musicBinder.playTrack(playIndex);
        }
    }

    /**
     * onCreate reads these back with getParcelableArrayListExtra and getIntExtra and finishes if
     * the list is missing or empty.
     */
    public static void launch(Context context, ArrayList<SoundsModel> sounds, int index) {
        Intent intent = new Intent(context, MusicPlayActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), sounds);
        intent.putExtra(StringDecoder.decode("", ""), index);
        context.startActivity(intent);
    }

    private void bindMusicService() {
        Intent serviceIntent = new Intent(this, MusicService.class);
        // Starting the service as well as binding keeps it running apart from this binding;
        // BIND_AUTO_CREATE creates it if it is not already running.
        ContextCompat.startForegroundService(this, serviceIntent);
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void bindSoundInfo() {
        binding.ivBg.setImageResource(currentSound.getBgId());
        binding.tvTitle.setText(currentSound.getTitle());
        binding.tvDesc.setText(currentSound.getDesc());

        // Without a connected binder, the play icon is left as it is.
        if (musicBinder != null) {
            if (musicBinder.isPlaying()) {
                binding.btnPlay.setImageResource(R.mipmap.icon_pause);
            } else {
                binding.btnPlay.setImageResource(R.mipmap.icon_play);
            }
        }
    }

    private void observeVisibility() {
        // Observing with the activity as owner stops updates once the activity is destroyed.
        AppSettings.getInstance().liveData.getVipType().observe(this, this::applyVisibility);
    }

    private void bindClickListeners() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnPre.setOnClickListener(this::onPrevClick);
        binding.btnNext.setOnClickListener(this::onNextClick);
        binding.btnPlay.setOnClickListener(this::onPlayPauseClick);
    };

    public void playNext() {
        // The binder decides which track comes next; the sound is read back from it rather than
        // worked out here.
        musicBinder.playNext();
        currentSound = musicBinder.getCurrentSong();
        updateSoundPlayback();
    }

    public void togglePlayPause() {
        // With no timer or a finished one, pressing play reloads and begins a new ten-minute
        // session. Otherwise it toggles the binder directly, and the icon follows.
        if (countdownTimer == null || countdownTimer.isFinished()) {
            updateSoundPlayback();
        } else {
            if(musicBinder.isPlaying()) {
                musicBinder.pausePlayback();
                binding.btnPlay.setImageResource(R.mipmap.icon_play);
            } else {
                musicBinder.resumePlayback();
                binding.btnPlay.setImageResource(R.mipmap.icon_pause);
            }
        }
    }

    public void playPrevious() {
        musicBinder.playPrevious();
        currentSound = musicBinder.getCurrentSong();
        updateSoundPlayback();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySoundDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, false);

        Intent startIntent = this.getIntent();
        // Defaults to 0 when the extra is absent. currentSound is taken from this index below, so
        // it must lie within the list.
        this.playIndex = startIntent.getIntExtra(StringDecoder.decode("", ""), 0);
        playlist = startIntent.getParcelableArrayListExtra(StringDecoder.decode("", ""));
        if(playlist == null || playlist.isEmpty()) {
            // 空，直接返回
            finish();
            return;
        }
        currentSound = playlist.get(playIndex);

        bindClickListeners();
        observeVisibility();
        // Binding completes later, so updateSoundPlayback below runs with musicBinder still null
        // and only prepares the screen and the timer.
        bindMusicService();
        // load sound
        updateSoundPlayback();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownTimer != null) {
            // The timer is cancelled before the service is shut down, so no later tick or finish
            // callback reaches the binder.
            countdownTimer.cancel();
        }
        if (musicBinder != null) {
            musicBinder.shutdown();
        }
    }

    public void stopMusic(View view) {
        // Stopping is followed by a reload, which resets the countdown and, when connected, plays
        // the current index again.
        musicBinder.stopPlayback();
        updateSoundPlayback();
    }

    public void switchPlayMode(View view) {
        // The current mode passes through PlayMode.normalizeMode, and the result is applied to the
        // service.
        this.playMode = PlayMode.normalizeMode(this.playMode);
        PlayMode.getModeLabel(this.playMode);
        musicBinder.setPlayMode(this.playMode);
    }
}
