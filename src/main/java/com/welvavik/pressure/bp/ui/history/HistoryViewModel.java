/*
 * Loads health records from the repositories through RxJava and publishes each result into a
 * MutableLiveData that the getters expose read-only. Most load methods clear the shared
 * disposables set before subscribing, so starting one cancels any earlier load still in that set,
 * including pending sample-count queries. When a loaded record list is empty, a follow-up count
 * query runs; if the whole table holds zero rows, a fixed six-item demo list goes into a separate
 * samples LiveData. The constructor starts three count subscriptions in their own set, which no
 * load clears, and both sets are disposed in onCleared.
 */
package com.welvavik.pressure.bp.ui.history;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;
import com.welvavik.pressure.bp.settings.AppSettings;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import rxutils.RxSchedulers;

import rxtransform.RxTransformers;

import java.util.ArrayList;
import java.util.List;

public class HistoryViewModel extends ViewModel {
    /**
     * The *Records fields receive query results, including empty lists. The *Samples fields
     * receive demo lists only when the matching table count is zero, and otherwise keep whatever
     * they held before.
     */
    private final MutableLiveData<List<BpRecordModel>> bpRecords = new MutableLiveData<>();
    private final MutableLiveData<List<HrRecordModel>> hrRecords = new MutableLiveData<>();
    private final MutableLiveData<List<HrvRecordModel>> hrvRecords = new MutableLiveData<>();
    private final MutableLiveData<List<BsRecordModel>> bsRecords = new MutableLiveData<>();
    private final MutableLiveData<List<BmiRecordModel>> bmiRecords = new MutableLiveData<>();
    private final MutableLiveData<List<BpRecordModel>> bpSamples = new MutableLiveData<>();
    private final MutableLiveData<List<HrRecordModel>> hrSamples = new MutableLiveData<>();
    private final MutableLiveData<List<HrvRecordModel>> hrvSamples = new MutableLiveData<>();
    private final MutableLiveData<List<BsRecordModel>> bsSamples = new MutableLiveData<>();
    private final MutableLiveData<List<BmiRecordModel>> bmiSamples = new MutableLiveData<>();
    /**
     * Set only by loadSteps, and only when a non-null list arrives.
     */
    private final MutableLiveData<List<StepInfo>> stepInfos = new MutableLiveData<>();
    /**
     * Water results go to three separate outputs: recentWater from loadWaterLimit, filteredWater
     * from loadWater, and waterList from both loadWaterLatest and loadWaterRange, where the last
     * emission wins.
     */
    private final MutableLiveData<List<WaterModel>> recentWater = new MutableLiveData<>();
    private final MutableLiveData<List<WaterModel>> filteredWater = new MutableLiveData<>();
    private final MutableLiveData<List<WaterModel>> waterList = new MutableLiveData<>();
    private final MutableLiveData<List<FoodBean>> foodRecords = new MutableLiveData<>();
    private final MutableLiveData<List<MoodModel>> moodRecords = new MutableLiveData<>();
    /**
     * Shared by nearly every load and by the follow-up count queries added in the on*Loaded
     * handlers; a clear() here cancels all of them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the long-lived record-count subscriptions, kept apart from the load set above.
     */
    private final CompositeDisposable countDisposables = new CompositeDisposable();

