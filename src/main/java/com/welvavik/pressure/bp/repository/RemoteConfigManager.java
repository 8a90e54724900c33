/*
 * Reads app settings from Firebase Remote Config through a singleton. getInstance sets a minimum
 * fetch interval and the XML defaults, both asynchronously, then wraps the shared
 * FirebaseRemoteConfig. fetchConfig fetches and activates newer values. The typed getters fall
 * back to a caller-supplied default when a key has neither a fetched nor a default value, or when
 * its value cannot be converted. The int getters build on getLong with their own defaults, and two
 * private helpers parse JSON lists of questions and doctors.
 */
package com.welvavik.pressure.bp.repository;

import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.common.utils.AiDoctorCache;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.healthapp.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RemoteConfigManager {

    /**
     * Every key is decoded once, when the class initializes, and stays fixed afterward.
     */
    private static final String cacheKey = StringDecoder.decode("", "");
    public static final String settingKey = StringDecoder.decode("", "");
    private static final String trialLimitKey = StringDecoder.decode("", "");
    private static final String freeLimitKey = StringDecoder.decode("", "");
    private static final String languageAutoExitKey = StringDecoder.decode("", "");
    private static final String introAutoNextKey = StringDecoder.decode("", "");
    private static final String recordAutoSaveKey = StringDecoder.decode("", "");
    private static final String thresholdKey = StringDecoder.decode("", "");
    private static final String modeKey = StringDecoder.decode("", "");

    public static final String questionListKey = StringDecoder.decode("", "");
    public static final String doctorListKey = StringDecoder.decode("", "");

    /**
     * 15 minutes is 900 seconds; Firebase does not fetch from the server more often than this and
     * serves cached values in between.
     */
    private static final long fetchIntervalSeconds = TimeUnit.MINUTES.toSeconds(15);

    private static volatile RemoteConfigManager instance = null;

    private FirebaseRemoteConfig remoteConfig;

    private static void onFetchComplete(Task<Boolean> task) {
        StringDecoder.decode("", "");
        task.isSuccessful();
    }

    /**
     * Returns an empty list when the value is empty, parses to null, or throws while parsing. A
     * null question list makes addAll throw, and that is caught the same way. Otherwise every
     * parsed question is copied into a new list.
     */
    private ArrayList<AiQuestionResponse.AiQuestion> getQuestionList() {
        ArrayList<AiQuestionResponse.AiQuestion> questionList = new ArrayList<>();
        try {
            String questionsJson = remoteConfig.getString(questionListKey);
            if (!TextUtils.isEmpty(questionsJson)) {
                AiQuestionResponse response = new Gson().fromJson(questionsJson, new TypeToken<AiQuestionResponse>() { }.getType());
                if (response != null)
                    questionList.addAll(response.getQuestionList());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return questionList;
    }

    /**
     * Splits the parsed doctors: any doctor flagged as default is stored in AiDoctorCache instead
     * of the returned list. With three doctors where only the second is default, the cache gets
     * the second and the list holds the first and third. If several are default, each overwrites
     * the cache and the last one wins. Empty JSON or a parse error yields an empty list.
     */
    private ArrayList<AiDoctorResponse.AiDoctor> getDoctorList() {
        ArrayList<AiDoctorResponse.AiDoctor> doctors = new ArrayList<>();
        try {
            String doctorsJson = remoteConfig.getString(doctorListKey);
            if (!TextUtils.isEmpty(doctorsJson)) {
                AiDoctorResponse model = new Gson().fromJson(doctorsJson, new TypeToken<AiDoctorResponse>() { }.getType());
                if (model != null) {
                    List<AiDoctorResponse.AiDoctor> doctorList = model.getDoctorList();
                    if (doctorList != null && doctorList.size() > 0) {
                        for (AiDoctorResponse.AiDoctor doctor : doctorList) {
                            if (doctor.isDefaultDoctor()) {
                                AiDoctorCache.getInstance().setAiDoctor(doctor);
                            } else {
                                doctors.add(doctor);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return doctors;
    }

    RemoteConfigManager(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /**
     * The settings and defaults calls return tasks that are not awaited, so values read right
     * after the first call may not yet reflect the XML defaults.
     */
    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                    FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                            .setMinimumFetchIntervalInSeconds(fetchIntervalSeconds)
                            .build();
                    remoteConfig.setConfigSettingsAsync(settings);
                    remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
                    instance = new RemoteConfigManager(remoteConfig);
                }
            }
        }
        return instance;
    }

    /**
     * Until a fetch and activation completes, the getters return the XML defaults or their own
     * fallbacks rather than server values.
     */
    public void fetchConfig() {
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(RemoteConfigManager::onFetchComplete);
    }

    public String getString(String key, String defaultVal) {
        try {
            FirebaseRemoteConfigValue value = remoteConfig.getValue(key);
            // static source: the key was neither fetched nor set as default
            if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                return defaultVal;
            }
            return value.asString();
        } catch (Exception e) {
            e.printStackTrace();
            return defaultVal;
        }
    }

    /**
     * asLong throws when the value cannot be read as a long, for example "abc", and the catch then
     * returns defaultVal.
     */
    public long getLong(String key, long defaultVal) {
        try {
            FirebaseRemoteConfigValue value = remoteConfig.getValue(key);
            if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                return defaultVal;
            }
            return value.asLong();
        } catch (Exception e) {
            e.printStackTrace();
            return defaultVal;
        }
    }

    /**
     * Follows the same fallback rules as getLong, using asBoolean's conversion.
     */
    public boolean getBoolean(String key, boolean defaultVal) {
        try {
            FirebaseRemoteConfigValue value = remoteConfig.getValue(key);
            if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                return defaultVal;
            }
            return value.asBoolean();
        } catch (Exception e) {
            e.printStackTrace();
            return defaultVal;
        }
    }

    /**
     * The long is narrowed with a plain cast that keeps the low 32 bits, so 4,294,967,297 becomes
     * 1; the other int getters narrow the same way. A key with no value gives a limit of 2.
     */
    public int getFreeLimit() {
        try {
            return (int)getLong(freeLimitKey, 2);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int getTrialLimit() {
        try {
            return (int)getLong(trialLimitKey, 2);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * Unlike the other int getters, this reads remoteConfig directly, without the static-source
     * check. It truncates the double toward zero, so 3.9 becomes 3 and -0.5 becomes 0. Only a
     * positive count is saved to AppSettings; zero or a negative count is returned without saving.
     */
    public int fetchAndSaveGoal() {
        try {
            int count = (int)remoteConfig.getDouble(settingKey);
            if (count > 0) {
                AppSettings.setNumber(App.getInstance(), count);
            }
            return count;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int getRecordAutoSaveMode() {
        try {
            return (int)getLong(recordAutoSaveKey, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Falls back to 5 when the key has no value.
     */
    public int getThreshold() {
        try {
            return (int)getLong(thresholdKey, 5);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int getIntroAutoNextMode() {
        try {
            return (int)getLong(introAutoNextKey, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int getLanguageAutoExitMode() {
        try {
            return (int)getLong(languageAutoExitKey, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Falls back to 1 when the key has no value.
     */
    public int getMode() {
        try {
            return (int)getLong(modeKey, 1);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

}
