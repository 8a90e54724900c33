/*
 * Stores one alarm as a Room row in ALARM_TABLE and as a Parcelable, keyed by its creation time in
 * milliseconds. The typed constructor stamps recordTime and sets repeatDays to a decoded default,
 * while Room uses the no-argument constructor. Parcel reads and writes the seven fields in one
 * fixed order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.StringDecoder;

@Entity(tableName = "ALARM_TABLE")
public class AlarmModel implements Parcelable {
    public static final String ALARM_TABLE = StringDecoder.decode("", "");
    /**
     * Creation time in milliseconds is the primary key, so two alarms built in the same
     * millisecond share a key.
     */
    @PrimaryKey
    private long recordTime;
    private long alarmTime;
    private long startMinute;
    private String repeatDays;
    private boolean isOpen;
    private int alarmType;
    private String alarmTags;

    /**
     * Seven decoded strings built once when the class loads.
     */
    public static final String[] WEEK = {
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")};

    public String getAlarmTags() {
        return alarmTags;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    /**
     * Formats alarmTime through DateUtils with a decoded pattern string.
     */
    public String getAlarmTimeStr() {
        return DateUtils.formatTime(alarmTime, StringDecoder.decode("", ""));
    }

    public int getAlarmType() {
        return alarmType;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public String getRepeatDays() {
        return repeatDays;
    }

    public long getStartMinute() {
        return startMinute;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setAlarmTags(String alarmTags) {
        this.alarmTags = alarmTags;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public void setRepeatDays(String repeatDays) {
        this.repeatDays = repeatDays;
    }

    public void setStartMinute(long startMinute) {
        this.startMinute = startMinute;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source) {
        this.recordTime = source.readLong();
        this.alarmTime = source.readLong();
        this.startMinute = source.readLong();
        this.repeatDays = source.readString();
        // isOpen travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        this.isOpen = source.readByte() != 0;
        this.alarmType = source.readInt();
        this.alarmTags = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordTime);
        dest.writeLong(this.alarmTime);
        dest.writeLong(this.startMinute);
        dest.writeString(this.repeatDays);
        dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
        dest.writeInt(this.alarmType);
        dest.writeString(this.alarmTags);
    }

    public AlarmModel() {
    }

    @Ignore
    public AlarmModel(@MainFunctionID int alarmType) {
        this.alarmType = alarmType;
        this.recordTime = System.currentTimeMillis();
        repeatDays = StringDecoder.decode("", "");
    }

    /**
     * Must read in the order writeToParcel writes: three longs, repeatDays, the open byte,
     * alarmType, alarmTags.
     */
    protected AlarmModel(Parcel in) {
        this.recordTime = in.readLong();
        this.alarmTime = in.readLong();
        this.startMinute = in.readLong();
        this.repeatDays = in.readString();
        this.isOpen = in.readByte() != 0;
        this.alarmType = in.readInt();
        this.alarmTags = in.readString();
    }

    public static final Creator<AlarmModel> CREATOR = new Creator<AlarmModel>() {
        @Override
        public AlarmModel createFromParcel(Parcel source) {
            return new AlarmModel(source);
        }

        @Override
        public AlarmModel[] newArray(int size) {
            return new AlarmModel[size];
        }
    };
}
