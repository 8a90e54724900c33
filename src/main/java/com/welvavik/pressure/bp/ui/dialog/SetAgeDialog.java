/*
 * A bottom sheet with a NumberPicker limited to ages 1 to 120, which starts at the age passed to
 * showDialog. The confirm button only hands the picked value to AgeListener and never dismisses
 * the sheet itself, so the owner of the listener has to dismiss it, as UserProfileDialogFragment
 * does. When the sheet is shown, configureBottomSheet sets it to open at full height and removes
 * drag-to-hide.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.healthapp.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SetAgeDialog extends BottomSheetDialogFragment {

    public interface AgeListener {
        void onAgeSet(int age);
    }

    /**
     * These bounds are inclusive. They limit both what the picker allows and which incoming age is
     * used as the start value.
     */
    private static final int MIN_AGE = 1;
    private static final int MAX_AGE = 120;

    private AgeListener listener;
    private int age;
    private NumberPicker agePicker;


    /**
     * Configure bottom sheet dialog.
     *
     * @param dialogInterface the dialog.
     */
    private static void configureBottomSheet(DialogInterface dialogInterface) {
        // The view with this Material id is the sheet container inside a BottomSheetDialog. The
        // cast only works because this fragment is a BottomSheetDialogFragment.
        View bottomSheet = ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior  = BottomSheetBehavior.from(bottomSheet);
        // Setting the peek height to the sheet's measured height makes the collapsed state show
        // the whole content, so the sheet opens fully. The call runs from the show listener, after
        // layout, because the height is 0 before that.
        behavior.setPeekHeight(bottomSheet.getHeight());
        behavior.setHideable(false);
        // The layout request on the grandparent makes the new peek height take effect at once.
        bottomSheet.getParent().getParent().requestLayout();
    }

    /**
     * The click does not dismiss the sheet, so the sheet stays open until the listener closes it.
     */
    private void onConfirmClicked(View view) {
        if (listener != null) {
            listener.onAgeSet(agePicker.getValue());
        }
    }

    /**
     * The dialog is returned even when show threw, so the caller can still attach a listener.
     * Setting the listener after show works because the listener is only read on click.
     */
    public static SetAgeDialog showDialog(FragmentManager fragmentManager, int age) {
        SetAgeDialog dialog = new SetAgeDialog();
        dialog.age = age;
        try {
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(fragmentManager, "");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    public void setListener(AgeListener listener) {
        this.listener = listener;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bottom_set_age, container, false);

        // The dialog already exists during onCreateView, so the show listener can be attached
        // here. It runs once the sheet has been laid out.
        getDialog().setOnShowListener(dialogInterface -> configureBottomSheet(dialogInterface));

        agePicker = view.findViewById(R.id.age_picker);
        agePicker.setMinValue(MIN_AGE);
        agePicker.setMaxValue(MAX_AGE);
        // Without wrapping, scrolling past 120 does not jump back to 1.
        agePicker.setWrapSelectorWheel(false);
        // An age outside 1..120, such as 0 for a profile with no age, is not applied. The picker
        // then stays at MIN_AGE, because setting the minimum raises its default value to 1.
        if (age >= MIN_AGE && age <= MAX_AGE) {
            agePicker.setValue(age);
        }

        view.findViewById(R.id.confirm_button).setOnClickListener(this::onConfirmClicked);

        return view;
    }
}
