/*
 * Reads and writes chat messages in tb_chat, which are grouped into conversations by a chatId
 * string. The reactive queries return Flowables that Room re-runs whenever tb_chat changes, and
 * the public get* wrappers turn them into Observables. queryRecentMessages and its wrapper run
 * synchronously on the calling thread. updateChatId moves every message of one conversation to
 * another id.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welvavik.pressure.bp.beans.ChatMessage;

import io.reactivex.Observable;
import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class ChatMessageDao {
    public ChatMessageDao() {

    }

    @Query("SELECT * FROM tb_chat WHERE chatId = :chatId ORDER BY time")
    public abstract Flowable<List<ChatMessage>> queryMessages(String chatId);

    /**
     * Returns the newest messages first, so a caller needing chronological order must reverse the
     * list. A messageCount of 0 gives an empty list.
     */
    @Query("SELECT * FROM tb_chat WHERE chatId = :chatId ORDER BY time DESC LIMIT :messageCount")
    public abstract List<ChatMessage> queryRecentMessages(String chatId, int messageCount);

    /**
     * Produces one row per chatId. Because of MAX(time), SQLite takes the other columns from the
     * row with the latest time, so each entry is its chat's newest message, with the most recently
     * active chat first.
     */
    @Query("SELECT * FROM tb_chat GROUP BY chatId ORDER BY MAX(time) DESC")
    public abstract Flowable<List<ChatMessage>> queryChatSummaries();

    /**
     * REPLACE overwrites a stored message with the same primary key instead of failing, so
     * re-inserting an edited message updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertMessage(ChatMessage message);

    @Delete
    public abstract void deleteMessage(ChatMessage message);

    @Query("DELETE FROM tb_chat WHERE chatId = :chatId")
    public abstract void deleteChat(String chatId);

    @Query("UPDATE tb_chat SET chatId = :newChatId WHERE chatId = :oldChatId")
    public abstract void updateChatId(String oldChatId, String newChatId);

    public List<ChatMessage> getRecentMessages(String chatId, int messageCount) {
        return queryRecentMessages(chatId, messageCount);
    }

    public Observable<List<ChatMessage>> getChatList() {
        return queryChatSummaries().toObservable();
    }

    public Observable<List<ChatMessage>> getChatMessages(String chatId) {
        return queryMessages(chatId).toObservable();
    }
}
