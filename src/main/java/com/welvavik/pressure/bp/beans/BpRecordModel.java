/*
 * Holds one blood-pressure reading (systolic, diastolic, pulse) as a Room row in table BP_Record,
 * keyed by its record timestamp, and passes it between Android components as a Parcelable. Both
 * public constructors set the three time fields from the same current millisecond. Room builds
 * rows through the no-argument constructor because the three-value one is marked @Ignore.
 * writeToParcel, the Parcel constructor and readFromParcel all use one fixed order for the nine
 * fields, so a new field must go in at the same position in all three.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;

@Entity(tableName = "BP_Record")
public class BpRecordModel implements Parcelable {
    @Ignore
    public static final transient String BP_TABLE = StringDecoder.decode("", "");
    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<BpRecordModel> CREATOR = new Creator<BpRecordModel>() {
        @Override
        public BpRecordModel createFromParcel(Parcel in) {
            return new BpRecordModel(in);
        }

        @Override
        public BpRecordModel[] newArray(int size) {
            return new BpRecordModel[size];
        }
    };
    /**
     * The primary key is the creation millisecond, so two records built in the same millisecond
     * carry the same key unless one is changed with setRecordTime.
     */
    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;/// 数据变更时间
    private long idByInsertTime;
    private int diastolic/*dia舒张压*/;
    private int systolic/*sys收缩压*/;
    private int pulse;// 脉搏率
    private boolean isDeleted;
    private String otherText;
    private String userTag;//自定义标签


    /**
     * A new reading starts at 100/75 with pulse 70 and all three time fields equal; isDeleted
     * stays false and both texts stay null.
     */
    public BpRecordModel() {
        this.recordTime = System.currentTimeMillis();
        this.dataChangesTime = this.recordTime;
        this.idByInsertTime = this.recordTime;
        this.diastolic = 75;
        this.systolic = 100;
        this.pulse = 70;
    }


    /**
     * Takes the three values as given without range checks; the time fields are set the same way
     * as in the no-argument constructor.
     */
    @Ignore
    public BpRecordModel(int systolic, int diastolic, int pulse) {
        this.recordTime = System.currentTimeMillis();
        this.dataChangesTime = this.recordTime;
        this.idByInsertTime = this.recordTime;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.pulse = pulse;
    }

    /**
     * Reads the order written by writeToParcel: three longs, diastolic before systolic, pulse, one
     * byte for isDeleted, then otherText and userTag.
     */
    protected BpRecordModel(Parcel in) {
        recordTime = in.readLong();
        dataChangesTime = in.readLong();
        idByInsertTime = in.readLong();
        diastolic = in.readInt();
        systolic = in.readInt();
        pulse = in.readInt();
        isDeleted = in.readByte() != 0;
        otherText = in.readString();
        userTag = in.readString();
    }

    public long getDataChangesTime() {
        return dataChangesTime;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public long getIdByInsertTime() {
        return idByInsertTime;
    }

    public String getOtherText() {
        return otherText;
    }

    public int getPulse() {
        return pulse;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public int getSystolic() {
        return systolic;
    }

    public String getUserTag() {
        return userTag;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    /**
     * Systolic must lie in 90 to 119 and diastolic strictly between 60 and 80. For example 110/70
     * is normal, while 120/70 (systolic at the upper bound) and 110/60 (diastolic at the lower
     * bound) are not. Pulse is not checked.
     */
    @Ignore
    public boolean isNormal(){
        return systolic >= 90 && systolic < 120 && diastolic > 60 && diastolic < 80;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Uses the same field order as the Parcel constructor, but fills an existing instance instead
     * of a new one.
     */
    public void readFromParcel(Parcel in) {
        recordTime = in.readLong();
        dataChangesTime = in.readLong();
        idByInsertTime = in.readLong();
        diastolic = in.readInt();
        systolic = in.readInt();
        pulse = in.readInt();
        isDeleted = in.readByte() != 0;
        otherText = in.readString();
        userTag = in.readString();
    }

    public void setDataChangesTime(long dataChangesTime) {
        this.dataChangesTime = dataChangesTime;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }

    public void setIdByInsertTime(long idByInsertTime) {
        this.idByInsertTime = idByInsertTime;
    }

    public void setOtherText(String otherText) {
        this.otherText = otherText;
    }

    public void setPulse(int pulse) {
        this.pulse = pulse;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(recordTime);
        dest.writeLong(dataChangesTime);
        dest.writeLong(idByInsertTime);
        dest.writeInt(diastolic);
        dest.writeInt(systolic);
        dest.writeInt(pulse);
        // The boolean is written as a single byte, 1 for true and 0 for false, and both readers
        // turn it back with a non-zero test.
        dest.writeByte((byte) (isDeleted ? 1 : 0));
        dest.writeString(otherText);
        dest.writeString(userTag);
    }
}
