/*
 * Describes one daily challenge, stored as a Room row in daily_challenge and passed between
 * components as a Parcelable. It holds a type code, name, description, two running flags and a
 * list of completion timestamps. getCategoryItem builds catalogue entries, and a row whose type is
 * CHALLENGE_TYPE_HEADER acts as a header marker that isHeader detects. Progress grows through
 * addFinishDay, which admits at most seven strictly later days, and getRangeIndex finds the
 * longest run of consecutive days in that list. The dates list can be null until getDates,
 * addFinishDay, clearDates or parcel reading creates it.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.Pair;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.DateUtils;

import java.util.ArrayList;

/**
 * 每日挑战表
 */
@Entity(tableName = "daily_challenge")
public class ChallengeModel implements Parcelable {
    public static final String TABLE_NAME = StringDecoder.decode("", "");
    /**
     * A type code outside the 1 to 13 range of real challenges, used only to mark header entries.
     */
    public static final int CHALLENGE_TYPE_HEADER = -100;
    @PrimaryKey
    private long challengeId; // id
    private int challengeType;
    private boolean isInstance;
    private boolean isGoing;
    private String challengeName; // 名
    private String challengeDesc; //描述
    private long startTime; // 开始日期
    private long endTime; // 结束日期
    private ArrayList<Long> dates; // 完成日期
    /**
     * Lists all thirteen challenge types in code order 1 to 13. Although it is declared above the
     * constants, it gets their real values, because constants set from literals are compile-time
     * constants and are inlined.
     */
    public static final int[] typeArr = {
            ChallengeModel.CHALLENGE_TYPE_SLEEP, ChallengeModel.CHALLENGE_TYPE_WATER, ChallengeModel.CHALLENGE_TYPE_WALK, ChallengeModel.CHALLENGE_TYPE_FRUIT, ChallengeModel.CHALLENGE_TYPE_EXERCISE,
            ChallengeModel.CHALLENGE_TYPE_NO_SMOKING, ChallengeModel.CHALLENGE_TYPE_NO_ALCOHOL, ChallengeModel.CHALLENGE_TYPE_NO_SUGAR, ChallengeModel.CHALLENGE_TYPE_NO_CAFFE,
            ChallengeModel.CHALLENGE_TYPE_PRACTICE_MIND, ChallengeModel.CHALLENGE_TYPE_LAUGH, ChallengeModel.CHALLENGE_TYPE_NO_FRIED, ChallengeModel.CHALLENGE_TYPE_VITAMIN,
    };
    public static final int CHALLENGE_TYPE_SLEEP = 1;
    public static final int CHALLENGE_TYPE_WATER = 2;
    public static final int CHALLENGE_TYPE_WALK = 3;
    public static final int CHALLENGE_TYPE_FRUIT = 4;
    public static final int CHALLENGE_TYPE_EXERCISE = 5;
    public static final int CHALLENGE_TYPE_NO_SMOKING = 6;
    public static final int CHALLENGE_TYPE_NO_ALCOHOL = 7;
    public static final int CHALLENGE_TYPE_NO_SUGAR = 8;
    public static final int CHALLENGE_TYPE_NO_CAFFE = 9;
    public static final int CHALLENGE_TYPE_PRACTICE_MIND = 10;
    public static final int CHALLENGE_TYPE_LAUGH = 11;
    public static final int CHALLENGE_TYPE_NO_FRIED = 12;//不吃油炸
    public static final int CHALLENGE_TYPE_VITAMIN = 13;// 维生素


    /**
     * Builds a template entry with both flags false, startTime and endTime at 0 and no dates, so
     * the first addFinishDay call will set startTime.
     */
    @Ignore
    public static ChallengeModel getCategoryItem(long challengeId, int challengeType, String challengeName, String desc) {
        ChallengeModel categoryItem = new ChallengeModel();
        categoryItem.challengeId = challengeId;
        categoryItem.challengeType = challengeType;
        categoryItem.challengeName = challengeName;
        categoryItem.challengeDesc = desc;
        categoryItem.isGoing = false;
        categoryItem.isInstance = false;
        return categoryItem;
    }

    public ChallengeModel() {
    }

