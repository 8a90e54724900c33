/*
 * Holds one mood-check record made of two sub-scores and two timestamps, and carries it between
 * Android components as a Parcelable. Both public constructors stamp both times from the current
 * clock, and getScore adds the two sub-scores into one total. writeToParcel, the Parcel
 * constructor and readFromParcel all use the same field order, so a new field must be added to all
 * three in the same position.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

/**
 * 抑郁记录
 */

public class DepressionRecordModel implements Parcelable {

    /**
     * The sub-scores are plain ints, and nothing in this class limits them to a range.
     */
    private int    cognitiveScore;
    private int    somaticScore;
    private long   recordTime;
    private long   dataChangesTime;

    public DepressionRecordModel() {

        // recordTime and dataChangesTime start out equal because both come from a single clock
        // reading.
        dataChangesTime = recordTime = System.currentTimeMillis();

        cognitiveScore = 5;
        somaticScore = 5;
    }

    @Ignore
    public DepressionRecordModel(int cognitiveScore, int somaticScore) {

        dataChangesTime = recordTime = System.currentTimeMillis();

        this.cognitiveScore = cognitiveScore;
        this.somaticScore = somaticScore;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public int getCognitiveScore() {
        return cognitiveScore;
    }

    public long getDataChangesTime() {
        return dataChangesTime;
    }

    public long getRecordTime() {
        return recordTime;
    }

    /**
     * The total is the plain sum of the two sub-scores, so the default scores of 5 and 5 give 10.
     */
    public int getScore() {
        return cognitiveScore + somaticScore;
    }

    public int getSomaticScore() {
        return somaticScore;
    }

    /**
     * Overwrites this instance in place, reading the fields in the same order that writeToParcel
     * writes them.
     */
    public void readFromParcel(Parcel source) {
        recordTime = source.readLong();
        dataChangesTime = source.readLong();
        cognitiveScore = source.readInt();
        somaticScore = source.readInt();
    }

    public void setCognitiveScore(int cognitiveScore) {
        this.cognitiveScore = cognitiveScore;
    }

    public void setDataChangesTime(long dataChangesTime) {
        this.dataChangesTime = dataChangesTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public void setSomaticScore(int somaticScore) {
        this.somaticScore = somaticScore;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(recordTime);
        dest.writeLong(dataChangesTime);
        dest.writeInt(cognitiveScore);
        dest.writeInt(somaticScore);
    }

    protected DepressionRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.cognitiveScore = in.readInt();
        this.somaticScore = in.readInt();
    }

    public static final Parcelable.Creator<DepressionRecordModel> CREATOR = new Parcelable.Creator<DepressionRecordModel>() {
        @Override
        public DepressionRecordModel createFromParcel(Parcel source) {
            return new DepressionRecordModel(source);
        }

        @Override
        public DepressionRecordModel[] newArray(int size) {
            return new DepressionRecordModel[size];
        }
    };
}
