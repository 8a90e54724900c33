/*
 * Carries the text for one test result band (score range, level, description and advice) as read
 * by Gson, and passes it between Android components as a Parcelable. Each field is a plain string
 * with no parsing or validation.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CommonTestResultModel implements Parcelable {
    /**
     * Gson matches the JSON keys named in these annotations, so renaming a field does not change
     * the keys it expects.
     */
    @SerializedName("scoreRange")
    private String scoreRange; // 得分范围
    @SerializedName("resultLevel")
    private String resultLevel; // 结果等级
    @SerializedName("resultDesc")
    private String resultDesc; // 结果描述
    @SerializedName("advice")
    private String advice; // 建议


    /**
     * All fields start null, and any key absent from the JSON leaves its field null.
     */
    public CommonTestResultModel() {
    }

    @Override public int describeContents() {
        return 0;
    }

    public String getAdvice() {
        return advice;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getResultLevel() {
        return resultLevel;
    }

    public String getScoreRange() {
        return scoreRange;
    }

    /**
     * Reads the four strings in the order writeToParcel writes them; null strings come back as
     * null.
     */
    public void readFromParcel(Parcel in) {
        scoreRange = in.readString();
        resultLevel = in.readString();
        resultDesc = in.readString();
        advice = in.readString();
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public void setResultLevel(String resultLevel) {
        this.resultLevel = resultLevel;
    }

    public void setScoreRange(String scoreRange) {
        this.scoreRange = scoreRange;
    }

    /**
     * The order is scoreRange, resultLevel, resultDesc, advice, matching both readers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(scoreRange);
        dest.writeString(resultLevel);
        dest.writeString(resultDesc);
        dest.writeString(advice);
    }

    public static final Creator<CommonTestResultModel> CREATOR = new Creator<CommonTestResultModel>() {
        @Override
        public CommonTestResultModel createFromParcel(Parcel in) {
            return new CommonTestResultModel(in);
        }

        @Override
        public CommonTestResultModel[] newArray(int size) {
            return new CommonTestResultModel[size];
        }
    };

    protected CommonTestResultModel(Parcel in) {
        scoreRange = in.readString();
        resultLevel = in.readString();
        resultDesc = in.readString();
        advice = in.readString();
    }

}
