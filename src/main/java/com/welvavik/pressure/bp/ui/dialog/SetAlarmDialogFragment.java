/*
 * Bottom-sheet dialog for creating, editing or deleting a reminder alarm. The static show methods
 * build the fragment and give it an AlarmModel and a callback, and onCreateView seeds the hour,
 * minute and weekday state from that model. The pickers and day toggles then keep those fields
 * current as the user interacts. Save writes the chosen time and a seven-character weekday mask
 * back into the same model, queues the repository write and reports through the callback, while
 * delete removes the stored alarm by its record time. The sheet cannot be closed by back press or
 * swipe, and a finger hint animation appears after ad interaction and return visits.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.databinding.DialogSetAlarmBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.vellaria.ad.view.NativeViewMulti;

import java.util.Locale;

public class SetAlarmDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * Host callback. onSave receives the same AlarmModel instance the dialog mutated, onDelete
     * follows a confirmed delete, and onDismiss fires from this fragment's onDismiss, including
     * after save or delete.
     */
    public interface AlarmCallback {
        void onSave(AlarmModel alarmModel);
        void onDelete();
        void onDismiss();
    }

    private AlarmCallback callback;

    /**
     * Set directly by the show factories rather than through fragment arguments, so it is null on
     * an instance the system recreates.
     */
    private AlarmModel alarm;

    /**
     * Chosen time of day, 0–23 and 0–59. Seeded in onCreateView, updated by the picker change
     * listeners and read only on save.
     */
    private int hour;
    private int minute;

    DialogSetAlarmBinding binding;

    /**
     * Shared handler for all seven toggles. It flips the tapped toggle and mirrors its state into
     * selectedDays at that day's index, with Sunday at 0 and Monday through Saturday at 1 to 6.
     * Example: tapping an unselected Monday copies dayNames[1] into selectedDays[1], and tapping
     * it again stores an empty string there.
     */
    View.OnClickListener dayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == binding.mondayToggle) {
                binding.mondayToggle.setSelected(!binding.mondayToggle.isSelected());
                selectedDays[1] = binding.mondayToggle.isSelected() ? dayNames[1] : "";
            } else if (v == binding.tuesdayToggle) {
                binding.tuesdayToggle.setSelected(!binding.tuesdayToggle.isSelected());
                selectedDays[2] = binding.tuesdayToggle.isSelected() ? dayNames[2] : "";
            } else if (v == binding.wednesdayToggle) {
                binding.wednesdayToggle.setSelected(!binding.wednesdayToggle.isSelected());
                selectedDays[3] = binding.wednesdayToggle.isSelected() ? dayNames[3] : "";
            } else if (v == binding.thursdayToggle) {
                binding.thursdayToggle.setSelected(!binding.thursdayToggle.isSelected());
                selectedDays[4] = binding.thursdayToggle.isSelected() ? dayNames[4] : "";
            } else if (v == binding.fridayToggle) {
                binding.fridayToggle.setSelected(!binding.fridayToggle.isSelected());
                selectedDays[5] = binding.fridayToggle.isSelected() ? dayNames[5] : "";
            } else if (v == binding.saturdayToggle) {
                binding.saturdayToggle.setSelected(!binding.saturdayToggle.isSelected());
                selectedDays[6] = binding.saturdayToggle.isSelected() ? dayNames[6] : "";
            } else if (v == binding.sundayToggle) {
                binding.sundayToggle.setSelected(!binding.sundayToggle.isSelected());
                selectedDays[0] = binding.sundayToggle.isSelected() ? dayNames[0] : "";
            }
        }
    };
    /**
     * Per-day labels indexed Sunday=0 through Saturday=6, copied into selectedDays for selected
     * days.
     */
    private final String[] dayNames  = new String[]{
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
    };

    /**
     * Per-day selection state using the same indexes as dayNames; an empty entry means not
     * selected, which is what repeatDaysString tests. setupDayToggles overwrites it from the model
     * before the user can interact.
     */
    private final String[] selectedDays  = new String[]{
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
    };

    private boolean fixedType = false;

    /**
     * True when the model already has a non-zero alarm time. It chooses the Modify/Add label, the
     * success toast and whether delete is offered.
     */
    private boolean isEditing = false;
    /**
     * Only showForExistingAlarm changes this; every other path allows delete.
     */
    private boolean canDelete = true;


    /**
     * Runs on the background path queued by onSaveClicked and persists the whole model, including
     * the time and days set just before.
     */
    private void saveAlarmToRepository() {
        BpRecordRepository.getInstance().saveAlarms(alarm);
    }

    /**
     * Dismisses first, then mutates the model in place. The time is stored on one fixed calendar
     * day so only hour and minute carry meaning, the repeat mask is rebuilt and the alarm is
     * switched on. The callback receives the same object the background save writes.
     */
    private void onSaveClicked(View view) {
        dismissAllowingStateLoss();
        alarm.setAlarmTime(DateUtils.toMillis(2023, 4, 13, hour, minute));
        alarm.setRepeatDays(repeatDaysString());
        alarm.setOpen(true);
        // Queued through ThreadUtils rather than run inline, so this code does not order the
        // callback below after the write.
        ThreadUtils.runInBackground(() -> saveAlarmToRepository());
        if (callback != null) {
            callback.onSave(alarm);
        }
        AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), alarmTypeName(alarm.getAlarmType()));

        // modify_suc for an existing alarm, add_suc for a new one.
        Toast.makeText(getContext(), isEditing ? R.string.modify_suc : R.string.add_suc, Toast.LENGTH_SHORT).show();
    }

    private void onCancelClicked(View view) {
        //cancel
        dismissAllowingStateLoss();

        // Logs the alarm type name, or a fallback label when no model is set.
        AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), alarm == null ? (StringDecoder.decode("", "")) : alarmTypeName(alarm.getAlarmType()));
    }

    /**
     * Removes the stored alarm keyed by its record time, not its alarm time; runs on the
     * background path from onDeleteConfirmed.
     */
    private void deleteRecord() {
        BpRecordRepository.getInstance().getRecordDao().deleteAlarm(alarm.getRecordTime());
    }

    /**
     * Result handler for the confirmation dialog. Only value 1 dismisses, deletes and notifies;
     * any other value leaves this sheet open and unchanged.
     */
    private void onDeleteConfirmed(int value) {
        if (value == 1) {
            dismissAllowingStateLoss();
            ThreadUtils.runInBackground(() -> deleteRecord());
            if (callback != null) {
                callback.onDelete();
            }
        }
    }

    private void onDeleteClicked(View view) {
        // Asks for confirmation in a child dialog; deletion happens only in onDeleteConfirmed.
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, which -> onDeleteConfirmed(which))
                .show(getChildFragmentManager(), "");
    }

    /**
     * Opens the sheet with a freshly built model of the given type. Whether it counts as editing
     * is decided later in onCreateView from its alarm time.
     */
    public static void showForNewAlarm(@MainFunctionID int alarmType, FragmentManager fragmentManager, AlarmCallback callback) {
        SetAlarmDialogFragment dialog = new SetAlarmDialogFragment();
        dialog.callback = callback;
        dialog.alarm = new AlarmModel(alarmType);
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    /**
     * Opens the sheet on a caller's model, which save mutates in place. canDelete false hides the
     * delete button even when editing.
     */
    public static void showForExistingAlarm(AlarmModel alarm, boolean canDelete, FragmentManager fragmentManager, AlarmCallback callback) {
        SetAlarmDialogFragment dialog = new SetAlarmDialogFragment();
        dialog.callback = callback;
        dialog.alarm = alarm;
        dialog.canDelete = canDelete;
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    /**
     * Same as showForNewAlarm, but also sets fixedType.
     */
    public static void showFixedType(@MainFunctionID int alarmType, FragmentManager fragmentManager, AlarmCallback callback) {
        SetAlarmDialogFragment dialog = new SetAlarmDialogFragment();
        dialog.callback = callback;
        dialog.alarm = new AlarmModel(alarmType);
        dialog.fixedType = true;
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    /**
     * Maps a type constant to the label sent with analytics events; unlisted types fall to the
     * default label.
     */
    private String alarmTypeName(int type) {
        switch (type) {
            case MainFunctionID.BLOOD_PRESSURE:
                return StringDecoder.decode("", "");
            case MainFunctionID.BLOOD_SUGAR:
                return StringDecoder.decode("", "");
            case MainFunctionID.HEART_RATE:
                return StringDecoder.decode("", "");
            case MainFunctionID.WEIGHT_BMI:
                return StringDecoder.decode("", "");
            case MainFunctionID.WATER_TRACKER:
                return StringDecoder.decode("", "");
            default:
                return StringDecoder.decode("", "");
        }

    }

    /**
     * One digit per day, "1" when the day is selected, "0" otherwise.
     */
    private String repeatDaysString() {
        // Example: with Sunday and Wednesday selected this gives "1001000", Sunday first.
        // setupDayToggles reads the mask back using the same positions.
        StringBuilder days = new StringBuilder();
        for (int i = 0; i < selectedDays.length; i++) {
            days.append(TextUtils.isEmpty(selectedDays[i]) ? 0 : 1);
        }
        return days.toString();

    }


    /**
     * Fills the hour and minute pickers with 24 and 60 formatted labels and starts them at hour
     * and minute, which onCreateView must set before calling this. Any exception is printed and
     * swallowed, which can leave the later pickers unconfigured.
     */
    private void setupPickers() {
        try {
            String[] hours = new String[24];
            for (int i = 0 ; i < 24; i++) {
                hours[i] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), i);
            }
            binding.hourPicker.setContentTextTypeface(TypefaceCache.getPrimaryTypeface());
            binding.hourPicker.postInvalidate();
            binding.hourPicker.setDisplayedValues(hours);
            binding.hourPicker.setMinValue(0);
            binding.hourPicker.setMaxValue(23);
            // The value is an index into the labels, so hour 9 shows the tenth hour label.
            binding.hourPicker.setValue(hour);
            binding.hourPicker.setOnValueChangedListener(this::onHourChanged);


            String[] minutes = new String[60];
            for (int i = 0 ; i < 60; i++) {
                minutes[i] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), i);
            }
            binding.minutePicker.setContentTextTypeface(TypefaceCache.getPrimaryTypeface());
            binding.minutePicker.postInvalidate();
            binding.minutePicker.setDisplayedValues(minutes);
            binding.minutePicker.setMinValue(0);
            binding.minutePicker.setMaxValue(59);
            binding.minutePicker.setValue(minute);
            binding.minutePicker.setOnValueChangedListener(this::onMinuteChanged);


            // Three type labels, starting on the middle entry.
            String[] types = new String[3];
            for (int i = 0 ; i < 3; i++) {
                types[i] = StringDecoder.decode("", "");
            }
            binding.typePicker.setContentTextTypeface(TypefaceCache.getPrimaryTypeface());
            binding.typePicker.postInvalidate();
            binding.typePicker.setDisplayedValues(types);
            binding.typePicker.setMinValue(0);
            binding.typePicker.setMaxValue(2);
            binding.typePicker.setValue(1);
            binding.typePicker.setOnValueChangedListener(SetAlarmDialogFragment::onTypeChanged);

            // Scroll listeners only give haptic feedback through SystemUtils.vibrate(20) for each
            // value passed; committed values come from the change listeners above.
            binding.hourPicker.setOnValueChangeListenerInScrolling(SetAlarmDialogFragment::onHourScrolling);
            binding.minutePicker.setOnValueChangeListenerInScrolling(SetAlarmDialogFragment::onMinuteScrolling);
            binding.typePicker.setOnValueChangeListenerInScrolling(SetAlarmDialogFragment::onTypeScrolling);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the shared click handler, then restores the toggles from the model's repeat mask,
     * using the positions repeatDaysString writes. The mask needs at least seven characters; a
     * shorter or null mask throws, and the catch leaves the remaining toggles at their defaults
     * and selectedDays as initialised.
     */
    private void setupDayToggles() {
         try {
             binding.mondayToggle.setOnClickListener(dayClickListener);
             binding.tuesdayToggle.setOnClickListener(dayClickListener);
             binding.wednesdayToggle.setOnClickListener(dayClickListener);
             binding.thursdayToggle.setOnClickListener(dayClickListener);
             binding.fridayToggle.setOnClickListener(dayClickListener);
             binding.saturdayToggle.setOnClickListener(dayClickListener);
             binding.sundayToggle.setOnClickListener(dayClickListener);

             binding.mondayToggle.setSelected(alarm.getRepeatDays().charAt(1) == '1');
             binding.tuesdayToggle.setSelected(alarm.getRepeatDays().charAt(2) == '1');
             binding.wednesdayToggle.setSelected(alarm.getRepeatDays().charAt(3) == '1');
             binding.thursdayToggle.setSelected(alarm.getRepeatDays().charAt(4) == '1');
             binding.fridayToggle.setSelected(alarm.getRepeatDays().charAt(5) == '1');
             binding.saturdayToggle.setSelected(alarm.getRepeatDays().charAt(6) == '1');
             // After this, selectedDays is rebuilt from the toggles, so a save without touching
             // any toggle writes the original mask back.
             binding.sundayToggle.setSelected(alarm.getRepeatDays().charAt(0) == '1');

             //初始化数组
             selectedDays[1] = binding.mondayToggle.isSelected() ? dayNames[1] : "";
             selectedDays[2] = binding.tuesdayToggle.isSelected() ? dayNames[2] : "";
             selectedDays[3] = binding.wednesdayToggle.isSelected() ? dayNames[3] : "";
             selectedDays[4] = binding.thursdayToggle.isSelected() ? dayNames[4] : "";
             selectedDays[5] = binding.fridayToggle.isSelected() ? dayNames[5] : "";
             selectedDays[6] = binding.saturdayToggle.isSelected() ? dayNames[6] : "";
             selectedDays[0] = binding.sundayToggle.isSelected() ? dayNames[0] : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onMinuteScrolling(NumberPickerView picker, int oldVal, int newVal) {
        SystemUtils.vibrate(20);
    }

    private static void onTypeScrolling(NumberPickerView picker, int oldVal, int newVal) {
        SystemUtils.vibrate(20);
    }

    private static void onTypeChanged(NumberPickerView picker, int oldVal, int newVal) {

    }

    private static void onHourScrolling(NumberPickerView picker, int oldVal, int newVal) {
        SystemUtils.vibrate(20);
    }

    /**
     * Only committed values are stored. Save reads hour and minute from these fields rather than
     * querying the pickers.
     */
    private void onHourChanged(NumberPickerView picker, int oldVal, int newVal) {
        hour = newVal;
    }
    private void onMinuteChanged(NumberPickerView picker, int oldVal, int newVal) {
        minute = newVal;

    }

    /**
     * Builds the whole UI from alarm. With no alarm, as on a recreated instance, it dismisses and
     * returns the bare layout without wiring any buttons.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSetAlarmBinding.inflate(inflater, container, false);
        if (alarm == null) {
            dismissAllowingStateLoss();
            return binding.getRoot();
        }
        // A non-zero alarm time marks an existing alarm; a new alarm starts from the current time.
        // Example: editing an alarm saved for 07:30 gives hour 7 and minute 30, since
        // getDateFields puts the hour at index 3 and the minute at index 4.
        isEditing = alarm.getAlarmTime() != 0;

        int[] time = DateUtils.getDateFields(isEditing ? alarm.getAlarmTime() : System.currentTimeMillis());
        hour = time[3];
        minute = time[4];

        // Both setup methods rely on alarm, hour and minute already being set above.
        setupDayToggles();
        setupPickers();

        //type
        String title = "";
        // The title stays empty for types not listed.
        switch (alarm.getAlarmType()) {
            case MainFunctionID.BLOOD_PRESSURE:
                title = getString(R.string.alarm_for_sth, getString(R.string.blood_pressure));
                break;
            case MainFunctionID.BLOOD_SUGAR:
                title = getString(R.string.alarm_for_sth, getString(R.string.blood_suger));
                break;
            case MainFunctionID.HEART_RATE:
                title = getString(R.string.alarm_for_sth, getString(R.string.heart_rate));
                break;
            case MainFunctionID.WATER_TRACKER:
                title = getString(R.string.water_reminder);
                break;
            case MainFunctionID.WEIGHT_BMI:
                title = getString(R.string.alarm_for_sth, getString(R.string.weight_bmi));
                break;
        }
        // The finger hint starts hidden; onAdClosed and later resumes reveal it.
        binding.fingerView.clearAnimation();
        binding.fingerView.setVisibility(View.GONE);

        binding.titleText.setText(title);

        binding.saveButton.setText(isEditing ? R.string.modify : R.string.add);
        binding.saveButton.setOnClickListener(this::onSaveClicked);
        binding.cancelButton.setOnClickListener(this::onCancelClicked);


        // INVISIBLE keeps the button's space, so the other controls do not shift between add and
        // edit modes.
        binding.deleteButton.setVisibility(!isEditing || !canDelete ? View.INVISIBLE : View.VISIBLE);
        binding.deleteButton.setOnClickListener(this::onDeleteClicked);

        binding.nativeAdView.setCallback(new NativeViewMulti.AdCallback() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (binding == null) return;
                binding.adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                // Bumps the counter that onResume reads.
                resumeCount ++;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                // The visibility check keeps an already-running hint animation from restarting.
                if (binding != null && binding.fingerView.getVisibility() != View.VISIBLE) {
                    binding.fingerView.setVisibility(View.VISIBLE);
                    binding.fingerView.clearAnimation();
                    binding.fingerView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDismiss();
        }

        // Logged on every dismissal, after the host callback.
        AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), alarm == null ? (StringDecoder.decode("", "")) : alarmTypeName(alarm.getAlarmType()));
        if (binding != null) {
            binding.fingerView.clearAnimation();
            binding.fingerView.setVisibility(View.GONE);
            // Detaching the ad callback stops later ad events from reaching this fragment's views.
            binding.nativeAdView.setCallback(null);
        }
    }

    /**
     * Counts resumes plus ad clicks. The first resume is the initial display and is ignored.
     */
    private int resumeCount = 0;
    @Override
    public void onResume() {
        super.onResume();
        resumeCount++;
        // Example: the first show makes it 1 and returns; coming back from another screen makes it
        // 2, so the finger hint appears.
        if (resumeCount <= 1) {
            return;
        }
        if (binding != null && binding.fingerView.getVisibility() != View.VISIBLE) {
            binding.fingerView.setVisibility(View.VISIBLE);
            binding.fingerView.clearAnimation();
            binding.fingerView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
        }
    }


    @Override
    public void onStart() {
        super.onStart();

        // Blocks back press and outside taps, and setHideable(false) blocks swipe-down, leaving
        // save, cancel and delete as the only ways to close.
        setCancelable(false);
        if (getDialog() != null) {
            View bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setHideable(false);
            }

        }
    }
}
