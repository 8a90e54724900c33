/*
 * Holds one water-intake record as a Room entity keyed by its record time, with a cup volume and a
 * last-change time, and moves it between Android components through Parcel. writeToParcel,
 * readFromParcel, the Parcel constructor and CREATOR all use the same field order (record time,
 * change time, cup volume), so a change to one must be made to all.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;

@Entity(tableName = "Water_Record")
public class WaterModel implements Parcelable {

    @Ignore
    public static final transient String TABLE_NAME = StringDecoder.decode("","");
    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;
    private float cupVol;

    public WaterModel(){

    }

    /**
     * Builds a record with only its time set; cupVol and dataChangesTime stay 0, so
     * getDataChangesTime reports the record time.
     */
    public static WaterModel emptyWater(long recordTime){
        WaterModel waterModel = new WaterModel();
        waterModel.setRecordTime(recordTime);
        return waterModel;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public float getCupVol() {
        return cupVol;
    }

    public long getDataChangesTime() {
        // A stored 0 means never changed, so the record time stands in; recordTime 1000 with
        // dataChangesTime 0 returns 1000. writeToParcel writes the raw field, so the 0 survives a
        // parcel round trip.
        return dataChangesTime == 0 ? recordTime : dataChangesTime;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void readFromParcel(Parcel source) {
        this.recordTime = source.readLong();
        this.dataChangesTime = source.readLong();
        this.cupVol = source.readFloat();
    }

    public void setCupVol(float cupVol) {
        this.cupVol = cupVol;
    }

    public void setDataChangesTime(long dataChangesTime) {
        this.dataChangesTime = dataChangesTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordTime);
        dest.writeLong(this.dataChangesTime);
        dest.writeFloat(this.cupVol);
    }

    protected WaterModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.cupVol = in.readFloat();
    }

    public static final Parcelable.Creator<WaterModel> CREATOR = new Parcelable.Creator<WaterModel>() {
        @Override
        public WaterModel createFromParcel(Parcel source) {
            return new WaterModel(source);
        }

        @Override
        public WaterModel[] newArray(int size) {
            return new WaterModel[size];
        }
    };
}