    /**
     * Each count emitted by the three DAO count streams is written to settings through a static
     * method reference, so these subscriptions hold no reference to this instance.
     */
    public HistoryViewModel() {
        // Stores the current record counts in the settings
        // Each count query writes to a fixed slot: blood pressure to 0, blood sugar to 1, heart
        // rate to 2. The subscription order does not follow the slot numbers.
        countDisposables.add(BpRecordRepository.getInstance()
                .getRecordDao()
                .getBpCount()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.applyCommon())
                .subscribe(HistoryViewModel::saveBpCount));
        countDisposables.add(BpRecordRepository.getInstance()
                .getRecordDao()
                .getHrCount()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.applyCommon())
                .subscribe(HistoryViewModel::saveHrCount));
        // Blood-sugar count goes to slot 1.
        countDisposables.add(BpRecordRepository.getInstance()
                .getRecordDao()
                .getBsCount()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.applyCommon())
                .subscribe(HistoryViewModel::saveBsCount));
    }

    /**
     * Publishes the list unchanged, with no null check, unlike the water and step handlers.
     */
    private void onMoodLoaded(List list) throws Exception {
        moodRecords.setValue(list);
    }

    /**
     * A null list is ignored, so observers keep the previous recent-water value.
     */
    private void onWaterLimitLoaded(List list) throws Exception {
        if (list != null) {
            recentWater.setValue(list);
        }
    }

    /**
     * Writes the same LiveData as onWaterLatestLoaded, so a range load and a latest load overwrite
     * each other's results.
     */
    private void onWaterRangeLoaded(List list) throws Exception {
        waterList.setValue(list);
    }

    /**
     * Static, and uses the application context from App so the settings write does not depend on
     * this ViewModel.
     */
    private static void saveBpCount(Integer num) throws Exception {
        AppSettings.ReminderPrefs.setRecordCount(App.context(), MainFunctionID.BLOOD_PRESSURE, num);
    }

    private static void saveHrCount(Integer num) throws Exception {
        AppSettings.ReminderPrefs.setRecordCount(App.context(), MainFunctionID.HEART_RATE, num);
    }

    private static void saveBsCount(Integer num) throws Exception {
        AppSettings.ReminderPrefs.setRecordCount(App.context(), MainFunctionID.BLOOD_SUGAR, num);
    }

    private void onStepsLoaded(List list) throws Exception {
        if (list != null) {
            stepInfos.setValue(list);
        }
    }

    private void onWaterLatestLoaded(List list) throws Exception {
        waterList.setValue(list);
    }

    /**
     * The count is the whole table's count, not the range's. Example: an empty range while five
     * BMI records exist elsewhere gives num 5, so no demo is published and bmiSamples keeps its
     * old value.
     */
    private void fillBmiSamples(Integer num) throws Exception {
        // Unboxes the Integer, so the comparison is by value; a null count would throw
        // NullPointerException here.
        if (num == 0) {
            ArrayList<BmiRecordModel> demo = new ArrayList<>();
            demo.add(new BmiRecordModel(60.0F, 165.0F));
            demo.add(new BmiRecordModel(60.0F, 175.0F));
            demo.add(new BmiRecordModel(65.0F, 185.0F));
            demo.add(new BmiRecordModel(65.0F, 165.0F));
            demo.add(new BmiRecordModel(70.0F, 175.0F));
            demo.add(new BmiRecordModel(70.0F, 185.0F));
            bmiSamples.setValue(demo);
        }
    }

    /**
     * Records are published first, even when empty, so observers see the empty list before any
     * demo list arrives. The count query joins disposables, so a later clearing load cancels it
     * before it can fill samples.
     */
    private void onBmiLoaded(List list) throws Exception {
        bmiRecords.setValue(list);
        if (list.isEmpty()) {
            disposables.add(BpRecordRepository.getInstance().getRecordDao().getBmiCount().compose(RxSchedulers.applySchedulers()).compose(RxTransformers.applyCommon()).subscribe(this::fillBmiSamples));
        }
    }

    /**
     * Publishes six fixed blood-pressure demo records only when the blood-pressure table count is
     * zero.
     */
    private void fillBpSamples(Integer num) throws Exception {
        if (num == 0) {
            ArrayList<BpRecordModel> demo = new ArrayList<>();
            demo.add(new BpRecordModel(100, 70, 60));
            demo.add(new BpRecordModel(110, 70, 60));
            demo.add(new BpRecordModel(110, 80, 60));
            demo.add(new BpRecordModel(120, 80, 60));
            demo.add(new BpRecordModel(120, 90, 60));
            demo.add(new BpRecordModel(100, 80, 60));
            bpSamples.setValue(demo);
        }
    }

    /**
     * Same empty-list flow as onBmiLoaded, but checks the blood-pressure count and fills
     * bpSamples.
     */
    private void onBpLoaded(List list) throws Exception {
        bpRecords.setValue(list);
        if (list.isEmpty()) {
            disposables.add(BpRecordRepository.getInstance().getRecordDao().getBpCount().compose(RxSchedulers.applySchedulers()).compose(RxTransformers.applyCommon()).subscribe(this::fillBpSamples));
        }
    }

    /**
     * The range path for blood sugar; its samples always use the FASTING state, since no state
     * filter applies here.
     */
    private void onBsLoaded(List list) throws Exception {
        bsRecords.setValue(list);
        if (list.isEmpty()) {
            disposables.add(BpRecordRepository.getInstance().getRecordDao().getBsCount().compose(RxSchedulers.applySchedulers()).compose(RxTransformers.applyCommon()).subscribe(this::fillBsSamples));
        }
    }

    /**
     * State -1 stands for "all states", as in loadBsByState, and falls back to FASTING. Any other
     * state is copied into every demo record so the samples match the active filter. Example: a
     * requested state S gives six records with S and values 80, 100, 120, 80, 100, 120.
     */
    private void fillBsSamplesByState(int state, Integer num) throws Exception {
        if (num == 0) {
            ArrayList<BsRecordModel> demo = new ArrayList<>();
            demo.add(new BsRecordModel(state == -1 ? BloodSugarState.FASTING : state, 80.0F));
            demo.add(new BsRecordModel(state == -1 ? BloodSugarState.FASTING : state, 100.0F));
            demo.add(new BsRecordModel(state == -1 ? BloodSugarState.FASTING : state, 120.0F));
            demo.add(new BsRecordModel(state == -1 ? BloodSugarState.FASTING : state, 80.0F));
            demo.add(new BsRecordModel(state == -1 ? BloodSugarState.FASTING : state, 100.0F));
            demo.add(new BsRecordModel(state == -1 ? BloodSugarState.FASTING : state, 120.0F));
            bsSamples.setValue(demo);
        }
    }

    /**
     * Writes the same bsRecords as onBsLoaded, but passes the requested state through the lambda
     * so fillBsSamplesByState can label the demo records.
     */
    private void onBsByStateLoaded(int state, List list) throws Exception {
        bsRecords.setValue(list);
        if (list.isEmpty()) {
            disposables.add(BpRecordRepository.getInstance().getRecordDao().getBsCount().compose(RxSchedulers.applySchedulers()).compose(RxTransformers.applyCommon()).subscribe(demoCount -> fillBsSamplesByState(state, demoCount)));
        }
    }

    /**
     * Fixed FASTING demo list used by the range path; the state-filtered path uses
     * fillBsSamplesByState.
     */
    private void fillBsSamples(Integer num) throws Exception {
        if (num == 0) {
            ArrayList<BsRecordModel> demo = new ArrayList<>();
            demo.add(new BsRecordModel(BloodSugarState.FASTING, 80.0F));
            demo.add(new BsRecordModel(BloodSugarState.FASTING, 100.0F));
            demo.add(new BsRecordModel(BloodSugarState.FASTING, 120.0F));
            demo.add(new BsRecordModel(BloodSugarState.FASTING, 80.0F));
            demo.add(new BsRecordModel(BloodSugarState.FASTING, 100.0F));
            demo.add(new BsRecordModel(BloodSugarState.FASTING, 120.0F));
            bsSamples.setValue(demo);
        }
    }

    /**
     * A null list is ignored, so filteredWater keeps its previous value.
     */
    private void onWaterFilterLoaded(List list) throws Exception {
        if (list != null) {
            filteredWater.setValue(list);
        }
    }

    /**
     * Food has no demo fallback: an empty list is published as is.
     */
    private void onFoodLoaded(List<FoodBean> list) throws Exception {
        foodRecords.setValue(list);
    }

    /**
     * Shares foodRecords with onFoodLoaded, so the full list and a ranged list replace each other.
     */
    private void onFoodRangeLoaded(List<FoodBean> list) throws Exception {
        foodRecords.setValue(list);
    }

    /**
     * Six heart-rate demo values cycling 60, 75, 90 twice, published only when the heart-rate
     * table count is zero.
     */
    private void fillHrSamples(Integer num) throws Exception {
        if (num == 0) {
            ArrayList<HrRecordModel> demo = new ArrayList<>();
            demo.add(new HrRecordModel(60));
            demo.add(new HrRecordModel(75));
            demo.add(new HrRecordModel(90));
            demo.add(new HrRecordModel(60));
            demo.add(new HrRecordModel(75));
            demo.add(new HrRecordModel(90));
            hrSamples.setValue(demo);
        }
    }

    private void onHrLoaded(List list) throws Exception {
        hrRecords.setValue(list);
        if (list.isEmpty()) {
            disposables.add(BpRecordRepository.getInstance().getRecordDao().getHrCount().compose(RxSchedulers.applySchedulers()).compose(RxTransformers.applyCommon()).subscribe(this::fillHrSamples));
        }
    }

    /**
     * Six HRV demo records built with the no-argument constructor, so they carry that
     * constructor's default values.
     */
    private void fillHrvSamples(Integer num) throws Exception {
        if (num == 0) {
            ArrayList<HrvRecordModel> demo = new ArrayList<>();
            demo.add(new HrvRecordModel());
            demo.add(new HrvRecordModel());
            demo.add(new HrvRecordModel());
            demo.add(new HrvRecordModel());
            demo.add(new HrvRecordModel());
            demo.add(new HrvRecordModel());
            hrvSamples.setValue(demo);
        }
    }

    /**
     * Same empty-list flow as the other record types, checking the HRV count and filling
     * hrvSamples.
     */
    private void onHrvLoaded(List list) throws Exception {
        hrvRecords.setValue(list);
        if (list.isEmpty()) {
            disposables.add(BpRecordRepository.getInstance().getRecordDao().getHrvCount().compose(RxSchedulers.applySchedulers()).compose(RxTransformers.applyCommon()).subscribe(this::fillHrvSamples));
        }
    }

    /**
     * Adds without clearing and applies only the common transformer, so earlier loads stay active;
     * a later clearing load cancels this one.
     */
    public void loadSteps() {
        disposables.add(BpRecordRepository.getInstance()
                .getAllSteps()
                .compose(RxTransformers.applyCommon())
                .subscribe(this::onStepsLoaded));
    }

    /**
     * Uses a fixed limit of 3000 and writes waterList, while loadWaterLimit takes the caller's
     * limit and writes recentWater.
     */
    public void loadWaterLatest() {
        disposables.clear();
        disposables.add(BpRecordRepository.getInstance()
                .getRecentWater(3000)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.applyCommon())
                .subscribe(this::onWaterLatestLoaded));
    }

    /**
     * Clears any pending load first, then publishes into bmiRecords through onBmiLoaded, which may
     * also fill bmiSamples.
     */
    public void loadBmiRange(long start, long end) {
        disposables.clear();
        disposables.add(BpRecordRepository.getInstance()
                .getBmiRecords(start, end)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.applyCommon())
                .subscribe(this::onBmiLoaded));
    }

    /**
     * Clears pending loads, then publishes blood-pressure records in the range; an empty result
     * can trigger the demo fallback.
     */
    public void loadBpRange(long start, long end) {
        disposables.clear();
        disposables.add(BpRecordRepository.getInstance()
                .getBpRecords(start, end)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.applyCommon())
                .subscribe(this::onBpLoaded));
    }

    /**
     * The source is chosen before clearing: -1 uses the repository's full list, any other state
     * queries the DAO by that state.
     */
    public void loadBsByState(@BloodSugarState int state) {
        Observable<List<BsRecordModel>> source = state == -1
                ? BpRecordRepository.getInstance().getBsRecordsAll()
                : BpRecordRepository.getInstance().getRecordDao().getBsRecordsByState(state);
        disposables.clear();
        disposables.add(source.compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.applyCommon())
                .subscribe(list -> onBsByStateLoaded(state, list)));
    }

    /**
     * Range load for blood sugar; its demo fallback uses FASTING regardless of any earlier state
     * filter.
     */
    public void loadBsRange(long begin, long end) {
        disposables.clear();
        disposables.add(BpRecordRepository.getInstance()
                .getBsRecords(begin, end)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.applyCommon())
                .subscribe(this::onBsLoaded));
    }

    /**
     * Filter 2 selects monthly water, 3 weekly, and any other value, including 0 or 1, daily. This
     * load applies neither transformer and does not clear, so it runs alongside other loads.
     */
    public void loadWater(int filter) {
        Observable<List<WaterModel>> source = BpRecordRepository.getInstance().getDailyWater();
        if (filter == 2) {
            source = BpRecordRepository.getInstance().getMonthlyWater();
        } else if (filter == 3) {
            source = BpRecordRepository.getInstance().getWeeklyWater();
        }
        disposables.add(source.subscribe(this::onWaterFilterLoaded));
    }

    public void loadFood() {
        disposables.clear();
        disposables.add(ScanHistoryRepository.getInstance()
                .getFoodBeans()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.applyCommon())
                .subscribe(this::onFoodLoaded));
    }

    public void loadFoodRange(long begin, long end) {
        disposables.clear();
        disposables.add(ScanHistoryRepository.getInstance()
                .getFoodBeansInRange(begin, end)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.applyCommon())
                .subscribe(this::onFoodRangeLoaded));
    }

    /**
     * Routes a function id and time range to the matching range load; each target clears
     * disposables first. Ids not listed, HRV among them, do nothing, and earlier loads keep
     * running.
     */
    public void loadByType(@MainFunctionID int type, long start, long end) {
        switch (type) {
            case MainFunctionID.BLOOD_PRESSURE:
                loadBpRange(start, end);
                break;
            case MainFunctionID.BLOOD_SUGAR:
                loadBsRange(start, end);
                break;
            case MainFunctionID.HEART_RATE:
                loadHr(start, end);
                break;
            case MainFunctionID.WEIGHT_BMI:
                loadBmiRange(start, end);
                break;
            case MainFunctionID.WATER_TRACKER:
                loadWaterRange(start, end);
                break;
            case MainFunctionID.FOOD_SCANNER:
                loadFoodRange(start, end);
                break;
        }
    }

    /**
     * Clears pending loads, then publishes heart-rate records; an empty result checks the
     * heart-rate count for demo samples.
     */
    public void loadHr(long start, long end) {
        disposables.clear();
        disposables.add(BpRecordRepository.getInstance()
                .getHrRecords(start, end)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.applyCommon())
                .subscribe(this::onHrLoaded));
    }

    /**
     * Queries the DAO directly rather than a repository method, then follows the same clear,
     * publish and demo-fallback flow.
     */
    public void loadHrv(long start, long end) {
        disposables.clear();
        disposables.add(BpRecordRepository.getInstance().getRecordDao()
                .getHrvRecordsBetween(start, end)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.applyCommon())
                .subscribe(this::onHrvLoaded));
    }

    /**
     * Publishes every BMI record straight into bmiRecords with no empty check, so no demo fallback
     * runs, and it overwrites any ranged result.
     */
    public void refreshBmiSummary() {
        disposables.clear();
        disposables.add(BpRecordRepository.getInstance().getRecordDao().getAllBmiRecords()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.applyCommon())
                .subscribe(bmiRecords::setValue));
    }

    /**
     * Full-table blood-pressure refresh; it replaces ranged results in bpRecords and never fills
     * bpSamples.
     */
    public void refreshBpSummary() {
        disposables.clear();
        disposables.add(BpRecordRepository.getInstance().getRecordDao().getAllBpRecords()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.applyCommon())
                .subscribe(bpRecords::setValue));
    }

    /**
     * Full-table blood-sugar refresh into bsRecords, replacing any state-filtered or ranged list.
     */
    public void refreshBsSummary() {
        disposables.clear();
        disposables.add(BpRecordRepository.getInstance().getRecordDao().getAllBsRecords()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.applyCommon())
                .subscribe(bsRecords::setValue));
    }

    /**
     * Full-table heart-rate refresh into hrRecords, with no sample fallback.
     */
    public void refreshHrSummary() {
        disposables.clear();
        disposables.add(BpRecordRepository.getInstance().getRecordDao().getAllHrRecords()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.applyCommon())
                .subscribe(hrRecords::setValue));
    }

    /**
     * Adds without clearing and applies only the common transformer; the result replaces
     * moodRecords even when it is null.
     */
    public void loadMoods(long afterTime, long beforeTime) {
        disposables.add(BpRecordRepository.getInstance().getMoodsInRange(afterTime, beforeTime)
                .compose(RxTransformers.applyCommon())
                .subscribe(this::onMoodLoaded));
    }

    /**
     * Does not clear, so it can run next to a range load; only non-null lists reach recentWater.
     */
    public void loadWaterLimit(int limit) {
        disposables.add(BpRecordRepository.getInstance().getRecentWater(limit)
                .compose(RxTransformers.applyCommon())
                .subscribe(this::onWaterLimitLoaded));
    }

    /**
     * Clears pending loads first; the result shares waterList with loadWaterLatest.
     */
    public void loadWaterRange(long afterTime, long beforeTime) {
        disposables.clear();
        disposables.add(BpRecordRepository.getInstance().getWaterInRange(afterTime, beforeTime)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.applyCommon())
                .subscribe(this::onWaterRangeLoaded));
    }

    /**
     * Each getter returns its MutableLiveData typed as LiveData, so callers can observe it but not
     * set values through this type.
     */
    public LiveData<List<BmiRecordModel>> getBmiRecords() {
        return bmiRecords;
    }

    public LiveData<List<BpRecordModel>> getBpRecords() {
        return bpRecords;
    }

    public LiveData<List<BsRecordModel>> getBsRecords() {
        return bsRecords;
    }

    public LiveData<List<BmiRecordModel>> getBmiSamples() {
        return bmiSamples;
    }

    public LiveData<List<BpRecordModel>> getBpSamples() {
        return bpSamples;
    }

    public LiveData<List<BsRecordModel>> getBsSamples() {
        return bsSamples;
    }

    public LiveData<List<HrRecordModel>> getHrSamples() {
        return hrSamples;
    }

    public LiveData<List<HrvRecordModel>> getHrvSamples() {
        return hrvSamples;
    }

    public LiveData<List<FoodBean>> getFoodRecords() {
        return foodRecords;
    }

    public LiveData<List<HrRecordModel>> getHrRecords() {
        return hrRecords;
    }

    public LiveData<List<HrvRecordModel>> getHrvRecords() {
        return hrvRecords;
    }

    public LiveData<List<MoodModel>> getMoodRecords() {
        return moodRecords;
    }

    public LiveData<List<StepInfo>> getStepInfos() {
        return stepInfos;
    }

    public LiveData<List<WaterModel>> getFilteredWater() {
        return filteredWater;
    }

    public LiveData<List<WaterModel>> getWaterList() {
        return waterList;
    }

    public LiveData<List<WaterModel>> getRecentWater() {
        return recentWater;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // dispose() rather than clear(): after disposal the set disposes anything added later
        // instead of keeping it.
        disposables.dispose();
        // The count subscriptions live outside the cleared set, so they end only here.
        countDisposables.dispose();
    }
}
