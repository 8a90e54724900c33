/*
 * Bottom sheet that edits a single name and hands it back through a callback. showDialog stores
 * the starting name and shows the sheet, returning the instance so the caller can attach the
 * callback with setCallback. onCreateView prefills the field, copies every edit into name and
 * enables confirm only while that text is non-empty. Once shown, the sheet opens at its full
 * height and cannot be swiped away.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogBottomSetNameBinding;
import com.welvavik.pressure.healthapp.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SetNameDialog extends BottomSheetDialogFragment {

    public interface NameCallback {
        void onNameSet(String name);
    }

    private NameCallback callback;
    /**
     * Starting text from showDialog, then replaced by the raw, untrimmed text after every edit; it
     * drives the confirm button state.
     */
    private String name;
    private DialogBottomSetNameBinding binding;


    /**
     * Configure bottom sheet dialog.
     *
     * @param dialogInterface the dialog.
     */
    private static void configureBottomSheet(DialogInterface dialogInterface) {
        // Called from the show listener, once the sheet has a laid-out height. Using that height
        // as the peek height opens it fully, and the grandparent relayout applies the change.
        // Assumes the dialog is a BottomSheetDialog.
        View bottomSheet = ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior  = BottomSheetBehavior.from(bottomSheet);
        behavior.setPeekHeight(bottomSheet.getHeight());
        behavior.setHideable(false);
        bottomSheet.getParent().getParent().requestLayout();
    }

    /**
     * Sends the trimmed text but does not dismiss. Whitespace-only input passes the enable check,
     * which uses untrimmed text, and arrives here as an empty string.
     */
    private void onConfirmClicked(View view) {
        if (callback != null) {
            callback.onNameSet(binding.nameEdit.getText().toString().trim());
        }
    }

    /**
     * Errors from show are printed and swallowed, so the returned dialog may never have been
     * shown. The callback is attached afterwards, on the returned instance.
     */
    public static SetNameDialog showDialog(FragmentManager fragmentManager , String name) {
        SetNameDialog dialog = new SetNameDialog();
        dialog.name = name;
        try {
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(fragmentManager, "");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    private void updateConfirmEnabled() {
        if (!TextUtils.isEmpty(name) && name.length() > 0) {
            binding.confirmButton.setEnabled(true);
        } else {
            binding.confirmButton.setEnabled(false);
        }
    }


    public void setCallback(NameCallback callback) {
        this.callback = callback;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBottomSetNameBinding.inflate(inflater, container, false);

        // Sizing waits for the show event because the sheet has no height before layout.
        getDialog().setOnShowListener(dialogInterface -> configureBottomSheet(dialogInterface));


        if (!TextUtils.isEmpty(name)) {
            binding.nameEdit.setText(name);
        }
        binding.nameEdit.setFocusable(true);
        binding.nameEdit.setFocusableInTouchMode(true);
        binding.nameEdit.requestFocus();

        // Sets the button state from the prefilled name before the watcher exists, so an empty
        // start leaves confirm disabled.
        updateConfirmEnabled() ;

        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: clearing the field empties name and disables confirm; typing "a"
                // enables it again.
                name = s.toString();
                updateConfirmEnabled();
            }
        });

        binding.confirmButton.setOnClickListener(this::onConfirmClicked);

        return binding.getRoot();
    }
}
