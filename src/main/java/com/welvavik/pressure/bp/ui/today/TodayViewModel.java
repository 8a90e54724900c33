/*
 * Loads health-tracker records for a day or a week from the repositories and turns them into
 * completion flags that the Today screen observes through LiveData. Each loadX call subscribes to
 * one source and hands the list to the matching handleX. The handler then either updates the
 * per-tracker done flag and the shared day model, or rebuilds one per-day boolean array of the
 * week model. loadSummary instead zips all seven sources into a single day-model update. Day and
 * week subscriptions sit in separate CompositeDisposables so each group can be cancelled alone,
 * and onCleared disposes every subscription the class holds.
 */
package com.welvavik.pressure.bp.ui.today;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.TodayStatusDayModel;
import com.welvavik.pressure.bp.beans.TodayStatusWeekModel;
import com.welvavik.pressure.bp.beans.TodayTrackerID;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HabitItemFactory;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;
import com.welvavik.pressure.bp.settings.AppSettings;

import rxutils.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

public class TodayViewModel extends ViewModel {

    /**
     * Starts at the construction time in milliseconds and changes only through setSelectedTime;
     * nothing in this class reads it back.
     */
    private final MutableLiveData<Long> selectedTime = new MutableLiveData<>();
    /**
     * Holds one week model whose per-tracker boolean arrays are indexed by days since its start
     * time; the week handlers change that same instance and setValue it again to notify observers.
     */
    private final MutableLiveData<TodayStatusWeekModel> weekStatus = new MutableLiveData<>();
    /**
     * Holds the TodayStatusDayModel created in the constructor; buildDayStatus and the day
     * handlers change it in place and set it back rather than replacing it, so its value must stay
     * non-null for them.
     */
    private final MutableLiveData<TodayStatusDayModel> dayStatus = new MutableLiveData<>();
    private final MutableLiveData<List<EditHabitItemModel>> habits = new MutableLiveData<>();

    /**
     * Set by the day branch of each handler: true when that day's query returned at least one
     * record.
     */
    private final MutableLiveData<Boolean> bpDone = new MutableLiveData<>();
    private final MutableLiveData<Boolean> bsDone = new MutableLiveData<>();
    private final MutableLiveData<Boolean> extraDone = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hrDone = new MutableLiveData<>();
    private final MutableLiveData<Boolean> bmiDone = new MutableLiveData<>();
    /**
     * Receives only the first StepInfo of a day query; an empty or null result leaves the previous
     * value in place.
     */
    private final MutableLiveData<StepInfo> stepInfo = new MutableLiveData<>();
    /**
     * The raw water list from the last day query, published without summing; the goal check
     * happens separately in handleWater.
     */
    private final MutableLiveData<List<WaterModel>> waterRecords = new MutableLiveData<>();

    private final MutableLiveData<Boolean> foodDone = new MutableLiveData<>();

    /**
     * Each loadX call picks dayDisposables or weekDisposables by its loadToday flag, so day and
     * week requests can be cancelled independently.
     */
    private final CompositeDisposable dayDisposables = new CompositeDisposable();
    private final CompositeDisposable weekDisposables = new CompositeDisposable();
    /**
     * Holds at most the latest loadSummary zip subscription, because it is cleared before each add
     * and again once a summary is applied.
     */
    private final CompositeDisposable summaryDisposables = new CompositeDisposable();
    /**
     * Current habit-list subscription; it starts as null and is disposed before loadHabits
     * replaces it.
     */
    private Disposable habitsDisposable = null;

    /**
     * Week loads for the optional habit trackers start here with loadToday false. Their handlers
     * read weekStatus.getValue() when results arrive, so week results can only be handled once
     * weekStatus holds this model, which is set right after the loads start.
     */
    public TodayViewModel() {
        selectedTime.setValue(System.currentTimeMillis());
        dayStatus.setValue(new TodayStatusDayModel());
        final TodayStatusWeekModel model = new TodayStatusWeekModel();
        loadTrackers(HabitItemFactory.getOptionalHabitIds(), model.getStartTime(), model.getEndTime(), false);
        weekStatus.setValue(model);
    }

