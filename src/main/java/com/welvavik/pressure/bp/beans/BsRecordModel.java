/*
 * Holds one blood-sugar reading and its measuring state as a Room row in table BS_Record, keyed by
 * its record timestamp, and passes it between Android components as a Parcelable. Each public
 * constructor fills recordTime, dataChangesTime and idByInsertTime from a single call to
 * System.currentTimeMillis, so the three start equal. Room uses the no-argument constructor
 * because the other one is @Ignore. The Parcel constructor, readFromParcel and writeToParcel share
 * one field order, and a change to it must be made in all three.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;

@Entity(tableName = "BS_Record")
public class BsRecordModel implements Parcelable {
    @Ignore
    public static final transient String BS_TABLE = StringDecoder.decode("", "");
    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;
    private long idByInsertTime;
    @BloodSugarState
    private int state = 0;/// 空腹/饭后
    private float bloodSugar;/// 血糖值
    private boolean isDeleted;/// 删除标志, true - 已删除, false - 未删除(默认)
    private String otherText; /// 其他
    private String userTag;

    /**
     * Reads the clock once so the three time fields match exactly. A new record defaults to state
     * 0 and a value of 75.0, with isDeleted false and both texts null.
     */
    public BsRecordModel() {
        long curTimeStamp = System.currentTimeMillis();
        this.recordTime = curTimeStamp;
        this.dataChangesTime = curTimeStamp;
        this.idByInsertTime = curTimeStamp;
        this.state = 0;
        this.bloodSugar = 75.0f;
    }

    /**
     * Takes the state and value directly without range checks; the timestamps are set the same way
     * as in the no-argument constructor.
     */
    @Ignore
    public BsRecordModel(@BloodSugarState int state, float bloodSugar) {
        long curTimeStamp = System.currentTimeMillis();
        this.recordTime = curTimeStamp;
        this.dataChangesTime = curTimeStamp;
        this.idByInsertTime = curTimeStamp;
        this.state = state;
        this.bloodSugar = bloodSugar;
    }

    public float getBloodSugar() {
        return bloodSugar;
    }

    public long getDataChangesTime() {
        return dataChangesTime;
    }

    public long getIdByInsertTime() {
        return idByInsertTime;
    }

    public String getOtherText() {
        return otherText;
    }

    public long getRecordTime() {
        return recordTime;
    }

    @BloodSugarState
    public int getState() {
        return state;
    }

    public String getUserTag() {
        return userTag;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The order is three longs, the state as an int, the value as a float, one byte for the
     * deleted flag, then otherText and userTag.
     */
    public void readFromParcel(Parcel in) {
        recordTime = in.readLong();
        dataChangesTime = in.readLong();
        idByInsertTime = in.readLong();
        state = in.readInt();
        bloodSugar = in.readFloat();
        isDeleted = in.readByte() != 0;
        otherText = in.readString();
        userTag = in.readString();
    }

    public void setBloodSugar(float bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public void setDataChangesTime(long dataChangesTime) {
        this.dataChangesTime = dataChangesTime;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setIdByInsertTime(long idByInsertTime) {
        this.idByInsertTime = idByInsertTime;
    }

    public void setOtherText(String otherText) {
        this.otherText = otherText;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public void setState(@BloodSugarState int state) {
        this.state = state;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(recordTime);
        dest.writeLong(dataChangesTime);
        dest.writeLong(idByInsertTime);
        // The state is written before the float value; reading them in the other order would mix
        // up an int and a float.
        dest.writeInt(state);
        dest.writeFloat(bloodSugar);
        dest.writeByte((byte) (isDeleted ? 1 : 0));
        dest.writeString(otherText);
        dest.writeString(userTag);
    }

    public static final Parcelable.Creator<BsRecordModel> CREATOR = new Creator<BsRecordModel>() {
        @Override
        public BsRecordModel createFromParcel(Parcel in) {
            return new BsRecordModel(in);
        }

        @Override
        public BsRecordModel[] newArray(int size) {
            return new BsRecordModel[size];
        }
    };

    /**
     * Mirrors writeToParcel field by field and is the constructor used by
     * CREATOR.createFromParcel.
     */
    protected BsRecordModel(Parcel in) {
        recordTime = in.readLong();
        dataChangesTime = in.readLong();
        idByInsertTime = in.readLong();
        state = in.readInt();
        bloodSugar = in.readFloat();
        isDeleted = in.readByte() != 0;
        otherText = in.readString();
        userTag = in.readString();
    }
}
