/*
 * Caches the user id, access token and refresh token in static fields backed by SharedPreferences
 * from PreferencesUtils, while the device id lives only in memory. Each getter reads preferences
 * only when its cached value is null or empty. Each save writes through the editor before updating
 * the cache, so later reads skip preferences.
 */
package prefs;

import android.content.Context;
import android.text.TextUtils;

import com.welvavik.pressure.bp.StringDecoder;
import com.vegoo.common.utils.PreferencesUtils;

public class AppPrefs {

    private static final String KEY_ACCESS_TOKEN = StringDecoder.decode("", "");

    private static final String KEY_REFRESH_TOKEN = StringDecoder.decode("", "");

    private static final String KEY_USER_ID = StringDecoder.decode("", "");

    private static final String KEY_DEVICE_ID = StringDecoder.decode("", "");

    private static String cachedAccessToken;

    private static String cachedRefreshToken;

    private static String cachedUserId;

    private static String cachedDeviceId;

    public static String getUserId(Context context) {
        // An empty string counts as missing, so a stored empty value is read from preferences
        // again on every call.
        if (TextUtils.isEmpty(cachedUserId)) {
            cachedUserId = PreferencesUtils.getSharedPreferences(context).getString(KEY_USER_ID, null);
        }
        return cachedUserId;
    }

    public static String getRefreshToken(Context context) {
        if (TextUtils.isEmpty(cachedRefreshToken)) {
            cachedRefreshToken = PreferencesUtils.getSharedPreferences(context).getString(KEY_REFRESH_TOKEN, null);
        }
        return cachedRefreshToken;
    }

    public static String getAccessToken(Context context) {
        if (TextUtils.isEmpty(cachedAccessToken)) {
            cachedAccessToken = PreferencesUtils.getSharedPreferences(context).getString(KEY_ACCESS_TOKEN, null);
        }
        return cachedAccessToken;
    }

    /**
     * Returns null until setDeviceId is called; the value is never written to preferences and is
     * lost when the process ends.
     */
    public static String getDeviceId() {
        return cachedDeviceId;
    }

    public static void saveUserId(Context context, String id) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the value is readable immediately but may be lost if the process dies before the
        // write finishes.
        PreferencesUtils.getEditor(context)
                .putString(KEY_USER_ID, id)
                .apply();
        cachedUserId = id;
    }

    public static void saveRefreshToken(Context context, String refreshToken) {
        PreferencesUtils.getEditor(context)
                .putString(KEY_REFRESH_TOKEN, refreshToken)
                .apply();
        cachedRefreshToken = refreshToken;
    }

    public static void saveAccessToken(Context context, String accessToken) {
        PreferencesUtils.getEditor(context)
                .putString(KEY_ACCESS_TOKEN, accessToken)
                .apply();
        cachedAccessToken = accessToken;
    }

    public static void setDeviceId(String deviceId) {
        cachedDeviceId = deviceId;
    }
}
