/*
 * A FrameLayout that inflates a data-bound blood pressure legend with six level cells. It shows
 * the name, range and description strings for one level and anchors an indicator over that level's
 * cell. setBloodPressure converts a reading to a level index through HealthIndicatorUtils and
 * hands it to setLevel, and initialization shows HYPOTENSION. Tapping the tips view opens
 * LevelTipsDialogFragment for the blood pressure function on the app's current activity, but only
 * when that activity is a BaseActivity.
 */
package com.welvavik.pressure.bp.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.BloodPressureLevel;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.databinding.ViewBloodPressureLevelBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.welvavik.pressure.healthapp.R;

public class BloodPressureLevelView extends FrameLayout {

    private ViewBloodPressureLevelBinding binding;

    public BloodPressureLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The inflater is looked up by a service name from StringDecoder, and the binding attaches
        // its root to this view.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(StringDecoder.decode("", ""));
        binding = ViewBloodPressureLevelBinding.inflate(inflater, this, true);
        // The handler is static and finds its host through App.getInstance().getCurrentActivity(),
        // so it does not depend on this view's Context.
        binding.levelTips.setOnClickListener(BloodPressureLevelView::onDetailClick);
        setLevel(BloodPressureLevel.HYPOTENSION);
    }
    
    private static void onDetailClick(View view) {
        // Any exception from the activity lookup or from showing the dialog is printed and
        // dropped, so the click handler does not throw.
        try {
            Activity activity = App.getInstance().getCurrentActivity();
            // instanceof is false for null, so the tap does nothing when there is no current
            // activity.
            if (activity instanceof BaseActivity) {
                LevelTipsDialogFragment.show(((BaseActivity) activity).getSupportFragmentManager(), MainFunctionID.BLOOD_PRESSURE);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void setBloodPressure(int systolic, int diastolic) {
        int level = HealthIndicatorUtils.getBloodPressureLevelIndex(systolic, diastolic);
        setLevel(level);
    }
    
    public void setLevel(int level) {
        String levelText;
        String rangeText;
        String descText;
        int targetId;
        switch (level) {
            // Because default shares the HYPOTENSION case, any unlisted level value shows the
            // hypotension texts and the first cell.
            default: case BloodPressureLevel.HYPOTENSION:
                levelText = getResources().getString(R.string.bp_level_hypotension);
                rangeText = getResources().getString(R.string.bp_range_hypotension);
                descText = getResources().getString(R.string.bp_desc_hypotension);
                targetId = R.id.view_bp_level_0;
                break;
            case BloodPressureLevel.NORMAL:
                levelText = getResources().getString(R.string.bp_level_normal);
                rangeText = getResources().getString(R.string.bp_range_normal);
                descText = getResources().getString(R.string.bp_desc_normal);
                targetId = R.id.view_bp_level_1;
                break;
            case BloodPressureLevel.ELEVATED:
                levelText = getResources().getString(R.string.bp_level_elevated);
                rangeText = getResources().getString(R.string.bp_range_elevated);
                descText = getResources().getString(R.string.bp_desc_elevated);
                targetId = R.id.view_bp_level_2;
                break;
            case BloodPressureLevel.HYPERTENSION_STAGE1:
                levelText = getResources().getString(R.string.bp_level_hypertension_stage1);
                rangeText = getResources().getString(R.string.bp_range_hypertension_stage1);
                descText = getResources().getString(R.string.bp_desc_hypertension_stage1);
                targetId = R.id.view_bp_level_3;
                break;
            case BloodPressureLevel.HYPERTENSION_STAGE2:
                levelText = getResources().getString(R.string.bp_level_hypertension_stage2);
                rangeText = getResources().getString(R.string.bp_range_hypertension_stage2);
                descText = getResources().getString(R.string.bp_desc_hypertension_stage2);
                targetId = R.id.view_bp_level_4;
                break;
            case BloodPressureLevel.HYPERTENSIVE_CRISIS:
                levelText = getResources().getString(R.string.bp_level_hypertensive);
                rangeText = getResources().getString(R.string.bp_range_hypertensive);
                descText = getResources().getString(R.string.bp_desc_hypertensive);
                targetId = R.id.view_bp_level_5;
                break;
        }
        
        binding.levelText.setText(levelText);
        binding.levelRange.setText(rangeText);
        binding.levelDesc.setText(descText);
        
        // Start and end are both bound to the target cell, centring the indicator over it; no bias
        // is set here, so any horizontalBias from the layout is kept.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.levelIndicator.getLayoutParams();
        params.startToStart = targetId;
        params.endToEnd = targetId;
        // Reassigning the params requests a new layout pass with the new anchor.
        binding.levelIndicator.setLayoutParams(params);
    }
}
