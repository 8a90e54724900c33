/*
 * Counts user actions and revenue, and when remotely configured rules match, sends scaled value
 * events to Firebase Analytics and, per rule, to AppsFlyer. EventStore parses the rule list from a
 * RemoteConfig JSON string, falling back to a copy cached in UserValueStore, then builds
 * per-country threshold and base-value tables keyed by event name plus condition id. dispatchEvent
 * checks each rule's install-age window and trigger, then each condition's send cap and every
 * detail's behavior-count range, and sends at most one event per rule before incrementing that
 * rule's persisted count. Behavior and event counters live in UserValueStore, and a failed parse
 * of either list halts both counting and dispatch. canTrack needs the loaded rule list, so
 * EventStore.loadAll must run before anything is tracked.
 */
package com.vellaria.ad.util.customuservalue;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.appsflyer.AppsFlyerLib;
import com.welvavik.pressure.bp.StringDecoder;
import com.google.common.reflect.TypeToken;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.vellaria.ad.manager.AdEventTracker;
import com.vellaria.ad.manager.AdManager;
import com.vellaria.ad.manager.RemoteConfig;
import com.vellaria.ad.util.DateUtils;
import com.vellaria.ad.util.DeviceUtils;
import com.vellaria.ad.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Used only through its static members, which share the enabled flag, the cached install time and
 * EventStore's loaded rules.
 */
public class UserValueTracker {
    /**
     * Log tag used by dispatchEvent and canTrack.
     */
    private static final String TAG = StringDecoder.decode("", "");
    public static final String PREF_NAME = StringDecoder.decode("", "");

    /**
     * Master switch checked first by canTrack; starts true and changes only through setEnabled.
     */
    private static boolean enabled = true;
    /**
     * Guards initOnce so its AdEventTracker event is logged at most once per process.
     */
    private static boolean initialized = false;
    /**
     * Zero marks the time as not yet known; getInstallTime fills it lazily and setInstallTime
     * overwrites it.
     */
    private static long installTime = 0;

    /**
     * Package-level entry to initOnce, called by EventStore.loadEvents when no rules could be
     * loaded.
     */
    static void ensureInit() {
        initOnce();
    }

    // A behavior listed here only counts when it arrives with its paired custom event id.
    private static boolean isAllowedPair(String behavior, String trigger) {
        // Each block names one behavior and rejects it when the trigger id differs; a behavior
        // named in no block falls through and is accepted.
        if (ObjectsCompat.equals(behavior, StringDecoder.decode("", ""))) {
            if (!ObjectsCompat.equals(trigger, StringDecoder.decode("", "")))
                return false;
        }

        if (ObjectsCompat.equals(behavior, StringDecoder.decode("", ""))) {
            if (!ObjectsCompat.equals(trigger, StringDecoder.decode("", "")))
                return false;
        }

        if (ObjectsCompat.equals(behavior, StringDecoder.decode("", ""))) {
            if (!ObjectsCompat.equals(trigger, StringDecoder.decode("", "")))
                return false;
        }

        if (ObjectsCompat.equals(behavior, StringDecoder.decode("", ""))) {
            if (!ObjectsCompat.equals(trigger, StringDecoder.decode("", "")))
                return false;
        }

        if (ObjectsCompat.equals(behavior, StringDecoder.decode("", ""))) {
            if (!ObjectsCompat.equals(trigger, StringDecoder.decode("", "")))
                return false;
        }

        if (ObjectsCompat.equals(behavior, StringDecoder.decode("", ""))) {
            if (!ObjectsCompat.equals(trigger, StringDecoder.decode("", "")))
                return false;
        }

        if (ObjectsCompat.equals(behavior, StringDecoder.decode("", ""))) {
            if (!ObjectsCompat.equals(trigger, StringDecoder.decode("", "")))
                return false;
        }

        // Reached when the behavior matched no block, or when it matched a block and came with
        // that block's id.
        return true;
    }

