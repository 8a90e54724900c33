package com.google.mlkit.vision.barcode.common;

import android.graphics.Rect;

/**
 * Stand-in for ML Kit's Barcode: a code found by the ZXing-based BarcodeScanner stand-in, with ML
 * Kit's format flags and value types (product codes EAN/UPC are TYPE_PRODUCT, others TYPE_TEXT).
 */
public final class Barcode {
    public static final int FORMAT_UNKNOWN = -1;
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_CODE_39 = 2;
    public static final int FORMAT_CODE_93 = 4;
    public static final int FORMAT_CODABAR = 8;
    public static final int FORMAT_DATA_MATRIX = 16;
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_EAN_8 = 64;
    public static final int FORMAT_ITF = 128;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_UPC_A = 512;
    public static final int FORMAT_UPC_E = 1024;
    public static final int FORMAT_PDF417 = 2048;
    public static final int FORMAT_AZTEC = 4096;

    public static final int TYPE_PRODUCT = 5;
    public static final int TYPE_TEXT = 7;

    private final String rawValue;
    private final int format;
    private final Rect boundingBox;

    public Barcode(String rawValue, int format, Rect boundingBox) {
        this.rawValue = rawValue;
        this.format = format;
        this.boundingBox = boundingBox;
    }

    public String getRawValue() {
        return rawValue;
    }

    public int getFormat() {
        return format;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    /**
     * ML Kit also reads a code's content into other types, such as a URL or Wi-Fi network for a QR
     * code; this stub reports every code that is not a product code as text.
     */
    public int getValueType() {
        switch (format) {
            case FORMAT_EAN_13:
            case FORMAT_EAN_8:
            case FORMAT_UPC_A:
            case FORMAT_UPC_E:
                return TYPE_PRODUCT;
            default:
                return TYPE_TEXT;
        }
    }
}
