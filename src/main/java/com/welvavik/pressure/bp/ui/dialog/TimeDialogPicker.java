/*
 * A bottom sheet that wraps DateTimePickView with a confirm button. Confirming reads the view's
 * five-value array, passes it to OnTimeSetListener and dismisses the sheet. The listener is kept
 * in a field, so it does not survive fragment recreation.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.DateTimePickView;
import com.welvavik.pressure.healthapp.R;

/**
 * Picks a record's date and time (year, month from 0, day, hour, minute), up to now.
 * DateTimePickView opens at the current time, and show() does not hand it the caller's dateTime, so that is not shown.
 */
public class TimeDialogPicker extends BaseBottomSheetDialogFragment {

    public interface OnTimeSetListener {
        void onTimeSet(int year, int month, int day, int hour, int minute);
    }

    private OnTimeSetListener listener;
    private DateTimePickView dateTimeView;

    /**
     * Exceptions from show, such as a call after state was saved, are printed and the picker is
     * not shown.
     */
    public static void show(int[] dateTime, @NonNull FragmentManager fragmentManager, OnTimeSetListener listener) {
        try {
            TimeDialogPicker picker = new TimeDialogPicker();
            picker.listener = listener;
            picker.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            picker.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Indices 0 to 4 of the array are passed to the listener arguments in order. The month
     * therefore stays 0-based, exactly as the view gives it.
     */
    private void onConfirmClick(View view) {
        int[] picked = dateTimeView.getDateTime();
        if (listener != null) {
            listener.onTimeSet(picked[0], picked[1], picked[2], picked[3], picked[4]);
        }
        // The listener runs before the dismiss, so it sees the value before the sheet closes.
        dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_time_picker, container, false);
        // dateTimeView is only valid after onCreateView. Confirm clicks cannot happen before that,
        // because the button lives in the same layout.
        dateTimeView = view.findViewById(R.id.date_time_view);
        view.findViewById(R.id.confirm_button).setOnClickListener(this::onConfirmClick);
        return view;
    }
}
