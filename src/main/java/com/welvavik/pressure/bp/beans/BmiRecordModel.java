/*
 * Represents one weight and height entry as a Room row in BMI_Record and as a Parcelable, with BMI
 * computed on demand instead of stored. Both constructors stamp the current time into all three
 * time fields, so a new record starts with them equal. The no-argument constructor also fills
 * default weight and height. Parcel methods read and write the eight fields in one fixed order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;

@Entity(tableName = "BMI_Record")
public class BmiRecordModel implements Parcelable {
    @Ignore
    public static final transient String BMI_TABLE = StringDecoder.decode("", "");

    /**
     * Creation time doubles as the row key, so two records created in the same millisecond
     * collide.
     */
    @PrimaryKey
    private long recordTime;//毫秒时间戳 uid
    private long dataChangesTime;//毫秒时间戳
    private long idByInsertTime;
    private float weight;//体重(kg):
    private float height;//身高(cm):
    private boolean isDeleted;
    private String otherText;//备注
    private String userTag;

    @Ignore
    public BmiRecordModel(float weight, float height) {
        this.recordTime = System.currentTimeMillis();
        this.dataChangesTime = recordTime;
        this.idByInsertTime = recordTime;
        this.weight = weight;
        this.height = height;
    }

    /**
     * Room builds rows through this constructor, so these defaults are only placeholders until
     * stored column values are loaded into the object.
     */
    public BmiRecordModel() {
        this.recordTime = System.currentTimeMillis();
        this.dataChangesTime = recordTime;
        this.idByInsertTime = recordTime;
        this.weight = 65; //默认 65kg
        this.height = 170;//厘米
    }

    @Ignore
    public float getBmi() {
        // Dividing by height twice gives kg per square cm, and 10000 converts to kg per square
        // metre: 65 / 170 / 170 * 10000 is about 22.49. A height of 0 gives Infinity, or NaN when
        // weight is also 0.
        return weight / height / height * 10000;
    }

    public long getDataChangesTime() {
        return dataChangesTime;
    }

    public float getHeight() {
        return height;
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

    public String getUserTag() {
        return userTag;
    }

    public float getWeight() {
        return weight;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDataChangesTime(long dataChangesTime) {
        this.dataChangesTime = dataChangesTime;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setHeight(float height) {
        this.height = height;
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

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must follow writeToParcel order exactly: three longs, two floats, the deleted byte, then
     * otherText and userTag.
     */
    public void readFromParcel(Parcel source) {
        this.recordTime = source.readLong();
        this.dataChangesTime = source.readLong();
        this.idByInsertTime = source.readLong();
        this.weight = source.readFloat();
        this.height = source.readFloat();
        this.isDeleted = source.readByte() != 0;
        this.otherText = source.readString();
        this.userTag = source.readString();
    }

    /**
     * Mirrors readFromParcel step for step, so a field added to one must be added to both and to
     * writeToParcel.
     */
    protected BmiRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        this.weight = in.readFloat();
        this.height = in.readFloat();
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    /**
     * isDeleted is written as 1 or 0, and readers treat any nonzero byte as true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordTime);
        dest.writeLong(this.dataChangesTime);
        dest.writeLong(this.idByInsertTime);
        dest.writeFloat(this.weight);
        dest.writeFloat(this.height);
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    public static final Creator<BmiRecordModel> CREATOR = new Creator<BmiRecordModel>() {
        @Override
        public BmiRecordModel createFromParcel(Parcel source) {
            return new BmiRecordModel(source);
        }

        @Override
        public BmiRecordModel[] newArray(int size) {
            return new BmiRecordModel[size];
        }
    };
}
