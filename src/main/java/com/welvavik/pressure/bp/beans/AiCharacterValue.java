/*
 * Holds a pair of strings, Content and Character, so Android can pass them between components in a
 * Parcel. writeToParcel writes Content first and Character second, and both the Parcel constructor
 * and readFromParcel read them back in that same order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class AiCharacterValue implements Parcelable {

    private String Content;
    private String Character;

    public AiCharacterValue() {
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getCharacter() {
        return Character;
    }

    public String getContent() {
        return Content;
    }

    /**
     * Refills an existing object from a parcel instead of creating a new one; it must read in the
     * order writeToParcel writes, or the two strings come back swapped.
     */
    public void readFromParcel(Parcel source) {
        this.Content = source.readString();
        this.Character = source.readString();
    }

    public void setCharacter(String Character) {
        this.Character = Character;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Content);
        dest.writeString(this.Character);
    }

    protected AiCharacterValue(Parcel in) {
        this.Content = in.readString();
        this.Character = in.readString();
    }

    /**
     * Android calls this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<AiCharacterValue> CREATOR = new Creator<AiCharacterValue>() {
        @Override
        public AiCharacterValue createFromParcel(Parcel source) {
            return new AiCharacterValue(source);
        }

        @Override
        public AiCharacterValue[] newArray(int size) {
            return new AiCharacterValue[size];
        }
    };
}
