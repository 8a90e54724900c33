/*
 * A bottom sheet for picking body height. It keeps the value in centimetres whatever unit is
 * displayed. The unit buttons only write the height-unit setting, and the observed LiveData then
 * calls updateUnit, which marks the buttons and reloads the value view. Changes from that view
 * come back through onHeightChanged, where they are clamped, converted to centimetres and shown.
 * Confirm hands the centimetre value to the listener and dismisses. On resume an animated hint may
 * appear for two seconds.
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

import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.DialogBodyHeightPickerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.BodyHeightValueView;
import com.welvavik.pressure.healthapp.R;

import java.util.Locale;

public class BodyHeightDialogPicker extends BaseBottomSheetDialogFragment implements BodyHeightValueView.HeightChangeListener {
    public interface HeightSelectionListener{
        void onHeightSelected(float height);
    }

    private DialogBodyHeightPickerBinding binding;
    /**
     * Always in centimetres. show sets it before the view exists, and afterwards only
     * onHeightChanged changes it.
     */
    private float height = 0;
    private HeightSelectionListener callback;
    /**
     * Starts as CM but is overwritten by the first emission of the unit LiveData.
     */
    private @BodyHeightUnit int unit = BodyHeightUnit.CM;


    /**
     * The fields are set directly rather than through fragment arguments, so an instance the
     * system recreates starts with height 0 and no listener.
     */
    public static void show(@NonNull FragmentManager fragmentManager, float height, HeightSelectionListener callback) {
        BodyHeightDialogPicker dialog = new BodyHeightDialogPicker();
        dialog.height = height;
        dialog.callback = callback;
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    private void updateValueText() {
        // The value is converted out of centimetres only for display, so switching units changes
        // the text but not the stored height.
        binding.tvValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                (unit == BodyHeightUnit.CM ? height : UnitConverter.cmToFeet(height))));
    }

    private void updateUnit(Integer unit) {
        this.unit = unit;
        this.binding.btnUnitMetric.setSelected(unit == BodyHeightUnit.CM);
        this.binding.btnUnitImperial.setSelected(unit == BodyHeightUnit.FT);
        // The callback is registered again on every unit change. setValue gets the stored
        // centimetres plus a flag telling the view whether to treat them as metric.
        this.binding.valueView.setCallback(this);
        this.binding.valueView.setValue(height, unit == BodyHeightUnit.CM);
    }

    private void onConfirmClick(View view) {
        if (this.callback != null) {
            this.callback.onHeightSelected(height);
        }
        dismissAllowingStateLoss();
    }

    private static void selectMetric(View view) {
        AppSettings.getInstance().setHeightUnit(BodyHeightUnit.CM);
    }

    private static void selectImperial(View view) {
        AppSettings.getInstance().setHeightUnit(BodyHeightUnit.FT);
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBodyHeightPickerBinding.inflate(inflater, container, false);

        // These static handlers only change the setting. The buttons and value view follow through
        // the observer below, so a unit change made anywhere else also updates this sheet.
        binding.btnUnitMetric.setOnClickListener(BodyHeightDialogPicker::selectMetric);
        binding.btnUnitImperial.setOnClickListener(BodyHeightDialogPicker::selectImperial);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);

        // Observed with the fragment as lifecycle owner. Every emission, including the current
        // value when observing starts, runs updateUnit.
        AppSettings.getInstance().liveData.getHeightUnit().observe(this, this::updateUnit);

        return binding.getRoot();
    }

    @Override
    public void onHeightChanged(float height) {
        // The incoming value is in the displayed unit: centimetres in CM mode, feet otherwise. The
        // metric range is 1 to 250 cm, and a value outside it is clamped with a toast.
        if (unit == BodyHeightUnit.CM) {
            if (height < 1) {
                this.height = 1;
                Toast.makeText(getContext(), getString(R.string.valid_height_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else if (height > 250.0F) {
                this.height = 250.0F;
                Toast.makeText(getContext(), getString(R.string.valid_height_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else {
                this.height = height;
            }

        } else {
            // The feet bounds are 1 to 8, stored as centimetres. For example, 9 ft stores
            // feetToCm(8) and shows a toast, while 5.5 ft stores feetToCm(5.5).
            if (height < 1) {
                this.height = UnitConverter.feetToCm(1);
                Toast.makeText(getContext(), getString(R.string.valid_height_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else if (height > 8.0F) {
                this.height = UnitConverter.feetToCm(8.0F);
                Toast.makeText(getContext(), getString(R.string.valid_height_required, StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
            } else {
                this.height = UnitConverter.feetToCm(height);
            }

        }
        // Runs after clamping, so the text shows the stored value rather than the raw input.
        updateValueText();
    }

    private void hideHint() {
        // Returns early if the binding has not been inflated.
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
            // Detaching from the value view stops height changes from reaching this fragment after
            // its view is gone.
            binding.valueView.setCallback(null);
            binding.ivHint.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Whether the hint shows depends on the check-in setting for the weight/BMI function.
            // Any exception in this block is printed and ignored.
            boolean isHintSet = AppSettings.isCheckinEnabled(getContext(), MainFunctionID.WEIGHT_BMI);
            if (isHintSet) {
                this.binding.ivHint.setVisibility(View.VISIBLE);
                this.binding.ivHint.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_h));
                // hideHint runs 2000 ms later, stopping the animation and removing the hint.
                ThreadUtils.postDelayed(this::hideHint, 2000);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
