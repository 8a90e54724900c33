/*
 * Hosts the blood-pressure analytics fragment in a plain container. start passes a from-result
 * flag through the intent, onCreate adds the fragment with that flag, and back presses go first to
 * any visible analytics fragment.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

import java.util.List;

public class BloodPressureDetailActivity extends BaseActivity {

    /**
     * Key shared by start and onCreate; a missing extra reads as false.
     */
    private static final String EXTRA_FROM_RESULT = StringDecoder.decode("", "");

    private ActivityContainerBinding binding;

    private boolean fromResult;

    public static void start(Context context, boolean fromResult) {
        Intent intent = new Intent(context, BloodPressureDetailActivity.class);
        intent.putExtra(EXTRA_FROM_RESULT, fromResult);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Before onCreate has set the binding, back presses are ignored.
        if (binding == null) {
            return;
        }

        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        boolean handled = false;
        // The first visible analytics fragment whose handleBackPressed returns true consumes the
        // press; if none does, the default back behaviour runs.
        for (Fragment fragment : fragments) {
            if (!fragment.isVisible()) {
                continue;
            }
            if (fragment instanceof BloodPressureAnalyticsFragment) {
                handled = ((BloodPressureAnalyticsFragment) fragment).handleBackPressed();
                if (handled) {
                    break;
                }
            }
        }
        if (!handled) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarColorRes(this, R.color.gray_color);
        StatusBarUtils.setLightStatusBar(this, true);
        try {
            fromResult = getIntent().getBooleanExtra(EXTRA_FROM_RESULT, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Added only on a fresh start, because after recreation the fragment manager restores the
        // fragment itself and adding it again would create a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(binding.container.getId(), BloodPressureAnalyticsFragment.newInstance(fromResult)).commitAllowingStateLoss();
        }
        // The result of this call is not used here.
        AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""));
    }
}