    /**
     * Linear scan of the condition's trigger list; a null list gives false, and the comparison is
     * null-safe, so a null trigger matches a null entry.
     */
    private static boolean hasTrigger(CustomEventCondition condition, String trigger) {
        List<String> triggers = condition.getTriggers();
        boolean result = false;

        if (triggers != null) {
            for (int i = 0; i < triggers.size(); i++) {
                if (ObjectsCompat.equals(trigger, triggers.get(i))) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * True when any non-null condition lists the trigger; a null condition list gives false.
     * dispatchEvent uses this as a cheap filter before its own per-condition loop.
     */
    private static boolean matchesTrigger(UserValueEvent event, String trigger) {
        List<CustomEventCondition> conditions = event.getConditions();
        boolean result = false;

        if (conditions == null) {
            return result;
        }

        for (int conditionIndex = 0; conditionIndex < conditions.size(); conditionIndex++) {
            CustomEventCondition condition = conditions.get(conditionIndex);
            if (condition != null) {
                result = hasTrigger(condition, trigger);
                if (result) {
                    return result;
                }
            }
        }

        return result;
    }

    /**
     * Reads the stored score and passes it as the amount to dispatchEvent with a fixed event name,
     * currency and custom id, so it goes through the same rule matching as any other event.
     */
    public static void reportAmount() {
        float val = UserValueStore.getScore();
        dispatchEvent(
                StringDecoder.decode("", ""),
                val,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        );
        new StringBuilder()
                .append(StringDecoder.decode("", ""))
                .append(val);
    }

    /**
     * Exact-match lookup over six fixed names; a name that matches none of them gives an empty
     * string.
     */
    public static String mapEventName(String eventName) {
        if (ObjectsCompat.equals(eventName, StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        }
        if (ObjectsCompat.equals(eventName, StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        }
        if (ObjectsCompat.equals(eventName, StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        }
        if (ObjectsCompat.equals(eventName, StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        }
        if (ObjectsCompat.equals(eventName, StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        }
        if (ObjectsCompat.equals(eventName, StringDecoder.decode("", ""))) {
            return StringDecoder.decode("", "");
        }
        return "";
    }

    /**
     * Returns the times of the first non-null entry with this name, 0 when none matches, and -1
     * when the list is null because it failed to parse. For example, with stored [{x, 3}], "x"
     * gives 3 and "y" gives 0; callers treat -1 as a signal to stop.
     */
    public static int getBehaviorCount(String eventName) {
        List<BehaviorCountBean> counts = UserValueStore.getBehaviorCounts();

        if (counts == null && UserValueStore.isBehaviorParseFailed()) {
            return -1;
        }

        if (counts != null) {
            for (int i = 0; i < counts.size(); i++) {
                BehaviorCountBean bean = counts.get(i);
                if (bean != null) {
                    if (ObjectsCompat.equals(eventName, bean.getBehaviorName())) {
                        return bean.getBehaviorTimes();
                    }
                }
            }
        }

        return 0;
    }

    /**
     * Same lookup as getBehaviorCount, keyed by the pair: both the event name and the inner id
     * must match, and null equals null.
     */
    public static int getEventLogCount(String eventName, String innerEventId) {
        List<EventCountBean> counts = UserValueStore.getEventCounts();

        if (counts == null && UserValueStore.isEventParseFailed()) {
            return -1;
        }

        if (counts != null) {
            for (int i = 0; i < counts.size(); i++) {
                EventCountBean bean = counts.get(i);
                if (bean != null) {
                    String currentName = bean.getEventName();
                    String currentId = bean.getEventId();

                    if (ObjectsCompat.equals(eventName, currentName)) {
                        if (ObjectsCompat.equals(innerEventId, currentId)) {
                            return bean.getLogCount();
                        }
                    }
                }
            }
        }

        return 0;
    }

    // Cached after the first lookup.
    public static long getInstallTime() {
        // Zero is the not-yet-known marker, so a lookup that returns 0 is retried on every call.
        if (installTime == 0) {
            installTime = AdEventTracker.getLastEventTime(AdManager.appContext);
        }
        return installTime;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Any exception is printed and swallowed, so an AppsFlyer failure does not stop dispatchEvent
     * from recording the event count afterwards.
     */
    private static void logToAppsFlyer(String eventName, Map<String, Object> eventValues) {
        try {
            AppsFlyerLib.getInstance().logEvent(
                    AdManager.appContext,
                    eventName,
                    eventValues,
                    null
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Computes the number of days since install and, on any day after the first, dispatches that
     * number as the amount. The rules are reloaded first with loadAll(false), which rereads them
     * without writing the cache.
     */
    public static void trackTimedEvent(Context ctx, long... times) {
        if (!canTrack()) {
            return;
        }

        // Only the first value is used, and it replaces the cached install time even when it is
        // zero or negative.
        if (times.length > 0) {
            setInstallTime(times[0]);
        }

        // A negative override, or a lookup that still gives zero or less, stops here because no
        // age can be computed.
        if (getInstallTime() <= 0) {
            return;
        }

        long now = System.currentTimeMillis();
        int days = DateUtils.daysBetween(getInstallTime(), now);

        new StringBuilder()
                .append(StringDecoder.decode("", ""))
                .append(days);

        // If daysBetween returns 3, for example, the amount passed on is 3.0; on day zero nothing
        // is sent.
        if (days > 0) {
            EventStore.loadAll(false);
            dispatchEvent(
                    StringDecoder.decode("", ""),
                    days,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
            );
        }
    }

    /**
     * eventName is the trigger matched against each condition's trigger list, rawAmount is the
     * base value, and customEventId is both recorded as a behavior and checked by isAllowedPair. A
     * stored count that failed to parse makes the whole call return early.
     */
    public static void dispatchEvent(String eventName, double rawAmount, String currency, String customEventId) {
        if (!canTrack()) {
            return;
        }

        // The id is recorded before the rules are evaluated, so a detail that requires at least
        // one occurrence of it is already met by this call.
        if (!TextUtils.isEmpty(customEventId)) {
            recordBehavior(customEventId);
            LogUtil.logInfoWithTag(
                    TAG,
                    StringDecoder.decode("", "") + customEventId
            );
        }

        // Rules are evaluated in list order, and each can emit at most one event per call because
        // of the break after a send.
        for (int eventIndex = 0; eventIndex < EventStore.events.size(); eventIndex++) {
            UserValueEvent event = EventStore.events.get(eventIndex);
            if (event == null) {
                continue;
            }

            // A bound of -1 means no limit. For example, with minHours 24 and maxHours 72, a rule
            // is skipped 10 hours after install and again 80 hours after it.
            int hoursSinceInstall = DateUtils.hoursBetween(getInstallTime(), System.currentTimeMillis());
            int minHours = event.getMinHours();

            if (minHours != -1 && hoursSinceInstall < minHours) {
                continue;
            }

            int maxHours = event.getMaxHours();
            if (maxHours != -1 && hoursSinceInstall > maxHours) {
                continue;
            }

            if (!matchesTrigger(event, eventName)) {
                continue;
            }

            // The trigger is checked again per condition below, because matchesTrigger only says
            // that some condition of the rule matched.
            List<CustomEventCondition> conditions = event.getConditions();
            if (conditions == null) {
                continue;
            }

            for (int conditionIndex = 0; conditionIndex < conditions.size(); conditionIndex++) {
                CustomEventCondition condition = conditions.get(conditionIndex);
                if (condition == null) {
                    continue;
                }

                if (!hasTrigger(condition, eventName)) {
                    continue;
                }

                int maxCount = condition.getMaxCount();
                String mainEventName = event.getEventName();
                String innerEventId = condition.getEventId();

                // A count below zero means the stored counts could not be parsed. Returning here
                // keeps -1 from passing the cap check below as if nothing had been sent.
                int currentCount = getEventLogCount(mainEventName, innerEventId);
                if (currentCount < 0) {
                    return;
                }

                // With maxCount 2 and two earlier sends, the condition is skipped; -1 removes the
                // cap.
                if (maxCount != -1 && currentCount >= maxCount) {
                    continue;
                }

                // A null list skips the condition. An empty list passes but leaves scale at 0.0,
                // so the event goes out with a value of 0.
                List<CustomEventConditionDetail> details = condition.getDetailList();
                if (details == null) {
                    continue;
                }

                // The amount can be multiplied by base-value details, and scale ends up as the
                // largest coefficient among the details.
                double amount = rawAmount;
                double scale = 0.0;
                boolean detailsMatch = true;

                // Every detail must pass; one null or failing detail rejects this condition, and
                // the loop moves on to the rule's next condition.
                for (int detailIndex = 0; detailIndex < details.size(); detailIndex++) {
                    CustomEventConditionDetail detail = details.get(detailIndex);
                    if (detail == null) {
                        detailsMatch = false;
                        break;
                    }

                    String behavior = detail.getBehavior();
                    int minTimes = detail.getMinTimes();
                    int maxTimes = detail.getMaxTimes();

                    // -1 means the behavior list failed to parse, and the whole dispatch stops,
                    // for the same reason as the event-count check.
                    int behaviorCount = getBehaviorCount(behavior);
                    if (behaviorCount < 0) {
                        return;
                    }

                    // Both bounds are inclusive: with minTimes 2 and maxTimes 5, a count of 5
                    // passes and 6 fails.
                    if (minTimes != -1 && behaviorCount < minTimes) {
                        detailsMatch = false;
                        break;
                    }

                    if (maxTimes != -1 && behaviorCount > maxTimes) {
                        detailsMatch = false;
                        break;
                    }

                    if (ObjectsCompat.equals(behavior, StringDecoder.decode("", ""))) {
                        // The amount has to reach the configured threshold for this country.
                        double threshold = EventStore.getThresholdValue(mainEventName, innerEventId);
                        // A negative result means no table exists for this name and id pair, or
                        // one of them is empty. Because the amount may already have been
                        // multiplied by an earlier base-value detail, the order of details affects
                        // this comparison.
                        if (threshold < 0.0) {
                            detailsMatch = false;
                            break;
                        }

                        if (amount < threshold) {
                            detailsMatch = false;
                            break;
                        }
                    } else if (ObjectsCompat.equals(behavior, StringDecoder.decode("", ""))) {
                        // A missing table (-1) leaves the amount unchanged. A table without the
                        // country and without a fallback entry returns 0.0 and zeroes it. For
                        // example, base 0.8 and amount 10 give 8, and a second base-value detail
                        // multiplies again.
                        double baseValue = EventStore.getBaseValue(mainEventName, innerEventId);
                        if (baseValue >= 0.0) {
                            amount = baseValue * amount;
                        }
                    } else {
                        // Any other behavior only has to pass the pairing rule against this call's
                        // custom id.
                        if (!isAllowedPair(behavior, customEventId)) {
                            detailsMatch = false;
                            break;
                        }
                    }

                    // Coefficients 0.5 and 1.2 give a scale of 1.2; a coefficient is taken only
                    // after its detail passes.
                    scale = Math.max(scale, detail.getCoefficient());
                }

                if (!detailsMatch) {
                    continue;
                }

                // An empty rule name is replaced by a fixed default, which is then used both for
                // sending and for the stored count.
                if (TextUtils.isEmpty(mainEventName)) {
                    mainEventName = StringDecoder.decode("", "");
                }

                Bundle params = new Bundle();
                // For example, an amount of 10 with base 0.8 and scale 1.5 gives 10 × 0.8 × 1.5 =
                // 12.
                double finalAmount = amount * scale;

                // The bundle carries the final amount, the currency, the triggering event name,
                // the condition id and the scale, each under a fixed key.
                params.putDouble(StringDecoder.decode("", ""), finalAmount);
                params.putString(StringDecoder.decode("", ""), currency);
                params.putString(StringDecoder.decode("", ""), eventName);
                params.putString(StringDecoder.decode("", ""), innerEventId);
                params.putDouble(StringDecoder.decode("", ""), scale);

                logToFirebase(mainEventName, params);

                // A non-zero flag also sends the event to AppsFlyer, with only the currency and
                // the final amount.
                if (event.getLogToMMP() != 0) {
                    Map<String, Object> secondaryParams = new HashMap<>();
                    secondaryParams.put(
                            StringDecoder.decode("", ""),
                            currency
                    );
                    secondaryParams.put(
                            StringDecoder.decode("", ""),
                            finalAmount
                    );

                    logToAppsFlyer(mainEventName, secondaryParams);
                }

                // The count is raised only after a send. The break then stops the rule's remaining
                // conditions, so a single call cannot use up more than one of them.
                recordEventCount(mainEventName, innerEventId);
                break;
            }
        }
    }

    /**
     * The flag is set before logging, so the event is not retried even if logging throws.
     */
    private static void initOnce() {
        if (!initialized) {
            initialized = true;
            AdEventTracker.logEventName(StringDecoder.decode("", ""));
        }
    }

    /**
     * A null bundle is skipped, and Firebase exceptions are printed and swallowed.
     */
    private static void logToFirebase(String eventName, Bundle bundle) {
        if (bundle != null) {
            try {
                FirebaseAnalytics.getInstance(AdManager.appContext)
                        .logEvent(eventName, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Raises the persisted count for this behavior by one and writes the whole list back. When the
     * stored list failed to parse, nothing is written, so a new list never replaces the unreadable
     * one.
     */
    public static void recordBehavior(String behaviorName) {
        List<BehaviorCountBean> counts = UserValueStore.getBehaviorCounts();

        if (counts == null && UserValueStore.isBehaviorParseFailed()) {
            return;
        }

        // A null list with no parse failure means nothing has been recorded yet, so a new list
        // starts with a count of 1.
        if (counts == null) {
            List<BehaviorCountBean> newCounts = new ArrayList<>();
            BehaviorCountBean bean = new BehaviorCountBean();
            bean.setBehaviorName(behaviorName);
            bean.setBehaviorTimes(1);
            newCounts.add(bean);
            UserValueStore.setBehaviorCounts(newCounts);
            return;
        }

        // Only the first matching entry is raised. For example, [{a, 2}] plus "a" becomes [{a,
        // 3}], and plus "b" appends {b, 1}.
        for (int i = 0; i < counts.size(); i++) {
            BehaviorCountBean bean = counts.get(i);
            if (bean != null) {
                if (ObjectsCompat.equals(behaviorName, bean.getBehaviorName())) {
                    bean.setBehaviorTimes(bean.getBehaviorTimes() + 1);
                    UserValueStore.setBehaviorCounts(counts);
                    return;
                }
            }
        }

        BehaviorCountBean newBean = new BehaviorCountBean();
        newBean.setBehaviorName(behaviorName);
        newBean.setBehaviorTimes(1);
        counts.add(newBean);
        UserValueStore.setBehaviorCounts(counts);
    }

    /**
     * Same procedure as recordBehavior, keyed by the event name and inner id pair that
     * getEventLogCount reads back.
     */
    public static void recordEventCount(String eventName, String innerEventId) {
        List<EventCountBean> counts = UserValueStore.getEventCounts();

        if (counts == null && UserValueStore.isEventParseFailed()) {
            return;
        }

        if (counts == null) {
            List<EventCountBean> newCounts = new ArrayList<>();
            EventCountBean bean = new EventCountBean();
            bean.setEventName(eventName);
            bean.setEventId(innerEventId);
            bean.setLogCount(1);
            newCounts.add(bean);
            UserValueStore.setEventCounts(newCounts);
            return;
        }

        for (int i = 0; i < counts.size(); i++) {
            EventCountBean bean = counts.get(i);
            if (bean != null) {
                String currentName = bean.getEventName();
                String currentId = bean.getEventId();

                if (ObjectsCompat.equals(eventName, currentName)) {
                    if (ObjectsCompat.equals(innerEventId, currentId)) {
                        bean.setLogCount(bean.getLogCount() + 1);
                        UserValueStore.setEventCounts(counts);
                        return;
                    }
                }
            }
        }

        EventCountBean newBean = new EventCountBean();
        newBean.setEventName(eventName);
        newBean.setEventId(innerEventId);
        newBean.setLogCount(1);
        counts.add(newBean);
        UserValueStore.setEventCounts(counts);
    }

    /**
     * Adds the value, narrowed to float, to the stored score only when it is positive, the
     * currency is non-empty, and the currency uppercased equals one fixed code. Because of the
     * uppercasing, a lowercase code is accepted; every other currency is ignored without
     * conversion.
     */
    public static void recordRevenue(double value, String currency) {
        if (!canTrack()) {
            return;
        }

        if (value <= 0.0 || TextUtils.isEmpty(currency)) {
            return;
        }

        if (!ObjectsCompat.equals(
                currency.toUpperCase(),
                StringDecoder.decode("", "")
        )) {
            return;
        }

        UserValueStore.addScore((float) value);
    }

    public static void setInstallTime(long newInstallTime) {
        installTime = newInstallTime;
    }

    public static void setEnabled(boolean flag) {
        enabled = flag;
    }

    /**
     * Requires tracking to be enabled and a non-empty loaded rule list, so recordRevenue and
     * dispatchEvent both do nothing until EventStore has loaded rules.
     */
    private static boolean canTrack() {
        if (!enabled) {
            return false;
        }

        if (EventStore.events == null || EventStore.events.isEmpty()) {
            LogUtil.logInfoWithTag(
                    TAG,
                    StringDecoder.decode("", "")
            );
            return false;
        }

        return true;
    }

    /**
     * Holds the parsed rules and two lookup tables, each mapping event name plus condition id to a
     * country-to-value map; loadAll fills them in order.
     */
    public static class EventStore {
        /**
         * RemoteConfig key that loadEvents reads the rule JSON from.
         */
        private static final String EVENTS_CONFIG_KEY = StringDecoder.decode("", "");
        /**
         * Null until loadEvents parses a list; the outer class reads it directly.
         */
        private static List<UserValueEvent> events = null;
        /**
         * Reloading overwrites the keys present in the new rules and keeps all others.
         */
        private static Map<String, Map<String, Double>> thresholdValues = new HashMap<>();
        private static Map<String, Map<String, Double>> baseValues = new HashMap<>();

        /**
         * Returns -1 when either name is empty or no table exists for the pair. Otherwise the
         * detected country, or a fixed code when none is detected, is matched case-insensitively;
         * if nothing matches, the entry under the fixed fallback key is used, and 0.0 when that is
         * absent too.
         */
        public static double getBaseValue(String mainEventName, String innerEventId) {
            if (baseValues == null) {
                return -1;
            }

            if (TextUtils.isEmpty(mainEventName)) {
                return -1;
            }

            if (TextUtils.isEmpty(innerEventId)) {
                return -1;
            }

            String key = mainEventName + innerEventId;
            Map<String, Double> countryValues = baseValues.get(key);

            if (countryValues != null) {
                String country = DeviceUtils.detectCountry(AdManager.appContext);
                if (TextUtils.isEmpty(country)) {
                    country = StringDecoder.decode("", "");
                }
                country = country.toUpperCase();

                double fallbackValue = 0.0;

                // For example, with a table holding "us" → 2.0 and the fallback key → 1.0, a
                // device in US gets 2.0 and one in FR gets 1.0; without the fallback entry, FR
                // gets 0.0.
                for (Map.Entry<String, Double> entry : countryValues.entrySet()) {
                    String entryCountry = entry.getKey().toUpperCase();

                    if (ObjectsCompat.equals(entryCountry, country)) {
                        return entry.getValue();
                    }

                    if (ObjectsCompat.equals(entryCountry, StringDecoder.decode("", ""))) {
                        fallbackValue = entry.getValue();
                    }
                }

                return fallbackValue;
            }

            return -1;
        }

        /**
         * Same lookup as getBaseValue, over the threshold table; dispatchEvent treats a negative
         * result as a failed condition.
         */
        public static double getThresholdValue(String mainEventName, String innerEventId) {
            if (thresholdValues == null) {
                return -1;
            }

            if (TextUtils.isEmpty(mainEventName)) {
                return -1;
            }

            if (TextUtils.isEmpty(innerEventId)) {
                return -1;
            }

            String key = mainEventName + innerEventId;
            Map<String, Double> countryValues = thresholdValues.get(key);

            if (countryValues != null) {
                String country = DeviceUtils.detectCountry(AdManager.appContext);
                if (TextUtils.isEmpty(country)) {
                    country = StringDecoder.decode("", "");
                }
                country = country.toUpperCase();

                double fallbackValue = 0.0;

                for (Map.Entry<String, Double> entry : countryValues.entrySet()) {
                    String entryCountry = entry.getKey().toUpperCase();

                    if (ObjectsCompat.equals(entryCountry, country)) {
                        return entry.getValue();
                    }

                    if (ObjectsCompat.equals(entryCountry, StringDecoder.decode("", ""))) {
                        fallbackValue = entry.getValue();
                    }
                }

                return fallbackValue;
            }

            return -1;
        }

        /**
         * Walks every rule, condition and detail, and stores the map of each detail with the
         * base-value behavior under its event name plus condition id; a later detail with the same
         * key overwrites an earlier one. An exception is printed and leaves the table partly
         * filled.
         */
        public static void loadBaseValues(boolean fromConfig) {
            try {
                if (events == null) {
                    return;
                }

                for (int eventIndex = 0; eventIndex < events.size(); eventIndex++) {
                    UserValueEvent event = events.get(eventIndex);
                    if (event == null) {
                        continue;
                    }

                    List<CustomEventCondition> conditions = event.getConditions();
                    if (conditions == null) {
                        continue;
                    }

                    for (int conditionIndex = 0; conditionIndex < conditions.size(); conditionIndex++) {
                        CustomEventCondition condition = conditions.get(conditionIndex);
                        if (condition == null) {
                            continue;
                        }

                        List<CustomEventConditionDetail> details = condition.getDetailList();

                        for (int detailIndex = 0; detailIndex < details.size(); detailIndex++) {
                            CustomEventConditionDetail detail = details.get(detailIndex);
                            if (detail == null) {
                                continue;
                            }

                            if (!ObjectsCompat.equals(
                                    detail.getBehavior(),
                                    StringDecoder.decode("", "")
                            )) {
                                continue;
                            }

                            // Details with no map data add nothing, so getBaseValue returns -1 for
                            // that pair.
                            Map<String, Double> values = detail.getDataAsMapStrDouble();
                            if (values != null) {
                                String key = event.getEventName() + condition.getEventId();
                                if (!TextUtils.isEmpty(key)) {
                                    baseValues.put(key, values);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Reads the rule JSON from RemoteConfig. When fromConfig is true, the fetched value is
         * written to the UserValueStore cache even if it is null. When the remote value is null,
         * the cached copy is used instead.
         */
        public static void loadEvents(boolean fromConfig) {
            try {
                String eventsJson = RemoteConfig.getInstance().getString(EVENTS_CONFIG_KEY, null);

                if (fromConfig) {
                    UserValueStore.setEventsJson(eventsJson);
                }

                // Only null falls back to the cache; an empty remote string ends at the empty
                // check below.
                if (eventsJson == null) {
                    eventsJson = UserValueStore.getEventsJson();
                }

                if (TextUtils.isEmpty(eventsJson)) {
                    LogUtil.logInfoWithTag(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                    );
                    return;
                }

                LogUtil.logInfoWithTag(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + eventsJson
                );

                // The list is replaced only when parsing succeeds; if Gson throws, events keeps
                // its previous value.
                events = new Gson().fromJson(
                        eventsJson,
                        new TypeToken<List<UserValueEvent>>() {
                        }.getType()
                );

                // A null or empty parse result leads to ensureInit, which logs its event once per
                // process.
                if (events == null || events.isEmpty()) {
                    ensureInit();
                }
            } catch (Exception e) {
                e.printStackTrace();

                // After a failure, the fallback runs only when no earlier list exists.
                if (events == null) {
                    LogUtil.logInfoWithTag(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                    );
                    ensureInit();
                }
            }
        }

        /**
         * loadEvents must run first, because both table builders read the events it sets.
         */
        public static void loadAll(boolean fromConfig) {
            loadEvents(fromConfig);
            loadThresholdValues(fromConfig);
            loadBaseValues(fromConfig);
        }

        /**
         * Same walk as loadBaseValues, collecting the maps of details with the threshold behavior
         * into thresholdValues.
         */
        public static void loadThresholdValues(boolean fromConfig) {
            try {
                if (events == null) {
                    return;
                }

                for (int eventIndex = 0; eventIndex < events.size(); eventIndex++) {
                    UserValueEvent event = events.get(eventIndex);
                    if (event == null) {
                        continue;
                    }

                    List<CustomEventCondition> conditions = event.getConditions();
                    if (conditions == null) {
                        continue;
                    }

                    for (int conditionIndex = 0; conditionIndex < conditions.size(); conditionIndex++) {
                        CustomEventCondition condition = conditions.get(conditionIndex);
                        if (condition == null) {
                            continue;
                        }

                        List<CustomEventConditionDetail> details = condition.getDetailList();

                        for (int detailIndex = 0; detailIndex < details.size(); detailIndex++) {
                            CustomEventConditionDetail detail = details.get(detailIndex);
                            if (detail == null) {
                                continue;
                            }

                            if (!ObjectsCompat.equals(
                                    detail.getBehavior(),
                                    StringDecoder.decode("", "")
                            )) {
                                continue;
                            }

                            Map<String, Double> values = detail.getDataAsMapStrDouble();
                            if (values != null) {
                                String key = event.getEventName() + condition.getEventId();
                                if (!TextUtils.isEmpty(key)) {
                                    thresholdValues.put(key, values);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Groups parameter-name constants, which StringDecoder sets at class load.
     */
    public static class ParamNames {
        public static final String PARAM_A = StringDecoder.decode("", "");
        public static final String PARAM_B = StringDecoder.decode("", "");
        public static final String PARAM_C = StringDecoder.decode("", "");
        public static final String PARAM_D = StringDecoder.decode("", "");
        public static final String PARAM_E = StringDecoder.decode("", "");
        public static final String PARAM_F = StringDecoder.decode("", "");
        public static final String PARAM_G = StringDecoder.decode("", "");
    }

    /**
     * Groups event-name constants, which StringDecoder sets at class load.
     */
    public static class EventNames {
        public static final String EVENT_A = StringDecoder.decode("", "");
        public static final String EVENT_B = StringDecoder.decode("", "");
        public static final String EVENT_C = StringDecoder.decode("", "");
        public static final String EVENT_D = StringDecoder.decode("", "");
        public static final String EVENT_E = StringDecoder.decode("", "");
        public static final String EVENT_F = StringDecoder.decode("", "");
        public static final String EVENT_G = StringDecoder.decode("", "");
        public static final String EVENT_H = StringDecoder.decode("", "");
        public static final String EVENT_I = StringDecoder.decode("", "");
        public static final String EVENT_J = StringDecoder.decode("", "");
        public static final String EVENT_K = StringDecoder.decode("", "");
        public static final String EVENT_L = StringDecoder.decode("", "");
        public static final String EVENT_M = StringDecoder.decode("", "");
    }

    /**
     * Groups status-name constants, which StringDecoder sets at class load.
     */
    public static class StatusNames {
        public static final String STATUS_A = StringDecoder.decode("", "");
        public static final String STATUS_B = StringDecoder.decode("", "");
    }
}
