/*
 * Stores user settings, counters, points and reminder bookkeeping in one SharedPreferences file
 * opened in private mode, with every key name set by StringDecoder in static initializers. Static
 * getters and setters go through getPreferences and openEditor, which fall back to App.context()
 * when given null; every write uses apply. A lazily created singleton mirrors a subset of settings
 * in LiveData. Its constructor loads the stored values, and its instance setters store a changed
 * value and then post it to observers. The point-changing static methods reach that singleton to
 * post a change event, and nested static classes group further keys over the same file.
 */
package com.welvavik.pressure.bp.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.MeasureMode;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.healthapp.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Holds the outer key fields, the singleton's LiveData mirrors, and the shared getPreferences and
 * openEditor helpers that every nested class also uses.
 */
public class AppSettings {
    /**
     * Name of the preferences file opened by getPreferences; every getter and setter in this class
     * and its nested classes goes through it, so they all share this one file.
     */
    private static final String prefsFileName;
    private static final String keyNotifyEnabled;
    private static final String keyVipType;
    private static final String keyPrivacyAccepted;
    private static final String keyScanBeepEnabled;
    private static final String keyScanVibrateEnabled;
    private static final String keyLaunchCount;
    private static final String keyHeightUnit;
    private static final String keyWeightUnit;
    private static final String keyBloodSugarUnit;
    /**
     * Prefix joined with a blood sugar state number to form one stored range key per state; for
     * example, state 3 reads and writes the key made of this prefix followed by "3".
     */
    private static final String keyBloodSugarRangePrefix;
    private static final String keyBloodSugarState;
    /**
     * The next three values are the stored range strings used when a state has no saved range;
     * getBloodSugarRange picks one by state and parses it like a saved value.
     */
    private static final String defaultRangeNormal;
    private static final String defaultRangeHigh;
    private static final String defaultRangeVeryHigh;
    /**
     * The alarm, check-in and record prefixes below are likewise joined with a main function id to
     * give each function its own boolean flag.
     */
    private static final String keyAlarmPrefix;
    private static final String keyGuideShown;
    private static final String keyCheckinPrefix;
    private static final String keyRecordPrefix;
    private static final String keyAgreedFlag;
    private static final String keyMeasureMode;
    private static final String keyStepGoal;
    private static final String keyCupVolume;
    private static final String keyWaterGoal;
    private static final String keyWaterCapacityUnit;
    private static final String keyDayCounter;
    private static final String keyShowIntro;
    private static final String keyOnboardingDone;
    private static final String keyTags;
    private static final String keyHabitGuideDone;
    private static final String keyNumber;
    private static final String keyShowHint;
    private static final String keyShowBadge;
    private static final String keyPointsTotal;
    private static final String keyLastTimestamp;
    private static final String keyPointsDaily;
    private static final String keyMainFunction;
    private static final String keyShowBanner;
    private static final String keyShowNotice;
    /**
     * Per-setting LiveData mirrors. Each one is filled once by loadLiveData and then changed only
     * by the matching instance setter on this class.
     */
    public final SettingsLiveData liveData;
    /**
     * One-shot event streams that are never persisted; the points event is posted after any static
     * method changes the total.
     */
    public final EventLiveData events;
    /**
     * Context captured from App.context() when the singleton is built; the instance setters use it
     * instead of taking a context parameter.
     */
    private Context appContext;

    /**
     * The holder class is loaded on the first call, so the singleton is built once then, under the
     * JVM's class initialization lock. Because loadLiveData calls setValue, that first call has to
     * run on the main thread.
     */
    public static AppSettings getInstance() {
        return SettingsHolder.instance;
    }

    /**
     * Builds the LiveData containers before loading, since loadLiveData writes into them; the
     * stored values are read through App.context().
     */
    private AppSettings() {
        liveData = new SettingsLiveData();
        events = new EventLiveData();
        appContext = App.context();
        loadLiveData();
    }

    /**
     * Copies each stored value into its LiveData with setValue, which is synchronous and
     * main-thread only. The observers therefore see stored values from the start, and later
     * instance setters can compare against getValue.
     */
    private void loadLiveData() {
        liveData.vipType.setValue(getVipType(appContext));
        liveData.measureMode.setValue(getMeasureMode(appContext));
        liveData.waterCapacityUnit.setValue(getWaterCapacityUnit(appContext));
        liveData.waterGoal.setValue(getWaterGoal(appContext));
        liveData.stepGoal.setValue(getStepGoal(appContext));
        liveData.heightUnit.setValue(getHeightUnit(appContext));
        liveData.weightUnit.setValue(getWeightUnit(appContext));
        liveData.bloodSugarUnit.setValue(getBloodSugarUnit(appContext));
        liveData.bloodSugarState.setValue(getBloodSugarState(appContext));
        liveData.mainFunction.setValue(getMainFunction(appContext));
        // Fills the range list in index order 0 to 7, so index equals blood sugar state.
        // getBloodSugarRangesFor uses list.get(state), so only states 0 to 7 are valid; for
        // example, the stored default state -1 would throw IndexOutOfBoundsException.
        liveData.bloodSugarRanges.add(0, new MutableLiveData(getBloodSugarRange(appContext, 0)));
        liveData.bloodSugarRanges.add(1, new MutableLiveData(getBloodSugarRange(appContext, 1)));
        liveData.bloodSugarRanges.add(2, new MutableLiveData(getBloodSugarRange(appContext, 2)));
        liveData.bloodSugarRanges.add(3, new MutableLiveData(getBloodSugarRange(appContext, 3)));
        liveData.bloodSugarRanges.add(4, new MutableLiveData(getBloodSugarRange(appContext, 4)));
        liveData.bloodSugarRanges.add(5, new MutableLiveData(getBloodSugarRange(appContext, 5)));
        liveData.bloodSugarRanges.add(6, new MutableLiveData(getBloodSugarRange(appContext, 6)));
        liveData.bloodSugarRanges.add(7, new MutableLiveData(getBloodSugarRange(appContext, 7)));
    }

