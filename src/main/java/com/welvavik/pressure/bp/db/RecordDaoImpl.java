/*
 * Keeps the app's record tables in a Room database and reads them back as model objects:
 * BpRecordModel, HrRecordModel, HrvRecordModel, BsRecordModel, BmiRecordModel, StepInfo,
 * WaterModel, MoodModel, AlarmModel, ChallengeModel and EditHabitItemModel. The constructor builds
 * insertion, deletion and update adapters for the entities plus a set of one-statement writes,
 * then copies many of them into alias fields, so several field names lead to the same object. Each
 * write runs its adapter or shared statement inside a begin, mark-successful, end transaction.
 * Reads either run once on the caller's thread or return an RxJava Flowable that re-runs its
 * Callable whenever Room invalidates the table named in its String array. All SQL text and column
 * names come from StringDecoder.decode or StringHelper.decode at run time, so every bind position
 * and cursor read below has to stay in step with those strings.
 */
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
import com.welvavik.pressure.bp.StringHelper;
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

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

// Room data access implementation: holds the database reference, the insertion and
// deletion/update adapters for each record type, and shared SQLite statements.
public final class RecordDaoImpl extends HealthRecordDao {
  /**
   * The constructor stores its single RoomDatabase argument in this field, in database and in
   * __database. The methods use the three fields interchangeably, so every read and write in this
   * class goes to one database instance.
   */
  private final RoomDatabase __db;

  /**
   * Each insertion adapter pairs a decoded INSERT text with a bind method that fills 1-based
   * placeholders from one model. insert(...) compiles the text once, rebinds it for each element
   * and executes it, so the placeholder count in the text must equal the number of bind calls.
   */
  private final EntityInsertionAdapter<BpRecordModel> __insertionAdapterOfBpRecordModel;

  private final EntityInsertionAdapter<HrRecordModel> __insertionAdapterOfHrRecordModel;

  private final EntityInsertionAdapter<BsRecordModel> __insertionAdapterOfBsRecordModel;

  private final EntityInsertionAdapter<BmiRecordModel> __insertionAdapterOfBmiRecordModel;

  private final EntityInsertionAdapter<AlarmModel> __insertionAdapterOfAlarmModel;

  /**
   * The challenge adapter is the only insert that runs a field through a converter before binding:
   * the dates list goes through AiDoctorConverter.listToString and is stored as one text value.
   */
  private final EntityInsertionAdapter<ChallengeModel> __insertionAdapterOfChallengeModel;

  private final EntityInsertionAdapter<StepInfo> __insertionAdapterOfStepInfo;

  /**
   * The HRV insert binds eighteen values, the most of any entity here. Its rrdata array is turned
   * into text by AiDoctorConverter.rrDataToString before it reaches the statement.
   */
  private final EntityInsertionAdapter<HrvRecordModel> __insertionAdapterOfHrvRecordModel;

  private final EntityInsertionAdapter<WaterModel> __insertionAdapterOfWaterModel;

  private final EntityInsertionAdapter<MoodModel> __insertionAdapterOfMoodModel;

  /**
   * Unlike the record models, habit items are keyed by an int id that is bound first. No time
   * field serves as the key.
   */
  private final EntityInsertionAdapter<EditHabitItemModel> __insertionAdapterOfEditHabitItemModel;

  /**
   * Deletion adapters bind only the key of each model, so handleMultiple removes whichever row
   * carries that key and ignores every other field of the object passed in.
   */
  private final EntityDeletionOrUpdateAdapter<BpRecordModel> __deletionAdapterOfBpRecordModel;

  private final EntityDeletionOrUpdateAdapter<HrRecordModel> __deletionAdapterOfHrRecordModel;

  private final EntityDeletionOrUpdateAdapter<BsRecordModel> __deletionAdapterOfBsRecordModel;

  private final EntityDeletionOrUpdateAdapter<BmiRecordModel> __deletionAdapterOfBmiRecordModel;

  /**
   * StepInfo rows are deleted by stepId rather than by a record time.
   */
  private final EntityDeletionOrUpdateAdapter<StepInfo> __deletionAdapterOfStepInfo;

  private final EntityDeletionOrUpdateAdapter<HrvRecordModel> __deletionAdapterOfHrvRecordModel;

  private final EntityDeletionOrUpdateAdapter<WaterModel> __deletionAdapterOfWaterModel;

  private final EntityDeletionOrUpdateAdapter<MoodModel> __deletionAdapterOfMoodModel;

  /**
   * Habit item rows are deleted by their int id, which is widened to a long when bound.
   */
  private final EntityDeletionOrUpdateAdapter<EditHabitItemModel> __deletionAdapterOfEditHabitItemModel;

  /**
   * Update adapters bind every column in insert order and then bind the key once more at the last
   * position. The stored row is located by the key the object holds at the moment of the update.
   */
  private final EntityDeletionOrUpdateAdapter<BpRecordModel> __updateAdapterOfBpRecordModel;

  private final EntityDeletionOrUpdateAdapter<HrRecordModel> __updateAdapterOfHrRecordModel;

  private final EntityDeletionOrUpdateAdapter<BsRecordModel> __updateAdapterOfBsRecordModel;

  private final EntityDeletionOrUpdateAdapter<BmiRecordModel> __updateAdapterOfBmiRecordModel;

  private final EntityDeletionOrUpdateAdapter<AlarmModel> __updateAdapterOfAlarmModel;

  /**
   * The challenge update is located by challengeId, bound at position ten after the nine column
   * values.
   */
  private final EntityDeletionOrUpdateAdapter<ChallengeModel> __updateAdapterOfChallengeModel;

  /**
   * The step update is located by stepId, bound at position five after the four column values.
   */
  private final EntityDeletionOrUpdateAdapter<StepInfo> __updateAdapterOfStepInfo;

  private final EntityDeletionOrUpdateAdapter<WaterModel> __updateAdapterOfWaterModel;

  private final EntityDeletionOrUpdateAdapter<MoodModel> __updateAdapterOfMoodModel;

  private final EntityDeletionOrUpdateAdapter<EditHabitItemModel> __updateAdapterOfEditHabitItemModel;

  /**
   * Shared statements hold one compiled write each. acquire() hands back the cached compiled copy,
   * or a fresh one if another caller already holds it. Every delete method returns it with
   * release() in a finally block so the cached copy becomes free again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById_1;

  /**
   * This field and the other …Statement fields up to the clear-moods one are set at the end of the
   * constructor to the very objects held by the like-named fields without the suffix. Acquiring
   * through either name shares one cache.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdStatement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChallengeStatement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlarmStatement;

  /**
   * The fields with the _1 suffix are separate statement objects built in the constructor. Their
   * Statement-suffixed partners alias them.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdStatement_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlarmStatement_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTypeStatement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByKeyStatement;

  private final SharedSQLiteStatement __preparedStmtOfClearChallengesStatement;

  private final SharedSQLiteStatement __preparedStmtOfClearHabitItemsStatement;

  private final SharedSQLiteStatement __preparedStmtOfClearMoodsStatement;

  /**
   * This field and the ones below it up to __preparedStmtOfClearMoods are the statement objects
   * the constructor actually builds. Most other statement fields are copies of these references.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMood;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChallenge;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlarm;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAlarm_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  private final SharedSQLiteStatement __preparedStmtOfClearChallenges;

  private final SharedSQLiteStatement __preparedStmtOfClearHabitItems;

  private final SharedSQLiteStatement __preparedStmtOfClearMoods;

  /**
   * The same RoomDatabase as __db. Most of the water, mood and count readers, the first batch of
   * insert and update wrappers, and the step and HRV readers near the end run against this name.
   */
  private final RoomDatabase database;

  /**
   * This group holds copies of the corresponding __insertionAdapterOf… and __updateAdapterOf…
   * references. A write through either name uses the same adapter and the same cached statement.
   */
  private final EntityInsertionAdapter<BsRecordModel> bsRecordInsertionAdapter;

  private final EntityInsertionAdapter<BmiRecordModel> bmiInsertionAdapter;

  private final EntityInsertionAdapter<AlarmModel> alarmInsertionAdapter;

  private final EntityInsertionAdapter<ChallengeModel> challengeInsertionAdapter;

  /**
   * The update adapters for blood sugar, BMI, alarm, challenge and habit items are reached through
   * these shorter names by the updateBs…, updateBmi…, updateAlarms, updateChallenges and
   * updateHabit… methods.
   */
  private final EntityDeletionOrUpdateAdapter<BsRecordModel> bsRecordUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter<BmiRecordModel> bmiRecordUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter<AlarmModel> alarmUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter<ChallengeModel> challengeUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter<EditHabitItemModel> editHabitItemUpdateAdapter;

  /**
   * The six numbered statement fields are copies, in order, of the delete-mood, delete-by-id,
   * delete-challenge, delete-alarm, delete-by-id _1 and delete-alarm _1 statements.
   */
  private final SharedSQLiteStatement firstStatement;

