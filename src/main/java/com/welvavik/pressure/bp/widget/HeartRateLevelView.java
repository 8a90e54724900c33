/*
 * Shows a heart-rate level as title, range and description texts and moves a flag to one of three
 * level markers. setHeartRate turns a rate into a level index through HealthIndicatorUtils and
 * hands it to setLevel. Tapping the title opens the heart-rate tips dialog on the current
 * activity.
 */
package com.welvavik.pressure.bp.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.common.utils.HeartRateLevel;
import com.welvavik.pressure.bp.databinding.ViewHeartRateLevelBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.welvavik.pressure.healthapp.R;

public class HeartRateLevelView extends FrameLayout {
    private ViewHeartRateLevelBinding binding;

    private void init() {
        // The service name comes from the decoded string. If no inflater is returned, nothing is
        // inflated, binding stays null and setLevel does nothing.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(StringDecoder.decode("", ""));
        if (inflater == null) return;
        binding = ViewHeartRateLevelBinding.inflate(inflater, this, true);
        binding.lyLevelTitle.setOnClickListener(v -> onTipsClick(v));
        // Starts at the low level until a rate is set.
        setLevel(HeartRateLevel.LEVEL_LOW);
    }

    /**
     * The dialog is only shown when the app's current activity is a BaseActivity, whose support
     * fragment manager hosts it. Any exception while showing it is printed and otherwise ignored.
     */
    private static void onTipsClick(View v) {
        try {
            Activity activity = App.getInstance().getCurrentActivity();
            if (activity instanceof BaseActivity) {
                LevelTipsDialogFragment.show(((BaseActivity) activity).getSupportFragmentManager(), MainFunctionID.HEART_RATE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public HeartRateLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setHeartRate(int hr) {
        setLevel(HealthIndicatorUtils.getHeartRateLevelIndex(hr));
    }

    public void setLevel(int level) {
        if (binding == null) return;
        String levelTag;
        String range;
        String desc;
        int flagId = R.id.view_hr_level_0;
        // Unknown levels fall through default into the low branch, so they show the slow texts and
        // the level-0 marker.
        switch (level) {
            case HeartRateLevel.LEVEL_LOW:
            default:
                levelTag = getResources().getString(R.string.hr_level_slow);
                range = getResources().getString(R.string.hr_range_slow);
                desc = getResources().getString(R.string.hr_desc_slow);
                break;
            case HeartRateLevel.LEVEL_MID:
                levelTag = getResources().getString(R.string.hr_level_normal);
                range = getResources().getString(R.string.hr_range_normal);
                desc = getResources().getString(R.string.hr_desc_normal);
                flagId = R.id.view_hr_level_1;
                break;
            case HeartRateLevel.LEVEL_HIGH:
                levelTag = getResources().getString(R.string.hr_level_fast);
                range = getResources().getString(R.string.hr_range_fast);
                desc = getResources().getString(R.string.hr_desc_fast);
                flagId = R.id.view_hr_level_2;
                break;
        }
        binding.tvLevel.setText(levelTag);
        binding.tvLevelRange.setText(range);
        binding.tvLevelDesc.setText(desc);
        // Constraining both start and end to the marker view centres the flag over it.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivLevelFlag.getLayoutParams();
        layoutParams.startToStart = flagId;
        layoutParams.endToEnd = flagId;
        binding.ivLevelFlag.setLayoutParams(layoutParams);
    }
}
