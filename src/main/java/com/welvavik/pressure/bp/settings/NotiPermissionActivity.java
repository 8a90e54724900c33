/*
 * Hosts a notification-permission fragment in a plain container layout. startNormal and
 * startLocked differ only in the boolean extra they set. onCreate reads that extra into blockBack,
 * which both disables the back press and is passed on to the fragment.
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

public class NotiPermissionActivity extends BaseActivity {
    /**
     * Intent extra key for the locked flag, read in onCreate with a default of false.
     */
    public static final String EXTRA_LOCKED = StringDecoder.decode("", "");

    public static void startNormal(Context context) {
        Intent intent = new Intent(context, NotiPermissionActivity.class);
        intent.putExtra(EXTRA_LOCKED, false);
        context.startActivity(intent);
    }

    public static void startLocked(Context context) {
        Intent intent = new Intent(context, NotiPermissionActivity.class);
        intent.putExtra(EXTRA_LOCKED, true);
        context.startActivity(intent);
    }

    private ActivityContainerBinding binding;
    private boolean blockBack = false;

    @Override
    public void onBackPressed() {
        // In locked mode the back press is ignored, so the activity stays until the fragment moves
        // on.
        if (!blockBack) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        blockBack = getIntent().getBooleanExtra(EXTRA_LOCKED, false);
        showFragment();
    }

    private void showFragment() {
        // This runs on every onCreate, so after a recreation the restored fragment is replaced
        // with a new one built from the same flag.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, NotiPermissionFragment.newInstance(blockBack)).commitAllowingStateLoss();
    }
}
