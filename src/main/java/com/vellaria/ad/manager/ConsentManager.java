/*
 * Tracks ad-consent state for the app by wrapping the Google User Messaging Platform in a
 * process-wide singleton and mirroring a completed consent flow in a private boolean preference.
 * requestConsentInfo is the main entry: it refreshes consent information, shows the consent form
 * when the platform requires one, saves the local flag after a clean dismissal and posts a
 * ConsentEvent on the EventBus so listeners can go on loading ads. Because the request is
 * asynchronous and stored consent is checked right after it, listeners may get the event more than
 * once. Separate helpers answer region, consent and privacy-options questions and reset or reopen
 * the forms.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringHelper;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.vellaria.ad.util.DeviceUtils;

import event.ConsentEvent;
import bus.EventBus;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class ConsentManager {

    private final String tag = StringHelper.decode("", "");
    private final String key = StringHelper.decode("", "");
    /**
     * Preference key of the boolean flag that saveConsent sets and isConsentSaved reads, in the
     * file opened by getPrefs.
     */
    private final String consentKey = StringHelper.decode("", "");

    /**
     * Country codes matched by isEuRegion; the table holds 28 entries.
     */
    private final String[] countryCodes = new String[]{
            StringHelper.decode("", ""), StringHelper.decode("", ""), StringHelper.decode("", ""), StringHelper.decode("", ""),
            StringHelper.decode("", ""), StringHelper.decode("", ""), StringHelper.decode("", ""), StringHelper.decode("", ""),
            StringHelper.decode("", ""), StringHelper.decode("", ""), StringHelper.decode("", ""), StringHelper.decode("", ""),
            StringHelper.decode("", ""), StringHelper.decode("", ""), StringHelper.decode("", ""), StringHelper.decode("", ""),
            StringHelper.decode("", ""), StringHelper.decode("", ""), StringHelper.decode("", ""), StringHelper.decode("", ""),
            StringHelper.decode("", ""), StringHelper.decode("", ""), StringHelper.decode("", ""), StringHelper.decode("", ""),
            StringHelper.decode("", ""), StringHelper.decode("", ""), StringHelper.decode("", ""), StringHelper.decode("", "")
    };

    private static volatile ConsentManager instance;
    private ConsentInformation consentInfo;
    private WeakReference<Activity> activityRef;
    /**
     * Static, so every caller shares one preferences handle for the process once it has been
     * opened.
     */
    private static SharedPreferences prefs;

    /**
     * Opens the private preferences file lazily through AdManager.appContext; an exception while
     * opening is printed and the current field value is returned.
     */
    private SharedPreferences getPrefs() {
        try {
            if (prefs == null) {
                prefs = AdManager.appContext.getSharedPreferences(StringHelper.decode("", ""), Context.MODE_PRIVATE);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return prefs;
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the lock makes sure only one is created.
     */
    public static ConsentManager getInstance() {
        if (instance == null) {
            synchronized (ConsentManager.class) {
                if (instance == null) {
                    instance = new ConsentManager();
                }
            }
        }
        return instance;
    }

    /**
     * Runs the callback only when it is non-null, so requestConsentUpdate may be given a null
     * Runnable.
     */
    private static void runSafely(Runnable runnable) {
        StringHelper.decode("", "");
        StringHelper.decode("", "");
        if (runnable != null) {
            runnable.run();
        }
    }

    private static void ignoreError(FormError error) {
    }

    private static void logError(FormError error) {
        if (error != null) {
            StringHelper.decode("", "");
            new StringBuilder().append(StringHelper.decode("", "")).append(error.getMessage());
        }
    }

    /**
     * Asks the platform to load and show the form only if its stored status requires one;
     * otherwise the listener fires at once with no error.
     */
    private void showConsentFormIfRequired(Activity activity) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                new ConsentForm.OnConsentFormDismissedListener() {
                    @Override
                    public void onConsentFormDismissed(@Nullable FormError formError) {
                        StringHelper.decode("", "");
                        StringHelper.decode("", "");

                        // A dismissal with an error leaves the local flag unset, but the
                        // ConsentEvent below is posted in both cases, so listeners never wait on
                        // the form's outcome.
                        if (formError != null) {
                            StringHelper.decode("", "");
                            String.format(StringHelper.decode("", ""), formError.getErrorCode(), formError.getMessage());
                        } else {
                            saveConsent();
                        }
                        EventBus.getInstance().post(ConsentEvent.create());
                    }
                });
    }

    /**
     * Reads a string from the default shared preferences, a different store from getPrefs. Returns
     * true if that string is non-empty; otherwise it falls back to the locally saved flag.
     */
    public boolean hasConsent(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String consentData = sp.getString(StringHelper.decode("", ""), null);

        StringHelper.decode("", "");
        new StringBuilder().append(StringHelper.decode("", "")).append(consentData);
        return !TextUtils.isEmpty(consentData) || isConsentSaved();
    }


    /**
     * Caches the platform's consent information on first use; requestConsentInfo and
     * requestConsentUpdate fill the same field.
     */
    public ConsentInformation getConsentInformation(Context context) {
        if (consentInfo == null) {
            consentInfo = UserMessagingPlatform.getConsentInformation(context);
        }
        return consentInfo;
    }

    public boolean isConsentSaved() {
        return getPrefs().getBoolean(consentKey, false);
    }

    /**
     * Logs the detected country code as an event parameter, then returns true on a
     * case-insensitive match against the table. A null or empty code returns false without
     * scanning.
     */
    public boolean isEuRegion(Context context) {
        String countryCode = DeviceUtils.getCountryCode(context);
        StringHelper.decode("", "");
        new StringBuilder().append(StringHelper.decode("", "")).append(countryCode);
        AdEventTracker.logEventParam(StringHelper.decode("", ""), StringHelper.decode("", ""), countryCode);
        if (!TextUtils.isEmpty(countryCode)) {
            for (int i = 0; i < countryCodes.length; i++) {
                String code = countryCodes[i];
                if (code.toLowerCase(Locale.ENGLISH).equalsIgnoreCase(countryCode.toLowerCase(Locale.ENGLISH))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reflects only what the platform learned during the last consent information update.
     */
    public boolean isPrivacyOptionsRequired(Context context) {
        return getConsentInformation(context).getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * apply() writes asynchronously, but the in-memory preferences see the new value at once.
     */
    public void saveConsent() {
        getPrefs().edit().putBoolean(consentKey, true).apply();
    }

    /**
     * An activity is stored only when none is held or the old one has been collected. The request
     * itself always uses the activity passed in.
     */
    public void requestConsentInfo(Activity activity) {
        if (activityRef == null || activityRef.get() == null) {
            activityRef = new WeakReference<>(activity);
        }
        // The reference can only be empty here when a null activity was passed while none was
        // held.
        if (activityRef.get() == null) {
            return;
        }
        StringHelper.decode("", "");
        StringHelper.decode("", "");

        new ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId(StringHelper.decode("", ""))
                .build();

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        if (consentInfo==null){
            consentInfo = UserMessagingPlatform.getConsentInformation(activity);
        }
        // Wall-clock start time used by both listeners to report how long the update took.
        long started = System.currentTimeMillis();
        consentInfo.requestConsentInfoUpdate(activity, params, new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
            @Override
            public void onConsentInfoUpdateSuccess() {
                // Integer division truncates to whole seconds. Up to 15 seconds the label is the
                // plain number. Above that it becomes a 5-second range, e.g. 23 s becomes 20 and
                // 25 joined by the decoded separator.
                long time = (System.currentTimeMillis() - started) / 1000;
                String elapsedLabel = String.valueOf(time);
                // Longer durations are reported as 5-second ranges
                if (time > 15) {
                    time = (time / 5) * 5;
                    elapsedLabel = time + StringHelper.decode("", "") + (time + 5);
                }
                AdEventTracker.logEventParams(StringHelper.decode("", ""), StringHelper.decode("", ""), StringHelper.decode("", ""),
                        StringHelper.decode("", ""), elapsedLabel);
                StringHelper.decode("", "");
                new StringBuilder().append(StringHelper.decode("", "")).append(elapsedLabel);
                StringHelper.decode("", "");
                StringHelper.decode("", "");
                // Runs only after a successful update, so the form decision uses fresh status.
                showConsentFormIfRequired(activity);
            }
        }, new ConsentInformation.OnConsentInfoUpdateFailureListener() {
            @Override
            public void onConsentInfoUpdateFailure(@NonNull FormError error) {
                long time = (System.currentTimeMillis() - started) / 1000;
                String elapsedLabel = String.valueOf(time);
                if (time > 15) {
                    time = (time / 5) * 5;
                    elapsedLabel = time + StringHelper.decode("", "") + (time + 5);
                }
                AdEventTracker.logEventParams(StringHelper.decode("", ""), StringHelper.decode("", ""), StringHelper.decode("", ""),
                        StringHelper.decode("", ""), elapsedLabel);
                StringHelper.decode("", "");
                new StringBuilder().append(StringHelper.decode("", "")).append(elapsedLabel);
                // A failure still posts the event, so waiting listeners carry on with whatever
                // consent is already stored.
                EventBus.getInstance().post(ConsentEvent.create());
                StringHelper.decode("", "");
                new StringBuilder().append(StringHelper.decode("", "")).append(error.getMessage());
            }
        });

        // Checked right after the asynchronous request starts, so it reflects consent stored from
        // an earlier session. When that allows ads, listeners are released at once, before the
        // update completes.
        if (consentInfo.canRequestAds()) {
            EventBus.getInstance().post(ConsentEvent.create());
            StringHelper.decode("", "");
            StringHelper.decode("", "");
        } else {
            StringHelper.decode("", "");
            StringHelper.decode("", "");
        }
    }

    /**
     * Forces the debug geography into the request parameters. The runnable runs only on success;
     * failures go to ignoreError, so nothing is called back then.
     */
    public void requestConsentUpdate(Activity activity, Runnable runnable) {
        ConsentDebugSettings debug = new ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId(StringHelper.decode("", ""))
                .build();

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .setConsentDebugSettings(debug)
                .build();

        if (consentInfo==null){
            consentInfo = UserMessagingPlatform.getConsentInformation(activity);
        }
        consentInfo.requestConsentInfoUpdate(activity, params,
                () -> runSafely(runnable),
                error -> ignoreError(error));
    }

    /**
     * Clears only the platform's stored consent; the local flag from saveConsent stays, so
     * isConsentSaved and hasConsent can still return true.
     */
    public void resetConsent(Context context) {
        getConsentInformation(context).reset();
    }

    /**
     * Reopens the platform's privacy options form; any error from showing it goes to logError.
     */
    public void showPrivacyOptions(Activity activity) {
        UserMessagingPlatform.showPrivacyOptionsForm(
                activity,
                error -> logError(error));
    }
}
