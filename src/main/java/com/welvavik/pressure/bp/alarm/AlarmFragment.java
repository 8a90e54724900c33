/*
 * Lists alarms from the view model's general alarm stream and lets the user add one. After the
 * view is created, it obtains AlarmViewModel, observes its alarm list and starts the load, then
 * sets up the list, back button and add button. Each loaded list feeds the adapter and updates a
 * per-type reminder flag in settings. Adding opens the new-alarm dialog directly for the water
 * tracker type and through a type picker otherwise, and a saved alarm plays a completion
 * animation; on resume, users who have not paid get an ad load after 300 ms.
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

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentReminderBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.TypeDialogPicker;
import com.welvavik.pressure.healthapp.R;

import java.util.List;

public class AlarmFragment extends BaseFragment {
    private final String tag = AlarmFragment.class.getSimpleName();

    private FragmentReminderBinding binding;
    private AlarmViewModel viewModel;
    /**
     * newInstance sets this both here and in the arguments; onCreateView overwrites it from the
     * arguments, which survive recreation while this field does not.
     */
    private int alarmType = 0;
    private AlarmAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentReminderBinding.inflate(inflater, container, false);
        alarmType = requireArguments().getInt(AlarmActivity.extraAlarmType);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the view model and its subscriptions last as long as the
        // fragment does.
        viewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        observeViewModel();
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Only users who have not paid get the delayed ad load; any exception here is printed
            // and ignored.
            if (binding != null && !AppSettings.isPaidUser(getContext())) {
                ThreadUtils.postDelayed(this::refreshAlarmView, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void observeViewModel() {
        // The fragment itself, not its view, is the lifecycle owner, so the observer is tied to
        // the fragment's lifecycle.
        viewModel.getAlarms().observe(this, this::onAlarmsLoaded);

        viewModel.loadAlarms();
    }

    private void setupViews() {
        // The ad view is given a check that is true only while this fragment is resumed.
        binding.adView.setPredicate(this::isResumedState);
        binding.btnBack.setOnClickListener(this::onBackClicked);

        adapter = new AlarmAdapter();
        binding.rvAlarms.setAdapter(adapter);
        binding.tvAdd.setVisibility(View.VISIBLE);
        binding.btnAdd.setVisibility(View.VISIBLE);
        binding.btnAdd.setOnClickListener(this::onFabClicked);
    }

    private void onTypePicked(int type) {
        showSetAlarmDialog(type);
    }

    private void onAlarmsLoaded(List<AlarmModel> alarms) {
        adapter.setItems(alarms);

        // Count alarms per type to update the reminder flags
        int[] alarmTypeCount = new int[4];
        for (AlarmModel alarm : alarms) {
            alarmTypeCount[alarm.getAlarmType()]++;
        }

        AppSettings.ReminderPrefs.setAlarmFlag(getContext(),
                MainFunctionID.BLOOD_PRESSURE, alarmTypeCount[MainFunctionID.BLOOD_PRESSURE] != 0);

        AppSettings.ReminderPrefs.setAlarmFlag(getContext(),
                MainFunctionID.BLOOD_SUGAR, alarmTypeCount[MainFunctionID.BLOOD_SUGAR] != 0);

        AppSettings.ReminderPrefs.setAlarmFlag(getContext(),
                MainFunctionID.HEART_RATE, alarmTypeCount[MainFunctionID.HEART_RATE] != 0);

        AppSettings.ReminderPrefs.setAlarmFlag(getContext(),
                MainFunctionID.WEIGHT_BMI, alarmTypeCount[MainFunctionID.WEIGHT_BMI] != 0);
    }


    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClicked(View v) {
        goBack();
    }

    private void onFabClicked(View v) {
        // The water tracker goes straight to the dialog; other types go through the picker first,
        // which receives this fragment's type.
        if (alarmType == MainFunctionID.WATER_TRACKER) {
            showSetAlarmDialog(MainFunctionID.WATER_TRACKER);
        } else {
            showTypePicker();
        }
    }

    private void showTypePicker() {
        TypeDialogPicker.show(getString(R.string.remind_me_to_record), alarmType,
                getChildFragmentManager(), this::onTypePicked);
    }


    private void refreshAlarmView() {
        if (binding == null) return;
        binding.adView.loadAd();
    }

    /**
     * Use this rather than the constructor, because the type must be in the arguments for
     * onCreateView to read it.
     */
    public static AlarmFragment newInstance(int alarmType) {
        AlarmFragment fragment = new AlarmFragment();
        fragment.alarmType = alarmType;
        Bundle args = new Bundle();
        args.putInt(AlarmActivity.extraAlarmType, alarmType);
        fragment.setArguments(args);
        return fragment;
    }

    private void showSetAlarmDialog(int alarmType) {
        // Only a save reacts; delete and dismiss do nothing here.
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
        // The overlay is shown for the animation and hidden again when it ends.
        binding.layoutFinished.setVisibility(View.VISIBLE);
        binding.animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.layoutFinished.setVisibility(View.GONE);
            }
        });
        binding.animationView.setAnimation(R.raw.lottie_finished);
        binding.animationView.playAnimation();
    }
}
