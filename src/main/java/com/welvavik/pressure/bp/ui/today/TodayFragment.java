/*
 * Shows the selected day's health trackers and a horizontally paged calendar of several weeks. On
 * first run it shows a habit-picking guide instead. Habits from the activity-scoped TodayViewModel
 * flow through onHabitsLoaded into trackerItems. renderTrackers then inflates one row per item and
 * records each row in trackerBindings by tracker id. The view model's per-tracker LiveData
 * callbacks look a row up in that map and switch its done and go icons. Week status and the
 * selected time feed buildWeekCalendar, which groups day items into week pages for WeekAdapter.
 * Rows must be rendered before day status is requested, because loadTrackerStatus returns early
 * while trackerBindings is empty.
 */
package com.welvavik.pressure.bp.ui.today;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.TodayStatusWeekModel;
import com.welvavik.pressure.bp.beans.TodayTrackerID;
import com.welvavik.pressure.bp.beans.TodayTrackerItemModel;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HabitItemFactory;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TodayTrackerManager;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.FragmentTodayBinding;
import com.welvavik.pressure.bp.databinding.ItemEditHabitBinding;
import com.welvavik.pressure.bp.databinding.ItemTodayTrackerBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarDetailActivity;
import com.welvavik.pressure.bp.ui.bmi.WeightBmiDetailActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.habit.EditHabitActivity;
import com.welvavik.pressure.bp.ui.heartrate.HeartRateDetailActivity;
import com.welvavik.pressure.bp.ui.scan.ScanActivity;
import com.welvavik.pressure.bp.ui.step.StepActivity;
import com.welvavik.pressure.bp.ui.water.WaterActivity;
import com.welvavik.pressure.healthapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the tracker list, the rows built from it and the guide's habit list in fields, so LiveData
 * callbacks arriving in any order can update the rows already on screen.
 */
public class TodayFragment extends BaseFragment {
    /**
     * Holds the inflated layout; every view update below goes through it.
     */
    private FragmentTodayBinding binding;
    /**
     * Obtained from the activity's ViewModelProvider, so any fragment of the same activity that
     * asks for TodayViewModel shares this instance and its LiveData.
     */
    private TodayViewModel viewModel;

    // 数据
    private ArrayList<TodayTrackerItemModel> trackerItems = new ArrayList<>();
    /**
     * Habits shown in the first-run guide: filled by renderHabits, toggled by onHabitClicked and
     * saved by onSaveHabits.
     */
    private ArrayList<EditHabitItemModel> habitItems = new ArrayList<>();
    /**
     * Created in setupWeekList; buildWeekCalendar replaces its pages on every rebuild.
     */
    private WeekAdapter weekAdapter;

    // 记录项 id 到视图的映射
    private HashMap<Integer, ItemTodayTrackerBinding> trackerBindings = new HashMap<>();

    // 状态
    private boolean firstLoad = true;
    /**
     * Set by onUnitChanged; true shows water totals in ml, false converts them to oz for display
     * only.
     */
    private boolean isMetricUnit = true;
    /**
     * True while the habit guide is visible; onResume and onHiddenChanged pick the gray, light
     * status bar from it instead of the blue one.
     */
    private boolean isEditing = false;

    public static TodayFragment newInstance() {
        return new TodayFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the host adds the returned root view.
        binding = FragmentTodayBinding.inflate(inflater, container, false);
        // The view model must exist before initViews, because the week list's click and scroll
        // listeners read and write its selected time.
        viewModel = new ViewModelProvider(getActivity()).get(TodayViewModel.class);

        // initViews runs before observeViewModel because the observers call into weekAdapter and
        // trackerBindings, which initViews sets up.
        initViews();
        observeViewModel();

        return binding.getRoot();
    }

    private void initViews() {
        // The guide flag lives in AppSettings; until onSaveHabits marks it done, each new view
        // starts in guide mode.
        if (!AppSettings.isHabitGuideDone(getActivity())) {
            isEditing = true;
            setupEditMode();
        }

        // 初始化日期显示
        showDate(System.currentTimeMillis());
        // Hidden at start because the header shows the current date; scrolling or picking another
        // day makes it visible.
        binding.btnToday.setVisibility(View.GONE);
        binding.btnToday.setOnClickListener(this::onScrollToToday);
        binding.btnEdit.setOnClickListener(this::onAddHabitClicked);

        // 周列表
        setupWeekList();

        // 设置记录项
        refreshTrackerViews();
    }

