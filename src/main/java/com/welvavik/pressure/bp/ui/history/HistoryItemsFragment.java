/*
 * Shows the records of one health measurement type within a date range and lets the user add,
 * export or re-filter them. newInstance fixes the type, and onCreateView calls setupViews and then
 * observeData. setupViews builds the single adapter for that type and sets the default range.
 * observeData subscribes to the matching LiveData of the activity-scoped HistoryViewModel and asks
 * it to load that range; each result lands in an update method that fills the adapter. Picking a
 * new range reloads through the same observers. Export reads the current LiveData value on a
 * background thread.
 */
package com.welvavik.pressure.bp.ui.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.common.utils.RecordExporter;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentHistoryItemsBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.bloodpressure.AddBloodPressureActivity;
import com.welvavik.pressure.bp.ui.bloodpressure.BpHistoryAdapter;
import com.welvavik.pressure.bp.ui.bloodsugar.AddBloodSugarActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BsHistoryAdapter;
import com.welvavik.pressure.bp.ui.bmi.AddWeightBmiActivity;
import com.welvavik.pressure.bp.ui.bmi.BmiHistoryAdapter;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.heartrate.AddHeartRateActivity;
import com.welvavik.pressure.bp.ui.heartrate.HrHistoryAdapter;
import com.welvavik.pressure.bp.ui.mood.MoodHistoryAdapter;
import com.welvavik.pressure.bp.ui.scan.ScanResultHistoryAdapter;
import com.welvavik.pressure.bp.ui.water.WaterHistoryAdapter;
import com.welvavik.pressure.bp.widget.divider.MoodGroupHeadTitleView;
import com.welvavik.pressure.healthapp.R;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.vellaria.ad.view.NativeViewMulti;

import java.util.List;

public class HistoryItemsFragment extends BaseFragment {

    private FragmentHistoryItemsBinding binding;

    /**
     * Obtained from the activity in observeData, so it is the same instance the hosting activity
     * created.
     */
    HistoryViewModel viewModel;

    /**
     * Only the adapter matching historyType is ever assigned. The others stay null, so each update
     * method must be reached only for its own type, which observeData ensures.
     */
    BpHistoryAdapter bpAdapter;
    BsHistoryAdapter bsAdapter;
    HrHistoryAdapter hrAdapter;
    BmiHistoryAdapter bmiAdapter;
    WaterHistoryAdapter waterAdapter;
    ScanResultHistoryAdapter scanAdapter;
    MoodHistoryAdapter moodAdapter;
    @MainFunctionID
    private int historyType = MainFunctionID.BLOOD_PRESSURE;

    /**
     * A null list leaves the screen untouched. An empty list shows the placeholder and hides the
     * list with INVISIBLE, which keeps its layout space. The other update methods below follow the
     * same pattern.
     */
    private void updateBsList(List<BsRecordModel> list) {
        if (list != null) {
            binding.noItemsView.setVisibility(list.isEmpty()? View.VISIBLE : View.INVISIBLE);
            binding.container.setVisibility(list.isEmpty()? View.INVISIBLE : View.VISIBLE);
            bsAdapter.setData(list);
        }
    }

    private void updateHrList(List<HrRecordModel> list) {
        if (list != null) {
            binding.noItemsView.setVisibility(list.isEmpty()? View.VISIBLE : View.INVISIBLE);
            binding.container.setVisibility(list.isEmpty()? View.INVISIBLE : View.VISIBLE);
            hrAdapter.setData(list);
        }
    }

    private void updateBmiList(List<BmiRecordModel> list) {
        if (list != null) {
            binding.noItemsView.setVisibility(list.isEmpty()? View.VISIBLE : View.INVISIBLE);
            binding.container.setVisibility(list.isEmpty()? View.INVISIBLE : View.VISIBLE);
            bmiAdapter.setData(list);
        }
    }

    /**
     * Raw List is used for the water, scan and mood feeds, so their element types are not checked
     * here.
     */
    private void updateWaterList(List list) {
        if (list != null) {
            binding.noItemsView.setVisibility(list.isEmpty()? View.VISIBLE : View.INVISIBLE);
            binding.container.setVisibility(list.isEmpty()? View.INVISIBLE : View.VISIBLE);
            waterAdapter.setData(list);
        }
    }

