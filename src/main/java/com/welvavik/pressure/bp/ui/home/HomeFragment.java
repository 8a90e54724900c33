/*
 * Builds the home screen: a grid of tool buttons that each open a tracker screen and log an
 * analytics event, plus a last-report line and a rectangular ad. onCreateView builds the binding
 * and a fragment-scoped HomeViewModel, and calls bindViewModel to observe the membership value,
 * the HRV list and the scan count. It then wires the buttons, hides the step button when the
 * device has no step sensor, and sets up the ad callback. The scan count decides, through
 * firstScan, which scan screen opens. The banner container is shown on an ad impression for unpaid
 * users and hidden when the membership value is nonzero.
 */
package com.welvavik.pressure.bp.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.FragmentHomeBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarDetailActivity;
import com.welvavik.pressure.bp.ui.bmi.WeightBmiDetailActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.measure.MeasureHistoryActivity;
import com.welvavik.pressure.bp.ui.scan.ScanActivity;
import com.welvavik.pressure.bp.ui.scan.ScanMainActivity;
import com.welvavik.pressure.bp.ui.step.StepActivity;
import com.welvavik.pressure.bp.ui.step.StepCounter;
import com.welvavik.pressure.bp.ui.water.WaterActivity;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.manager.AdRectBannerView;

import java.util.List;

public class HomeFragment extends BaseFragment {
    private FragmentHomeBinding binding;
    /**
     * Set only through create and not saved in the arguments, so a fragment the system recreates
     * with its no-argument constructor has no callback. invokeCallback checks for null.
     */
    private HomeCallback callback;
    private HomeViewModel viewModel;

    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * True until a scan count above zero arrives. openScan reads it to choose between ScanActivity
     * and ScanMainActivity.
     */
    private boolean firstScan = true;

    /**
     * onPrimaryAction runs when the heart-rate button is tapped.
     */
    public interface HomeCallback {
        void onPrimaryAction();
        void onSecondaryAction();
    }

    private void openWater(View v) {
        WaterActivity.start(getActivity());

        com.welvavik.pressure.bp.common.utils.AnalyticsLogger.logFirebaseEvent(
                StringDecoder.decode("", ""));
    }

    private void openAiDoctor(View v) {
        AiDoctorActivity.start(getActivity());
        com.welvavik.pressure.bp.common.utils.AnalyticsLogger.logFirebaseEvent(
                StringDecoder.decode("", ""));
    }

    private void openScan(View v) {
        // For example, a scan count of 0 keeps firstScan true and opens ScanActivity, while a
        // count of 3 sets it false and opens ScanMainActivity.
        if(firstScan) {
            ScanActivity.start(getActivity());
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } else {
            ScanMainActivity.start(getActivity());
        }

        com.welvavik.pressure.bp.common.utils.AnalyticsLogger.logFirebaseEvent(
                StringDecoder.decode("", ""));
    }

    private void openStep(View v) {
        StepActivity.start(getActivity());
        com.welvavik.pressure.bp.common.utils.AnalyticsLogger.logFirebaseEvent(
                StringDecoder.decode("", ""));
    }

    /**
     * Factory that injects the host callback. A fragment created any other way has a null
     * callback.
     */
    public static HomeFragment create(HomeCallback callback) {
        HomeFragment fragment = new HomeFragment();
        fragment.callback = callback;
        return fragment;
    }


    private void bindViewModel() {

        // All three observers use the fragment itself as lifecycle owner, so they stop only when
        // the fragment is destroyed.
        AppSettings.getInstance().liveData.getVipType().observe(this, this::hideBanner);

        viewModel.getHrv().observe(this, this::showLatestTime);
        viewModel.loadHrv();

        viewModel.getScanCount().observe(this, this::updateScanState);
        viewModel.loadScanCount();
    }