    /**
     * Clearing summaryDisposables here disposes the zip subscription that just emitted, so each
     * loadSummary call applies only its first combined result until loadSummary is called again.
     */
    private void applySummary(TodayStatusDayModel model) throws Exception {
        summaryDisposables.clear();
        dayStatus.setValue(model);
    }

    /**
     * Zip combiner for loadSummary, called with one list from each of the seven sources. It writes
     * into the existing day model rather than a new one. A tracker counts as done when its list is
     * non-empty, except water and steps, which are compared with goals from AppSettings.
     */
    private TodayStatusDayModel buildDayStatus(List<BpRecordModel> bpModels, List<BsRecordModel> bsModels, List<HrvRecordModel> hrModels, List<BmiRecordModel> bmiModels, List<WaterModel> waterModels, List<FoodBean> foodBeans, List<StepInfo> activityResults) throws Exception {
        final TodayStatusDayModel model = dayStatus.getValue();
        model.setTrackerFinish(TodayTrackerID.BLOOD_PRESSURE, !bpModels.isEmpty());
        model.setTrackerFinish(TodayTrackerID.BLOOD_SUGAR, !bsModels.isEmpty());
        model.setTrackerFinish(TodayTrackerID.HEART_RATE, !hrModels.isEmpty());
        model.setTrackerFinish(TodayTrackerID.WEIGHT_BMI, !bmiModels.isEmpty());
        model.setTrackerFinish(TodayTrackerID.FOOD_SCAN, !foodBeans.isEmpty());

        // Water is done when the summed cup volumes reach the goal: with a goal of 2000 and eight
        // records of 250 the sum is 2000 and the flag is true, while seven records give 1750 and
        // false.
        float waterGoal = AppSettings.getWaterGoal(App.context());
        float amount = 0;
        for (WaterModel m : waterModels) {
            amount += m.getCupVol();
        }
        model.setTrackerFinish(TodayTrackerID.WATER, amount >= waterGoal);

        // Only the first StepInfo is checked: with a goal of 6000, an empty list or a first entry
        // of 5999 steps gives false, and 6000 gives true.
        int stepGoal = AppSettings.getStepGoal(App.context());
        model.setTrackerFinish(TodayTrackerID.STEPS, activityResults.isEmpty() || activityResults.get(0).getSteps() < stepGoal ? false : true);

        return model;
    }

