/*
 * Pairs a heart-rate value with a stress level and carries them between components as a
 * Parcelable. writeToParcel, readFromParcel and the protected Parcel constructor all handle
 * heartRate before stressLevel. CREATOR rebuilds instances through that constructor.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class StressModel implements Parcelable {
    private int heartRate;
    private int stressLevel;

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getStressLevel() {
        return stressLevel;
    }

    public void setStressLevel(int stressLevel) {
        this.stressLevel = stressLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * No range checks: any int is kept as given. The no-arg constructor leaves both values at 0.
     */
    public StressModel(int heartRate, int stressLevel) {
        this.heartRate = heartRate;
        this.stressLevel = stressLevel;
    }

    public StressModel() {
    }

    public void readFromParcel(Parcel source) {
        this.heartRate = source.readInt();
        this.stressLevel = source.readInt();
    }

    protected StressModel(Parcel in) {
        this.heartRate = in.readInt();
        this.stressLevel = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.heartRate);
        dest.writeInt(this.stressLevel);
    }

    public static final Parcelable.Creator<StressModel> CREATOR = new Parcelable.Creator<StressModel>() {
        @Override
        public StressModel createFromParcel(Parcel source) {
            return new StressModel(source);
        }

        @Override
        public StressModel[] newArray(int size) {
            return new StressModel[size];
        }
    };
}
