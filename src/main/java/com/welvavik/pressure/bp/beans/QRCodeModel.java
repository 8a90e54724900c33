/*
 * Room entity for the QR_HISTORY table, keyed by the timestamps long, describing one scanned code:
 * raw text and bytes, history, vcard and favorite flags, format and type enums, a scan image path
 * and a map of parsed data per QRCodeType. getQRCodeData returns the map entry for the current
 * codeType. As a Parcelable it writes enums as ordinals with -1 for null and the map through Java
 * serialization. isSelect is @Ignore for Room and absent from the parcel, so it comes back false
 * after either round trip.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;

import java.util.HashMap;

@Entity(tableName = "QR_HISTORY")
public class QRCodeModel implements Parcelable {
    /**
     * Android rebuilds instances through this static field; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<QRCodeModel> CREATOR = new Creator<QRCodeModel>() {
        @Override
        public QRCodeModel createFromParcel(Parcel in) {
            return new QRCodeModel(in);
        }

        @Override
        public QRCodeModel[] newArray(int size) {
            return new QRCodeModel[size];
        }
    };
    @Ignore
    public static final transient String QR_TABLE = StringDecoder.decode("", "");
    @PrimaryKey
    private long timestamps;
    private String rawValue;
    private byte[] byteValue;
    private boolean history;//是否是扫描历史记录
    private boolean vcard;//是否是联系人,true为联系人
    private boolean favorite;//是否是收藏,true为收藏
    /**
     * Parceled with writeSerializable, so every stored value must be Serializable at run time or
     * writing the parcel fails with an exception; the Object value type does not enforce this.
     */
    private HashMap<QRCodeType, Object> formatDataMap;//原始条码格式解析
    private QRCodeFormat codeFormat;//二维码类型
    private QRCodeType codeType;//具体二维码类型
    private String scanPath;//扫描图片的路径
    @Ignore
    private boolean isSelect; //作为多选标记

    public QRCodeModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public byte[] getByteValue() {
        return byteValue;
    }

    public QRCodeFormat getCodeFormat() {
        return codeFormat;
    }

    public QRCodeType getCodeType() {
        return codeType;
    }

    public HashMap<QRCodeType, Object> getFormatDataMap() {
        return formatDataMap;
    }

    /**
     * Looks up the entry for codeType; returns null when the map is unset or holds nothing for
     * that type.
     */
    public Object getQRCodeData() {
        return formatDataMap != null ? formatDataMap.get(codeType) : null;
    }

    public String getRawValue() {
        return rawValue;
    }

    public String getScanPath() {
        return scanPath;
    }

    public long getTimestamps() {
        return timestamps;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isHistory() {
        return history;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isVcard() {
        return vcard;
    }

    /**
     * Reads in the write order, which puts rawValue before timestamps unlike the field
     * declarations; it is the parcel order, not declaration order, that must match.
     */
    public void readFromParcel(Parcel source) {
        this.rawValue = source.readString();
        this.timestamps = source.readLong();
        this.byteValue = source.createByteArray();
        this.history = source.readByte() != 0;
        this.vcard = source.readByte() != 0;
        this.favorite = source.readByte() != 0;
        int tmpCodeFormat = source.readInt();
        // An ordinal maps back through values(), so 2 becomes the third constant; reordering
        // QRCodeFormat or QRCodeType constants changes that mapping, and an out-of-range value
        // throws ArrayIndexOutOfBoundsException.
        this.codeFormat = tmpCodeFormat == -1 ? null : QRCodeFormat.values()[tmpCodeFormat];
        int tmpCodeType = source.readInt();
        this.codeType = tmpCodeType == -1 ? null : QRCodeType.values()[tmpCodeType];
        this.scanPath = source.readString();
        // The cast checks only that the object is a HashMap; key and value types are not verified,
        // so a mismatch surfaces later when entries are used.
        this.formatDataMap = (HashMap<QRCodeType, Object>) source.readSerializable();
    }

    public void setByteValue(byte[] byteValue) {
        this.byteValue = byteValue;
    }

    public void setCodeFormat(QRCodeFormat codeFormat) {
        this.codeFormat = codeFormat;
    }

    public void setCodeType(QRCodeType codeType) {
        this.codeType = codeType;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setFormatDataMap(HashMap<QRCodeType, Object> formatDataMap) {
        this.formatDataMap = formatDataMap;
    }

    public void setHistory(boolean history) {
        this.history = history;
    }

    public void setRawValue(String rawValue) {
        this.rawValue = rawValue;
    }

    public void setScanPath(String scanPath) {
        this.scanPath = scanPath;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTimestamps(long timestamps) {
        this.timestamps = timestamps;
    }

    public void setVcard(boolean vcard) {
        this.vcard = vcard;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.rawValue);
        dest.writeLong(this.timestamps);
        // writeByteArray with null writes a marker that createByteArray turns back into null.
        dest.writeByteArray(this.byteValue);
        dest.writeByte(this.history ? (byte) 1 : (byte) 0);
        dest.writeByte(this.vcard ? (byte) 1 : (byte) 0);
        dest.writeByte(this.favorite ? (byte) 1 : (byte) 0);
        // -1 stands for a null enum, since valid ordinals start at 0.
        dest.writeInt(this.codeFormat == null ? -1 : this.codeFormat.ordinal());
        dest.writeInt(this.codeType == null ? -1 : this.codeType.ordinal());
        dest.writeString(this.scanPath);
        dest.writeSerializable(this.formatDataMap);
    }

    protected QRCodeModel(Parcel in) {
        this.rawValue = in.readString();
        this.timestamps = in.readLong();
        this.byteValue = in.createByteArray();
        this.history = in.readByte() != 0;
        this.vcard = in.readByte() != 0;
        this.favorite = in.readByte() != 0;
        int tmpCodeFormat = in.readInt();
        this.codeFormat = tmpCodeFormat == -1 ? null : QRCodeFormat.values()[tmpCodeFormat];
        int tmpCodeType = in.readInt();
        this.codeType = tmpCodeType == -1 ? null : QRCodeType.values()[tmpCodeType];
        this.scanPath = in.readString();
        this.formatDataMap = (HashMap<QRCodeType, Object>) in.readSerializable();
    }
}
