/*
 * Declares the Room database for the health tables (blood pressure, heart rate, HRV, blood sugar,
 * BMI, steps, water, mood, habits, challenges, alarms) and for chat messages. It hands out two
 * DAOs over them. Room generates the concrete subclass, including the bodies of the abstract DAO
 * getters, so each getter returns a DAO bound to that database instance. AiDoctorConverter is
 * registered for column types Room cannot store directly.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.StringDecoder;

/**
 * The schema is at version 1 with exportSchema on. Adding or changing an entity here means raising
 * version and supplying a migration, or Room refuses to open an existing database whose stored
 * schema differs.
 */
@Database(entities = {BpRecordModel.class, HrRecordModel.class, BsRecordModel.class,
        BmiRecordModel.class, HrvRecordModel.class, AlarmModel.class,
        ChallengeModel.class, StepInfo.class, ChatMessage.class, WaterModel.class,
        MoodModel.class, EditHabitItemModel.class},
        exportSchema = true, version = 1)
@TypeConverters({AiDoctorConverter.class})
public abstract class BPRecordDb extends RoomDatabase {
    // Room runs this only when it is passed to the builder's addMigrations and a stored version-1
    // database is opened with target version 2. Its body issues no SQL.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };
    private static final String configValue = StringDecoder.decode("", "");

    public abstract HealthRecordDao healthRecordDao();

    public abstract ChatMessageDao chatMessageDao();
}
