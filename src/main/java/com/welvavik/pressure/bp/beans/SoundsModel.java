/*
 * Describes one playable sound item and passes it between Android components as a Parcelable: its
 * artwork ids, color, text, audio URL and category. writeToParcel, readFromParcel and the Parcel
 * constructor share one field order, and CREATOR rebuilds instances through that constructor.
 * Equality and hashing look only at resId, so two items with the same resId count as the same
 * sound in sets, maps and list lookups, whatever their other fields hold.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import java.util.Objects;

public class SoundsModel implements Parcelable {
    /**
     * Values for type. The no-arg constructor leaves type at 0, which equals TYPE_MEDITATION.
     */
    public static final int TYPE_MEDITATION = 0;
    public static final int TYPE_NATURE = 1;

    private int resId;
    private @DrawableRes
    int iconId;
    private @DrawableRes
    int bgId;
    /**
     * Kept as text and written with writeString; nothing in this class parses or checks its
     * format.
     */
    private String color;
    private String title;
    private String desc;
    private String mp3Url;
    private int type;

    public SoundsModel() {
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getBgId() {
        return bgId;
    }

    public void setBgId(int bgId) {
        this.bgId = bgId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public void setMp3Url(String mp3Url) {
        this.mp3Url = mp3Url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is resId, iconId, bgId, color, title, desc, mp3Url, type, and both readers
        // must follow it exactly.
        dest.writeInt(this.resId);
        dest.writeInt(this.iconId);
        dest.writeInt(this.bgId);
        dest.writeString(this.color);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.mp3Url);
        dest.writeInt(this.type);
    }

    /**
     * Repeats the Parcel constructor's read sequence, so a field change has to be made in both.
     */
    public void readFromParcel(Parcel source) {
        this.resId = source.readInt();
        this.iconId = source.readInt();
        this.bgId = source.readInt();
        this.color = source.readString();
        this.title = source.readString();
        this.desc = source.readString();
        this.mp3Url = source.readString();
        this.type = source.readInt();
    }

    public SoundsModel(int resId, int iconId, int bgId, String color, String title, String desc, String mp3Url, int type) {
        this.resId = resId;
        this.iconId = iconId;
        this.bgId = bgId;
        this.color = color;
        this.title = title;
        this.desc = desc;
        this.mp3Url = mp3Url;
        this.type = type;
    }

    protected SoundsModel(Parcel in) {
        this.resId = in.readInt();
        this.iconId = in.readInt();
        this.bgId = in.readInt();
        this.color = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.mp3Url = in.readString();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<SoundsModel> CREATOR = new Parcelable.Creator<SoundsModel>() {
        @Override
        public SoundsModel createFromParcel(Parcel source) {
            return new SoundsModel(source);
        }

        @Override
        public SoundsModel[] newArray(int size) {
            return new SoundsModel[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal without further checks, and the instanceof test below also
        // rejects null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoundsModel)) {
            return false;
        }
        SoundsModel objToCompare = (SoundsModel) obj;
        // Only resId decides equality, which keeps equals consistent with hashCode.
        return this.resId == objToCompare.resId;
    }

    @Override
    public int hashCode() {
        // Hashes resId alone so that equal objects share a hash. Objects.hash boxes it into a
        // one-element array first.
        return Objects.hash(resId);
    }
}
