/*
 * Declares Room queries and writes for two tables, QR_HISTORY holding QRCodeModel rows and
 * FoodBean_Record holding FoodBean rows. Room generates the abstract methods. The concrete get
 * methods wrap each table-watching Flowable as an Observable, so subscribers receive a new list
 * whenever the table changes. Most lists come newest first by timestamps, and getVcardQrCode
 * reduces its list to a single model, substituting a blank QRCodeModel when none exists.
 */
package com.welvavik.pressure.bp.db;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;

import io.reactivex.Observable;
import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class QrCodeFoodDao {
    /**
     * Picks the newest vcard entry, since the source list is ordered by timestamps descending.
     * Null or empty input gives a new QRCodeModel, so the stream never emits null, which RxJava
     * forbids.
     */
    private static QRCodeModel toFirstOrEmpty(List<QRCodeModel> codes) throws Exception {
        return codes != null && codes.size() > 0 ? codes.get(0) : new QRCodeModel();
    }

    //QRCodeModel-----------------------------------------------------------------
    public Observable<List<QRCodeModel>> getAllQrCodes() {
        // toObservable drops Flowable backpressure, and each emission is a full list re-queried
        // after a change to QR_HISTORY.
        return observeAllQrCodes().toObservable();
    }

    public Observable<List<QRCodeModel>> getFavoriteQrCodes() {
        return observeFavoriteQrCodes().toObservable();
    }

    public Observable<List<QRCodeModel>> getNonHistoryQrCodes() {
        return observeNonHistoryQrCodes().toObservable();
    }

    public Observable<List<QRCodeModel>> getHistoryQrCodes() {
        return observeHistoryQrCodes().toObservable();
    }

    public Observable<List<FoodBean>> getAllFoodBeans() {
        return observeAllFoodBeans().toObservable();
    }

    public Observable<List<FoodBean>> getFoodBeansBetween(long start, long end) {
        return observeFoodBeansBetween(start, end).toObservable();
    }

    public Observable<Integer> getFoodBeanCount() {
        return observeFoodBeanCount().toObservable();
    }

    /**
     * Still emits a list, holding at most one FoodBean (the newest) and empty when the table is
     * empty.
     */
    public Observable<List<FoodBean>> getLatestFoodBean() {
        return observeLatestFoodBeans(1).toObservable();
    }

    public Observable<List<FoodBean>> getLatestFoodBeans(int limit) {
        return observeLatestFoodBeans(limit).toObservable();
    }

    public Observable<QRCodeModel> getVcardQrCode() {
        return observeVcardQrCodes().map(QrCodeFoodDao::toFirstOrEmpty).toObservable();
    }

    /**
     * REPLACE removes any existing row with the same primary key before inserting the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract public void insertQrCode(QRCodeModel... qrcodes);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract public void insertQrCodes(List<QRCodeModel> qrcodes);

    /**
     * Matches rows by primary key; models with no matching row are skipped, and REPLACE resolves
     * constraint conflicts during the update.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract public void updateQrCode(QRCodeModel... qrcodes);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract public void updateQrCodes(List<QRCodeModel> qrcodes);

    /**
     * Deletes by primary key, and objects without a matching row are ignored.
     */
    @Delete
    abstract public void deleteQrCode(QRCodeModel... qrcodes);

    @Delete
    abstract public void deleteQrCodes(List<QRCodeModel> qrcodes);

    @Query("SELECT * FROM QR_HISTORY ORDER BY timestamps DESC")
    abstract public Flowable<List<QRCodeModel>> observeAllQrCodes();

    @Query("SELECT * FROM QR_HISTORY WHERE favorite = 1 ORDER BY timestamps DESC")
    abstract public Flowable<List<QRCodeModel>> observeFavoriteQrCodes();

    @Query("SELECT * FROM QR_HISTORY WHERE history = 0 ORDER BY timestamps DESC")
    abstract public Flowable<List<QRCodeModel>> observeNonHistoryQrCodes();

    @Query("SELECT * FROM QR_HISTORY WHERE history = 1 ORDER BY timestamps DESC")
    abstract public Flowable<List<QRCodeModel>> observeHistoryQrCodes();

    @Query("SELECT * FROM QR_HISTORY WHERE vcard = 1 ORDER BY timestamps DESC")
    abstract public Flowable<List<QRCodeModel>> observeVcardQrCodes();


    //FooBean--------------------------------------------------------------------------------------------------
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract public void insertFoodBean(FoodBean... foodBean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract public void insertFoodBeans(List<FoodBean> foodBean);

    @Delete
    abstract public void deleteFoodBeans(List<FoodBean> foodBean);

    /**
     * Removes the FoodBean_Record row whose _id equals the given string.
     */
    @Query("DELETE FROM FoodBean_Record WHERE _id = (:primaryKey)")

    abstract public void deleteFoodBeanById(String primaryKey);

    /**
     * timestamps serves as the key here, so every QR_HISTORY row sharing that value is removed.
     */
    @Query("DELETE FROM QR_HISTORY WHERE timestamps = (:primaryKey)")
    abstract public void deleteQrCodeByTimestamp(long primaryKey);


    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract public void updateFoodBeans(List<FoodBean> foodBean);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract public void updateFoodBean(FoodBean... foodBean);




    /**
     * Both bounds are inclusive; for example, start 100 and end 200 includes rows stamped exactly
     * 100 or 200, and a start greater than end yields an empty list.
     */
    @Query("SELECT * FROM FoodBean_Record where timestamps >= (:start) and timestamps <= (:end) ORDER BY timestamps DESC")
    abstract public Flowable<List<FoodBean>> observeFoodBeansBetween(long start, long end);

    /**
     * Emits the current row count and emits again whenever FoodBean_Record changes.
     */
    @Query("SELECT COUNT(*) FROM FoodBean_Record")
    abstract public Flowable<Integer> observeFoodBeanCount();




    /**
     * Returns a list, which is empty if no row has that _id.
     */
    @Query("SELECT * FROM FoodBean_Record WHERE _id = (:primaryKey)")
    abstract public Flowable<List<FoodBean>> observeFoodBeanById(String primaryKey);

    public Observable<List<FoodBean>> getFoodBeanById(@NonNull String id) {
        return observeFoodBeanById(id).toObservable();
    }

    /**
     * Capped at 10000 rows, keeping the newest ones.
     */
    @Query("SELECT * FROM FoodBean_Record ORDER BY timestamps DESC LIMIT 10000")
    abstract public Flowable<List<FoodBean>> observeAllFoodBeans();

    /**
     * limit is bound as the LIMIT value, and in SQLite a negative limit means no limit.
     */
    @Query("SELECT * FROM FoodBean_Record ORDER BY timestamps DESC LIMIT (:limit)")
    abstract public Flowable<List<FoodBean>> observeLatestFoodBeans(int limit);
}
