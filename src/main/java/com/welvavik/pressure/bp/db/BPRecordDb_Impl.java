/*
 * Backs a Room database at schema version 1 with twelve tables, and lazily hands out two DAO
 * implementations that share this one database object. When the database is opened,
 * createOpenHelper wires a RoomOpenHelper delegate into the SQLite helper from the configured
 * factory. That delegate creates or drops the tables, checks every table on disk against the
 * expected layout, and starts the invalidation tracker when the connection opens. Every SQL
 * statement and table name is produced at runtime by StringDecoder.decode rather than written as a
 * literal. The same twelve table set appears in the tracker, in clearAllTables, in dropAllTables
 * and in the schema check, so any table change must be mirrored in all four places.
 */
package com.welvavik.pressure.bp.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welvavik.pressure.bp.StringDecoder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database whose abstract parent declares the two DAO accessors; RoomDatabase calls the
 * protected factory methods here while it initialises, before any DAO is used.
 */
public final class BPRecordDb_Impl extends BPRecordDb {
    /**
     * Cached DAO instance, created on first request; volatile so the unlocked read in
     * healthRecordDao sees a fully built object once another thread has published it.
     */
    private volatile HealthRecordDao recordDao;

    /**
     * Cached chat DAO, lazily built and published like recordDao, but read and written only by
     * chatMessageDao.
     */
    private volatile ChatMessageDao secondaryDao;

    /**
     * Returns the single RecordDaoImpl bound to this database, creating it at most once per
     * database instance through double-checked locking on this.
     */
    @Override
    public HealthRecordDao healthRecordDao() {
        // Fast path that needs no lock: once the field is set, every later call returns the same
        // instance.
        if (recordDao != null) {
            return recordDao;
        } else {
            // Two threads that both saw null serialise here; the lock is the database object
            // itself, the same monitor chatMessageDao uses.
            synchronized (this) {
                // Checked again under the lock because another thread may have built the DAO
                // between the first check and entering this block; without it two DAO instances
                // could be created.
                if (recordDao == null) {
                    recordDao = new RecordDaoImpl(this);
                }
                return recordDao;
            }
        }
    }

