/*
 * Wraps a Room database of health records and chat messages behind a lazily built singleton. The
 * database and its two DAOs are created on first use and cached in fields, so every method reaches
 * storage through getRecordDao or getChatDao. Reads return the DAO's Observables, and a few
 * compose RxSchedulers.applySchedulers onto them. Health-record writes hand the DAO call to
 * ThreadUtils.runInBackground. Chat writes and the two list-returning reads run on the caller's
 * thread.
 */
package com.welvavik.pressure.bp.repository;

import androidx.room.Room;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.db.BPRecordDb;
import com.welvavik.pressure.bp.db.ChatMessageDao;
import com.welvavik.pressure.bp.db.HealthRecordDao;

import rxutils.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BpRecordRepository{

    private BPRecordDb database;
    private HealthRecordDao dao;
    private ChatMessageDao chatDao;
    private static volatile BpRecordRepository instance;

    public static BpRecordRepository getInstance() {
        if (instance == null) {
            synchronized (BpRecordRepository.class) {
                if (instance == null) {
                    instance = new BpRecordRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Built on the first call with App.context() and the decoded database name, then reused.
     * fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
     * version changes without a migration, so stored records are lost on such an upgrade instead
     * of the open failing.
     */
    private BPRecordDb getDatabase() {
        if (database == null) {
            database = Room.databaseBuilder(App.context(), BPRecordDb.class, StringDecoder.decode("", "")).fallbackToDestructiveMigration().build();
        }
        return database;
    }

    /**
     * Each private insert, update and delete helper forwards one call to the record DAO. They
     * serve as the bodies of the background tasks queued by the public save and delete methods.
     */
    private void insertWaterList(List<WaterModel> models) {
        getRecordDao().insertWaterRecordList(models);
    }

    private void insertMoods(MoodModel[] models) {
        getRecordDao().insertMoods(models);
    }

    /**
     * Clears before inserting, so afterwards the table holds only the given list. Both steps run
     * in one background task, so the insert cannot start before the clear.
     */
    private void replaceHabitItems(List<EditHabitItemModel> models) {
        getRecordDao().clearHabits();
        getRecordDao().insertHabitList(models);
    }

    /**
     * Cached after the first call; this DAO and the chat DAO share the one database instance.
     */
    public HealthRecordDao getRecordDao() {
        if (dao == null) {
            dao = getDatabase().healthRecordDao();
        }
        return dao;
    }

    private void deleteWaterArray(WaterModel[] models) {
        getRecordDao().deleteWaterRecords(models);
    }

    private void updateStepInfo(StepInfo info) {
        getRecordDao().updateSteps(info);
    }

    private void clearHabitTable() {
        getRecordDao().clearHabits();
    }

    /**
     * Wraps the day's mood list in an Observable through MoodSubscriber, which emits the first
     * list entry or an empty model.
     */
    private ObservableSource<MoodModel> createMoodObservable(List<MoodModel> models) throws Exception {
        return Observable.create(new MoodSubscriber(this, models));
    }

    private void insertStepInfo(StepInfo info) {
        getRecordDao().insertSteps(info);
    }

    private void updateAlarm(AlarmModel model) {
        getRecordDao().updateAlarms(model);
    }

    private void insertWaterArray(WaterModel[] models) {
        getRecordDao().insertWaterRecords(models);
    }

    private void insertAlarmArray(AlarmModel[] models) {
        getRecordDao().insertAlarms(models);
    }

    private void insertHabitArray(EditHabitItemModel[] models) {
        getRecordDao().insertHabits(models);
    }
    private void insertHabitList(List<EditHabitItemModel> models) {
        getRecordDao().insertHabitList(models);
    }

    public Observable<List<AlarmModel>> getAlarms() {
        return getRecordDao().getRecentAlarms();
    }

    public Observable<List<BpRecordModel>> getBpRecords(long from, long to) {
        return getRecordDao().getBpRecordsBetween(from, to);
    }

    public Observable<List<EditHabitItemModel>> getHabitItems() {
        return getRecordDao().getAllHabits();
    }

    public Observable<List<EditHabitItemModel>> getHabitItemsInRange(long from, long to) {
        return getRecordDao().getHabitsBetween(from, to);
    }

    public Observable<List<HrRecordModel>> getHrRecords(long from, long to) {
        return getRecordDao().getHrRecordsBetween(from, to);
    }

    public Observable<List<MoodModel>> getMoodsInRange(long from, long to) {
        return getRecordDao().getMoodsBetween(from, to);
    }

    public Observable<List<BmiRecordModel>> getBmiRecords(long from, long to) {
        return getRecordDao().getBmiRecordsBetween(from, to);
    }

    public Observable<List<BsRecordModel>> getBsRecords(long from, long to) {
        return getRecordDao().getBsRecordsBetween(from, to);
    }

    public Observable<List<StepInfo>> getStepsInRange(long from, long to) {
        return getRecordDao().getStepsBetween(from, to);
    }

    /**
     * Reads the moods for the current day and maps each list the DAO emits to a single MoodModel.
     * With a day starting at T, the window runs from T to T + 86,400,000 − 1,000 = T + 86,399,000
     * ms, one second before the next day starts. The DAO query is subscribed on the IO scheduler
     * before applySchedulers is composed on.
     */
    public Observable<MoodModel> getLatestMood() {
        long today = DateUtils.startOfDay(System.currentTimeMillis());
        return getRecordDao().getMoodsBetween(today, today + 86400000L - 1000L)
                .subscribeOn(Schedulers.io())
                .flatMap(moodList -> createMoodObservable(moodList))
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Returns the rows directly rather than as an Observable, so the DAO query runs on whatever
     * thread calls this.
     */
    public List<WaterModel> getWaterSync() {
        return getRecordDao().getWaterRecordsSync();
    }

    public Observable<List<StepInfo>> getAllSteps() {
        return getRecordDao().getAllSteps();
    }

    public Observable<List<WaterModel>> getTodayWater() {
        return getRecordDao().getTodayWater().compose(RxSchedulers.applySchedulers());
    }

    public Observable<List<WaterModel>> getWaterInRange(long from, long to) {
        return getRecordDao().getWaterRecordsBetween(from, to);
    }

    public Observable<List<WaterModel>> getRecentWater(int limit) {
        return getRecordDao().getRecentWater(limit).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Looks the row up by today's date as formatted by DateUtils.formatShortDate, so a stored
     * StepInfo only matches if its date is held in that same string form.
     */
    public Observable<StepInfo> getTodaySteps() {
        return getRecordDao().getStepInfoByDate(DateUtils.formatShortDate(System.currentTimeMillis())).compose(RxSchedulers.applySchedulers());
    }

    public Observable<List<AlarmModel>> getWaterAlarms() {
        return getRecordDao().getAlarmsByType(MainFunctionID.WATER_TRACKER);
    }

    public Observable<List<WaterModel>> getDailyWater() {
        return getRecordDao().getDailyWater().compose(RxSchedulers.applySchedulers());
    }

    public Observable<List<WaterModel>> getMonthlyWater() {
        return getRecordDao().getMonthlyWater().compose(RxSchedulers.applySchedulers());
    }

    public Observable<List<WaterModel>> getWeeklyWater() {
        return getRecordDao().getWeeklyWater().compose(RxSchedulers.applySchedulers());
    }

    /**
     * Passes chatId and limit straight to the DAO and returns its list synchronously, on the
     * caller's thread.
     */
    public List<ChatMessage> getChatHistory(String chatId, int limit) {
        return getChatDao().getRecentMessages(chatId, limit);
    }

    public Observable<List<ChatMessage>> getAllChats() {
        return getChatDao().getChatList();
    }

    public ChatMessageDao getChatDao() {
        if (chatDao == null) {
            chatDao = getDatabase().chatMessageDao();
        }
        return chatDao;
    }

    public Observable<List<ChatMessage>> getChatMessages(String chatId) {
        return getChatDao().getChatMessages(chatId);
    }

    /**
     * With no arguments, this passes an empty array to the DAO. The insert is queued on
     * ThreadUtils.runInBackground, so the method returns before the rows are written and reports
     * nothing back to the caller.
     */
    public void saveAlarms(AlarmModel... models) {
        ThreadUtils.runInBackground(() -> insertAlarmArray(models));
    }

    /**
     * Unlike the health-record writes, insertChatMessage, deleteChatMessage, deleteChat and
     * renameChat call the chat DAO directly on the caller's thread, so the caller picks the
     * thread.
     */
    public void insertChatMessage(ChatMessage model) {
        getChatDao().insertMessage(model);
    }

    /**
     * saveStep inserts a new StepInfo row, while saveStepInfo further down goes through the DAO's
     * update path.
     */
    public void saveStep(StepInfo info) {
        ThreadUtils.runInBackground(() -> insertStepInfo(info));
    }

    public void saveWaterList(List<WaterModel> models) {
        ThreadUtils.runInBackground(() -> insertWaterList(models));
    }

    public void saveWater(WaterModel... models) {
        ThreadUtils.runInBackground(() -> insertWaterArray(models));
    }

    public void saveHabitList(List<EditHabitItemModel> models) {
        ThreadUtils.runInBackground(() -> insertHabitList(models));
    }

    public void saveHabits(EditHabitItemModel... models) {
        ThreadUtils.runInBackground(() -> insertHabitArray(models));
    }

    public void saveMoods(MoodModel... models) {
        ThreadUtils.runInBackground(() -> insertMoods(models));
    }

    public void deleteChatMessage(ChatMessage model) {
        getChatDao().deleteMessage(model);
    }

    public void deleteChat(String chatId) {
        getChatDao().deleteChat(chatId);
    }

    public void clearHabits() {
        ThreadUtils.runInBackground(this::clearHabitTable);
    }

    /**
     * Replaces the whole habit table in a single background task; see replaceHabitItems for the
     * order of steps.
     */
    public void replaceHabits(List<EditHabitItemModel> models) {
        ThreadUtils.runInBackground(() -> replaceHabitItems(models));
    }

    /**
     * Moves the messages stored under oldChatId to newChatId through the DAO.
     */
    public void renameChat(String oldChatId, String newChatId) {
        getChatDao().updateChatId(oldChatId, newChatId);
    }

    public void deleteWater(WaterModel... models) {
        ThreadUtils.runInBackground(() -> deleteWaterArray(models));
    }

    /**
     * Although it takes one model, this goes through updateAlarms, not the insert path used by
     * saveAlarms.
     */
    public void saveAlarm(AlarmModel model) {
        ThreadUtils.runInBackground(() -> updateAlarm(model));
    }

    public Observable<List<AlarmModel>> getAlarmsAll() {
        return getRecordDao().getAlarms();
    }

    public Observable<List<BmiRecordModel>> getBmiRecordsAll() {
        return getRecordDao().getAllBmiRecords();
    }

    public void saveStepInfo(StepInfo info) {
        ThreadUtils.runInBackground(() -> updateStepInfo(info));
    }

    public Observable<List<BsRecordModel>> getBsRecordsAll() {
        return getRecordDao().getAllBsRecords();
    }

    public Observable<List<HrRecordModel>> getHrRecordsAll() {
        return getRecordDao().getAllHrRecords();
    }

    public Observable<List<BpRecordModel>> getBpRecordsAll() {
        return getRecordDao().getAllBpRecords();
    }

}
