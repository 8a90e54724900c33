/*
 * Plays one sound on a local looping MediaPlayer for a ten-minute countdown, with previous and
 * next stepping through the catalog. onCreate reads the sound from EXTRA_SOUND and, through
 * bindClickListeners, calls loadSound. loadSound fills the screen, resets the timer and prepares a
 * new player asynchronously from the proxy URL. onPrepared starts both the player and the timer;
 * after that the play button works through the timer, whose pause, resume and finish callbacks
 * pause, restart or release the player. A released player is set to null, so the next tap reloads.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.common.utils.CountdownTimer;
import com.welvavik.pressure.bp.common.utils.SoundsCatalog;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivitySoundDetailBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public class SoundDetailActivity extends BaseActivity implements MediaPlayer.OnPreparedListener {

    /**
     * 时长：10分钟
     */
    private static final long TIMER_DURATION_MS = 600_000L;

    /**
     * Intent key shared by launch and onCreate.
     */
    public static final String EXTRA_SOUND = StringDecoder.decode("", "");

    private ActivitySoundDetailBinding binding;

    private CountdownTimer countdownTimer;

    /**
     * Replaced and the old one released on each loadSound; null after the countdown finishes,
     * until the next load.
     */
    private MediaPlayer mediaPlayer;

    private SoundsModel currentSound;

    private void observeVisibility() {
        AppSettings.getInstance().liveData.getVipType().observe(this, this::applyVisibility);
    }

    private void bindClickListeners() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnPre.setOnClickListener(this::onPrevClick);
        binding.btnNext.setOnClickListener(this::onNextClick);
        binding.btnPlay.setOnClickListener(this::onPlayPauseClick);
        // Loading starts here, so wiring the listeners also begins playback of currentSound.
        loadSound();
    };

    private void applyVisibility(Integer visibility) {
        binding.adContainer.setVisibility(visibility == 0 ? View.VISIBLE : View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPrevClick(View view) {
        ArrayList<SoundsModel> all = SoundsCatalog.getSounds();
        int idx = all.indexOf(currentSound);
        // Steps back with wrap-around. With 5 sounds, index 0 becomes (0 − 1 + 5) % 5 = 4, and a
        // sound missing from the catalog (index −1) becomes 3.
        idx = (idx - 1 + all.size()) % all.size();
        currentSound = all.get(idx);
        loadSound();
    }

    private void onNextClick(View view) {
        ArrayList<SoundsModel> all = SoundsCatalog.getSounds();
        int idx = all.indexOf(currentSound);
        // Steps forward with wrap-around. With 5 sounds, index 4 becomes 0, and −1 becomes 0.
        idx = (idx + 1) % all.size();
        currentSound = all.get(idx);
        loadSound();
    }

    private void onPlayPauseClick(View view) {
        // A null player means the countdown finished and released it, so the tap starts a fresh
        // load. Otherwise the tap goes to the timer, whose callbacks pause or start the player and
        // swap the icon.
        if (mediaPlayer == null || countdownTimer == null) {
            loadSound();
        } else {
            if (mediaPlayer.isPlaying()) {
                countdownTimer.pause();
            } else {
                countdownTimer.resume();
            }
        }
    }

    /**
     * 加载音效信息
     */
    private void loadSound() {
        try {
            binding.ivBg.setImageResource(currentSound.getBgId());
            binding.tvTitle.setText(currentSound.getTitle());
            binding.tvDesc.setText(currentSound.getDesc());

            binding.progressBar.setProgress(0f);
            // Shows the full ten minutes, passed as 10 and 0, in the same pattern the countdown
            // uses.
            binding.tvTime.setText(String.format(
                    Locale.getDefault(),
                    StringDecoder.decode("", ""),
                    10,
                    0
            ));

            // If the audio is already cached, play shows at once. Otherwise a loading indicator
            // stays until the countdown's onStart.
            if (App.proxyServer().isCached(currentSound.getMp3Url())) {
                binding.btnPlay.setVisibility(View.VISIBLE);
                binding.bpLoading.setVisibility(View.INVISIBLE);
            } else {
                binding.btnPlay.setVisibility(View.INVISIBLE);
                binding.bpLoading.setVisibility(View.VISIBLE); //正在加载音频 占位图片
            }

            if (countdownTimer == null) {
                countdownTimer = new CountdownTimer(TIMER_DURATION_MS, 1000, new CountdownTimer.CountdownListenerAdapter() {
                    @Override
                    public void onStart() {
                        binding.btnPlay.setImageResource(R.mipmap.icon_pause);
                        binding.btnPlay.setEnabled(true);
                        binding.btnPlay.setVisibility(View.VISIBLE);
                        binding.bpLoading.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onProgress(float progress) {
                        binding.progressBar.setProgress(progress * 100f);
                        // Remaining seconds, rounded up. At progress 0.5, 600000 × 0.5 / 1000 =
                        // 300, which shows as 5 minutes and 0 seconds.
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
                        mediaPlayer.pause();
                        binding.btnPlay.setImageResource(R.mipmap.icon_play);
                        binding.btnPlay.setEnabled(true);
                    }

                    @Override
                    public void onResume() {
                        mediaPlayer.start();
                        binding.btnPlay.setImageResource(R.mipmap.icon_pause);
                        binding.btnPlay.setEnabled(true);
                    }

                    @Override
                    public void onFinish() {
                        // Releasing and nulling the player at the end makes onPlayPauseClick
                        // reload on the next tap.
                        mediaPlayer.pause();
                        mediaPlayer.release();
                        mediaPlayer = null;
                        binding.btnPlay.setImageResource(R.mipmap.icon_play);
                        binding.btnPlay.setEnabled(true);
                    }
                });
            } else {
                // An existing timer is reset instead of replaced, so onPrepared restarts the same
                // one.
                countdownTimer.reset();
            }

            if (mediaPlayer != null) {
                // The previous player is released before it is replaced, and any prepare callback
                // it still sends is then dropped by the identity check in onPrepared.
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setDataSource(App.proxyServer().getProxyUrl(currentSound.getMp3Url()));
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Looping keeps the sound going until the countdown ends it. prepareAsync returns at
            // once, and playback continues in onPrepared.
            mediaPlayer.setLooping(true);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void launch(Context context, SoundsModel sound) {
        Intent intent = new Intent(context, SoundDetailActivity.class);
        intent.putExtra(EXTRA_SOUND, sound);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySoundDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, false);
        currentSound = getIntent().getParcelableExtra(EXTRA_SOUND);
        if(currentSound == null) {
            // Without a sound there is nothing to show, so the screen closes before any listener
            // or load is set up.
            finish(); return;
        }
        bindClickListeners();
        observeVisibility();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    protected void onPause() {
        // Nothing is paused here, so playback and the countdown carry on while the screen is in
        // the background.
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground calls resume on the timer, including the first one right
        // after onCreate.
        if (countdownTimer != null) {
            countdownTimer.resume();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // 防止在倒计时结束后执行
        if(mediaPlayer != null && mediaPlayer == mp && countdownTimer != null) {
            // The identity check drops callbacks from a player that loadSound has already released
            // and replaced.
            mediaPlayer.start();
            countdownTimer.start();
        }
    }

}