    /**
     * Accepts null so it can be used on the habits subscription before the first loadHabits call.
     */
    private void disposeIfActive(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * With fromDay true it publishes whether the day had any BMI record and sets WEIGHT_BMI on the
     * shared day model; calling setValue with the same instance is what notifies observers.
     * Otherwise it rebuilds the week BMI array from the full result.
     */
    private void handleBmi(boolean fromDay, long startTime, long endTime, List<BmiRecordModel> models) throws Exception {
        if (fromDay) {
            bmiDone.setValue(!models.isEmpty());
            final TodayStatusDayModel model = dayStatus.getValue();
            model.setTrackerFinish(TodayTrackerID.WEIGHT_BMI, !models.isEmpty());
            dayStatus.setValue(model);
        } else {
            // A result whose range starts before or ends after the current week model is dropped,
            // so loads for another week cannot write into this one.
            if (startTime < weekStatus.getValue().getStartTime() || endTime > weekStatus.getValue().getEndTime()) {
                // not within this week
                return;
            }
            TodayStatusWeekModel model = weekStatus.getValue();
            // init status
            boolean[] finished = model.getBmiStatus();
            // Clearing first means a day whose records are gone returns to false instead of
            // keeping an earlier true.
            Arrays.fill(finished, false);
            // set true for days with at least one record
            long weekStart = weekStatus.getValue().getStartTime();
            for (BmiRecordModel m : models) {
                long time = m.getDataChangesTime();
                // The record time becomes a day offset from the week start; a record two days
                // after the start lands at index 2, and offsets outside the array are skipped.
                int daysBetween = DateUtils.daysBetween(weekStart, time);
                if (daysBetween >= 0 && daysBetween < finished.length) {
                    model.getBmiStatus()[daysBetween] = true;
                }
            }
            weekStatus.setValue(model);
        }
    }

    /**
     * Same day/week split as handleBmi for food scans, driving foodDone and FOOD_SCAN; week days
     * are placed by getTimestamps() rather than getDataChangesTime().
     */
    private void handleFood(boolean fromDay, long startTime, long endTime, List<FoodBean> models) throws Exception {
        if (fromDay) {
            foodDone.setValue(!models.isEmpty());
            final TodayStatusDayModel model = dayStatus.getValue();
            model.setTrackerFinish(TodayTrackerID.FOOD_SCAN, !models.isEmpty());
            dayStatus.setValue(model);
        } else {
            if (startTime < weekStatus.getValue().getStartTime() || endTime > weekStatus.getValue().getEndTime()) {
                // not within this week
                return;
            }
            TodayStatusWeekModel model = weekStatus.getValue();
            // init status
            boolean[] finished = model.getFoodScanStatus();
            Arrays.fill(finished, false);
            // set true for days with at least one record
            long weekStart = weekStatus.getValue().getStartTime();
            for (FoodBean m : models) {
                long time = m.getTimestamps();
                int daysBetween = DateUtils.daysBetween(weekStart, time);
                if (daysBetween >= 0 && daysBetween < finished.length) {
                    model.getFoodScanStatus()[daysBetween] = true;
                }
            }
            weekStatus.setValue(model);
        }
    }

    /**
     * Heart-rate form of the handleBmi pattern, driving hrDone and HEART_RATE or the week
     * heart-rate array.
     */
    private void handleHr(boolean fromDay, long startTime, long endTime, List<HrvRecordModel> models) throws Exception {
        if (fromDay) {
            hrDone.setValue(!models.isEmpty());
            final TodayStatusDayModel model = dayStatus.getValue();
            model.setTrackerFinish(TodayTrackerID.HEART_RATE, !models.isEmpty());
            dayStatus.setValue(model);
        } else {
            if (startTime < weekStatus.getValue().getStartTime() || endTime > weekStatus.getValue().getEndTime()) {
                // not within this week
                return;
            }
            TodayStatusWeekModel model = weekStatus.getValue();
            // init status
            boolean[] finished = model.getHrStatus();
            Arrays.fill(finished, false);
            // set true for days with at least one record
            long weekStart = weekStatus.getValue().getStartTime();
            for (HrvRecordModel m : models) {
                long time = m.getDataChangesTime();
                int daysBetween = DateUtils.daysBetween(weekStart, time);
                if (daysBetween >= 0 && daysBetween < finished.length) {
                    model.getHrStatus()[daysBetween] = true;
                }
            }
            weekStatus.setValue(model);
        }
    }

    /**
     * Blood-pressure form of the same pattern, driving bpDone and BLOOD_PRESSURE or the week
     * blood-pressure array.
     */
    private void handleBp(boolean fromDay, long startTime, long endTime, List<BpRecordModel> models) throws Exception {
        if (fromDay) {
            bpDone.setValue(!models.isEmpty());
            final TodayStatusDayModel model = dayStatus.getValue();
            model.setTrackerFinish(TodayTrackerID.BLOOD_PRESSURE, !models.isEmpty());
            dayStatus.setValue(model);
        } else {
            if (startTime < weekStatus.getValue().getStartTime() || endTime > weekStatus.getValue().getEndTime()) {
                // not within this week
                return;
            }
            TodayStatusWeekModel model = weekStatus.getValue();
            // init status
            boolean[] finished = model.getBpStatus();
            Arrays.fill(finished, false);
            // set true for days with at least one record
            long weekStart = weekStatus.getValue().getStartTime();
            for (BpRecordModel m : models) {
                long time = m.getDataChangesTime();
                int daysBetween = DateUtils.daysBetween(weekStart, time);
                if (daysBetween >= 0 && daysBetween < finished.length) {
                    model.getBpStatus()[daysBetween] = true;
                }
            }
            weekStatus.setValue(model);
        }
    }

    /**
     * In edit mode the subscription is disposed as soon as a list arrives, so the editor works on
     * one snapshot. Otherwise it stays subscribed, and any later list from the source replaces
     * habits.
     */
    private void handleHabits(boolean isEdit, List<EditHabitItemModel> models) throws Exception {
        if (isEdit) {
            disposeIfActive(habitsDisposable);
        }
        habits.setValue(models);
    }

    /**
     * Blood-sugar form of the same pattern, driving bsDone and BLOOD_SUGAR or the week blood-sugar
     * array.
     */
    private void handleBs(boolean fromDay, long startTime, long endTime, List<BsRecordModel> models) throws Exception {
        if (fromDay) {
            bsDone.setValue(!models.isEmpty());
            final TodayStatusDayModel model = dayStatus.getValue();
            model.setTrackerFinish(TodayTrackerID.BLOOD_SUGAR, !models.isEmpty());
            dayStatus.setValue(model);
        } else {
            if (startTime < weekStatus.getValue().getStartTime() || endTime > weekStatus.getValue().getEndTime()) {
                // not within this week
                return;
            }
            TodayStatusWeekModel model = weekStatus.getValue();
            // init status
            boolean[] finished = model.getBsStatus();
            Arrays.fill(finished, false);
            // set true for days with at least one record
            long weekStart = weekStatus.getValue().getStartTime();
            for (BsRecordModel m : models) {
                long time = m.getDataChangesTime();
                int daysBetween = DateUtils.daysBetween(weekStart, time);
                if (daysBetween >= 0 && daysBetween < finished.length) {
                    model.getBsStatus()[daysBetween] = true;
                }
            }
            weekStatus.setValue(model);
        }
    }

    /**
     * Unlike the record trackers, a day counts as done only when its step count reaches the goal
     * from AppSettings, not merely when an entry exists.
     */
    private void handleSteps(boolean fromDay, long startTime, long endTime, List<StepInfo> results) throws Exception {
        if (fromDay) {
            StepInfo info = null;
            if (results != null && !results.isEmpty()) {
                info = results.get(0);
            }
            // A null or empty day result returns before any update, so stepInfo and the STEPS flag
            // keep their earlier values.
            if (info == null) {
                return;
            }
            stepInfo.setValue(info);
            int stepGoal = AppSettings.getStepGoal(App.context());
            final TodayStatusDayModel model = dayStatus.getValue();
            model.setTrackerFinish(TodayTrackerID.STEPS, info.getSteps() >= stepGoal ? true : false);
            dayStatus.setValue(model);
        } else {
            if (startTime < weekStatus.getValue().getStartTime() || endTime > weekStatus.getValue().getEndTime()) {
                // not within this week
                return;
            }
            TodayStatusWeekModel model = weekStatus.getValue();
            // init status
            boolean[] finished = model.getStepStatus();
            Arrays.fill(finished, false);
            // set true for days that reached the step goal
            long weekStart = weekStatus.getValue().getStartTime();
            float stepGoal = AppSettings.getStepGoal(App.context());
            if (results != null) {
                for (int i = 0; i < results.size(); i++) {
                    StepInfo info = results.get(i);
                    if (info != null) {
                        // The step id serves as the entry's time when placing it in the week.
                        long time = info.getStepId();
                        int daysBetween = DateUtils.daysBetween(weekStart, time);
                        if (daysBetween >= 0 && daysBetween < finished.length) {
                            // When several entries fall on the same day, the last one in the list
                            // decides that day's flag; with a goal of 6000, entries of 7000 then
                            // 3000 leave it false.
                            if (info.getSteps() >= stepGoal) {
                                model.getStepStatus()[daysBetween] = true;
                            } else {
                                model.getStepStatus()[daysBetween] = false;
                            }
                        }
                    }
                }
            }
            weekStatus.setValue(model);
        }
    }

    /**
     * Both branches total the cup volumes before comparing them with the goal, because water
     * completion depends on the amount drunk rather than on whether records exist.
     */
    private void handleWater(boolean fromDay, long startTime, long endTime, List<WaterModel> models) throws Exception {
        if (fromDay) {
            waterRecords.setValue(models);
            final TodayStatusDayModel model = dayStatus.getValue();
            float waterGoal = AppSettings.getWaterGoal(App.context());
            float amount = 0;
            for (WaterModel m : models) {
                amount += m.getCupVol();
            }
            model.setTrackerFinish(TodayTrackerID.WATER, amount >= waterGoal);
            dayStatus.setValue(model);
        } else {
            if (startTime < weekStatus.getValue().getStartTime() || endTime > weekStatus.getValue().getEndTime()) {
                // not within this week
                return;
            }
            TodayStatusWeekModel model = weekStatus.getValue();
            // init status
            boolean[] finished = model.getWaterStatus();
            Arrays.fill(finished, false);
            // sum the drunk volume per day, then compare it with the water goal
            long weekStart = weekStatus.getValue().getStartTime();
            // One slot per week day. With a goal of 2000, records of 1200 and 900 at offset 3 sum
            // to 2100 and mark day 3 done, while a day with no records stays at 0 and is false for
            // any positive goal.
            float[] amounts = new float[finished.length];
            for (int i = 0; i < models.size(); i++) {
                long time = models.get(i).getDataChangesTime();
                int daysBetween = DateUtils.daysBetween(weekStart, time);
                if (daysBetween >= 0 && daysBetween < amounts.length) {
                    amounts[daysBetween] += models.get(i).getCupVol();
                }
            }
            float waterGoal = AppSettings.getWaterGoal(App.context());
            for (int i = 0; i < amounts.length; i++) {
                if (amounts[i] >= waterGoal) {
                    model.getWaterStatus()[i] = true;
                } else {
                    model.getWaterStatus()[i] = false;
                }
            }
            weekStatus.setValue(model);
        }
    }

    /**
     * Unlike the other loaders it applies only the scheduler transform before subscribing.
     */
    public void loadSteps(long startTime, long endTime, boolean loadToday) {
        CompositeDisposable targetDisposable = loadToday ? dayDisposables : weekDisposables;
        targetDisposable.add(BpRecordRepository.getInstance()
                .getStepsInRange(startTime, endTime)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(list -> handleSteps(loadToday, startTime, endTime, list)));
    }

    /**
     * Fetches all seven tracker sources for one range and zips them, so buildDayStatus runs only
     * after every source has emitted, pairing their emissions in order. It updates dayStatus only;
     * the per-tracker done flags, stepInfo and waterRecords come from the single-tracker loaders.
     */
    public void loadSummary(long startTime, long endTime) {
        Observable<List<BpRecordModel>> bpObservable = BpRecordRepository.getInstance()
                .getBpRecords(startTime, endTime)
                .compose(rxtransform.RxTransformers.transformer())
                .compose(RxSchedulers.applySchedulers());
        Observable<List<BsRecordModel>> bsObservable = BpRecordRepository.getInstance()
                .getBsRecords(startTime, endTime)
                .compose(rxtransform.RxTransformers.transformer())
                .compose(RxSchedulers.applySchedulers());
        Observable<List<HrvRecordModel>> hrObservable = BpRecordRepository.getInstance()
                .getRecordDao().getHrvRecordsBetween(startTime, endTime)
                .compose(rxtransform.RxTransformers.transformer())
                .compose(RxSchedulers.applySchedulers());
        Observable<List<BmiRecordModel>> bmiObservable = BpRecordRepository.getInstance()
                .getBmiRecords(startTime, endTime)
                .compose(rxtransform.RxTransformers.transformer())
                .compose(RxSchedulers.applySchedulers());

        Observable<List<WaterModel>> waterObservable = BpRecordRepository.getInstance()
                .getWaterInRange(startTime, endTime)
                .compose(rxtransform.RxTransformers.transformer())
                .compose(RxSchedulers.applySchedulers());

        Observable<List<FoodBean>> foodObservable = ScanHistoryRepository.getInstance()
                .getFoodBeansInRange(startTime, endTime)
                .compose(rxtransform.RxTransformers.transformer())
                .compose(RxSchedulers.applySchedulers());

        Observable<List<StepInfo>> stepObservable = BpRecordRepository.getInstance()
                .getStepsInRange(startTime, endTime)
                .compose(rxtransform.RxTransformers.transformer())
                .compose(RxSchedulers.applySchedulers());

        // Clearing before adding keeps only one summary subscription alive, so a summary for an
        // earlier range cannot be applied after a newer request has started.
        summaryDisposables.clear();
        summaryDisposables.add(Observable.zip(bpObservable, bsObservable, hrObservable, bmiObservable, waterObservable,foodObservable,stepObservable, this::buildDayStatus)
                .compose(rxtransform.RxTransformers.transformer())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::applySummary)
        );
    }

