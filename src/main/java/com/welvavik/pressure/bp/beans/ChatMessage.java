/*
 * Stores one chat line as a Room row in tb_chat and passes it between Android components as a
 * Parcelable. It holds the text, a direction type, a timestamp, an optional
 * AiDoctorResponse.AiDoctor and a greeting flag. Room generates the message id on insert, and
 * chatId is set only through its setter. writeToParcel and the two readers share one field order,
 * with the doctor nested as its own Parcelable.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;

/**
 * 聊天消息记录表
 */
@Entity(tableName = "tb_chat")
public class ChatMessage implements Parcelable {
    public static final String TABLE_NAME = StringDecoder.decode("", "");

    /**
     * Values for the type field: 0 for a received message, 1 for a sent one. The constructor does
     * not check that the value is one of these.
     */
    @Ignore
    public static final int TYPE_RECEIVED = 0; //收到消息
    @Ignore
    public static final int TYPE_SEND = 1;// 发送的消息

    private String chatId; // 聊天对象ID
    /**
     * With autoGenerate, a value of 0 lets Room assign the next id on insert; the constructor
     * leaves it at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long msgId; // id
    private String message; // 聊天记录
    private int type; // 类型
    private long time;// 时间

    private AiDoctorResponse.AiDoctor aiDoctor;
    private boolean isSayHi; //首次进入的打招呼状态

    /**
     * Leaves chatId null and msgId 0; the caller sets chatId afterwards if the row belongs to a
     * conversation.
     */
    public ChatMessage(String message, int messageType, long timeMillis, AiDoctorResponse.AiDoctor doctor, boolean sayHi) {
        this.message = message;
        type = messageType;
        time = timeMillis;
        aiDoctor = doctor;
        isSayHi = sayHi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public AiDoctorResponse.AiDoctor getAiDoctor() {
        return aiDoctor;
    }

    public String getChatId() {
        return chatId;
    }

    public String getMessage() {
        return message;
    }

    public long getMsgId() {
        return msgId;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public boolean isSayHi() {
        return isSayHi;
    }

    public void readFromParcel(Parcel in) {
        chatId = in.readString();
        msgId = in.readLong();
        message = in.readString();
        type = in.readInt();
        time = in.readLong();
        // Uses the AiDoctor class loader so the nested Parcelable can be rebuilt; a null doctor
        // written by writeParcelable reads back as null.
        aiDoctor = in.readParcelable(AiDoctorResponse.AiDoctor.class.getClassLoader());
        isSayHi = in.readByte() != 0;
    }

    public void setAiDoctor(AiDoctorResponse.AiDoctor aiDoctor) {
        this.aiDoctor = aiDoctor;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public void setSayHi(boolean sayHi) {
        isSayHi = sayHi;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chatId);
        dest.writeLong(msgId);
        dest.writeString(message);
        dest.writeInt(type);
        dest.writeLong(time);
        // The nested doctor is written with the same flags this method received.
        dest.writeParcelable(aiDoctor, flags);
        dest.writeByte((byte) (isSayHi ? 1 : 0));
    }

    public static final Parcelable.Creator<ChatMessage> CREATOR = new Creator<ChatMessage>() {
        @Override
        public ChatMessage createFromParcel(Parcel in) {
            return new ChatMessage(in);
        }

        @Override
        public ChatMessage[] newArray(int size) {
            return new ChatMessage[size];
        }
    };

    protected ChatMessage(Parcel in) {
        chatId = in.readString();
        msgId = in.readLong();
        message = in.readString();
        type = in.readInt();
        time = in.readLong();
        aiDoctor = in.readParcelable(AiDoctorResponse.AiDoctor.class.getClassLoader());
        isSayHi = in.readByte() != 0;
    }
}
