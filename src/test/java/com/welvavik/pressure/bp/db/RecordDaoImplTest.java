/*
 * Checks that BPRecordDb hands out one shared RecordDaoImpl, and that the first insert fails
 * inside the database's table creation.
 */
package com.welvavik.pressure.bp.db;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteException;

import androidx.room.Room;

import com.welvavik.pressure.bp.beans.BpRecordModel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordDaoImplTest {

    // The SQL is hidden (blank): opening the database runs createAllTables' execSQL(""), which
    // SQLite rejects, so every DAO job stops there. The test pins that documented failure.
    @Test
    public void databaseHandsOutTheMergedDaoAndAnInsertStopsAtTheBlankCreateTable() {
        // With an in-memory database and main-thread queries allowed, the insert runs on the test
        // thread, so its exception reaches assertThrows directly.
        BPRecordDb db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BPRecordDb.class)
                .allowMainThreadQueries().build();
        HealthRecordDao dao = db.healthRecordDao();
        assertTrue(dao instanceof RecordDaoImpl);
        // A second call must return the same instance, so the DAO is cached rather than built on
        // every call.
        assertSame(dao, db.healthRecordDao());
        SQLiteException e = assertThrows(SQLiteException.class, () -> dao.insertBpRecords(new BpRecordModel()));
        // The stack-trace check ties the exception to createAllTables in the _Impl class. The
        // prefix match also covers its nested classes, so a failure elsewhere in the insert would
        // not pass.
        assertTrue(Arrays.stream(e.getStackTrace()).anyMatch(f -> f.getClassName().startsWith(BPRecordDb_Impl.class.getName())
                && f.getMethodName().equals("createAllTables")));
    }
}
