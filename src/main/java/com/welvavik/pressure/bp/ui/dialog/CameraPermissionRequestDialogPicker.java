/*
 * A bottom sheet asking the user to allow camera use, with a single Allow button that calls the
 * listener and then dismisses. onStart turns off back-press and outside-tap cancelling and
 * drag-to-hide, which leaves Allow as the user's way to close it.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogCameraPermissionPickerBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.healthapp.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class CameraPermissionRequestDialogPicker extends BaseBottomSheetDialogFragment {

    public interface PermissionRequestListener {
        void onAllow();
    }

    private DialogCameraPermissionPickerBinding binding;
    /**
     * Set only by show. An instance the system recreates has no callback, and Allow then just
     * dismisses.
     */
    private PermissionRequestListener callback;

    public static void show(@NonNull FragmentManager fragmentManager, PermissionRequestListener callback) {
        CameraPermissionRequestDialogPicker dialog = new CameraPermissionRequestDialogPicker();
        dialog.callback = callback;
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogCameraPermissionPickerBinding.inflate(inflater, container, false);
        setupListeners();
        return binding.getRoot();
    }

    private void setupListeners() {
        binding.btnAllow.setOnClickListener(this::onAllowClick);
    }

    private void onAllowClick(View view) {
        if (callback != null) {
            callback.onAllow();
        }
        // Dismisses after the callback runs, allowing state loss so the tap still closes the sheet
        // if state was already saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog and its sheet view exist by then.
        setCancelable(false);
        if (getDialog() != null) {
            // design_bottom_sheet is the Material library's id for the bottom sheet container,
            // which BottomSheetBehavior is attached to.
            View bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setHideable(false);
            }
        }
    }
}
