/*
 * A two-button confirmation dialog that shows a title and a message from string resources and
 * reports which button was pressed. newInstance writes the listener and resource ids straight into
 * instance fields before the dialog is shown. onCreateView then copies those ids into the inflated
 * views and wires the buttons. Each button handler passes its fixed result code to the listener
 * and closes the dialog.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.databinding.DialogCommonBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.bp.ui.common.DialogResultListener;
import com.welvavik.pressure.healthapp.R;

public class CommonDialogFragment extends BaseDialogFragment {

    /**
     * Assigned in onCreateView; stays null until the view has been inflated.
     */
    private DialogCommonBinding binding;
    /**
     * These defaults apply only when the fragment is built without newInstance, because the
     * factory always overwrites both.
     */
    @StringRes
    private int titleRes = R.string.tip;
    @StringRes
    private int messageRes = R.string.tip_item_delete;

    private DialogResultListener listener;

    /**
     * The left button reports 0 and the right button reports 1. The listener is optional, and the
     * dialog is dismissed in either case. The state-loss variant avoids a throw if the host has
     * already saved its state.
     */
    private void onLeftButtonClick(View view) {
        if(listener != null) {
            listener.onResult(0);
        }
        dismissAllowingStateLoss();
    }

    private void onRightButtonClick(View view) {
        if(listener != null) {
            listener.onResult(1);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Stores the arguments directly on the new instance; they are read later in onCreateView.
     */
    public static CommonDialogFragment newInstance(@StringRes int title, @StringRes int message, DialogResultListener listener) {
        CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
        commonDialogFragment.listener = listener;
        commonDialogFragment.titleRes = title;
        commonDialogFragment.messageRes = message;
        return commonDialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the dialog framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_common, container, false);

        binding.tvTitle.setText(titleRes);
        binding.tvMessage.setText(messageRes);

        binding.btnLeft.setOnClickListener(this::onLeftButtonClick);
        binding.btnRight.setOnClickListener(this::onRightButtonClick);

        return binding.getRoot();
    }

    /**
     * Only delegates to the base class; all view setup happens in onCreateView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