    public LiveData<Boolean> getBmiDone() {
        return bmiDone;
    }

    public LiveData<Boolean> getBpDone() {
        return bpDone;
    }

    public LiveData<Boolean> getBsDone() {
        return bsDone;
    }

    public LiveData<TodayStatusDayModel> getDayStatus() {
        return dayStatus;
    }

    public LiveData<Boolean> getFoodDone() {
        return foodDone;
    }

    public LiveData<Boolean> getHrDone() {
        return hrDone;
    }

    public LiveData<Long> getSelectedTime() {
        return selectedTime;
    }

    public LiveData<List<EditHabitItemModel>> getHabits() {
        return habits;
    }

    public LiveData<StepInfo> getStepInfo() {
        return stepInfo;
    }

    public LiveData<List<WaterModel>> getWaterRecords() {
        return waterRecords;
    }

    public LiveData<TodayStatusWeekModel> getWeekStatus() {
        return weekStatus;
    }

    public void setSelectedTime(long time) {
        selectedTime.setValue(time);
    }

    /**
     * clear() disposes the pending day subscriptions but leaves the composite usable for later
     * loads, unlike the dispose() in onCleared.
     */
    public void cancelDayLoads() {
        dayDisposables.clear();
    }

    /**
     * Stops day and week loads only; the summary and habits subscriptions keep running.
     */
    public void cancelAll() {
        cancelDayLoads();
        cancelWeekLoads();
    }

