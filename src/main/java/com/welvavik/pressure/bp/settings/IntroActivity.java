/*
 * Hosts the intro flow as one fragment in a container, choosing IntroFragment when the remote
 * free-limit value is 1 and IntroFragmentV2 for any other value. The back button is disabled, so
 * this screen is left only through the fragment's own navigation.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.google.android.material.R;

public class IntroActivity extends BaseActivity {

    private ActivityContainerBinding binding;

    private void showIntroFragment() {
        BaseFragment fragment;
        int freeLimit = RemoteConfigManager.getInstance().getFreeLimit();
        // Only the exact value 1 selects IntroFragment; 0, 2 or a negative value all get
        // IntroFragmentV2.
        if (freeLimit == 1) {
            fragment = IntroFragment.newInstance();
        } else {
            fragment = IntroFragmentV2.newInstance();
        }
        // replace runs on every onCreate, so a recreated activity gets a fresh fragment;
        // commitAllowingStateLoss lets the commit proceed even after state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();
    }

    public static void start(Context ctx) {
        ctx.startActivity(new Intent(ctx, IntroActivity.class));
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        showIntroFragment();
    }
}
