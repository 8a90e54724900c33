/*
 * Shows a two-button dialog asking whether to save or discard edits. The title and both button
 * labels come from the caller, along with an optional entrance value for the native view.
 * showDialog stores these values on a fresh instance before showing it, and onCreateView copies
 * them into the views. Each button requests dismissal first and then calls its SaveEditingListener
 * method.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogSaveEditingBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;

/**
 * 保存/放弃 对话框
 */
public class SaveEditingDialogFragment extends BaseDialogFragment {
    private DialogSaveEditingBinding binding;
    private String title;
    private String positiveText;
    private String negativeText;
    private String entrance;  // 原生广告位
    private SaveEditingListener listener;

    public interface SaveEditingListener {
        void onPositive();
        void onNegative();
    }

    /**
     * The listener is optional; without one the button only closes the dialog.
     */
    private void onDiscardClicked(View view) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onNegative();
        }
    }

    private void onSaveClicked(View view) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onPositive();
        }
    }

    /**
     * A null or empty entrancePosition leaves the native view without an entrance. Exceptions from
     * show are printed and swallowed, so the dialog simply does not appear.
     */
    public static void showDialog(FragmentManager fragmentManager, String title, String posStr, String negStr, String entrancePosition, SaveEditingListener listener) {
        SaveEditingDialogFragment fragment = new SaveEditingDialogFragment();
        try {
            fragment.title = title;
            fragment.positiveText = posStr;
            fragment.negativeText = negStr;
            fragment.entrance = entrancePosition;
            fragment.listener = listener;
            fragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        binding = DialogSaveEditingBinding.inflate(inflater, parent, false);
        binding.btnDiscard.setOnClickListener(this::onDiscardClicked);
        binding.btnSave.setOnClickListener(this::onSaveClicked);
        // setup data
        binding.tvTitle.setText(title);
        binding.btnSave.setText(positiveText);
        binding.btnDiscard.setText(negativeText);
        // TextUtils.isEmpty treats both null and the empty string as empty, so setShowEntrance is
        // called only with a non-empty value.
        if (!TextUtils.isEmpty(entrance)) {
            binding.nativeView.setShowEntrance(entrance);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cancelable, so a back press or an outside tap closes the dialog without calling either
        // listener method.
        setCancelable(true);
    }
}
