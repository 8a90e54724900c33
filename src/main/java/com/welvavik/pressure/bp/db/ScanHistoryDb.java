/*
 * A separate Room database at version 1 for QR code and food entities, using AiDoctorConverter for
 * non-primitive columns. Room generates the class and implements scanHistoryDao(), which returns
 * its QrCodeFoodDao.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.StringDecoder;

@Database(entities = {QRCodeModel.class, FoodBean.class}, version = 1)
@TypeConverters({AiDoctorConverter.class})
public abstract class ScanHistoryDb extends RoomDatabase {
    private static final String configValue = StringDecoder.decode("", "");

    public abstract QrCodeFoodDao scanHistoryDao();
}