    /**
     * Records a completion day and reports whether it was stored. The first call sets startTime if
     * it is still 0, even when the day is then rejected. An empty list accepts any value. After
     * that a day is added only while fewer than seven are stored, it is larger than the last
     * entry, and DateUtils.formatDateTime gives a different text for it. So a second tick on the
     * same day, an earlier day, or an eighth day all return false.
     */
    @Ignore
    public boolean addFinishDay(long dateTime) {
        if (startTime == 0) {
            startTime = dateTime;
        }
        if (dates == null) {
            dates = new ArrayList<>();
        }
        if (dates.size() == 0) {
            dates.add(dateTime);
            return true;
        } else if (dates.size() < 7) {
            long last = dates.get(dates.size() - 1);
            if (dateTime > last && !DateUtils.formatDateTime(last).equalsIgnoreCase(DateUtils.formatDateTime(dateTime))) {
                dates.add(dateTime);
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the list with a new empty one rather than clearing the old one, so a list obtained
     * earlier from getDates keeps its entries.
     */
    @Ignore
    public void clearDates() {
        this.dates = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getChallengeDesc() {
        return challengeDesc;
    }

    public long getChallengeId() {
        return challengeId;
    }

    public String getChallengeName() {
        return challengeName;
    }

    public int getChallengeType() {
        return challengeType;
    }

    /**
     * Creates the list on first use and returns the field itself, so changes the caller makes to
     * it change this model.
     */
    public ArrayList<Long> getDates() {
        if (dates == null) {
            dates = new ArrayList<>();
        }
        return dates;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Scans neighbouring pairs and counts how many in a row are exactly one day apart according to
     * DateUtils.daysBetween. The first longest run wins, because a later run must be strictly
     * longer to replace it. Example: entries on days 1, 2, 3, 5, 6 give a run over indexes 0..2 of
     * length 2 and one over 3..4 of length 1, so the result is (0, 2). With null, zero or one
     * date, or no adjacent pair, both indexes stay 0.
     */
    @Ignore
    public Pair<Integer, Integer> getRangeIndex() {
        int startIndex = 0;
        int endIndex = 0;
        if (dates != null) {
            int currentStartIndex = 0;
            int maxCount = 0;
            int currentCount = 0;
            for (int i = 0; i < dates.size() - 1; i++) {
                long day0 = dates.get(i);
                long day1 = dates.get(i + 1);
                long diffDay = DateUtils.daysBetween(day0, day1);
                if (diffDay == 1) {
                    currentCount++;
                    if (currentCount > maxCount) {
                        maxCount = currentCount;
                        startIndex = currentStartIndex;
                        endIndex = i + 1;
                    }
                } else {
                    // A gap restarts the count at the later entry of the pair, which becomes the
                    // start of a possible new run.
                    currentStartIndex = i + 1;
                    currentCount = 0;
                }
            }
        }
        return new Pair<Integer, Integer>(startIndex, endIndex);
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isGoing() {
        return isGoing;
    }

    @Ignore
    public boolean isHeader() {
        return challengeType == CHALLENGE_TYPE_HEADER;
    }

    public boolean isInstance() {
        return isInstance;
    }

    public void readFromParcel(Parcel in) {
        challengeId = in.readLong();
        challengeType = in.readInt();
        isInstance = in.readByte() != 0;
        isGoing = in.readByte() != 0;
        challengeName = in.readString();
        challengeDesc = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        // Reads into a fresh list so entries from the object's earlier state are not kept.
        dates = new ArrayList<>();
        in.readList(dates, Long.class.getClassLoader());
    }

    public void setChallengeDesc(String challengeDesc) {
        this.challengeDesc = challengeDesc;
    }

    public void setChallengeId(long challengeId) {
        this.challengeId = challengeId;
    }

    public void setChallengeName(String challengeName) {
        this.challengeName = challengeName;
    }

    public void setChallengeType(int challengeType) {
        this.challengeType = challengeType;
    }

    public void setDates(ArrayList<Long> dates) {
        this.dates = dates;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGoing(boolean going) {
        isGoing = going;
    }

    public void setInstance(boolean instance) {
        isInstance = instance;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(challengeId);
        dest.writeInt(challengeType);
        dest.writeByte((byte) (isInstance ? 1 : 0));
        dest.writeByte((byte) (isGoing ? 1 : 0));
        dest.writeString(challengeName);
        dest.writeString(challengeDesc);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        // The dates list is written last, after the two longs, and both readers read it last using
        // the Long class loader.
        dest.writeList(dates);
    }

    public static final Parcelable.Creator<ChallengeModel> CREATOR = new Creator<ChallengeModel>() {
        @Override public ChallengeModel createFromParcel(Parcel in) {
            return new ChallengeModel(in);
        }

        @Override public ChallengeModel[] newArray(int size) {
            return new ChallengeModel[size];
        }
    };

    protected ChallengeModel(Parcel in) {
        challengeId = in.readLong();
        challengeType = in.readInt();
        isInstance = in.readByte() != 0;
        isGoing = in.readByte() != 0;
        challengeName = in.readString();
        challengeDesc = in.readString();
        startTime = in.readLong();
        endTime = in.readLong();
        dates = new ArrayList<>();
        in.readList(dates, Long.class.getClassLoader());
    }
}
