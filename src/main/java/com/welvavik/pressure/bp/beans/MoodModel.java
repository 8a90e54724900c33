/*
 * Room entity for the MoodModel table, keyed by recordTime, storing one mood entry: a type code
 * from the TYPE_ constants, a name, a description and tags kept as one JSON array string. The
 * fields also carry Gson @SerializedName keys and are parceled in a fixed order. getMoodTagList
 * and getMoodTagString parse the tag string with Gson on every call, and the latter passes each
 * tag through SystemUtils.getLocalizedString before joining them. createEmpty and isEmpty mark an
 * unfilled entry with a negative moodType.
 */
package com.welvavik.pressure.bp.beans;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

@Entity(tableName = "MoodModel")
public class MoodModel implements Parcelable {
    public final static String TABLE_NAME = StringDecoder.decode("", "");
    public static final Creator<MoodModel> CREATOR = new Creator<MoodModel>() {
        @Override
        public MoodModel createFromParcel(Parcel in) {
            return new MoodModel(in);
        }

        @Override
        public MoodModel[] newArray(int size) {
            return new MoodModel[size];
        }
    };

    /**
     * Codes stored in moodType, 0 to 5 running from the best mood to the worst per their labels.
     */
    public static int TYPE_GREAT = 0; // 非常棒
    public static int TYPE_GOOD = 1; // 不错
    public static int TYPE_OKAY = 2; // 一般
    public static int TYPE_BORED = 3; // 无聊
    public static int TYPE_NOT_GREAT = 4; // 不太好
    public static int TYPE_BAD = 5; // 很糟糕

    /**
     * Primary key; the no-arg constructor leaves it at 0, so entries stored without setting it
     * would share key 0.
     */
    @SerializedName("recordTime")
    @PrimaryKey
    private long recordTime;
    @SerializedName("moodType")
    private int moodType;
    @SerializedName("moodName")
    private String moodName;
    @SerializedName("moodTags")
    private String moodTags; // JSON 字符串数组
    @SerializedName("moodDesc")
    private String moodDesc;

    public MoodModel() {
    }

    /**
     * moodType -1 makes isEmpty true even though recordTime stays 0.
     */
    public static MoodModel createEmpty() {
        MoodModel moodModel = new MoodModel();
        moodModel.moodType = -1;
        return moodModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMoodDesc() {
        return moodDesc;
    }

    public String getMoodName() {
        return moodName;
    }

    /**
     * Returns null for a null or empty string and otherwise a new list each call; malformed JSON
     * makes Gson throw JsonSyntaxException.
     */
    public ArrayList<String> getMoodTagList() {
        if (TextUtils.isEmpty(moodTags)) return null;
        return new Gson().fromJson(moodTags, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public String getMoodTagString(Context context) {
        // Returns null when there are no tags or no Context.
        if (TextUtils.isEmpty(moodTags) || context == null) return null;
        StringBuilder builder = new StringBuilder();
        ArrayList<String> arrayList = new Gson().fromJson(moodTags, new TypeToken<ArrayList<String>>() {
        }.getType());
        // For tags ["a","b","c"] this appends three localized strings with the separator after the
        // first two only; a stored [] gives an empty string.
        for (int i = 0; i < arrayList.size(); i++) {
            builder.append(SystemUtils.getLocalizedString(context, arrayList.get(i)));
            if (i < arrayList.size() - 1) {
                builder.append(StringDecoder.decode("", ""));
            }
        }
        return builder.toString();
    }

    public String getMoodTags() {
        return moodTags;
    }

    public int getMoodType() {
        return moodType;
    }

    public long getRecordTime() {
        return recordTime;
    }

    /**
     * True only for a negative time or type; a plain new MoodModel() has both at 0 and so is not
     * empty, which is why createEmpty sets -1.
     */
    public boolean isEmpty() {
        return recordTime < 0 || moodType < 0;
    }

    public void readFromParcel(Parcel source) {
        this.recordTime = source.readLong();
        this.moodType = source.readInt();
        this.moodName = source.readString();
        this.moodTags = source.readString();
        this.moodDesc = source.readString();
    }

    public void setMoodDesc(String moodDesc) {
        this.moodDesc = moodDesc;
    }

    public void setMoodName(String moodName) {
        this.moodName = moodName;
    }

    public void setMoodTags(String moodTags) {
        this.moodTags = moodTags;
    }

    public void setMoodType(int moodType) {
        this.moodType = moodType;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordTime);
        dest.writeInt(this.moodType);
        dest.writeString(this.moodName);
        dest.writeString(this.moodTags);
        dest.writeString(this.moodDesc);
    }

    protected MoodModel(Parcel in) {
        this.recordTime = in.readLong();
        this.moodType = in.readInt();
        this.moodName = in.readString();
        this.moodTags = in.readString();
        this.moodDesc = in.readString();
    }
}
