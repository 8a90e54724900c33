/*
 * Holds the result of one health test (its type and score, plus creation and change times) and
 * passes it between Android components as a Parcelable. Unlike the record classes beside it, it
 * carries no Room entity annotation. Both public constructors set recordTime and dataChangesTime
 * to the same current millisecond.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

public class CommonTestRecordModel implements Parcelable {
    private long recordTime;
    private long dataChangesTime;
    @HealthTestType
    private int testType = 1; // 测试类型
    private int score = 5; // 得分


    /**
     * Takes the type and score as given, with no check on the score's range.
     */
    @Ignore
    public CommonTestRecordModel(@HealthTestType int testType, int score) {
        this.recordTime = System.currentTimeMillis();
        this.dataChangesTime = this.recordTime;
        this.testType = testType;
        this.score = score;
    }

    /**
     * Keeps the field defaults of test type 1 and score 5.
     */
    public CommonTestRecordModel() {
        this.recordTime = System.currentTimeMillis();
        this.dataChangesTime = this.recordTime;
    }

    /**
     * Score is read before testType, the reverse of their declaration order, because writeToParcel
     * writes them that way; the two must stay matched.
     */
    protected CommonTestRecordModel(Parcel in) {
        recordTime = in.readLong();
        dataChangesTime = in.readLong();
        score = in.readInt();
        testType = in.readInt();
    }


    @Override public int describeContents() {
        return 0;
    }

    public long getDataChangesTime() {
        return dataChangesTime;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public int getScore() {
        return score;
    }

    @HealthTestType
    public int getTestType() {
        return testType;
    }

    /**
     * Same order as the Parcel constructor, applied to an existing instance.
     */
    public void readFromParcel(Parcel in) {
        recordTime = in.readLong();
        dataChangesTime = in.readLong();
        score = in.readInt();
        testType = in.readInt();
    }

    public void setDataChangesTime(long dataChangesTime) {
        this.dataChangesTime = dataChangesTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTestType(@HealthTestType int testType) {
        this.testType = testType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(recordTime);
        dest.writeLong(dataChangesTime);
        dest.writeInt(score);
        dest.writeInt(testType);
    }

    public static final Creator<CommonTestRecordModel> CREATOR = new Creator<CommonTestRecordModel>() {
        @Override
        public CommonTestRecordModel createFromParcel(Parcel in) {
            return new CommonTestRecordModel(in);
        }

        @Override
        public CommonTestRecordModel[] newArray(int size) {
            return new CommonTestRecordModel[size];
        }
    };
}
