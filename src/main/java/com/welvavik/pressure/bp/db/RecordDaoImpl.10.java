package com.welvavik.pressure.bp.db;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecordDaoImpl extends HealthRecordDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<BmiRecordModel> bmiInsertionAdapter;
    @Override
    public Flowable<StepInfo> queryStepByDate(String date) {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (date == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, date);
        }
        return RxRoom.createFlowable(database, false, new String[] {StringDecoder.decode("", "")}, new Callable<StepInfo>() {
            @Override
            public StepInfo call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final StepInfo _result;
                    if(_cursor.moveToFirst()) {
                        _result = new StepInfo();
                        final long _tmpStepId;
                        _tmpStepId = _cursor.getLong(_cursorIndexOfStepId);
                        _result.setStepId(_tmpStepId);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _result.setDate(_tmpDate);
                        final long _tmpSeconds;
                        _tmpSeconds = _cursor.getLong(_cursorIndexOfSeconds);
                        _result.setSeconds(_tmpSeconds);
                        final int _tmpSteps;
                        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                        _result.setSteps(_tmpSteps);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Flowable<List<HrvRecordModel>> queryAllHrvRecords() {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(database, false, new String[] {StringDecoder.decode("", "")}, new Callable<List<HrvRecordModel>>() {
            @Override
            public List<HrvRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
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
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final List<HrvRecordModel> _result = new ArrayList<HrvRecordModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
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
                        final float[] _tmpRrdata;
                        _tmpRrdata = AiDoctorConverter.convertRrData(_tmp);
                        _item.setRrdata(_tmpRrdata);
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
                        final boolean _tmpDeleted;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp_1 != 0;
                        _item.setDeleted(_tmpDeleted);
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
                statement.release();
            }
        });
    }

    @Override
    public Flowable<List<StepInfo>> queryAllSteps() {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(database, false, new String[] {StringDecoder.decode("", "")}, new Callable<List<StepInfo>>() {
            @Override
            public List<StepInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final List<StepInfo> _result = new ArrayList<StepInfo>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final StepInfo _item;
                        _item = new StepInfo();
                        final long _tmpStepId;
                        _tmpStepId = _cursor.getLong(_cursorIndexOfStepId);
                        _item.setStepId(_tmpStepId);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item.setDate(_tmpDate);
                        final long _tmpSeconds;
                        _tmpSeconds = _cursor.getLong(_cursorIndexOfSeconds);
                        _item.setSeconds(_tmpSeconds);
                        final int _tmpSteps;
                        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                        _item.setSteps(_tmpSteps);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Flowable<List<HrvRecordModel>> queryHrvBetween(long start, long end) {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        statement.bindLong(_argIndex, start);
        _argIndex = 2;
        statement.bindLong(_argIndex, end);
        return RxRoom.createFlowable(database, false, new String[] {StringDecoder.decode("", "")}, new Callable<List<HrvRecordModel>>() {
            @Override
            public List<HrvRecordModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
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
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final List<HrvRecordModel> _result = new ArrayList<HrvRecordModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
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
                        final float[] _tmpRrdata;
                        _tmpRrdata = AiDoctorConverter.convertRrData(_tmp);
                        _item.setRrdata(_tmpRrdata);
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
                        final boolean _tmpDeleted;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp_1 != 0;
                        _item.setDeleted(_tmpDeleted);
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
                statement.release();
            }
        });
    }

    @Override
    public Flowable<List<StepInfo>> queryStepsBetween(long start, long end) {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        statement.bindLong(_argIndex, start);
        _argIndex = 2;
        statement.bindLong(_argIndex, end);
        return RxRoom.createFlowable(database, false, new String[] {StringDecoder.decode("", "")}, new Callable<List<StepInfo>>() {
            @Override
            public List<StepInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int _cursorIndexOfStepId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                    final List<StepInfo> _result = new ArrayList<StepInfo>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final StepInfo _item;
                        _item = new StepInfo();
                        final long _tmpStepId;
                        _tmpStepId = _cursor.getLong(_cursorIndexOfStepId);
                        _item.setStepId(_tmpStepId);
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item.setDate(_tmpDate);
                        final long _tmpSeconds;
                        _tmpSeconds = _cursor.getLong(_cursorIndexOfSeconds);
                        _item.setSeconds(_tmpSeconds);
                        final int _tmpSteps;
                        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                        _item.setSteps(_tmpSteps);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }
}
