/*
 * Hosts the alarm screen. start launches it with no extra, and startWithType launches it with a
 * function ID in an int extra. onCreate styles the status bar, reads that extra (0 when absent)
 * and puts either the water reminder fragment or the general alarm fragment into the container.
 * The fragment is added only on first creation, because after recreation the fragment manager
 * restores the one already added.
 */
package com.welvavik.pressure.bp.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.healthapp.R;

public class AlarmActivity extends BaseActivity {
    /**
     * Extra key shared with AlarmFragment, which reads the same key from its arguments bundle.
     */
    static final String extraAlarmType = StringDecoder.decode("", "");
    private ActivityContainerBinding binding;
    @MainFunctionID
    private int alarmType = 0;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AlarmActivity.class));
    }

    public static void startWithType(Context context, @MainFunctionID int alarmType) {
        Intent intent = new Intent(context, AlarmActivity.class);
        intent.putExtra(extraAlarmType, alarmType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColorRes(this, R.color.gray_color);
        StatusBarUtils.setLightStatusBar(this, true);
        alarmType = getIntent().getIntExtra(extraAlarmType, 0);

        // Skipping this on recreation avoids stacking a second fragment over the restored one.
        if (savedInstanceState == null) {
            showAlarmFragment();
        }
    }

    private void showAlarmFragment() {
        // Type 4 uses the dedicated water reminder screen
        getSupportFragmentManager().beginTransaction()
                .add(binding.container.getId(),
                        alarmType == MainFunctionID.WATER_TRACKER
                                ? WaterAlarmFragment.newInstance()
                                : AlarmFragment.newInstance(alarmType)
                ).commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
