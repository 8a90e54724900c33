/*
 * A bottom sheet for choosing between the normal and professional measure modes, backed by the
 * app-wide settings. Tapping a mode writes it to AppSettings and does not change local state. The
 * sheet redraws its selection by observing the shared measure-mode live data, so the highlight
 * follows the stored value wherever that value was changed. The next button notifies the callback
 * and closes the sheet.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.MeasureMode;
import com.welvavik.pressure.bp.databinding.DialogMeasureModePickerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

import java.util.Locale;

public class MeasureModeDialogPicker extends BaseBottomSheetDialogFragment {

    private DialogMeasureModePickerBinding binding;
    private ModePickerCallback listener;

    private void setupViews() {
        // LiveData delivers its latest value once this fragment becomes active, so the stored mode
        // is highlighted on open.
        AppSettings.getInstance().liveData.getMeasureMode().observe(this, this::updateSelection);
        // The duration text is inserted into a resource format string, and the result is parsed as
        // HTML.
        binding.tvMeasureTimeNormal.setText(Html.fromHtml(String.format(Locale.getDefault(),getString(R.string.measure_time_sth_sec),StringDecoder.decode("", ""))));
        binding.tvMeasureTimeProfessional.setText(Html.fromHtml(String.format(Locale.getDefault(),getString(R.string.measure_time_sth_min),StringDecoder.decode("", ""))));
        binding.btnModeNormal.setOnClickListener(MeasureModeDialogPicker::selectFirstMode);
        binding.btnModeProfessional.setOnClickListener(MeasureModeDialogPicker::selectSecondMode);
        binding.btnNext.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Each button and its check icon come from the same comparison. For NORMAL or PROFESSIONAL
     * exactly one pair is marked; any other value marks neither.
     */
    private void updateSelection(Integer modeValue) {
        binding.btnModeNormal.setSelected(modeValue == MeasureMode.NORMAL);
        binding.btnModeProfessional.setSelected(modeValue == MeasureMode.PROFESSIONAL);
        binding.ivSelectNormal.setVisibility(modeValue == MeasureMode.NORMAL ? View.VISIBLE : View.GONE);
        binding.ivSelectProfessional.setVisibility(modeValue == MeasureMode.PROFESSIONAL ? View.VISIBLE : View.GONE);
    }

    /**
     * Static because it writes only to settings; the visible change arrives through the
     * updateSelection observer.
     */
    private static void selectFirstMode(View view) {
        AppSettings.getInstance().setMeasureMode(MeasureMode.NORMAL);
    }

    private static void selectSecondMode(View view) {
        AppSettings.getInstance().setMeasureMode(MeasureMode.PROFESSIONAL);
    }

    /**
     * The selected mode is not passed to the callback; the receiver reads it from settings.
     */
    private void onConfirmClick(View view) {
        if(listener != null) {
            listener.onConfirm();
        }
        dismissAllowingStateLoss();
    }

    /**
     * The callback and style are set before show, so both are in place when the view is created.
     */
    public static void show(FragmentManager fragmentManager, ModePickerCallback listener) {
        MeasureModeDialogPicker dialogPicker = new MeasureModeDialogPicker();
        dialogPicker.listener = listener;
        dialogPicker.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialogPicker.show(fragmentManager, "");
    }

    public interface ModePickerCallback {

        void onConfirm();
    }

    /**
     * setupViews must run after the inflate because it uses binding.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogMeasureModePickerBinding.inflate(inflater, container, false);
        setupViews();
        return binding.getRoot();
    }
}
