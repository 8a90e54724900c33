package com.welvavik.pressure.bp.beans;

/**
 * Kind of content a scanned code holds.
 */
public enum QRCodeType {
    TYPE_PRODUCT
}
