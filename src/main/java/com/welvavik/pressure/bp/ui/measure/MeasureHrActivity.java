/*
 * Hosts the heart-rate measurement flow in one container and swaps between the measuring fragment
 * and a guide fragment. The show-guide flag from the launching intent defaults to true and is
 * passed into the measuring fragment. The guide fragment's callback returns to the measuring
 * fragment on continue and closes the activity on close. The screen is kept on only while the
 * activity is resumed, and ads are preloaded on create and each time the measuring fragment is
 * shown.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.vellaria.ad.manager.InterstitialManager;
import com.vellaria.ad.manager.RewardedInterstitialManager;

public class MeasureHrActivity extends BaseActivity {

    /**
     * Intent extra key decoded at class load; start writes it and onCreate reads it.
     */
    private static final String EXTRA_SHOW_GUIDE = StringDecoder.decode("", "");
    private ActivityContainerBinding binding;

    /**
     * Both fragments are created once and reused, so switching back and forth keeps the same
     * instances.
     */
    private MeasureHrFragment hrFragment;
    private MeasureGuideFragment guideFragment;
    private boolean showGuide = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityContainerBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        // Defaults to true when the extra is missing, so an intent that does not go through start
        // still gets the guide flag set.
        this.showGuide = this.getIntent().getBooleanExtra(EXTRA_SHOW_GUIDE, true);
        this.showHrFragment();
        RewardedInterstitialManager.getInstance().load();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause and set again on resume, so the screen stays awake only while this
        // activity is in the foreground.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void showGuideFragment() {
        if (this.guideFragment == null) {
            this.guideFragment = MeasureGuideFragment.newInstance(new MeasureGuideFragment.GuideCallback() {
                @Override
                public void onContinue() {
                    // Continue reuses the cached measuring fragment if one already exists.
                    showHrFragment();
                }

                @Override
                public void onClose() {
                    MeasureHrActivity.this.finish();
                }
            });
        }
        // commitAllowingStateLoss lets the swap happen even after state has been saved, but the
        // change can then be lost if the activity is restored.
        this.getSupportFragmentManager().beginTransaction()
                .replace(this.binding.container.getId(), this.guideFragment)
                .commitAllowingStateLoss();
    }

    private void showHrFragment() {
        if (this.hrFragment == null) {
            this.hrFragment = MeasureHrFragment.newInstance(this.showGuide);
        }
        this.getSupportFragmentManager().beginTransaction()
                .replace(this.binding.container.getId(), this.hrFragment)
                .commitAllowingStateLoss();
        // Runs on every switch to the measuring fragment, including the first one from onCreate.
        InterstitialManager.getInstance().loadSecondAd();
    }

    public static void start(Context context, boolean showGuide) {
        Intent intent = new Intent(context, MeasureHrActivity.class);
        intent.putExtra(EXTRA_SHOW_GUIDE, showGuide);
        context.startActivity(intent);
    }
}
