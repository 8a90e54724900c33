/*
 * Holds the data behind the AI doctor screens for the whole process: the file names in two asset
 * folders, a table of question responses keyed by doctor id, and the doctor currently selected.
 * The constructor reads all the asset data, and it runs once through getInstance, so later asset
 * changes are not seen. The path getters turn a 1-based number into a file path by wrapping it
 * over a folder's file count. getQuestion looks up the parsed table by id.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vegoo.common.utils.AssetUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AiDoctorCache {
    /**
     * Volatile so that the double-checked lock in getInstance gives other threads a fully built
     * cache.
     */
    private static volatile AiDoctorCache instance;
    private static final String avatarPathPrefix = StringDecoder.decode("", "");
    private static final String departmentPathPrefix = StringDecoder.decode("", "");
    /**
     * Only loadQuestions fills this map. It stays empty if the asset is missing, empty or fails to
     * parse.
     */
    private HashMap<String, AiQuestionResponse> questionsByDoctor;
    /**
     * Null until setAiDoctor is called; nothing in this class fills it.
     */
    private AiDoctorResponse.AiDoctor aiDoctor;
    private List<String> avatarNames;
    private List<String> departmentNames;

    public AiDoctorCache() {
        this.questionsByDoctor = new HashMap<>();
        this.avatarNames = loadAvatarNames();
        this.departmentNames = loadDepartmentNames();
        loadQuestions();
    }

    /**
     * Any failure while reading or parsing is printed and swallowed, which leaves the map empty.
     * Null entries are skipped, and when two entries share a doctor id the later one replaces the
     * earlier.
     */
    private void loadQuestions() {
        this.questionsByDoctor.clear();
        try {
            String optionsJsonStr = AssetUtils.readAssetText(App.context(), StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(optionsJsonStr)) {
                Gson gson = new Gson();
                List<AiQuestionResponse> questions = gson.fromJson(optionsJsonStr, new TypeToken<List<AiQuestionResponse>>() {
                }.getType());
                if (questions != null) {
                    if (questions.size() > 0) {
                        for (AiQuestionResponse question : questions) {
                            if (question != null) {
                                questionsByDoctor.put(question.getDoctor_id(), question);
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
     * Only the size of this listing is used, by getAvatarPath. On an IOException an empty list is
     * returned, and getAvatarPath then returns an empty path.
     */
    private List<String> loadAvatarNames() {
        AssetManager assetManager = App.context().getResources().getAssets();
        try {
            return Arrays.asList(assetManager.list(StringDecoder.decode("", "")));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    private List<String> loadDepartmentNames() {
        AssetManager assetManager = App.context().getResources().getAssets();
        try {
            return Arrays.asList(assetManager.list(StringDecoder.decode("", "")));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public static AiDoctorCache getInstance(){
        if (instance == null){
            synchronized (AiDoctorCache.class){
                if (instance == null){
                    instance = new AiDoctorCache();
                }
            }
        }
        return instance;
    }

    /**
     * Converts the 1-based number to 0-based, then wraps it only when it is above the file count.
     * With 10 files, 25 becomes 24, then 24 % 10 = 4; 21 becomes 20, then 0, which is mapped to
     * 10; 11 becomes 10 and is kept. Returns an empty string when the folder listing is empty.
     */
    public String getAvatarPath(int image) {
        String path = "";
        image--;
        if (avatarNames != null && avatarNames.size() > 0) {
            int size = avatarNames.size();
            if (image > size) {
                image %= size;
                if (image == 0) {
                    image = size;
                }
            }
            path = avatarPathPrefix + image + StringDecoder.decode("", "");
        }
        return path;
    }

    public AiDoctorResponse.AiDoctor getAiDoctor() {
        return aiDoctor;
    }

    public void setAiDoctor(AiDoctorResponse.AiDoctor aiDoctor) {
        this.aiDoctor = aiDoctor;
    }

    /**
     * Uses the same wrapping as getAvatarPath, applied to the department folder's file count.
     */
    public String getDepartmentPath(int department) {
        String path = "";
        department--;
        if (departmentNames != null && departmentNames.size() > 0) {
            int size = departmentNames.size();
            if (department > size) {
                department %= size;
                if (department == 0) {
                    department = size;
                }
            }
            path = departmentPathPrefix + department + StringDecoder.decode("", "");
        }
        return path;
    }

    /**
     * Returns null for a null or empty id and for any id absent from the parsed asset.
     */
    public AiQuestionResponse getQuestion(String doctorId){
        if (!TextUtils.isEmpty(doctorId) && questionsByDoctor.containsKey(doctorId)){
            return questionsByDoctor.get(doctorId);
        }
        return null;
    }
}
