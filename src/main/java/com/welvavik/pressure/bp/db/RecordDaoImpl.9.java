package com.welvavik.pressure.bp.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.WaterModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecordDaoImpl extends HealthRecordDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<WaterModel> __deletionOrUpdateAdapterOfWaterModel;

  private final EntityDeletionOrUpdateAdapter<EditHabitItemModel> __deletionOrUpdateAdapterOfEditHabitItemModel;

  private final EntityDeletionOrUpdateAdapter<BpRecordModel> __updateAdapterOfBpRecordModel;

  private final SharedSQLiteStatement
      __preparedStmtOfDeleteAndUpdateUserTagById;

  @Override
  public Flowable<List<EditHabitItemModel>> queryAllHabits() {
    StringDecoder.decode("","");
    final String _sql = StringDecoder.decode("","");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("","")}, new Callable<List<EditHabitItemModel>>() {
      @Override
      public List<EditHabitItemModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfHabitId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfAlterVal = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfGoalVal = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfIsGoalEdited = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfCustomDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final List<EditHabitItemModel> _result = new ArrayList<EditHabitItemModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EditHabitItemModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpHabitId;
            _tmpHabitId = _cursor.getInt(_cursorIndexOfHabitId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpAlterVal;
            _tmpAlterVal = _cursor.getInt(_cursorIndexOfAlterVal);
            final int _tmpGoalVal;
            _tmpGoalVal = _cursor.getInt(_cursorIndexOfGoalVal);
            final boolean _tmpIsGoalEdited;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGoalEdited);
            _tmpIsGoalEdited = _tmp != 0;
            final boolean _tmpCustomDate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCustomDate);
            _tmpCustomDate = _tmp_1 != 0;
            _item = new EditHabitItemModel(_tmpId,_tmpTime,_tmpHabitId,_tmpStatus,_tmpAlterVal,_tmpGoalVal,_tmpIsGoalEdited,_tmpCustomDate);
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
  public void deleteAndUpdateUserTagById(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAndUpdateUserTagById.acquire();
    _stmt.bindLong(1, primaryKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAndUpdateUserTagById.release(_stmt);
    }
  }

  @Override
  public Flowable<List<EditHabitItemModel>> queryHabitsBetween(final long start, final long end) {
    StringDecoder.decode("","");
    final String _sql = StringDecoder.decode("","");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("","")}, new Callable<List<EditHabitItemModel>>() {
      @Override
      public List<EditHabitItemModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfHabitId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfAlterVal = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfGoalVal = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfIsGoalEdited = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfCustomDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final List<EditHabitItemModel> _result = new ArrayList<EditHabitItemModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EditHabitItemModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpHabitId;
            _tmpHabitId = _cursor.getInt(_cursorIndexOfHabitId);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpAlterVal;
            _tmpAlterVal = _cursor.getInt(_cursorIndexOfAlterVal);
            final int _tmpGoalVal;
            _tmpGoalVal = _cursor.getInt(_cursorIndexOfGoalVal);
            final boolean _tmpIsGoalEdited;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsGoalEdited);
            _tmpIsGoalEdited = _tmp != 0;
            final boolean _tmpCustomDate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCustomDate);
            _tmpCustomDate = _tmp_1 != 0;
            _item = new EditHabitItemModel(_tmpId,_tmpTime,_tmpHabitId,_tmpStatus,_tmpAlterVal,_tmpGoalVal,_tmpIsGoalEdited,_tmpCustomDate);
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
  public void handleWaterRecords(final WaterModel... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionOrUpdateAdapterOfWaterModel.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<HrRecordModel>> queryAllHrRecords() {
    StringDecoder.decode("","");
    final String _sql = StringDecoder.decode("","");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("","")}, new Callable<List<HrRecordModel>>() {
      @Override
      public List<HrRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrRecordModel _item;
            _item = new HrRecordModel();
            _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
            _item.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
            _item.setIdByInsertTime(_cursor.getLong(_cursorIndexOfIdByInsertTime));
            _item.setBpm(_cursor.getInt(_cursorIndexOfBpm));
            _item.setDeleted(_cursor.getInt(_cursorIndexOfDeleted) != 0);
            _item.setOtherText(_cursor.isNull(_cursorIndexOfOtherText) ? null : _cursor.getString(_cursorIndexOfOtherText));
            _item.setUserTag(_cursor.isNull(_cursorIndexOfUserTag) ? null : _cursor.getString(_cursorIndexOfUserTag));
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
  public Flowable<List<MoodModel>> queryMoodsBetween(final long startTime, final long endTime) {
    StringDecoder.decode("","");
    final String _sql = StringDecoder.decode("","");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("","")}, new Callable<List<MoodModel>>() {
      @Override
      public List<MoodModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfMoodType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfMoodName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfMoodTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfMoodDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final List<MoodModel> _result = new ArrayList<MoodModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MoodModel _item;
            _item = new MoodModel();
            _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
            _item.setMoodType(_cursor.getInt(_cursorIndexOfMoodType));
            _item.setMoodName(_cursor.isNull(_cursorIndexOfMoodName) ? null : _cursor.getString(_cursorIndexOfMoodName));
            _item.setMoodTags(_cursor.isNull(_cursorIndexOfMoodTags) ? null : _cursor.getString(_cursorIndexOfMoodTags));
            _item.setMoodDesc(_cursor.isNull(_cursorIndexOfMoodDesc) ? null : _cursor.getString(_cursorIndexOfMoodDesc));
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
  public Flowable<List<HrRecordModel>> queryHrRecordsBetween(final long start, final long end) {
    StringDecoder.decode("","");
    final String _sql = StringDecoder.decode("","");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("","")}, new Callable<List<HrRecordModel>>() {
      @Override
      public List<HrRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",""));
          final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrRecordModel _item;
            _item = new HrRecordModel();
            _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
            _item.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
            _item.setIdByInsertTime(_cursor.getLong(_cursorIndexOfIdByInsertTime));
            _item.setBpm(_cursor.getInt(_cursorIndexOfBpm));
            _item.setDeleted(_cursor.getInt(_cursorIndexOfDeleted) != 0);
            _item.setOtherText(_cursor.isNull(_cursorIndexOfOtherText) ? null : _cursor.getString(_cursorIndexOfOtherText));
            _item.setUserTag(_cursor.isNull(_cursorIndexOfUserTag) ? null : _cursor.getString(_cursorIndexOfUserTag));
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
}