    /**
     * Sets up the horizontal list of week pages and keeps the Today button's visibility in step
     * with the scroll position.
     */
    private void setupWeekList() {
        weekAdapter = new WeekAdapter();
        weekAdapter.setOnDayClickListener(new WeekAdapter.OnDayClickListener() {
            @Override
            public void onDayClick(@NonNull WeekAdapter.DayItem item) {
                // Only updates the view model; onSelectedDateChanged then rebuilds the calendar,
                // reloads day status and updates the header through the observer.
                viewModel.setSelectedTime(item.getTimestamp());
            }
        });

        // The snap helper makes a fling settle on one whole page, so each page reads as one week.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerViewDate);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.recyclerViewDate.setLayoutManager(layoutManager);
        binding.recyclerViewDate.setAdapter(weekAdapter);
        binding.recyclerViewDate.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checked only when scrolling stops, so the button does not flicker during a
                // fling.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastVisiblePosition = lm.findLastVisibleItemPosition();
                    int itemCount = lm.getItemCount();
                    // daysBetween equal to zero means the same calendar day. The null check covers
                    // a selected time that has not been set yet.
                    boolean todaySelected = viewModel.getSelectedTime().getValue() != null && DateUtils.daysBetween(viewModel.getSelectedTime().getValue(), System.currentTimeMillis()) == 0;
                    // The last page is treated as the one holding today, which matches
                    // onScrollToToday and the first-load scroll, both of which go to the last
                    // position. Example: the last page is visible and a past day is selected, so
                    // the button stays visible.
                    if (lastVisiblePosition == itemCount - 1 && todaySelected) {
                        binding.btnToday.setVisibility(View.GONE);
                    } else {
                        binding.btnToday.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void observeViewModel() {
        // A unit change re-requests the day's status, so updateWaterStatus runs again and
        // re-formats the totals in the new unit.
        AppSettings.getInstance().liveData.getWaterCapacityUnit().observe(this, this::onUnitChanged);
        AppSettings.getInstance().liveData.getWaterGoal().observe(this, this::onWaterGoalChanged);
        AppSettings.getInstance().liveData.getStepGoal().observe(this, this::onStepGoalChanged);
        // The habits observer is registered before loadHabits starts, so the list it produces
        // reaches onHabitsLoaded.
        viewModel.getHabits().observe(this, this::onHabitsLoaded);
        viewModel.loadHabits(false);
        viewModel.getSelectedTime().observe(this, this::onSelectedDateChanged);
        viewModel.getWeekStatus().observe(this, this::onWeekStatusUpdated);
        viewModel.getBpDone().observe(this,this::updateBloodPressureDone);
        viewModel.getBsDone().observe(this,this::updateBloodSugarDone);
        viewModel.getHrDone().observe(this,this::updateHeartRateDone);
        viewModel.getBmiDone().observe(this,this::updateWeightDone);
        viewModel.getWaterRecords().observe(this,this::updateWaterStatus);
        viewModel.getFoodDone().observe(this,this::updateScanDone);
        // Each tracker has its own LiveData. A callback only touches its row when that tracker is
        // currently rendered.
        viewModel.getStepInfo().observe(this,this::updateStepStatus);
    }

    /**
     * Shows the check icon and hides the arrow when done, and the reverse otherwise. If blood
     * sugar is not among the rendered rows, nothing happens.
     */
    private void updateBloodSugarDone(Boolean done) {
        if (trackerBindings.containsKey(TodayTrackerID.BLOOD_SUGAR)) {
            ItemTodayTrackerBinding binding = trackerBindings.get(TodayTrackerID.BLOOD_SUGAR);
            if (binding != null) {
                binding.ivTrackerDone.setVisibility(done? View.VISIBLE:View.INVISIBLE);
                binding.ivTrackerGo.setVisibility(done? View.INVISIBLE:View.VISIBLE);
            }
        }
    }

    /**
     * Same icon swap as blood sugar, for the heart-rate row.
     */
    private void updateHeartRateDone(Boolean done) {
        if (trackerBindings.containsKey(TodayTrackerID.HEART_RATE)) {
            ItemTodayTrackerBinding binding = trackerBindings.get(TodayTrackerID.HEART_RATE);
            if (binding != null) {
                binding.ivTrackerDone.setVisibility(done? View.VISIBLE:View.INVISIBLE);
                binding.ivTrackerGo.setVisibility(done? View.INVISIBLE:View.VISIBLE);
            }
        }
    }

    /**
     * Same icon swap, for the weight and BMI row.
     */
    private void updateWeightDone(Boolean done) {
        if (trackerBindings.containsKey(TodayTrackerID.WEIGHT_BMI)) {
            ItemTodayTrackerBinding binding = trackerBindings.get(TodayTrackerID.WEIGHT_BMI);
            if (binding != null) {
                binding.ivTrackerDone.setVisibility(done? View.VISIBLE:View.INVISIBLE);
                binding.ivTrackerGo.setVisibility(done? View.INVISIBLE:View.VISIBLE);
            }
        }
    }

    /**
     * Same icon swap, for the blood-pressure row.
     */
    private void updateBloodPressureDone(Boolean done) {
        if (trackerBindings.containsKey(TodayTrackerID.BLOOD_PRESSURE)) {
            ItemTodayTrackerBinding binding = trackerBindings.get(TodayTrackerID.BLOOD_PRESSURE);
            if (binding != null) {
                binding.ivTrackerDone.setVisibility(done? View.VISIBLE:View.INVISIBLE);
                binding.ivTrackerGo.setVisibility(done? View.INVISIBLE:View.VISIBLE);
            }
        }
    }

    /**
     * Unlike the plain done flags, water completion is derived here from the records for the
     * loaded range rather than passed in.
     */
    private void updateWaterStatus(List<WaterModel> records) {
        if (trackerBindings.containsKey(TodayTrackerID.WATER)) {
            ItemTodayTrackerBinding binding = trackerBindings.get(TodayTrackerID.WATER);
            if (binding != null) {
                // No records means nothing logged: the description returns and the value and goal
                // texts are removed from the layout.
                if (records.isEmpty()) {
                    binding.ivTrackerDone.setVisibility(View.INVISIBLE);
                    binding.ivTrackerGo.setVisibility(View.VISIBLE);
                    binding.tvDesc.setVisibility(View.VISIBLE);
                    binding.tvRecordValue.setVisibility(View.GONE);
                    binding.tvRecordUnit.setVisibility(View.GONE);
                } else {
                    binding.tvRecordValue.setVisibility(View.VISIBLE);
                    binding.tvRecordUnit.setVisibility(View.VISIBLE);
                    binding.tvDesc.setVisibility(View.GONE);
                    // Sums the cup volumes. Example: cups of 250 and 300 give 550; with a goal of
                    // 2000 the row keeps the arrow, and at 2000 or more it shows the check.
                    float total = 0f;
                    for (int i=0; i<records.size(); i++) {
                        WaterModel record = records.get(i);
                        total += record.getCupVol();
                    }
                    // The goal is read from settings on each call, and the comparison below uses
                    // the unconverted total and goal whichever unit is displayed.
                    float waterGoal = AppSettings.getWaterGoal(getContext());
                    // Only the displayed number goes through mlToOz; the stored total stays as
                    // summed.
                    binding.tvRecordValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), isMetricUnit? total: UnitConverter.mlToOz(total)));
                    binding.tvRecordUnit.setText(String.format(Locale.getDefault(), StringDecoder.decode(isMetricUnit ? "" : "", isMetricUnit ? "" : ""),isMetricUnit ? waterGoal : UnitConverter.mlToOz(waterGoal)));
                    if(total >= waterGoal){
                        binding.ivTrackerDone.setVisibility(View.VISIBLE);
                        binding.ivTrackerGo.setVisibility(View.INVISIBLE);
                    }else{
                        binding.ivTrackerDone.setVisibility(View.INVISIBLE);
                        binding.ivTrackerGo.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Same icon swap, for the food-scan row.
     */
    private void updateScanDone(Boolean done) {
        if (trackerBindings.containsKey(TodayTrackerID.FOOD_SCAN)) {
            ItemTodayTrackerBinding binding = trackerBindings.get(TodayTrackerID.FOOD_SCAN);
            if (binding != null) {
                binding.ivTrackerDone.setVisibility(done? View.VISIBLE:View.INVISIBLE);
                binding.ivTrackerGo.setVisibility(done? View.INVISIBLE:View.VISIBLE);
            }
        }
    }

    /**
     * Step completion is computed here by comparing the step count with the goal from settings.
     */
    private void updateStepStatus(StepInfo info) {
        if (trackerBindings.containsKey(TodayTrackerID.STEPS)) {
            ItemTodayTrackerBinding binding = trackerBindings.get(TodayTrackerID.STEPS);
            if (binding != null) {
                // A null StepInfo is treated like no water records: description shown, value texts
                // gone, arrow visible.
                if (info==null) {
                    binding.ivTrackerDone.setVisibility(View.INVISIBLE);
                    binding.ivTrackerGo.setVisibility(View.VISIBLE);
                    binding.tvDesc.setVisibility(View.VISIBLE);
                    binding.tvRecordValue.setVisibility(View.GONE);
                    binding.tvRecordUnit.setVisibility(View.GONE);
                } else {
                    binding.tvRecordValue.setVisibility(View.VISIBLE);
                    binding.tvRecordUnit.setVisibility(View.VISIBLE);
                    binding.tvDesc.setVisibility(View.GONE);
                    int stepGoal = AppSettings.getStepGoal(getContext());
                    binding.tvRecordValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), info.getSteps()));
                    binding.tvRecordUnit.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), stepGoal));
                    // Example: 8000 steps against a goal of 6000 shows the check; 5999 against
                    // 6000 shows the arrow.
                    if(info.getSteps() >= stepGoal){
                        binding.ivTrackerDone.setVisibility(View.VISIBLE);
                        binding.ivTrackerGo.setVisibility(View.INVISIBLE);
                    }else{
                        binding.ivTrackerDone.setVisibility(View.INVISIBLE);
                        binding.ivTrackerGo.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    private void onUnitChanged(Integer unit) {
        // Any unit value other than WaterCapacityUnit.ML is treated as the non-metric display.
        isMetricUnit = unit == WaterCapacityUnit.ML;
        loadTrackerStatus();
    }

    /**
     * A new goal can change which days count as finished, so both the week data and the day status
     * are reloaded.
     */
    private void onWaterGoalChanged(Float value) {
        reloadWeekData();
    }

    private void onStepGoalChanged(Integer value) {
        reloadWeekData();
    }

    /**
     * Rebuilds trackerItems from the habit list and then re-renders and reloads everything.
     */
    private void onHabitsLoaded(List<EditHabitItemModel> habits) {
        trackerItems.clear();
        // Sorts the list it was given in place by sortIndex, so selected trackers appear in habit
        // order.
        Collections.sort(habits, (o1, o2) -> compareBySortIndex(o1, o2));
        // 更新所有记录项（添加新项目，移除已禁用的项目，更新所有数据）
        ArrayList<TodayTrackerItemModel> allTrackerItems = TodayTrackerManager.getInstance().getTodayTrackerItems();
        for (int i = 0; i < habits.size(); i++) {
            EditHabitItemModel habit = habits.get(i);
            for (int j = 0; j < allTrackerItems.size(); j++) {
                TodayTrackerItemModel trackerItem = allTrackerItems.get(j);
                // Unselected habits contribute no tracker. The check sits inside the inner loop,
                // so it is evaluated per pairing.
                if (!habit.getIsSelected()) continue;
                if (trackerItem.getId() != habit.getId()) continue;
                // Skips a tracker that is already listed, which keeps ids unique as
                // trackerBindings needs.
                if (trackerItems.contains(trackerItem)) continue;
                trackerItems.add(trackerItem);
            }
        }

        // Optional trackers are added even when no selected habit names them. Each is inserted at
        // index 0, so for optional ids A then B the list starts B, A.
        for (Integer optId : HabitItemFactory.getOptionalHabitIds()) {
            for (TodayTrackerItemModel trackerItem : allTrackerItems) {
                if (trackerItem.getId() != optId) continue;
                if (trackerItems.contains(trackerItem)) continue;
                trackerItems.add(0, trackerItem);
            }
        }
        refreshTrackers();
    }

    /**
     * Rebuilds the calendar to move the selection highlight, reloads the status for the new day
     * and updates the header and Today button.
     */
    private void onSelectedDateChanged(Long selectedDate) {
        long todayDate = DateUtils.startOfDay(selectedDate);
        buildWeekCalendar();
        // 重新加载当天状态
        loadTrackerStatus();
        showDate(selectedDate);
        // todayDate is the start of the selected day, so any time on the current day hides the
        // button.
        if (DateUtils.daysBetween(todayDate, System.currentTimeMillis()) == 0) {
            binding.btnToday.setVisibility(View.GONE);
        } else {
            binding.btnToday.setVisibility(View.VISIBLE);
        }
    }

    private void onWeekStatusUpdated(TodayStatusWeekModel weekStatus) {
        buildWeekCalendar();
    }

    /**
     * The clicked view is unused; routing depends only on the tracker id.
     */
    private void onTrackerClicked(TodayTrackerItemModel item, View view) {

        openTrackerDetail(item.getId());
    }

    private void refreshTrackerViews() {
        renderTrackers();
    }

    // 渲染所有记录项
    private void renderTrackers() {
        // Clearing the container and the map together keeps rows for removed trackers out of both,
        // so later callbacks cannot reach detached views.
        binding.lyTrackerContainer.removeAllViews();
        trackerBindings.clear();

        for (int i = 0; i < trackerItems.size(); i++) {
            final TodayTrackerItemModel item = trackerItems.get(i);
            // Inflates with attach set to true, so each row is added to the container in
            // trackerItems order.
            ItemTodayTrackerBinding itemBinding = ItemTodayTrackerBinding.inflateViewAttached(getLayoutInflater(),binding.lyTrackerContainer,true);
            itemBinding.setItem(item);

            itemBinding.ivIcon.setImageResource(item.getIconId());
            itemBinding.tvTrackerName.setText(item.getTrackerNameId());
            itemBinding.tvDesc.setText(item.getTrackerDescId());
            // The initial icons come from the model's own done flag; the LiveData callbacks may
            // overwrite them once the day's data arrives.
            if(item.getIsDone()){
                itemBinding.ivTrackerGo.setVisibility(View.INVISIBLE);
                itemBinding.ivTrackerDone.setVisibility(View.VISIBLE);
            }else{
                itemBinding.ivTrackerGo.setVisibility(View.VISIBLE);
                itemBinding.ivTrackerDone.setVisibility(View.INVISIBLE);
            }
            itemBinding.getRoot().setOnClickListener(v -> onTrackerClicked(item, v));

            // Keyed by tracker id; the status callbacks use this map to find a row without
            // searching the container.
            trackerBindings.put(item.getId(), itemBinding);
        }
    }

    /**
     * The order matters here. Rows are rendered first, so loadTrackerStatus finds bindings, and
     * pending week loads are cancelled before the old per-tracker data is cleared.
     */
    private void refreshTrackers() {
        // 先清除所有视图
        renderTrackers();

        // 重新加载当天状态
        loadTrackerStatus();
        // 重新加载周状态
        viewModel.cancelWeekLoads();
        TodayStatusWeekModel weekStatus = viewModel.getWeekStatus().getValue();
        // Expects the week status LiveData to already hold a value. Its start and end times define
        // the range to reload.
        weekStatus.clearTrackerData();
        // Collects distinct ids in list order, which is the id list the view model loads.
        ArrayList<Integer> ids = new ArrayList<>();
        for (TodayTrackerItemModel trackerModel : trackerItems) {
            if (ids.contains(trackerModel.getId())) continue;
            ids.add(trackerModel.getId());
        }
        // The final argument is false for this week-range load, whereas loadTrackerStatus passes
        // true with a one-day range.
        viewModel.loadTrackers(ids,weekStatus.getStartTime(), weekStatus.getEndTime(),false);
        // 重建周日历
        buildWeekCalendar();
    }

    /**
     * Same week reload as refreshTrackers, without re-rendering the rows, followed by a day-status
     * reload.
     */
    private void reloadWeekData(){
        viewModel.cancelWeekLoads();
        TodayStatusWeekModel weekStatus = viewModel.getWeekStatus().getValue();
        weekStatus.clearTrackerData();
        ArrayList<Integer> ids = new ArrayList<>();
        for (TodayTrackerItemModel trackerModel : trackerItems) {
            if (ids.contains(trackerModel.getId())) continue;
            ids.add(trackerModel.getId());
        }
        viewModel.loadTrackers(ids,weekStatus.getStartTime(), weekStatus.getEndTime(),false);
        // 重建周日历
        buildWeekCalendar();
        // 重新加载当天状态
        loadTrackerStatus();
    }

    // 获取记录项的当天状态
    private void loadTrackerStatus() {

        // Returns until rows exist, so a unit or goal change that arrives before habits load
        // requests nothing.
        if (binding == null || viewModel == null || trackerItems.isEmpty() || trackerBindings.isEmpty()) {
            return;
        }

        long start = DateUtils.startOfDay(viewModel.getSelectedTime().getValue());
        // Covers the whole selected day up to its last second. Example: a start of 00:00:00 gives
        // an end of 23:59:59 (86,400,000 ms minus 1,000 ms).
        long end = start + 86400000L - 1000L;
        // Cancels pending day loads first, so results for a previously selected day cannot
        // overwrite this one.
        viewModel.cancelDayLoads();
        ArrayList<Integer> ids = new ArrayList<>();
        for (TodayTrackerItemModel trackerModel : trackerItems) {
            if (ids.contains(trackerModel.getId())) continue;
            ids.add(trackerModel.getId());
        }
        viewModel.loadTrackers(ids,start, end,true);
    }

    /**
     * Builds TodayStatusWeekModel.TOTAL_DAY_CNT day cells from the week status start time and
     * groups them into pages of WEEK_DAY_CNT days for the adapter.
     */
    private void buildWeekCalendar() {
        if (binding == null || viewModel == null) {
            return;
        }
        TodayStatusWeekModel weekStatus = viewModel.getWeekStatus().getValue();
        if (weekStatus == null) {
            return;
        }

        long startTime = weekStatus.getStartTime();
        ArrayList<WeekAdapter.DayItem> dayItems = new ArrayList<>();
        long today = System.currentTimeMillis();
        for (int i = 0; i < TodayStatusWeekModel.TOTAL_DAY_CNT; i++) {
            WeekAdapter.DayItem dayItem = new WeekAdapter.DayItem();
            // Days are spaced a fixed 86,400,000 ms apart from startTime; day i is i such steps
            // later.
            long currTime = 86400000L * i + startTime;
            dayItem.setTimestamp(currTime);
            // Receives the running index i, not i modulo the week length.
            dayItem.setWeekDay(i);
            dayItem.setDayOfMonth(DateUtils.getDayOfMonth(currTime, null));
            dayItem.setToday(DateUtils.daysBetween(today, dayItem.getTimestamp()) == 0);
            dayItem.setSelected(DateUtils.daysBetween(viewModel.getSelectedTime().getValue(), dayItem.getTimestamp()) == 0);
            dayItems.add(dayItem);
        }

        // A day counts as finished if any tracker's array is true at that index. Example: blood
        // pressure [true, false] and water [false, false] give day 0 finished and day 1 not.
        // Arrays that are null or too short are skipped.
        boolean[] status = new boolean[TodayStatusWeekModel.TOTAL_DAY_CNT];
        HashMap<Integer, boolean[]> statusMap = weekStatus.getStatusMap();
        for (int i=0; i<TodayStatusWeekModel.TOTAL_DAY_CNT; i++) {
            for (Integer key: statusMap.keySet()) {
                boolean[] trackerStatus = statusMap.get(key);
                if (trackerStatus == null || trackerStatus.length <= i) continue;
                status[i] |= trackerStatus[i];
            }
            dayItems.get(i).setFinished(status[i]);
        }

        // Starts a new page whenever i / WEEK_DAY_CNT moves past lastWeek, and places each day at
        // slot i % WEEK_DAY_CNT. Example: with 14 days and 7 per week, days 0 to 6 go to page 0
        // and days 7 to 13 to page 1.
        ArrayList<WeekAdapter.WeekItem> weekItems = new ArrayList<>();
        int lastWeek = 0;
        WeekAdapter.WeekItem weekItem = new WeekAdapter.WeekItem();
        weekItems.add(weekItem);
        for (int i=0; i<dayItems.size(); i++) {
            if (lastWeek != i / TodayStatusWeekModel.WEEK_DAY_CNT) {
                weekItem = new WeekAdapter.WeekItem();
                weekItems.add(weekItem);
                lastWeek += 1;
            }
            WeekAdapter.DayItem dayItem = dayItems.get(i);
            weekItem.getDays()[i % TodayStatusWeekModel.WEEK_DAY_CNT] = dayItem;
        }
        weekAdapter.setItems(weekItems);

        // Scrolls to the last page only on the first build; later rebuilds keep whatever page the
        // user scrolled to.
        if (firstLoad) {
            firstLoad = false;
            binding.recyclerViewDate.scrollToPosition(weekAdapter.getItemCount()-1);
        }
    }

    // 显示选中日期
    private void showDate(long timestamp) {
        binding.tvFinishDesc.setText(formatDate(timestamp));
    }

    // 格式化日期显示
    private String formatDate(long timestamp) {
        // getDateFields returns year, month and day at indexes 0, 1 and 2.
        int[] dateFields = DateUtils.getDateFields(timestamp);
        int month = dateFields[1];
        int day = dateFields[2];
        int year = dateFields[0];

        // The month value indexes R.array.d_month directly, so that array's order must match
        // DateUtils' month numbering.
        String monthStr = getResources().getStringArray(R.array.d_month)[month];
        return String.format(Locale.getDefault(), StringDecoder.decode("", ""), monthStr, day, year);
    }

    // 打开记录项详情页
    private void openTrackerDetail(@TodayTrackerID int id) {
        // Maps a tracker id to its detail screen; an id without a case opens nothing.
        switch (id) {
            case TodayTrackerID.BLOOD_PRESSURE:
                BloodPressureDetailActivity.start(getActivity(), false);
                break;
            case TodayTrackerID.BLOOD_SUGAR:
                BloodSugarDetailActivity.start(getActivity());
                break;
            case TodayTrackerID.HEART_RATE:
                HeartRateDetailActivity.start(getActivity());
                break;
            case TodayTrackerID.WEIGHT_BMI:
                WeightBmiDetailActivity.start(getActivity());
                break;
            case TodayTrackerID.WATER:
                WaterActivity.start(getActivity());
                break;
            case TodayTrackerID.FOOD_SCAN:
                ScanActivity.start(getActivity());
                break;
            case TodayTrackerID.AI_DOCTOR:
                AiDoctorActivity.start(getActivity());
                break;
            case TodayTrackerID.STEPS:
                StepActivity.start(getActivity());
                break;
            default:
                break;
        }
    }

    // 设置编辑模式
    private void setupEditMode() {
        // Guide mode uses the gray, light status bar and hides the main container until
        // onSaveHabits switches back.
        StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
        StatusBarUtils.setLightStatusBar(getActivity(), true);
        binding.lyTodayGuide.setVisibility(View.VISIBLE);
        binding.lyTodayContainer.setVisibility(View.GONE);
        renderHabits();
        binding.btnContinueGuide.setOnClickListener(this::onSaveHabits);
    }

    // 习惯编辑
    private void renderHabits() {
        // Replaces habitItems with the factory's list, then builds one guide row per habit in that
        // order.
        habitItems=HabitItemFactory.getHabitItems();
        binding.lyTrackerContainerGuide.removeAllViews();
        for (int i = 0; i < habitItems.size(); i++) {
            final EditHabitItemModel item = habitItems.get(i);
            ItemEditHabitBinding itemBinding = ItemEditHabitBinding.inflateViewWithRoot(getLayoutInflater(),binding.lyTrackerContainerGuide,true);
            itemBinding.setItem(item);

            itemBinding.ivIcon.setImageResource(item.getIconId());
            itemBinding.tvHabitName.setText(item.getHabitNameId());
            itemBinding.tvDesc.setText(item.getHabitDescId());
            // Every habit starts selected, so Continue is enabled right after rendering.
            item.setSelected(true);

            if (item.getIsSelected()) {
                itemBinding.ivHabitRemove.setVisibility(View.INVISIBLE);
                itemBinding.ivHabitAdd.setVisibility(View.INVISIBLE);
                itemBinding.ivSelectMove.setVisibility(View.INVISIBLE);
                itemBinding.ivHabitGuideSelected.setVisibility(View.VISIBLE);
                itemBinding.lyRoot.setSelected(true);
            } else {
                itemBinding.ivHabitRemove.setVisibility(View.INVISIBLE);
                itemBinding.ivHabitAdd.setVisibility(View.VISIBLE);
                itemBinding.ivSelectMove.setVisibility(View.INVISIBLE);
                itemBinding.ivHabitGuideSelected.setVisibility(View.INVISIBLE);
                itemBinding.lyRoot.setSelected(false);
            }
            itemBinding.getRoot().setOnClickListener(v -> onHabitClicked(item, itemBinding, v));
        }
        binding.btnContinueGuide.setEnabled(true);
        binding.btnContinueGuide.setSelected(true);
    }

    /**
     * Orders habits by ascending sortIndex.
     */
    private static int compareBySortIndex(EditHabitItemModel o1, EditHabitItemModel o2) {
        return Integer.compare(o1.getSortIndex(), o2.getSortIndex());
    }

    /**
     * Toggles one habit, swaps its icons and enables Continue only while at least one habit in
     * habitItems is selected.
     */
    private void onHabitClicked(EditHabitItemModel item, ItemEditHabitBinding itemBinding, View v) {
        boolean isSelected = item.getIsSelected();
        item.setSelected(!isSelected);
        if (item.getIsSelected()) {
            itemBinding.ivHabitRemove.setVisibility(View.INVISIBLE);
            itemBinding.ivHabitAdd.setVisibility(View.INVISIBLE);
            itemBinding.ivSelectMove.setVisibility(View.INVISIBLE);
            itemBinding.ivHabitGuideSelected.setVisibility(View.VISIBLE);
            itemBinding.lyRoot.setSelected(true);
        } else {
            itemBinding.ivHabitRemove.setVisibility(View.INVISIBLE);
            itemBinding.ivHabitAdd.setVisibility(View.VISIBLE);
            itemBinding.ivSelectMove.setVisibility(View.INVISIBLE);
            itemBinding.ivHabitGuideSelected.setVisibility(View.INVISIBLE);
            itemBinding.lyRoot.setSelected(false);
        }

        // 查看是否有选择项
        boolean isEnabled = false;
        for (int i = 0; i < habitItems.size(); i++) {
            EditHabitItemModel itemTemp = habitItems.get(i);
            if (itemTemp.getIsSelected()) {
                isEnabled = true;
                break;
            }
        }

        binding.btnContinueGuide.setEnabled(isEnabled);
        binding.btnContinueGuide.setSelected(isEnabled);
    }

    /**
     * Prepends the optional habits, renumbers every habit, replaces the stored habits and leaves
     * guide mode.
     */
    private void onSaveHabits(View v) {
        // 添加可选习惯项
        ArrayList<EditHabitItemModel> optionalHabits = HabitItemFactory.getOptionalHabitItems();
        for (int i=0; i<optionalHabits.size(); i++) {
            EditHabitItemModel optional = optionalHabits.get(i);
            habitItems.add(0, optional);
        }
        // Sorting happens after prepending, so sortIndex decides the final order and the indexes
        // are rewritten to 0 through size minus 1.
        resortHabits(habitItems);

        BpRecordRepository.getInstance().replaceHabits(habitItems);

        isEditing = false;
        // Once marked done, later views of this fragment skip the guide in initViews.
        AppSettings.markHabitGuideDone(getActivity());
        StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
        StatusBarUtils.setLightStatusBar(getActivity(), false);
        binding.lyTodayGuide.setVisibility(View.GONE);
        binding.lyTodayContainer.setVisibility(View.VISIBLE);
        // Hints at the edit-habit button right after the guide closes.
        showBubble();
    }

    /**
     * Scrolls to the last page and selects now; the date observer then updates the calendar and
     * status.
     */
    private void onScrollToToday(View v) {
        binding.btnToday.setVisibility(View.GONE);
        binding.recyclerViewDate.scrollToPosition(weekAdapter.getItemCount()-1);
        viewModel.setSelectedTime(System.currentTimeMillis());
    }

    /**
     * Habits are edited in a separate activity; changes reach this fragment through the habits
     * LiveData.
     */
    private void onAddHabitClicked(View v) {
        EditHabitActivity.launch(getActivity());
    }

    private void onBubbleTimeout() {
        hideBubble();
    }

    /**
     * Checks binding for null, since this runs from a delayed callback.
     */
    private void hideBubble() {
        if (binding == null) return;

        binding.lyEditHabitBubble.clearAnimation();
        binding.lyEditHabitBubble.setVisibility(View.GONE);
    }

    private void showBubble() {
        if (binding == null) return;

        binding.lyEditHabitBubble.setVisibility(View.VISIBLE);
        binding.lyEditHabitBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));

        // The bubble hides itself after 3,500 ms through onBubbleTimeout.
        ThreadUtils.postDelayed(this::onBubbleTimeout, 3500L);
    }

    /**
     * Same ascending sortIndex order as compareBySortIndex, used by resortHabits.
     */
    private static int compareHabitsBySortIndex(EditHabitItemModel o1, EditHabitItemModel o2) {
        return Integer.compare(o1.getSortIndex(), o2.getSortIndex());
    }

    /**
     * Collections.sort is stable, so habits with equal sortIndex keep their list order. Example:
     * indexes 5, 2, 2 sort to 2, 2, 5 and are renumbered 0, 1, 2.
     */
    private void resortHabits(ArrayList<EditHabitItemModel> habits) {
        if (habits.isEmpty()) return;

        Collections.sort(habits, (o1, o2) -> compareHabitsBySortIndex(o1, o2));
        for (int i=0; i<habits.size(); i++) {
            EditHabitItemModel habit = habits.get(i);
            habit.setSortIndex(i);
        }
    }

    /**
     * The status bar belongs to the activity, so its color is reapplied from isEditing each time
     * this fragment is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if(isEditing){
                StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
                StatusBarUtils.setLightStatusBar(getActivity(), true);
            }else{
                StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
                StatusBarUtils.setLightStatusBar(getActivity(), false);
            }

        }
    }

    /**
     * Reapplies the same status bar style on resume, but only while this fragment is not hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            if(isEditing){
                StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
                StatusBarUtils.setLightStatusBar(getActivity(), true);
            }else{
                StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
                StatusBarUtils.setLightStatusBar(getActivity(), false);
            }
        }
    }

}
