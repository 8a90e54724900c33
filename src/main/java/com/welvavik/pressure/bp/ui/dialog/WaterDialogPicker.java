/*
 * Bottom-sheet picker for a water volume, used either for a bottle size or for a daily goal. The
 * two static show methods set the amount, listener and mode on a new instance before showing it.
 * The unit buttons only write the unit to AppSettings, and the observed unit LiveData then calls
 * updateUnit, which highlights the buttons and hands the amount to the WaterValueView. Values from
 * that view return through onValueChanged and are stored in millilitres. Confirm passes that
 * amount to the listener, dismisses, and clears the water-tracker check-in that onResume checks
 * before playing the hint.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.DialogWaterPickerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.WaterValueView;
import com.welvavik.pressure.healthapp.R;

import java.util.Locale;

public class WaterDialogPicker extends BaseBottomSheetDialogFragment implements WaterValueView.ValueCallback {

    private DialogWaterPickerBinding binding;
    private OnWaterSelectedListener callback;
    /**
     * Held in millilitres whatever unit is shown, because onValueChanged converts ounce input back
     * before storing it.
     */
    private float waterAmount = 0f;
    @WaterCapacityUnit private int unit = WaterCapacityUnit.ML;
    /**
     * True shows the daily-goal title and false the bottle-size title; it is set only by the show
     * methods, before the view is created.
     */
    private boolean dailyGoalMode;

    /**
     * The fields are assigned directly on the instance rather than through arguments, so a
     * fragment that the system recreates with its no-arg constructor starts from the field
     * defaults.
     */
    public static void showBottleSizePicker(FragmentManager fragmentManager, float bottleAmount, OnWaterSelectedListener callback) {
        WaterDialogPicker fragment = new WaterDialogPicker();
        fragment.waterAmount = bottleAmount;
        fragment.callback = callback;
        fragment.dailyGoalMode = false;
        fragment.setStyle(
                DialogFragment.STYLE_NORMAL,
                com.welvavik.pressure.healthapp.R.style.TransparentBottomSheetDialog
        );
        fragment.show(fragmentManager, "");
    }

    public static void showDailyGoalPicker(FragmentManager fragmentManager, float dailyGoal, OnWaterSelectedListener callback) {
        WaterDialogPicker fragment = new WaterDialogPicker();
        fragment.waterAmount = dailyGoal;
        fragment.callback = callback;
        fragment.dailyGoalMode = true;
        fragment.setStyle(
                DialogFragment.STYLE_NORMAL,
                com.welvavik.pressure.healthapp.R.style.TransparentBottomSheetDialog
        );
        fragment.show(fragmentManager, "");
    }

    /**
     * Stores the unit only; the LiveData observer registered in onCreateView then calls
     * updateUnit, which refreshes the buttons and the value view. The View parameter lets it serve
     * as a click listener by method reference.
     */
    private static void selectMlUnit(View view) {
        AppSettings.getInstance().setWaterCapacityUnit(WaterCapacityUnit.ML);
    }

    private static void selectOzUnit(View view) {
        AppSettings.getInstance().setWaterCapacityUnit(WaterCapacityUnit.OZ);
    }

    private void updateValueText() {
        // Shows waterAmount unchanged in ML mode and converted through mlToOz otherwise, formatted
        // with the default locale.
        binding.valueText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), unit == WaterCapacityUnit.ML ? waterAmount : UnitConverter.mlToOz(waterAmount)));
    }

    private void hideHintAnimation() {
        // Runs from the delayed post scheduled in onResume, and returns without touching views if
        // binding was never set.
        if (binding == null) {
            return;
        }
        binding.hintView.clearAnimation();
        binding.hintView.setVisibility(View.GONE);
    }

    /**
     * The listener receives millilitres regardless of the shown unit. After dismissing, the
     * water-tracker check-in is disabled if it is enabled, which is the same flag onResume tests
     * before playing the hint.
     */
    private void onConfirmClick(View view) {
        if (callback != null) {
            callback.onWaterAmountChosen(waterAmount);
        }
        dismissAllowingStateLoss();
        if (AppSettings.isCheckinEnabled(getContext(), MainFunctionID.WATER_TRACKER)) {
            AppSettings.disableCheckin(getContext(), MainFunctionID.WATER_TRACKER);
        }
    }

    /**
     * Runs each time the observed unit is delivered. The callback is set before setWaterValue so
     * the view can report values through onValueChanged, and the boolean tells the view whether to
     * work in millilitres.
     */
    private void updateUnit(@WaterCapacityUnit Integer unit) {
        this.unit = unit;
        binding.btnMl.setSelected(unit == WaterCapacityUnit.ML);
        binding.btnOz.setSelected(unit == WaterCapacityUnit.OZ);

        binding.waterValueView.setCallback(this);
        binding.waterValueView.setWaterValue(waterAmount, unit == WaterCapacityUnit.ML);
    }

    @Override public void onValueChanged(float value) {
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(value);

        // The value arrives in the shown unit, so in OZ mode it passes through ozToMl and
        // waterAmount stays in millilitres.
        waterAmount = unit == WaterCapacityUnit.ML ? value : UnitConverter.ozToMl(value);
        updateValueText();
    }

    @Nullable @Override public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = DialogWaterPickerBinding.inflate(inflater, container, false);
        // The title depends only on dailyGoalMode.
        binding.titleText.setText(dailyGoalMode ? R.string.daily_water_goal : R.string.your_bottle_size);
        binding.btnMl.setOnClickListener(WaterDialogPicker::selectMlUnit);
        binding.btnOz.setOnClickListener(WaterDialogPicker::selectOzUnit);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);

        // The first delivered unit triggers updateUnit, and that is what first feeds waterAmount
        // into the WaterValueView.
        AppSettings.getInstance().liveData.getWaterCapacityUnit().observe(this, this::updateUnit);
        return binding.getRoot();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Detaches this fragment from the value view so it stops receiving onValueChanged, and
            // stops any hint animation that is still running.
            binding.waterValueView.setCallback(null);
            binding.hintView.clearAnimation();
        }
    }

    @Override public void onResume() {
        super.onResume();
        try {
            // On each resume while the check-in is enabled, the hint is shown, translate_h is
            // played and hideHintAnimation is scheduled 2000 ms later. Any exception is printed
            // and swallowed so the dialog still opens.
            if (AppSettings.isCheckinEnabled(getContext(), MainFunctionID.WATER_TRACKER)) {
                binding.hintView.setVisibility(View.VISIBLE);
                binding.hintView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_h));
                ThreadUtils.postDelayed(this::hideHintAnimation, 2000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the chosen amount in millilitres.
     */
    public interface OnWaterSelectedListener {
        void onWaterAmountChosen(float amount);
    }
}
