/*
 * Keeps one process-wide copy of two tag lists used with mood entries. The first holds the tags
 * saved in app settings, parsed from JSON once when the singleton is built; the second is a fixed
 * list of 17 default tags. Saved tags are not reloaded, so later changes to the setting are not
 * seen here. Static helpers map a mood type constant to its emoji drawable and its localized
 * label.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.healthapp.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class MoodManager {
    private static volatile MoodManager instance;

    /**
     * Parsed from the JSON returned by AppSettings.getTags. getSavedMoods returns this same
     * object, so any caller's changes are shared.
     */
    private ArrayList<String> savedMoods;
    private ArrayList<String> defaultMoods;

    public MoodManager() {
        savedMoods = new ArrayList<>();
        defaultMoods = null;
        savedMoods = new Gson().fromJson(
                AppSettings.getTags(App.context()),
                new TypeToken<ArrayList<String>>() {
                }.getType()
        );
        initDefaultMoods();
    }

    /**
     * Clears an existing list before adding, so calling it again leaves exactly these 17 entries
     * instead of duplicates.
     */
    private void initDefaultMoods() {
        if (defaultMoods == null) {
            defaultMoods = new ArrayList<>();
        } else {
            defaultMoods.clear();
        }
        defaultMoods.add(StringDecoder.decode("", ""));
        defaultMoods.add(StringDecoder.decode("", ""));
        defaultMoods.add(StringDecoder.decode("", ""));
        defaultMoods.add(StringDecoder.decode("", ""));
        defaultMoods.add(StringDecoder.decode("", ""));
        defaultMoods.add(StringDecoder.decode("", ""));
        defaultMoods.add(StringDecoder.decode("", ""));
        defaultMoods.add(StringDecoder.decode("", ""));
        defaultMoods.add(StringDecoder.decode("", ""));
        defaultMoods.add(StringDecoder.decode("", ""));
        defaultMoods.add(StringDecoder.decode("", ""));
        defaultMoods.add(StringDecoder.decode("", ""));
        defaultMoods.add(StringDecoder.decode("", ""));
        defaultMoods.add(StringDecoder.decode("", ""));
        defaultMoods.add(StringDecoder.decode("", ""));
        defaultMoods.add(StringDecoder.decode("", ""));
        defaultMoods.add(StringDecoder.decode("", ""));

    }

    /**
     * Double-checked locking on the volatile field, so that at most one instance is built even
     * when threads race.
     */
    public static MoodManager getInstance() {
        if (instance == null) {
            synchronized (MoodManager.class) {
                if (instance == null) {
                    instance = new MoodManager();
                }
            }
        }
        return instance;
    }

    /**
     * Creates a new model on each call; nothing is cached.
     */
    public static MoodModel newMoodModel() {
        return new MoodModel();
    }

    /**
     * Five types have their own icon. Every other value, including unknown ones, gets the great
     * icon.
     */
    @DrawableRes
    public static int getMoodIcon(int type) {
        @DrawableRes int resId;
        if (type == MoodModel.TYPE_GOOD) {
            resId = R.drawable.ic_emoji_good;
        } else if (type == MoodModel.TYPE_OKAY) {
            resId = R.drawable.ic_emoji_okay;
        } else if (type == MoodModel.TYPE_BORED) {
            resId = R.drawable.ic_emoji_bored;
        } else if (type == MoodModel.TYPE_NOT_GREAT) {
            resId = R.drawable.ic_emoji_not_great;
        } else if (type == MoodModel.TYPE_BAD) {
            resId = R.drawable.ic_emoji_bad;
        } else {
            resId = R.drawable.ic_emoji_great;
        }
        return resId;
    }

    /**
     * Checks the types in the same order as getMoodIcon, so an icon and its label match for every
     * type. Any other value gets the great label.
     */
    public static String getMoodLabel(Context context, int type) {
        String labelStr;
        if (type == MoodModel.TYPE_GOOD) {
            labelStr = context.getString(R.string.mood_good);
        } else if (type == MoodModel.TYPE_OKAY) {
            labelStr = context.getString(R.string.mood_okay);
        } else if (type == MoodModel.TYPE_BORED) {
            labelStr = context.getString(R.string.mood_bored);
        } else if (type == MoodModel.TYPE_NOT_GREAT) {
            labelStr = context.getString(R.string.mood_not_great);
        } else if (type == MoodModel.TYPE_BAD) {
            labelStr = context.getString(R.string.mood_bad);
        } else {
            labelStr = context.getString(R.string.mood_great);
        }
        return labelStr;
    }

    public ArrayList<String> getSavedMoods() {
        return savedMoods;
    }

    public ArrayList<String> getDefaultMoods() {
        return defaultMoods;
    }
}