    /**
     * Defaults to false, so a fresh install reports onboarding as not done until
     * markOnboardingDone sets it to true.
     */
    public static boolean isOnboardingDone(Context context) {
        return getPreferences(context).getBoolean(keyOnboardingDone, false);
    }
    public static void markOnboardingDone(Context context) {
        openEditor(context).putBoolean(keyOnboardingDone, true).apply();
    }
    /**
     * Stored type with default 0; isPaidUser treats any nonzero value as paid, and isVip accepts
     * only 2. For example, type 1 gives paid but not VIP.
     */
    public static @VipType
    int getVipType(Context context) {
        return getPreferences(context).getInt(keyVipType, 0);
    }
    public static boolean isPaidUser(Context context) {
        return getVipType(context) != 0;
    }
    public static boolean isVip(Context context) {
        return getVipType(context) == 2;
    }
    /**
     * Defaults to true, so notifications count as enabled until something stores false.
     */
    public static boolean isNotifyEnabled(Context context) {
        return getPreferences(context).getBoolean(keyNotifyEnabled, true);
    }
    /**
     * Reads the current flag, stores its negation and returns the new value; for example, a stored
     * true becomes false and the method returns false. The read and the write are separate calls,
     * not a single atomic operation.
     */
    public static boolean toggleNotifyEnabled(Context context) {
        boolean enabled = isNotifyEnabled(context);
        setNotifyEnabled(context, !enabled);
        return !enabled;
    }
    public static void setNotifyEnabled(Context context, boolean value) {
        openEditor(context).putBoolean(keyNotifyEnabled, value).apply();
    }
    /**
     * Defaults to true when never written, unlike the onboarding flag.
     */
    public static boolean isPrivacyAccepted(Context context) {
        return getPreferences(context).getBoolean(keyPrivacyAccepted, true);
    }
    public static void setPrivacyAccepted(Context context, boolean value) {
        openEditor(context).putBoolean(keyPrivacyAccepted, value).apply();
    }
    /**
     * Same read, negate and store pattern as toggleNotifyEnabled, returning the value now stored.
     */
    public static boolean togglePrivacyAccepted(Context context) {
        boolean accepted = isPrivacyAccepted(context);
        setPrivacyAccepted(context, !accepted);
        return !accepted;
    }
    /**
     * Beep defaults to false while vibrate below defaults to true; each toggle flips only its own
     * key.
     */
    public static boolean isScanBeepEnabled(Context context) {
        return getPreferences(context).getBoolean(keyScanBeepEnabled, false);
    }
    public static void setScanBeepEnabled(Context context, boolean value) {
        openEditor(context).putBoolean(keyScanBeepEnabled, value).apply();
    }
    public static boolean toggleScanBeepEnabled(Context context) {
        boolean enabled = isScanBeepEnabled(context);
        setScanBeepEnabled(context, !enabled);
        return !enabled;
    }
    public static boolean isScanVibrateEnabled(Context context) {
        return getPreferences(context).getBoolean(keyScanVibrateEnabled, true);
    }
    public static void setScanVibrateEnabled(Context context, boolean value) {
        openEditor(context).putBoolean(keyScanVibrateEnabled, value).apply();
    }
    public static boolean toggleScanVibrateEnabled(Context context) {
        boolean enabled = isScanVibrateEnabled(context);
        setScanVibrateEnabled(context, !enabled);
        return !enabled;
    }
    /**
     * True while the stored launch count is 0, 1 or 2, so the first three launches report true if
     * incrementLaunchCount runs once per launch; a count of 3 gives false.
     */
    public static boolean isFirstLaunch(Context context) {
        return getPreferences(context).getInt(keyLaunchCount, 0) <= 2;
    }
    /**
     * Reads the count and writes count plus one as separate steps; a missing key starts at 0, so
     * the first call stores 1.
     */
    public static void incrementLaunchCount(Context context) {
        SharedPreferences preferences = getPreferences(context);
        int count = preferences.getInt(keyLaunchCount, 0);
        openEditor(context).putInt(keyLaunchCount, count + 1).apply();
    }
    public static @MeasureMode
    int getMeasureMode(Context context) {
        return getPreferences(context).getInt(keyMeasureMode, 0);
    }
    /**
     * When no unit has been saved, the default comes from UnitConverter based on the current
     * locale, so the default can change if the locale changes until a value is stored.
     */
    public static @BodyHeightUnit
    int getHeightUnit(Context context) {
        return getPreferences(context).getInt(keyHeightUnit, UnitConverter.heightUnitForLocale());
    }
    public static @BodyWeightUnit
    int getWeightUnit(Context context) {
        return getPreferences(context).getInt(keyWeightUnit, UnitConverter.weightUnitForLocale());
    }
    public static @BloodSugarUnit
    int getBloodSugarUnit(Context context) {
        return getPreferences(context).getInt(keyBloodSugarUnit, UnitConverter.bloodSugarUnitForLocale());
    }
    /**
     * Default goal is 6000 steps; setStepGoal on the singleton stores and publishes a new one.
     */
    public static int getStepGoal(Context context) {
        return getPreferences(context).getInt(keyStepGoal, 6000);
    }
    /**
     * Default water goal is 2000.0 when nothing is stored; setWaterGoal on the singleton changes
     * it.
     */
    public static float getWaterGoal(Context context) {
        return getPreferences(context).getFloat(keyWaterGoal, 2000.0F);
    }
    /**
     * Default comes from UnitConverter.heightUnitForLocale(), the same call getHeightUnit uses.
     */
    public static @WaterCapacityUnit
    int getWaterCapacityUnit(Context context) {
        return getPreferences(context).getInt(keyWaterCapacityUnit, UnitConverter.heightUnitForLocale());
    }
    /**
     * Default cup volume is 200.0; setCupVolume compares against this value, so storing 200.0 on a
     * fresh install writes nothing.
     */
    public static float getCupVolume(Context context) {
        return getPreferences(context).getFloat(keyCupVolume, 200.0F);
    }
    public static int getDayCounter(Context context) {
        return getPreferences(context).getInt(keyDayCounter, 0);
    }
    /**
     * Each call adds one to the stored counter, starting from 0 when the key is absent.
     */
    public static void incrementDayCounter(Context context) {
        openEditor(context).putInt(keyDayCounter, getDayCounter(context) + 1).apply();
    }
    /**
     * Subtracts one but never stores below zero; for example, 3 becomes 2, and 0 becomes -1 and is
     * then clamped to 0.
     */
    public static void decrementDayCounter(Context context) {
        int counter = getDayCounter(context);
        counter = counter - 1;
        int newCounter;
        if (counter < 0) {
            newCounter = 0;
        } else {
            newCounter = counter;
        }

        openEditor(context).putInt(keyDayCounter, newCounter).apply();
    }
    /**
     * The show-intro, hint, badge, notice, agreed, guide and banner flags below all default to
     * true and only have clear methods here, so once cleared they stay false as far as this class
     * is concerned.
     */
    public static boolean isShowIntro(Context context) {
        return getPreferences(context).getBoolean(keyShowIntro, true);
    }
    public static void clearShowIntro(Context context) {
        openEditor(context).putBoolean(keyShowIntro, false).apply();
    }
    public static boolean isShowHint(Context context) {
        return getPreferences(context).getBoolean(keyShowHint, true);
    }
    public static void clearShowHint(Context context) {
        openEditor(context).putBoolean(keyShowHint, false).apply();
    }
    public static boolean isShowBadge(Context context) {
        return getPreferences(context).getBoolean(keyShowBadge, true);
    }
    public static void clearShowBadge(Context context) {
        openEditor(context).putBoolean(keyShowBadge, false).apply();
    }
    /**
     * Defaults to false; markHabitGuideDone is the only writer here and sets it to true.
     */
    public static boolean isHabitGuideDone(Context context) {
        return getPreferences(context).getBoolean(keyHabitGuideDone, false);
    }
    public static void markHabitGuideDone(Context context) {
        openEditor(context).putBoolean(keyHabitGuideDone, true).apply();
    }
    /**
     * Running point total, default 0; addPointsTotal, consumePoints and addPointsBonus change it
     * and each posts the points-changed event.
     */
    public static int getPointsTotal(Context context) {
        return getPreferences(context).getInt(keyPointsTotal, 0);
    }
    /**
     * Adds count to the stored total, where a negative count subtracts and no lower bound is
     * applied, then posts pointsChanged through the singleton. The first getInstance call must
     * therefore be on the main thread.
     */
    public static void addPointsTotal(Context context, int count) {
        int current = getPointsTotal(context);
        int total = current + count;
        openEditor(context).putInt(keyPointsTotal, total).apply();
        getInstance().notifyPointsChanged();
    }
    public static int getPointsDaily(Context context) {
        return getPreferences(context).getInt(keyPointsDaily, 0);
    }
    /**
     * Adds count to the daily tally only; it neither touches the total nor posts any event.
     */
    public static void addPointsDaily(Context context, int count) {
        int current = getPointsDaily(context);
        int total = current + count;
        openEditor(context).putInt(keyPointsDaily, total).apply();
    }
    /**
     * Spends exactly 2 points if at least 2 are available; for example, 5 becomes 3 and the method
     * returns true, while 1 is left unchanged and the method returns false without posting an
     * event.
     */
    public static boolean consumePoints(Context context) {
        int points = getPointsTotal(context);
        if (points < 2) {
            return false;
        } else {
            openEditor(context).putInt(keyPointsTotal, points - 2).apply();
            getInstance().notifyPointsChanged();
            return true;
        }
    }
    public static long getLastTimestamp(Context context) {
        return getPreferences(context).getLong(keyLastTimestamp, 0L);
    }
    /**
     * Stores the current wall-clock time in milliseconds; getLastTimestamp returns 0 until this
     * has been called once.
     */
    public static void setLastTimestampNow(Context context) {
        openEditor(context).putLong(keyLastTimestamp, System.currentTimeMillis()).apply();
    }
    /**
     * Defaults to the blood sugar function; the singleton's setMainFunction stores and publishes a
     * change.
     */
    public static @MainFunctionID
    int getMainFunction(Context context) {
        return getPreferences(context).getInt(keyMainFunction, MainFunctionID.BLOOD_SUGAR);
    }
    /**
     * Reads the total before adding, then adds 5 to the daily tally and writes total plus 5; for
     * example, a total of 10 and a daily tally of 2 become 15 and 7. Then it posts pointsChanged.
     */
    public static void addPointsBonus(Context context) {
        int points = getPointsTotal(context);
        points += 5;
        addPointsDaily(context, 5);
        openEditor(context).putInt(keyPointsTotal, points).apply();
        getInstance().notifyPointsChanged();
    }
    /**
     * Tags are stored as a single string; the default comes from StringDecoder.
     */
    public static String getTags(Context context) {
        return getPreferences(context).getString(keyTags, StringDecoder.decode("", ""));
    }
    public static void setTags(Context context, String tags) {
        openEditor(context).putString(keyTags, tags).apply();
    }
    /**
     * Plain stored integer with default 0; nothing else in this class reads or changes it.
     */
    public static int getNumber(Context context) {
        return getPreferences(context).getInt(keyNumber, 0);
    }
    public static void setNumber(Context context, int number) {
        openEditor(context).putInt(keyNumber, number).apply();
    }
    public static boolean isShowNotice(Context context) {
        return getPreferences(context).getBoolean(keyShowNotice, true);
    }
    public static void clearShowNotice(Context context) {
        openEditor(context).putBoolean(keyShowNotice, false).apply();
    }
    public static boolean isAgreedFlag(Context context) {
        return getPreferences(context).getBoolean(keyAgreedFlag, true);
    }
    public static void clearAgreedFlag(Context context) {
        openEditor(context).putBoolean(keyAgreedFlag, false).apply();
    }
    public static boolean isGuideShownFlag(Context context) {
        return getPreferences(context).getBoolean(keyGuideShown, true);
    }
    public static void clearGuideShown(Context context) {
        openEditor(context).putBoolean(keyGuideShown, false).apply();
    }
    public static boolean isShowBanner(Context context) {
        return getPreferences(context).getBoolean(keyShowBanner, true);
    }
    public static void clearShowBanner(Context context) {
        openEditor(context).putBoolean(keyShowBanner, false).apply();
    }
    /**
     * Looks up a per-function flag keyed by prefix plus the function id and defaults to true; for
     * example, function 2 uses the alarm prefix followed by "2".
     */
    public static boolean isAlarmEnabled(Context context, @MainFunctionID int type) {
        return getPreferences(context).getBoolean(keyAlarmPrefix + type, true);
    }
    /**
     * Stores false for that function's alarm flag only; the other functions keep their own keys.
     */
    public static void disableAlarm(Context context, @MainFunctionID int type) {
        openEditor(context).putBoolean(keyAlarmPrefix + type, false).apply();
    }
    /**
     * Check-in flags follow the same per-function key scheme as alarm flags and also default to
     * true.
     */
    public static boolean isCheckinEnabled(Context context, @MainFunctionID int type) {
        return getPreferences(context).getBoolean(keyCheckinPrefix + type, true);
    }
    public static void disableCheckin(Context context, @MainFunctionID int type) {
        openEditor(context).putBoolean(keyCheckinPrefix + type, false).apply();
    }
    /**
     * Record flags use their own prefix with the same per-function scheme; disableRecord is the
     * only writer here.
     */
    public static boolean isRecordEnabled(Context context, @MainFunctionID int type) {
        return getPreferences(context).getBoolean(keyRecordPrefix + type, true);
    }
    public static void disableRecord(Context context, @MainFunctionID int type) {
        openEditor(context).putBoolean(keyRecordPrefix + type, false).apply();
    }
    /**
     * Returns -1 when no state has been saved. That value is not a valid index for
     * getBloodSugarRangesFor, so callers must handle it before looking up a range.
     */
    public static @BloodSugarState
    int getBloodSugarState(Context context) {
        return getPreferences(context).getInt(keyBloodSugarState, -1);
    }
    /**
     * Returns three bounds for a state. It first picks a default string (the high default for one
     * hour after eating, the very-high default for two hours after eating, the normal default
     * otherwise), then uses a saved string for the state if one exists, and parses it.
     */
    public static float[] getBloodSugarRange(Context context, @BloodSugarState int state) {
        SharedPreferences preferences = getPreferences(context);
        // isVeryHigh starts true and is cleared only when the state is not AFTER_EATING_2H, so it
        // ends true only for that state.
        boolean isVeryHigh = true;
        String stored;
        if (state == BloodSugarState.AFTER_EATING_1H) {
            stored = defaultRangeHigh;
        } else {
            if (state != BloodSugarState.AFTER_EATING_2H) {
                isVeryHigh = false;
            }

            if (isVeryHigh) {
                stored = defaultRangeVeryHigh;
            } else {
                stored = defaultRangeNormal;
            }
        }
        // A saved string for this state overrides the default chosen above, and both go through
        // the same parsing.
        stored = preferences.getString(keyBloodSugarRangePrefix + state, stored);

        try {
            // Splits on the decoded separator and parses the first three parts as floats; any
            // extra parts are ignored.
            String[] parts = stored.split(StringDecoder.decode("", ""));
            float[] range = new float[3];
            range[0] = Float.parseFloat(parts[0]);
            range[1] = Float.parseFloat(parts[1]);
            range[2] = Float.parseFloat(parts[2]);
            return range;
        } catch (Exception e) {
            e.printStackTrace();
            return (new float[]{72.0F, 99.0F, 126.0F});
        }
    }

