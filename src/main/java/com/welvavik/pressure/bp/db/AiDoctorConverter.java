/*
 * Converts entity fields that SQLite cannot store directly into JSON text and back, using one
 * shared Gson instance. Each @TypeConverter pair delegates to toJson and fromJson, so a null value
 * and a NULL column map to each other without involving Gson. ScanHistoryDaoImpl also calls these
 * methods statically, both when binding statement arguments and when rebuilding entities from a
 * cursor.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.TypeConverter;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Room type converters of both databases: every value that has no column type of its own is
 * stored as a JSON string (null stays null).
 */
public class AiDoctorConverter {

    /**
     * Gson instances are thread-safe, so this single static instance can serve conversions on any
     * database thread.
     */
    private static final Gson gson = new Gson();

    private static String toJson(Object value) {
        return value == null ? null : gson.toJson(value);
    }

    /**
     * The Type parameter carries full generic information, which a plain Class cannot express for
     * lists and maps. A null string returns null before Gson is called.
     */
    private static <T> T fromJson(String value, Type type) {
        return value == null ? null : gson.fromJson(value, type);
    }

    // ChatMessage.aiDoctor
    @TypeConverter
    public static String aiDoctorToString(AiDoctorResponse.AiDoctor aiDoctor) {
        return toJson(aiDoctor);
    }

    @TypeConverter
    public static AiDoctorResponse.AiDoctor stringToAiDoctor(String value) {
        return fromJson(value, AiDoctorResponse.AiDoctor.class);
    }

    // ChallengeModel.dates
    @TypeConverter
    public static String listToString(ArrayList<Long> dates) {
        return toJson(dates);
    }

    @TypeConverter
    public static ArrayList<Long> stringToList(String value) {
        // The anonymous TypeToken subclass captures ArrayList<Long>, so Gson rebuilds Long
        // elements instead of its default Double numbers.
        return fromJson(value, new TypeToken<ArrayList<Long>>() {
        }.getType());
    }

    // HrvRecordModel.rrdata
    @TypeConverter
    public static String rrDataToString(float[] rrdata) {
        return toJson(rrdata);
    }

    @TypeConverter
    public static float[] convertRrData(String value) {
        // A primitive array type needs no TypeToken, because float[].class already names the
        // element type.
        return fromJson(value, float[].class);
    }

    // QRCodeModel.formatDataMap
    @TypeConverter
    public static String formatDataMapToString(HashMap<QRCodeType, Object> formatDataMap) {
        return toJson(formatDataMap);
    }

    @TypeConverter
    public static HashMap<QRCodeType, Object> stringToFormatDataMap(String value) {
        // Map keys are rebuilt as QRCodeType values. The map values are declared as Object,
        // though, so Gson returns its default shapes for them (numbers as Double, JSON objects as
        // maps) rather than the types that were written.
        return fromJson(value, new TypeToken<HashMap<QRCodeType, Object>>() {
        }.getType());
    }

    // FoodBean.packagings
    @TypeConverter
    public static String packagingsToString(List<FoodBean.PackageBean> packagings) {
        return toJson(packagings);
    }

    @TypeConverter
    public static List<FoodBean.PackageBean> stringToPackagings(String value) {
        return fromJson(value, new TypeToken<List<FoodBean.PackageBean>>() {
        }.getType());
    }

    // FoodBean.images
    @TypeConverter
    public static String imagesToString(FoodBean.ImagesBean images) {
        return toJson(images);
    }

    @TypeConverter
    public static FoodBean.ImagesBean stringToImages(String value) {
        return fromJson(value, FoodBean.ImagesBean.class);
    }

    // FoodBean.nutriments
    @TypeConverter
    public static String nutrimentsToString(FoodBean.NutrimentsBean nutriments) {
        return toJson(nutriments);
    }

    @TypeConverter
    public static FoodBean.NutrimentsBean stringToNutriments(String value) {
        return fromJson(value, FoodBean.NutrimentsBean.class);
    }

    // FoodBean.nutriScoreData
    @TypeConverter
    public static String nutriScoreDataToString(FoodBean.NutriScoreDataBean nutriScoreData) {
        return toJson(nutriScoreData);
    }

    @TypeConverter
    public static FoodBean.NutriScoreDataBean stringToNutriScoreData(String value) {
        return fromJson(value, FoodBean.NutriScoreDataBean.class);
    }
}
