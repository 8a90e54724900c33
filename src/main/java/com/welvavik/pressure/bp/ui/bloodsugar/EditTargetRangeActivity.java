/*
 * Hosts EditTargetRangeFragment in a plain container layout with a light status bar; start opens
 * it from any context.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

public class EditTargetRangeActivity extends BaseActivity {

    public static void start(Context ctx) {
        Intent intent = new Intent(ctx, EditTargetRangeActivity.class);
        ctx.startActivity(intent);
    }

    private ActivityContainerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setLightStatusBar(this, true);

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and a second add would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(binding.container.getId(), EditTargetRangeFragment.newInstance()).commitAllowingStateLoss();
        }
    }

}
