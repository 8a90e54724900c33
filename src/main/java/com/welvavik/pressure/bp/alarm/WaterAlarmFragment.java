/*
 * Shows the water tracker reminders in the shared reminder layout. It observes the view model's
 * water alarm list and starts the load. A null or empty result triggers seeding of default
 * reminders, one per entry in a string array, saved through the repository; a non-empty result
 * fills the adapter and sets the water reminder flag. The add button is hidden, a reminder saved
 * from the dialog plays a completion animation, and on resume users who have not paid get an ad
 * load after 300 ms.
 */
package com.welvavik.pressure.bp.alarm;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentReminderBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.healthapp.R;

import java.util.List;

public class WaterAlarmFragment extends BaseFragment {
    private final String tag = WaterAlarmFragment.class.getSimpleName();

    private FragmentReminderBinding binding;
    private AlarmViewModel viewModel;
    private AlarmAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentReminderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment, and only its water list is used here.
        viewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        observeViewModel();
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            if (binding != null && !AppSettings.isPaidUser(getContext())) {
                ThreadUtils.postDelayed(this::refreshAlarmView, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void observeViewModel() {
        viewModel.getWaterAlarms().observe(this, this::onWaterAlarmsLoaded);
        viewModel.loadWaterAlarms();
    }

    // Seeds the default water reminders when none exist yet
    private void createWaterReminders() {
        // The length of the array sets how many reminders are made.
        final String[] reminderPeriods = getResources().getStringArray(R.array.water_reminder_peroid);
        final AlarmModel[] reminders = new AlarmModel[reminderPeriods.length];

        for (int i = 0; i < reminderPeriods.length; i++) {
            AlarmModel reminder = new AlarmModel();
            // Record times step back ten minutes per index; for example, index 2 is twenty minutes
            // before now, which gives each reminder a distinct time.
            reminder.setRecordTime(System.currentTimeMillis() - i * 10 * 60 * 1000L);
            reminder.setAlarmType(MainFunctionID.WATER_TRACKER);
            reminder.setOpen(true);
            // Every seeded reminder is open and shares the same repeat pattern.
            reminder.setRepeatDays(StringDecoder.decode("", ""));

            // Indexes 0 to 7 get fixed hour and minute values on one fixed day; any later index is
            // given no alarm time here.
            if (i == 0) {
                reminder.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 8, 30));
            } else if (i == 1) {
                reminder.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 8, 50));
            } else if (i == 2) {
                reminder.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 9, 50));
            } else if (i == 3) {
                reminder.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 11, 30));
            } else if (i == 4) {
                reminder.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 13, 30));
            } else if (i == 5) {
                reminder.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 18, 30));
            } else if (i == 6) {
                reminder.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 20, 30));
            } else if (i == 7) {
                reminder.setAlarmTime(DateUtils.toMillis(2023, 4, 13, 22, 30));
            }

            // The tag is the array entry at the same index, and the adapter shows it as the row
            // title.
            reminder.setAlarmTags(reminderPeriods[i]);
            reminders[i] = reminder;
        }

        // All reminders are saved in one call, made directly from the observer rather than through
        // ThreadUtils as the adapter's save is.
        BpRecordRepository.getInstance().saveAlarms(reminders);
    }

    private void setupViews() {
        binding.adView.setPredicate(this::isResumedState);
        binding.btnBack.setOnClickListener(this::onBackClicked);

        adapter = new AlarmAdapter();
        // INVISIBLE hides the add controls but keeps their layout space; the click listener is
        // still attached.
        binding.tvAdd.setVisibility(View.INVISIBLE);
        binding.btnAdd.setVisibility(View.INVISIBLE);
        binding.rvAlarms.setAdapter(adapter);
        binding.btnAdd.setOnClickListener(this::onFabClicked);
    }

    private void onWaterAlarmsLoaded(List<AlarmModel> alarms) {
        // Seeding happens instead of showing the list, so the adapter is left unchanged until a
        // later non-empty result arrives.
        if (alarms == null || alarms.size() <= 0) {
            createWaterReminders();
        } else {
            adapter.setItems(alarms);

            // This branch is reached only with a non-empty list, so the flag is set to true.
            AppSettings.ReminderPrefs.setAlarmFlag(getContext(),
                    MainFunctionID.WATER_TRACKER, alarms.size() != 0);
        }

    }


    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClicked(View v) {
        goBack();
    }

    /**
     * Always the water type, which matches this screen.
     */
    private void onFabClicked(View v) {
        showSetAlarmDialog(MainFunctionID.WATER_TRACKER);
    }

    private void refreshAlarmView() {
        if (binding == null) return;
        binding.adView.loadAd();
    }

    /**
     * No arguments are needed because the type is fixed.
     */
    public static WaterAlarmFragment newInstance() {
        return new WaterAlarmFragment();
    }

    private void showSetAlarmDialog(int alarmType) {
        SetAlarmDialogFragment.showForNewAlarm(alarmType, getChildFragmentManager(), new SetAlarmDialogFragment.AlarmCallback() {
            @Override
            public void onSave(AlarmModel alarmModel) {
                playFinishedAnimation();
            }

            @Override
            public void onDelete() {
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    private void playFinishedAnimation() {
        binding.layoutFinished.setVisibility(View.VISIBLE);
        binding.animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.layoutFinished.setVisibility(View.GONE);
            }
        });
        // Unlike AlarmFragment, the animation is loaded by asset name from a decoded string rather
        // than from a raw resource.
        binding.animationView.setAnimation(StringDecoder.decode("", ""));
        binding.animationView.playAnimation();
    }
}
