/*
 * Holds user-group tables, one per group index, and maps a numeric value plus the device country
 * to a group name, which it wraps into a nested Bundle. It also decides whether the device country
 * is in an allow-list that is read lazily from AdPrefs. All state is static and set through plain
 * setters. Both country resolvers fill the same cache, so whichever runs first fixes the code for
 * the process. The two bundle builders return null unless setFilterOn(true) has been called.
 */
package com.vellaria.ad.util;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.welvavik.pressure.bp.StringDecoder;
import com.vellaria.ad.manager.AdManager;
import com.vellaria.ad.manager.AdPrefs;
import com.vellaria.ad.model.PamUserGroupBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class PamGroupUtils {

    private static Map<String, List<PamUserGroupBean>> intersGroups;
    private static Map<String, List<PamUserGroupBean>> intersHighGroups;
    private static Map<String, List<PamUserGroupBean>> intersMediumGroups;
    private static Map<String, List<PamUserGroupBean>> bannerGroups;
    private final static String defaultKey = StringDecoder.decode("", "");
    private static ArrayList<String> allowedCountries = null;
    private static boolean enabled = false;
    private static boolean filterOn = false;
    private static String countryCode;


    /**
     * Country code is read from the device. If it is empty, the given fallback is used.
     * The result is cached in upper case.
     */

    public static String resolveCountryCode(String fallbackCountry) {
        // A cached non-empty code returns at once. The fallback is used only when detection yields
        // nothing, and the result is upper-cased before it is cached.
        if (!TextUtils.isEmpty(countryCode))
            return countryCode;
        countryCode = DeviceUtils.detectCountry(AdManager.appContext);
        if (TextUtils.isEmpty(countryCode))
            countryCode = fallbackCountry;
        countryCode = countryCode.toUpperCase();
        return countryCode;
    }

    public static String getCountryCode() {
        if (!TextUtils.isEmpty(countryCode))
            return countryCode;
        // Uses a different device lookup from resolveCountryCode, with no fallback, and fills the
        // same cache.
        countryCode = DeviceUtils.getCountryIsoCode(AdManager.appContext);
        countryCode = countryCode.toUpperCase();
        return countryCode;
    }

    private static Map<String, List<PamUserGroupBean>> getGroupsByType(@GroupIndex int index) {
        // An index whose table has not been set, or any value outside the four constants, yields
        // null.
        if (index == GroupIndex.indexInters && intersGroups != null)
            return intersGroups;

        if (index == GroupIndex.indexIntersMedium && intersMediumGroups != null)
            return intersMediumGroups;

        if (index == GroupIndex.indexIntersHigh && intersHighGroups != null)
            return intersHighGroups;

        if (index == GroupIndex.indexBanner && bannerGroups != null)
            return bannerGroups;

        return null;
    }

    private static String findGroupName(List<PamUserGroupBean> list, double value) {
        for (int j = 0; j < list.size(); j++) {
            PamUserGroupBean item = list.get(j);
            float[] range = item.getRange();
            if (range.length > 1) {
                double min = range[0];
                double max = range[1];
                // The range is half-open and checked after the floats are widened to double: with
                // range {0.5, 1.0}, 0.5 matches and 1.0 does not. 0.1f widens to slightly above
                // 0.1, so a value of exactly 0.1 falls below that bound. The first matching item
                // in list order wins, and items with fewer than two bounds are skipped.
                if (value >= min && value < max) {
                    return item.getGroupName();
                }
            }
        }
        return null;
    }

    public static String matchGroupName(double value, @GroupIndex int groupIndex) {
        Map<String, List<PamUserGroupBean>> groups = getGroupsByType(groupIndex);
        if (groups == null)
            return null;
        String targetCountry = getCountryCode();

        // When the device country equals this decoded marker, only the table under a second
        // decoded key is searched. Otherwise the table keyed by the country itself is used, except
        // under one decoded key.
        boolean missingTarget = ObjectsCompat.equals(targetCountry, StringDecoder.decode("", ""));

        for (Map.Entry<String, List<PamUserGroupBean>> entry : groups.entrySet()) {
            String countryCode = entry.getKey();

            if (missingTarget) {
                if (ObjectsCompat.equals(countryCode, StringDecoder.decode("", "")))
                    return findGroupName(entry.getValue(), value);
                continue;
            }

            if (!ObjectsCompat.equals(countryCode, StringDecoder.decode("", "")) && ObjectsCompat.equals(countryCode, targetCountry))
                return findGroupName(entry.getValue(), value);
        }

        // Reached when no country key matches or when no range contains the value.
        return null;
    }

    public static Bundle buildGroupBundle(double value, @GroupIndex int groupIndex) {
        if (!filterOn)
            return null;

        try {
            Bundle result = null;

            String groupName = matchGroupName(value, groupIndex);
            // A Bundle is built only when a group is found: an outer Bundle holding one inner
            // Bundle with the name.
            if (!TextUtils.isEmpty(groupName)) {
                result = new Bundle();
                Bundle verifyBundle = new Bundle();
                verifyBundle.putString(StringDecoder.decode("", ""), groupName);
                result.putBundle(StringDecoder.decode("", ""), verifyBundle);
            }

            return result;

        } catch (Exception e) {
            // Any exception, for example from an item whose range is null, is printed and turned
            // into null.
            e.printStackTrace();
            return null;
        }
    }

    public static Bundle buildSourceBundle(@GroupSource int source) {
        if (!filterOn)
            return null;

        try {
            Bundle result = null;

            String key = StringDecoder.decode("", "");
            String value = null;

            // unknownType and any other value leave value null, so no bundle is built.
            if (source == GroupSource.typeA) {
                value = StringDecoder.decode("", "");

            } else if (source == GroupSource.typeB) {
                value = StringDecoder.decode("", "");
            }

            if (!TextUtils.isEmpty(value)) {
                result = new Bundle();
                Bundle verifyBundle = new Bundle();
                verifyBundle.putString(key, value);
                result.putBundle(StringDecoder.decode("", ""), verifyBundle);
            }

            return result;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean getEnabled() {
        return enabled;
    }

    public static boolean isCountryAllowed() {
        // The list is parsed only while it is null. An empty preference keeps it null, so AdPrefs
        // is read again on every call.
        if (allowedCountries == null) {
            String countries = AdPrefs.getValue();
            parseCountryList(countries);
        }

        if (allowedCountries != null) {
            String countryCode = getCountryCode();
            for (int i = 0; i < allowedCountries.size(); i++)
                if (ObjectsCompat.equals(countryCode, allowedCountries.get(i).toUpperCase())) {
                    return true;
                }
            return false;
        } else {
            // With no list configured, every country is allowed.
            return true;
        }
    }

    public static void setFilterOn(boolean on) {
        filterOn = on;
    }

    public static boolean getFilterOn() {
        return filterOn;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void setIntersGroups(Map<String, List<PamUserGroupBean>> groups) {
        intersGroups = groups;
    }

    public static void setIntersMediumGroups(Map<String, List<PamUserGroupBean>> groups) {
        intersMediumGroups = groups;
    }

    public static void setIntersHighGroups(Map<String, List<PamUserGroupBean>> groups) {
        intersHighGroups = groups;
    }

    public static void setBannerGroups(Map<String, List<PamUserGroupBean>> groups) {
        bannerGroups = groups;
    }

    public static void parseCountryList(String commaDelimitedCountries) {
        try {
            if (!TextUtils.isEmpty(commaDelimitedCountries)) {
                String delimiter = StringDecoder.decode("", "");
                // String.split treats the delimiter as a regular expression and drops trailing
                // empty strings. Non-empty input replaces any earlier list, and empty or null
                // input keeps it.
                String[] countries = commaDelimitedCountries.split(delimiter);
                allowedCountries = new ArrayList<>(Arrays.asList(countries));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public @interface GroupSource {
        int typeA = 0;
        int typeB = 1;
        int unknownType = -1;
    }


    public @interface GroupIndex {
        int indexInters = 1;
        int indexIntersMedium = 2;
        int indexIntersHigh = 3;
        int indexBanner = 0;
    }


    public static class GroupKeys {
        public static final String groupKey = StringDecoder.decode("", "");
        public static final String valueKey = StringDecoder.decode("", "");
        public static final String typeKey = StringDecoder.decode("", "");
        public static final String nameKey = StringDecoder.decode("", "");
        public static final String rangeKey = StringDecoder.decode("", "");
        public static final String bundleKey = StringDecoder.decode("", "");
        public static final String idKey = StringDecoder.decode("", "");
        public static final String primaryKey = StringDecoder.decode("", "");
    }
}
