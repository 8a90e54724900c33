/*
 * Bottom sheet dialog that edits the three thresholds splitting blood sugar readings of one
 * measuring state into four bands. The thresholds stay in mg/dL in targetValues, loaded from
 * AppSettings for the state passed to show. The text watchers convert typed numbers from the
 * selected unit into mg/dL, and updateRangeDisplay recolours invalid fields and enables saving
 * only when low, mid and high are in order within 18 to 630 mg/dL. The unit buttons write the unit
 * setting, and the observer on that setting rewrites every field in the new unit. Save checks the
 * bounds again before storing the range and closing.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.common.TextWatcherAdapter;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.databinding.DialogEditTargetRangeBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.healthapp.R;

import java.util.Locale;

public class EditTargetDialogFragment extends BaseBottomSheetDialogFragment {
    /**
     * Argument key under which show stores the state, so the state survives the dialog being
     * recreated.
     */
    private static final String ARG_STATE = "state";

    @BloodSugarState
    private int state = BloodSugarState.FASTING;
    @BloodSugarUnit
    private int unit = BloodSugarUnit.MG_DL;
    
    /**
     * Low, mid and high thresholds in mg/dL, whatever unit is displayed. Every watcher and both
     * display methods use indexes 0 to 2.
     */
    private float[] targetValues;

    private DialogEditTargetRangeBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogEditTargetRangeBinding.inflate(inflater, container, false);
        // The state has to be read here, before onViewCreated calls setupListeners, because the
        // range to load depends on it. After recreation the arguments are the only source, since
        // the field value set by show is gone.
        state = requireArguments().getInt(ARG_STATE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
    }

    private void updateRangeDisplay() {
        // Stored values are mg/dL, so the mmol/L display divides by 18: a high of 126 shows as 7.
        float factor = unit == BloodSugarUnit.MG_DL ? 1.0f : 18.0f;

        // Get colors
        int invalidColor = getResources().getColor(R.color.blue_color_f3);
        int validColor = getResources().getColor(R.color.text_color);

        // Update labels first
        binding.lowLabel.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), targetValues[0] / factor));
        binding.midLabel.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), targetValues[1] / factor));
        binding.highLabel.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), targetValues[2] / factor));

        // Validate low value (should be >= 18 and less than mid value)
        boolean lowValid = targetValues[0] >= 18 && targetValues[0] < targetValues[1];

        // Validate mid value (should be greater than low but less than high)
        boolean midValid = targetValues[1] > targetValues[0] && targetValues[1] < targetValues[2];

        // Validate high value (should be greater than mid but less than or equal to 630)
        boolean highValid = targetValues[2] > targetValues[1] && targetValues[2] <= 630;

        // Update text colors
        binding.lowInput.setTextColor(lowValid ? validColor : invalidColor);
        binding.lowLabel.setTextColor(lowValid ? validColor : invalidColor);
        binding.midInput.setTextColor(midValid ? validColor : invalidColor);
        binding.midLabel.setTextColor(midValid ? validColor : invalidColor);
        binding.highInput.setTextColor(highValid ? validColor : invalidColor);
        binding.highLabel.setTextColor(highValid ? validColor : invalidColor);

        // Update save button state
        binding.saveButton.setEnabled(lowValid && midValid && highValid);
    }

    private void setupListeners() {
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        // targetValues is loaded before the unit observer is added at the end of this method,
        // because onUnitChanged reads it.
        binding.saveButton.setOnClickListener(this::onSaveClick);

        // Initialize target values
        targetValues = AppSettings.getBloodSugarRange(getContext(), state);

        // Set state title
        binding.titleText.setText(HealthIndicatorUtils.getBloodSugarStateText(App.context(), state));

        // Setup input fields
        binding.lowInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Typed text is in the displayed unit. Multiplying by the factor stores mg/dL, so
                // 5.5 mmol/L becomes 99.
                float factor = unit == BloodSugarUnit.MG_DL ? 1.0f : 18.0f;
                float newValue = targetValues[0];
                
                // Empty or non-numeric text makes parsing fail and keeps the previous value, so
                // the range is not redrawn.
                try {
                    newValue = Float.parseFloat(s.toString()) * factor;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                
                // The 0.001 tolerance ignores text that parses back to the stored value, such as
                // when updateUnitViews rewrites the field. Only a real change is stored and
                // redrawn.
                if (Math.abs(newValue - targetValues[0]) > 0.001) {
                    targetValues[0] = newValue;
                    updateRangeDisplay();
                }
            }
        });

        // Same conversion and tolerance as the low field, applied to index 1.
        binding.midInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                float factor = unit == BloodSugarUnit.MG_DL ? 1.0f : 18.0f;
                float newValue = targetValues[1];
                
                try {
                    newValue = Float.parseFloat(s.toString()) * factor;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (Math.abs(newValue - targetValues[1]) > 0.001) {
                    targetValues[1] = newValue;
                    updateRangeDisplay();
                }
            }
        });

        // Same again for index 2, the high threshold.
        binding.highInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                float factor = unit == BloodSugarUnit.MG_DL ? 1.0f : 18.0f;
                float newValue = targetValues[2];
                
                try {
                    newValue = Float.parseFloat(s.toString()) * factor;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (Math.abs(newValue - targetValues[2]) > 0.001) {
                    targetValues[2] = newValue;
                    updateRangeDisplay();
                }
            }
        });

        // Unit change listeners
        binding.mgDlButton.setOnClickListener(EditTargetDialogFragment::onMgDlClick);
        // Both unit buttons only write the setting. The observer below applies the change here and
        // for any other observer of the setting.
        binding.mmolLButton.setOnClickListener(EditTargetDialogFragment::onMmolLClick);

        // The observer calls updateUnitViews, which fills the inputs and so fires the watchers
        // above.
        AppSettings.getInstance().liveData.getBloodSugarUnit().observe(this, this::onUnitChanged);
    }

    private void onSaveClick(View v) {
        try {
            // The bounds from updateRangeDisplay are checked again here, because that method only
            // colours the fields and sets the button.
            boolean isValid = targetValues[0] >= 18 && 
                             targetValues[1] > targetValues[0] && 
                             targetValues[1] < targetValues[2] &&
                             targetValues[2] <= 630;

            if (!isValid) {
                // The toast text takes one of two decoded strings, chosen by the current unit.
                Toast.makeText(
                    getContext(),
                    getString(R.string.input_toast, 
                        unit == BloodSugarUnit.MG_DL ? 
                            StringDecoder.decode("", "") : StringDecoder.decode("", "")),
                    Toast.LENGTH_SHORT
                ).show();
                return;
            }

            // Save changes
            AppSettings.getInstance().setBloodSugarRange(state, targetValues);
            // Allowing state loss lets the dismissal go through even after the host's state has
            // been saved.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCancelClick(View v) {
        dismissAllowingStateLoss();
    }

    private static void onMgDlClick(View v) {
        AppSettings.getInstance().setBloodSugarUnit(BloodSugarUnit.MG_DL);
    }

    private static void onMmolLClick(View v) {
        AppSettings.getInstance().setBloodSugarUnit(BloodSugarUnit.MMOL_L);
    }

    /**
     * Called with the current unit when observing starts, and again on each later change of the
     * setting.
     */
    private void onUnitChanged(Integer unit) {
        this.unit = unit;
        updateUnitViews();
    }

    public static void show(FragmentManager fm, @BloodSugarState int state) {
        try {
            EditTargetDialogFragment f = new EditTargetDialogFragment();
            // The state is set both on the field and in the arguments. Only the arguments survive
            // if the system recreates the dialog.
            f.state = state;
            Bundle args = new Bundle();
            args.putInt(ARG_STATE, state);
            f.setArguments(args);
            f.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            f.show(fm, StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateUnitViews() {
        // Switching units leaves targetValues unchanged and only re-renders it: a mid of 99 mg/dL
        // shows as 5.5 in mmol/L.
        boolean isMgDl = unit == BloodSugarUnit.MG_DL;
        binding.mgDlButton.setSelected(isMgDl);
        binding.mmolLButton.setSelected(!isMgDl);
        
        // Update values
        binding.lowInput.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), targetValues[0] / (isMgDl ? 1.0f : 18.0f)));
        binding.lowLabel.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), targetValues[0] / (isMgDl ? 1.0f : 18.0f)));
        
        binding.midInput.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), targetValues[1] / (isMgDl ? 1.0f : 18.0f)));
        binding.midLabel.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), targetValues[1] / (isMgDl ? 1.0f : 18.0f)));
        
        binding.highLabel.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), targetValues[2] / (isMgDl ? 1.0f : 18.0f)));
        binding.highInput.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), targetValues[2] / (isMgDl ? 1.0f : 18.0f)));

        // Update input filters
        binding.lowInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The length limit is 5 characters for mg/dL and 4 for mmol/L, counting digits and the
        // decimal point.
        binding.lowInput.setFilters(new InputFilter[] { 
            new InputFilter.LengthFilter(isMgDl ? 5 : 4)
        });

        binding.midInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.midInput.setFilters(new InputFilter[] { 
            new InputFilter.LengthFilter(isMgDl ? 5 : 4)
        });

        binding.highInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.highInput.setFilters(new InputFilter[] { 
            new InputFilter.LengthFilter(isMgDl ? 5 : 4)
        });
    }
}