    /**
     * Empties the database contents in one transaction, then runs two follow-up steps on the raw
     * connection after that transaction has ended.
     */
    @Override
    public void clearAllTables() {
        // Room's guard that throws if this is called on the main thread, unless the builder
        // allowed main-thread queries; clearing many tables can block for a long time.
        super.assertNotMainThread();
        // Takes the raw writable connection so the follow-up steps in the finally block can run on
        // it directly, outside Room's transaction wrappers.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Transaction opened through the RoomDatabase wrapper, so it nests inside any
            // transaction the caller already holds on this connection.
            super.beginTransaction();
            // Twelve statements run in this fixed order; if any one throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back all of them
            // together.
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            // Reached only when all twelve statements succeed; this marks the transaction to
            // commit rather than roll back when it ends.
            super.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure, so the transaction is never left open; on failure
            // the exception still propagates after the finally block finishes.
            super.endTransaction();
            // This query is run only for its side effect on the database; the returned cursor is
            // closed at once and never read.
            _db.query(StringDecoder.decode("", "")).close();
            // The last statement runs only when no transaction is open any more; if clearAllTables
            // was called inside an outer transaction, endTransaction above leaves that outer one
            // open and this step is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL(StringDecoder.decode("", ""));
            }
        }
    }

    /**
     * Builds the tracker that watches the listed tables for writes so that observers of query
     * results are told to refresh.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty at capacity 0, so no table is treated as a shadow of another and no
        // view is mapped to the tables it reads.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Twelve table names are passed as varargs; a table left out here would still be queried,
        // but changes to it would never notify observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    /**
     * Combines the builder's configuration with a RoomOpenHelper callback and lets the configured
     * factory create the actual SQLite helper.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) pins the schema version to 1. The two strings passed after the delegate are
        // the identity hash and legacy hash that RoomOpenHelper compares with the hash stored in
        // the database file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
        // Called once for a brand-new database file, before onCreate; it runs fourteen statements,
        // more than the twelve tables, so table creation is not one statement per table.
        @Override
        public void createAllTables(SupportSQLiteDatabase _db) {
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
        }

        // Used when Room discards an incompatible schema instead of migrating it. It runs twelve
        // statements, then tells each registered callback that a destructive migration happened.
        @Override
        public void dropAllTables(SupportSQLiteDatabase _db) {
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            _db.execSQL(StringDecoder.decode("", ""));
            // mCallbacks comes from the builder and may be null when no callbacks were added; the
            // indexed loop visits them in registration order.
            if (mCallbacks != null) {
                for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                    mCallbacks.get(_i).onDestructiveMigration(_db);
                }
            }
        }

        // Tables already exist at this point because createAllTables runs first, so callbacks can
        // seed data into them.
        @Override
        public void onCreate(SupportSQLiteDatabase _db) {
            if (mCallbacks != null) {
                for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                    mCallbacks.get(_i).onCreate(_db);
                }
            }
        }

        // Runs on every open, whether the database was just created, migrated or unchanged.
        @Override
        public void onOpen(SupportSQLiteDatabase _db) {
            // Publishes the open connection to RoomDatabase before anything else, so code reached
            // from the tracker or the callbacks can already use it.
            mDatabase = _db;
            // Sets up the invalidation tracker on this connection before user callbacks run, so
            // writes made in their onOpen are already tracked.
            internalInitInvalidationTracker(_db);
            if (mCallbacks != null) {
                for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                    mCallbacks.get(_i).onOpen(_db);
                }
            }
        }

        // Before a migration runs, Room removes the triggers it keeps for FTS tables so the
        // migration can change tables freely; they are set up again later.
        @Override
        public void onPreMigrate(SupportSQLiteDatabase _db) {
            DBUtil.dropFtsSyncTriggers(_db);
        }

        // Left empty: no extra work is needed after a migration at this schema version.
        @Override
        public void onPostMigrate(SupportSQLiteDatabase _db) {
        }

        // Compares each of the twelve tables on disk with the layout this class expects, in a
        // fixed order. It returns at the first mismatch, so later tables are not checked in that
        // case.
        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(
                SupportSQLiteDatabase _db) {
            // The initial capacity equals the column count, 9 here; a HashMap with requested
            // capacity 9 rounds up to 16 buckets, and with load factor 0.75 it can hold 12 entries
            // before resizing, so these puts never trigger a rehash.
            final HashMap<String, TableInfo.Column> _columnsItems = new HashMap<String, TableInfo.Column>(9);
            // Column arguments are name, declared type, not-null flag, primary-key position,
            // default value and origin. Position 1 marks the only primary-key column of this
            // table, since every other column here has position 0.
            _columnsItems.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // The last two columns of this table are the only ones with notNull false; the other
            // seven must be NOT NULL on disk as well, or the comparison fails.
            _columnsItems.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // Expected foreign keys and indices are both empty, so a table on disk that carries a
            // foreign key no longer equals the expected TableInfo.
            final HashSet<TableInfo.ForeignKey> _foreignKeysItems = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesItems = new HashSet<TableInfo.Index>(0);
            // Expected description of the first table, built from the column map and the two empty
            // sets.
            final TableInfo _infoRecord = new TableInfo(StringDecoder.decode("", ""), _columnsItems, _foreignKeysItems, _indicesItems);
            // Reads the real table's columns, keys and indices back from the open database under
            // the same name.
            final TableInfo _existingRecord = TableInfo.read(_db, StringDecoder.decode("", ""));
            // TableInfo.equals compares the name, the columns and the constraint sets; any
            // difference rejects the open.
            if (!_infoRecord.equals(_existingRecord)) {
                // The failure message joins two fixed texts with the expected and found
                // descriptions, so both layouts appear side by side in the error RoomOpenHelper
                // raises.
                return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoRecord + StringDecoder.decode("", "") + _existingRecord);
            }
            // The second table has 7 columns: five required and two nullable at the end, with the
            // first column as the single primary key.
            final HashMap<String, TableInfo.Column> _columnsItems1 = new HashMap<String, TableInfo.Column>(7);
            _columnsItems1.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems1.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems1.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems1.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems1.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems1.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems1.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysItems1 = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesItems1 = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoReferenceRecord = new TableInfo(StringDecoder.decode("", ""), _columnsItems1, _foreignKeysItems1, _indicesItems1);
            final TableInfo _existingReferenceRecord = TableInfo.read(_db, StringDecoder.decode("", ""));
            if (!_infoReferenceRecord.equals(_existingReferenceRecord)) {
                return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoReferenceRecord + StringDecoder.decode("", "") + _existingReferenceRecord);
            }
            // The third table has 8 columns: the first six are required and the last two are
            // nullable.
            final HashMap<String, TableInfo.Column> _columnsItems2 = new HashMap<String, TableInfo.Column>(8);
            _columnsItems2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysItems2 = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesItems2 = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoUserRecord = new TableInfo(StringDecoder.decode("", ""), _columnsItems2, _foreignKeysItems2, _indicesItems2);
            final TableInfo _existingUserRecord = TableInfo.read(_db, StringDecoder.decode("", ""));
            if (!_infoUserRecord.equals(_existingUserRecord)) {
                return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoUserRecord + StringDecoder.decode("", "") + _existingUserRecord);
            }
            // The fourth table has the same shape as the third: 8 columns, six required then two
            // nullable, with position 1 on the first.
            final HashMap<String, TableInfo.Column> _columnsItems3 = new HashMap<String, TableInfo.Column>(8);
            _columnsItems3.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems3.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems3.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems3.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems3.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems3.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems3.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems3.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysItems3 = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesItems3 = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoDeviceRecord = new TableInfo(StringDecoder.decode("", ""), _columnsItems3, _foreignKeysItems3, _indicesItems3);
            final TableInfo _existingDeviceRecord = TableInfo.read(_db, StringDecoder.decode("", ""));
            if (!_infoDeviceRecord.equals(_existingDeviceRecord)) {
                return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoDeviceRecord + StringDecoder.decode("", "") + _existingDeviceRecord);
            }
            // The widest table has 18 columns; requested capacity 18 rounds up to 32 buckets,
            // whose threshold of 24 still fits all 18 entries without a resize.
            final HashMap<String, TableInfo.Column> _columnsItems4 = new HashMap<String, TableInfo.Column>(18);
            _columnsItems4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // The fourth column of this table is nullable, unlike its neighbours, and passes the
            // literal origin value 1 where every other column passes the constant.
            _columnsItems4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, 1));
            _columnsItems4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysItems4 = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesItems4 = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoCleanHealth = new TableInfo(StringDecoder.decode("", ""), _columnsItems4, _foreignKeysItems4, _indicesItems4);
            final TableInfo _existingCleanHealth = TableInfo.read(_db, StringDecoder.decode("", ""));
            if (!_infoCleanHealth.equals(_existingCleanHealth)) {
                return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoCleanHealth + StringDecoder.decode("", "") + _existingCleanHealth);
            }
            // Here 7 columns are expected, and the fourth and the seventh are the two nullable
            // ones.
            final HashMap<String, TableInfo.Column> _columnsItems5 = new HashMap<String, TableInfo.Column>(7);
            _columnsItems5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysItems5 = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesItems5 = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoFlatCleanHealth = new TableInfo(StringDecoder.decode("", ""), _columnsItems5, _foreignKeysItems5, _indicesItems5);
            final TableInfo _existingFlatCleanHealth = TableInfo.read(_db, StringDecoder.decode("", ""));
            if (!_infoFlatCleanHealth.equals(_existingFlatCleanHealth)) {
                return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoFlatCleanHealth + StringDecoder.decode("", "") + _existingFlatCleanHealth);
            }
            // 9 columns are expected; the fifth, sixth and ninth may be NULL, and the rest must be
            // NOT NULL.
            final HashMap<String, TableInfo.Column> _columnsItems6 = new HashMap<String, TableInfo.Column>(9);
            _columnsItems6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysItems6 = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesItems6 = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoCleanProfile = new TableInfo(StringDecoder.decode("", ""), _columnsItems6, _foreignKeysItems6, _indicesItems6);
            final TableInfo _existingCleanProfile = TableInfo.read(_db, StringDecoder.decode("", ""));
            if (!_infoCleanProfile.equals(_existingCleanProfile)) {
                return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoCleanProfile + StringDecoder.decode("", "") + _existingCleanProfile);
            }
            // A 4-column table in which only the second column is nullable.
            final HashMap<String, TableInfo.Column> _columnsItems7 = new HashMap<String, TableInfo.Column>(4);
            _columnsItems7.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems7.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems7.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems7.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysItems7 = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesItems7 = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoDeviceVersion = new TableInfo(StringDecoder.decode("", ""), _columnsItems7, _foreignKeysItems7, _indicesItems7);
            final TableInfo _existingDeviceVersion = TableInfo.read(_db, StringDecoder.decode("", ""));
            if (!_infoDeviceVersion.equals(_existingDeviceVersion)) {
                return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoDeviceVersion + StringDecoder.decode("", "") + _existingDeviceVersion);
            }
            // 7 columns; unlike the other tables, the first column here is nullable and is not
            // part of the primary key.
            final HashMap<String, TableInfo.Column> _columnsItems8 = new HashMap<String, TableInfo.Column>(7);
            _columnsItems8.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            // The primary key is the second column put into this map, showing that key position is
            // stored per column and not taken from the order of insertion.
            _columnsItems8.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems8.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems8.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems8.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems8.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems8.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysItems8 = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesItems8 = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoDeviceMessage = new TableInfo(StringDecoder.decode("", ""), _columnsItems8, _foreignKeysItems8, _indicesItems8);
            final TableInfo _existingDeviceMessage = TableInfo.read(_db, StringDecoder.decode("", ""));
            if (!_infoDeviceMessage.equals(_existingDeviceMessage)) {
                return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoDeviceMessage + StringDecoder.decode("", "") + _existingDeviceMessage);
            }
            // The smallest table: 3 columns, all required, with the first as the key.
            final HashMap<String, TableInfo.Column> _columnsItems9 = new HashMap<String, TableInfo.Column>(3);
            _columnsItems9.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems9.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems9.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysItems9 = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesItems9 = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoDeviceSettings = new TableInfo(StringDecoder.decode("", ""), _columnsItems9, _foreignKeysItems9, _indicesItems9);
            final TableInfo _existingDeviceSettings = TableInfo.read(_db, StringDecoder.decode("", ""));
            if (!_infoDeviceSettings.equals(_existingDeviceSettings)) {
                return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoDeviceSettings + StringDecoder.decode("", "") + _existingDeviceSettings);
            }
            // 5 columns; the first two are required and the last three nullable.
            final HashMap<String, TableInfo.Column> _columnsItems10 = new HashMap<String, TableInfo.Column>(5);
            _columnsItems10.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems10.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems10.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems10.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems10.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysItems10 = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesItems10 = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoOtaRecord = new TableInfo(StringDecoder.decode("", ""), _columnsItems10, _foreignKeysItems10, _indicesItems10);
            final TableInfo _existingOtaRecord = TableInfo.read(_db, StringDecoder.decode("", ""));
            if (!_infoOtaRecord.equals(_existingOtaRecord)) {
                return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoOtaRecord + StringDecoder.decode("", "") + _existingOtaRecord);
            }
            // All 8 columns of this table are NOT NULL, so even one nullable column on disk fails
            // the check.
            final HashMap<String, TableInfo.Column> _columnsItems11 = new HashMap<String, TableInfo.Column>(8);
            _columnsItems11.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems11.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems11.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems11.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems11.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems11.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems11.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsItems11.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysItems11 = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesItems11 = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoDeviceDefaultSettings = new TableInfo(StringDecoder.decode("", ""), _columnsItems11, _foreignKeysItems11, _indicesItems11);
            final TableInfo _existingDeviceDefaultSettings = TableInfo.read(_db, StringDecoder.decode("", ""));
            if (!_infoDeviceDefaultSettings.equals(_existingDeviceDefaultSettings)) {
                return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("", "") + _infoDeviceDefaultSettings + StringDecoder.decode("", "") + _existingDeviceDefaultSettings);
            }
            // Reached only if all twelve comparisons matched; a null message means there is
            // nothing to report.
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // The context, the database name and the RoomOpenHelper callback are all the SQLite layer
        // receives; the schema work happens inside that callback.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
         .name(configuration.name)
         .callback(_openCallback)
         .build();
        // The factory comes from the builder, so the kind of SQLite helper returned depends on the
        // caller's configuration; this method only hands it back to RoomDatabase.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Returns the single ChatMessageDaoImpl for this database, built once under the same
     * double-checked scheme and the same lock as healthRecordDao.
     */
    @Override
    public ChatMessageDao chatMessageDao() {
        if (secondaryDao != null) {
            return secondaryDao;
        } else {
            synchronized (this) {
                if (secondaryDao == null) {
                    secondaryDao = new ChatMessageDaoImpl(this);
                }
                return secondaryDao;
            }
        }
    }

    /**
     * There are no automatic migrations, so the supplied spec map is ignored and an empty list is
     * returned; any upgrade must come from manual migrations or a destructive fallback.
     */
    @Override
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    /**
     * No AutoMigrationSpec classes are required, which matches the empty list returned above.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports as needed; Room
     * checks these against the converters supplied to the builder when the database is
     * initialised.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(HealthRecordDao.class, RecordDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
