/*
 * Shows a confirm dialog before the app is left and reports the answer through ExitCallback. The
 * exit button sets answered, dismisses the dialog and calls onConfirm. Every other way out ends in
 * onDismiss, which calls onCancel because answered is still false. The answered flag makes sure a
 * single dialog sends at most one of the two callbacks.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogCommonBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.healthapp.R;

/**
 * Asks before the app is left with the back key.
 */
public class ExitDialogFragment extends BaseDialogFragment {

    /**
     * Exactly one of these two methods runs for each shown dialog, as long as a callback was
     * given.
     */
    public interface ExitCallback {
        void onConfirm();

        void onCancel();
    }

    private DialogCommonBinding binding;
    private ExitCallback callback;
    /**
     * Set before dismissing on exit, so that onDismiss can tell a confirmed exit from a cancel.
     */
    private boolean answered;

    /**
     * The callback is stored in a field, not in arguments, so it is lost if the fragment is
     * recreated. An exception thrown by show, for example after state has been saved, is only
     * printed, and then no dialog appears.
     */
    public static void show(FragmentManager fragmentManager, ExitCallback callback) {
        ExitDialogFragment fragment = new ExitDialogFragment();
        fragment.callback = callback;
        try {
            fragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onStayClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * answered must be true before the dismiss call, because the dismiss leads to onDismiss, and
     * onDismiss would otherwise also send onCancel.
     */
    private void onExitClick(View view) {
        answered = true;
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onConfirm();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The shared common layout is used here, with only the title set; the left button stays
        // and the right button exits.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_common, container, false);
        binding.tvTitle.setText(R.string.tip);
        binding.btnLeft.setOnClickListener(this::onStayClick);
        binding.btnRight.setOnClickListener(this::onExitClick);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // any way out but the exit button (stay, back key, outside touch) cancels
        if (!answered && callback != null) {
            callback.onCancel();
        }
        // Marks the dialog answered, so a second onDismiss call cannot send onCancel again.
        answered = true;
    }
}
