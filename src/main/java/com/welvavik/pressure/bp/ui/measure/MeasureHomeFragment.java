/*
 * Home tab for measurements. It shows the record at the head of the HRV list (time, plus stress
 * and pulse with level colors) and offers buttons to open history or start measuring. onCreateView
 * subscribes to HomeViewModel's HRV list and asks it to load. Each delivery takes the first
 * element and sets noData when the list is null or empty. That flag becomes the measuring screen's
 * show-guide extra, so the guide is requested only when no record exists yet. Status bar styling
 * is reapplied whenever the tab becomes visible.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.FragmentMeasureHomeBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.healthapp.R;

import java.util.List;
import java.util.Locale;

public class MeasureHomeFragment extends BaseFragment {

    private FragmentMeasureHomeBinding binding;
    private HomeViewModel viewModel;
    /**
     * Starts false and is updated on every list delivery; it is true when the latest list was null
     * or empty.
     */
    private boolean noData = false;

    public static MeasureHomeFragment newInstance() {
        return new MeasureHomeFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = FragmentMeasureHomeBinding.inflateWithParent(inflater, container, false);
        this.viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // Each list delivered by the view model goes to onRecordsChanged, which updates noData and
        // the record card.
        this.viewModel.getHrv().observe(this, this::onRecordsChanged);
        this.viewModel.loadHrv();

        this.binding.btnHistory.setOnClickListener(this::onHistoryClicked);
        this.binding.viewMeasure.setOnClickListener(this::onMeasureClicked);
        this.binding.btnMeasure.setOnClickListener(this::onStartClicked);

        return this.binding.getRoot();
    }

    /**
     * onHiddenChanged covers switching tabs by show and hide, where onResume does not run;
     * onResume covers returning to the activity while this tab is visible. Both apply a white
     * status bar with dark icons.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtils.setStatusBarColorRes(this.getActivity(), R.color.white);
            StatusBarUtils.setLightStatusBar(this.getActivity(), true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden so that a hidden tab does not override the status bar styling of
        // the visible one.
        if (!this.isHidden()) {
            StatusBarUtils.setStatusBarColorRes(this.getActivity(), R.color.white);
            StatusBarUtils.setLightStatusBar(this.getActivity(), true);
        }
    }

    private void onRecordsChanged(List<HrvRecordModel> list) {
        HrvRecordModel record = null;
        // A null list is treated the same as an empty one: noData becomes true and the card is
        // hidden.
        if (list != null && !list.isEmpty()) {
            this.noData = false;
            record = list.get(0);
        } else {
            this.noData = true;
        }

        this.bindLatestRecord(record);
    }

    private void bindLatestRecord(HrvRecordModel data) {
        // With no record the card is made INVISIBLE, keeping its space, and nothing else in it is
        // updated.
        if (data == null) {
            //no item, hide the record view
            this.binding.itemMeasure.getRoot().setVisibility(View.INVISIBLE);
            return;
        }

        this.binding.itemMeasure.getRoot().setVisibility(View.VISIBLE);
        this.binding.itemMeasure.ivArrowRight.setVisibility(View.INVISIBLE);

        //set record time
        int[] ds = DateUtils.getDateFields(data.getDataChangesTime());
        // Uses the same timestamp pattern as history rows: five date fields in order, with the
        // second one raised by one.
        this.binding.itemMeasure.tvRecordTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), ds[0], ds[1] + 1, ds[2], ds[3], ds[4]));

        //set stress
        int stressLevelIndex = HealthIndicatorUtils.getStressLevelIndex(data.getStress());
        // Only stress and pulse are shown here, and each is graded to a level whose color tints
        // its text.
        HealthLevelModel stressLevelModel = HealthIndicatorUtils.getStressLevel(stressLevelIndex);
        int stressLevelColor = this.binding.getRoot().getResources().getColor(stressLevelModel.getLevelColor());

        this.binding.itemMeasure.tvStress.setTextColor(stressLevelColor);
        this.binding.itemMeasure.tvStress.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), data.getStress()));

        //set pulse
        int pulseLevelIndex = HealthIndicatorUtils.getHeartRateLevelIndex(data.getPulse());
        HealthLevelModel pulseLevelModel = HealthIndicatorUtils.getHeartRateLevel(pulseLevelIndex);
        int pulseLevelColor = this.binding.getRoot().getResources().getColor(pulseLevelModel.getLevelColor());

        this.binding.itemMeasure.tvPulse.setTextColor(pulseLevelColor);
        this.binding.itemMeasure.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), data.getPulse()));
    }

    private void onHistoryClicked(View v) {
        MeasureHistoryActivity.start(this.getActivity());
        // Each handler starts its screen first and then logs an analytics event named by a decoded
        // string.
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onMeasureClicked(View v) {
        // Passes noData as the show-guide flag, so the guide is requested only when no record has
        // been loaded.
        MeasureHrActivity.start(this.getActivity(), this.noData);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onStartClicked(View v) {
        // Does the same as tapping the measure card, but logs its own decoded event name.
        MeasureHrActivity.start(this.getActivity(), this.noData);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }
}
