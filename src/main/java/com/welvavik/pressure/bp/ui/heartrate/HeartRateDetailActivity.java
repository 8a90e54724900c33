/*
 * Shows heart-rate analytics by placing a HeartRateAnalyticsFragment, created with false, into a
 * generic container layout. It also sets a gray, light-styled status bar and shows an ad when the
 * screen is created.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.healthapp.R;

public class HeartRateDetailActivity extends BaseActivity {


    private ActivityContainerBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, HeartRateDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColorRes(this, R.color.gray_color);
        StatusBarUtils.setLightStatusBar(this, true);
        // The fragment is added only on first creation, because after a re-creation the fragment
        // manager restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(binding.container.getId()
                    , HeartRateAnalyticsFragment.newInstance(false))
                    .commitAllowingStateLoss();
        }
        AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""));
    }
}
