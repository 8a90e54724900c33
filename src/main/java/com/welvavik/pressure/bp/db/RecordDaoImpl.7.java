package com.welvavik.pressure.bp.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.WaterModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecordDaoImpl extends HealthRecordDao {

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<BmiRecordModel> __insertionAdapterOfBmiRecordModel;

    private final EntityInsertionAdapter<HrvRecordModel> __insertionAdapterOfHrvRecordModel;

    private final EntityInsertionAdapter<WaterModel> __insertionAdapterOfWaterModel;

    private final EntityInsertionAdapter<MoodModel> __insertionAdapterOfMoodModel;

    private final EntityInsertionAdapter<EditHabitItemModel> __insertionAdapterOfEditHabitItemModel;

    private final EntityDeletionOrUpdateAdapter<EditHabitItemModel> __deletionOrUpdateAdapterOfEditHabitItemModel;

    private final SharedSQLiteStatement __preparedStmtOfClearByKey;

    private final SharedSQLiteStatement __preparedStmtOfRemoveByKey;

    private final SharedSQLiteStatement __preparedStmtOfRemoveByIntKey;


    @Override
    public Flowable<List<HrvRecordModel>> queryRecentHrvRecords(int limit) {
        StringDecoder.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<HrvRecordModel>>() {
            @Override
            public List<HrvRecordModel> call() throws Exception {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfRrdata = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfStress = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfHealth = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfSdnn = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfRmssd = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfAmo = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfPnn50 = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfMedsd = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfMeanrr = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final List<HrvRecordModel> _result = new ArrayList<HrvRecordModel>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final HrvRecordModel _item;
                            _item = new HrvRecordModel();
                            final long _tmpRecordTime;
                            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                            _item.setRecordTime(_tmpRecordTime);
                            final long _tmpDataChangesTime;
                            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                            _item.setDataChangesTime(_tmpDataChangesTime);
                            final long _tmpIdByInsertTime;
                            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                            _item.setIdByInsertTime(_tmpIdByInsertTime);
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfRrdata)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfRrdata);
                            }
                            _item.setRrdata(AiDoctorConverter.convertRrData(_tmp));
                            final int _tmpPulse;
                            _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
                            _item.setPulse(_tmpPulse);
                            final float _tmpQuality;
                            _tmpQuality = _cursor.getFloat(_cursorIndexOfQuality);
                            _item.setQuality(_tmpQuality);
                            final float _tmpStress;
                            _tmpStress = _cursor.getFloat(_cursorIndexOfStress);
                            _item.setStress(_tmpStress);
                            final float _tmpEnergy;
                            _tmpEnergy = _cursor.getFloat(_cursorIndexOfEnergy);
                            _item.setEnergy(_tmpEnergy);
                            final float _tmpHealth;
                            _tmpHealth = _cursor.getFloat(_cursorIndexOfHealth);
                            _item.setHealth(_tmpHealth);
                            final float _tmpSdnn;
                            _tmpSdnn = _cursor.getFloat(_cursorIndexOfSdnn);
                            _item.setSdnn(_tmpSdnn);
                            final float _tmpRmssd;
                            _tmpRmssd = _cursor.getFloat(_cursorIndexOfRmssd);
                            _item.setRmssd(_tmpRmssd);
                            final float _tmpAmo;
                            _tmpAmo = _cursor.getFloat(_cursorIndexOfAmo);
                            _item.setAmo(_tmpAmo);
                            final float _tmpPnn50;
                            _tmpPnn50 = _cursor.getFloat(_cursorIndexOfPnn50);
                            _item.setPnn50(_tmpPnn50);
                            final float _tmpMedsd;
                            _tmpMedsd = _cursor.getFloat(_cursorIndexOfMedsd);
                            _item.setMedsd(_tmpMedsd);
                            final float _tmpMeanrr;
                            _tmpMeanrr = _cursor.getFloat(_cursorIndexOfMeanrr);
                            _item.setMeanrr(_tmpMeanrr);
                            final boolean _tmpIsDeleted;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
                            _tmpIsDeleted = _tmp_1 != 0;
                            _item.setDeleted(_tmpIsDeleted);
                            final String _tmpOtherText;
                            if (_cursor.isNull(_cursorIndexOfOtherText)) {
                                _tmpOtherText = null;
                            } else {
                                _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                            }
                            _item.setOtherText(_tmpOtherText);
                            final String _tmpUserTag;
                            if (_cursor.isNull(_cursorIndexOfUserTag)) {
                                _tmpUserTag = null;
                            } else {
                                _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                            }
                            _item.setUserTag(_tmpUserTag);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _cursor.close();
                    }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<BmiRecordModel>> queryAllBmiRecords() {
        StringDecoder.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 0);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BmiRecordModel>>() {
            @Override
            public List<BmiRecordModel> call() throws Exception {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final List<BmiRecordModel> _result = new ArrayList<BmiRecordModel>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final BmiRecordModel _item;
                            _item = new BmiRecordModel();
                            final long _tmpRecordTime;
                            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                            _item.setRecordTime(_tmpRecordTime);
                            final long _tmpDataChangesTime;
                            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                            _item.setDataChangesTime(_tmpDataChangesTime);
                            final long _tmpIdByInsertTime;
                            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                            _item.setIdByInsertTime(_tmpIdByInsertTime);
                            final float _tmpWeight;
                            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                            _item.setWeight(_tmpWeight);
                            final float _tmpHeight;
                            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
                            _item.setHeight(_tmpHeight);
                            final boolean _tmpIsDeleted;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                            _tmpIsDeleted = _tmp != 0;
                            _item.setDeleted(_tmpIsDeleted);
                            final String _tmpOtherText;
                            if (_cursor.isNull(_cursorIndexOfOtherText)) {
                                _tmpOtherText = null;
                            } else {
                                _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                            }
                            _item.setOtherText(_tmpOtherText);
                            final String _tmpUserTag;
                            if (_cursor.isNull(_cursorIndexOfUserTag)) {
                                _tmpUserTag = null;
                            } else {
                                _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                            }
                            _item.setUserTag(_tmpUserTag);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _cursor.close();
                    }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<BmiRecordModel>> queryBmiBetween(long start, long end) {
        StringDecoder.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, start);
        _argIndex = 2;
        _statement.bindLong(_argIndex, end);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BmiRecordModel>>() {
            @Override
            public List<BmiRecordModel> call() throws Exception {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final List<BmiRecordModel> _result = new ArrayList<BmiRecordModel>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final BmiRecordModel _item;
                            _item = new BmiRecordModel();
                            final long _tmpRecordTime;
                            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                            _item.setRecordTime(_tmpRecordTime);
                            final long _tmpDataChangesTime;
                            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
                            _item.setDataChangesTime(_tmpDataChangesTime);
                            final long _tmpIdByInsertTime;
                            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
                            _item.setIdByInsertTime(_tmpIdByInsertTime);
                            final float _tmpWeight;
                            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
                            _item.setWeight(_tmpWeight);
                            final float _tmpHeight;
                            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
                            _item.setHeight(_tmpHeight);
                            final boolean _tmpIsDeleted;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
                            _tmpIsDeleted = _tmp != 0;
                            _item.setDeleted(_tmpIsDeleted);
                            final String _tmpOtherText;
                            if (_cursor.isNull(_cursorIndexOfOtherText)) {
                                _tmpOtherText = null;
                            } else {
                                _tmpOtherText = _cursor.getString(_cursorIndexOfOtherText);
                            }
                            _item.setOtherText(_tmpOtherText);
                            final String _tmpUserTag;
                            if (_cursor.isNull(_cursorIndexOfUserTag)) {
                                _tmpUserTag = null;
                            } else {
                                _tmpUserTag = _cursor.getString(_cursorIndexOfUserTag);
                            }
                            _item.setUserTag(_tmpUserTag);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _cursor.close();
                    }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<AlarmModel>> queryAllAlarms() {
        StringDecoder.decode("", "");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 0);
        return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<AlarmModel>>() {
            @Override
            public List<AlarmModel> call() throws Exception {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfStartMinute = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final int _cursorIndexOfAlarmTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final AlarmModel _item;
                            _item = new AlarmModel();
                            final long _tmpRecordTime;
                            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
                            _item.setRecordTime(_tmpRecordTime);
                            final long _tmpAlarmTime;
                            _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
                            _item.setAlarmTime(_tmpAlarmTime);
                            final long _tmpStartMinute;
                            _tmpStartMinute = _cursor.getLong(_cursorIndexOfStartMinute);
                            _item.setStartMinute(_tmpStartMinute);
                            final String _tmpRepeatDays;
                            if (_cursor.isNull(_cursorIndexOfRepeatDays)) {
                                _tmpRepeatDays = null;
                            } else {
                                _tmpRepeatDays = _cursor.getString(_cursorIndexOfRepeatDays);
                            }
                            _item.setRepeatDays(_tmpRepeatDays);
                            final boolean _tmpOpen;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfOpen);
                            _tmpOpen = _tmp != 0;
                            _item.setOpen(_tmpOpen);
                            final int _tmpAlarmType;
                            _tmpAlarmType = _cursor.getInt(_cursorIndexOfAlarmType);
                            _item.setAlarmType(_tmpAlarmType);
                            final String _tmpAlarmTags;
                            if (_cursor.isNull(_cursorIndexOfAlarmTags)) {
                                _tmpAlarmTags = null;
                            } else {
                                _tmpAlarmTags = _cursor.getString(_cursorIndexOfAlarmTags);
                            }
                            _item.setAlarmTags(_tmpAlarmTags);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        _cursor.close();
                    }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void removeByKey(final long primaryKey) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByKey.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, primaryKey);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRemoveByKey.release(_stmt);
        }
    }

    @Override
    public void removeByIntKey(final int primaryKey) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByIntKey.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, primaryKey);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRemoveByIntKey.release(_stmt);
        }
    }

    @Override
    public void applyHabitItems(final List<EditHabitItemModel> habitModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionOrUpdateAdapterOfEditHabitItemModel.handleMultiple(habitModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearByKey(final long primaryKey) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearByKey.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, primaryKey);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearByKey.release(_stmt);
        }
    }

}
