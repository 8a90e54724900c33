/*
 * Converts between ML Kit scanner format codes, the app's QRCodeFormat enum and ZXing's
 * BarcodeFormat, and renders text into a 960×960 barcode Bitmap. createQrBitmap and
 * createBarcodeBitmap pass a QRCodeFormat through toBarcodeFormat. ZXing's MultiFormatWriter then
 * builds a BitMatrix, which is copied row by row into an opaque black-and-white bitmap.
 * getTypeLabel and getTypeTitle pick a decoded string by integer type. No state is kept between
 * calls; the fields hold only fixed dimensions and colours.
 */
package com.welvavik.pressure.bp.common.utils;

import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.QRCodeFormat;
import com.welvavik.pressure.bp.beans.QRCodeType;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class BarcodeUtils {
    /**
     * Output size in pixels. Both the encoder request and the pixel copy loop use these values, so
     * every generated bitmap is 960 by 960.
     */
    private static final int QR_HEIGHT = 960;
    private static final int QR_WIDTH = 960;

    // Maps scanner format flag values to QRCodeFormat
    public static QRCodeFormat toQRCodeFormat(int format){
        switch (format) {
            case Barcode.FORMAT_UNKNOWN:
            case 0:
                return QRCodeFormat.UNKNOWN;
            case Barcode.FORMAT_CODABAR:
                return QRCodeFormat.CODABAR;
            case Barcode.FORMAT_CODE_128:
                return QRCodeFormat.CODE_128;
            case Barcode.FORMAT_CODE_39:
                return QRCodeFormat.CODE_39;
            case Barcode.FORMAT_CODE_93:
                return QRCodeFormat.CODE_93;
            case Barcode.FORMAT_DATA_MATRIX:
                return QRCodeFormat.DATA_MATRIX;
            case Barcode.FORMAT_EAN_13:
                return QRCodeFormat.EAN_13;
            case Barcode.FORMAT_EAN_8:
                return QRCodeFormat.EAN_8;
            case Barcode.FORMAT_ITF:
                return QRCodeFormat.ITF;
            case Barcode.FORMAT_PDF417:
                return QRCodeFormat.PDF_417;
            case Barcode.FORMAT_QR_CODE:
                return QRCodeFormat.QR_CODE;
            case Barcode.FORMAT_UPC_A:
                return QRCodeFormat.UPC_A;
            case Barcode.FORMAT_UPC_E:
                return QRCodeFormat.UPC_E;
            case Barcode.FORMAT_AZTEC:
                return QRCodeFormat.AZTEC;
        }
        return QRCodeFormat.UNKNOWN;
    }

    /**
     * UNKNOWN and any unmatched value both map to QR_CODE, so the writer never receives an unknown
     * format. MAXICODE has no counterpart in toQRCodeFormat, so a round trip through both methods
     * never produces it. A null argument throws NullPointerException from the enum switch.
     */
    public static BarcodeFormat toBarcodeFormat(QRCodeFormat format){
        switch (format) {
            case UNKNOWN:
                return BarcodeFormat.QR_CODE;
            case CODABAR:
                return BarcodeFormat.CODABAR;
            case CODE_128:
                return BarcodeFormat.CODE_128;
            case CODE_39:
                return BarcodeFormat.CODE_39;
            case CODE_93:
                return BarcodeFormat.CODE_93;
            case DATA_MATRIX:
                return BarcodeFormat.DATA_MATRIX;
            case EAN_13:
                return BarcodeFormat.EAN_13;
            case EAN_8:
                return BarcodeFormat.EAN_8;
            case ITF:
                return BarcodeFormat.ITF;
            case PDF_417:
                return BarcodeFormat.PDF_417;
            case QR_CODE:
                return BarcodeFormat.QR_CODE;
            case UPC_A:
                return BarcodeFormat.UPC_A;
            case UPC_E:
                return BarcodeFormat.UPC_E;
            case AZTEC:
                return BarcodeFormat.AZTEC;
            case MAXICODE:
                return BarcodeFormat.MAXICODE;
        }
        return BarcodeFormat.QR_CODE;
    }

    @DrawableRes
    public static int getTypeIcon(QRCodeType type) {

            return -1;

    }

    /**
     * Types 1 to 4 each have their own branch. Every other value, including 0 and negatives, gets
     * the last string.
     */
    public static String getTypeLabel(int type) {
        if (type == 2) {
            return StringDecoder.decode("", "");
        }
        if (type == 1) {
            return StringDecoder.decode("", "");
        }
        if (type == 4) {
            return StringDecoder.decode("", "");
        }
        if (type == 3) {
            return StringDecoder.decode("", "");
        }
        return StringDecoder.decode("", "");
    }

    /**
     * Only types 2 and 3 are special-cased; all other values share the final string.
     */
    public static String getTypeTitle(int type) {
        if (type == 3) {
            return StringDecoder.decode("", "");
        }
        if (type == 2) {
            return StringDecoder.decode("", "");
        }
        return StringDecoder.decode("", "");
    }

    /**
     * Shorthand that forces QR_CODE. It returns null on the same failures as createBarcodeBitmap.
     */
    public static Bitmap createQrBitmap(String content) {
        return createBarcodeBitmap(content, QRCodeFormat.QR_CODE);
    }

    /**
     * Returns null when ZXing rejects the content for the chosen format. A null barcodeFormat
     * instead throws NullPointerException inside toBarcodeFormat, which the catch below does not
     * cover.
     */
    public static Bitmap createBarcodeBitmap(String content, QRCodeFormat barcodeFormat) {
        try {
            BarcodeFormat format = toBarcodeFormat(barcodeFormat);
            Map<EncodeHintType,Object> encodehints = new HashMap<>();
            encodehints.put(EncodeHintType.CHARACTER_SET, StringDecoder.decode("", ""));
            // Only QR gets an error-correction hint; every other format receives just the
            // character-set hint.
            if (format == BarcodeFormat.QR_CODE) {
                encodehints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
            }
            // Throws WriterException or IllegalArgumentException when the content doesn't fit the
            // format, for example letters passed to EAN_13. Both land in the catch below.
            BitMatrix matrix = new MultiFormatWriter().encode(content, format, QR_WIDTH, QR_HEIGHT, encodehints);

            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
            // One row buffer and one BitArray are reused for all 960 rows. Only a single matrix
            // row is expanded at a time, never a full 960×960 int array.
            int[] rowPixels = new int[QR_WIDTH];
            BitArray bitArray = new BitArray(QR_WIDTH);
            for (int i = 0; i < QR_HEIGHT; i++) {
                // getRow fills and returns the passed BitArray when it is large enough, so
                // reassigning keeps reusing the same instance.
                bitArray = matrix.getRow(i, bitArray);
                for (int col = 0; col < QR_WIDTH; col++) {
                    // A set bit becomes opaque black and a clear bit opaque white. For example, a
                    // row starting with bits 1,0 writes black at column 0 and white at column 1.
                    rowPixels[col] = bitArray.get(col) ? BLACK_COLOR : WHITE_COLOR;
                }
                // Copies one row from offset 0 with stride QR_WIDTH into y = i, QR_WIDTH pixels
                // wide and 1 high.
                bitmap.setPixels(rowPixels, 0, QR_WIDTH, 0, i, QR_WIDTH, 1);
            }
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            // The failure is logged and turned into null, so callers must null-check before
            // showing the bitmap.
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Full-alpha ARGB values, so the code draws opaque on any background.
     */
    private static final int BLACK_COLOR = 0xFF000000;
    private static final int WHITE_COLOR = 0xFFFFFFFF;
}
