/*
 * Models one questionnaire item: its id, type, prompt text and list of scored answers. Gson fills
 * it from JSON by field name, and it travels between components as a Parcelable. Each answer is a
 * nested TestAnswerModel with its own id, text and score. The question parcels its answers as a
 * list after its three scalar fields. Reads and writes must keep the order id, type, content,
 * answers in the outer class and id, content, score in the nested class.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HealthTestContentModel implements Parcelable {

    @SerializedName("questionId")
    private int questionId;
    @SerializedName("questionType")
    private int questionType;
    @SerializedName("questionContent")
    private String questionContent;
    /**
     * Gson leaves this list null when the JSON has no answerList key.
     */
    @SerializedName("answerList")
    private ArrayList<TestAnswerModel> answerList;

    public ArrayList<TestAnswerModel> getAnswerList() {
        return answerList;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setAnswerList(ArrayList<TestAnswerModel> answerList) {
        this.answerList = answerList;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel source) {
        this.questionId = source.readInt();
        this.questionType = source.readInt();
        this.questionContent = source.readString();
        // A new list is created only when none exists. An existing list is reused, and readList
        // adds the parcelled answers to it.
        if (this.answerList == null) {
            this.answerList = new ArrayList<TestAnswerModel>();
        }
        source.readList(this.answerList, TestAnswerModel.class.getClassLoader());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.questionId);
        dest.writeInt(this.questionType);
        dest.writeString(this.questionContent);
        // writeList stores each element by its type. Because TestAnswerModel is Parcelable, each
        // answer goes out with its class name and its own writeToParcel output.
        dest.writeList(this.answerList);
    }

    protected HealthTestContentModel(Parcel in) {
        this.questionId = in.readInt();
        this.questionType = in.readInt();
        this.questionContent = in.readString();
        // This constructor always starts from a fresh list, so the result holds exactly the
        // parcelled answers. The class loader lets readList find TestAnswerModel's CREATOR.
        this.answerList = new ArrayList<TestAnswerModel>();
        in.readList(this.answerList, TestAnswerModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<HealthTestContentModel> CREATOR = new Parcelable.Creator<HealthTestContentModel>() {
        @Override
        public HealthTestContentModel createFromParcel(Parcel source) {
            return new HealthTestContentModel(source);
        }

        @Override
        public HealthTestContentModel[] newArray(int size) {
            return new HealthTestContentModel[size];
        }
    };

    /**
     * One answer option with its id, text and score, parcelled in that order by every Parcel path
     * below.
     */
    public static class TestAnswerModel implements Parcelable {

        @SerializedName("answerId")
        private int answerId;
        @SerializedName("answerContent")
        private String answerContent;
        @SerializedName("score")
        private int score;

        /**
         * Public no-argument constructor that Gson can use to create an instance before it fills
         * the fields.
         */
        public TestAnswerModel() {
        }

        public String getAnswerContent() {
            return answerContent;
        }

        public int getAnswerId() {
            return answerId;
        }

        public int getScore() {
            return score;
        }

        public void setAnswerContent(String answerContent) {
            this.answerContent = answerContent;
        }

        public void setAnswerId(int answerId) {
            this.answerId = answerId;
        }

        public void setScore(int score) {
            this.score = score;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void readFromParcel(Parcel source) {
            this.answerId = source.readInt();
            this.answerContent = source.readString();
            this.score = source.readInt();
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.answerId);
            dest.writeString(this.answerContent);
            dest.writeInt(this.score);
        }

        protected TestAnswerModel(Parcel in) {
            this.answerId = in.readInt();
            this.answerContent = in.readString();
            this.score = in.readInt();
        }

        public static final Parcelable.Creator<TestAnswerModel> CREATOR = new Parcelable.Creator<TestAnswerModel>() {
            @Override
            public TestAnswerModel createFromParcel(Parcel source) {
                return new TestAnswerModel(source);
            }

            @Override
            public TestAnswerModel[] newArray(int size) {
                return new TestAnswerModel[size];
            }
        };
    }
}
