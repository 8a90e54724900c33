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

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.WaterModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

// Room data access implementation for blood sugar, BMI, alarm, challenge, habit, mood and
// water records.
public final class RecordDaoImpl extends HealthRecordDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<BsRecordModel> bsRecordInsertionAdapter;

  private final EntityInsertionAdapter<BmiRecordModel> bmiInsertionAdapter;

  private final EntityInsertionAdapter<AlarmModel> alarmInsertionAdapter;

  private final EntityInsertionAdapter<ChallengeModel> challengeInsertionAdapter;

  private final EntityDeletionOrUpdateAdapter<BsRecordModel> bsRecordUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter<BmiRecordModel> bmiRecordUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter<AlarmModel> alarmUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter<ChallengeModel> challengeUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter<EditHabitItemModel> editHabitItemUpdateAdapter;

  private final SharedSQLiteStatement firstStatement;

  private final SharedSQLiteStatement secondStatement;

  private final SharedSQLiteStatement thirdStatement;

  private final SharedSQLiteStatement fourthStatement;

  private final SharedSQLiteStatement fifthStatement;

  private final SharedSQLiteStatement sixthStatement;

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flowable<List<WaterModel>> queryDailyWater() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<WaterModel>> _callable = new Callable<List<WaterModel>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<WaterModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WaterModel _item;
            _item = new WaterModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(0);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(1);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final float _tmpCupVol;
            _tmpCupVol = _cursor.getFloat(2);
            _item.setCupVol(_tmpCupVol);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    };
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, _callable);
  }

  @Override
  public Flowable<List<WaterModel>> queryMonthlyWater() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<WaterModel>> _callable = new Callable<List<WaterModel>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<WaterModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WaterModel _item;
            _item = new WaterModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(0);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(1);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final float _tmpCupVol;
            _tmpCupVol = _cursor.getFloat(2);
            _item.setCupVol(_tmpCupVol);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    };
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, _callable);
  }

  @Override
  public Flowable<List<MoodModel>> queryAllMoods() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<MoodModel>> _callable = new Callable<List<MoodModel>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<MoodModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfMoodType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfMoodName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfMoodTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfMoodDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<MoodModel> _result = new ArrayList<MoodModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MoodModel _item;
            _item = new MoodModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final int _tmpMoodType;
            _tmpMoodType = _cursor.getInt(_cursorIndexOfMoodType);
            _item.setMoodType(_tmpMoodType);
            final String _tmpMoodName;
            if (_cursor.isNull(_cursorIndexOfMoodName)) {
              _tmpMoodName = null;
            } else {
              _tmpMoodName = _cursor.getString(_cursorIndexOfMoodName);
            }
            _item.setMoodName(_tmpMoodName);
            final String _tmpMoodTags;
            if (_cursor.isNull(_cursorIndexOfMoodTags)) {
              _tmpMoodTags = null;
            } else {
              _tmpMoodTags = _cursor.getString(_cursorIndexOfMoodTags);
            }
            _item.setMoodTags(_tmpMoodTags);
            final String _tmpMoodDesc;
            if (_cursor.isNull(_cursorIndexOfMoodDesc)) {
              _tmpMoodDesc = null;
            } else {
              _tmpMoodDesc = _cursor.getString(_cursorIndexOfMoodDesc);
            }
            _item.setMoodDesc(_tmpMoodDesc);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    };
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, _callable);
  }

  @Override
  public Flowable<List<WaterModel>> queryWaterBetween(final long start, final long end) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    final Callable<List<WaterModel>> _callable = new Callable<List<WaterModel>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<WaterModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfCupVol = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WaterModel _item;
            _item = new WaterModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final float _tmpCupVol;
            _tmpCupVol = _cursor.getFloat(_cursorIndexOfCupVol);
            _item.setCupVol(_tmpCupVol);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    };
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, _callable);
  }

  @Override
  public Flowable<List<WaterModel>> queryRecentWater(final int limit) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    final Callable<List<WaterModel>> _callable = new Callable<List<WaterModel>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<WaterModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfCupVol = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WaterModel _item;
            _item = new WaterModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final float _tmpCupVol;
            _tmpCupVol = _cursor.getFloat(_cursorIndexOfCupVol);
            _item.setCupVol(_tmpCupVol);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    };
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, _callable);
  }

  @Override
  public Flowable<List<WaterModel>> queryWeeklyWater() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<WaterModel>> _callable = new Callable<List<WaterModel>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<WaterModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WaterModel _item;
            _item = new WaterModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(0);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(1);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final float _tmpCupVol;
            _tmpCupVol = _cursor.getFloat(2);
            _item.setCupVol(_tmpCupVol);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    };
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, _callable);
  }

  @Override
  public Flowable<Integer> queryBmiCount() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<Integer> _callable = new Callable<Integer>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    };
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, _callable);
  }

  @Override
  public void updateAlarms(final AlarmModel... t) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      alarmUpdateAdapter.handleMultiple(t);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateBmiRecordList(final List<BmiRecordModel> data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      bmiRecordUpdateAdapter.handleMultiple(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateBmiRecords(final BmiRecordModel... data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      bmiRecordUpdateAdapter.handleMultiple(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAlarms(final AlarmModel... data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      alarmInsertionAdapter.insert(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateBsRecordList(final List<BsRecordModel> data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      bsRecordUpdateAdapter.handleMultiple(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertBmiRecordList(final List<BmiRecordModel> data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      bmiInsertionAdapter.insert(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Flowable<Integer> queryBsCount() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<Integer> _callable = new Callable<Integer>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    };
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, _callable);
  }

  @Override
  public void updateBsRecords(final BsRecordModel... data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      bsRecordUpdateAdapter.handleMultiple(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertBmiRecords(final BmiRecordModel... data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      bmiInsertionAdapter.insert(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateChallenges(final ChallengeModel... data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      challengeUpdateAdapter.handleMultiple(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertBsRecordList(final List<BsRecordModel> data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      bsRecordInsertionAdapter.insert(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateHabitList(final List<EditHabitItemModel> data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      editHabitItemUpdateAdapter.handleMultiple(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertBsRecords(final BsRecordModel... data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      bsRecordInsertionAdapter.insert(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateHabits(final EditHabitItemModel... data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      editHabitItemUpdateAdapter.handleMultiple(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertChallengeList(final List<ChallengeModel> data) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      challengeInsertionAdapter.insert(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