  private final SharedSQLiteStatement secondStatement;

  private final SharedSQLiteStatement thirdStatement;

  private final SharedSQLiteStatement fourthStatement;

  private final SharedSQLiteStatement fifthStatement;

  private final SharedSQLiteStatement sixthStatement;

  /**
   * Same object as __preparedStmtOfDeleteById_1. deleteWaterRecord acquires and releases it under
   * this name.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById2;

  /**
   * A third name for the constructor's RoomDatabase. The BP, HR, alarm, blood sugar and habit
   * readers and the single-key deletes in the middle of the class use it.
   */
  private final RoomDatabase __database;

  /**
   * Same object as __deletionAdapterOfEditHabitItemModel. deleteHabitList goes through this name.
   */
  private final EntityDeletionOrUpdateAdapter<EditHabitItemModel> __deletionOrUpdateAdapterOfEditHabitItemModel;

  /**
   * Same object as __preparedStmtOfClearChallenges. deleteBsRecord binds one long key to it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearByKey;

  /**
   * Same object as __preparedStmtOfDeleteAlarm_1. deleteBmiRecord binds one long key to it.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveByKey;

  /**
   * Same object as __preparedStmtOfClearHabitItems. deleteHabit binds one int key to it.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveByIntKey;

  /**
   * Same object as __deletionAdapterOfWaterModel. deleteWaterRecords goes through this name, so
   * water rows are matched on recordTime.
   */
  private final EntityDeletionOrUpdateAdapter<WaterModel> __deletionOrUpdateAdapterOfWaterModel;

  /**
   * Same object as __preparedStmtOfDeleteMood and firstStatement. deleteBpRecord acquires it under
   * this name and binds one long key.
   */
  private final SharedSQLiteStatement
      __preparedStmtOfDeleteAndUpdateUserTagById;

