/*
 * Describes one selectable habit shown on the daily tracking page. Room stores it in the
 * TodayHabitItemModel table, and it travels between components as a Parcelable. The name,
 * description and icon are kept as Android resource ids rather than text or images, so a row only
 * turns into visible content through the app's resources. The sortIndex field gives the order, and
 * isSelected and isEnabled are two independent flags. Parcel writes and reads follow one fixed
 * order: id, timestamp, the three resource ids, sortIndex, then the two flags.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;

/**
 *
 * 展示在日常追踪页面的可选习惯项
 */
@Entity(tableName = "TodayHabitItemModel")
public class EditHabitItemModel  implements Parcelable {

    /**
     * StringDecoder builds this value when the class loads. Because it is static, Room and the
     * Parcel code do not treat it as a column or a parcelled field.
     */
    public static final transient String TABLE_NAME = StringDecoder.decode("", "");

    @TodayTrackerID             @PrimaryKey  private int     id;
    @StringRes                  private int     habitNameId;
    @StringRes                  private int     habitDescId;
    @DrawableRes                private int     iconId;
    private int     sortIndex;
    private boolean isSelected;
    private boolean isEnabled;
    private long timestamp;

    public int getHabitDescId() {
        return habitDescId;
    }

    public int getHabitNameId() {
        return habitNameId;
    }

    public int getIconId() {
        return iconId;
    }

    public int getId() {
        return id;
    }

    public boolean getIsEnabled() {
        return isEnabled;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setHabitDescId(@StringRes int habitDescId) {
        this.habitDescId = habitDescId;
    }

    public void setHabitNameId(@StringRes int habitNameId) {
        this.habitNameId = habitNameId;
    }

    public void setIconId(@DrawableRes int iconId) {
        this.iconId = iconId;
    }

    public void setId(@TodayTrackerID int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Ignore
    public EditHabitItemModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.habitNameId);
        dest.writeInt(this.habitDescId);
        dest.writeInt(this.iconId);
        dest.writeInt(this.sortIndex);
        // Each boolean travels as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.isSelected ? 1 : 0));
        dest.writeByte((byte) (this.isEnabled ? 1 : 0));

    }

    /**
     * The parameter order differs from the order the fields are declared in, with timestamp coming
     * second here.
     */
    public EditHabitItemModel(@TodayTrackerID int id, long timestamp, @StringRes int habitNameId,
                              @StringRes int habitDescId, @DrawableRes int iconId,
                              int sortIndex, boolean isSelected, boolean isEnabled) {
        this.id = id;
        this.timestamp = timestamp;

        this.habitNameId = habitNameId;
        this.habitDescId = habitDescId;

        this.iconId = iconId;
        this.sortIndex = sortIndex;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
    }

    protected EditHabitItemModel(Parcel in) {
        this.id = in.readInt();
        this.timestamp = in.readLong();
        this.habitNameId = in.readInt();
        this.habitDescId = in.readInt();
        this.iconId = in.readInt();
        this.sortIndex = in.readInt();
        // Only a byte equal to 1 reads back as true, which matches the 1 or 0 written by
        // writeToParcel.
        this.isSelected = in.readByte() == 1;
        this.isEnabled = in.readByte() == 1;
    }

    public static final Creator<EditHabitItemModel> CREATOR = new Creator<EditHabitItemModel>() {
        @Override
        public EditHabitItemModel createFromParcel(Parcel in) {
            return new EditHabitItemModel(in);
        }

        @Override
        public EditHabitItemModel[] newArray(int size) {
            return new EditHabitItemModel[size];
        }
    };
}
