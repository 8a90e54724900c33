/*
 * Shows a claim screen with a continue button, a native ad view and a confirmation dialog whose
 * trigger depends on how often the screen has resumed. onCreate reads the locked extra and the
 * remote free-limit variant, preloads ads in three timed batches when the variant is nonzero, and
 * wires the button and the ad view. Each onResume increments resumeCount and, for non-paid users,
 * schedules refreshNativeAd 300 ms later. That method requests a native ad and may show the
 * dialog. Both the continue button and the dialog's positive choice end in finishFlow.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityHealthClaimV2Binding;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.manager.AdLoaderRegistry;
import com.vellaria.ad.view.NativeViewMulti;

public class HealthClaimV2Activity extends BaseActivity {

    /**
     * Intent extra key for the boolean locked flag, written by both start helpers and read in
     * onCreate with false as default.
     */
    public static final String EXTRA_LOCKED = StringDecoder.decode("", "");

    private ActivityHealthClaimV2Binding binding;
    private boolean locked = false;
    /**
     * Free-limit value from onCreate; zero skips preloading and, when locked, makes finishFlow
     * open MainActivity.
     */
    private int variant;
    /**
     * Number of onResume calls so far, the first one included; showSaveDialog compares it with the
     * remote mode.
     */
    private int resumeCount = 0;

    // ── Save Dialog ─────────────────────────────────────────────────
    private boolean showSaveDialog() {
        if (isFinishing() || isDestroyed()) {
            return false;
        }
        int mode = RemoteConfigManager.getInstance().getMode();
        // The dialog appears only once resumes exceed a positive mode. With mode 2, resumes 1 and
        // 2 show nothing and resume 3 shows it, as does every later refresh; mode 0 or below
        // disables it.
        boolean shouldShowDialog = mode > 0 && resumeCount > mode;

        if (!shouldShowDialog || isFinishing() || isDestroyed()) {
            return false;
        }

        try {
            // The positive choice logs an event and leaves through finishFlow; the negative choice
            // runs no code of its own, so the screen stays.
            SaveEditingDialogFragment.showDialog(getSupportFragmentManager(),
                    getString(R.string.enter_next),
                    getString(R.string.user_profile_confirm),
                    getString(R.string.cancel),
                    StringDecoder.decode("", ""),
                    new SaveEditingDialogFragment.SaveEditingListener() {
                        @Override
                        public void onPositive() {
                            AnalyticsLogger.logEventWithValue(
                                    StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""),
                                    StringDecoder.decode("", ""));
                            HealthClaimV2Activity.this.finishFlow();
                        }

                        @Override
                        public void onNegative() {
                        }
                    });
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsLogger.logEventWithValue(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            return false;
        }
    }

    // ── Navigation ──────────────────────────────────────────────────
    private void finishFlow() {
        // Only a locked screen launches a follow-up: MainActivity after clearing the guide flag
        // when variant is 0, otherwise IntroActivity. An unlocked screen just finishes.
        if (this.locked) {
            if (variant == 0) {
                AppSettings.clearGuideShown(this);
                MainActivity.startWithFlag(this);
            } else {
                IntroActivity.start(this);
            }
        }
        this.finish();
    }

    // ── Setup ───────────────────────────────────────────────────────
    private void setupAdView() {
        // Gives the ad view a check that reports whether this activity is currently in the RESUMED
        // state.
        binding.nativeView.setPredicate(this::isResumedState);
        binding.nativeView.setCallback(new NativeViewMulti.AdCallback() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The container is made visible only after an ad has loaded, and only while the
                // binding exists.
                if (binding == null) return;
                binding.lyAdContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailed() {
                super.onAdFailed();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
    }

    private void bindClickListeners() {
        binding.btnNext.setOnClickListener(this::onContinueClicked);
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onContinueClicked(android.view.View v) {
        finishFlow();
    }

    // ── Ad Loading ──────────────────────────────────────────────────
    private void loadSecondaryAds() {
        // Second preload batch, about one second after onCreate.
        if (binding == null) return;
        AdLoaderRegistry.getInstance().loadAdForcedByPlacement(getString(R.string.slot_native_high_disclaim),
                StringDecoder.decode("", ""), false);
        AdLoaderRegistry.getInstance().loadAdForcedByPlacement(getString(R.string.slot_native_wall_language),
                StringDecoder.decode("", ""), false);
    }

    private void loadTertiaryAds() {
        if (binding == null) return;
        AdLoaderRegistry.getInstance().loadAdForcedByPlacement(getString(R.string.slot_native_high_lang),
                StringDecoder.decode("", ""), false);
        AdLoaderRegistry.getInstance().loadAdForcedByPlacement(getString(R.string.slot_native_intro),
                StringDecoder.decode("", ""), false);
    }

    private void refreshNativeAd() {
        if (binding == null) return;
        // The ad is requested first, then the dialog rule is checked, so each refresh past the
        // threshold tries the dialog again.
        binding.nativeView.requestAd();
        showSaveDialog();
    }

    // ── Start ───────────────────────────────────────────────────────
    public static void startUnlocked(Context ctx) {
        Intent intent = new Intent(ctx, HealthClaimV2Activity.class);
        intent.putExtra(EXTRA_LOCKED, false);
        ctx.startActivity(intent);
    }

    public static void startLocked(Context ctx) {
        Intent intent = new Intent(ctx, HealthClaimV2Activity.class);
        intent.putExtra(EXTRA_LOCKED, true);
        ctx.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // While locked, back presses are ignored, leaving continue or the dialog's positive choice
        // as the exits.
        if (!locked) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHealthClaimV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);

        locked = getIntent().getBooleanExtra(EXTRA_LOCKED, false);

        variant = RemoteConfigManager.getInstance().getFreeLimit();
        // Any nonzero free-limit value turns on the preloading below.
        boolean isTestMode = variant != 0;

        if (isTestMode) {
            AdLoaderRegistry.getInstance().setActivity(this);

            // Staggered ad loading
            AdLoaderRegistry.getInstance().loadAdForcedByPlacement(getString(R.string.slot_native_high_intro),
                    StringDecoder.decode("", ""), false);
            AdLoaderRegistry.getInstance().loadAdForcedByPlacement(getString(R.string.slot_native_home),
                    StringDecoder.decode("", ""), false);
            // Two placements load now, two after 1000 ms and two after 2000 ms.
            ThreadUtils.postDelayed(this::loadSecondaryAds, 1000);
            ThreadUtils.postDelayed(this::loadTertiaryAds, 2000);
        }

        bindClickListeners();
        // The predicate and callback are installed here, before the first refreshNativeAd, which
        // onResume posts, calls requestAd.
        setupAdView();
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The counter rises before the paid check, so paid users still count resumes but never
            // reach the ad request or the dialog.
            resumeCount++;
            if (binding != null && !AppSettings.isPaidUser(this)) {
                // A missing binding or a paid user skips both the ad refresh and the dialog check;
                // any exception here is printed, not rethrown.
                ThreadUtils.postDelayed(this::refreshNativeAd, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
