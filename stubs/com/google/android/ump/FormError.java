package com.google.android.ump;

/** Stand-in for the consent SDK's FormError; the stand-in never fails, so nothing implements it. */
public interface FormError {
    int getErrorCode();

    String getMessage();
}
