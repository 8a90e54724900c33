/*
 * Emits one MoodModel per subscription: the first entry of the given list, or
 * MoodModel.createEmpty() when the list is null or empty.
 */
package com.welvavik.pressure.bp.repository;

import com.welvavik.pressure.bp.beans.MoodModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class MoodSubscriber implements ObservableOnSubscribe<MoodModel> {
    final BpRecordRepository repository;
    final List<MoodModel> items;

    MoodSubscriber(final BpRecordRepository repository, final List<MoodModel> list) {
        this.repository = repository;
        this.items = list;
    }

    @Override
    public void subscribe(ObservableEmitter<MoodModel> emitter) throws Exception {
        // The null check comes first so isEmpty is never called on a missing list, and a day with
        // no moods still yields a value downstream.
        if (items != null && !items.isEmpty()) {
            emitter.onNext(items.get(0));
        } else {
            emitter.onNext(MoodModel.createEmpty());
        }
    }
}
