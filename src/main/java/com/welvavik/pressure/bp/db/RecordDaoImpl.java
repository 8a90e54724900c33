package com.welvavik.pressure.bp.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;

// Room data access implementation: holds the database reference, the insertion and
// deletion/update adapters for each record type, and shared SQLite statements.
public final class RecordDaoImpl extends HealthRecordDao {
  /**
   * Every adapter and statement below is built against this database, so their writes share its
   * connection and transactions.
   */
  private final RoomDatabase __db;

  /**
   * All fields are final, so every constructor must assign each of them exactly once.
   */
  private final EntityInsertionAdapter<BpRecordModel> __insertionAdapterOfBpRecordModel;

  private final EntityInsertionAdapter<HrRecordModel> __insertionAdapterOfHrRecordModel;

  private final EntityInsertionAdapter<BsRecordModel> __insertionAdapterOfBsRecordModel;

  private final EntityInsertionAdapter<BmiRecordModel> __insertionAdapterOfBmiRecordModel;

  private final EntityInsertionAdapter<AlarmModel> __insertionAdapterOfAlarmModel;

  private final EntityInsertionAdapter<ChallengeModel> __insertionAdapterOfChallengeModel;

  private final EntityInsertionAdapter<StepInfo> __insertionAdapterOfStepInfo;

  private final EntityInsertionAdapter<HrvRecordModel> __insertionAdapterOfHrvRecordModel;

  private final EntityInsertionAdapter<WaterModel> __insertionAdapterOfWaterModel;

  private final EntityInsertionAdapter<MoodModel> __insertionAdapterOfMoodModel;

  private final EntityInsertionAdapter<EditHabitItemModel> __insertionAdapterOfEditHabitItemModel;

  /**
   * Deletion adapters exist for every type except AlarmModel and ChallengeModel. Room's deletion
   * and update adapters find the row by the entity's primary key, so the other fields of the
   * passed object do not choose which row is changed.
   */
  private final EntityDeletionOrUpdateAdapter<BpRecordModel> __deletionAdapterOfBpRecordModel;

  private final EntityDeletionOrUpdateAdapter<HrRecordModel> __deletionAdapterOfHrRecordModel;

  private final EntityDeletionOrUpdateAdapter<BsRecordModel> __deletionAdapterOfBsRecordModel;

  private final EntityDeletionOrUpdateAdapter<BmiRecordModel> __deletionAdapterOfBmiRecordModel;

  private final EntityDeletionOrUpdateAdapter<StepInfo> __deletionAdapterOfStepInfo;

  private final EntityDeletionOrUpdateAdapter<HrvRecordModel> __deletionAdapterOfHrvRecordModel;

  private final EntityDeletionOrUpdateAdapter<WaterModel> __deletionAdapterOfWaterModel;

  private final EntityDeletionOrUpdateAdapter<MoodModel> __deletionAdapterOfMoodModel;

  private final EntityDeletionOrUpdateAdapter<EditHabitItemModel> __deletionAdapterOfEditHabitItemModel;

  /**
   * HrvRecordModel has a deletion adapter but no update adapter in this set.
   */
  private final EntityDeletionOrUpdateAdapter<BpRecordModel> __updateAdapterOfBpRecordModel;

  private final EntityDeletionOrUpdateAdapter<HrRecordModel> __updateAdapterOfHrRecordModel;

  private final EntityDeletionOrUpdateAdapter<BsRecordModel> __updateAdapterOfBsRecordModel;

  private final EntityDeletionOrUpdateAdapter<BmiRecordModel> __updateAdapterOfBmiRecordModel;

  private final EntityDeletionOrUpdateAdapter<AlarmModel> __updateAdapterOfAlarmModel;

  private final EntityDeletionOrUpdateAdapter<ChallengeModel> __updateAdapterOfChallengeModel;

  private final EntityDeletionOrUpdateAdapter<StepInfo> __updateAdapterOfStepInfo;

  private final EntityDeletionOrUpdateAdapter<WaterModel> __updateAdapterOfWaterModel;

  private final EntityDeletionOrUpdateAdapter<MoodModel> __updateAdapterOfMoodModel;

  private final EntityDeletionOrUpdateAdapter<EditHabitItemModel> __updateAdapterOfEditHabitItemModel;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and reuses it. Room gives a fresh statement
   * to a caller that arrives while the shared one is in use, so each use must release it
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdStatement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChallengeStatement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlarmStatement;

  /**
   * Fields ending in _1 are separate statements from their unsuffixed namesakes, and one cannot
   * stand in for the other.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdStatement_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlarmStatement_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTypeStatement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByKeyStatement;

  private final SharedSQLiteStatement __preparedStmtOfClearChallengesStatement;

  private final SharedSQLiteStatement __preparedStmtOfClearHabitItemsStatement;

  private final SharedSQLiteStatement __preparedStmtOfClearMoodsStatement;
}
