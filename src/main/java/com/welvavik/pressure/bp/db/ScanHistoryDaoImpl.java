/*
 * Implements the QrCodeFoodDao operations over two tables, QR_HISTORY for scanned codes and
 * FoodBean_Record for food products, on the RoomDatabase given to the constructor. Each write
 * method opens a transaction and runs a prepared adapter or shared statement. Each observe method
 * returns an RxJava Flowable that reruns its SELECT whenever Room reports a change to the queried
 * table. Rows are written through __bindQRCodeModel and __bindFoodBean, which fix the order of
 * columns to placeholders, and read back through two cursor converters. Nested objects travel as
 * JSON via AiDoctorConverter and enums as their constant names; deletes and updates match QR rows
 * by timestamps and food rows by _id.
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

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeFormat;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.beans.QRCodeType;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScanHistoryDaoImpl extends QrCodeFoodDao {
  // Database that every adapter and statement is created against. It also supplies the
  // transactions and the table invalidation that drives the Flowables.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so an insert that conflicts with an existing row on a unique key
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<QRCodeModel> __insertionAdapterOfQRCodeModel;

  private final EntityDeletionOrUpdateAdapter<QRCodeModel> __deletionAdapterOfQRCodeModel;

  private final EntityDeletionOrUpdateAdapter<QRCodeModel> __updateAdapterOfQRCodeModel;

  private final EntityInsertionAdapter<FoodBean> __insertionAdapterOfFoodBean;

  private final EntityDeletionOrUpdateAdapter<FoodBean> __deletionAdapterOfFoodBean;

  private final EntityDeletionOrUpdateAdapter<FoodBean> __updateAdapterOfFoodBean;

  // Shared statements are compiled once and reused through acquire and release. Each use must
  // release its statement in a finally block so the next caller can get it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFoodBeanById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteQrCodeByTimestamp;

  public ScanHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQRCodeModel = new EntityInsertionAdapter<QRCodeModel>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders are filled by __bindQRCodeModel in exactly this column order, so
        // adding or moving a column means changing both places.
        return "INSERT OR REPLACE INTO `QR_HISTORY` (`rawValue`,`timestamps`,`byteValue`"
          + ",`history`,`vcard`,`favorite`,`formatDataMap`,`codeFormat`,`codeType`"
          + ",`scanPath`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QRCodeModel value) {
        __bindQRCodeModel(stmt, value);
      }
    };
    this.__deletionAdapterOfQRCodeModel = new EntityDeletionOrUpdateAdapter<QRCodeModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `QR_HISTORY` WHERE `timestamps` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QRCodeModel value) {
        // Only timestamps is bound, so a deletion depends on no other field of the model passed
        // in.
        stmt.bindLong(1, value.getTimestamps());
      }
    };
    this.__updateAdapterOfQRCodeModel = new EntityDeletionOrUpdateAdapter<QRCodeModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 10 set every column, including timestamps itself, and placeholder 11
        // is the WHERE key. OR REPLACE resolves a unique-key conflict caused by the new values by
        // removing the row that conflicts.
        return "UPDATE OR REPLACE `QR_HISTORY` SET `rawValue` = ?,`timestamps` = ?"
          + ",`byteValue` = ?,`history` = ?,`vcard` = ?,`favorite` = ?,`formatDataMap` = ?"
          + ",`codeFormat` = ?,`codeType` = ?,`scanPath` = ? WHERE `timestamps` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QRCodeModel value) {
        __bindQRCodeModel(stmt, value);
        // The key is the model's own timestamps, so the row found is the one stamped with that
        // value. A model whose timestamps matches no row updates nothing.
        stmt.bindLong(11, value.getTimestamps());
      }
    };
    this.__insertionAdapterOfFoodBean = new EntityInsertionAdapter<FoodBean>(__db) {
      @Override
      public String createQuery() {
        // Lists the fifteen columns in the order __bindFoodBean binds them. packagings, images,
        // nutriments and nutriScoreData hold JSON text produced by AiDoctorConverter.
        return "INSERT OR REPLACE INTO `FoodBean_Record` (`timestamps`,`_id`,`code`"
          + ",`productName`,`brands`,`quantity`,`productQuantity`,`servingQuantity`"
          + ",`categories`,`countries`,`packagings`,`images`,`ingredientsText`,`nutriments`"
          + ",`nutriScoreData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodBean value) {
        __bindFoodBean(stmt, value);
      }
    };
    this.__deletionAdapterOfFoodBean = new EntityDeletionOrUpdateAdapter<FoodBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FoodBean_Record` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodBean value) {
        // A null _id binds NULL, and since NULL equals nothing in SQL, such a bean deletes no row.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
      }
    };
    this.__updateAdapterOfFoodBean = new EntityDeletionOrUpdateAdapter<FoodBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `FoodBean_Record` SET `timestamps` = ?,`_id` = ?,`code` = ?"
          + ",`productName` = ?,`brands` = ?,`quantity` = ?,`productQuantity` = ?"
          + ",`servingQuantity` = ?,`categories` = ?,`countries` = ?,`packagings` = ?"
          + ",`images` = ?,`ingredientsText` = ?,`nutriments` = ?"
          + ",`nutriScoreData` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FoodBean value) {
        // __bindFoodBean fills placeholders 1 to 15, then placeholder 16 repeats _id as the WHERE
        // key.
        __bindFoodBean(stmt, value);
        if (value.get_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.get_id());
        }
      }
    };
    this.__preparedStmtOfDeleteFoodBeanById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parentheses around the placeholder are plain SQL grouping; one string id is bound at
        // index 1.
        return "DELETE FROM FoodBean_Record WHERE _id = (?)";
      }
    };
    this.__preparedStmtOfDeleteQrCodeByTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM QR_HISTORY WHERE timestamps = (?)";
      }
    };
  }

  // Returns an empty list because AiDoctorConverter is reached only through static calls, so no
  // converter instance needs to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Binds placeholders 1 to 10 in the column order of the QR insert and update statements.
  // Nullable strings and the blob bind NULL when absent. The three booleans become 1 or 0, which
  // the favorite, history and vcard queries compare against. formatDataMap goes through
  // AiDoctorConverter and both enums through their names, each binding NULL when the conversion
  // returns null.
  private void __bindQRCodeModel(SupportSQLiteStatement stmt, QRCodeModel value) {
    if (value.getRawValue() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getRawValue());
    }
    stmt.bindLong(2, value.getTimestamps());
    if (value.getByteValue() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindBlob(3, value.getByteValue());
    }
    stmt.bindLong(4, value.isHistory() ? 1 : 0);
    stmt.bindLong(5, value.isVcard() ? 1 : 0);
    stmt.bindLong(6, value.isFavorite() ? 1 : 0);
    final String _tmpFormatDataMap = AiDoctorConverter.formatDataMapToString(value.getFormatDataMap());
    if (_tmpFormatDataMap == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, _tmpFormatDataMap);
    }
    final String _tmpCodeFormat = __QRCodeFormat_enumToString(value.getCodeFormat());
    if (_tmpCodeFormat == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, _tmpCodeFormat);
    }
    final String _tmpCodeType = __QRCodeType_enumToString(value.getCodeType());
    if (_tmpCodeType == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, _tmpCodeType);
    }
    if (value.getScanPath() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getScanPath());
    }
  }

  // Binds placeholders 1 to 15 in the FoodBean_Record column order. timestamps is a primitive and
  // is bound directly; every other value binds NULL when it, or its JSON conversion, is null. For
  // example, a bean with timestamps 5, _id "abc" and all other fields null binds 5 and "abc" at 1
  // and 2, and NULL at 3 through 15.
  private void __bindFoodBean(SupportSQLiteStatement stmt, FoodBean value) {
    stmt.bindLong(1, value.getTimestamps());
    if (value.get_id() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.get_id());
    }
    if (value.getCode() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getCode());
    }
    if (value.getProductName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getProductName());
    }
    if (value.getBrands() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getBrands());
    }
    if (value.getQuantity() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getQuantity());
    }
    if (value.getProductQuantity() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getProductQuantity());
    }
    if (value.getServingQuantity() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getServingQuantity());
    }
    if (value.getCategories() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getCategories());
    }
    if (value.getCountries() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getCountries());
    }
    final String _tmpPackagings = AiDoctorConverter.packagingsToString(value.getPackagings());
    if (_tmpPackagings == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, _tmpPackagings);
    }
    final String _tmpImages = AiDoctorConverter.imagesToString(value.getImages());
    if (_tmpImages == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, _tmpImages);
    }
    if (value.getIngredientsText() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getIngredientsText());
    }
    final String _tmpNutriments = AiDoctorConverter.nutrimentsToString(value.getNutriments());
    if (_tmpNutriments == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, _tmpNutriments);
    }
    final String _tmpNutriScoreData = AiDoctorConverter.nutriScoreDataToString(value.getNutriScoreData());
    if (_tmpNutriScoreData == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, _tmpNutriScoreData);
    }
  }

  // Every write method follows one pattern: refuse to run inside a suspending transaction, begin a
  // transaction, run the adapter, mark success, and always end the transaction in finally. If the
  // adapter throws, success is never marked and endTransaction rolls back, so a batch of several
  // models is written all or nothing.
  @Override
  public void insertQrCode(final QRCodeModel... qrcodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert runs the statement once per model. An empty array writes nothing but still opens
      // and commits a transaction.
      __insertionAdapterOfQRCodeModel.insert(qrcodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The List overload shares the varargs overload's adapter; the two differ only in how the caller
  // passes the batch.
  @Override
  public void insertQrCodes(final List<QRCodeModel> qrcodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQRCodeModel.insert(qrcodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateQrCode(final QRCodeModel... qrcodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per model and adds up the changed row counts, a total
      // this void method discards.
      __updateAdapterOfQRCodeModel.handleMultiple(qrcodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateQrCodes(final List<QRCodeModel> qrcodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQRCodeModel.handleMultiple(qrcodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQrCode(final QRCodeModel... qrcodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each model is matched by its timestamps alone, as the deletion adapter binds only that
      // value.
      __deletionAdapterOfQRCodeModel.handleMultiple(qrcodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQrCodes(final List<QRCodeModel> qrcodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfQRCodeModel.handleMultiple(qrcodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFoodBean(final FoodBean... foodBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFoodBean.insert(foodBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFoodBeans(final List<FoodBean> foodBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFoodBean.insert(foodBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFoodBeans(final List<FoodBean> foodBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean is matched by _id, so beans with a null _id are left in the table.
      __deletionAdapterOfFoodBean.handleMultiple(foodBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFoodBeans(final List<FoodBean> foodBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFoodBean.handleMultiple(foodBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFoodBean(final FoodBean... foodBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFoodBean.handleMultiple(foodBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFoodBeanById(final String primaryKey) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. It is released in
    // finally, after endTransaction, so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFoodBeanById.acquire();
    int _argIndex = 1;
    // A null key binds NULL, which matches no row, so nothing is deleted.
    if (primaryKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, primaryKey);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFoodBeanById.release(_stmt);
    }
  }

  @Override
  public void deleteQrCodeByTimestamp(final long primaryKey) {
    __db.assertNotSuspendingTransaction();
    // Follows the same acquire, bind, execute and release sequence as deleteFoodBeanById, with the
    // timestamp bound as a long.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQrCodeByTimestamp.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, primaryKey);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteQrCodeByTimestamp.release(_stmt);
    }
  }

  @Override
  public Flowable<List<QRCodeModel>> observeAllQrCodes() {
    // The query is prepared once per call of this method and shared by every emission of the
    // returned Flowable. RxRoom runs call() on subscription and again each time QR_HISTORY is
    // invalidated, so subscribers receive a fresh full list after any write to that table. The
    // false argument means the read is not wrapped in a transaction.
    final String _sql = "SELECT * FROM QR_HISTORY ORDER BY timestamps DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"QR_HISTORY"}, new Callable<List<QRCodeModel>>() {
      @Override
      public List<QRCodeModel> call() throws Exception {
        // Every rerun opens a new cursor and closes it in finally. The list is presized from the
        // row count and filled in the query's newest-first order.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<QRCodeModel> _result = new ArrayList<QRCodeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comWelvavikPressureBpBeansQRCodeModel(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The acquired query goes back to Room's pool only when this callable is garbage collected,
      // because every later emission keeps reusing it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<QRCodeModel>> observeFavoriteQrCodes() {
    // favorite is written as 1 or 0 by __bindQRCodeModel, so this selects the rows saved with
    // favorite true, newest first.
    final String _sql = "SELECT * FROM QR_HISTORY WHERE favorite = 1 ORDER BY timestamps DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"QR_HISTORY"}, new Callable<List<QRCodeModel>>() {
      @Override
      public List<QRCodeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<QRCodeModel> _result = new ArrayList<QRCodeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comWelvavikPressureBpBeansQRCodeModel(_cursor));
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
  public Flowable<List<QRCodeModel>> observeNonHistoryQrCodes() {
    // Selects rows whose history flag was false when written. observeHistoryQrCodes below returns
    // the complementary set.
    final String _sql = "SELECT * FROM QR_HISTORY WHERE history = 0 ORDER BY timestamps DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"QR_HISTORY"}, new Callable<List<QRCodeModel>>() {
      @Override
      public List<QRCodeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<QRCodeModel> _result = new ArrayList<QRCodeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comWelvavikPressureBpBeansQRCodeModel(_cursor));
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
  public Flowable<List<QRCodeModel>> observeHistoryQrCodes() {
    final String _sql = "SELECT * FROM QR_HISTORY WHERE history = 1 ORDER BY timestamps DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"QR_HISTORY"}, new Callable<List<QRCodeModel>>() {
      @Override
      public List<QRCodeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<QRCodeModel> _result = new ArrayList<QRCodeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comWelvavikPressureBpBeansQRCodeModel(_cursor));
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
  public Flowable<List<QRCodeModel>> observeVcardQrCodes() {
    // vcard holds 1 for models saved with isVcard true, so only those rows are emitted.
    final String _sql = "SELECT * FROM QR_HISTORY WHERE vcard = 1 ORDER BY timestamps DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"QR_HISTORY"}, new Callable<List<QRCodeModel>>() {
      @Override
      public List<QRCodeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<QRCodeModel> _result = new ArrayList<QRCodeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comWelvavikPressureBpBeansQRCodeModel(_cursor));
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
  public Flowable<List<FoodBean>> observeFoodBeansBetween(final long start, final long end) {
    // Both bounds are inclusive and are bound once, when this method is called, so every emission
    // covers the same window. For example, start 100 and end 200 return the rows stamped 100
    // through 200, newest first. A start greater than end yields an empty list.
    final String _sql = "SELECT * FROM FoodBean_Record where timestamps >= (?) and timestamps <= (?) ORDER BY timestamps DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    return RxRoom.createFlowable(__db, false, new String[]{"FoodBean_Record"}, new Callable<List<FoodBean>>() {
      @Override
      public List<FoodBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FoodBean> _result = new ArrayList<FoodBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comWelvavikPressureBpBeansFoodBean(_cursor));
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
  public Flowable<Integer> observeFoodBeanCount() {
    // COUNT(*) yields a single row. The null branches below only apply if that row is missing or
    // its value is NULL.
    final String _sql = "SELECT COUNT(*) FROM FoodBean_Record";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"FoodBean_Record"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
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

  @Override
  public Flowable<List<FoodBean>> observeFoodBeanById(final String primaryKey) {
    // Returns a list rather than a single bean, which is empty when no row has this _id. A null
    // key binds NULL and matches no row, so the list is then always empty.
    final String _sql = "SELECT * FROM FoodBean_Record WHERE _id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (primaryKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, primaryKey);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"FoodBean_Record"}, new Callable<List<FoodBean>>() {
      @Override
      public List<FoodBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FoodBean> _result = new ArrayList<FoodBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comWelvavikPressureBpBeansFoodBean(_cursor));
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
  public Flowable<List<FoodBean>> observeAllFoodBeans() {
    // The fixed LIMIT caps each emission at the 10000 newest rows.
    final String _sql = "SELECT * FROM FoodBean_Record ORDER BY timestamps DESC LIMIT 10000";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"FoodBean_Record"}, new Callable<List<FoodBean>>() {
      @Override
      public List<FoodBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FoodBean> _result = new ArrayList<FoodBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comWelvavikPressureBpBeansFoodBean(_cursor));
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
  public Flowable<List<FoodBean>> observeLatestFoodBeans(final int limit) {
    // limit is bound once when the method is called. In SQLite a negative LIMIT means no upper
    // bound, and 0 gives an empty list.
    final String _sql = "SELECT * FROM FoodBean_Record ORDER BY timestamps DESC LIMIT (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createFlowable(__db, false, new String[]{"FoodBean_Record"}, new Callable<List<FoodBean>>() {
      @Override
      public List<FoodBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FoodBean> _result = new ArrayList<FoodBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comWelvavikPressureBpBeansFoodBean(_cursor));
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

  // Looks up each column index by name, so a column absent from the cursor (index -1) leaves that
  // field at whatever new QRCodeModel() sets. The 0/1 integer columns become booleans via != 0, so
  // any non-zero value reads as true. Nullable columns are checked with isNull before reading;
  // timestamps and the three flags are read without that check.
  private QRCodeModel __entityCursorConverter_comWelvavikPressureBpBeansQRCodeModel(Cursor cursor) {
    final int _cursorIndexOfRawValue = CursorUtil.getColumnIndex(cursor, "rawValue");
    final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndex(cursor, "timestamps");
    final int _cursorIndexOfByteValue = CursorUtil.getColumnIndex(cursor, "byteValue");
    final int _cursorIndexOfHistory = CursorUtil.getColumnIndex(cursor, "history");
    final int _cursorIndexOfVcard = CursorUtil.getColumnIndex(cursor, "vcard");
    final int _cursorIndexOfFavorite = CursorUtil.getColumnIndex(cursor, "favorite");
    final int _cursorIndexOfFormatDataMap = CursorUtil.getColumnIndex(cursor, "formatDataMap");
    final int _cursorIndexOfCodeFormat = CursorUtil.getColumnIndex(cursor, "codeFormat");
    final int _cursorIndexOfCodeType = CursorUtil.getColumnIndex(cursor, "codeType");
    final int _cursorIndexOfScanPath = CursorUtil.getColumnIndex(cursor, "scanPath");
    final QRCodeModel _entity = new QRCodeModel();
    if (_cursorIndexOfRawValue != -1) {
      _entity.setRawValue(cursor.isNull(_cursorIndexOfRawValue) ? null : cursor.getString(_cursorIndexOfRawValue));
    }
    if (_cursorIndexOfTimestamps != -1) {
      _entity.setTimestamps(cursor.getLong(_cursorIndexOfTimestamps));
    }
    if (_cursorIndexOfByteValue != -1) {
      _entity.setByteValue(cursor.isNull(_cursorIndexOfByteValue) ? null : cursor.getBlob(_cursorIndexOfByteValue));
    }
    if (_cursorIndexOfHistory != -1) {
      _entity.setHistory(cursor.getInt(_cursorIndexOfHistory) != 0);
    }
    if (_cursorIndexOfVcard != -1) {
      _entity.setVcard(cursor.getInt(_cursorIndexOfVcard) != 0);
    }
    if (_cursorIndexOfFavorite != -1) {
      _entity.setFavorite(cursor.getInt(_cursorIndexOfFavorite) != 0);
    }
    if (_cursorIndexOfFormatDataMap != -1) {
      // AiDoctorConverter turns a NULL column back into a null map instead of calling Gson.
      _entity.setFormatDataMap(AiDoctorConverter.stringToFormatDataMap(cursor.isNull(_cursorIndexOfFormatDataMap) ? null : cursor.getString(_cursorIndexOfFormatDataMap)));
    }
    if (_cursorIndexOfCodeFormat != -1) {
      _entity.setCodeFormat(__QRCodeFormat_stringToEnum(cursor.isNull(_cursorIndexOfCodeFormat) ? null : cursor.getString(_cursorIndexOfCodeFormat)));
    }
    if (_cursorIndexOfCodeType != -1) {
      _entity.setCodeType(__QRCodeType_stringToEnum(cursor.isNull(_cursorIndexOfCodeType) ? null : cursor.getString(_cursorIndexOfCodeType)));
    }
    if (_cursorIndexOfScanPath != -1) {
      _entity.setScanPath(cursor.isNull(_cursorIndexOfScanPath) ? null : cursor.getString(_cursorIndexOfScanPath));
    }
    return _entity;
  }

  // Uses the same index-by-name approach as the QR converter. The JSON columns are decoded by
  // AiDoctorConverter, which maps NULL back to null. _id is the only text column read without an
  // isNull check.
  private FoodBean __entityCursorConverter_comWelvavikPressureBpBeansFoodBean(Cursor cursor) {
    final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndex(cursor, "timestamps");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "_id");
    final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "code");
    final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(cursor, "productName");
    final int _cursorIndexOfBrands = CursorUtil.getColumnIndex(cursor, "brands");
    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(cursor, "quantity");
    final int _cursorIndexOfProductQuantity = CursorUtil.getColumnIndex(cursor, "productQuantity");
    final int _cursorIndexOfServingQuantity = CursorUtil.getColumnIndex(cursor, "servingQuantity");
    final int _cursorIndexOfCategories = CursorUtil.getColumnIndex(cursor, "categories");
    final int _cursorIndexOfCountries = CursorUtil.getColumnIndex(cursor, "countries");
    final int _cursorIndexOfPackagings = CursorUtil.getColumnIndex(cursor, "packagings");
    final int _cursorIndexOfImages = CursorUtil.getColumnIndex(cursor, "images");
    final int _cursorIndexOfIngredientsText = CursorUtil.getColumnIndex(cursor, "ingredientsText");
    final int _cursorIndexOfNutriments = CursorUtil.getColumnIndex(cursor, "nutriments");
    final int _cursorIndexOfNutriScoreData = CursorUtil.getColumnIndex(cursor, "nutriScoreData");
    final FoodBean _entity = new FoodBean();
    if (_cursorIndexOfTimestamps != -1) {
      _entity.setTimestamps(cursor.getLong(_cursorIndexOfTimestamps));
    }
    if (_cursorIndexOfId != -1) {
      _entity.set_id(cursor.getString(_cursorIndexOfId));
    }
    if (_cursorIndexOfCode != -1) {
      _entity.setCode(cursor.isNull(_cursorIndexOfCode) ? null : cursor.getString(_cursorIndexOfCode));
    }
    if (_cursorIndexOfProductName != -1) {
      _entity.setProductName(cursor.isNull(_cursorIndexOfProductName) ? null : cursor.getString(_cursorIndexOfProductName));
    }
    if (_cursorIndexOfBrands != -1) {
      _entity.setBrands(cursor.isNull(_cursorIndexOfBrands) ? null : cursor.getString(_cursorIndexOfBrands));
    }
    if (_cursorIndexOfQuantity != -1) {
      _entity.setQuantity(cursor.isNull(_cursorIndexOfQuantity) ? null : cursor.getString(_cursorIndexOfQuantity));
    }
    if (_cursorIndexOfProductQuantity != -1) {
      _entity.setProductQuantity(cursor.isNull(_cursorIndexOfProductQuantity) ? null : cursor.getString(_cursorIndexOfProductQuantity));
    }
    if (_cursorIndexOfServingQuantity != -1) {
      _entity.setServingQuantity(cursor.isNull(_cursorIndexOfServingQuantity) ? null : cursor.getString(_cursorIndexOfServingQuantity));
    }
    if (_cursorIndexOfCategories != -1) {
      _entity.setCategories(cursor.isNull(_cursorIndexOfCategories) ? null : cursor.getString(_cursorIndexOfCategories));
    }
    if (_cursorIndexOfCountries != -1) {
      _entity.setCountries(cursor.isNull(_cursorIndexOfCountries) ? null : cursor.getString(_cursorIndexOfCountries));
    }
    if (_cursorIndexOfPackagings != -1) {
      _entity.setPackagings(AiDoctorConverter.stringToPackagings(cursor.isNull(_cursorIndexOfPackagings) ? null : cursor.getString(_cursorIndexOfPackagings)));
    }
    if (_cursorIndexOfImages != -1) {
      _entity.setImages(AiDoctorConverter.stringToImages(cursor.isNull(_cursorIndexOfImages) ? null : cursor.getString(_cursorIndexOfImages)));
    }
    if (_cursorIndexOfIngredientsText != -1) {
      _entity.setIngredientsText(cursor.isNull(_cursorIndexOfIngredientsText) ? null : cursor.getString(_cursorIndexOfIngredientsText));
    }
    if (_cursorIndexOfNutriments != -1) {
      _entity.setNutriments(AiDoctorConverter.stringToNutriments(cursor.isNull(_cursorIndexOfNutriments) ? null : cursor.getString(_cursorIndexOfNutriments)));
    }
    if (_cursorIndexOfNutriScoreData != -1) {
      _entity.setNutriScoreData(AiDoctorConverter.stringToNutriScoreData(cursor.isNull(_cursorIndexOfNutriScoreData) ? null : cursor.getString(_cursorIndexOfNutriScoreData)));
    }
    return _entity;
  }

  // Stores the constant's name, so renaming a constant changes what new rows contain while older
  // rows keep the previous name.
  private String __QRCodeFormat_enumToString(final QRCodeFormat _value) {
    return _value == null ? null : _value.name();
  }

  // valueOf requires an exact name match and throws IllegalArgumentException otherwise. A stored
  // name with no matching QRCodeFormat constant therefore makes the whole query emission fail.
  private QRCodeFormat __QRCodeFormat_stringToEnum(final String _value) {
    return _value == null ? null : QRCodeFormat.valueOf(_value);
  }

  private String __QRCodeType_enumToString(final QRCodeType _value) {
    return _value == null ? null : _value.name();
  }

  // Reverses __QRCodeType_enumToString with the same exact-name rule. An unknown stored name
  // throws instead of being read as null.
  private QRCodeType __QRCodeType_stringToEnum(final String _value) {
    return _value == null ? null : QRCodeType.valueOf(_value);
  }
}