    /**
     * A null context falls back to App.context(). Each call wraps the file's SharedPreferences in
     * a new LenientPreferences, and every read and write in this class goes through that wrapper.
     */
    private static SharedPreferences getPreferences(Context context) {
        if (context == null)
            context = App.context();

        return new LenientPreferences(context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE));
    }
    /**
     * Gets the editor from the same wrapped preferences, so edits land in the same file the
     * getters read; callers finish each edit with apply.
     */
    private static SharedPreferences.Editor openEditor(Context context) {
        if (context == null) {
            context = App.context();
        }
        SharedPreferences preferences = getPreferences(context);
        return preferences.edit();
    }
    /**
     * Skips the write when the goal equals the current LiveData value, compared as boxed Float. A
     * null LiveData value never matches, so it always writes. The change is stored first, then
     * posted.
     */
    public void setWaterGoal(float goal) {
        if (!Objects.equals(liveData.waterGoal.getValue(), goal)) {
            SharedPreferences.Editor editor = openEditor(appContext);
            editor.putFloat(keyWaterGoal, goal).apply();
            // postValue delivers on the main thread later, so getValue can still return the old
            // goal right after this returns; a second call made before delivery compares against
            // that old value.
            liveData.waterGoal.postValue(goal);
        }
    }
    /**
     * Compares against the stored volume rather than LiveData, since cup volume has no LiveData
     * mirror; boxed Float equality means 0.0 and -0.0 count as different.
     */
    public static void setCupVolume(Context context, float volume) {
        if (!Objects.equals(getCupVolume(context), volume)) {
            SharedPreferences.Editor editor = openEditor(context);
            editor.putFloat(keyCupVolume, volume).apply();
        }
    }
    /**
     * Same pattern as setWaterGoal: compare with the LiveData value, and only on a change store
     * the value with apply and then post it.
     */
    public void setStepGoal(int num) {
        if (!Objects.equals(liveData.stepGoal.getValue(), num)) {
            SharedPreferences.Editor editor = openEditor(appContext);
            editor.putInt(keyStepGoal, num).apply();
            liveData.stepGoal.postValue(num);
        }
    }
    public void setWaterCapacityUnit(@WaterCapacityUnit int unit) {
        if (!Objects.equals(liveData.waterCapacityUnit.getValue(), unit)) {
            SharedPreferences.Editor editor = openEditor(appContext);
            editor.putInt(keyWaterCapacityUnit, unit).apply();
            liveData.waterCapacityUnit.postValue(unit);
        }
    }
    /**
     * Uses the given context for the editor, unlike the other instance setters, but compares and
     * posts against the singleton's mainFunction LiveData.
     */
    public void setMainFunction(Context context, @MainFunctionID int type) {
        if (!Objects.equals(liveData.mainFunction.getValue(), type)) {
            SharedPreferences.Editor editor = openEditor(context);
            editor.putInt(keyMainFunction, type).apply();
            liveData.mainFunction.postValue(type);
        }
    }
    public void setHeightUnit(@BodyHeightUnit int unit) {
        if (!Objects.equals(liveData.heightUnit.getValue(), unit)) {
            SharedPreferences.Editor editor = openEditor(appContext);
            editor.putInt(keyHeightUnit, unit).apply();
            liveData.heightUnit.postValue(unit);
        }
    }
    public void setWeightUnit(@BodyWeightUnit int unit) {
        if (!Objects.equals(liveData.weightUnit.getValue(), unit)) {
            SharedPreferences.Editor editor = openEditor(appContext);
            editor.putInt(keyWeightUnit, unit).apply();
            liveData.weightUnit.postValue(unit);
        }
    }
    public void setBloodSugarUnit(@BloodSugarUnit int unit) {
        if (!Objects.equals(liveData.bloodSugarUnit.getValue(), unit)) {
            SharedPreferences.Editor editor = openEditor(appContext);
            editor.putInt(keyBloodSugarUnit, unit).apply();
            liveData.bloodSugarUnit.postValue(unit);
        }
    }
    /**
     * Stores the new type, which the static isPaidUser and isVip checks read back, and posts it so
     * observers of vipType update.
     */
    public void setVipType(@VipType int vipType) {
        if (!Objects.equals(liveData.vipType.getValue(), vipType)) {
            SharedPreferences.Editor editor = openEditor(appContext);
            editor.putInt(keyVipType, vipType).apply();
            liveData.vipType.postValue(vipType);
        }
    }
    public void setBloodSugarState(@BloodSugarState int state) {
        if (!Objects.equals(liveData.bloodSugarState.getValue(), state)) {
            SharedPreferences.Editor editor = openEditor(appContext);
            editor.putInt(keyBloodSugarState, state).apply();
            liveData.bloodSugarState.postValue(state);
        }
    }
    /**
     * Treats the range as unchanged only if all three bounds are within 0.001 of the current ones.
     * For example, 70.0005 against 70.0 counts as equal and nothing is written. A null current
     * value always writes, and state must be 0 to 7 or the list lookup throws.
     */
    public void setBloodSugarRange(@BloodSugarState int state, float[] range) {
        float[] current = liveData.getBloodSugarRangesFor(state).getValue();
        boolean unchanged = current != null && Math.abs(range[0] - current[0]) < 0.001F && Math.abs(range[1] - current[1]) < 0.001F && Math.abs(range[2] - current[2]) < 0.001F;

        if (!unchanged) {
            SharedPreferences.Editor editor = openEditor(appContext);
            // Formats the three bounds with the default locale into one string under the state's
            // key. getBloodSugarRange later splits that string and parses it back.
            editor.putString(keyBloodSugarRangePrefix + state, String.format(Locale.getDefault(), StringDecoder.decode("", ""), range[0], range[1], range[2])).apply();
            // Posts the caller's own array instance, so changing that array afterwards also
            // changes what observers receive.
            liveData.getBloodSugarRangesFor(state).postValue(range);
        }
    }
    public void setMeasureMode(@MeasureMode int mode) {
        if (!Objects.equals(liveData.measureMode.getValue(), mode)) {
            SharedPreferences.Editor editor = openEditor(appContext);
            editor.putInt(keyMeasureMode, mode).apply();
            liveData.measureMode.postValue(mode);
        }
    }
    /**
     * Posts true every time. LiveData notifies active observers on each delivered value even when
     * it is the same, but several posts made before the main thread runs are delivered as one.
     */
    public void notifyPointsChanged() {
        events.pointsChanged.postValue(true);
    }
    /**
     * Only publishes the text through events; nothing is persisted, so it is lost when the process
     * ends.
     */
    public void setLastTimeText(String time) {
        events.lastTimeText.postValue(time);
    }
    /**
     * Holder class for lazy creation: the instance is built when this class is first loaded, which
     * happens on the first getInstance call.
     */
    private static class SettingsHolder {
        @SuppressLint("StaticFieldLeak")
        private static final AppSettings instance;

        static {
            instance = new AppSettings();
        }
    }

    /**
     * Exposes its streams only as read-only LiveData; posting is limited to notifyPointsChanged
     * and setLastTimeText on the outer instance.
     */
    public class EventLiveData {
        private final MutableLiveData<Boolean> pointsChanged = new MutableLiveData();
        private final MutableLiveData<String> lastTimeText = new MutableLiveData();
        public LiveData<Boolean> getPointsChanged() {
            return pointsChanged;
        }

        public LiveData<String> getLastTimeText() {
            return lastTimeText;
        }
    }

    /**
     * LiveData mirrors of stored settings. The getters return the mutable objects, but the outer
     * setters are the ones that also persist a value.
     */
    public class SettingsLiveData {
        private final MutableLiveData<Integer> vipType = new MutableLiveData();
        private final MutableLiveData<Integer> measureMode = new MutableLiveData();
        private final MutableLiveData<Integer> waterCapacityUnit = new MutableLiveData();
        private final MutableLiveData<Float> waterGoal = new MutableLiveData();
        private final MutableLiveData<Integer> stepGoal = new MutableLiveData();
        private final MutableLiveData<Integer> heightUnit = new MutableLiveData();
        private final MutableLiveData<Integer> weightUnit = new MutableLiveData();
        private final MutableLiveData<Integer> bloodSugarUnit = new MutableLiveData();
        private final MutableLiveData<Integer> bloodSugarState = new MutableLiveData();
        /**
         * One LiveData per blood sugar state, indexed by state number and filled with eight
         * entries by loadLiveData; the list itself is never resized afterwards.
         */
        private List<MutableLiveData<float[]>> bloodSugarRanges = new ArrayList();
        private final MutableLiveData<Integer> mainFunction = new MutableLiveData();


        public MutableLiveData<Integer> getHeightUnit() {
            return heightUnit;
        }

        public MutableLiveData<Integer> getMeasureMode() {
            return measureMode;
        }

        public MutableLiveData<Integer> getStepGoal() {
            return stepGoal;
        }

        /**
         * Plain list lookup by state number, with no bounds check of its own; any value outside 0
         * to 7 throws IndexOutOfBoundsException.
         */
        public MutableLiveData<float[]> getBloodSugarRangesFor(@BloodSugarState int state) {
            return bloodSugarRanges.get(state);
        }

        public MutableLiveData<Integer> getBloodSugarState() {
            return bloodSugarState;
        }

        public MutableLiveData<Integer> getBloodSugarUnit() {
            return bloodSugarUnit;
        }

        public MutableLiveData<Integer> getMainFunction() {
            return mainFunction;
        }

        public MutableLiveData<Integer> getVipType() {
            return vipType;
        }

        public MutableLiveData<Float> getWaterGoal() {
            return waterGoal;
        }

        public MutableLiveData<Integer> getWaterCapacityUnit() {
            return waterCapacityUnit;
        }

        public MutableLiveData<Integer> getWeightUnit() {
            return weightUnit;
        }
    }

    /**
     * Profile fields under their own keys in the shared file. The avatar and display name fall
     * back to defaults until isProfileComplete is true.
     */
    public static class UserProfilePrefs{

        private static final String keyProfileSet;
        private static final String keyProfileComplete;
        private static final String keySex;
        private static final String keyNickname;
        private static final String keyAge;

        // sex: 0 = male, anything else = female

        public static int getAvatarResId(Context context){
            // Only a completed profile with sex other than 0 gets the female avatar; an incomplete
            // profile always gets the male avatar, whatever sex is stored.
            if(isProfileComplete(context)){
                int sex = getSex(context);
                if(sex == 0){
                    return R.drawable.ic_male_avatar_sel;
                }else{
                    return R.drawable.ic_female_avatar_sel;
                }
            }else {
                return R.drawable.ic_male_avatar_sel;
            }
        }

        /**
         * Returns the nickname only when the profile is complete and the nickname is non-empty;
         * otherwise it returns the same resource string in both fallback cases.
         */
        public static String getDisplayName(Context context){
            if(isProfileComplete(context)){
                String nickName = getNickname(context);
                if(!TextUtils.isEmpty(nickName)){
                    return nickName;
                }else {
                    return context.getResources().getString(R.string.ai_doctor_chat_me);
                }
            }else {
                return context.getResources().getString(R.string.ai_doctor_chat_me);
            }
        }
        public static int getAge(Context context){
            return getPreferences(context).getInt(keyAge,0);
        }
        public static String getNickname(Context context){
            // Returns null when no nickname has been saved, which getDisplayName treats the same
            // as an empty string.
            return getPreferences(context).getString(keyNickname,null);
        }
        public static int getSex(Context context){
            return getPreferences(context).getInt(keySex,0);
        }
        public static boolean isProfileComplete(Context context){
            return getPreferences(context).getBoolean(keyProfileComplete,false);
        }
        /**
         * A separate flag from profile-complete: setProfileSet writes only this flag, while
         * saveProfile sets the complete flag.
         */
        public static boolean isProfileSet(Context context){
            return getPreferences(context).getBoolean(keyProfileSet,false);
        }
        public static void setProfileSet(Context context){
            openEditor(context).putBoolean(keyProfileSet,true).apply();
        }


        public static void setProfileComplete(Context context){
            SharedPreferences.Editor editor = openEditor(context);
            editor.putBoolean(keyProfileComplete,true);
            editor.apply();
        }

        /**
         * Writes the complete flag and all three fields in one editor with a single apply, so
         * readers of this preferences object see them together.
         */
        public static void saveProfile(Context context, int sex, String nickName, int age){
            SharedPreferences.Editor editor = openEditor(context);
            editor.putBoolean(keyProfileComplete,true);
            editor.putInt(keySex,sex);
            editor.putString(keyNickname,nickName);
            editor.putInt(keyAge,age);
            editor.apply();
        }

        static {
            keyProfileSet = StringDecoder.decode("","");
            keyProfileComplete = StringDecoder.decode("","");
            keySex = StringDecoder.decode("","");
            keyNickname = StringDecoder.decode("","");
            keyAge = StringDecoder.decode("","");
        }
    }

    /**
     * Points kept under this class's own key fields. Its bonus and spend methods mirror the outer
     * ones but read and write these keys.
     */
    public static class PointsPrefs{

        private static final String keyPoints;
        private static final String keyDailyPoints;
        private static final String keyPointsTimestamp;

        /**
         * Reads the points before adding, adds 5 to the daily points, stores points plus 5, and
         * posts pointsChanged through the singleton; for example, 4 becomes 9.
         */
        public static void addPointsBonus(Context context) {
            int points = getPoints(context);
            points += 5;
            addDailyPoints(context, 5);
            openEditor(context).putInt(keyPoints, points).apply();
            getInstance().notifyPointsChanged();
        }

        public static void addDailyPoints(Context context, int count) {
            int daily = getDailyPoints(context);
            daily += count;
            openEditor(context).putInt(keyDailyPoints, daily).apply();
        }

        /**
         * Spends exactly 2 points when at least 2 are stored; a stored 1 is left unchanged and the
         * method returns false without posting.
         */
        public static boolean spendPoints(Context context) {
            int points = getPoints(context);
            if (points < 2) {
                return false;
            } else {
                openEditor(context).putInt(keyPoints, points - 2).apply();
                getInstance().notifyPointsChanged();
                return true;
            }
        }
        /**
         * Sets the points to 10 regardless of the current value, and posts no pointsChanged event.
         */
        public static void resetPoints(Context context) {
            openEditor(context).putInt(keyPoints, 10).apply();
        }

        public static int getPoints(Context context) {
            return getPreferences(context).getInt(keyPoints, 0);
        }

        /**
         * When no timestamp is stored, this returns the current time, so the elapsed time since
         * the timestamp comes out as roughly zero until setPointsTimestampNow is called.
         */
        public static long getPointsTimestamp(Context context) {
            return getPreferences(context).getLong(keyPointsTimestamp, System.currentTimeMillis());
        }

        public static void setPointsTimestampNow(Context context) {
            openEditor(context).putLong(keyPointsTimestamp, System.currentTimeMillis()).apply();
        }

        public static int getDailyPoints(Context context) {
            return getPreferences(context).getInt(keyDailyPoints, 0);
        }


        static {
            keyPoints = StringDecoder.decode("","");
            keyDailyPoints = StringDecoder.decode("","");
            keyPointsTimestamp = StringDecoder.decode("","");
        }
    }

    /**
     * Rating prompt bookkeeping: a persisted count and time, plus a shown flag that lives only in
     * memory.
     */
    public static class RatePrefs{

        private static final String keyRateCount;
        private static final String keyRateTime;
        /**
         * Static and not persisted, so it is false again in each new process until
         * markRateDialogShown is called.
         */
        private static boolean rateDialogShown;

        public static int getRateCount(Context context){
            return getPreferences(context).getInt(keyRateCount,0);
        }

        public static long getRateTime(Context context) {
            return getPreferences(context).getLong(keyRateTime, 0L);
        }

        public static boolean isRateDialogShown(){
            return rateDialogShown;
        }

        /**
         * Whole hours since the stored rate time, truncated by integer division and compared with
         * hours inclusively. For example, 5.9 hours elapsed gives 5, which passes for hours 5. An
         * unset time of 0 gives hours since the epoch, which fails for any ordinary limit.
         */
        public static boolean isWithinHours(Context context, int hours) {
            long elapsed = getRateTime(context);
            elapsed = System.currentTimeMillis() - elapsed;
            return (elapsed / 3600000L) <= hours;
        }

        public static void setRateTimeNow(Context context) {
            SharedPreferences.Editor editor = openEditor(context);
            editor.putLong(keyRateTime, System.currentTimeMillis()).apply();
        }

        public static void markRateDialogShown(){
            rateDialogShown = true;
        }

        /**
         * Reads the count, then writes count plus one; a missing key starts at 0, so the first
         * call stores 1.
         */
        public static void incrementRateCount(Context context) {
            int count = getRateCount(context);
            SharedPreferences.Editor editor = openEditor(context);
            editor.putInt(keyRateCount, count + 1).apply();
        }

        static {
            rateDialogShown = false;
            keyRateCount = StringDecoder.decode("","");
            keyRateTime = StringDecoder.decode("","");
        }
    }

    /**
     * Three independent boolean flags that default to false, plus a stored count; each mark method
     * only ever sets its flag to true.
     */
    public static class ChancePrefs {

        private static final String keyFirstChanceFlag;
        private static final String keySecondChanceFlag;
        private static final String keyThirdChanceFlag;
        private static final String keyChanceCount;

        public static int getChanceCount(Context context){
            return getPreferences(context).getInt(keyChanceCount,0);
        }

        public static boolean isThirdChanceFlagSet(Context context){
            return getPreferences(context).getBoolean(keyThirdChanceFlag,false);
        }
        public static boolean isSecondChanceFlagSet(Context context){
            return getPreferences(context).getBoolean(keySecondChanceFlag,false);
        }
        public static boolean isFirstChanceFlagSet(Context context){
            return getPreferences(context).getBoolean(keyFirstChanceFlag,false);
        }

        /**
         * Overwrites the count with the given value; there is no increment here and no range
         * check.
         */
        public static void setChanceCount(Context context, int chanceCount){
            openEditor(context).putInt(keyChanceCount, chanceCount).apply();
        }

        public static void markThirdChanceFlag(Context context){
            openEditor(context).putBoolean(keyThirdChanceFlag,true).apply();
        }

        public static void markSecondChanceFlag(Context context){
            openEditor(context).putBoolean(keySecondChanceFlag,true).apply();
        }

        public static void markFirstChanceFlag(Context context){
            openEditor(context).putBoolean(keyFirstChanceFlag,true).apply();
        }
        static {
            keyFirstChanceFlag = StringDecoder.decode("","");
            keySecondChanceFlag = StringDecoder.decode("","");
            keyThirdChanceFlag = StringDecoder.decode("","");
            keyChanceCount = StringDecoder.decode("","");
        }
    }

    /**
     * Reminder bookkeeping. Alarm ids and last push times are stored as delimited strings and
     * parsed on each read; the other values are plain timestamps, a reminder type, and
     * per-function counts and flags.
     */
    public static class ReminderPrefs {

        private static final String keyLastRecordTime;
        private static final String keyLastPushTimes;
        private static final String keyAlarmIds;
        private static final String keyReminderType;
        private static final String keyLastNotifyTime;
        private static final String keyRecordCountPrefix;
        private static final String keyAlarmFlagPrefix;

        /**
         * Splits the stored string on the decoded separator, skips empty pieces and parses each
         * remaining piece with Integer.valueOf. Nothing stored gives an empty list; a non-numeric
         * piece throws NumberFormatException.
         */
        public static List<Integer> getAlarmIds(Context context){
            SharedPreferences preferences = getPreferences(context);
            String stored = preferences.getString(keyAlarmIds, "");
            String[] parts = stored.split(StringDecoder.decode("",""));
            List<Integer> ids = new ArrayList();
            int length = parts.length;

            for(int index = 0; index < length; ++index) {
                String part = parts[index];
                if (!TextUtils.isEmpty(part)) {
                    Integer id = Integer.valueOf(part);
                    ids.add(id);
                }
            }

            return ids;
        }

        /**
         * Splits the stored string into entries, then each entry into a key and a time, keeping
         * only entries with at least two parts. For example, a lone key with no time is dropped,
         * and a repeated key keeps its last time.
         */
        public static Map<Integer, Long> getLastPushTimes(Context context) {
            SharedPreferences preferences = getPreferences(context);
            String stored = preferences.getString(keyLastPushTimes, "");
            Map map = new HashMap();
            String[] entries = stored.split(StringDecoder.decode("",""));
            int count = entries.length;

            for(int index = 0; index < count; ++index) {
                String entry = entries[index];
                if (!TextUtils.isEmpty(entry)) {
                    String[] pair = entry.split(StringDecoder.decode("",""));
                    if (pair.length > 1) {
                        Integer key = Integer.valueOf(pair[0]);
                        Long time = Long.valueOf(pair[1]);
                        map.put(key, time);
                    }
                }
            }

            return map;
        }

        public static long getLastRecordTime(Context context){
            return getPreferences(context).getLong(keyLastRecordTime,0);
        }

        /**
         * Defaults to the blood pressure function, whereas getMainFunction defaults to blood
         * sugar.
         */
        public static @MainFunctionID int getReminderType(Context context){
            return getPreferences(context).getInt(keyReminderType,MainFunctionID.BLOOD_PRESSURE);
        }

        public static long getLastNotifyTime(Context context){
            return getPreferences(context).getLong(keyLastNotifyTime,0);
        }

        public static int getRecordCount(Context context, @MainFunctionID int type){
            return getPreferences(context).getInt(keyRecordCountPrefix + type, 0);
        }
        public static boolean isAlarmFlagSet(Context context, @MainFunctionID int type){
            return getPreferences(context).getBoolean(keyAlarmFlagPrefix + type, false);
        }

        /**
         * Writes only when the new flag differs from the stored one; storing false on a fresh
         * install writes nothing, because the default is already false.
         */
        public static void setAlarmFlag(Context context, @MainFunctionID int type, boolean hasAlarm){
            if (hasAlarm != isAlarmFlagSet(context, type)) {
                SharedPreferences.Editor editor = openEditor(context);
                editor.putBoolean(keyAlarmFlagPrefix + type, hasAlarm).apply();
            }
        }
        /**
         * Ignores an id that is already present. Otherwise it rebuilds the string with the new id
         * first and the existing ids after it, each preceded by the separator; for example, stored
         * ids [3, 7] plus 9 give 9, 3, 7 in that order.
         */
        public static void addAlarmId(Context context, int id){
            List<Integer> ids = getAlarmIds(context);
            if (!ids.contains(id)) {
                StringBuilder builder = new StringBuilder(String.valueOf(id));
                Iterator iterator = ids.iterator();
                while(iterator.hasNext()) {
                    Integer existing = (Integer)iterator.next();
                    builder.append(StringDecoder.decode("",""));
                    builder.append(existing);
                }
                SharedPreferences.Editor editor = openEditor(context);
                editor.putString(keyAlarmIds, builder.toString()).apply();
            }
        }

        /**
         * A null map leaves the stored value untouched, while an empty map stores an empty string.
         * Each entry is written as key, separator, time and a trailing separator, replacing the
         * whole previous record.
         */
        public static void saveLastPushTimes(Context context, Map<Integer, Long> record){
            if (record != null) {
                StringBuilder builder = new StringBuilder();
                Iterator iterator = record.entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    int key = (Integer)entry.getKey();
                    long time = (Long)entry.getValue();
                    builder.append(key + StringDecoder.decode("",""));
                    builder.append(time);
                    builder.append(StringDecoder.decode("",""));
                }

                SharedPreferences.Editor editor = openEditor(context);
                editor.putString(keyLastPushTimes, builder.toString()).apply();
            }
        }

        public static void setLastRecordTimeNow(Context context){
            SharedPreferences.Editor editor = openEditor(context);
            editor.putLong(keyLastRecordTime, System.currentTimeMillis()).apply();
        }

        public static void setLastNotifyTimeNow(Context context) {
            SharedPreferences.Editor editor = openEditor(context);
            editor.putLong(keyLastNotifyTime, System.currentTimeMillis()).apply();
        }

        public static void setReminderType(Context context, @MainFunctionID int type){
            SharedPreferences.Editor editor = openEditor(context);
            editor.putInt(keyReminderType, type).apply();
        }
        /**
         * Writes only when the count differs from the stored one, under a key formed from the
         * prefix and the function id.
         */
        public static void setRecordCount(Context context, @MainFunctionID int type, int count) {
            if (count != getRecordCount(context, type)) {
                SharedPreferences.Editor editor = openEditor(context);
                editor.putInt(keyRecordCountPrefix + type, count).apply();
            }
        }
        static {
            keyLastRecordTime = StringDecoder.decode("","");
            keyLastPushTimes = StringDecoder.decode("","");
            keyAlarmIds = StringDecoder.decode("","");
            keyReminderType = StringDecoder.decode("","");
            keyLastNotifyTime = StringDecoder.decode("","");
            keyRecordCountPrefix = StringDecoder.decode("","");
            keyAlarmFlagPrefix = StringDecoder.decode("","");
        }
    }

    public static class LanguagePrefs{

        private static final String keyLanguage;

        /**
         * Returns an empty string when no language has been saved.
         */
        public static String getLanguage(Context context){
            return getPreferences(context).getString(keyLanguage,"");
        }

        /**
         * Calls edit() on getPreferences directly rather than through openEditor; both lead to the
         * same preferences file.
         */
        public static void setLanguage(Context context, String language){
            getPreferences(context).edit().putString(keyLanguage,language).apply();
        }
        static {
            keyLanguage = StringDecoder.decode("","");
        }
    }

    static {
        // Runs once when the class is first loaded, before any static method can read a key, so
        // every key field is set before first use. The nested classes fill their own keys in their
        // own static blocks.
        prefsFileName = StringDecoder.decode("","");
        keyNotifyEnabled = StringDecoder.decode("","");
        keyVipType = StringDecoder.decode("","");
        keyPrivacyAccepted = StringDecoder.decode("","");
        keyScanBeepEnabled = StringDecoder.decode("","");
        keyScanVibrateEnabled = StringDecoder.decode("","");
        keyLaunchCount = StringDecoder.decode("","");
        keyHeightUnit = StringDecoder.decode("","");
        keyWeightUnit = StringDecoder.decode("","");
        keyBloodSugarUnit = StringDecoder.decode("","");
        keyBloodSugarRangePrefix = StringDecoder.decode("","");
        keyBloodSugarState = StringDecoder.decode("","");
        // These three default range strings are parsed exactly like saved ranges, so they must
        // hold three values joined by the separator used in getBloodSugarRange, or
        // getBloodSugarRange falls back to 72, 99 and 126.
        defaultRangeNormal = StringDecoder.decode("","");
        defaultRangeHigh = StringDecoder.decode("","");
        defaultRangeVeryHigh = StringDecoder.decode("","");
        keyAlarmPrefix = StringDecoder.decode("","");
        keyGuideShown = StringDecoder.decode("","");
        keyCheckinPrefix = StringDecoder.decode("","");
        keyRecordPrefix = StringDecoder.decode("","");
        keyAgreedFlag = StringDecoder.decode("","");
        keyMeasureMode = StringDecoder.decode("","");
        keyStepGoal = StringDecoder.decode("","");
        keyCupVolume = StringDecoder.decode("","");
        keyWaterGoal = StringDecoder.decode("","");
        keyWaterCapacityUnit = StringDecoder.decode("","");
        keyDayCounter = StringDecoder.decode("","");
        keyShowIntro = StringDecoder.decode("","");
        keyOnboardingDone = StringDecoder.decode("","");

        keyTags = StringDecoder.decode("","");
        keyHabitGuideDone = StringDecoder.decode("","");
        keyNumber = StringDecoder.decode("","");
        keyShowHint = StringDecoder.decode("","");
        keyShowBadge = StringDecoder.decode("","");
        keyPointsTotal = StringDecoder.decode("","");
        keyLastTimestamp = StringDecoder.decode("","");
        keyPointsDaily = StringDecoder.decode("","");
        keyMainFunction = StringDecoder.decode("","");
        keyShowBanner = StringDecoder.decode("","");
        keyShowNotice = StringDecoder.decode("","");
    }

}