  // Sets up the database helpers: the insert, delete and update adapters for each
  // record table, plus the shared SQL statements.
  public RecordDaoImpl(RoomDatabase __db) {
    // Nothing here touches the database. Each adapter and statement calls its createQuery only
    // when first acquired, so the StringDecoder.decode calls inside them run at first use, not
    // during construction.
    this.__db = __db;
    // The BP insert fills nine placeholders in the order recordTime, dataChangesTime,
    // idByInsertTime, diastolic, systolic, pulse, deleted flag, otherText, userTag.
    this.__insertionAdapterOfBpRecordModel = new EntityInsertionAdapter<BpRecordModel>(__db) {
      @Override
      public String createQuery() {
        // Room calls this when the shared statement is compiled, and again whenever a second
        // concurrent user needs its own copy. The decoded text must therefore be the same on every
        // call and hold exactly nine placeholders.
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BpRecordModel value) {
        // Positions one to three carry the same three long values in the same order for every
        // record model that has them, which keeps the BP, HR, BS, BMI and HRV binds aligned.
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindLong(4, value.getDiastolic());
        stmt.bindLong(5, value.getSystolic());
        stmt.bindLong(6, value.getPulse());
        // SQLite has no boolean type, so the flag is stored as an integer. A record with
        // isDeleted() true binds 1 at position seven and one with false binds 0. The readers turn
        // any non-zero value back into true.
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // SupportSQLiteStatement.bindString does not accept null, so a missing otherText is bound
        // explicitly as SQL NULL. The readers null-check this column before getString.
        if (value.getOtherText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserTag());
        }
      }
    };
    // The HR insert fills seven placeholders. bpm takes position four, which shifts the deleted
    // flag to five and the two text fields to six and seven.
    this.__insertionAdapterOfHrRecordModel = new EntityInsertionAdapter<HrRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HrRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        // bpm is an int widened to the long that bindLong expects. An int never loses precision in
        // this widening.
        stmt.bindLong(4, value.getBpm());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserTag());
        }
      }
    };
    // The BS insert fills eight placeholders: the three shared longs, state, bloodSugar, deleted
    // flag, otherText and userTag.
    this.__insertionAdapterOfBsRecordModel = new EntityInsertionAdapter<BsRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BsRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindLong(4, value.getState());
        // bloodSugar is a float widened to double for binding. For example 5.6f is stored as
        // 5.599999904632568, and the readers' getFloat narrows it back to 5.6f, so the round trip
        // is exact for the float value.
        stmt.bindDouble(5, value.getBloodSugar());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserTag());
        }
      }
    };
    // The BMI insert fills eight placeholders, with weight and height as doubles at positions four
    // and five.
    this.__insertionAdapterOfBmiRecordModel = new EntityInsertionAdapter<BmiRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BmiRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        // Weight and height are widened from float like bloodSugar. The readers fetch them with
        // getFloat.
        stmt.bindDouble(4, value.getWeight());
        stmt.bindDouble(5, value.getHeight());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserTag());
        }
      }
    };
    // The alarm insert fills seven placeholders: recordTime, alarmTime, startMinute, repeatDays,
    // open flag, alarmType, alarmTags. It has no deleted flag or otherText.
    this.__insertionAdapterOfAlarmModel = new EntityInsertionAdapter<AlarmModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getAlarmTime());
        stmt.bindLong(3, value.getStartMinute());
        // repeatDays is kept as text and may be null. It is bound as SQL NULL in that case because
        // bindString rejects null.
        if (value.getRepeatDays() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRepeatDays());
        }
        final int _tmp;
        // The open state becomes 1 or 0 at position five and is read back as true for any non-zero
        // value.
        _tmp = value.isOpen() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getAlarmType());
        if (value.getAlarmTags() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAlarmTags());
        }
      }
    };
    // The challenge insert fills nine placeholders, starting with challengeId, which the update
    // and delete statements use as the key.
    this.__insertionAdapterOfChallengeModel = new EntityInsertionAdapter<ChallengeModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChallengeModel value) {
        stmt.bindLong(1, value.getChallengeId());
        stmt.bindLong(2, value.getChallengeType());
        final int _tmp;
        // Two flags follow the type: isInstance at position three and isGoing at four, each stored
        // as 1 or 0.
        _tmp = value.isInstance() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isGoing() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getChallengeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChallengeName());
        }
        if (value.getChallengeDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChallengeDesc());
        }
        stmt.bindLong(7, value.getStartTime());
        stmt.bindLong(8, value.getEndTime());
        // AiDoctorConverter.listToString turns the dates list into one text value. Because the
        // code checks its result for null, a null result is stored as SQL NULL and later handed
        // back to stringToList as null.
        final String _tmp_2 = AiDoctorConverter.listToString(value.getDates());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
      }
    };
    // The step insert fills four placeholders: stepId, date text, seconds and steps.
    this.__insertionAdapterOfStepInfo = new EntityInsertionAdapter<StepInfo>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepInfo value) {
        stmt.bindLong(1, value.getStepId());
        // The date text is what queryStepByDate binds against. A null date is stored as SQL NULL.
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        stmt.bindLong(3, value.getSeconds());
        stmt.bindLong(4, value.getSteps());
      }
    };
    // The HRV insert fills eighteen placeholders: the three shared longs, rrdata as text, pulse,
    // ten float metrics, deleted flag, otherText and userTag.
    this.__insertionAdapterOfHrvRecordModel = new EntityInsertionAdapter<HrvRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HrvRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        final String _tmp;
        // The rrdata array is stored as text produced by AiDoctorConverter.rrDataToString. The
        // readers rebuild it with AiDoctorConverter.convertRrData, so those two converter methods
        // must agree on the format.
        _tmp = AiDoctorConverter.rrDataToString(value.getRrdata());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getPulse());
        // Positions six to fifteen bind quality, stress, energy, health, sdnn, rmssd, amo, pnn50,
        // medsd and meanrr in that order. The readers look the columns up by name, so this order
        // matters only to the decoded INSERT text.
        stmt.bindDouble(6, value.getQuality());
        stmt.bindDouble(7, value.getStress());
        stmt.bindDouble(8, value.getEnergy());
        stmt.bindDouble(9, value.getHealth());
        stmt.bindDouble(10, value.getSdnn());
        stmt.bindDouble(11, value.getRmssd());
        stmt.bindDouble(12, value.getAmo());
        stmt.bindDouble(13, value.getPnn50());
        stmt.bindDouble(14, value.getMedsd());
        stmt.bindDouble(15, value.getMeanrr());
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        // The deleted flag lands at position sixteen here, after all the metrics, unlike the other
        // record models where it follows the measured values directly.
        stmt.bindLong(16, _tmp_1);
        if (value.getOtherText() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUserTag());
        }
      }
    };
    // The water insert fills three placeholders: recordTime, dataChangesTime and cupVol. No flag
    // or text columns are stored for water.
    this.__insertionAdapterOfWaterModel = new EntityInsertionAdapter<WaterModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindDouble(3, value.getCupVol());
      }
    };
    // The mood insert fills five placeholders: recordTime, moodType and three nullable texts
    // (name, tags, description).
    this.__insertionAdapterOfMoodModel = new EntityInsertionAdapter<MoodModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoodModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getMoodType());
        if (value.getMoodName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMoodName());
        }
        if (value.getMoodTags() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMoodTags());
        }
        if (value.getMoodDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMoodDesc());
        }
      }
    };
    // The habit item insert fills eight placeholders, beginning with the int id and timestamp and
    // ending with the two flags.
    this.__insertionAdapterOfEditHabitItemModel = new EntityInsertionAdapter<EditHabitItemModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditHabitItemModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        stmt.bindLong(3, value.getHabitNameId());
        stmt.bindLong(4, value.getHabitDescId());
        stmt.bindLong(5, value.getIconId());
        stmt.bindLong(6, value.getSortIndex());
        final int _tmp;
        // getIsSelected and getIsEnabled are stored as 1 or 0 at positions seven and eight.
        _tmp = value.getIsSelected() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIsEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    // The BP delete adapter binds only recordTime. deleteBpRecordList therefore removes a row when
    // the given object's recordTime matches, whatever its other fields hold.
    this.__deletionAdapterOfBpRecordModel = new EntityDeletionOrUpdateAdapter<BpRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BpRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    // HR rows are also deleted by recordTime alone.
    this.__deletionAdapterOfHrRecordModel = new EntityDeletionOrUpdateAdapter<HrRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HrRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    // Blood sugar rows are deleted by recordTime alone. deleteBsRecords uses this adapter.
    this.__deletionAdapterOfBsRecordModel = new EntityDeletionOrUpdateAdapter<BsRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BsRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    // BMI rows are deleted by recordTime alone. deleteBmiRecordList uses this adapter.
    this.__deletionAdapterOfBmiRecordModel = new EntityDeletionOrUpdateAdapter<BmiRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BmiRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    // Step rows are deleted by stepId. deleteStepList uses this adapter.
    this.__deletionAdapterOfStepInfo = new EntityDeletionOrUpdateAdapter<StepInfo>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepInfo value) {
        stmt.bindLong(1, value.getStepId());
      }
    };
    // HRV rows are deleted by recordTime alone. deleteHrvRecordList uses this adapter.
    this.__deletionAdapterOfHrvRecordModel = new EntityDeletionOrUpdateAdapter<HrvRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HrvRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    // Water rows are deleted by recordTime. This object is also stored as
    // __deletionOrUpdateAdapterOfWaterModel, the name deleteWaterRecords uses.
    this.__deletionAdapterOfWaterModel = new EntityDeletionOrUpdateAdapter<WaterModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    // Mood rows are deleted by recordTime. deleteMoods uses this adapter.
    this.__deletionAdapterOfMoodModel = new EntityDeletionOrUpdateAdapter<MoodModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoodModel value) {
        stmt.bindLong(1, value.getRecordTime());
      }
    };
    // Habit item rows are deleted by their int id. This object is also stored as
    // __deletionOrUpdateAdapterOfEditHabitItemModel.
    this.__deletionAdapterOfEditHabitItemModel = new EntityDeletionOrUpdateAdapter<EditHabitItemModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditHabitItemModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The BP update binds the nine insert columns at positions one to nine and the key at ten. For
    // a model with recordTime 1700, position one sets the column to 1700 and position ten finds
    // the row whose key is 1700. Changing recordTime on the object before updating therefore
    // targets a different row.
    this.__updateAdapterOfBpRecordModel = new EntityDeletionOrUpdateAdapter<BpRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BpRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindLong(4, value.getDiastolic());
        stmt.bindLong(5, value.getSystolic());
        stmt.bindLong(6, value.getPulse());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserTag());
        }
        // This last bind fills the key placeholder. Dropping it would leave that parameter unbound
        // and the update would match no row.
        stmt.bindLong(10, value.getRecordTime());
      }
    };
    // The HR update binds seven columns and then recordTime at position eight as the key.
    this.__updateAdapterOfHrRecordModel = new EntityDeletionOrUpdateAdapter<HrRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HrRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindLong(4, value.getBpm());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserTag());
        }
        stmt.bindLong(8, value.getRecordTime());
      }
    };
    // The blood sugar update binds eight columns and then recordTime at position nine as the key.
    this.__updateAdapterOfBsRecordModel = new EntityDeletionOrUpdateAdapter<BsRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BsRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindLong(4, value.getState());
        stmt.bindDouble(5, value.getBloodSugar());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserTag());
        }
        stmt.bindLong(9, value.getRecordTime());
      }
    };
    // The BMI update binds eight columns and then recordTime at position nine as the key.
    this.__updateAdapterOfBmiRecordModel = new EntityDeletionOrUpdateAdapter<BmiRecordModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BmiRecordModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindLong(3, value.getIdByInsertTime());
        stmt.bindDouble(4, value.getWeight());
        stmt.bindDouble(5, value.getHeight());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.getOtherText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOtherText());
        }
        if (value.getUserTag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserTag());
        }
        stmt.bindLong(9, value.getRecordTime());
      }
    };
    // The alarm update binds seven columns and then recordTime at position eight as the key, so
    // alarms are identified by their recordTime.
    this.__updateAdapterOfAlarmModel = new EntityDeletionOrUpdateAdapter<AlarmModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getAlarmTime());
        stmt.bindLong(3, value.getStartMinute());
        if (value.getRepeatDays() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRepeatDays());
        }
        final int _tmp;
        _tmp = value.isOpen() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getAlarmType());
        if (value.getAlarmTags() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAlarmTags());
        }
        stmt.bindLong(8, value.getRecordTime());
      }
    };
    // The challenge update binds nine columns and then challengeId at position ten. The dates list
    // is converted the same way as on insert.
    this.__updateAdapterOfChallengeModel = new EntityDeletionOrUpdateAdapter<ChallengeModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChallengeModel value) {
        stmt.bindLong(1, value.getChallengeId());
        stmt.bindLong(2, value.getChallengeType());
        final int _tmp;
        _tmp = value.isInstance() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isGoing() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getChallengeName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChallengeName());
        }
        if (value.getChallengeDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChallengeDesc());
        }
        stmt.bindLong(7, value.getStartTime());
        stmt.bindLong(8, value.getEndTime());
        final String _tmp_2 = AiDoctorConverter.listToString(value.getDates());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        stmt.bindLong(10, value.getChallengeId());
      }
    };
    // The step update binds four columns and then stepId at position five.
    this.__updateAdapterOfStepInfo = new EntityDeletionOrUpdateAdapter<StepInfo>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepInfo value) {
        stmt.bindLong(1, value.getStepId());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        stmt.bindLong(3, value.getSeconds());
        stmt.bindLong(4, value.getSteps());
        stmt.bindLong(5, value.getStepId());
      }
    };
    // The water update binds three columns and then recordTime at position four.
    this.__updateAdapterOfWaterModel = new EntityDeletionOrUpdateAdapter<WaterModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaterModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getDataChangesTime());
        stmt.bindDouble(3, value.getCupVol());
        stmt.bindLong(4, value.getRecordTime());
      }
    };
    // The mood update binds five columns and then recordTime at position six.
    this.__updateAdapterOfMoodModel = new EntityDeletionOrUpdateAdapter<MoodModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoodModel value) {
        stmt.bindLong(1, value.getRecordTime());
        stmt.bindLong(2, value.getMoodType());
        if (value.getMoodName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMoodName());
        }
        if (value.getMoodTags() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMoodTags());
        }
        if (value.getMoodDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMoodDesc());
        }
        stmt.bindLong(6, value.getRecordTime());
      }
    };
    // The habit item update binds eight columns and then the int id at position nine.
    this.__updateAdapterOfEditHabitItemModel = new EntityDeletionOrUpdateAdapter<EditHabitItemModel>(__db) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditHabitItemModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        stmt.bindLong(3, value.getHabitNameId());
        stmt.bindLong(4, value.getHabitDescId());
        stmt.bindLong(5, value.getIconId());
        stmt.bindLong(6, value.getSortIndex());
        final int _tmp;
        _tmp = value.getIsSelected() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIsEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindLong(9, value.getId());
      }
    };
    // This statement is reachable through three fields: this one, firstStatement and
    // __preparedStmtOfDeleteAndUpdateUserTagById. deleteBpRecord uses it and binds a single long.
    this.__preparedStmtOfDeleteMood = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("", "");
        String _query = StringDecoder.decode("",
            "");
        return _query;
      }
    };
    // This statement is also reachable as secondStatement and __preparedStmtOfDeleteByIdStatement.
    // deleteHrRecord uses it with one long key.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("", "");
        String _query = StringDecoder.decode("",
            "");
        return _query;
      }
    };
    // deleteChallenge binds one long key to this statement. It is also reachable as
    // thirdStatement.
    this.__preparedStmtOfDeleteChallenge = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("", "");
        String _query = StringDecoder.decode("", "");
        return _query;
      }
    };
    // deleteAlarm binds one long to this statement. It is also reachable as fourthStatement.
    this.__preparedStmtOfDeleteAlarm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("", "");
        String _query = StringDecoder.decode("", "");
        return _query;
      }
    };
    // deleteWaterRecord uses this statement through the __preparedStmtOfDeleteById2 alias and
    // binds one long. It is also reachable as fifthStatement.
    this.__preparedStmtOfDeleteById_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("", "");
        String _query = StringDecoder.decode("", "");
        return _query;
      }
    };
    // deleteBmiRecord uses this statement through the __preparedStmtOfRemoveByKey alias and binds
    // one long. It is also reachable as sixthStatement.
    this.__preparedStmtOfDeleteAlarm_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("", "");
        String _query = StringDecoder.decode("", "");
        return _query;
      }
    };
    // deleteChallengesByType binds one int, widened to long, to this statement.
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("",
            "");
        String _query = StringDecoder.decode("",
            "");
        return _query;
      }
    };
    // deleteHrvRecord binds one long key to this statement.
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("", "");
        String _query = StringDecoder.decode("",
            "");
        return _query;
      }
    };
    // deleteBsRecord uses this statement through the __preparedStmtOfClearByKey alias and binds
    // one long key.
    this.__preparedStmtOfClearChallenges = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("", "");
        String _query = StringDecoder.decode("", "");
        return _query;
      }
    };
    // deleteHabit uses this statement through the __preparedStmtOfRemoveByIntKey alias and binds
    // one int key.
    this.__preparedStmtOfClearHabitItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("", "");
        String _query = StringDecoder.decode("", "");
        return _query;
      }
    };
    // clearHabits runs this statement without binding any argument.
    this.__preparedStmtOfClearMoods = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecoder.decode("", "");
        String _query = StringDecoder.decode("", "");
        return _query;
      }
    };
    // The alias assignments must stay below the assignments they copy. Reading a blank final field
    // by its simple name before it is definitely assigned does not compile.
    this.database = __db;
    this.__database = __db;
    this.bsRecordInsertionAdapter = __insertionAdapterOfBsRecordModel;
    this.bmiInsertionAdapter = __insertionAdapterOfBmiRecordModel;
    this.alarmInsertionAdapter = __insertionAdapterOfAlarmModel;
    this.challengeInsertionAdapter = __insertionAdapterOfChallengeModel;
    this.bsRecordUpdateAdapter = __updateAdapterOfBsRecordModel;
    this.bmiRecordUpdateAdapter = __updateAdapterOfBmiRecordModel;
    this.alarmUpdateAdapter = __updateAdapterOfAlarmModel;
    this.challengeUpdateAdapter = __updateAdapterOfChallengeModel;
    this.editHabitItemUpdateAdapter = __updateAdapterOfEditHabitItemModel;
    this.__deletionOrUpdateAdapterOfWaterModel = __deletionAdapterOfWaterModel;
    this.__deletionOrUpdateAdapterOfEditHabitItemModel = __deletionAdapterOfEditHabitItemModel;
    this.__preparedStmtOfDeleteByIdStatement = __preparedStmtOfDeleteById;
    this.__preparedStmtOfDeleteChallengeStatement = __preparedStmtOfDeleteChallenge;
    this.__preparedStmtOfDeleteAlarmStatement = __preparedStmtOfDeleteAlarm;
    this.__preparedStmtOfDeleteByIdStatement_1 = __preparedStmtOfDeleteById_1;
    this.__preparedStmtOfDeleteAlarmStatement_1 = __preparedStmtOfDeleteAlarm_1;
    this.__preparedStmtOfDeleteByTypeStatement = __preparedStmtOfDeleteByType;
    this.__preparedStmtOfDeleteByKeyStatement = __preparedStmtOfDeleteByKey;
    this.__preparedStmtOfClearChallengesStatement = __preparedStmtOfClearChallenges;
    this.__preparedStmtOfClearHabitItemsStatement = __preparedStmtOfClearHabitItems;
    this.__preparedStmtOfClearMoodsStatement = __preparedStmtOfClearMoods;
    // The numbered fields take the six statements in their construction order. Nothing in the
    // methods shown reads them by these names.
    this.firstStatement = __preparedStmtOfDeleteMood;
    this.secondStatement = __preparedStmtOfDeleteById;
    this.thirdStatement = __preparedStmtOfDeleteChallenge;
    this.fourthStatement = __preparedStmtOfDeleteAlarm;
    this.fifthStatement = __preparedStmtOfDeleteById_1;
    this.sixthStatement = __preparedStmtOfDeleteAlarm_1;
    // These four aliases are the names the later delete methods use: deleteWaterRecord,
    // deleteBmiRecord, deleteHabit and deleteBsRecord.
    this.__preparedStmtOfDeleteById2 = __preparedStmtOfDeleteById_1;
    this.__preparedStmtOfRemoveByKey = __preparedStmtOfDeleteAlarm_1;
    this.__preparedStmtOfRemoveByIntKey = __preparedStmtOfClearHabitItems;
    this.__preparedStmtOfClearByKey = __preparedStmtOfClearChallenges;
    this.__preparedStmtOfDeleteAndUpdateUserTagById = __preparedStmtOfDeleteMood;
  }

  // Room data access implementation for blood sugar, BMI, alarm, challenge, habit, mood and
  // water records.
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList() is immutable, so a caller cannot add converter classes to the
    // returned list.
    return Collections.emptyList();
  }

  /**
   * Reads the rows for this query and re-emits the whole list each time Room invalidates the
   * observed table. Columns are read by position 0, 1 and 2, not by name, so the decoded SELECT
   * must return recordTime, dataChangesTime and cupVol in exactly that order. A different order
   * would put values into the wrong setters without any error.
   */
  @Override
  public Flowable<List<WaterModel>> queryDailyWater() {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    // The pooled query needs no arguments. The same query object is reused on every re-run of the
    // Callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<WaterModel>> _callable = new Callable<List<WaterModel>>() {
      // The query cannot be released after one call because the Flowable calls call() again on
      // every table change. It is returned to the pool only when this Callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<WaterModel> call() throws Exception {
        // Passing false means the cursor is used directly instead of being copied into memory
        // first, and null means the query cannot be cancelled. Room rejects this query on the main
        // thread unless main-thread queries were allowed.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // The list is sized from the cursor's row count. A query with no rows yields an empty
          // list, never null.
          final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WaterModel _item;
            _item = new WaterModel();
            final long _tmpRecordTime;
            // A NULL in this numeric column is not detected and reads as 0.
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
          // The cursor is closed even when a getter throws, so a failed run does not leak a
          // cursor.
          _cursor.close();
        }
      }
    };
    // The false flag means call() is not wrapped in a transaction. The String array names the
    // table whose invalidation triggers a new emission. RxRoom runs call() on a scheduler built
    // from the database's query executor.
    return RxRoom.createFlowable(database, false, new String[]{StringDecoder.decode("", "")}, _callable);
  }

  /**
   * Shaped like queryDailyWater, with positional reads of columns 0 to 2 and no arguments. Only
   * the decoded SQL text differs, so that text decides which rows form the monthly result.
   */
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

  /**
   * Emits every mood row the decoded query returns, and emits again after each change to the
   * observed table. Columns are looked up by name once per run, so the SELECT may list them in any
   * order.
   */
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
          // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks the named
          // column, so a missing column fails that run instead of reading a wrong index.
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
            // moodType is read as an int. A NULL in this column comes back as 0 without notice.
            _tmpMoodType = _cursor.getInt(_cursorIndexOfMoodType);
            _item.setMoodType(_tmpMoodType);
            final String _tmpMoodName;
            // Each text column is checked for NULL first, so an absent name, tag list or
            // description stays null on the model.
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

  /**
   * start is bound to placeholder one and end to placeholder two. Swapping the arguments at the
   * call site swaps the bounds in the SQL. Both values are fixed when the Flowable is created, and
   * every later re-emission reuses them.
   */
  @Override
  public Flowable<List<WaterModel>> queryWaterBetween(final long start, final long end) {
    StringDecoder.decode("", "");
    final String _sql = StringDecoder.decode("", "");
    // The second argument reserves two bind slots, matching the two bindLong calls that follow.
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
          // Unlike the daily, monthly and weekly readers, this one resolves the water columns by
          // name.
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

  /**
   * limit is an int widened to long and bound once. Every re-emission returns at most that many
   * rows as defined by the decoded SQL.
   */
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

  /**
   * Like the daily and monthly readers, this reads positions 0, 1 and 2 directly, so the decoded
   * SELECT must keep recordTime, dataChangesTime and cupVol as its first three columns.
   */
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

  /**
   * Reads the first column of the first row as a count. If the cursor has a row holding 3, the
   * result is Integer 3. If there is no row, or the value is NULL, the result is null, and
   * RxRoom's Flowable emits nothing for that run rather than a null item.
   */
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
          // moveToFirst returns false for an empty cursor, which is the only way this method
          // produces a null without reading a column.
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

  /**
   * Updates every given alarm in one transaction, each located by its recordTime. If any row
   * update throws, endTransaction runs without the success mark and all updates in the batch are
   * rolled back. An alarm whose recordTime matches no row changes nothing and raises no error,
   * because the count returned by handleMultiple is not checked.
   */
  @Override
  public void updateAlarms(final AlarmModel... t) {
    // Room throws here if the caller is inside a coroutine transaction on another context. That
    // blocking call would otherwise wait on a connection the suspended transaction holds.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      alarmUpdateAdapter.handleMultiple(t);
      // Marking success is the last step inside the try. An exception from the adapter skips it,
      // so the finally block rolls back instead of committing.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * List form of updateBmiRecords. Both forms use the same update adapter, so each element is
   * located by its recordTime within one transaction.
   */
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

  /**
   * Varargs form. Passing no arguments opens and commits an empty transaction that changes
   * nothing.
   */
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

  /**
   * Inserts all given alarms in one transaction. What a duplicate recordTime does depends on the
   * conflict clause in the decoded INSERT text. If it throws, the whole batch is rolled back,
   * including alarms inserted before the failing one.
   */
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

  /**
   * Updates each blood sugar record located by recordTime, all inside one transaction so a failure
   * leaves none of them changed.
   */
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

  /**
   * Inserts the list of BMI records in one transaction. An empty list commits without writing
   * anything.
   */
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

  /**
   * Same pattern as queryBmiCount, applied to its own decoded SQL and table: Integer from the
   * first column of the first row, null when there is no row or the value is NULL.
   */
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

  /**
   * Varargs form of updateBsRecordList, sharing the same update adapter and key.
   */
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

  /**
   * Varargs form of insertBmiRecordList, inserting through the same adapter in one transaction.
   */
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

  /**
   * Updates each challenge located by challengeId. The dates list is re-serialised through
   * AiDoctorConverter.listToString on every update.
   */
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

  /**
   * Inserts the blood sugar list in one transaction using the eight-value bind shown in the
   * constructor.
   */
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

  /**
   * Updates each habit item located by its int id, all within one transaction.
   */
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

  /**
   * Varargs form of insertBsRecordList.
   */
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

  /**
   * Varargs form of updateHabitList, with the same adapter and id key.
   */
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

  /**
   * Inserts the challenge list in one transaction, converting each dates list to text as it binds.
   */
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

  /**
   * Emits challenge rows for the decoded query, re-running after each change to the observed
   * table. Column names and SQL come from StringHelper.decode rather than StringDecoder. The query
   * object is released only in finalize because the Flowable reuses it.
   */
  @Override
  public Flowable<List<ChallengeModel>> queryTemplateChallenges() {
    StringHelper.decode("", "");
    final String _sql = StringHelper.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringHelper.decode("", "")}, new Callable<List<ChallengeModel>>() {
      @Override
      public List<ChallengeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The nine challenge columns are looked up by name once per run, and the loop reuses
          // these indices for every row.
          final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfIsInstance = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChallengeModel _item;
            _item = new ChallengeModel();
            final long _tmpChallengeId;
            _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
            _item.setChallengeId(_tmpChallengeId);
            final int _tmpChallengeType;
            _tmpChallengeType = _cursor.getInt(_cursorIndexOfChallengeType);
            _item.setChallengeType(_tmpChallengeType);
            final boolean _tmpIsInstance;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsInstance);
            // Any non-zero stored value counts as true, so 1 and 2 both give true and only 0 gives
            // false.
            _tmpIsInstance = _tmp != 0;
            _item.setInstance(_tmpIsInstance);
            final boolean _tmpIsGoing;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGoing);
            _tmpIsGoing = _tmp_1 != 0;
            _item.setGoing(_tmpIsGoing);
            final String _tmpChallengeName;
            if (_cursor.isNull(_cursorIndexOfChallengeName)) {
              _tmpChallengeName = null;
            } else {
              _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
            }
            _item.setChallengeName(_tmpChallengeName);
            final String _tmpChallengeDesc;
            if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
              _tmpChallengeDesc = null;
            } else {
              _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
            }
            _item.setChallengeDesc(_tmpChallengeDesc);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            // The dates column is read as nullable text and handed to
            // AiDoctorConverter.stringToList, which produces the ArrayList<Long> set on the model.
            final ArrayList<Long> _tmpDates;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDates)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDates);
            }
            // When the column is NULL the converter receives null. Whatever it returns for that
            // case is what the model gets.
            _tmpDates = AiDoctorConverter.stringToList(_tmp_2);
            _item.setDates(_tmpDates);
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

  /**
   * Updates the HR list in one transaction, each row located by recordTime.
   */
  @Override
  public void updateHrRecordList(final List<HrRecordModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHrRecordModel.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs insert of challenges through __insertionAdapterOfChallengeModel, the same adapter that
   * challengeInsertionAdapter refers to.
   */
  @Override
  public void insertChallenges(final ChallengeModel... challengeModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChallengeModel.insert(challengeModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the same kind of challenge query as queryTemplateChallenges but once, on the caller's
   * thread, returning the list directly. Room rejects the call on the main thread unless
   * main-thread queries were allowed.
   */
  @Override
  public List<ChallengeModel> queryTemplateChallengesSync() {
    StringHelper.decode("", "");
    final String _sql = StringHelper.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The suspending-transaction check runs before the query because this read blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
      final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
      final int _cursorIndexOfIsInstance = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
      final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
      final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
      final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
      final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
      // Zero matching rows give an empty list rather than null.
      final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChallengeModel _item;
        _item = new ChallengeModel();
        final long _tmpChallengeId;
        _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
        _item.setChallengeId(_tmpChallengeId);
        final int _tmpChallengeType;
        _tmpChallengeType = _cursor.getInt(_cursorIndexOfChallengeType);
        _item.setChallengeType(_tmpChallengeType);
        final boolean _tmpIsInstance;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsInstance);
        _tmpIsInstance = _tmp != 0;
        _item.setInstance(_tmpIsInstance);
        final boolean _tmpIsGoing;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGoing);
        _tmpIsGoing = _tmp_1 != 0;
        _item.setGoing(_tmpIsGoing);
        final String _tmpChallengeName;
        if (_cursor.isNull(_cursorIndexOfChallengeName)) {
          _tmpChallengeName = null;
        } else {
          _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
        }
        _item.setChallengeName(_tmpChallengeName);
        final String _tmpChallengeDesc;
        if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
          _tmpChallengeDesc = null;
        } else {
          _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
        }
        _item.setChallengeDesc(_tmpChallengeDesc);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final ArrayList<Long> _tmpDates;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDates)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDates);
        }
        _tmpDates = AiDoctorConverter.stringToList(_tmp_2);
        _item.setDates(_tmpDates);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // A one-shot query can go back to the pool right after its cursor closes, unlike the
      // Flowable readers that keep theirs until finalize.
      _statement.release();
    }
  }

  /**
   * Varargs form of updateHrRecordList.
   */
  @Override
  public void updateHrRecords(final HrRecordModel... hrRecordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHrRecordModel.handleMultiple(hrRecordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts habit items in one transaction. Each item's own int id is bound at position one, so
   * the caller supplies the ids.
   */
  @Override
  public void insertHabitList(final List<EditHabitItemModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEditHabitItemModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * type is bound once at position one. Every emission of this Flowable filters on that same
   * value, so another type needs another call.
   */
  @Override
  public Flowable<List<ChallengeModel>> queryChallengesByType(final int type) {
    StringHelper.decode("", "");
    final String _sql = StringHelper.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    return RxRoom.createFlowable(__db, false, new String[]{StringHelper.decode("", "")}, new Callable<List<ChallengeModel>>() {
      @Override
      public List<ChallengeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfIsInstance = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChallengeModel _item;
            _item = new ChallengeModel();
            final long _tmpChallengeId;
            _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
            _item.setChallengeId(_tmpChallengeId);
            final int _tmpChallengeType;
            _tmpChallengeType = _cursor.getInt(_cursorIndexOfChallengeType);
            _item.setChallengeType(_tmpChallengeType);
            final boolean _tmpIsInstance;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsInstance);
            _tmpIsInstance = _tmp != 0;
            _item.setInstance(_tmpIsInstance);
            final boolean _tmpIsGoing;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsGoing);
            _tmpIsGoing = _tmp_1 != 0;
            _item.setGoing(_tmpIsGoing);
            final String _tmpChallengeName;
            if (_cursor.isNull(_cursorIndexOfChallengeName)) {
              _tmpChallengeName = null;
            } else {
              _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
            }
            _item.setChallengeName(_tmpChallengeName);
            final String _tmpChallengeDesc;
            if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
              _tmpChallengeDesc = null;
            } else {
              _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
            }
            _item.setChallengeDesc(_tmpChallengeDesc);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final ArrayList<Long> _tmpDates;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDates)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDates);
            }
            _tmpDates = AiDoctorConverter.stringToList(_tmp_2);
            _item.setDates(_tmpDates);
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

  /**
   * Updates the BP list in one transaction. An element whose recordTime matches no row is skipped
   * silently.
   */
  @Override
  public void updateBpRecords(final List<BpRecordModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBpRecordModel.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of insertHabitList.
   */
  @Override
  public void insertHabits(final EditHabitItemModel... editHabitItemModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEditHabitItemModel.insert(editHabitItemModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A one-shot challenge read on the caller's thread. Only the decoded SQL distinguishes it from
   * queryTemplateChallengesSync. The statement is released in finally after the cursor closes.
   */
  @Override
  public List<ChallengeModel> queryChallengeInstances() {
    StringHelper.decode("", "");
    final String _sql = StringHelper.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChallengeId = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
      final int _cursorIndexOfChallengeType = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
      final int _cursorIndexOfIsInstance = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
      final int _cursorIndexOfIsGoing = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
      final int _cursorIndexOfChallengeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
      final int _cursorIndexOfChallengeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
      final int _cursorIndexOfDates = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
      // The list capacity comes from the row count, and an empty cursor returns an empty list.
      final List<ChallengeModel> _result = new ArrayList<ChallengeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChallengeModel _item;
        _item = new ChallengeModel();
        final long _tmpChallengeId;
        _tmpChallengeId = _cursor.getLong(_cursorIndexOfChallengeId);
        _item.setChallengeId(_tmpChallengeId);
        final int _tmpChallengeType;
        _tmpChallengeType = _cursor.getInt(_cursorIndexOfChallengeType);
        _item.setChallengeType(_tmpChallengeType);
        final boolean _tmpIsInstance;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsInstance);
        _tmpIsInstance = _tmp != 0;
        _item.setInstance(_tmpIsInstance);
        final boolean _tmpIsGoing;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsGoing);
        _tmpIsGoing = _tmp_1 != 0;
        _item.setGoing(_tmpIsGoing);
        final String _tmpChallengeName;
        if (_cursor.isNull(_cursorIndexOfChallengeName)) {
          _tmpChallengeName = null;
        } else {
          _tmpChallengeName = _cursor.getString(_cursorIndexOfChallengeName);
        }
        _item.setChallengeName(_tmpChallengeName);
        final String _tmpChallengeDesc;
        if (_cursor.isNull(_cursorIndexOfChallengeDesc)) {
          _tmpChallengeDesc = null;
        } else {
          _tmpChallengeDesc = _cursor.getString(_cursorIndexOfChallengeDesc);
        }
        _item.setChallengeDesc(_tmpChallengeDesc);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final ArrayList<Long> _tmpDates;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDates)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDates);
        }
        _tmpDates = AiDoctorConverter.stringToList(_tmp_2);
        _item.setDates(_tmpDates);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Varargs overload with the same name as the list version. Both run the BP update adapter inside
   * one transaction.
   */
  @Override
  public void updateBpRecords(final BpRecordModel... bpRecordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBpRecordModel.handleMultiple(bpRecordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the HR list in one transaction, binding the seven HR values shown in the constructor.
   */
  @Override
  public void insertHrRecords(final List<HrRecordModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHrRecordModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A count reader for the BP table's decoded query. It returns null when there is no row or the
   * value is NULL, and RxRoom then skips that emission.
   */
  @Override
  public Flowable<Integer> queryBpCount() {
    StringHelper.decode("", "");
    final String _sql = StringHelper.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringHelper.decode("", "")}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Updates each mood located by recordTime in one transaction.
   */
  @Override
  public void updateMoods(final MoodModel... moodModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMoodModel.handleMultiple(moodModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs overload of insertHrRecords.
   */
  @Override
  public void insertHrRecords(final HrRecordModel... hrRecordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHrRecordModel.insert(hrRecordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One-shot water read on the caller's thread. Unlike queryDailyWater, it finds recordTime,
   * dataChangesTime and cupVol by name, so column order in the SELECT does not matter here.
   */
  @Override
  public List<WaterModel> queryDailyWaterSync() {
    StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      final int _cursorIndexOfCupVol = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
      // No matching rows give an empty list.
      final List<WaterModel> _result = new ArrayList<WaterModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
      // The query goes back to the pool as soon as the cursor closes, since nothing reuses it.
      _statement.release();
    }
  }

  /**
   * Inserts the HRV list in one transaction. Each element's rrdata passes through
   * AiDoctorConverter.rrDataToString while binding.
   */
  @Override
  public void insertHrvRecordList(final List<HrvRecordModel> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHrvRecordModel.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each step row located by stepId in one transaction.
   */
  @Override
  public void updateSteps(final StepInfo... stepList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStepInfo.handleMultiple(stepList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of insertHrvRecordList.
   */
  @Override
  public void insertHrvRecords(final HrvRecordModel... records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHrvRecordModel.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates water rows located by recordTime. cupVol is widened from float to double when bound.
   */
  @Override
  public void updateWaterRecords(final WaterModel... records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWaterModel.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the BP list in one transaction with the nine-value bind order from the constructor.
   */
  @Override
  public void insertBpRecordList(final List<BpRecordModel> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBpRecordModel.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs overload of insertBpRecordList.
   */
  @Override
  public void insertBpRecords(final BpRecordModel... records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBpRecordModel.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A count reader for habit items. It yields the first column of the first row as an Integer, or
   * null for an empty cursor or a NULL value.
   */
  @Override
  public Flowable<Integer> queryHabitCount() {
    StringDecoder.decode("", "");
    final int _argCount = 0;
    // The argument count of 0 must match the decoded SQL having no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), _argCount);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
        _statement.release();
      }
    });
  }

  /**
   * Inserts the mood list in one transaction. Null name, tags or description are stored as SQL
   * NULL.
   */
  @Override
  public void insertMoodList(final List<MoodModel> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoodModel.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A count reader for HR records, with the same null rules as the other count readers.
   */
  @Override
  public Flowable<Integer> queryHrCount() {
    StringDecoder.decode("", "");
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), _argCount);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
        _statement.release();
      }
    });
  }

  /**
   * Varargs form of insertMoodList.
   */
  @Override
  public void insertMoods(final MoodModel... records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoodModel.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts step rows in one transaction. Each row's stepId is bound explicitly at position one.
   */
  @Override
  public void insertSteps(final StepInfo... stepList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStepInfo.insert(stepList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the water list in one transaction, three values per row.
   */
  @Override
  public void insertWaterRecordList(final List<WaterModel> records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaterModel.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A count reader for HRV records, with the same null rules as the other count readers.
   */
  @Override
  public Flowable<Integer> queryHrvCount() {
    StringDecoder.decode("", "");
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), _argCount);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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
        _statement.release();
      }
    });
  }

  /**
   * Varargs form of insertWaterRecordList.
   */
  @Override
  public void insertWaterRecords(final WaterModel... records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWaterModel.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes with the shared statement held in __preparedStmtOfDeleteById2, bound to recordTime. A
   * recordTime that matches nothing deletes zero rows without error. The statement is released in
   * finally whether or not the delete succeeds.
   */
  @Override
  public void deleteWaterRecord(final long recordTime) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. If acquire throws, no transaction
    // has been opened, so there is nothing to end.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById2.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, recordTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release follows endTransaction so the cached statement is handed back only after the
      // transaction is finished. A later acquire can then reuse the compiled copy.
      __preparedStmtOfDeleteById2.release(_stmt);
    }
  }

  /**
   * count is widened to long and bound once. Each emission returns BP rows under the decoded SQL's
   * limit, reading all nine columns by name.
   */
  @Override
  public Flowable<List<BpRecordModel>> queryRecentBpRecords(final int count) {
    StringDecoder.decode("", "");
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BpRecordModel>>() {
      @Override
      public List<BpRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<BpRecordModel> _result = new ArrayList<BpRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BpRecordModel _item;
            _item = new BpRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangesTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpDiastolic;
            _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
            _item.setDiastolic(_tmpDiastolic);
            final int _tmpSystolic;
            _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
            _item.setSystolic(_tmpSystolic);
            final int _tmpPulse;
            _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
            _item.setPulse(_tmpPulse);
            // The deleted flag is rebuilt from its integer column, with any non-zero value meaning
            // true.
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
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
        _statement.release();
      }
    });
  }

  /**
   * Runs the statement in __preparedStmtOfClearMoods with no bound arguments, inside a
   * transaction. It is released in finally so the next acquire can reuse the compiled copy.
   */
  @Override
  public void clearHabits() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearMoods.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearMoods.release(_stmt);
    }
  }

  /**
   * Emits alarm rows for the decoded query and repeats after each change to the observed table,
   * mapping seven columns by name.
   */
  @Override
  public Flowable<List<AlarmModel>> queryRecentAlarms() {
    StringDecoder.decode("", "");
    final int _argCount = 0;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), _argCount);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfStartMinute = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlarmModel _item;
            _item = new AlarmModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpAlarmTime;
            _tmpAlarmTime = _cursor.getLong(_cursorIndexOfAlarmTime);
            _item.setAlarmTime(_tmpAlarmTime);
            // startMinute is read as a long to match the bindLong used when it was written.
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
            // The open flag becomes true for any non-zero stored value.
            final boolean _tmpIsOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOpen);
            _tmpIsOpen = _tmp != 0;
            _item.setOpen(_tmpIsOpen);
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

  /**
   * count is bound once at position one. Each emission maps eight BMI columns by name.
   */
  @Override
  public Flowable<List<BmiRecordModel>> queryRecentBmiRecords(final int count) {
    StringDecoder.decode("", "");
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode("", ""), _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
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
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<BmiRecordModel> _result = new ArrayList<BmiRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            // Weight and height come back through getFloat, narrowing the doubles written by the
            // adapters to float.
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final float _tmpHeight;
            _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
            _item.setHeight(_tmpHeight);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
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
        _statement.release();
      }
    });
  }

  /**
   * Emits all BP rows the decoded query returns, through the __database field, which is the same
   * database as __db. There are no arguments, so the query object is reused unchanged on every
   * re-run.
   */
  @Override
  public Flowable<List<BpRecordModel>> queryAllBpRecords() {
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__database, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BpRecordModel>>() {
      @Override
      public List<BpRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<BpRecordModel> _result = new ArrayList<BpRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BpRecordModel _item;
            _item = new BpRecordModel();
            // Setters take the cursor values directly here. A NULL in any of these numeric columns
            // still reads as 0.
            _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
            _item.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
            _item.setIdByInsertTime(_cursor.getLong(_cursorIndexOfIdByInsertTime));
            _item.setDiastolic(_cursor.getInt(_cursorIndexOfDiastolic));
            _item.setSystolic(_cursor.getInt(_cursorIndexOfSystolic));
            _item.setPulse(_cursor.getInt(_cursorIndexOfPulse));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _item.setDeleted(_tmp != 0);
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

  /**
   * limit is bound once at position one. Each emission maps the seven HR columns by name.
   */
  @Override
  public Flowable<List<HrRecordModel>> queryRecentHrRecords(final int limit) {
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createFlowable(__database, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<HrRecordModel>>() {
      @Override
      public List<HrRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<HrRecordModel> _result = new ArrayList<HrRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HrRecordModel _item;
            _item = new HrRecordModel();
            _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
            _item.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
            _item.setIdByInsertTime(_cursor.getLong(_cursorIndexOfIdByInsertTime));
            _item.setBpm(_cursor.getInt(_cursorIndexOfBpm));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _item.setDeleted(_tmp != 0);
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

  /**
   * Deletes through __preparedStmtOfDeleteChallenge with primaryKey at position one. A key that
   * matches nothing deletes zero rows and raises no error.
   */
  @Override
  public void deleteChallenge(final long primaryKey) {
    __database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChallenge.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, primaryKey);
    __database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
      __preparedStmtOfDeleteChallenge.release(_stmt);
    }
  }

  /**
   * Deletes through __preparedStmtOfDeleteAlarm, binding time at position one inside a
   * transaction, and releases the statement in finally.
   */
  @Override
  public void deleteAlarm(final long time) {
    __database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlarm.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    __database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
      __preparedStmtOfDeleteAlarm.release(_stmt);
    }
  }

  /**
   * type is bound once. Each emission maps seven alarm columns by name, treating repeatDays and
   * alarmTags as nullable.
   */
  @Override
  public Flowable<List<AlarmModel>> queryAlarmsByType(final int type) {
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    return RxRoom.createFlowable(__database, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<AlarmModel>>() {
      @Override
      public List<AlarmModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfStartMinute = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfAlarmTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<AlarmModel> _result = new ArrayList<AlarmModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlarmModel _item;
            _item = new AlarmModel();
            _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
            _item.setAlarmTime(_cursor.getLong(_cursorIndexOfAlarmTime));
            _item.setStartMinute(_cursor.getLong(_cursorIndexOfStartMinute));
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
            _item.setAlarmType(_cursor.getInt(_cursorIndexOfAlarmType));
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

  /**
   * limit is bound once. Each emission maps the eight blood sugar columns by name.
   */
  @Override
  public Flowable<List<BsRecordModel>> queryRecentBsRecords(final int limit) {
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createFlowable(__database, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<BsRecordModel>>() {
      @Override
      public List<BsRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__database, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDataChangesTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BsRecordModel _item;
            _item = new BsRecordModel();
            _item.setRecordTime(_cursor.getLong(_cursorIndexOfRecordTime));
            _item.setDataChangesTime(_cursor.getLong(_cursorIndexOfDataChangesTime));
            _item.setIdByInsertTime(_cursor.getLong(_cursorIndexOfIdByInsertTime));
            _item.setState(_cursor.getInt(_cursorIndexOfState));
            // bloodSugar is read as a float, narrowing the double written by the adapter.
            _item.setBloodSugar(_cursor.getFloat(_cursorIndexOfBloodSugar));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _item.setDeleted(_tmp != 0);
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

  /**
   * Deletes each given BMI object by its recordTime, all in one transaction. The other fields of
   * the objects play no part.
   */
  @Override
  public void deleteBmiRecordList(final List<BmiRecordModel> bmiRecordModels) {
    __database.assertNotSuspendingTransaction();
    __database.beginTransaction();
    try {
      __deletionAdapterOfBmiRecordModel.handleMultiple(bmiRecordModels);
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
    }
  }

  @Override
  public Flowable<List<EditHabitItemModel>> queryRecentHabits(final int limit) {
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createFlowable(__database, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<EditHabitItemModel>>() {
      @Override
      public List<EditHabitItemModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfStepTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfWakeUpTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfBubbleWater = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfExercise = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfBloodPressure = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<EditHabitItemModel> _result = new ArrayList<EditHabitItemModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EditHabitItemModel _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            final int _tmpStepTime;
            _tmpStepTime = _cursor.getInt(_cursorIndexOfStepTime);
            final int _tmpWakeUpTime;
            _tmpWakeUpTime = _cursor.getInt(_cursorIndexOfWakeUpTime);
            final int _tmpSleepTime;
            _tmpSleepTime = _cursor.getInt(_cursorIndexOfSleepTime);
            final int _tmpBubbleWater;
            _tmpBubbleWater = _cursor.getInt(_cursorIndexOfBubbleWater);
            final boolean _tmpExercise;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfExercise);
            // Both boolean values are rebuilt from integers, with non-zero meaning true.
            _tmpExercise = _tmp != 0;
            final boolean _tmpBloodPressure;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBloodPressure);
            _tmpBloodPressure = _tmp_1 != 0;
            // Unlike the other models, habit items are built through a constructor rather than
            // setters, and the list collects each new instance.
            _item = new EditHabitItemModel(_tmpId,_tmpRecordTime,_tmpStepTime,_tmpWakeUpTime,_tmpSleepTime,_tmpBubbleWater,_tmpExercise,_tmpBloodPressure);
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

  /**
   * Deletes each blood sugar object by recordTime in one transaction.
   */
  @Override
  public void deleteBsRecords(final List<BsRecordModel> bsRecordModels) {
    __database.assertNotSuspendingTransaction();
    __database.beginTransaction();
    try {
      __deletionAdapterOfBsRecordModel.handleMultiple(bsRecordModels);
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
    }
  }

    /**
     * limit is bound once. Each emission maps all eighteen HRV columns by name, including the
     * rrdata text.
     */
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
                            // AiDoctorConverter.convertRrData rebuilds the rrdata array from the
                            // stored text, or from null when the column is NULL.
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
                            // The HRV deleted flag is rebuilt from its integer column, with any
                            // non-zero value meaning true.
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

    /**
     * Emits every BMI row the decoded query returns, mapping eight columns by name, and re-runs on
     * each change to the observed table.
     */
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

    /**
     * start goes to placeholder one and end to placeholder two. Both bounds are fixed for the
     * lifetime of the returned Flowable.
     */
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

    /**
     * Emits all alarm rows the decoded query returns, mapped by name like queryRecentAlarms.
     */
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

    /**
     * Deletes through the statement aliased as __preparedStmtOfRemoveByKey, which is the
     * __preparedStmtOfDeleteAlarm_1 object, binding primaryKey as a long at position one.
     */
    @Override
    public void deleteBmiRecord(final long primaryKey) {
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

    /**
     * The int primaryKey is widened to long and bound to the statement aliased as
     * __preparedStmtOfRemoveByIntKey, which is the __preparedStmtOfClearHabitItems object.
     */
    @Override
    public void deleteHabit(final int primaryKey) {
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

    /**
     * Deletes each habit item by its int id through the alias of
     * __deletionAdapterOfEditHabitItemModel, all in one transaction.
     */
    @Override
    public void deleteHabitList(final List<EditHabitItemModel> habitModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionOrUpdateAdapterOfEditHabitItemModel.handleMultiple(habitModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes through the statement aliased as __preparedStmtOfClearByKey, which is the
     * __preparedStmtOfClearChallenges object, binding primaryKey at position one.
     */
    @Override
    public void deleteBsRecord(final long primaryKey) {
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

  /**
   * Emits every blood sugar row the decoded query returns. SQL and column names here come from
   * StringHelper.decode, and eight columns are mapped by name.
   */
  @Override
  public Flowable<List<BsRecordModel>> queryAllBsRecords(
          ) {
    StringHelper.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringHelper.decode("", ""), 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringHelper.decode("", "")},new Callable<List<BsRecordModel>>() {
      @Override
      public List<BsRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfDataChangeTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BsRecordModel _item;
            _item = new BsRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangeTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final float _tmpBloodSugar;
            _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
            _item.setBloodSugar(_tmpBloodSugar);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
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
        _statement.release();
      }
    });
  }

  /**
   * Deletes each BP object by recordTime in one transaction. Objects with no matching row are
   * skipped silently.
   */
  @Override
  public void deleteBpRecordList(final List<BpRecordModel> recordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBpRecordModel.handleMultiple(recordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * state is bound once at position one, so every emission filters on the value given when the
   * Flowable was created.
   */
  @Override
  public Flowable<List<BsRecordModel>> queryBsByState(final int state) {
    StringHelper.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringHelper.decode("", ""), 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    return RxRoom.createFlowable(__db, false, new String[]{StringHelper.decode("", "")},new Callable<List<BsRecordModel>>() {
      @Override
      public List<BsRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfDataChangeTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BsRecordModel _item;
            _item = new BsRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangeTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final float _tmpBloodSugar;
            _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
            _item.setBloodSugar(_tmpBloodSugar);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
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
        _statement.release();
      }
    });
  }

  /**
   * Deletes through __preparedStmtOfDeleteById, binding primaryKey as a long, and releases the
   * statement in finally.
   */
  @Override
  public void deleteHrRecord(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, primaryKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * start goes to placeholder one and end to placeholder two. Each emission maps the eight blood
   * sugar columns by name.
   */
  @Override
  public Flowable<List<BsRecordModel>> queryBsBetween(final long start, final long end) {
    StringHelper.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringHelper.decode("", ""), 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    return RxRoom.createFlowable(__db, false, new String[]{StringHelper.decode("", "")},new Callable<List<BsRecordModel>>() {
      @Override
      public List<BsRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfDataChangeTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfBloodSugar = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final List<BsRecordModel> _result = new ArrayList<BsRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BsRecordModel _item;
            _item = new BsRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangeTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.setState(_tmpState);
            final float _tmpBloodSugar;
            _tmpBloodSugar = _cursor.getFloat(_cursorIndexOfBloodSugar);
            _item.setBloodSugar(_tmpBloodSugar);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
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
        _statement.release();
      }
    });
  }

  /**
   * Deletes each HR object by its recordTime in one transaction.
   */
  @Override
  public void deleteHrRecordList(final List<HrRecordModel> recordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHrRecordModel.handleMultiple(recordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes through __preparedStmtOfDeleteByKey with primaryKey at position one. A key with no row
   * deletes nothing and raises no error.
   */
  @Override
  public void deleteHrvRecord(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, primaryKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByKey.release(_stmt);
    }
  }

  /**
   * Deletes each HRV object by its recordTime in one transaction.
   */
  @Override
  public void deleteHrvRecordList(final List<HrvRecordModel> recordModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHrvRecordModel.handleMultiple(recordModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each mood by recordTime in one transaction. Passing no arguments commits an empty
   * transaction.
   */
  @Override
  public void deleteMoods(final MoodModel... list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMoodModel.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each step row by stepId in one transaction.
   */
  @Override
  public void deleteStepList(final List<StepInfo> steps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStepInfo.handleMultiple(steps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * start and end fill placeholders one and two. SQL and column names come from
   * StringHelper.decode, and nine BP columns are mapped by name.
   */
  @Override
  public Flowable<List<BpRecordModel>> queryBpBetween(final long start, final long end) {
    StringHelper.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringHelper.decode("", ""), 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    return RxRoom.createFlowable(__db, false, new String[]{StringHelper.decode("", "")},new Callable<List<BpRecordModel>>() {
      @Override
      public List<BpRecordModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfDataChangeTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfIdByInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfPulse = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfOtherText = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final int _cursorIndexOfUserTag = CursorUtil.getColumnIndexOrThrow(_cursor, StringHelper.decode("", ""));
          final List<BpRecordModel> _result = new ArrayList<BpRecordModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BpRecordModel _item;
            _item = new BpRecordModel();
            final long _tmpRecordTime;
            _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
            _item.setRecordTime(_tmpRecordTime);
            final long _tmpDataChangesTime;
            _tmpDataChangesTime = _cursor.getLong(_cursorIndexOfDataChangeTime);
            _item.setDataChangesTime(_tmpDataChangesTime);
            final long _tmpIdByInsertTime;
            _tmpIdByInsertTime = _cursor.getLong(_cursorIndexOfIdByInsertTime);
            _item.setIdByInsertTime(_tmpIdByInsertTime);
            final int _tmpDiastolic;
            _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
            _item.setDiastolic(_tmpDiastolic);
            final int _tmpSystolic;
            _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
            _item.setSystolic(_tmpSystolic);
            final int _tmpPulse;
            _tmpPulse = _cursor.getInt(_cursorIndexOfPulse);
            _item.setPulse(_tmpPulse);
            final boolean _tmpDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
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
        _statement.release();
      }
    });
  }

  /**
   * type is widened to long and bound to __preparedStmtOfDeleteByType. How many rows go depends on
   * the decoded SQL.
   */
  @Override
  public void deleteChallengesByType(final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  /**
   * Reads eight habit columns by name and builds each item through the eight-argument constructor,
   * passing the id, time, three ints, goal value and two booleans in that order.
   */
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
            // The two flags are rebuilt from their integer columns, with any non-zero value
            // meaning true.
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

  /**
   * Deletes through the statement stored in __preparedStmtOfDeleteAndUpdateUserTagById, which is
   * the __preparedStmtOfDeleteMood object, with primaryKey at position one. It is released in
   * finally after the transaction ends.
   */
  @Override
  public void deleteBpRecord(final long primaryKey) {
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

  /**
   * start and end fill placeholders one and two. Habit items are then built through the same
   * constructor call as in queryAllHabits.
   */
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

  /**
   * Deletes each water object by recordTime through the __deletionOrUpdateAdapterOfWaterModel
   * alias, all in one transaction.
   */
  @Override
  public void deleteWaterRecords(final WaterModel... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionOrUpdateAdapterOfWaterModel.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits every HR row the decoded query returns. Nullable text columns are resolved inline with a
   * null check before getString.
   */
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
            // The deleted flag is true for any non-zero stored value.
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

  /**
   * startTime and endTime fill placeholders one and two. Each emission maps five mood columns by
   * name and keeps NULL texts as null.
   */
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

  /**
   * start and end fill placeholders one and two. Each emission maps the seven HR columns by name.
   */
  @Override
  public Flowable<List<HrRecordModel>> queryHrBetween(final long start, final long end) {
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

    /**
     * Emits one StepInfo, or nothing for a run with no rows, for the given date text, and re-runs
     * after each change to the observed table.
     */
    @Override
    public Flowable<StepInfo> queryStepByDate(String date) {
        StringDecoder.decode("", "");
        final String _sql = StringDecoder.decode("", "");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null date is bound as SQL NULL because bindString rejects null.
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
                    // Only the first row is read. Any further rows the query returns are ignored.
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
                        // With no rows the result is null, and RxRoom emits nothing for that run
                        // rather than a null StepInfo.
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

    /**
     * Emits every HRV row the decoded query returns, mapping eighteen columns by name and
     * rebuilding rrdata through AiDoctorConverter.convertRrData.
     */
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
                        // The rebuilt rrdata is a float array, the type the HRV model stores.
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

    /**
     * Emits every step row the decoded query returns, mapping stepId, date, seconds and steps by
     * name.
     */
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

    /**
     * start and end fill placeholders one and two. Each emission maps the eighteen HRV columns by
     * name.
     */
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
                        // The rrdata text goes through the same converter as in the other HRV
                        // readers, so all three return arrays in the same form.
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

    /**
     * start and end are bound as longs to placeholders one and two. Each emission maps the four
     * step columns by name.
     */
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
                        // steps is read as an int, and a NULL in that column comes back as 0.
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
