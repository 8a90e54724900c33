/*
 * Hosts the history screen for one health measurement type. start() puts the type into the launch
 * intent. onCreate reads it back and places either the blood-sugar history screen or a
 * HistoryItemsFragment for that type into the container. It then creates the activity-scoped
 * HistoryViewModel, which the list fragment also fetches through its activity.
 */
package com.welvavik.pressure.bp.ui.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarHistoryFragment;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.google.android.material.R;

public class HistoryActivity extends BaseActivity {

    /**
     * Intent extra key written by start() and read in onCreate. Both must use this same constant,
     * or the type falls back to heart rate.
     */
    private static final String historyTypeExtra = StringDecoder.decode("", "");

    private HistoryViewModel viewModel;

    private ActivityContainerBinding binding;

    @MainFunctionID
    private int historyType = MainFunctionID.HEART_RATE;

    private void initViewModel() {
        viewModel = new ViewModelProvider(HistoryActivity.this).get(HistoryViewModel.class);
    }

    /**
     * replace leaves one fragment in the container. commitAllowingStateLoss avoids an exception
     * when the activity state has already been saved.
     */
    private void showHistoryFragment(){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // type 1 (blood sugar) has its own history screen
        transaction.replace(R.id.container, historyType == MainFunctionID.BLOOD_SUGAR ?
                BloodSugarHistoryFragment.newInstance() : HistoryItemsFragment.newInstance(historyType)).commitAllowingStateLoss();
    }

    public static void start(Context context, @MainFunctionID int historyType) {
        Intent intent = new Intent(context, HistoryActivity.class);
        intent.putExtra(historyTypeExtra, historyType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        try {
            // A missing extra yields the heart-rate default, and a thrown exception leaves the
            // field's initial value, also heart rate.
            this.historyType = getIntent().getIntExtra(HistoryActivity.historyTypeExtra, MainFunctionID.HEART_RATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must run after the read above, because the fragment is chosen from historyType.
        showHistoryFragment();
        initViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, with the ad placement text ending in the title of the current
        // type.
        AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", "") + HealthIndicatorUtils.getFunctionTitle(this.historyType));
    }
}
