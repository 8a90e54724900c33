/*
 * A bottom sheet that shows measuring guidance in one of two variants, chosen by the remeasure
 * flag. show stores the flag and the callback, applies the transparent bottom-sheet style and
 * shows the sheet. onCreateView inflates the layout and lets updateContent pick the title, the
 * HTML description and the button label for the chosen variant. The button calls back and then
 * dismisses.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogMeasureGuideBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.healthapp.R;

public class MeasureGuideDialogFragment extends BaseBottomSheetDialogFragment {

    private DialogMeasureGuideBinding binding;
    private boolean remeasure = false;
    private MeasureGuideCallback listener;

    private void updateContent() {
        // When remeasure is true: remeasure_tips, check_out_tips and remeasure. Otherwise:
        // measure_tips, finder_turns_red and got_it. The description is parsed with Html.fromHtml
        // so markup in the string is rendered.
        binding.tvGuideTitle.setText(remeasure ? R.string.remeasure_tips : R.string.measure_tips);
        binding.tvGuideDesc.setText(Html.fromHtml(getString(remeasure ? R.string.check_out_tips : R.string.finder_turns_red)));
        binding.btnNext.setText(remeasure ? R.string.remeasure : R.string.got_it);
        binding.btnNext.setOnClickListener(this::onActionClick);
    }

    /**
     * The callback runs before the dismiss; with no listener the sheet simply closes.
     */
    private void onActionClick(View view) {
        if(listener != null) {
            listener.onAction();
        }
        dismissAllowingStateLoss();
    }


    public static void show(FragmentManager fragmentManager, boolean remeasure, MeasureGuideCallback callback) {
        MeasureGuideDialogFragment dialogFragment = new MeasureGuideDialogFragment();
        dialogFragment.remeasure = remeasure;
        dialogFragment.listener = callback;
        dialogFragment.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialogFragment.show(fragmentManager, "");
    }

    /**
     * Implemented by the caller to react when the guide button is tapped.
     */
    public interface MeasureGuideCallback {
        void onAction();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DialogMeasureGuideBinding.inflate(inflater, container, false);
        updateContent();

        return binding.getRoot();
    }
}
