/*
 * A bottom sheet for picking body weight. It keeps the value in kilograms whatever unit is shown.
 * Tapping a unit button writes only the weight-unit setting, and the observed LiveData drives
 * updateUnit, which marks the buttons and reloads the value view. Edits from that view return
 * through onWeightChanged, where they are clamped, converted to kilograms and displayed. Confirm
 * passes the kilogram value to the listener and dismisses. An animated hint may show for two
 * seconds on resume.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.DialogBodyWeightPickerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.BodyWeightValueView;
import com.welvavik.pressure.healthapp.R;

import java.util.Locale;

public class BodyWeightDialogPicker extends BaseBottomSheetDialogFragment implements BodyWeightValueView.WeightListener {
    public interface WeightSelectionListener {
        void onWeightSelected(float weight);
    }

    /**
     * Always in kilograms. show sets it first, and afterwards only onWeightChanged changes it.
     */
    private float weight = 0;
    /**
     * Starts as KG until the unit LiveData delivers its first value.
     */
    private @BodyWeightUnit int unit = BodyWeightUnit.KG;
    private DialogBodyWeightPickerBinding binding;
    private WeightSelectionListener callback;

    /**
     * The weight and listener are assigned as plain fields, not arguments, so an instance the
     * system recreates has weight 0 and no listener.
     */
    public static void show(@NonNull FragmentManager fragmentManager, float weight, WeightSelectionListener callback) {
        BodyWeightDialogPicker dialog = new BodyWeightDialogPicker();
        dialog.weight = weight;
        dialog.callback = callback;
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    private void updateValueText() {
        // Only the display is converted to pounds. The stored kilograms stay the same across unit
        // switches.
        binding.tvValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                (unit == BodyWeightUnit.KG ? weight : UnitConverter.kgToLb(weight))));
    }

    private void updateUnit(Integer unit) {
        this.unit = unit;
        this.binding.btnUnitMetric.setSelected(unit == BodyWeightUnit.KG);
        this.binding.btnUnitImperial.setSelected(unit == BodyWeightUnit.LB);
        this.binding.valueView.setCallback(this);
        // setWeight receives the stored kilograms and a flag telling the view whether the current
        // unit is metric. The callback is set again each time.
        this.binding.valueView.setWeight(weight, unit == BodyWeightUnit.KG);
    }

    private void onConfirmClick(View view) {
        if (this.callback != null) {
            this.callback.onWeightSelected(weight);
        }
        dismissAllowingStateLoss();
    }

    private static void selectMetric(View view) {
        AppSettings.getInstance().setWeightUnit(BodyWeightUnit.KG);
    }

    private static void selectImperial(View view) {
        AppSettings.getInstance().setWeightUnit(BodyWeightUnit.LB);
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBodyWeightPickerBinding.inflate(inflater, container, false);

        // The handlers only write the setting. The observer below applies the change, including
        // changes made outside this sheet.
        binding.btnUnitMetric.setOnClickListener(BodyWeightDialogPicker::selectMetric);
        binding.btnUnitImperial.setOnClickListener(BodyWeightDialogPicker::selectImperial);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);

        // Each emission, starting with the current unit, runs updateUnit while the fragment's
        // lifecycle is active.
        AppSettings.getInstance().liveData.getWeightUnit().observe(this, this::updateUnit);

        return binding.getRoot();
    }

    @Override
    public void onWeightChanged(float value) {
        // The value arrives in the displayed unit. The kilogram range is 1 to 250, and a value
        // outside it is clamped with a toast.
        if (unit == BodyWeightUnit.KG) {
            if (value < 1) {
                this.weight = 1;
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else if (value > 250.0F) {
                this.weight = 250.0F;
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else {
                this.weight = value;
            }

        } else {
            // The pound bounds are 1 to 550, stored as kilograms. For example, 600 lb stores
            // lbToKg(550) and shows a toast, while 150 lb stores lbToKg(150).
            if (value < 1) {
                this.weight = UnitConverter.lbToKg(1);
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else if (value > 550.0F) {
                this.weight = UnitConverter.lbToKg(550.0F);
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else {
                this.weight = UnitConverter.lbToKg(value);
            }
        }
        // Refreshed after clamping, so the text reflects the stored weight rather than the raw
        // input.
        updateValueText();
    }

    private void hideHint() {
        // Does nothing if the binding was never inflated.
        if (null == binding) {
            return;
        }

        binding.ivHint.clearAnimation();
        binding.ivHint.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Removing the callback keeps the value view from reporting into this fragment once
            // its view is destroyed.
            binding.valueView.setCallback(null);
            binding.ivHint.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The hint depends on the check-in setting for the weight/BMI function. Exceptions
            // here are printed and swallowed.
            boolean isHintSet = AppSettings.isCheckinEnabled(getContext(), MainFunctionID.WEIGHT_BMI);
            if (isHintSet) {
                this.binding.ivHint.setVisibility(View.VISIBLE);
                this.binding.ivHint.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_h));
                // After 2000 ms, hideHint clears the animation and hides the hint.
                ThreadUtils.postDelayed(this::hideHint, 2000);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