    private void updateScanList(List list) {
        if (list != null) {
            binding.noItemsView.setVisibility(list.isEmpty()? View.VISIBLE : View.INVISIBLE);
            binding.container.setVisibility(list.isEmpty()? View.INVISIBLE : View.VISIBLE);
            scanAdapter.setData(list);
        }
    }

    private void updateMoodList(List list) {
        if (list != null) {
            binding.noItemsView.setVisibility(list.isEmpty()? View.VISIBLE : View.INVISIBLE);
            binding.container.setVisibility(list.isEmpty()? View.INVISIBLE : View.VISIBLE);
            moodAdapter.setData(list);
        }
    }

    private void updateBpList(List<BpRecordModel> list) {
        if (list != null) {
            binding.noItemsView.setVisibility(list.isEmpty()? View.VISIBLE : View.INVISIBLE);
            binding.container.setVisibility(list.isEmpty()? View.INVISIBLE : View.VISIBLE);
            bpAdapter.setData(list);
        }
    }

    /**
     * Exports whatever the LiveData holds right now, which can be null if no load has finished.
     * Food and mood have no case, and their export buttons are hidden in setupViews. Any failure
     * is only printed.
     */
    private void exportData() {
        try {
            switch (historyType) {
                case MainFunctionID.BLOOD_PRESSURE:
                    RecordExporter.exportBpRecords(getContext(), viewModel.getBpRecords().getValue()); break;
                case MainFunctionID.BLOOD_SUGAR:
                    RecordExporter.exportBsRecords(getContext(), viewModel.getBsRecords().getValue()); break;
                case MainFunctionID.HEART_RATE:
                    RecordExporter.exportHrRecords(getContext(), viewModel.getHrRecords().getValue()); break;
                case MainFunctionID.WEIGHT_BMI:
                    RecordExporter.exportBmiRecords(getContext(), viewModel.getBmiRecords().getValue()); break;
                case MainFunctionID.WATER_TRACKER: RecordExporter.exportWaterRecords(getContext(), viewModel.getWaterList().getValue()); break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serves as the native ad view's predicate, so it only reports true while this fragment is
     * resumed.
     */
    private boolean isScreenResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void refreshAdView() {
        // Needed because this runs 300 ms after onResume through a delayed post.
        if (binding == null) return;
        binding.nativeView.loadAd();
    }

    private void observeData() {
        // The observers below use the fragment itself as lifecycle owner. Each load call fills the
        // LiveData that was just observed, so the first list arrives through the update methods.
        viewModel = new ViewModelProvider(getActivity()).get(HistoryViewModel.class);
        // Reads startTime and endTime, so setupViews must already have set the default range.
        switch (historyType) {
            case MainFunctionID.BLOOD_PRESSURE: // blood pressure
                viewModel.getBpRecords().observe(this, records -> updateBpList(records));
                viewModel.loadBpRange(startTime, endTime);
                break;
            case MainFunctionID.BLOOD_SUGAR: // blood sugar
                viewModel.getBsRecords().observe(this, records -> updateBsList(records));
                viewModel.loadBsRange(startTime, endTime);
                break;

            case MainFunctionID.HEART_RATE: // heart rate
                viewModel.getHrRecords().observe(this, records -> updateHrList(records));
                viewModel.loadHr(startTime, endTime);
                break;
            case MainFunctionID.WEIGHT_BMI: // weight / BMI
                viewModel.getBmiRecords().observe(this, records -> updateBmiList(records));
                viewModel.loadBmiRange(startTime, endTime);
                break;
            case MainFunctionID.WATER_TRACKER: // water
                viewModel.getWaterList().observe(this, records -> updateWaterList(records));
                // Water ignores the date range and loads only the latest entries.
                viewModel.loadWaterLatest();
                break;
            case MainFunctionID.FOOD_SCANNER: // scan results
                viewModel.getFoodRecords().observe(this, records -> updateScanList(records));
                viewModel.loadFoodRange(startTime, endTime);
                break;
            case MainFunctionID.MOOD_TRACKER: // mood
                viewModel.getMoodRecords().observe(this, records -> updateMoodList(records));
                viewModel.loadMoods(startTime, endTime);
                break;
        }
    }

    private void startExport() {
        // Keeps file writing off the main thread. LiveData.getValue may be read from any thread.
        ThreadUtils.runInBackground(() -> exportData());
    }
    // 日期范围
    private long startTime , endTime ;

    public static HistoryItemsFragment newInstance(@MainFunctionID int historyType) {
        HistoryItemsFragment instance = new HistoryItemsFragment();
        // The type is stored in a plain field rather than in the fragment arguments.
        instance.historyType = historyType;
        return instance;
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onAddBpClick(View view) {
        AddBloodPressureActivity.launchWithRecord(getContext(), new BpRecordModel(), false);
    }

    private void onAddBsClick(View view) {
        AddBloodSugarActivity.start(getActivity(), new BsRecordModel());
    }

    private void onAddHrClick(View view) {
        AddHeartRateActivity.startNew(getActivity(), new HrRecordModel());
    }

    private void onAddBmiClick(View view) {
        AddWeightBmiActivity.start(getActivity(), new BmiRecordModel());
    }


    // ---------- 日期选择器回调 ----------
    private void onDateRangeSelected(Pair<Long, Long> selection) {
        // 选中的时间是GMT时间戳，转换为本地时间
        startTime = DateUtils.fromLocalMillis(selection.first);
        // The picker's end is midnight of the last chosen day. Adding 86,400,000 − 60,000 ms gives
        // 23:59 of that day, matching the default range's end, so the whole last day is included.
        // The new bounds feed loadByType below, whose result reaches the observers registered in
        // observeData.
        endTime = DateUtils.fromLocalMillis(selection.second + 24 * 60 * 60 * 1000 - 60000);

        // 加载对应时间段数据
        viewModel.loadByType(historyType, startTime, endTime);

        // 显示格式化后的日期范围
        String start = DateUtils.formatTime(startTime, StringDecoder.decode("", ""));
        // Same label formatting as in setupViews, so a reopened screen and a re-filtered one look
        // alike.
        String end = DateUtils.formatTime(endTime,StringDecoder.decode("", ""));
        binding.tvDateRange.setText(start + StringDecoder.decode("", "") + end);
    }

    // ---------- 打开日期选择器 ----------
    private void showDateRangePicker(View v) {
        // Opens at the month of the current end date and preselects the current range. Both are
        // converted with toLocalMillis, the counterpart of the fromLocalMillis used when a
        // selection comes back.
        MaterialDatePicker<Pair<Long, Long>> picker = MaterialDatePicker.Builder
                .dateRangePicker()
                .setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder()
                        .setOpenAt(DateUtils.toLocalMillis(endTime)) // 滚动到选中日期
                        .build()
                )
                .setSelection(new Pair<>(
                        DateUtils.toLocalMillis(startTime),
                        DateUtils.toLocalMillis(endTime)
                ))
                .setTitleText(StringDecoder.decode("", ""))
                .build();

        // Only the confirm button changes the range; dismissing the picker keeps the old one.
        picker.addOnPositiveButtonClickListener(selection -> onDateRangeSelected(selection));
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        picker.show(getChildFragmentManager(), StringDecoder.decode("", ""));
    }

    private void onExportClick(View view) {
        startExport();
    }

    /**
     * Must run before observeData: it creates the adapter that the update methods write to and
     * sets startTime and endTime.
     */
    private void setupViews() {
        binding.nativeView.setPredicate(()-> isScreenResumed());
        binding.btnBack.setOnClickListener(view -> onBackClick(view));
        switch (historyType) {
            case MainFunctionID.BLOOD_PRESSURE:
                bpAdapter = new BpHistoryAdapter();
                binding.recycleView.setAdapter(bpAdapter);
                binding.btnAddRecord.setOnClickListener(view -> onAddBpClick(view));
                break;

            case MainFunctionID.BLOOD_SUGAR:
                bsAdapter = new BsHistoryAdapter();
                binding.recycleView.setAdapter(bsAdapter);
                binding.btnAddRecord.setOnClickListener(view -> onAddBsClick(view));
                break;

            case MainFunctionID.HEART_RATE:
                hrAdapter = new HrHistoryAdapter();
                binding.recycleView.setAdapter(hrAdapter);
                binding.btnAddRecord.setOnClickListener(view -> onAddHrClick(view));
                break;
            case MainFunctionID.WEIGHT_BMI:
                bmiAdapter = new BmiHistoryAdapter();
                binding.recycleView.setAdapter(bmiAdapter);
                binding.btnAddRecord.setOnClickListener(view -> onAddBmiClick(view));
                break;
            case MainFunctionID.WATER_TRACKER:
                waterAdapter = new WaterHistoryAdapter(getContext());
                binding.recycleView.setAdapter(waterAdapter);
                // INVISIBLE keeps the add button's space in the layout, while the export button is
                // removed with GONE. Water, scan and mood all take this path, matching exportData,
                // which has no case for scan or mood.
                binding.btnAddRecord.setVisibility(View.INVISIBLE);
                binding.btnExport.setVisibility(View.GONE);
                break;
            case MainFunctionID.FOOD_SCANNER:
                scanAdapter = new ScanResultHistoryAdapter();
                // The food scanner list gets a white background and a gray rounded date button
                // instead of the layout's defaults.
                binding.lyItemsContainer.setBackgroundColor(getResources().getColor(R.color.white));
                binding.btnPickDate.setBackgroundResource(R.drawable.bg_gray_round6);
                binding.recycleView.setAdapter(scanAdapter);
                binding.btnAddRecord.setVisibility(View.INVISIBLE);
                binding.btnExport.setVisibility(View.GONE);
                break;
            case MainFunctionID.MOOD_TRACKER:
                moodAdapter = new MoodHistoryAdapter(getContext());
                // The decoration asks the mood adapter, by position, for the day title and whether
                // an item starts or ends a day, and draws group headers from the answers.
                binding.recycleView.addItemDecoration(new MoodGroupHeadTitleView(getContext(), new MoodGroupHeadTitleView.MoodGroupCallback() {
                    @Override
                    public String getGroupTitle(int position) {
                        return moodAdapter.getRecordDate(position);
                    }

                    @Override
                    public boolean isGroupFirst(int position) {
                        return moodAdapter.isFirstOfDay(position);
                    }

                    @Override
                    public boolean isGroupLast(int position) {
                        return moodAdapter.isLastOfDay(position);
                    }
                }));
                binding.recycleView.setAdapter(moodAdapter);
                binding.btnAddRecord.setVisibility(View.INVISIBLE);
                binding.btnExport.setVisibility(View.GONE);
                break;
        }
        binding.nativeView.setShowEntrance(StringDecoder.decode("", "") + HealthIndicatorUtils.getFunctionTitle(historyType));
        binding.btnPickDate.setOnClickListener(view -> showDateRangePicker(view));
        binding.btnExport.setOnClickListener(view -> onExportClick(view));
        // The ad area stays hidden until an ad actually loads.
        binding.nativeView.setCallback(new NativeViewMulti.AdCallback() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (binding == null) return;
                binding.viewGradient.setVisibility(View.VISIBLE);
                binding.lyAdContainer.setVisibility(View.VISIBLE);
                // Posting waits for the next layout pass. Right after the container becomes
                // visible its height may not yet be measured, and padding the list by a height of
                // zero would leave the last rows behind the ad.
                binding.lyAdContainer.post(this::updatePadding);
            }

            // keep the last list items above the ad container
            private void updatePadding() {
                if (binding == null) return;
                binding.recycleView.setPadding(0, 0, 0,
                        binding.lyAdContainer.getHeight());
            }
        });
        // The default range starts at 00:00 of the date fields with the first field reduced by
        // one, and ends at 23:59 of today's fields.
        int [] today = DateUtils.getDateFields(System.currentTimeMillis());
        startTime = DateUtils.toMillis(today[0]-1, today[1], today[2], 0, 0) ;
        endTime = DateUtils.toMillis(today[0], today[1], today[2], 23, 59) ;
        String start = DateUtils.formatTime(startTime, StringDecoder.decode("", ""));
        String end = DateUtils.formatTime(endTime,StringDecoder.decode("", ""));
        binding.tvDateRange.setText(start + StringDecoder.decode("", "") + end);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is created before setupViews and observeData, which both dereference it.
        binding = FragmentHistoryItemsBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        setupViews();
        observeData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status bar styling is skipped while the fragment is hidden, so it does not override a
        // visible sibling screen.
        if (!isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.white);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
        // Ads are refreshed only for users who are not paid, after a 300 ms delay. refreshAdView
        // checks the binding again when the delayed task runs.
        if (binding != null && !AppSettings.isPaidUser(getContext())) {
            ThreadUtils.postDelayed(() -> refreshAdView(), 300L);
        }
    }
}
