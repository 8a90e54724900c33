/*
 * Lazily opens a separate Room database for scan and food history and exposes its DAO queries as
 * Observables through a singleton. The database and DAO are built on first use and cached in
 * fields, and each read forwards directly to the DAO without adding schedulers.
 */
package com.welvavik.pressure.bp.repository;

import androidx.room.Room;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.db.QrCodeFoodDao;
import com.welvavik.pressure.bp.db.ScanHistoryDb;

import io.reactivex.Observable;

import java.util.List;

public class ScanHistoryRepository {

    private static volatile ScanHistoryRepository instance;
    private ScanHistoryDb database;
    private QrCodeFoodDao dao;

    /**
     * fallbackToDestructiveMigration means a schema version change without a migration drops the
     * existing scan and food rows instead of failing the open.
     */
    private ScanHistoryDb getDatabase() {
        if (database == null) {
            database = Room.databaseBuilder(App.context(), ScanHistoryDb.class, StringDecoder.decode("", "")).fallbackToDestructiveMigration().build();
        }
        return database;
    }

    /**
     * Cached after the first call, so every query method below shares one DAO instance.
     */
    public QrCodeFoodDao getDao() {
        if (dao == null) {
            dao = getDatabase().scanHistoryDao();
        }
        return dao;
    }

    public static ScanHistoryRepository getInstance() {
        if (instance == null) {
            synchronized (ScanHistoryRepository.class) {
                if (instance == null) {
                    instance = new ScanHistoryRepository();
                }
            }
        }
        return instance;
    }

    public Observable<List<QRCodeModel>> getQrNonHistory() {
        return getDao().getNonHistoryQrCodes();
    }

    public Observable<List<QRCodeModel>> getQrHistory() {
        return getDao().getHistoryQrCodes();
    }

    public Observable<List<QRCodeModel>> getQrAll() {
        return getDao().getAllQrCodes();
    }

    public Observable<List<QRCodeModel>> getQrFavorites() {
        return getDao().getFavoriteQrCodes();
    }

    public Observable<List<FoodBean>> getFoodBeans() {
        return getDao().getAllFoodBeans();
    }

    /**
     * Passes the from and to bounds unchanged to the DAO query.
     */
    public Observable<List<FoodBean>> getFoodBeansInRange(long from, long to) {
        return getDao().getFoodBeansBetween(from, to);
    }

}