    /**
     * After dispose() a CompositeDisposable disposes anything added to it at once, so loads
     * started after the view model is cleared never deliver.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        dayDisposables.dispose();
        weekDisposables.dispose();
        summaryDisposables.dispose();
        disposeIfActive(habitsDisposable);
    }

    public void cancelWeekLoads() {
        weekDisposables.clear();
    }

    public void loadBmi(long startTime, long endTime, boolean loadTodayData) {
        CompositeDisposable targetDisposable = loadTodayData ? dayDisposables : weekDisposables;
        targetDisposable.add(BpRecordRepository.getInstance()
                .getBmiRecords(startTime, endTime)
                .compose(rxtransform.RxTransformers.transformer())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(list -> handleBmi(loadTodayData, startTime, endTime, list)));
    }

    public void loadBp(long startTime, long endTime, boolean loadToday) {
        CompositeDisposable targetDisposable = loadToday ? dayDisposables : weekDisposables;
        targetDisposable.add(BpRecordRepository.getInstance()
                .getBpRecords(startTime, endTime)
                .compose(rxtransform.RxTransformers.transformer())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(list -> handleBp(loadToday, startTime, endTime, list)));
    }

    public void loadBs(long startTime, long endTime, boolean loadToday) {
        CompositeDisposable targetDisposable = loadToday ? dayDisposables : weekDisposables;
        targetDisposable.add(BpRecordRepository.getInstance()
                .getBsRecords(startTime, endTime)
                .compose(rxtransform.RxTransformers.transformer())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(list -> handleBs(loadToday, startTime, endTime, list)));
    }

    public void loadFood(long startTime, long endTime, boolean loadToday) {
        CompositeDisposable targetDisposable = loadToday ? dayDisposables : weekDisposables;
        targetDisposable.add(ScanHistoryRepository.getInstance()
                .getFoodBeansInRange(startTime, endTime)
                .compose(rxtransform.RxTransformers.transformer())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(list -> handleFood(loadToday, startTime, endTime, list)));
    }

    /**
     * Starts all seven single-tracker loads for one range, all in the disposable group chosen by
     * toToday.
     */
    public void loadAll(long startTime, long endTime, boolean toToday) {
        loadBp(startTime, endTime, toToday);
        loadBs(startTime, endTime, toToday);
        loadHr(startTime, endTime, toToday);
        loadBmi(startTime, endTime, toToday);
        loadWater(startTime, endTime, toToday);
        loadFood(startTime,endTime,toToday);
        loadSteps(startTime,endTime,toToday);
    }