    private void setupAd() {

        binding.adRectView.setCallback(new AdRectBannerView.Callback() {
            @Override
            public void onImpression() {
                if(binding == null) {
                    return;
                }
                // An impression alone does not show the container: for paid users it is left as it
                // is.
                if (AppSettings.isPaidUser(getContext())) {
                    return;
                }
                binding.adRectContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClick() {

            }

            @Override
            public void onLoadFailed() {

            }
        });


    }

    private void showLatestTime(List<HrvRecordModel> records) {

        if (binding == null) {
            return;
        }

        // A null list and an empty list are handled alike. Otherwise the first record's change
        // time is formatted with the given pattern.
        if (records == null || records.isEmpty()) {
            binding.tvLastReportTime.setText(StringDecoder.decode("", ""));
        } else {
            HrvRecordModel record = records.get(0);
            String time = DateUtils.formatTime(record.getDataChangesTime(), StringDecoder.decode("", ""));
            binding.tvLastReportTime.setText(time);
        }
    }

    /**
     * Each delivered count replaces the previous choice, so a count that drops back to 0 makes
     * firstScan true again.
     */
    private void updateScanState(Integer count) {

        if (count > 0) {
            firstScan = false;
        } else {
            firstScan = true;
        }
    }

    private void hideBanner(Integer time) {
        if(binding == null) {
            return;
        }
        // A value of 0 leaves the container untouched. Any other value hides it with INVISIBLE,
        // which keeps its space in the layout.
        if (time == 0) {
            return;
        }

        binding.adRectContainer.setVisibility(View.INVISIBLE);
    }


    private void openBloodPressure(View v) {

        BloodPressureDetailActivity.start(getActivity(), false);

        com.welvavik.pressure.bp.common.utils.AnalyticsLogger.logFirebaseEvent(
                StringDecoder.decode("", ""));
    }

    private void invokeCallback(View v) {

        // Null when the fragment was not built through create.
        if (callback != null) {
            callback.onPrimaryAction();
        }

        com.welvavik.pressure.bp.common.utils.AnalyticsLogger.logFirebaseEvent(
                StringDecoder.decode("", ""));

        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void openMeasureHistory(View v) {

        MeasureHistoryActivity.start(getActivity());

        com.welvavik.pressure.bp.common.utils.AnalyticsLogger.logFirebaseEvent(
                StringDecoder.decode("", ""));

        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void openBloodSugar(View v) {

        BloodSugarDetailActivity.start(getActivity());

        com.welvavik.pressure.bp.common.utils.AnalyticsLogger.logFirebaseEvent(
                StringDecoder.decode("", ""));
    }

    private void openWeightBmi(View v) {

        WeightBmiDetailActivity.start(getActivity());

        com.welvavik.pressure.bp.common.utils.AnalyticsLogger.logFirebaseEvent(
                StringDecoder.decode("", ""));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = FragmentHomeBinding.inflate(inflater, container, false);

        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // ⭐ bind after init
        bindViewModel();

        binding.btnBloodPressure.setOnClickListener(this::openBloodPressure);
        binding.btnHeartRate.setOnClickListener(this::invokeCallback);
        binding.lyLastReport.setOnClickListener(this::openMeasureHistory);

        binding.btnBloodSugar.setOnClickListener(this::openBloodSugar);
        binding.btnWeightBmi.setOnClickListener(this::openWeightBmi);

        binding.btnWaterTracker.setOnClickListener(this::openWater);
        binding.btnAiDoctor.setOnClickListener(this::openAiDoctor);

        binding.btnScanner.setOnClickListener(this::openScan);

        // STEP COUNTER
        binding.btnStepCounter.setOnClickListener(this::openStep);

        // The step button is removed with GONE, not INVISIBLE, so it takes no space when the
        // device has no step sensor.
        boolean hasStepSensor = StepCounter.getInstance().hasStepSensor(getContext());

        if(hasStepSensor) {
            binding.btnStepCounter.setVisibility(View.VISIBLE);
        } else {
            binding.btnStepCounter.setVisibility(View.GONE);
        }
        // The ad callback is attached after the buttons are wired. onImpression checks for a null
        // binding in case it fires after the view is gone.
        setupAd();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes only this fragment's own composite. The view model's subscriptions are disposed
        // separately, in its onCleared.
        disposables.dispose();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);

        // onHiddenChanged covers show and hide within the activity, and onResume covers the return
        // to it. Both set a white bar with the light-status-bar mode on, the opposite of
        // HealthFragment.
        if (!hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.white);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // Skipped while hidden so that the visible fragment's colors are not overwritten.
        if (!this.isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.white);
            StatusBarUtils.setLightStatusBar(getActivity(), true);

        }
    }
}
