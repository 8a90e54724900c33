package com.google.firebase.crashlytics;

/** Stand-in for Firebase Crashlytics (not served here): it reports nothing anywhere. */
public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
    }
}
