/*
 * Holds today's water records in LiveData and adds or deletes records, doing the storage work off
 * the main thread. loadRecords subscribes to the repository's today query and writes each emitted
 * list into the LiveData. The subscription is kept in a CompositeDisposable that is disposed when
 * the view model is cleared. deleteLatest acts on the last delivered list and does nothing before
 * a list arrives or when it is empty.
 */
package com.welvavik.pressure.bp.ui.water;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import rxutils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import rxtransform.RxTransformers;

import java.util.List;

public class WaterViewModel extends ViewModel {

    private MutableLiveData<List<WaterModel>> waterModelsLiveData = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    private static void saveWaterRecord(float cupVol) {
        WaterModel waterModel = new WaterModel();
        // The record time is now, and the change time is set equal to it.
        waterModel.setRecordTime(System.currentTimeMillis());
        waterModel.setDataChangesTime(waterModel.getRecordTime());
        waterModel.setCupVol(cupVol);
        BpRecordRepository.getInstance().saveWater(waterModel);
    }

    private static void deleteFirstRecord(List<WaterModel> waterModels) {
        // Removes the element at index 0 of the snapshot list that deleteLatest captured.
        BpRecordRepository.getInstance().deleteWater(waterModels.get(0));
    }

    public void addWater(float cupVol) {
        ThreadUtils.runInBackground(() -> saveWaterRecord(cupVol));
    }

    public void loadRecords() {
        // setValue is valid only on the main thread, so the composed scheduler transformer has to
        // deliver results there.
        disposables.add(BpRecordRepository.getInstance().getTodayWater().compose(RxTransformers.defaultTransformer())
                .compose(RxSchedulers.ioToMain()).subscribe(waterModels -> waterModelsLiveData.setValue(waterModels)));
    }

    public LiveData<List<WaterModel>> getWaterModels() {
        return waterModelsLiveData;
    }

    public void deleteLatest() {
        // Captures the current list now; the background delete uses this snapshot even if the
        // LiveData changes meanwhile.
        List<WaterModel> waterModels = waterModelsLiveData.getValue();
        if (waterModels == null || waterModels.isEmpty() ) {
            return;
        }
        ThreadUtils.runInBackground(() -> deleteFirstRecord(waterModels));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the repository subscription so it does not keep writing into this view model
        // after it is cleared.
        disposables.dispose();
    }
}
