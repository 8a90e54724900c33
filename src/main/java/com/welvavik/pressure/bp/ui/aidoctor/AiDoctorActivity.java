/*
 * Hosts AiDoctorFragment in a container layout under a blue status bar and requests a banner ad on
 * every creation. start launches it from any Context. The fragment is added only on a fresh start,
 * because after recreation the fragment manager restores it.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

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

public class AiDoctorActivity extends BaseActivity {

    private ActivityContainerBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, AiDoctorActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initializeUi();
        // Skipped when state is being restored, since the restored fragment is already attached
        // and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            initializeFragment();
        }
        loadBannerAd();
    }

    private void initializeUi() {
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarColorRes(this, R.color.blue_color);
        StatusBarUtils.setLightStatusBar(this, false);
    }

    private void initializeFragment() {
        // commitAllowingStateLoss lets the add go through even if state was already saved, but
        // then the transaction is not kept in that saved state.
        getSupportFragmentManager()
                .beginTransaction()
                .add(binding.container.getId(), AiDoctorFragment.newInstance())
                .commitAllowingStateLoss();
    }

    private void loadBannerAd() {
        AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""));
    }
}
