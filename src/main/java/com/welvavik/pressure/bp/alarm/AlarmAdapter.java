/*
 * Binds alarm rows in a list: each row shows an icon and title chosen by alarm type, the time, an
 * on/off switch and the names of its repeat days. Listeners are attached once per created binding
 * and read the alarm currently held by that binding, so they act on whatever item was last bound
 * to the row. Toggling the switch updates the model and saves it on a background thread, and
 * tapping the row opens the edit dialog on the app's current activity.
 */
package com.welvavik.pressure.bp.alarm;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ItemViewAlarmBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.healthapp.R;

import java.util.Locale;

public class AlarmAdapter extends DataBoundListAdapter<AlarmModel, ItemViewAlarmBinding> {
    /**
     * Seven names indexed by character position in the repeat pattern; bind looks them up by that
     * index.
     */
    private final String[] weekdayNames = new String[]{
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
    };

    /**
     * Both diff checks return false, so no two items are ever reported as the same item or as
     * having the same contents.
     */
    @Override
    protected boolean areItemsTheSame(AlarmModel oldItem, AlarmModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(AlarmModel oldItem, AlarmModel newItem) {
        return false;
    }

    @Override
    @NonNull
    protected ItemViewAlarmBinding createBinding(ViewGroup parent) {
        ItemViewAlarmBinding binding = ItemViewAlarmBinding.inflateViewAttached(LayoutInflater.from(parent.getContext()), parent, false);
        // Setting the checked state during bind also fires this listener; onOpenChanged returns
        // early when the model already matches, so binding a row does not trigger a save.
        binding.btnSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onOpenChanged(binding, buttonView, isChecked));
        binding.getRoot().setOnClickListener(v -> onItemClicked(binding, v));
        return binding;
    }

    private static void saveAlarm(AlarmModel alarm) {
        BpRecordRepository.getInstance().saveAlarm(alarm);
    }

    private static void onOpenChanged(ItemViewAlarmBinding binding, CompoundButton buttonView, boolean isChecked) {
        AlarmModel alarm = binding.getAlarm();
        if (alarm.isOpen() == isChecked) {
            return;
        }

        // The model is changed on the calling thread before the save is queued, so the bound
        // object already holds the new state when the background save runs.
        alarm.setOpen(isChecked);

        ThreadUtils.runInBackground(() -> saveAlarm(alarm));
    }


    private void onItemClicked(ItemViewAlarmBinding binding, View v) {
        // The dialog needs a fragment manager, so it is taken from the app's current activity; if
        // that activity is not a BaseActivity, the tap does nothing.
        Activity currentActivity = App.getInstance().getCurrentActivity();
        if (currentActivity instanceof BaseActivity) {
            // The second argument is true for every alarm type except the water tracker.
            SetAlarmDialogFragment.showForExistingAlarm(binding.getAlarm(),
                    binding.getAlarm().getAlarmType() != MainFunctionID.WATER_TRACKER,
                    ((BaseActivity) currentActivity).getSupportFragmentManager(),
                    new AlarmAdapterCallback(this));
        }
    }

    @Override
    protected void bind(ItemViewAlarmBinding binding, AlarmModel item) {
        // A null item leaves the row as it was.
        if (item == null) {
            return;
        }

        // Any exception while binding is printed and swallowed, which can leave the row partly
        // bound.
        try {
            binding.setAlarm(item);
            // Types other than the five listed change neither the icon nor the title.
            switch (item.getAlarmType()) {
                case MainFunctionID.BLOOD_PRESSURE:
                    binding.ivIcon.setImageResource(R.drawable.ic_alarm_bp);
                    // The title fills the record_sth format with the name of the measurement.
                    binding.tvTitle.setText(String.format(Locale.getDefault(), binding.tvTitle.getContext().getString(R.string.record_sth), binding.tvTitle.getContext().getString(R.string.blood_pressure)));
                    break;
                case MainFunctionID.HEART_RATE:
                    binding.ivIcon.setImageResource(R.drawable.ic_alarm_hr);
                    binding.tvTitle.setText(String.format(Locale.getDefault(), binding.tvTitle.getContext().getString(R.string.record_sth), binding.tvTitle.getContext().getString(R.string.heart_rate)));
                    break;
                case MainFunctionID.BLOOD_SUGAR:
                    binding.ivIcon.setImageResource(R.drawable.ic_alarm_bs);
                    binding.tvTitle.setText(String.format(Locale.getDefault(), binding.tvTitle.getContext().getString(R.string.record_sth), binding.tvTitle.getContext().getString(R.string.blood_suger)));
                    break;
                case MainFunctionID.WEIGHT_BMI:
                    binding.ivIcon.setImageResource(R.drawable.ic_alarm_bmi);
                    binding.tvTitle.setText(String.format(Locale.getDefault(), binding.tvTitle.getContext().getString(R.string.record_sth), binding.tvTitle.getContext().getString(R.string.weight_bmi)));
                    break;
                case MainFunctionID.WATER_TRACKER:
                    // Water reminders use their tag text as the title and hide both the icon and
                    // the repeat line.
                    binding.tvTitle.setText(item.getAlarmTags());
                    binding.ivIcon.setImageBitmap(null);
                    binding.ivIcon.setVisibility(View.GONE);
                    binding.tvRepeat.setVisibility(View.GONE);
                    break;
            }
            binding.btnSwitch.setChecked(item.isOpen());
            binding.tvTime.setText(item.getAlarmTimeStr());

            // Each '1' in the repeat pattern selects the name at the same position
            String repeatPeriod = item.getRepeatDays();
            // For example, a pattern of 1000001 yields the first and last names, joined by the
            // separator.
            StringBuilder repeatDays = new StringBuilder();
            for (int i = 0; i < repeatPeriod.length(); i++) {
                if (repeatPeriod.charAt(i) == '1') {
                    if (repeatDays.length() > 0) {
                        repeatDays.append(StringDecoder.decode("", ""));
                    }

                    repeatDays.append(weekdayNames[i]);
                }
            }

            binding.tvRepeat.setText(repeatDays.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
