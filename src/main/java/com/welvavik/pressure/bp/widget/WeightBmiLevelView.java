/*
 * Shows the BMI category for a value: its name, its range text, and a flag placed over the
 * matching one of eight level views. setBmi turns a BMI into a level index through
 * HealthIndicatorUtils, and setLevel then updates the texts and the flag's constraints. Tapping
 * the title opens the weight/BMI level tips dialog on the current activity.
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
import com.welvavik.pressure.bp.common.utils.BmiLevel;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.databinding.ViewWeightBmiLevelBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.welvavik.pressure.healthapp.R;

public class WeightBmiLevelView extends FrameLayout {

    private ViewWeightBmiLevelBinding binding;

    public WeightBmiLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The system service is looked up by a decoded name. If the result is null, the view stays
        // empty and setLevel does nothing, because binding remains null.
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(StringDecoder.decode("", ""));
        if (layoutInflater == null) return;
        // Inflates the layout and attaches it as a child of this FrameLayout.
        binding = ViewWeightBmiLevelBinding.inflate(layoutInflater, this, true);
        binding.levelTitleLayout.setOnClickListener(WeightBmiLevelView::showLevelTips);
        // Starts at the lowest level so the texts and the flag have a defined initial state.
        setLevel(BmiLevel.VERY_SEVERELY_UNDERWEIGHT);
    }

    /**
     * Uses no view state; it goes through the app's current activity and shows the dialog only
     * when that activity is a BaseActivity. Any exception is printed and swallowed, so a failing
     * tap does not crash the app.
     */
    private static void showLevelTips(View view) {
        try {
            Activity activity = App.getInstance().getCurrentActivity();
            if (activity instanceof BaseActivity) {
                LevelTipsDialogFragment.show(((BaseActivity) activity).getSupportFragmentManager(), MainFunctionID.WEIGHT_BMI);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBmi(float bmi){
        setLevel(HealthIndicatorUtils.getBmiLevelIndex(bmi));
    }

    public void setLevel(int level) {
        if (binding == null) return;
        // These defaults match level 0, and an index outside the handled cases keeps them.
        String levelValue = getResources().getString(R.string.bmi_level_very_severely_underweight);
        String levelRange = StringDecoder.decode("", "");
        int levelViewId = R.id.view_bmi_level_0;
        switch (level) {
            case BmiLevel.VERY_SEVERELY_UNDERWEIGHT:
                levelValue = getResources().getString(R.string.bmi_level_very_severely_underweight);
                levelRange = StringDecoder.decode("", "");
                break;
            case BmiLevel.SEVERELY_UNDERWEIGHT:
                levelViewId = R.id.view_bmi_level_1;
                levelValue = getResources().getString(R.string.bmi_level_severely_underweight);
                levelRange = StringDecoder.decode("", "");
                break;
            case BmiLevel.UNDERWEIGHT:
                levelViewId = R.id.view_bmi_level_2;
                levelValue = getResources().getString(R.string.bmi_level_underweight);
                levelRange = StringDecoder.decode("", "");
                break;
            case BmiLevel.NORMAL:
                levelViewId = R.id.view_bmi_level_3;
                levelValue = getResources().getString(R.string.bmi_level_normal);
                levelRange = StringDecoder.decode("", "");
                break;
            case BmiLevel.OVERWEIGHT:
                levelViewId = R.id.view_bmi_level_4;
                levelValue = getResources().getString(R.string.bmi_level_overweight);
                levelRange = StringDecoder.decode("", "");
                break;
            case BmiLevel.OBESE_CLASS1:
                levelViewId = R.id.view_bmi_level_5;
                levelValue = getResources().getString(R.string.bmi_level_obese_class1);
                levelRange = StringDecoder.decode("", "");
                break;
            case BmiLevel.OBESE_CLASS2:
                levelViewId = R.id.view_bmi_level_6;
                levelValue = getResources().getString(R.string.bmi_level_obese_class2);
                levelRange = StringDecoder.decode("", "");
                break;
            case BmiLevel.OBESE_CLASS3:
                levelViewId = R.id.view_bmi_level_7;
                levelValue = getResources().getString(R.string.bmi_level_obese_class3);
                levelRange = StringDecoder.decode("", "");
                break;
        }
        binding.levelName.setText(levelValue);
        binding.levelRange.setText(levelRange);
        // The description is cleared on every level change.
        binding.levelDesc.setText("");

        ConstraintLayout.LayoutParams flagParams = (ConstraintLayout.LayoutParams) binding.levelFlag.getLayoutParams();
        // Constraining both the start and the end to the chosen level view centers the flag
        // horizontally over it.
        flagParams.startToStart = levelViewId;
        flagParams.endToEnd = levelViewId;
        // Setting the params back requests a new layout pass, so the flag moves on screen.
        binding.levelFlag.setLayoutParams(flagParams);
    }
}
