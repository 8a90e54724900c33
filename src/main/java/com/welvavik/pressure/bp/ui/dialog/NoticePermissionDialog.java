/*
 * Shows a bottom sheet explaining the notification permission, which the user can leave only by
 * tapping the next button. That button notifies ConfirmListener and closes the sheet. showDialog
 * sets the listener on a fresh instance and shows it. onStart then makes the dialog non-cancelable
 * and turns off swipe-to-hide, so back presses, outside taps and dragging down cannot dismiss it.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogNoticePermissionBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.healthapp.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 从底部弹出通知权限说明
 */
public class NoticePermissionDialog extends BaseBottomSheetDialogFragment {

    private DialogNoticePermissionBinding binding;
    private ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirmed();
    }

    /**
     * The listener runs before dismissal; with a null listener the tap only closes the sheet.
     */
    private void onConfirmClicked(View view) {
        if (listener != null) {
            listener.onConfirmed();
        }
        dismissAllowingStateLoss();
    }

    public static void showDialog(FragmentManager fragmentManager, ConfirmListener listener) {
        NoticePermissionDialog dialog = new NoticePermissionDialog();
        dialog.listener = listener;
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        binding = DialogNoticePermissionBinding.inflate(inflater, parent, false);
        binding.btnNext.setOnClickListener(this::onConfirmClicked);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart, when the dialog exists, and repeated on every start.
        setCancelable(false);
        Dialog d = getDialog();
        if (d != null) {
            // Looks up Material's design_bottom_sheet container; both null checks let this step be
            // skipped quietly if the dialog or that view is absent.
            View sheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (sheet != null) {
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
                // 禁止下滑隐藏 BottomSheet
                behavior.setHideable(false);
            }
        }
    }
}
