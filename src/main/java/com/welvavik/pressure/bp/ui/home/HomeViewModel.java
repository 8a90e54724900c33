/*
 * Holds one LiveData per health record type and exposes each through a getter typed as read-only
 * LiveData. Each load method subscribes to a repository stream, composes the shared Rx
 * transformers, and hands the result to a callback that publishes it. Most callbacks publish null
 * for an empty list. Every subscription goes into one CompositeDisposable that onCleared disposes,
 * and calling a load method again adds another subscription alongside the earlier ones.
 */
package com.welvavik.pressure.bp.ui.home;

import android.app.Activity;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;

import rxutils.RxSchedulers;
import rxtransform.RxTransformers;

import java.util.List;

public class HomeViewModel extends ViewModel {

    /**
     * Package-private mutable holders. Callers outside the package see them only through the
     * LiveData getters.
     */
    MutableLiveData<List<BpRecordModel>> bpList = new MutableLiveData<>();
    MutableLiveData<List<BsRecordModel>> bsList = new MutableLiveData<>();
    MutableLiveData<List<BmiRecordModel>> bmiList = new MutableLiveData<>();
    MutableLiveData<HrRecordModel> hrRecord = new MutableLiveData<>();
    MutableLiveData<List<HrvRecordModel>> hrvList = new MutableLiveData<>();
    MutableLiveData<List<WaterModel>> waterList = new MutableLiveData<>();

    MutableLiveData<StepInfo> stepInfo = new MutableLiveData<>();
    MutableLiveData<Integer> scanCount = new MutableLiveData<>();
    MutableLiveData<MoodModel> mood = new MutableLiveData<>();
    MutableLiveData<Integer> time = new MutableLiveData<>();

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Declared to throw Exception because it is passed as an RxJava Consumer, whose accept method
     * allows checked exceptions. Empty lists become null, so observers need to test for null
     * alone.
     */
    private void onBpLoaded(List<BpRecordModel> list) throws Exception {
        if (list == null || list.isEmpty())
            bpList.setValue(null);
        else
            bpList.setValue(list);
    }

    private void onBsLoaded(List<BsRecordModel> list) throws Exception {
        if (list == null || list.isEmpty())
            bsList.setValue(null);
        else
            bsList.setValue(list);
    }

    private void onScanCountLoaded(Integer count) throws Exception {
        scanCount.setValue(count);
    }

    /**
     * Same normalization as onBpLoaded. HealthFragment and HomeFragment then take the first
     * element only when the list is non-null and not empty.
     */
    private void onHrvLoaded(List<HrvRecordModel> list) throws Exception {

        if (list == null || list.isEmpty())
            hrvList.setValue(null);
        else
            hrvList.setValue(list);
    }

    private void onMoodLoaded(MoodModel model) throws Exception {

        // An empty MoodModel is published as null, which HealthFragment passes on to the mood
        // tracker view.
        if (model.isEmpty()) {
            mood.setValue(null);
        } else {
            mood.setValue(model);
        }
    }

    private void onStepLoaded(List<StepInfo> infoList) throws Exception {

        // Only the first entry is examined. It is published when its date string equals today's
        // short date, ignoring case; otherwise null is published. For example, if the first entry
        // is from yesterday, stepInfo becomes null even if an entry for today follows it.
        if (infoList != null && infoList.size() > 0) {

            StepInfo info = infoList.get(0);

            if (info.getDate().equalsIgnoreCase(DateUtils.formatShortDate(System.currentTimeMillis()))) {

                stepInfo.setValue(info);

                return;
            }


        }

        stepInfo.setValue(null);
    }

    private void onBmiLoaded(List<BmiRecordModel> list) throws Exception {

        if (list == null || list.isEmpty())
            bmiList.setValue(null);
        else
            bmiList.setValue(list);
    }

    public LiveData<MoodModel> getMood() {
        return mood;
    }

    public LiveData<List<WaterModel>> getWater() {
        return waterList;
    }

    public boolean hasActivityPermission(Activity activity) {

        // Below Android 10 (API 29, Q) this returns false without asking RxPermissions. From Q on,
        // it reports whether the permission is granted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            return new RxPermissions(activity).isGranted(StringDecoder.decode("", ""));
        }
        return false;
    }

    public void setTime(int time) {
        // setValue must be called on the main thread; it throws when called from a background
        // thread.
        this.time.setValue(time);
    }

    public void loadBp() {
        // The record loaders share this chain: the repository stream,
        // RxSchedulers.applySchedulers(), the default transformer, and a callback that calls
        // setValue, which requires the main thread.
        disposables.add(BpRecordRepository.getInstance().getRecordDao().getAllBpRecords()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(this::onBpLoaded));
    }

    public void loadBs() {
        disposables.add(BpRecordRepository.getInstance().getRecordDao().getAllBsRecords()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(this::onBsLoaded));
    }

    public void loadScanCount() {
        disposables.add(ScanHistoryRepository.getInstance().getDao().getFoodBeanCount()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(this::onScanCountLoaded));
    }

    public void loadHrv() {
        disposables.add(BpRecordRepository.getInstance().getRecordDao().getAllHrvRecords()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(this::onHrvLoaded));
    }

    public void loadMood() {

        disposables.add(BpRecordRepository.getInstance().getLatestMood()
                .compose(RxTransformers.defaultTransformer())
                .subscribe(this::onMoodLoaded));
    }

    public void loadStep() {
        disposables.add(BpRecordRepository.getInstance().getAllSteps()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(this::onStepLoaded));

    }

    public void loadWater() {

        // Today's water list goes straight to waterList without the empty-to-null mapping, so
        // observers may receive an empty list.
        disposables.add(BpRecordRepository.getInstance().getTodayWater()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(this.waterList::setValue));
    }

    public void loadBmi() {
        disposables.add(BpRecordRepository.getInstance().getRecordDao().getAllBmiRecords()
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.defaultTransformer())
                .subscribe(this::onBmiLoaded));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Runs when the owning fragment is finally destroyed and ends every stream started by the
        // load methods.
        disposables.dispose();
    }

    public LiveData<List<BmiRecordModel>> getBmi() {
        return bmiList;
    }

    public LiveData<List<BpRecordModel>> getBp() {
        return bpList;
    }

    public LiveData<List<BsRecordModel>> getBs() {
        return bsList;
    }

    public LiveData<Integer> getTime() {
        return time;
    }

    public LiveData<StepInfo> getStep() {
        return stepInfo;
    }

    public LiveData<Integer> getScanCount() {
        return scanCount;
    }

    public LiveData<HrRecordModel> getHr() {
        return this.hrRecord;
    }

    /**
     * The list that HealthFragment and HomeFragment read for the latest record. A null value means
     * there are no records.
     */
    public LiveData<List<HrvRecordModel>> getHrv() {
        return hrvList;
    }
}
