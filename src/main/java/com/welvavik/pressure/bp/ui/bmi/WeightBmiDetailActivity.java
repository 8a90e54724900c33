/*
 * Shows the weight and BMI analytics screen inside a single container view. It inflates the
 * container layout, tints the status bar, and adds a WeightBmiAnalyticsFragment built with false
 * on first creation. When neither the profile flag nor a nonzero age is stored, it also opens the
 * user profile dialog, and it requests an ad on each creation.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.UserProfileDialogFragment;
import com.welvavik.pressure.healthapp.R;

/**
 * BMI 与体重分析详情页
 */
public class WeightBmiDetailActivity extends BaseActivity {
    private ActivityContainerBinding binding;

    /**
     * Starts the screen with no extras, so it takes no arguments from its caller.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, WeightBmiDetailActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColorRes(this, R.color.gray_color);
        StatusBarUtils.setLightStatusBar(this, true);

        // Runs only on first creation, because after recreation the fragment manager restores the
        // fragment and adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(binding.container.getId(),
                            WeightBmiAnalyticsFragment.newInstance(false))
                    .commitAllowingStateLoss();
        }

        // 未填写用户资料时弹出资料输入弹窗
        boolean hasUserProfile = AppSettings.UserProfilePrefs.isProfileSet(this)
                || AppSettings.UserProfilePrefs.getAge(this) != 0;
        // The saved-state check keeps recreation from opening a second profile dialog.
        if (!hasUserProfile && savedInstanceState == null) {
            UserProfileDialogFragment.showDialog(getSupportFragmentManager());
        }
        AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""));
    }
}
