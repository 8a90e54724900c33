package com.google.android.ump;

/** Stand-in for the consent SDK's ConsentForm; the stand-in never shows one (see UserMessagingPlatform). */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
