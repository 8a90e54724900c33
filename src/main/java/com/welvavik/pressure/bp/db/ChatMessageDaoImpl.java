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

import com.welvavik.pressure.bp.StringHelper;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageDaoImpl extends ChatMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

  private final EntityDeletionOrUpdateAdapter<ChatMessage> __deletionAdapterOfChatMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChatId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChat;

  public ChatMessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        if (value.getChatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChatId());
        }
        stmt.bindLong(2, value.getMsgId());
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getTime());
        final String _tmp = AdLog.aiDoctorToString(value.getAiDoctor());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final int _tmp_1 = value.isSayHi() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }

      @Override
      public String createQuery() {
        return StringHelper.decode("", "");
      }
    };
    this.__deletionAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        stmt.bindLong(1, value.getMsgId());
      }

      @Override
      public String createQuery() {
        return StringHelper.decode("", "");
      }
    };
    this.__preparedStmtOfUpdateChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = StringHelper.decode("", "");
        return StringHelper.decode("", "");
      }
    };
    this.__preparedStmtOfDeleteChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = StringHelper.decode("", "");
        return StringHelper.decode("", "");
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteMessage(final ChatMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChatMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChat(final String chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChat.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChat.release(_stmt);
    }
  }

  @Override
  public void insertMessage(final ChatMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<ChatMessage>> queryMessages(final String chatId) {
    StringHelper.decode("", "");
    final String _sql = StringHelper.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return RxRoom.createFlowable(__db, false, new String[]{StringHelper.decode("", "")}, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfAiDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfSayHi = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final AiDoctorResponse.AiDoctor _tmpAiDoctor;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAiDoctor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAiDoctor);
            }
            _tmpAiDoctor = AdLog.stringToAiDoctor(_tmp);
            final boolean _tmpSayHi;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSayHi);
            _tmpSayHi = _tmp_1 != 0;
            final ChatMessage _item;
            _item = new ChatMessage(_tmpMessage,_tmpType,_tmpTime,_tmpAiDoctor,_tmpSayHi);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            _item.setChatId(_tmpChatId);
            final long _tmpMsgId;
            _tmpMsgId = _cursor.getLong(_cursorIndexOfMsgId);
            _item.setMsgId(_tmpMsgId);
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
  public List<ChatMessage> queryRecentMessages(final String chatId, final int messageCount) {
    StringHelper.decode("", "");
    final String _sql = StringHelper.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, messageCount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
      final int _cursorIndexOfAiDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
      final int _cursorIndexOfSayHi = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final AiDoctorResponse.AiDoctor _tmpAiDoctor;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAiDoctor)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAiDoctor);
        }
        _tmpAiDoctor = AdLog.stringToAiDoctor(_tmp);
        final boolean _tmpSayHi;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSayHi);
        _tmpSayHi = _tmp_1 != 0;
        final ChatMessage _item;
        _item = new ChatMessage(_tmpMessage,_tmpType,_tmpTime,_tmpAiDoctor,_tmpSayHi);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _item.setChatId(_tmpChatId);
        final long _tmpMsgId;
        _tmpMsgId = _cursor.getLong(_cursorIndexOfMsgId);
        _item.setMsgId(_tmpMsgId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<ChatMessage>> queryChatSummaries() {
    StringHelper.decode("", "");
    final String _sql = StringHelper.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringHelper.decode("", "")}, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfAiDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfSayHi = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final AiDoctorResponse.AiDoctor _tmpAiDoctor;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAiDoctor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAiDoctor);
            }
            _tmpAiDoctor = AdLog.stringToAiDoctor(_tmp);
            final boolean _tmpSayHi;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSayHi);
            _tmpSayHi = _tmp_1 != 0;
            final ChatMessage _item;
            _item = new ChatMessage(_tmpMessage,_tmpType,_tmpTime,_tmpAiDoctor,_tmpSayHi);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            _item.setChatId(_tmpChatId);
            final long _tmpMsgId;
            _tmpMsgId = _cursor.getLong(_cursorIndexOfMsgId);
            _item.setMsgId(_tmpMsgId);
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
  public void updateChatId(final String oldChatId, final String newChatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatId.acquire();
    int _argIndex = 1;
    if (newChatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newChatId);
    }
    _argIndex = 2;
    if (oldChatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldChatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatId.release(_stmt);
    }
  }
}
