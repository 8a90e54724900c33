/*
 * Holds one health article's id, type and resource ids, and passes them between Android components
 * as a Parcelable. writeToParcel writes the six ints in field order, and CREATOR rebuilds the
 * object through the Parcel constructor, which reads them back in that same order, so the two must
 * change together.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ArrayRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * A health article: id, type (see InsightType), cover, title and the arrays of its section
 * questions and answers.
 */
public class InfoCateModel implements Parcelable {
    private int infoId;
    private @InsightType int infoType;
    private @DrawableRes int infoCover;
    private @StringRes int infoTitle;
    private @ArrayRes int subTitleArr;
    private @ArrayRes int subDescArr;

    public InfoCateModel(int infoId, @InsightType int infoType, @DrawableRes int infoCover, @StringRes int infoTitle,
                         @ArrayRes int subTitleArr, @ArrayRes int subDescArr) {
        this.infoId = infoId;
        this.infoType = infoType;
        this.infoCover = infoCover;
        this.infoTitle = infoTitle;
        this.subTitleArr = subTitleArr;
        this.subDescArr = subDescArr;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them; adding or reordering a field
     * in only one of the two shifts every later value.
     */
    protected InfoCateModel(Parcel in) {
        this.infoId = in.readInt();
        this.infoType = in.readInt();
        this.infoCover = in.readInt();
        this.infoTitle = in.readInt();
        this.subTitleArr = in.readInt();
        this.subDescArr = in.readInt();
    }

    public int getInfoId() {
        return infoId;
    }

    public @InsightType int getInfoType() {
        return infoType;
    }

    public @DrawableRes int getInfoCover() {
        return infoCover;
    }

    public @StringRes int getInfoTitle() {
        return infoTitle;
    }

    public @ArrayRes int getSubTitleArr() {
        return subTitleArr;
    }

    public @ArrayRes int getSubDescArr() {
        return subDescArr;
    }

    @Override
    public int describeContents() {
        // Only plain ints are written and no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.infoId);
        dest.writeInt(this.infoType);
        dest.writeInt(this.infoCover);
        dest.writeInt(this.infoTitle);
        dest.writeInt(this.subTitleArr);
        dest.writeInt(this.subDescArr);
    }

    /**
     * Android needs this static field with this name to rebuild the type; it delegates to the
     * protected constructor.
     */
    public static final Creator<InfoCateModel> CREATOR = new Creator<InfoCateModel>() {
        @Override
        public InfoCateModel createFromParcel(Parcel in) {
            return new InfoCateModel(in);
        }

        @Override
        public InfoCateModel[] newArray(int size) {
            return new InfoCateModel[size];
        }
    };
}
