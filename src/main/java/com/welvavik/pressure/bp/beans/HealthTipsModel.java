/*
 * Describes one health-tips topic entirely by resource ids: a title string, three cover images,
 * and array resources for the per-section titles and descriptions. It also holds an int array of
 * section cover ids. Because it carries only ids, it must be resolved against the app's resources
 * before anything can be shown. Parcel writes and both read paths follow the order type, title,
 * three covers, section cover array, section title array, section description array.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ArrayRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class HealthTipsModel implements Parcelable {


    /**
     * The fields are package-private, so classes in this package can set them without going
     * through the setters.
     */
    @StringRes  int tipsTitle;
    @DrawableRes int cardCover;
    @DrawableRes int bannerCover;
    @DrawableRes int coverBg;
    @HealthTipsType int tipsType;

    int[] subCoverArr;
    @ArrayRes int subTitleArr;
    @ArrayRes int subDescArr;

    /**
     * Stores the arguments as given, with tipsType first. The caller's subCoverArr array is kept
     * rather than copied, so later changes to it show through this object.
     */
    public HealthTipsModel(int tipsType, int tipsTitle, int cardCover, int bannerCover,
                           int coverBg, int[] subCoverArr, int subTitleArr, int subDescArr) {
        this.tipsType = tipsType;
        this.tipsTitle = tipsTitle;
        this.cardCover = cardCover;
        this.bannerCover = bannerCover;
        this.coverBg = coverBg;
        this.subCoverArr = subCoverArr;
        this.subTitleArr = subTitleArr;
        this.subDescArr = subDescArr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getBannerCover() {
        return bannerCover;
    }

    public int getCardCover() {
        return cardCover;
    }

    public int getCoverBg() {
        return coverBg;
    }

    public int[] getSubCoverArr() {
        return subCoverArr;
    }

    public int getSubDescArr() {
        return subDescArr;
    }

    public int getSubTitleArr() {
        return subTitleArr;
    }

    public int getTipsTitle() {
        return tipsTitle;
    }

    public int getTipsType() {
        return tipsType;
    }

    /**
     * Overwrites this instance in place, using the same field order as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.tipsType = source.readInt();
        this.tipsTitle = source.readInt();
        this.cardCover = source.readInt();
        this.bannerCover = source.readInt();
        this.coverBg = source.readInt();
        // createIntArray reads the length-prefixed array written by writeIntArray, and returns
        // null when a null array was written.
        this.subCoverArr = source.createIntArray();
        this.subTitleArr = source.readInt();
        this.subDescArr =  source.readInt();
    }



    public void setBannerCover(int bannerCover) {
        this.bannerCover = bannerCover;
    }

    public void setCardCover(int cardCover) {
        this.cardCover = cardCover;
    }

    public void setCoverBg(int coverBg) {
        this.coverBg = coverBg;
    }

    public void setSubCoverArr(int[] subCoverArr) {
        this.subCoverArr = subCoverArr;
    }

    public void setSubDescArr(int subDescArr) {
        this.subDescArr = subDescArr;
    }

    public void setSubTitleArr(int subTitleArr) {
        this.subTitleArr = subTitleArr;
    }

    public void setTipsTitle(int tipsTitle) {
        this.tipsTitle = tipsTitle;
    }

    public void setTipsType(int tipsType) {
        this.tipsType = tipsType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tipsType);
        dest.writeInt(this.tipsTitle);
        dest.writeInt(this.cardCover);
        dest.writeInt(this.bannerCover);
        dest.writeInt(this.coverBg);
        // Writes the length and then each element. A null array is written as a negative length
        // marker.
        dest.writeIntArray(this.subCoverArr);
        dest.writeInt(this.subTitleArr);
        dest.writeInt(this.subDescArr);
    }

    protected HealthTipsModel(Parcel in) {
        this.tipsType = in.readInt();
        this.tipsTitle = in.readInt();
        this.cardCover = in.readInt();
        this.bannerCover = in.readInt();
        this.coverBg = in.readInt();
        this.subCoverArr = in.createIntArray();
        this.subTitleArr = in.readInt();
        this.subDescArr = in.readInt();
    }

    public static final Creator<HealthTipsModel> CREATOR = new Creator<HealthTipsModel>() {
        @Override
        public HealthTipsModel createFromParcel(Parcel source) {
            return new HealthTipsModel(source);
        }

        @Override
        public HealthTipsModel[] newArray(int size) {
            return new HealthTipsModel[size];
        }
    };
}
