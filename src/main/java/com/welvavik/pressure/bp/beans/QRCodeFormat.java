package com.welvavik.pressure.bp.beans;

/**
 * Barcode symbology of a scanned code.
 */
public enum QRCodeFormat {
    UNKNOWN,
    QR_CODE,
    AZTEC,
    CODABAR,
    CODE_39,
    CODE_93,
    CODE_128,
    DATA_MATRIX,
    EAN_8,
    EAN_13,
    ITF,
    MAXICODE,
    PDF_417,
    UPC_A,
    UPC_E
}
