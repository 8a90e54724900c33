/*
 * Parcelable holder for one health test result: the test type and level as plain ints, plus
 * Android resource ids for the level's text colour and for the level, range, description and
 * advice strings. Since only ids are kept, a receiver resolves them against its own resources to
 * show text or colour. writeToParcel, the Parcel constructor and readFromParcel move the same
 * eight ints in one fixed order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

public class MainTestResultModel implements Parcelable {

    /**
     * Android rebuilds instances through this static field; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<MainTestResultModel> CREATOR = new Creator<MainTestResultModel>() {
        @Override
        public MainTestResultModel createFromParcel(Parcel in) {
            return new MainTestResultModel(in);
        }

        @Override
        public MainTestResultModel[] newArray(int size) {
            return new MainTestResultModel[size];
        }
    };
    /**
     * 分析类型:血压、心率、血糖、...
     */
    @HealthTestType
    int healthTestType;
    /**
     * 分析等级
     */
    int healthTestLevel;
    /**
     * 分析等级文字颜色
     */
    @ColorRes
    int levelColor;
    /**
     * 分析等级文字
     */
    @StringRes
    int levelText;
    /**
     * 分析等级对应的参数范围文字
     */
    @StringRes
    int rangeText;
    /**
     * 分析等级描述文字
     */
    @StringRes
    int descText;
    /**
     * Advice heading and body as string resource ids; like every field here they are
     * package-private, so classes in this package can read them without getters.
     */
    @StringRes
    int adviceTitle;
    @StringRes
    int adviceDesc;

    public MainTestResultModel(@HealthTestType int healthTestType, int healthTestLevel, @ColorRes int levelColor, @StringRes int levelText, @StringRes int rangeText, @StringRes int descText, @StringRes int adviceTitle, @StringRes int adviceDesc) {
        this.healthTestType = healthTestType;
        this.healthTestLevel = healthTestLevel;
        this.levelColor = levelColor;
        this.levelText = levelText;
        this.rangeText = rangeText;
        this.descText = descText;
        this.adviceTitle = adviceTitle;
        this.adviceDesc = adviceDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAdviceDesc() {
        return adviceDesc;
    }

    public int getAdviceTitle() {
        return adviceTitle;
    }

    public int getDescText() {
        return descText;
    }

    /**
     * No range check applies to the level; it is returned exactly as set or parceled.
     */
    public int getHealthTestLevel() {
        return healthTestLevel;
    }

    public int getHealthTestType() {
        return healthTestType;
    }

    public int getLevelColor() {
        return levelColor;
    }

    public int getLevelText() {
        return levelText;
    }

    public int getRangeText() {
        return rangeText;
    }

    /**
     * Refills an existing instance in the order writeToParcel uses; since every field is an int, a
     * Parcel written in a different order would swap resource ids silently rather than fail.
     */
    public void readFromParcel(Parcel source) {
        this.healthTestType = source.readInt();
        this.healthTestLevel = source.readInt();
        this.levelColor = source.readInt();
        this.levelText = source.readInt();
        this.rangeText = source.readInt();
        this.descText = source.readInt();
        this.adviceTitle = source.readInt();
        this.adviceDesc = source.readInt();
    }

    public void setAdviceDesc(int adviceDesc) {
        this.adviceDesc = adviceDesc;
    }

    public void setAdviceTitle(int adviceTitle) {
        this.adviceTitle = adviceTitle;
    }

    public void setDescText(int descText) {
        this.descText = descText;
    }

    public void setHealthTestLevel(int healthTestLevel) {
        this.healthTestLevel = healthTestLevel;
    }

    public void setHealthTestType(int healthTestType) {
        this.healthTestType = healthTestType;
    }

    public void setLevelColor(int levelColor) {
        this.levelColor = levelColor;
    }

    public void setLevelText(int levelText) {
        this.levelText = levelText;
    }

    public void setRangeText(int rangeText) {
        this.rangeText = rangeText;
    }

    /**
     * Eight ints of four bytes each make 32 bytes of payload; reordering these calls without
     * changing both readers shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.healthTestType);
        dest.writeInt(this.healthTestLevel);
        dest.writeInt(this.levelColor);
        dest.writeInt(this.levelText);
        dest.writeInt(this.rangeText);
        dest.writeInt(this.descText);
        dest.writeInt(this.adviceTitle);
        dest.writeInt(this.adviceDesc);
    }

    protected MainTestResultModel(Parcel in) {
        this.healthTestType = in.readInt();
        this.healthTestLevel = in.readInt();
        this.levelColor = in.readInt();
        this.levelText = in.readInt();
        this.rangeText = in.readInt();
        this.descText = in.readInt();
        this.adviceTitle = in.readInt();
        this.adviceDesc = in.readInt();
    }
}
