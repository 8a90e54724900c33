/*
 * A container screen that places a ScanFragment into its layout's container view on first
 * creation. After recreation, the fragment manager restores the existing fragment instead.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

/**
 * The camera scanner screen: it hosts {@link ScanFragment}.
 */
public class ScanActivity extends BaseActivity {

    private ActivityContainerBinding binding;

    /**
     * The Intent carries no extras, so ScanFragment.newInstance receives nothing from the caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ScanActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The fragment is added only on a fresh start. A restored activity already has its
        // ScanFragment back, and adding another one would stack a second scanner.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(binding.container.getId(), ScanFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }
}
