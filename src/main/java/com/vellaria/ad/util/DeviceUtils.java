/*
 * Gathers device facts (OS version, brand, model, language, country, root signs) and derives an
 * identifier that is kept in AppPrefs. getUniqueId tries, in order, the stored id, the advertising
 * id, the Android ID on Q and later, and a hashed fallback that getFallbackId builds from the
 * Android ID, the serial and a build-derived UUID. The advertising id and the region are looked up
 * on RxJava background schedulers and written to AppPrefs, and an optional Runnable runs once the
 * lookup is done. detectCountry tries the SIM, then the network or a CDMA MCC lookup, then the
 * locale.
 */
package com.vellaria.ad.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

/**
 * 设备信息工具类
 */
public class DeviceUtils {

    private DeviceUtils() {
        // Throwing here blocks instantiation even through reflection; every member of the class is
        // static.
        throw new UnsupportedOperationException(StringDecoder.decode("", ""));
    }

    /**
     * 将字节数组转换成16进制表示的字符串。
     *
     * @param bytes 字节数组。
     * @return String，返回16进制表示的字符串。
     */

    private static String bytesToHex(byte[] bytes) {
        // Masks each byte with 255 so negative bytes map to 0–255 (byte -1 becomes 255, hex "ff");
        // single-digit results such as 10 → "a" get the StringDecoder prefix first, and the whole
        // string is upper-cased at the end.
        StringBuilder sb = new StringBuilder();

        for(int i = 0; i < bytes.length; ++i) {
            String hex = Integer.toHexString(bytes[i] & 255);
            if (hex.length() == 1) {
                sb.append(StringDecoder.decode("", ""));
            }

            sb.append(hex);
        }

        return sb.toString().toUpperCase(Locale.CHINA);
    }
    private static String getAndroidId(Context context) {
        try {
            // Any lookup failure is logged and turned into an empty string.
            return Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @SuppressLint("PrivateApi")
    private static String getCountryByMcc() {
        try {
            // Reads a named value through a static method found by reflection; invoke passes the
            // Class as receiver, which a static method ignores. The first three characters are
            // parsed as the mobile country code, so "310260" gives 310.
            Class<?> c = Class.forName(StringDecoder.decode("", ""));
            Method m = c.getMethod(StringDecoder.decode("", ""), String.class);
            String networkOperator = (String)m.invoke(c, StringDecoder.decode("", ""));
            int mcc = Integer.parseInt(networkOperator.substring(0, 3));

            switch(mcc) {
                case 204:
                    return StringDecoder.decode("", "");
                case 232:
                    return StringDecoder.decode("", "");
                case 247:
                    return StringDecoder.decode("", "");
                case 255:
                    return StringDecoder.decode("", "");
                case 262:
                    return StringDecoder.decode("", "");
                case 283:
                    return StringDecoder.decode("", "");
                case 310:
                case 311:
                case 312:
                case 316:
                    return StringDecoder.decode("", "");
                case 330:
                    return StringDecoder.decode("", "");
                case 414:
                    return StringDecoder.decode("", "");
                case 434:
                    return StringDecoder.decode("", "");
                case 450:
                    return StringDecoder.decode("", "");
                case 455:
                    return StringDecoder.decode("", "");
                case 460:
                    return StringDecoder.decode("", "");
                case 619:
                    return StringDecoder.decode("", "");
                case 634:
                    return StringDecoder.decode("", "");
                default:
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached for an unlisted code, or when the reflective read, substring or parse throws,
        // for example on a value shorter than three characters.
        return null;
    }

    public static String getCountryCode(Context context) {
        String countryCode = detectCountry(context);
        if (TextUtils.isEmpty(countryCode)) {
            // detectCountry never returns null, so this default applies exactly when every source
            // failed; getCountryIsoCode below repeats the logic with its own default string.
            countryCode = StringDecoder.decode("", "");
        }

        return countryCode;
    }

    public static String getCountryIsoCode(Context context) {
        String countryCode = detectCountry(context);
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = StringDecoder.decode("", "");
        }

        return countryCode;
    }

    public static String detectCountry(Context context) {
        String country = "";
        boolean canGetCountry = true;

        try {
            String iso;
            // The SIM country wins when it is exactly two characters; anything else, including an
            // empty string, moves on to the network source.
            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(StringDecoder.decode("", ""));
            if (null != telephonyManager) {
                iso = telephonyManager.getSimCountryIso();
                if (iso != null && iso.length() == 2) {
                    return iso;
                }

                // CDMA phones use getCountryByMcc instead of getNetworkCountryIso; either result
                // must again be two characters to be used.
                if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                    iso = getCountryByMcc();
                } else {
                    iso = telephonyManager.getNetworkCountryIso();
                }

                if (iso != null && iso.length() == 2) {
                    return iso;
                }
            }

            // From N the primary locale is the first entry of the locale list; older releases read
            // the single deprecated locale field.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
            } else {
                country = context.getResources().getConfiguration().locale.getCountry();
            }

            // A locale country that isn't two characters, such as the empty country of a
            // language-only locale, is discarded, so every path returns "" rather than null.
            if (country == null || country.length() != 2) {
                canGetCountry = false;
                country = "";
            }

            if (canGetCountry) {
                return country;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * 获取设备唯一标识ID
     */
    public static String getUniqueId(Context context) {
        // A non-empty id from AppPrefs is returned at once, without consulting any source.
        String uniqueId = AppPrefs.getUniqueId(context);
        if (!TextUtils.isEmpty(uniqueId)) {
            return uniqueId;
        }
        // getAdvertisingId returns empty unless an id is already cached or its background load has
        // finished, so a first call can fall through to the Android ID (null before Q) and then to
        // getFallbackId.
        uniqueId = getAdvertisingId(context);
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = getAndroidIdQ(context);
            if (TextUtils.isEmpty(uniqueId)) {
                uniqueId = getFallbackId(context);
            }
        }

        if (!TextUtils.isEmpty(uniqueId)) {
            // Ids are lower-cased before storing, so the upper-case hex from getFallbackId is
            // saved in lower case here.
            uniqueId = uniqueId.toLowerCase();
            AppPrefs.setUniqueId(context, uniqueId);
        }

        return uniqueId;
    }

    /**
     * 使用设备相关信息生成uuid
     */
    private static String buildHardwareUuid() {
        // Appends one digit per Build field, the field's length mod 10: a MODEL of "Pixel 7" adds
        // '7' and a 12-character BOARD adds '2'. The UUID takes the digit string's hashCode as its
        // high bits and the serial's hashCode as its low bits, each int sign-extended to long. Any
        // exception, such as one from a null field, yields the empty string.
        try {
            String shortDeviceId = StringDecoder.decode("", "");
            //主板
            shortDeviceId += (Build.BOARD.length() % 10);
            //品牌
            shortDeviceId += (Build.BRAND.length() % 10);
            //设备名
            shortDeviceId += (Build.DEVICE.length() % 10);
            //设备参数
            shortDeviceId += (Build.HARDWARE.length() % 10);
            //固件版本号
            shortDeviceId += (Build.ID.length() % 10);
            //型号
            shortDeviceId += (Build.MODEL.length() % 10);
            //来自Build.PRODUCT
            shortDeviceId += (Build.PRODUCT.length() % 10);
            //硬件序列号
            String serial = Build.SERIAL;
            //序列号长度
            shortDeviceId += (serial.length() % 10);
            return new UUID(shortDeviceId.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 设备唯一ID
     */
    public static String getFallbackId(Context context) {
        // A previously stored fallback id is reused without recomputing.
        String uniqueId = AppPrefs.getFallbackId(context);
        if (!TextUtils.isEmpty(uniqueId)) {
            return uniqueId;
        }

        StringBuilder hardwareIdLayers = new StringBuilder();

        // Each non-empty part except the last, buildId, is followed by a StringDecoder separator;
        // the build UUID has a StringDecoder substring stripped before use.
        String deviceId = getReservedId(context); //设备ID
        String androidId = getAndroidId(context); //安卓ID
        String serialId = getSerial(); //序列号
        String buildId = buildHardwareUuid().replace(StringDecoder.decode("", ""), ""); //设备硬件信息生成的id

        // getReservedId always returns an empty string, so this branch is never taken, and the
        // joined text starts with the Android ID when one is present.
        if (deviceId != null && deviceId.length() > 0) {
            hardwareIdLayers.append(deviceId);
            hardwareIdLayers.append(StringDecoder.decode("", ""));
        }

        if (androidId != null && androidId.length() > 0) {
            hardwareIdLayers.append(androidId);
            hardwareIdLayers.append(StringDecoder.decode("", ""));
        }

        if (serialId != null && serialId.length() > 0) {
            hardwareIdLayers.append(serialId);
            hardwareIdLayers.append(StringDecoder.decode("", ""));
        }

        if (buildId != null && buildId.length() > 0) {
            hardwareIdLayers.append(buildId);
        }

        String result = hardwareIdLayers.toString();
        // The joined text is replaced by its upper-case hex digest; if digestBytes fails it
        // returns an empty array, bytesToHex gives "", and result keeps the raw joined text.
        if (hardwareIdLayers.length() > 0) {
            try {
                byte[] hashedIdBytes = digestBytes(hardwareIdLayers.toString());
                String hashedId = bytesToHex(hashedIdBytes);
                if (hashedId != null && hashedId.length() > 0) {
                    result = hashedId;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (TextUtils.isEmpty(result)) {
            // Only when every part was empty does a random UUID, with a StringDecoder substring
            // removed, become the id; it is stored below where the early return at the top reads
            // it.
            result = UUID.randomUUID().toString().replace(StringDecoder.decode("", ""), "");
        }

        AppPrefs.setFallbackId(context, result);
        return result;
    }

    public static String getAdvertisingId(Context context) {
        return fetchAdvertisingId(context, null);
    }

    /**
     * With a cached id the callback runs synchronously on the caller's thread. Otherwise the
     * lookup runs on the io scheduler and this returns results[0] at once, which is the initial
     * empty string unless the task has already written it; the callback then runs on that
     * background thread.
     */
    public static String fetchAdvertisingId(Context context, Runnable onGetId) {
        String uniqueId = AppPrefs.getAdvertisingId(context);
        if (!TextUtils.isEmpty(uniqueId)) {
            if (onGetId != null) {
                onGetId.run();
            }
            return uniqueId;
        }
        // A one-element array lets the lambda write a result back, since captured locals must be
        // effectively final.
        String[] results = {""};

        Schedulers.io().scheduleDirect(() -> loadAdvertisingId(context, results, onGetId));
        return results[0];
    }

    /**
     * Algorithm and text encoding both come from StringDecoder; any failure, including an unknown
     * algorithm or charset, yields an empty array instead of throwing.
     */
    private static byte[] digestBytes(String text) {
        try {
            MessageDigest c = MessageDigest.getInstance(StringDecoder.decode("", ""));
            c.reset();
            c.update(text.getBytes(StringDecoder.decode("", "")));
            return c.digest();
        } catch (Exception e) {
            return "".getBytes();
        }
    }

    /**
     * 设备标识，目前固定返回空字符串
     */
    @SuppressLint("HardwareIds")
    private static String getReservedId(Context context) {
        return "";
    }

    public static String getAndroidIdQ(Context context) {
        // Returns null, not an empty string, below Android Q; callers test with TextUtils.isEmpty,
        // which covers both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode("", ""));
        }
        return null;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static void fetchRegion(Runnable onGetId) {
        // A stored region runs the callback at once on the caller's thread; otherwise a new thread
        // fetches it and runs the callback afterwards.
        String regionId = AppPrefs.getRegion();
        if (!TextUtils.isEmpty(regionId)) {
            if (onGetId != null) {
                onGetId.run();
            }

            return;
        }

        Schedulers.newThread().scheduleDirect(() -> loadRegionFromUrl(onGetId));
    }

    private static String getSerial() {
        try {
            return Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getLanguage(Context context) {
        // Reads the deprecated single locale field on every release, unlike detectCountry, which
        // uses the locale list from N onward.
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    //检测root
    public static boolean isRooted() {
        // Returns true at the first hit: a marker in the build tags, then each of three file paths
        // in turn; false means none matched.
        String buildTags = android.os.Build.TAGS;
        if (buildTags != null && buildTags.contains(StringDecoder.decode("", ""))) {
            return true;
        }
        if (new File(StringDecoder.decode("", ""))
                .exists()) {
            return true;
        }
        if (new File(StringDecoder.decode("", ""))
                .exists()) {
            return true;
        }
        if (new File(StringDecoder.decode("", ""))
                .exists()) {
            return true;
        }

        return false;
    }

    private static void loadAdvertisingId(Context context, String[] results, Runnable onGetId) {
        AdvertisingIdClient.Info advertisingIdInfo;
        try {
            // Each failure, whether IO, missing Play services or anything else, ends with a null
            // info and so an empty id.
            advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (IOException e) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            advertisingIdInfo = null;
        } catch (GooglePlayServicesNotAvailableException e) {
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            advertisingIdInfo = null;
        } catch (Exception e) {
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(e.toString());
            advertisingIdInfo = null;
        }

        String advertisingId = advertisingIdInfo != null ? advertisingIdInfo.getId() : "";

        // An id equal to the StringDecoder constant is treated as absent: it becomes null, is not
        // stored, and null is what reaches results[0].
        if (!TextUtils.isEmpty(advertisingId) && StringDecoder.decode("", "").
                equals(advertisingId)) {
            advertisingId = null;
        }
        if (!TextUtils.isEmpty(advertisingId)) {
            AppPrefs.setAdvertisingId(context, advertisingId);
        }
        // This write can land after fetchAdvertisingId has returned, so the id is found in
        // AppPrefs on later calls or when the callback runs.
        results[0] = advertisingId;
        if (onGetId != null) {
            onGetId.run();
        }
    }

    private static void loadRegionFromUrl(Runnable onGetId) {
        try {
            URL url = new URL(StringDecoder.decode("", ""));
            BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()));

            // Only the first line of the response is used, trimmed; an empty body makes readLine
            // return null, and the resulting NullPointerException is caught like any network
            // error.
            String region = in.readLine().trim();
            if (!TextUtils.isEmpty(region)) {
                AppPrefs.setRegion(region);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback runs after success or failure alike, so it signals completion, not that a
        // region was stored.
        if (onGetId != null) {
            onGetId.run();
        }
    }
}
