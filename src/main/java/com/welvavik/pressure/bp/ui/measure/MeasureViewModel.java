/*
 * Loads HRV records from the repository's DAO through RxJava and publishes them as LiveData,
 * either as the full list or as the latest-record list. Both loads write to the same LiveData, so
 * observers see whichever result arrives last. Subscriptions are collected and disposed of when
 * the view model is cleared.
 */
package com.welvavik.pressure.bp.ui.measure;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import rxutils.RxSchedulers;

public class MeasureViewModel extends ViewModel {

    private final MutableLiveData<List<HrvRecordModel>> records = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void loadRecords() {
        // setValue is only valid on the main thread, so the applied scheduler transformers must
        // deliver there. Each call adds a new subscription rather than replacing the old one.
        this.disposables.add(BpRecordRepository.getInstance()
                .getRecordDao()
                .getAllHrvRecords()
                .compose(RxSchedulers.applySchedulers())
                .compose(rxutils.RxSchedulers.transformer())
                .subscribe(this.records::setValue));
    }

    /**
     * Publishes into the same records LiveData as loadRecords, so an observer of getRecords cannot
     * tell which load produced a list.
     */
    public void loadLatestRecords() {
        this.disposables.add(BpRecordRepository.getInstance()
                .getRecordDao()
                .getLatestHrvRecord()
                .compose(RxSchedulers.applySchedulers())
                .compose(rxutils.RxSchedulers.transformer())
                .subscribe(this.records::setValue));
    }

    public LiveData<List<HrvRecordModel>> getRecords() {
        return this.records;
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Disposing here stops any stream still running, so it cannot write to records after the
        // owner is gone.
        this.disposables.dispose();
    }
}
