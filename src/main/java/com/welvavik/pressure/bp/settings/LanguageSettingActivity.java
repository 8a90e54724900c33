/*
 * Hosts the language settings fragment in a plain container, optionally in a locked mode. A
 * boolean intent extra chosen by launch or launchLocked decides the mode, and it is read in
 * onCreate before the fragment is created with it. In locked mode the back button is ignored, so
 * the user cannot leave the screen that way.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.google.android.material.R;

public class LanguageSettingActivity extends BaseActivity {

    public static final String EXTRA_LOCKED = StringDecoder.decode("", "");
    private ActivityContainerBinding binding;
    /**
     * Defaults to false when the extra is absent, so an intent built without launch or
     * launchLocked opens in unlocked mode.
     */
    private boolean locked = false;

    /**
     * Runs on every onCreate, so after a recreation any restored fragment is replaced by a new one
     * carrying the current locked value. commitAllowingStateLoss lets the commit go ahead even if
     * state has already been saved.
     */
    private void showLanguageFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, LanguageSettingFragment.newInstance(locked))
                .commitAllowingStateLoss();
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, LanguageSettingActivity.class);
        intent.putExtra(EXTRA_LOCKED, false);
        context.startActivity(intent);
    }

    public static void launchLocked(Context context) {
        Intent intent = new Intent(context, LanguageSettingActivity.class);
        intent.putExtra(EXTRA_LOCKED, true);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // When locked, back presses are swallowed, and leaving the screen depends on the fragment.
        if (!locked) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        locked = getIntent().getBooleanExtra(EXTRA_LOCKED, false);
        showLanguageFragment();
    }
}
