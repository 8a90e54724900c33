/*
 * Describes one health test as a Parcelable: its group, id, title, cover image, duration, question
 * count, intro and total score. All eight fields are ints. writeToParcel writes them in
 * declaration order, and readFromParcel and the Parcel constructor, which CREATOR calls, read them
 * back in the same order. The @HealthTestGroup, @HealthTestType and @DrawableRes annotations apply
 * to the full constructor's arguments, while the setters take a plain int.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;

public class TestModel implements Parcelable {
    /**
     * The annotation sits on the field and the constructor parameter only; setTestGroup and
     * setTestId accept any int without it.
     */
    private @HealthTestGroup
    int testGroup;
    private @HealthTestType
    int testId;
    /**
     * testTitle and testIntro are ints, not strings, so they cross the Parcel with writeInt like
     * every other field here.
     */
    private int testTitle;
    private int coverResId;
    private int duration;
    private int questionCount;
    private int testIntro;
    private int totalScore;

    public int getTestGroup() {
        return testGroup;
    }

    public void setTestGroup(int testGroup) {
        this.testGroup = testGroup;
    }

    public int getTestId() {
        return testId;
    }

    public void setTestId(int testId) {
        this.testId = testId;
    }

    public int getTestTitle() {
        return testTitle;
    }

    public void setTestTitle(int testTitle) {
        this.testTitle = testTitle;
    }

    public int getCoverResId() {
        return coverResId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public int getTestIntro() {
        return testIntro;
    }

    public void setTestIntro(int testIntro) {
        this.testIntro = testIntro;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * Stores every argument unchanged. Nothing ties questionCount, duration or totalScore to each
     * other or keeps them above zero.
     */
    public TestModel(@HealthTestGroup int testGroup, @HealthTestType int testId, int testTitle, @DrawableRes int coverResId, int duration, int questionCount, int testIntro, int totalScore) {
        this.testGroup = testGroup;
        this.testId = testId;
        this.testTitle = testTitle;
        this.coverResId = coverResId;
        this.duration = duration;
        this.questionCount = questionCount;
        this.testIntro = testIntro;
        this.totalScore = totalScore;
    }

    public TestModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Repeats the Parcel constructor's read sequence; edit both together.
     */
    public void readFromParcel(Parcel source) {
        this.testGroup = source.readInt();
        this.testId = source.readInt();
        this.testTitle = source.readInt();
        this.coverResId = source.readInt();
        this.duration = source.readInt();
        this.questionCount = source.readInt();
        this.testIntro = source.readInt();
        this.totalScore = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every write is writeInt, so an order mismatch with a reader still parses without error
        // but lands values in the wrong fields. For example, swapping duration and questionCount
        // here would silently swap them on the other side.
        dest.writeInt(this.testGroup);
        dest.writeInt(this.testId);
        dest.writeInt(this.testTitle);
        dest.writeInt(this.coverResId);
        dest.writeInt(this.duration);
        dest.writeInt(this.questionCount);
        dest.writeInt(this.testIntro);
        dest.writeInt(this.totalScore);
    }

    protected TestModel(Parcel in) {
        this.testGroup = in.readInt();
        this.testId = in.readInt();
        this.testTitle = in.readInt();
        this.coverResId = in.readInt();
        this.duration = in.readInt();
        this.questionCount = in.readInt();
        this.testIntro = in.readInt();
        this.totalScore = in.readInt();
    }

    public static final Creator<TestModel> CREATOR = new Creator<TestModel>() {
        @Override
        public TestModel createFromParcel(Parcel source) {
            return new TestModel(source);
        }

        @Override
        public TestModel[] newArray(int size) {
            return new TestModel[size];
        }
    };
}
