/*
 * Room entity for the HRV_Record table, keyed by recordTime, holding one measurement: the rrdata
 * float array, an int pulse, quality, stress, energy and health scores, the float metrics sdnn
 * through meanrr, a deleted flag and two free-text strings. The class is also Parcelable, so a
 * record can cross Android component boundaries. writeToParcel, the Parcel constructor and
 * readFromParcel all walk the same eighteen fields in the same order, because a Parcel is read
 * back by position, not by name. The no-arg constructor stamps all three time fields with one
 * clock reading.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;

@Entity(tableName = "HRV_Record")
public class HrvRecordModel implements Parcelable {
    /**
     * Android rebuilds parceled instances through this static field; createFromParcel delegates to
     * the protected Parcel constructor, and newArray only allocates the array.
     */
    public static final Creator<HrvRecordModel> CREATOR = new Creator<HrvRecordModel>() {
        @Override
        public HrvRecordModel createFromParcel(Parcel in) {
            return new HrvRecordModel(in);
        }

        @Override
        public HrvRecordModel[] newArray(int size) {
            return new HrvRecordModel[size];
        }
    };
    @Ignore
    public static final transient String HRV_TABLE = StringDecoder.decode("", "");
    /**
     * Primary key; since the no-arg constructor fills it from the clock, two records created in
     * the same millisecond would share a key.
     */
    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;
    private long idByInsertTime;
    /**
     * Parceled with writeFloatArray, which stores a length before the values, so createFloatArray
     * restores the exact length and also restores null as null.
     */
    private float[] rrdata;
    private int pulse;
    private float quality;
    private float stress; // 压力值
    private float energy; // 能量值
    private float health; // 健康值

    private float sdnn;
    private float rmssd;
    private float amo;
    private float pnn50;
    private float medsd;
    private float meanrr;

    private boolean isDeleted;

    private String otherText;
    private String userTag;

    /**
     * Reading the clock once keeps recordTime, dataChangesTime and idByInsertTime exactly equal;
     * three separate calls could land on different milliseconds.
     */
    public HrvRecordModel() {
        long currentTimeMillis = System.currentTimeMillis();
        recordTime = currentTimeMillis;
        dataChangesTime = currentTimeMillis;
        idByInsertTime = currentTimeMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public float getAmo() {
        return amo;
    }

    public long getDataChangesTime() {
        return dataChangesTime;
    }

    public float getEnergy() {
        return energy;
    }

    public float getHealth() {
        return health;
    }

    public long getIdByInsertTime() {
        return idByInsertTime;
    }

    public float getMeanrr() {
        return meanrr;
    }

    public float getMedsd() {
        return medsd;
    }

    public String getOtherText() {
        return otherText;
    }

    public float getPnn50() {
        return pnn50;
    }

    public int getPulse() {
        return pulse;
    }

    public float getQuality() {
        return quality;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public float getRmssd() {
        return rmssd;
    }

    /**
     * Returns the stored array itself, so writes into it change this record.
     */
    public float[] getRrdata() {
        return rrdata;
    }

    public float getSdnn() {
        return sdnn;
    }

    public float getStress() {
        return stress;
    }

    public String getUserTag() {
        return userTag;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    /**
     * Refills an existing instance from a Parcel in the same order as writeToParcel; it is not
     * part of the Parcelable contract, only a companion to the constructor below.
     */
    public void readFromParcel(Parcel source) {
        this.recordTime = source.readLong();
        this.dataChangesTime = source.readLong();
        this.idByInsertTime = source.readLong();
        this.rrdata = source.createFloatArray();
        this.pulse = source.readInt();
        this.quality = source.readFloat();
        this.stress = source.readFloat();
        this.energy = source.readFloat();
        this.health = source.readFloat();
        this.sdnn = source.readFloat();
        this.rmssd = source.readFloat();
        this.amo = source.readFloat();
        this.pnn50 = source.readFloat();
        this.medsd = source.readFloat();
        this.meanrr = source.readFloat();
        // Byte 0 becomes false and any other byte true, matching the 1 or 0 written by
        // writeToParcel.
        this.isDeleted = source.readByte() != 0;
        this.otherText = source.readString();
        this.userTag = source.readString();
    }

    public void setAmo(float amo) {
        this.amo = amo;
    }

    public void setDataChangesTime(long dataChangesTime) {
        this.dataChangesTime = dataChangesTime;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setEnergy(float energy) {
        this.energy = energy;
    }

    public void setHealth(float health) {
        this.health = health;
    }

    public void setIdByInsertTime(long idByInsertTime) {
        this.idByInsertTime = idByInsertTime;
    }

    public void setMeanrr(float meanrr) {
        this.meanrr = meanrr;
    }

    public void setMedsd(float medsd) {
        this.medsd = medsd;
    }

    public void setOtherText(String otherText) {
        this.otherText = otherText;
    }

    public void setPnn50(float pnn50) {
        this.pnn50 = pnn50;
    }

    public void setPulse(int pulse) {
        this.pulse = pulse;
    }

    public void setQuality(float quality) {
        this.quality = quality;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public void setRmssd(float rmssd) {
        this.rmssd = rmssd;
    }

    /**
     * Keeps the caller's array by reference, without copying.
     */
    public void setRrdata(float[] rrdata) {
        this.rrdata = rrdata;
    }

    public void setSdnn(float sdnn) {
        this.sdnn = sdnn;
    }

    public void setStress(float stress) {
        this.stress = stress;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    /**
     * The call order here is the wire format: a new field must be written and read at the same
     * position in this method, the Parcel constructor and readFromParcel, or every later field is
     * read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordTime);
        dest.writeLong(this.dataChangesTime);
        dest.writeLong(this.idByInsertTime);
        dest.writeFloatArray(this.rrdata);
        dest.writeInt(this.pulse);
        dest.writeFloat(this.quality);
        dest.writeFloat(this.stress);
        dest.writeFloat(this.energy);
        dest.writeFloat(this.health);
        dest.writeFloat(this.sdnn);
        dest.writeFloat(this.rmssd);
        dest.writeFloat(this.amo);
        dest.writeFloat(this.pnn50);
        dest.writeFloat(this.medsd);
        dest.writeFloat(this.meanrr);
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        // writeString accepts null, and readString returns it as null, so unset text fields
        // survive the round trip.
        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    /**
     * Used by CREATOR; it does not call the no-arg constructor, so all three time fields come from
     * the parcel rather than the clock.
     */
    protected HrvRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        this.rrdata = in.createFloatArray();
        this.pulse = in.readInt();
        this.quality = in.readFloat();
        this.stress = in.readFloat();
        this.energy = in.readFloat();
        this.health = in.readFloat();
        this.sdnn = in.readFloat();
        this.rmssd = in.readFloat();
        this.amo = in.readFloat();
        this.pnn50 = in.readFloat();
        this.medsd = in.readFloat();
        this.meanrr = in.readFloat();
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }
}
