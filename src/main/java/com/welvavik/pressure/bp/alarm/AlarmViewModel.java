/*
 * Holds two alarm lists, general and water, each loaded from the repository on request and
 * published through its own LiveData. Each load adds its subscription to one CompositeDisposable,
 * which is disposed when the view model is cleared, so results stop arriving after the owner is
 * gone.
 */
package com.welvavik.pressure.bp.alarm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import rxtransform.RxTransformers;
import rxutils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class AlarmViewModel extends ViewModel {
    private MutableLiveData<List<AlarmModel>> alarms = new MutableLiveData<>();
    private MutableLiveData<List<AlarmModel>> waterAlarms = new MutableLiveData<>();
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Declared to throw Exception only to fit the RxJava consumer signature used in subscribe.
     */
    private void setAlarms(List<AlarmModel> list) throws Exception {
        alarms.setValue(list);
    }

    private void setWaterAlarms(List<AlarmModel> list) throws Exception {
        waterAlarms.setValue(list);
    }

    /**
     * Each call starts a new subscription, and every one of them publishes its result into the
     * same LiveData.
     */
    public void loadAlarms() {
        disposables.add(BpRecordRepository.getInstance().getAlarms()
                .compose(RxTransformers.transformer())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::setAlarms));

    }


    public void loadWaterAlarms() {
        disposables.add(BpRecordRepository.getInstance().getWaterAlarms()
                .compose(RxTransformers.transformer())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::setWaterAlarms));
    }

    public LiveData<List<AlarmModel>> getAlarms() {
        return alarms;
    }

    public LiveData<List<AlarmModel>> getWaterAlarms() {
        return waterAlarms;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels any load still in progress.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
