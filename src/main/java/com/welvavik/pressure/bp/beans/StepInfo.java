/*
 * Stores one step-count record as a row of a Room table, and lets the same object travel as a
 * Parcelable. Room reaches the private fields through their getters and setters, with stepId as
 * the primary key. writeToParcel, readFromParcel and the Parcel constructor all use the order
 * stepId, date, seconds, steps.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;

@Entity(tableName = "StepInfo")
public class StepInfo implements Parcelable {
    public static final String TABLE_NAME = StringDecoder.decode("", "");

    @PrimaryKey
    private long stepId;

    private String date;
    private long seconds;
    private int steps;

    public long getStepId() {
        return stepId;
    }

    public void setStepId(long stepId) {
        this.stepId = stepId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getSeconds() {
        return seconds;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public StepInfo() {
    }

    /**
     * Same read order as the Parcel constructor; both must follow writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        stepId = source.readLong();
        date = source.readString();
        seconds = source.readLong();
        steps = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.stepId);
        dest.writeString(this.date);
        dest.writeLong(this.seconds);
        dest.writeInt(this.steps);
    }

    protected StepInfo(Parcel in) {
        this.stepId = in.readLong();
        this.date = in.readString();
        this.seconds = in.readLong();
        this.steps = in.readInt();
    }

    public static final Creator<StepInfo> CREATOR = new Creator<StepInfo>() {
        @Override
        public StepInfo createFromParcel(Parcel source) {
            return new StepInfo(source);
        }

        @Override
        public StepInfo[] newArray(int size) {
            return new StepInfo[size];
        }
    };
}
