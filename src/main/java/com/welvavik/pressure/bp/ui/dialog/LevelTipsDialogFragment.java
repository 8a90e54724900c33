/*
 * A bottom-sheet legend listing the level categories for one measurement type. Each row shows a
 * level icon, a level name and the range for that level. show stores the type on a new instance,
 * applies the transparent bottom-sheet style and shows it. onCreateView clears the tips container
 * and inflates one row per level for the chosen type: six for blood pressure, three for heart rate
 * and eight for BMI. Any other type leaves the list empty. The OK button only dismisses.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.databinding.DialogLevelTipsBinding;
import com.welvavik.pressure.bp.databinding.ViewLevelTipItemBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

public class LevelTipsDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * Package-private; assigned in onCreateView.
     */
    DialogLevelTipsBinding binding;

    /**
     * Defaults to blood pressure, so a sheet shown without setting the type lists the
     * blood-pressure levels.
     */
    @MainFunctionID
    private int type = MainFunctionID.BLOOD_PRESSURE;


    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * setStyle is called before show so the transparent style is in place when the dialog is
     * built. Exceptions from showing are caught and printed.
     */
    public static void show(FragmentManager manager, @MainFunctionID int type) {
        try {
            LevelTipsDialogFragment fragment = new LevelTipsDialogFragment();
            fragment.type = type;
            fragment.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            fragment.show(manager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false; the bottom-sheet framework attaches the returned root.
        binding = DialogLevelTipsBinding.inflate(inflater, container, false);
        binding.btnOk.setOnClickListener(this::onCloseClick);
        // Clears any existing children so that rows from the layout or an earlier inflation are
        // not left alongside the new ones.
        binding.lyTips.removeAllViews();
        // 0: blood pressure, 2: heart rate, 3: BMI; other types show no tips
        switch (type) {
            case MainFunctionID.BLOOD_PRESSURE:
                // Passing true attaches each row to lyTips as soon as it is inflated. Rows
                // therefore appear top to bottom in call order, starting here with the lowest
                // level. Each row sets the same three views: a level drawable, a level name and a
                // range text.
                ViewLevelTipItemBinding itemBindingBp0 = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                itemBindingBp0.levelView.setBackgroundResource(R.drawable.ic_level_bp_0);
                itemBindingBp0.level.setText(R.string.bp_level_hypotension);
                itemBindingBp0.levelRange.setText(R.string.bp_range_hypotension);

                // Drawable indices rise together with the row order: index 1 here, through index 5
                // in the last blood-pressure row.
                ViewLevelTipItemBinding itemBindingBp1 = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                itemBindingBp1.levelView.setBackgroundResource(R.drawable.ic_level_bp_1);
                itemBindingBp1.level.setText(R.string.bp_level_normal);
                itemBindingBp1.levelRange.setText(R.string.bp_range_normal);

                ViewLevelTipItemBinding itemBindingBp2 = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                itemBindingBp2.levelView.setBackgroundResource(R.drawable.ic_level_bp_2);
                itemBindingBp2.level.setText(R.string.bp_level_elevated);
                itemBindingBp2.levelRange.setText(R.string.bp_range_elevated);

                // Stage 1 comes before stage 2 and the hypertensive row, keeping the rows in
                // ascending severity.
                ViewLevelTipItemBinding itemBindingBp3 = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                itemBindingBp3.levelView.setBackgroundResource(R.drawable.ic_level_bp_3);
                itemBindingBp3.level.setText(R.string.bp_level_hypertension_stage1);
                itemBindingBp3.levelRange.setText(R.string.bp_range_hypertension_stage1);

                ViewLevelTipItemBinding itemBindingBp4 = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                itemBindingBp4.levelView.setBackgroundResource(R.drawable.ic_level_bp_4);
                itemBindingBp4.level.setText(R.string.bp_level_hypertension_stage2);
                itemBindingBp4.levelRange.setText(R.string.bp_range_hypertension_stage2);

                // The sixth and last blood-pressure row; after it, break stops the rows of the
                // other types from being added.
                ViewLevelTipItemBinding itemBindingBp5 = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                itemBindingBp5.levelView.setBackgroundResource(R.drawable.ic_level_bp_5);
                itemBindingBp5.level.setText(R.string.bp_level_hypertensive);
                itemBindingBp5.levelRange.setText(R.string.bp_range_hypertensive);

                break;
            case MainFunctionID.HEART_RATE:
                // Heart rate has three rows, ordered slow, normal, fast, with drawables hr_0 to
                // hr_2.
                ViewLevelTipItemBinding itemBindingHr0 = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                itemBindingHr0.levelView.setBackgroundResource(R.drawable.ic_level_hr_0);
                itemBindingHr0.level.setText(R.string.hr_level_slow);
                itemBindingHr0.levelRange.setText(R.string.hr_range_slow);

                // The middle row marks the normal heart-rate level.
                ViewLevelTipItemBinding itemBindingHr1 = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                itemBindingHr1.levelView.setBackgroundResource(R.drawable.ic_level_hr_1);
                itemBindingHr1.level.setText(R.string.hr_level_normal);
                itemBindingHr1.levelRange.setText(R.string.hr_range_normal);

                ViewLevelTipItemBinding itemBindingHr2 = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                itemBindingHr2.levelView.setBackgroundResource(R.drawable.ic_level_hr_2);
                itemBindingHr2.level.setText(R.string.hr_level_fast);
                itemBindingHr2.levelRange.setText(R.string.hr_range_fast);

                break;
            // BMI has eight rows, from the very severely underweight level up to obese class 3,
            // with drawables bmi_0 to bmi_7.
            case MainFunctionID.WEIGHT_BMI:
                ViewLevelTipItemBinding itemBindingBmi0 = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                itemBindingBmi0.levelView.setBackgroundResource(R.drawable.ic_level_bmi_0);
                itemBindingBmi0.level.setText(R.string.bmi_level_very_severely_underweight);
                // Unlike the other types, every BMI range text comes from StringDecoder and not
                // from a string resource.
                itemBindingBmi0.levelRange.setText(StringDecoder.decode("", ""));

                ViewLevelTipItemBinding itemBindingBmi1 = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                itemBindingBmi1.levelView.setBackgroundResource(R.drawable.ic_level_bmi_1);
                itemBindingBmi1.level.setText(R.string.bmi_level_severely_underweight);
                itemBindingBmi1.levelRange.setText(StringDecoder.decode("", ""));

                ViewLevelTipItemBinding itemBindingBmi2 = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                itemBindingBmi2.levelView.setBackgroundResource(R.drawable.ic_level_bmi_2);
                itemBindingBmi2.level.setText(R.string.bmi_level_underweight);
                itemBindingBmi2.levelRange.setText(StringDecoder.decode("", ""));

                ViewLevelTipItemBinding itemBindingBmi3 = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                itemBindingBmi3.levelView.setBackgroundResource(R.drawable.ic_level_bmi_3);
                // The fourth of the eight BMI rows is the normal level; three underweight rows
                // come before it.
                itemBindingBmi3.level.setText(R.string.bmi_level_normal);
                itemBindingBmi3.levelRange.setText(StringDecoder.decode("", ""));

                ViewLevelTipItemBinding itemBindingBmi4 = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                itemBindingBmi4.levelView.setBackgroundResource(R.drawable.ic_level_bmi_4);
                itemBindingBmi4.level.setText(R.string.bmi_level_overweight);
                itemBindingBmi4.levelRange.setText(StringDecoder.decode("", ""));

                ViewLevelTipItemBinding itemBindingBmi5 = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                itemBindingBmi5.levelView.setBackgroundResource(R.drawable.ic_level_bmi_5);
                // The last three BMI rows cover obese classes 1 to 3 in ascending order.
                itemBindingBmi5.level.setText(R.string.bmi_level_obese_class1);
                itemBindingBmi5.levelRange.setText(StringDecoder.decode("", ""));

                ViewLevelTipItemBinding itemBindingBmi6 = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                itemBindingBmi6.levelView.setBackgroundResource(R.drawable.ic_level_bmi_6);
                itemBindingBmi6.level.setText(R.string.bmi_level_obese_class2);
                itemBindingBmi6.levelRange.setText(StringDecoder.decode("", ""));

                ViewLevelTipItemBinding itemBindingBmi7 = ViewLevelTipItemBinding.inflate(inflater, binding.lyTips, true);
                itemBindingBmi7.levelView.setBackgroundResource(R.drawable.ic_level_bmi_7);
                itemBindingBmi7.level.setText(R.string.bmi_level_obese_class3);
                itemBindingBmi7.levelRange.setText(StringDecoder.decode("", ""));

                break;
        }
        // The root is returned with whatever rows the switch added, and none for an unmatched
        // type.
        return binding.getRoot();
    }

}