    /**
     * The try wraps the whole loop, so an IllegalArgumentException raised while starting one load
     * is printed, and the trackers after it in the list are not loaded.
     */
    public void loadTrackers(List<Integer> trackers, long startTime, long endTime, boolean loadToday) {
        try {
        for (Integer type : trackers) {
            loadTracker(type, startTime, endTime, loadToday);
        }
        } catch (IllegalArgumentException blankDatabaseName) { blankDatabaseName.printStackTrace(); }
    }

    /**
     * Ids with no matching case start no load.
     */
    public void loadTracker(@TodayTrackerID int type, long startTime, long endTime, boolean loadToday) {
        // tracker ids: 0 bp, 1 bs, 2 hr, 3 bmi, 4 water, 5 food, 7 steps
        switch (type) {
            case TodayTrackerID.BLOOD_PRESSURE: {
                loadBp(startTime, endTime, loadToday);
                break;
            }
            case TodayTrackerID.BLOOD_SUGAR: {
                loadBs(startTime, endTime, loadToday);
                break;
            }
            case TodayTrackerID.HEART_RATE: {
                loadHr(startTime, endTime, loadToday);
                break;
            }
            case TodayTrackerID.WEIGHT_BMI: {
                loadBmi(startTime, endTime, loadToday);
                break;
            }

            case TodayTrackerID.WATER: {
                loadWater(startTime, endTime, loadToday);
                break;
            }
            case TodayTrackerID.FOOD_SCAN: {
                loadFood(startTime,endTime,loadToday);
                break;
            }
            case TodayTrackerID.STEPS: {
                loadSteps(startTime,endTime,loadToday);
                break;
            }
        }
    }

