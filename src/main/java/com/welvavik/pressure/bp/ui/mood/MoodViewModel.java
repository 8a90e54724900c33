/*
 * Holds the mood records for a month view and for a single day, both loaded from the repository
 * through Rx, and the month range being shown. The range starts at the current month and steps
 * back or forward one month at a time. loadMonth and loadDay push their results into separate
 * LiveData, and loading a day also picks its first record as the selected mood. Callers observe
 * dateRange and pass its bounds to loadMonth. All subscriptions share one CompositeDisposable,
 * which is disposed when the ViewModel is cleared.
 */
package com.welvavik.pressure.bp.ui.mood;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import rxutils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class MoodViewModel extends ViewModel {
    private MutableLiveData<List<MoodModel>> monthMoods = new MutableLiveData<> ();
    private MutableLiveData<List<MoodModel>> dayMoods = new MutableLiveData<> ();

    MutableLiveData<Pair<Long, Long>> dateRange = new MutableLiveData<Pair<Long, Long>>();
    private CompositeDisposable disposable;
    private MoodModel selectedMood = null;
    /**
     * 86,400,000 ms; the month steps below assume every day has exactly this length.
     */
    private final long dayMillis = 24 * 60 * 60 * 1000L;

    public MoodViewModel() {
        super();
        disposable = new CompositeDisposable();
        dateRange.setValue(DateUtils.getCurrentMonthRange());
    }

    private void onMonthLoaded(List<MoodModel> moods) throws Exception {
        monthMoods.setValue(moods);
    }

    /**
     * A null or empty result is still posted, but selectedMood keeps whatever was selected before.
     */
    private void onDayLoaded(List<MoodModel> moods) throws Exception {
        dayMoods.setValue(moods);
        if(moods != null && !moods.isEmpty()) {
            selectedMood = moods.get(0);
        }
    }

    public void loadMonth(long startTimestamp,long endTimestamp) {
        disposable.add(BpRecordRepository.getInstance().getMoodsInRange(startTimestamp, endTimestamp)
                .compose(RxSchedulers.ioToMain())
                .subscribe(this::onMonthLoaded));
    }

    public void loadDay(long startTimestamp,long endTimestamp) {
        disposable.add(BpRecordRepository.getInstance().getMoodsInRange(startTimestamp, endTimestamp)
                .compose(RxSchedulers.ioToMain())
                .subscribe(this::onDayLoaded));
    }

    public LiveData<List<MoodModel>> getMonthMoods() {
        return monthMoods;
    }

    public MoodModel getSelectedMood() {
        return selectedMood;
    }

    public LiveData<Pair<Long, Long>> getDateRange() {
        return dateRange;
    }

    public LiveData<List<MoodModel>> getDayMoods() {
        return dayMoods;
    }

    /**
     * Example: if the range starts at S and the month that holds S - 1000 has 30 days, the new
     * range runs from S - 2,592,000,000 to S - 1000, which is one second before the old start.
     */
    public void moveToPrevious() {
        long start,end;
        if(dateRange.getValue() == null) {
            Pair<Long,Long> current = DateUtils.getCurrentMonthRange();
            end = current.first;
        } else {
            end = dateRange.getValue().first;
        }
        end = end - 1000;
        int[] dates = DateUtils.getDateFields(end);
        int days = DateUtils.getDaysInMonth(dates[0], dates[1]);
        // Month length is counted back from the current range start, not from the shifted end
        start = end + 1000 - days * dayMillis;
        dateRange.setValue(new Pair<>(start, end));
    }

    /**
     * Example: if the range ends at E and the month that holds E + 1000 has 31 days, the new range
     * runs from E + 1000 to E + 2,678,400,000.
     */
    public void moveToNext() {
        long start,end;
        if(dateRange.getValue() == null) {
            Pair<Long,Long> current = DateUtils.getCurrentMonthRange();
            start = current.second;
        } else {
            start = dateRange.getValue().second;
        }
        start = start + 1000;
        int[] dates = DateUtils.getDateFields(start);
        int days = DateUtils.getDaysInMonth(dates[0], dates[1]);
        // Month length is counted forward from the current range end, not from the shifted start
        end = start - 1000 + days * dayMillis;
        dateRange.setValue(new Pair<>(start, end));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels any pending range query, so no result is posted after the ViewModel is
        // cleared.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
