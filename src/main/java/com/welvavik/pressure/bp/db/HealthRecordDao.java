/*
 * Room data-access layer for the health tables. Each table gets insert, update, delete-by-key,
 * count, newest-first and time-range queries. Reactive queries return Flowables that Room re-runs
 * whenever a table they read changes, and most public get* methods only convert them to
 * Observables, so subscribers keep receiving fresh lists. The HRV getters also pass each emitted
 * list through fillMissingHrvEnergy, which computes absent values and, when any were filled,
 * writes them back so Room emits again. Methods returning plain lists or void run on the caller's
 * thread, and Room rejects them on the main thread unless the builder allows main-thread queries.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HrvCalculator;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import io.reactivex.Observable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class HealthRecordDao {

    public HealthRecordDao() {

    }

    /**
     * Count queries emit a new total after each change to their table, and emit 0 for an empty
     * table.
     */
    @Query("SELECT COUNT(*) FROM HRV_Record")
    public abstract Flowable<Integer> queryHrvCount();

    @Query("SELECT COUNT(*) FROM HR_Record")
    public abstract Flowable<Integer> queryHrCount();

    /**
     * Removes only rows with isInstance 1 of the given type. Rows of that type with isInstance 0
     * are kept.
     */
    @Query("DELETE FROM daily_challenge WHERE isInstance == 1 and challengeType = (:type)")
    public abstract void deleteChallengesByType(int type);

    /**
     * With REPLACE, a record whose primary key already exists overwrites the stored row instead of
     * failing, so re-inserting an edited record acts as an update.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHrvRecords(HrvRecordModel... hrvRecords);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHabits(EditHabitItemModel... habits);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHrvRecordList(List<HrvRecordModel> hrvRecords);

    /**
     * Writes through the repository's DAO rather than this instance. The list insert uses REPLACE,
     * so the refilled records overwrite their stored rows by primary key.
     */
    private static void saveHrvRecords(ArrayList<HrvRecordModel> recordModels) {
        BpRecordRepository.getInstance().getRecordDao().insertHrvRecordList(recordModels);
    }

    // Computes the missing HRV values from the stored RR data and saves the updated records in the background.
    private void fillMissingHrvEnergy(List<HrvRecordModel> records) {
        // Collects only records changed here, so rows that already have values are not rewritten.
        ArrayList<HrvRecordModel> loaded = new ArrayList<>();
        for (HrvRecordModel record : records) {
            // An energy below 0.001 counts as not yet computed. Records without RR data are
            // skipped because nothing can be derived from them. For example, energy 0.0 with RR
            // data is refilled, while energy 0.5 is left alone.
            if (record.getRrdata() != null && record.getEnergy() < 0.001f) {
                // fillRecord works on the record object itself, so the list that doOnNext passes
                // downstream already carries the computed values before the background save runs.
                HrvCalculator.fillRecord(record.getRrdata(), record);
                loaded.add(record);
            }
        }
        // The save is posted even when nothing was filled, in which case it gets an empty list. A
        // write that changes HRV_Record makes Room re-run the HRV queries, so subscribers get one
        // more list read back from the table.
        ThreadUtils.runInBackground(() -> saveHrvRecords(loaded));
    }

    /**
     * Sorts newest first by dataChangesTime, with recordTime breaking ties. The limit caps the
     * list, so a limit of 1 gives the latest record, or an empty list when the table is empty.
     */
    @Query("SELECT * FROM HRV_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<HrvRecordModel>> queryRecentHrvRecords(int limit);

    @Query("SELECT * FROM HRV_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<HrvRecordModel>> queryAllHrvRecords();

    /**
     * Applies the HRV fill to the one-row list on each emission, including the emission caused by
     * its own write-back.
     */
    public Observable<List<HrvRecordModel>> getLatestHrvRecord() {
        return this.queryRecentHrvRecords(1).toObservable()
                .doOnNext(this::fillMissingHrvEnergy);
    }

    /**
     * Returns rows with isInstance 1 of one type, highest challengeId first, and re-emits as
     * challenges are added or removed.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 1 AND challengeType == (:type) ORDER BY challengeId DESC")
    public abstract Flowable<List<ChallengeModel>> queryChallengesByType(int type);

    /**
     * Returns all rows with isInstance 0, whatever their type.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 0 ORDER BY challengeId DESC")
    public abstract Flowable<List<ChallengeModel>> queryTemplateChallenges();

    @Query("DELETE FROM daily_challenge WHERE challengeId = (:primaryKey)")
    public abstract void deleteChallenge(long primaryKey);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAlarms(AlarmModel... alarms);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertChallenges(ChallengeModel... challenges);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBmiRecordList(List<BmiRecordModel> list);

    /**
     * Alarms are deleted by recordTime. A value that matches no row deletes nothing.
     */
    @Query("DELETE FROM ALARM_TABLE WHERE recordTime = (:primaryKey)")
    public abstract void deleteAlarm(long primaryKey);

    /**
     * Capped at the 20 newest alarms by recordTime, so older alarms never reach getAlarms.
     */
    @Query("SELECT * FROM ALARM_TABLE ORDER BY recordTime DESC LIMIT 20")
    public abstract Flowable<List<AlarmModel>> queryAllAlarms();

    @Query("SELECT * FROM BMI_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<BmiRecordModel>> queryRecentBmiRecords(int limit);

    /**
     * Emits a list of at most one BMI record, which is empty while BMI_Record has no rows.
     */
    public Observable<List<BmiRecordModel>> getLatestBmiRecord() {
        return this.queryRecentBmiRecords(1).toObservable();
    }

    public void noOp() {

    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertChallengeList(List<ChallengeModel> challenges);

    public Observable<List<AlarmModel>> getAlarms() {
        return this.queryAllAlarms().toObservable();
    }

    /**
     * Uses the same 20-row cap as queryAllAlarms but leaves out rows whose alarmType is 4. The cap
     * applies after the filter, so up to 20 other alarms still come back.
     */
    @Query("SELECT * FROM ALARM_TABLE WHERE alarmType != 4 ORDER BY recordTime DESC LIMIT 20")
    public abstract Flowable<List<AlarmModel>> queryRecentAlarms();

    public Observable<List<AlarmModel>> getRecentAlarms() {
        return this.queryRecentAlarms().toObservable();
    }

    /**
     * A synchronous snapshot of the rows with isInstance 1. Unlike the Flowable queries, it does
     * not follow later changes.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 1 ORDER BY challengeId DESC")
    public abstract List<ChallengeModel> queryChallengeInstances();

    @Query("SELECT COUNT(*) FROM BMI_Record")
    public abstract Flowable<Integer> queryBmiCount();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBmiRecords(BmiRecordModel... list);

    public Observable<List<BmiRecordModel>> getAllBmiRecords() {
        return this.queryAllBmiRecords().toObservable();
    }

    public Observable<List<BmiRecordModel>> getRecentBmiRecords(int limit) {
        return this.queryRecentBmiRecords(limit).toObservable();
    }

    public Observable<List<ChallengeModel>> getChallengesByType(int type) {
        return this.queryChallengesByType(type).toObservable();
    }

    /**
     * Emits at most one BP record: the one with the largest dataChangesTime, with recordTime
     * breaking ties.
     */
    public Observable<List<BpRecordModel>> getLatestBpRecord() {
        return this.queryRecentBpRecords(1).toObservable();
    }

    @Query("SELECT * FROM BP_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<BpRecordModel>> queryRecentBpRecords(int limit);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateAlarms(AlarmModel... alarms);

    public Observable<List<BpRecordModel>> getRecentBpRecords(int limit) {
        return this.queryRecentBpRecords(limit).toObservable();
    }

    @Delete
    public abstract void deleteBmiRecordList(List<BmiRecordModel> list);

    @Query("DELETE FROM BMI_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteBmiRecord(long primaryKey);

    /**
     * Same 20-row cap as the other alarm queries, limited to one alarmType.
     */
    @Query("SELECT * FROM ALARM_TABLE WHERE alarmType = (:alarmType) ORDER BY recordTime DESC LIMIT 20")
    public abstract Flowable<List<AlarmModel>> queryAlarmsByType(@MainFunctionID int alarmType);

    public Observable<List<AlarmModel>> getAlarmsByType(@MainFunctionID int alarmType) {
        return this.queryAlarmsByType(alarmType).toObservable();
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBpRecords(BpRecordModel... bpRecordModelList);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBsRecordList(List<BsRecordModel> list);

    /**
     * Returns only the newest 10000 BP records, so anything older is left out of getAllBpRecords.
     */
    @Query("SELECT * FROM BP_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT 10000")
    public abstract Flowable<List<BpRecordModel>> queryAllBpRecords();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBpRecordList(List<BpRecordModel> list);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateChallenges(ChallengeModel... challenges);

    @Delete
    public abstract void deleteHrvRecordList(List<HrvRecordModel> list);

    @Delete
    public abstract void deleteStepList(List<StepInfo> list);

    @Query("SELECT COUNT(*) FROM BP_Record")
    public abstract Flowable<Integer> queryBpCount();

    @Delete
    public abstract void deleteBpRecordList(List<BpRecordModel> list);

    /**
     * Counts rows of TodayHabitItemModel, the table that the habit queries below read and write.
     */
    public Observable<Integer> getHabitCount() {
        return this.queryHabitCount().toObservable();
    }

    public Observable<List<BpRecordModel>> getAllBpRecords() {
        return this.queryAllBpRecords().toObservable();
    }

    @Delete
    public abstract void deleteHrRecordList(List<HrRecordModel> list);

    public Observable<Integer> getBpCount() {
        return this.queryBpCount().toObservable();
    }

    /**
     * Both bounds are inclusive and apply to dataChangesTime, not recordTime. For example, start
     * 1000 and end 2000 include records changed at exactly 1000 and at 2000.
     */
    public Observable<List<BpRecordModel>> getBpRecordsBetween(long startTime, long endTime) {
        return this.queryBpBetween(startTime, endTime).toObservable();
    }

    @Query("SELECT * FROM BP_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BpRecordModel>> queryBpBetween(long start, long end);

    @Query("DELETE FROM BP_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteBpRecord(long primaryKey);

    @Query("SELECT COUNT(*) FROM BS_Record")
    public abstract Flowable<Integer> queryBsCount();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBsRecordList(List<BsRecordModel> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBsRecords(BsRecordModel... bsRecordModelList);

    /**
     * Compares state by equality, so only records in exactly that state come back, newest first.
     */
    public Observable<List<BsRecordModel>> getBsRecordsByState(@BloodSugarState int state) {
        return this.queryBsByState(state).toObservable();
    }

    @Query("DELETE FROM HR_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteHrRecord(long primaryKey);

    public Observable<List<BsRecordModel>> getLatestBsRecord() {
        return this.queryRecentBsRecords(1).toObservable();
    }

    @Query("SELECT * FROM HRV_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<HrvRecordModel>> queryHrvBetween(long start, long end);

    public Observable<List<BsRecordModel>> getRecentBsRecords(int limit) {
        return this.queryRecentBsRecords(limit).toObservable();
    }

    @Query("SELECT COUNT(*) FROM TodayHabitItemModel")
    public abstract Flowable<Integer> queryHabitCount();

    public Observable<List<BsRecordModel>> getAllBsRecords() {
        return this.queryAllBsRecords().toObservable();
    }

    /**
     * Returns one row per UTC calendar day of recordTime, which is divided by 1000 because
     * unixepoch expects seconds, for the 60 most recent days. With no aggregate in the select,
     * SQLite takes each day's columns from one arbitrary row of that day.
     */
    @Query("SELECT * FROM Water_Record group by date(recordTime / 1000,'unixepoch') ORDER BY recordTime DESC limit 60")
    public abstract List<WaterModel> queryDailyWaterSync();

    public Observable<List<EditHabitItemModel>> getHabitsBetween(long start, long end) {
        return this.queryHabitsBetween(start, end).toObservable();
    }

    public Observable<List<EditHabitItemModel>> getAllHabits() {
        return this.queryAllHabits().toObservable();
    }

    public Observable<List<HrRecordModel>> getHrRecordsBetween(long startTime, long endTime) {
        return this.queryHrBetween(startTime, endTime).toObservable();
    }

    public Observable<Integer> getHrCount() {
        return this.queryHrCount().toObservable();
    }

    public Observable<List<BmiRecordModel>> getBmiRecordsBetween(long startTime, long endTime) {
        return this.queryBmiBetween(startTime, endTime).toObservable();
    }

    @Query("SELECT * FROM BMI_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BmiRecordModel>> queryBmiBetween(long start, long end);

    @Query("DELETE FROM BS_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteBsRecord(long primaryKey);

    /**
     * Sums cupVol per UTC day over at most 60 days. For example, 250 and 300 recorded on the same
     * day give one row with cupVol 550. recordTime and dataChangesTime come from one row of that
     * day, and rows with cupVol 0 or below are still part of the sum.
     */
    @Query("SELECT recordTime, dataChangesTime, SUM(cupVol) as cupVol FROM Water_Record group by date(recordTime / 1000,'unixepoch') ORDER BY recordTime DESC limit 60")
    public abstract Flowable<List<WaterModel>> queryDailyWater();

    @Delete
    public abstract void deleteHabitList(List<EditHabitItemModel> list);

    @Query("SELECT * FROM HR_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<HrRecordModel>> queryRecentHrRecords(int limit);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBmiRecordList(List<BmiRecordModel> list);

    public Observable<List<HrRecordModel>> getRecentHrRecords(int limit) {
        return this.queryRecentHrRecords(limit).toObservable();
    }

    /**
     * Each emission passes through the HRV fill before subscribers see it.
     */
    public Observable<List<HrvRecordModel>> getRecentHrvRecords(int limit) {
        return this.queryRecentHrvRecords(limit).toObservable()
                .doOnNext(this::fillMissingHrvEnergy);
    }

    /**
     * The window includes startTime and excludes endTime on recordTime, and it returns only cups
     * with a positive volume.
     */
    public Observable<List<WaterModel>> getWaterRecordsBetween(long startTime, long endTime) {
        return this.queryWaterBetween(startTime, endTime).toObservable();
    }

    public Observable<Integer> getBsCount() {
        return this.queryBsCount().toObservable();
    }

    @Query("SELECT * FROM BS_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BsRecordModel>> queryBsBetween(long start, long end);

    @Delete
    public abstract void deleteMoods(MoodModel... moods);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBsRecords(BsRecordModel... bsRecords);

    @Query("SELECT * FROM BS_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<BsRecordModel>> queryRecentBsRecords(int limit);

    /**
     * Habits are keyed by an int id, unlike the timestamp-keyed record tables.
     */
    @Query("DELETE FROM TodayHabitItemModel WHERE id = (:primaryKey)")
    public abstract void deleteHabit(int primaryKey);

    @Query("SELECT * FROM BS_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BsRecordModel>> queryAllBsRecords();

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBmiRecords(BmiRecordModel... bmiRecords);

    @Query("SELECT * FROM MoodModel ORDER BY recordTime DESC")
    public abstract Flowable<List<MoodModel>> queryAllMoods();

    /**
     * Deletes every habit row, after which the habit observers emit an empty list and the count
     * emits 0.
     */
    @Query("DELETE FROM TodayHabitItemModel")
    public abstract void clearHabits();

    public Observable<List<HrRecordModel>> getAllHrRecords() {
        return this.queryAllHrRecords().toObservable();
    }

    @Query("SELECT * FROM HR_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<HrRecordModel>> queryAllHrRecords();

    /**
     * The window is [start of day, start + 86,400,000 ms), computed once at call time. A
     * subscription kept past midnight therefore keeps reporting the day it started on.
     */
    public Observable<List<WaterModel>> getTodayWater() {
        long startTime = DateUtils.startOfDay(System.currentTimeMillis());
        return this.queryWaterBetween(startTime, startTime + 24L * 60 * 60 * 1000).toObservable();
    }

    /**
     * cupVol > 0 drops empty entries. The half-open window means two adjacent windows never both
     * include a record stamped exactly at their shared boundary.
     */
    @Query("SELECT * FROM Water_Record where cupVol > 0 and recordTime >= (:startTime) and recordTime < (:endTime) ORDER BY recordTime DESC")
    public abstract Flowable<List<WaterModel>> queryWaterBetween(long startTime, long endTime);

    public Observable<List<WaterModel>> getDailyWater() {
        return this.queryDailyWater().toObservable();
    }

    @Delete
    public abstract void deleteWaterRecords(WaterModel... waterModelList);

    /**
     * Groups by UTC year and month and sums cupVol for the 12 most recent months. recordTime in
     * each row comes from one record of that month.
     */
    @Query("SELECT recordTime, dataChangesTime, SUM(cupVol) as cupVol FROM Water_Record GROUP BY strftime('%Y-%m', recordTime / 1000, 'unixepoch') ORDER BY recordTime DESC limit 12")
    public abstract Flowable<List<WaterModel>> queryMonthlyWater();

    public Observable<List<WaterModel>> getMonthlyWater() {
        return this.queryMonthlyWater().toObservable();
    }

    @Query("DELETE FROM Water_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteWaterRecord(long primaryKey);

    public Observable<List<WaterModel>> getWeeklyWater() {
        return this.queryWeeklyWater().toObservable();
    }

    /**
     * Returns the count newest water entries with a positive volume.
     */
    @Query("SELECT * FROM Water_Record where cupVol > 0 ORDER BY recordTime DESC limit (:count)")
    public abstract Flowable<List<WaterModel>> queryRecentWater(int count);

    /**
     * The grouping key is strftime('%W'), the week of the year from 00 to 53 with weeks starting
     * Monday, and it has no year part. cupVol is summed per key, with at most 12 keys returned.
     */
    @Query("SELECT recordTime, dataChangesTime, SUM(cupVol) as cupVol FROM Water_Record GROUP BY strftime('%W', recordTime / 1000, 'unixepoch') ORDER BY recordTime DESC limit 12")
    public abstract Flowable<List<WaterModel>> queryWeeklyWater();

    public Observable<List<WaterModel>> getRecentWater(int count) {
        return this.queryRecentWater(count).toObservable();
    }

    @Query("SELECT * FROM BS_Record where state = (:state) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BsRecordModel>> queryBsByState(int state);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateWaterRecords(WaterModel... waterModel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertWaterRecords(WaterModel... waterModel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertWaterRecordList(List<WaterModel> list);

    @Delete
    public abstract void deleteBsRecords(List<BsRecordModel> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertMoods(MoodModel... moods);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBpRecords(List<BpRecordModel> list);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBpRecords(BpRecordModel... list);

    public Observable<List<StepInfo>> getStepsBetween(long startTime, long endTime) {
        return this.queryStepsBetween(startTime, endTime).toObservable();
    }

    /**
     * Filters on stepId, not date, so both bounds must use the units stepId is stored in. Both
     * bounds are inclusive.
     */
    @Query("SELECT * FROM StepInfo WHERE stepId  >= (:start) and stepId <= (:end) ORDER BY stepId DESC")
    public abstract Flowable<List<StepInfo>> queryStepsBetween(long start, long end);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateMoods(MoodModel... moods);

    public Observable<List<BsRecordModel>> getBsRecordsBetween(long start, long end) {
        return this.queryBsBetween(start, end).toObservable();
    }

    /**
     * REPLACE lets a day's StepInfo be re-inserted with new totals over the stored row that has
     * the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertSteps(StepInfo... stepInfo);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateSteps(StepInfo... stepInfo);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateHabits(EditHabitItemModel... habitItemModels);

    @Query("SELECT * FROM StepInfo ORDER BY stepId DESC")
    public abstract Flowable<List<StepInfo>> queryAllSteps();

    public Observable<List<StepInfo>> getAllSteps() {
        return this.queryAllSteps().toObservable();
    }

    @Query("SELECT * FROM HR_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<HrRecordModel>> queryHrBetween(long start, long end);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHrRecords(HrRecordModel... hrRecordList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHrRecords(List<HrRecordModel> list);

    /**
     * Capped at 10000 habits, newest timestamp first.
     */
    @Query("SELECT * FROM TodayHabitItemModel ORDER BY timestamp DESC LIMIT 10000")
    public abstract Flowable<List<EditHabitItemModel>> queryAllHabits();

    @Query("SELECT * FROM TodayHabitItemModel ORDER BY timestamp DESC LIMIT (:limit)")
    public abstract Flowable<List<EditHabitItemModel>> queryRecentHabits(int limit);

    /**
     * Emits at most one habit, the newest by timestamp.
     */
    public Observable<List<EditHabitItemModel>> getLatestHabit() {
        return this.queryRecentHabits(1).toObservable();
    }

    public Observable<List<EditHabitItemModel>> getRecentHabits(int limit) {
        return this.queryRecentHabits(limit).toObservable();
    }

    @Query("SELECT * FROM BMI_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BmiRecordModel>> queryAllBmiRecords();

    /**
     * Filters on the habit timestamp, inclusive at both ends.
     */
    @Query("SELECT * FROM TodayHabitItemModel where timestamp >= (:start) and timestamp <= (:end) ORDER BY timestamp DESC")
    public abstract Flowable<List<EditHabitItemModel>> queryHabitsBetween(long start, long end);

    public Observable<List<HrRecordModel>> getLatestHrRecord() {
        return this.queryRecentHrRecords(1).toObservable();
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHabitList(List<EditHabitItemModel> list);

    public Observable<List<ChallengeModel>> getTemplateChallenges() {
        return this.queryTemplateChallenges().toObservable();
    }

    /**
     * For a non-list Flowable, Room emits the first matching row, here the one with the highest
     * stepId, and emits nothing while no row has that date. The date is compared as text, so its
     * format must match the stored one.
     */
    @Query("SELECT * FROM StepInfo WHERE date = (:date) ORDER BY stepId DESC")
    public abstract Flowable<StepInfo> queryStepByDate(String date);

    public Observable<StepInfo> getStepInfoByDate(String date) {
        return this.queryStepByDate(date).toObservable();
    }

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateHrRecordList(List<HrRecordModel> list);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateHrRecords(HrRecordModel... hrRecordList);

    /**
     * Loads every HRV row and runs the fill on each emission, so HrvCalculator processes every
     * record that still lacks energy.
     */
    public Observable<List<HrvRecordModel>> getAllHrvRecords() {
        return this.queryAllHrvRecords().toObservable()
                .doOnNext(this::fillMissingHrvEnergy);
    }

    /**
     * Moods use a half-open recordTime window, like the water range query.
     */
    @Query("SELECT * FROM MoodModel where recordTime >= (:startTime) and recordTime < (:endTime) ORDER BY recordTime DESC")
    public abstract Flowable<List<MoodModel>> queryMoodsBetween(long startTime, long endTime);

    public Observable<List<MoodModel>> getMoodsBetween(long startTime, long endTime) {
        return this.queryMoodsBetween(startTime, endTime).toObservable();
    }

    /**
     * A synchronous snapshot from queryDailyWaterSync that returns whole rows per day, not summed
     * volumes.
     */
    public List<WaterModel> getWaterRecordsSync() {
        return this.queryDailyWaterSync();
    }

    /**
     * Unlike the other HRV getters, this range read skips the energy fill and returns records as
     * stored.
     */
    public Observable<List<HrvRecordModel>> getHrvRecordsBetween(long startTime, long endTime) {
        return this.queryHrvBetween(startTime, endTime).toObservable();
    }

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateHabitList(List<EditHabitItemModel> list);

    public Observable<Integer> getBmiCount() {
        return this.queryBmiCount().toObservable();
    }

    @Query("DELETE FROM HRV_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteHrvRecord(long primaryKey);

    public Observable<Integer> getHrvCount() {
        return this.queryHrvCount().toObservable();
    }

    /**
     * Synchronous counterpart of queryTemplateChallenges for callers that need the list
     * immediately. Like the other plain-list queries, it must run off the main thread.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 0 ORDER BY challengeId DESC")
    public abstract List<ChallengeModel> queryTemplateChallengesSync();

    /**
     * REPLACE insert for a batch of moods; a mood whose primary key already exists overwrites the
     * stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertMoodList(List<MoodModel> list);
}