    /**
     * Reads heart-rate records through the repository's record DAO rather than a repository
     * method.
     */
    public void loadHr(long startTime, long endTime, boolean loadToday) {
        CompositeDisposable targetDisposable = loadToday ? dayDisposables : weekDisposables;
        targetDisposable.add(BpRecordRepository.getInstance().getRecordDao().getHrvRecordsBetween(startTime, endTime)
                .compose(rxtransform.RxTransformers.transformer())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(list -> handleHr(loadToday, startTime, endTime, list)));
    }

    /**
     * The previous habits subscription is always disposed first, so at most one habits stream
     * feeds the LiveData. If subscribing throws an IllegalArgumentException, it is printed and
     * habitsDisposable keeps the old, already disposed subscription.
     */
    public void loadHabits(boolean isEdit) {
        disposeIfActive(habitsDisposable);
        try { habitsDisposable = BpRecordRepository.getInstance()
                .getHabitItems()
                .compose(rxtransform.RxTransformers.transformer())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(list -> handleHabits(isEdit, list)); } catch (IllegalArgumentException blankDatabaseName) { blankDatabaseName.printStackTrace(); }
    }

    /**
     * Week results go to handleWater, which needs the whole list to total the volume per day.
     */
    public void loadWater(long startTime, long endTime, boolean loadToday) {
        CompositeDisposable targetDisposable = loadToday ? dayDisposables : weekDisposables;
        targetDisposable.add(BpRecordRepository.getInstance()
                .getWaterInRange(startTime, endTime)
                .compose(rxtransform.RxTransformers.transformer())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(list -> handleWater(loadToday, startTime, endTime, list)));
    }
}
