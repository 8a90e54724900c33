/*
 * Shows a claim screen whose continue button ends the flow, and which can be opened in a locked
 * mode that ignores the back button. onCreate reads the locked extra set by startLocked or
 * startUnlocked and stores a remote free-limit value in variant. A nonzero variant also starts ad
 * preloading in three timed batches. On continue, finishFlow combines both fields: an unlocked
 * screen just finishes, while a locked one opens MainActivity or IntroActivity first.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityHealthClaimBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.manager.AdLoaderRegistry;

public class HealthClaimActivity extends BaseActivity {

    /**
     * Intent extra key for the boolean locked flag; both start helpers write it and onCreate reads
     * it.
     */
    public static final String EXTRA_LOCKED = StringDecoder.decode("", "");

    private ActivityHealthClaimBinding binding;
    private boolean locked = false;
    /**
     * Free-limit value captured in onCreate; zero means no ad preloading and, when locked, a
     * direct hop to MainActivity.
     */
    private int variant;

    // ── Navigation ──────────────────────────────────────────────────
    private void finishFlow() {
        // Only a locked screen launches a follow-up screen. With variant 0 the guide flag is
        // cleared and MainActivity opened; any other value, such as 1, opens IntroActivity.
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

    private void bindClickListeners() {
        binding.btnNext.setOnClickListener(this::onContinueClicked);
    }

    private void onContinueClicked(View v) {
        finishFlow();
    }

    // ── Ad Loading ──────────────────────────────────────────────────
    private void loadSecondaryAds() {
        // Second preload batch, run about one second after onCreate; it does nothing if the
        // binding is not set.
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

    // ── Start ───────────────────────────────────────────────────────
    public static void startUnlocked(Context ctx) {
        Intent intent = new Intent(ctx, HealthClaimActivity.class);
        intent.putExtra(EXTRA_LOCKED, false);
        ctx.startActivity(intent);
    }

    public static void startLocked(Context ctx) {
        Intent intent = new Intent(ctx, HealthClaimActivity.class);
        intent.putExtra(EXTRA_LOCKED, true);
        ctx.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // While locked, back presses are swallowed, so the continue button and finishFlow are the
        // only way out.
        if (!locked) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHealthClaimBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);

        // A missing extra defaults to false, so a plain Intent gives the unlocked behaviour.
        locked = getIntent().getBooleanExtra(EXTRA_LOCKED, false);

        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

        variant = RemoteConfigManager.getInstance().getFreeLimit();
        // Any nonzero value, negative included, enables the preloading below.
        boolean isTestMode = variant != 0;

        if (isTestMode) {
            AdLoaderRegistry.getInstance().setActivity(this);

            // Staggered ad loading
            AdLoaderRegistry.getInstance().loadAdForcedByPlacement(getString(R.string.slot_native_high_intro),
                    StringDecoder.decode("", ""), false);
            AdLoaderRegistry.getInstance().loadAdForcedByPlacement(getString(R.string.slot_native_home),
                    StringDecoder.decode("", ""), false);
            // Two placements load at once, two more after 1000 ms and two more after 2000 ms,
            // spreading six requests over about two seconds.
            ThreadUtils.postDelayed(this::loadSecondaryAds, 1000);
            ThreadUtils.postDelayed(this::loadTertiaryAds, 2000);
        }

        bindClickListeners();
    }
}
