/*
 * Keeps an in-memory catalog of sixteen health tests in four groups, and maps each test's raw
 * score to a level index paired with a color resource. initTests rebuilds the shared static
 * testList, and both lookup methods call it before they search, so every lookup reads a freshly
 * filled list. Question content and result texts come from JSON assets that testFileName selects.
 * A language-specific file is tried first and a fallback name second, and the chosen text is
 * parsed with Gson. The depression and anxiety main tests also get their own level bands, a
 * clamped position within a band, and question counts that are cached after the first load from
 * the content assets.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.CommonTestResultModel;
import com.welvavik.pressure.bp.beans.HealthTestContentModel;
import com.welvavik.pressure.bp.beans.HealthTestGroup;
import com.welvavik.pressure.bp.beans.HealthTestType;
import com.welvavik.pressure.bp.beans.MainTestResultModel;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.settings.AppSettings.LanguagePrefs;
import com.welvavik.pressure.healthapp.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vegoo.common.utils.AssetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Catalog of health tests and helpers for scoring, levels, and content loading.
 */
public class HealthTestCatalog {

    /**
     * Shared list that initTests fills. After the first call the same instance is cleared and
     * refilled, never replaced, so a list a caller got earlier changes whenever initTests runs
     * again.
     */
    private static ArrayList<TestModel> testList = null;
    /**
     * Cached number of questions in the main depression test. Zero or less means it has not been
     * loaded, and the getter then counts the content models from the assets.
     */
    private static int depressionQuestionCount = 0;
    /**
     * Cached number of questions in the main anxiety test, using the same zero-means-unloaded rule
     * as the depression count.
     */
    private static int anxietyQuestionCount = 0;

    public static final int GROUP_COUNT_THREE = 3;

    public static final int SCORE_LIMIT_TEN = 10;
    public static final int SCORE_LIMIT_TWENTY_ONE = 21;
    public static final int SCORE_LIMIT_TWENTY_FOUR = 24;
    public static final int SCORE_LIMIT_THIRTY_NINE = 39;
    public static final int SCORE_LIMIT_SIXTY_THREE = 63;

    /**
     * Two-level mapping used for HEART_HEALTH_2. Scores 0 to 2 give level 0, and every other
     * score, including a negative one, gives level 1. In this pair and all the others, the first
     * value is the level index and the second is the color resource id.
     */
    private static Pair<Integer, Integer> groupOneLevelPair(int score) {
        if (score >= 0 && score <= 2) {
            return new Pair<>(0, R.color.color_common_test_group_1_level_0);
        }
        return new Pair<>(1, R.color.color_common_test_group_1_level_1);
    }

    /**
     * Five-level mapping used for STRESS_4, with bands 0-14, 15-18, 19-25 and 26-33. Any score of
     * 34 or more, or below 0, falls through to level 4. For example, 20 fails the first two checks
     * and matches 19-25, so it gives (2, group 4 level 2).
     */
    private static Pair<Integer, Integer> groupFourLevelPair(int score) {
        if (score >= 0 && score <= 14) {
            return new Pair<>(0, R.color.color_common_test_group_4_level_0);
        }
        if (score >= 15 && score <= 18) {
            return new Pair<>(1, R.color.color_common_test_group_4_level_1);
        }
        if (score >= 19 && score <= 25) {
            return new Pair<>(2, R.color.color_common_test_group_4_level_2);
        }
        if (score >= 26 && score <= 33) {
            return new Pair<>(3, R.color.color_common_test_group_4_level_3);
        }
        return new Pair<>(4, R.color.color_common_test_group_4_level_4);
    }

    /**
     * Three-level mapping used for STRESS_1, with bands 0-34 and 35-44. Anything else gives level
     * 2, for example 50 gives (2, group 2 level 2).
     */
    private static Pair<Integer, Integer> groupTwoLevelPair(int score) {
        if (score >= 0 && score <= 34) {
            return new Pair<>(0, R.color.color_common_test_group_2_level_0);
        }
        if (score >= 35 && score <= 44) {
            return new Pair<>(1, R.color.color_common_test_group_2_level_1);
        }
        return new Pair<>(2, R.color.color_common_test_group_2_level_2);
    }

    /**
     * Four-level mapping used for STRESS_3, with ten-point bands 0-19, 20-29 and 30-39. Scores of
     * 40 or more, and negatives, give level 3.
     */
    private static Pair<Integer, Integer> groupThreeLevelPair(int score) {
        if (score >= 0 && score <= 19) {
            return new Pair<>(0, R.color.color_common_test_group_3_level_0);
        }
        if (score >= 20 && score <= 29) {
            return new Pair<>(1, R.color.color_common_test_group_3_level_1);
        }
        if (score >= 30 && score <= 39) {
            return new Pair<>(2, R.color.color_common_test_group_3_level_2);
        }
        return new Pair<>(3, R.color.color_common_test_group_3_level_3);
    }

    /**
     * Shares the group 2 palette with groupTwoLevelPair but uses narrower bands, for STRESS_2. For
     * example, 14 is past 0-13 and inside 14-26, so it gives level 1. A score of 27 or more gives
     * level 2.
     */
    private static Pair<Integer, Integer> groupTwoShortLevelPair(int score) {
        if (score >= 0 && score <= 13) {
            return new Pair<>(0, R.color.color_common_test_group_2_level_0);
        }
        if (score >= 14 && score <= 26) {
            return new Pair<>(1, R.color.color_common_test_group_2_level_1);
        }
        return new Pair<>(2, R.color.color_common_test_group_2_level_2);
    }

    /**
     * These public constants are computed once by StringDecoder.decode during class
     * initialization, and they keep that value for as long as the class stays loaded.
     */
    public static final String encodedStringJ = StringDecoder.decode("", "");

    public static final String encodedStringK = StringDecoder.decode("", "");

    public static final String encodedStringL = StringDecoder.decode("", "");

    public static final String encodedStringM = StringDecoder.decode("", "");

    public static final String encodedStringN = StringDecoder.decode("", "");

    public static final String encodedStringO = StringDecoder.decode("", "");

    public static final String encodedStringP = StringDecoder.decode("", "");

    public static final String encodedStringQ = StringDecoder.decode("", "");

    public static final String encodedStringR = StringDecoder.decode("", "");

    public static final String encodedStringS = StringDecoder.decode("", "");

    public static final String encodedStringT = StringDecoder.decode("", "");

    public static final String encodedStringU = StringDecoder.decode("", "");

    public static final String encodedStringV = StringDecoder.decode("", "");

    public static final String encodedStringW = StringDecoder.decode("", "");

    public static final String encodedStringX = StringDecoder.decode("", "");

    public static final String encodedStringY = StringDecoder.decode("", "");

    public static final String encodedStringZ = StringDecoder.decode("", "");

    public static final String encodedStringUpperA = StringDecoder.decode("", "");

    public static final String encodedStringUpperB = StringDecoder.decode("", "");

    public static final String encodedStringUpperC = StringDecoder.decode("", "");

    public static final String encodedStringUpperD = StringDecoder.decode("", "");

    public static final String encodedStringUpperE = StringDecoder.decode("", "");

    public static final String encodedStringUpperF = StringDecoder.decode("", "");

    public static final String encodedStringUpperG = StringDecoder.decode("", "");

    public static final String encodedStringUpperH = StringDecoder.decode("", "");

    public static final String encodedStringUpperI = StringDecoder.decode("", "");

    public static final String encodedStringUpperJ = StringDecoder.decode("", "");

    public static final String encodedStringUpperK = StringDecoder.decode("", "");

    public static final String encodedStringUpperL = StringDecoder.decode("", "");

    public static final String encodedStringUpperM = StringDecoder.decode("", "");

    public static final String encodedStringUpperN = StringDecoder.decode("", "");

    public static final String encodedStringUpperO = StringDecoder.decode("", "");

    public static final String encodedStringUpperP = StringDecoder.decode("", "");

    public static final String encodedStringUpperQ = StringDecoder.decode("", "");

    public static final String encodedStringUpperR = StringDecoder.decode("", "");

    public static final String encodedStringUpperS = StringDecoder.decode("", "");

    /**
     * Returns the asset file name for a test. isContent selects the question-content file instead
     * of the result file. Callers pass the name to String.format with the language as the
     * argument, so it works as a format pattern. Any id not listed falls to the default branch and
     * returns the empty literal at the end.
     */
    private static String testFileName(@HealthTestType int testId, boolean isContent) {
        switch (testId) {
            // The two main tests have a content file only. Asking for their result file breaks out
            // of the switch and reaches the final empty return.
            case HealthTestType.DEPRESSION_MAIN:
                if (isContent) {
                    return StringDecoder.decode("", "");
                }
                break;
            case HealthTestType.ANXIETY_MAIN:
                if (isContent) {
                    return StringDecoder.decode("", "");
                }
                break;
            case HealthTestType.DEPRESSION_1:
                return isContent ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            case HealthTestType.DEPRESSION_2:
                return isContent ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            case HealthTestType.DEPRESSION_3:
                return isContent ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            case HealthTestType.DEPRESSION_4:
                return isContent ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            case HealthTestType.ANXIETY_1:
                return isContent ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            case HealthTestType.ANXIETY_2:
                return isContent ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            case HealthTestType.ANXIETY_3:
                return isContent ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            case HealthTestType.ANXIETY_4:
                return isContent ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            case HealthTestType.HEART_HEALTH_1:
                return isContent ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            case HealthTestType.HEART_HEALTH_2:
                return isContent ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            case HealthTestType.HEART_HEALTH_3:
                return isContent ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            case HealthTestType.HEART_HEALTH_4:
                return isContent ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            case HealthTestType.STRESS_1:
                return isContent ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            case HealthTestType.STRESS_2:
                return isContent ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            case HealthTestType.STRESS_3:
                return isContent ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            case HealthTestType.STRESS_4:
                return isContent ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            default:
                break;
        }
        return "";
    }

    /**
     * Rebuilds the catalog through initTests, then does a linear scan and returns the first model
     * whose id matches, or null if none does. initTests creates new TestModel objects on every
     * call, so two lookups of the same id return different instances.
     */
    public static TestModel findTestById(@HealthTestType int testId) {
        initTests();
        for (int i = 0; i < testList.size(); i++) {
            TestModel model = testList.get(i);
            if (model.getTestId() == testId) {
                return model;
            }
        }
        return null;

    }

    /**
     * Collects the tests of one group in catalog order. A null excludeTestId means nothing is
     * excluded; otherwise the test with that id is left out. The result is a new list, separate
     * from the shared testList.
     */
    public static ArrayList<TestModel> listTestsInGroupExcept(@HealthTestGroup int testGroup, @HealthTestType Integer excludeTestId) {
        initTests();
        ArrayList<TestModel> arrayList = new ArrayList<>();
        for (int i = 0; i < testList.size(); i++) {
            TestModel model = testList.get(i);
            if (model.getTestGroup() == testGroup && (excludeTestId == null || excludeTestId != model.getTestId())) {
                arrayList.add(model);
            }
        }
        return arrayList;
    }

    /**
     * Checks whether an asset exists by listing one directory and comparing each entry, joined to
     * the directory with a separator, against the path. The directory is built from a prefix
     * chosen by isContent plus the language. Any exception from listing or comparing is printed
     * and reported as false, which sends the caller to its fallback file.
     */
    private static boolean assetFileExists(String path, String language, boolean isContent) {
        AssetManager assets = App.context().getAssets();
        try {
            String dir = isContent ? (StringDecoder.decode("", "") + language) : (StringDecoder.decode("", "") + language);
            String[] list = assets.list(dir);
            for (int i = 0; i < list.length; i++) {
                String fullName = dir + StringDecoder.decode("", "") + list[i];
                // Only the incoming path is trimmed. Listed entry names are compared exactly as
                // AssetManager returns them.
                if (fullName.equals(path.trim())) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Loads result models in up to three steps. It tries the language-specific name, uses the
     * fallback name if that file is not listed, and rereads the fallback if the text is empty.
     * Text that is still empty, or any exception, produces a new empty list.
     */
    private static ArrayList<CommonTestResultModel> loadResultModelsFromFile(String fileName, String language) {
        try {
            // The language fills the pattern in fileName and is also appended as a suffix. The
            // existence check therefore looks for this exact name in the language's result
            // directory.
            String file = String.format(fileName, language) + StringDecoder.decode("", "") + language + StringDecoder.decode("", "");
            if (!assetFileExists(file, language, false)) {
                file = String.format(fileName, StringDecoder.decode("", "")) + StringDecoder.decode("", "");
            }
            String json = AssetUtils.readAssetText(App.getInstance(), file);
            // This covers a file that was listed but read back as empty text. The fallback file is
            // read directly, with no existence check.
            if (TextUtils.isEmpty(json)) {
                json = AssetUtils.readAssetText(App.getInstance(), String.format(fileName, StringDecoder.decode("", "")) + StringDecoder.decode("", ""));
            }
            if (!TextUtils.isEmpty(json)) {
                return new Gson().fromJson(json, new TypeToken<List<CommonTestResultModel>>() {
                }.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();

    }

    /**
     * Same three-step fallback as the result loader, but the existence check runs against the
     * content directory. Failures again end in a new empty list.
     */
    private static ArrayList<HealthTestContentModel> loadContentModelsFromFile(String fileName, String language) {
        try {
            String file = String.format(fileName, language) + StringDecoder.decode("", "") + language + StringDecoder.decode("", "");
            if (!assetFileExists(file, language, true)) {
                file = String.format(fileName, StringDecoder.decode("", "")) + StringDecoder.decode("", "");
            }
            String json = AssetUtils.readAssetText(App.getInstance(), file);
            if (TextUtils.isEmpty(json)) {
                json = AssetUtils.readAssetText(App.getInstance(), String.format(fileName, StringDecoder.decode("", "")) + StringDecoder.decode("", ""));
            }
            if (!TextUtils.isEmpty(json)) {
                return new Gson().fromJson(json, new TypeToken<List<HealthTestContentModel>>() {
                }.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new ArrayList<>();
    }

    /**
     * Overrides the cached depression question count. Passing zero or a negative value makes the
     * next getDepressionQuestionCount call count the questions from the assets again.
     */
    public static void setDepressionQuestionCount(int count) {
        depressionQuestionCount = count;
    }

    /**
     * Clears and refills the shared list on every call. It adds four tests per group, in the order
     * heart health, stress, depression, anxiety, so list order and listTestsInGroupExcept output
     * follow this order.
     */
    public static ArrayList<TestModel> initTests() {
        if (testList == null) {
            testList = new ArrayList<>();
        } else {
            testList.clear();
        }
        // Heart health tests.
        testList.add(new TestModel(HealthTestGroup.HEART_HEALTH, HealthTestType.HEART_HEALTH_1, R.string.common_test_heart_health_1_topic,
                R.drawable.img_test_heart_health_1, 2, 6, R.string.common_test_heart_health_1_intro, 12));
        testList.add(new TestModel(HealthTestGroup.HEART_HEALTH, HealthTestType.HEART_HEALTH_2, R.string.common_test_heart_health_2_topic,
                R.drawable.img_test_heart_health_2, 3, 9, R.string.common_test_heart_health_2_intro, 9));
        testList.add(new TestModel(HealthTestGroup.HEART_HEALTH, HealthTestType.HEART_HEALTH_3, R.string.common_test_heart_health_3_topic,
                R.drawable.img_test_heart_health_3, 3, 8, R.string.common_test_heart_health_3_intro, 8));

        testList.add(new TestModel(HealthTestGroup.HEART_HEALTH, HealthTestType.HEART_HEALTH_4, R.string.common_test_heart_health_4_topic,
                R.drawable.img_test_heart_health_4, 3, 9, R.string.common_test_heart_health_4_intro, 9));


        // Stress tests.
        testList.add(new TestModel(HealthTestGroup.STRESS, HealthTestType.STRESS_1, R.string.common_test_stress_1_topic,
                R.drawable.img_test_stress_1, 4, 12, R.string.common_test_stress_1_intro, 60));
        testList.add(new TestModel(HealthTestGroup.STRESS, HealthTestType.STRESS_2, R.string.common_test_stress_2_topic,
                R.drawable.img_test_stress_2, 4, 10, R.string.common_test_stress_2_intro, 40));
        testList.add(new TestModel(HealthTestGroup.STRESS, HealthTestType.STRESS_3, R.string.common_test_stress_3_topic,
                R.drawable.img_test_stress_3, 5, 10, R.string.common_test_stress_3_intro, 50));
        testList.add(new TestModel(HealthTestGroup.STRESS, HealthTestType.STRESS_4, R.string.common_test_stress_4_topic,
                R.drawable.img_test_stress_4, 7, 16, R.string.common_test_stress_4_intro, 48));

        // Depression tests.
        testList.add(new TestModel(HealthTestGroup.DEPRESSION, HealthTestType.DEPRESSION_1, R.string.common_test_depression_1_topic,
                R.drawable.img_test_depression_1, 3, 10, R.string.common_test_depression_1_intro, 40));
        testList.add(new TestModel(HealthTestGroup.DEPRESSION, HealthTestType.DEPRESSION_2, R.string.common_test_depression_2_topic,
                R.drawable.img_test_depression_2, 8, 20, R.string.common_test_depression_2_intro, 80));
        testList.add(new TestModel(HealthTestGroup.DEPRESSION, HealthTestType.DEPRESSION_3, R.string.common_test_depression_3_topic,
                R.drawable.img_test_depression_3, 5, 13, R.string.common_test_depression_3_intro, 39));
        testList.add(new TestModel(HealthTestGroup.DEPRESSION, HealthTestType.DEPRESSION_4, R.string.common_test_depression_4_topic,
                R.drawable.img_test_depression_4, 4, 9, R.string.common_test_depression_4_intro, 27));

        // Anxiety tests.
        testList.add(new TestModel(HealthTestGroup.ANXIETY, HealthTestType.ANXIETY_1, R.string.common_test_anxiety_1_topic,
                R.drawable.img_test_anxiety_1, 3, 10, R.string.common_test_anxiety_1_intro, 40));
        testList.add(new TestModel(HealthTestGroup.ANXIETY, HealthTestType.ANXIETY_2, R.string.common_test_anxiety_2_topic,
                R.drawable.img_test_anxiety_2, 7, 20, R.string.common_test_anxiety_2_intro, 80));
        testList.add(new TestModel(HealthTestGroup.ANXIETY, HealthTestType.ANXIETY_3, R.string.common_test_anxiety_3_topic,
                R.drawable.img_test_anxiety_3, 2, 7, R.string.common_test_anxiety_3_intro, 21));
        testList.add(new TestModel(HealthTestGroup.ANXIETY, HealthTestType.ANXIETY_4, R.string.common_test_anxiety_4_topic,
                R.drawable.img_test_anxiety_4, 10, 21, R.string.common_test_anxiety_4_intro, 63));
        // Returns the shared list itself, not a copy. A later call clears and refills the same
        // object the caller is holding.
        return testList;
    }

    // Position of the score inside its level band, clamped to [0.1, 0.9].
    public static float normalizeAnxietyScore(int score) {
        // The bands match anxietyLevelPair. Scores 0-4, 5-9 and 10-14 are offset to the band start
        // and divided by 4; scores of 15 or more are offset by 15 and divided by 6. For example, 7
        // gives (7-5)/4 = 0.5 and 20 gives 5/6 ≈ 0.83. A score of 25 gives 1.67 and is clamped to
        // 0.9, and 0 gives 0, clamped to 0.1.
        float scaled;
        float divisor = 4.0f;
        if (score >= 0 && score <= 4) {
            scaled = score;
        } else if (score >= 5 && score <= 9) {
            scaled = score - 5;
        } else if (score >= 10 && score <= 14) {
            scaled = score - 10;
        } else {
            // This catch-all branch also takes negative scores. For example, -3 gives -18/6 = -3,
            // which the clamp raises to 0.1.
            scaled = score - 15;
            divisor = 6.0f;
        }
        float value = scaled / divisor;
        StringDecoder.decode("", "");
        String message = StringDecoder.decode("", "") + value;
        // Because of the clamp, a score at the start of a band and one near its top both land
        // inside the range. For example, 4 gives 1.0, which is capped at 0.9.
        return Math.min(0.9f, Math.max(0.1f, value));
    }


    /**
     * Uses the same cut points as groupThreeNarrowLevelPair but returns the anxiety-specific
     * colors. Scores of 15 or more, and any negative score, give level 3.
     */
    public static Pair<Integer, Integer> anxietyLevelPair(int score) {
        if (score >= 0 && score <= 4) {
            return new Pair<>(0, R.color.color_anxiety_level_0);
        }
        if (score >= 5 && score <= 9) {
            return new Pair<>(1, R.color.color_anxiety_level_1);
        }
        if (score >= 10 && score <= 14) {
            return new Pair<>(2, R.color.color_anxiety_level_2);
        }
        return new Pair<>(3, R.color.color_anxiety_level_3);
    }

    /**
     * Builds the result model for the main anxiety test from a level constant. Any level other
     * than MILD, MODERATE or SEVERE takes the default branch, which uses the minimal strings and
     * the level 0 color while still storing the given level value.
     */
    public static MainTestResultModel anxietyResult(@AnxietyLevel int level) {
        switch (level) {
            case AnxietyLevel.MILD:
                return new MainTestResultModel(
                        HealthTestType.ANXIETY_MAIN, level, R.color.color_anxiety_level_1,
                        R.string.anxiety_clinical_mild, 0,
                        R.string.anxiety_clinical_mild_desc, 0,
                        R.string.anxiety_clinical_minimal_recommend);
            case AnxietyLevel.MODERATE:
                return new MainTestResultModel(
                        HealthTestType.ANXIETY_MAIN, level, R.color.color_anxiety_level_2,
                        R.string.anxiety_clinical_moderate, 0,
                        R.string.anxiety_clinical_moderate_desc, 0,
                        R.string.anxiety_clinical_moderate_recommend);
            case AnxietyLevel.SEVERE:
                return new MainTestResultModel(
                        HealthTestType.ANXIETY_MAIN, level, R.color.color_anxiety_level_3,
                        R.string.anxiety_clinical_severe, 0,
                        R.string.anxiety_clinical_severe_desc, 0,
                        R.string.anxiety_clinical_severe_recommend);
            default:
                return new MainTestResultModel(
                        HealthTestType.ANXIETY_MAIN, level, R.color.color_anxiety_level_0,
                        R.string.anxiety_clinical_minimal, 0,
                        R.string.anxiety_clinical_minimal_desc, 0,
                        R.string.anxiety_clinical_minimal_recommend);
        }
    }

    /**
     * Loads the count lazily by reading the content for the current language. If that load returns
     * an empty list, the cache stays at 0 and every later call reads the assets again.
     */
    public static int getAnxietyQuestionCount() {
        if (anxietyQuestionCount <= 0) {
            anxietyQuestionCount = loadContentModelsForType(HealthTestType.ANXIETY_MAIN).size();
        }
        return anxietyQuestionCount;
    }

    /**
     * Picks a palette by the number of levels: 2, 3 and 4 select the group 1, 2 and 3 colors. Any
     * other value, including 5, 0 or a negative, gives the five group 4 colors. Index i matches
     * level i from the pair methods that use the same palette.
     */
    public static int[] levelColorsForGroup(int colorCount) {
        int[] colors;
        switch (colorCount) {
            case 2:
                colors = new int[]{R.color.color_common_test_group_1_level_0, R.color.color_common_test_group_1_level_1};
                break;
            case 3:
                colors = new int[]{R.color.color_common_test_group_2_level_0, R.color.color_common_test_group_2_level_1, R.color.color_common_test_group_2_level_2};
                break;
            case 4:
                colors = new int[]{R.color.color_common_test_group_3_level_0, R.color.color_common_test_group_3_level_1, R.color.color_common_test_group_3_level_2, R.color.color_common_test_group_3_level_3};
                break;
            default:
                colors = new int[]{R.color.color_common_test_group_4_level_0, R.color.color_common_test_group_4_level_1, R.color.color_common_test_group_4_level_2, R.color.color_common_test_group_4_level_3, R.color.color_common_test_group_4_level_4};
        }
        return colors;
    }

    /**
     * Sends each test id to its band mapping. For example, STRESS_4 with score 20 goes to
     * groupFourLevelPair and gives (2, group 4 level 2). The main tests and unknown ids return
     * null, so callers must check for null before using the pair.
     */
    public static Pair<Integer, Integer> levelPairForType(@HealthTestType int testType, int score) {
        switch (testType) {
            case HealthTestType.DEPRESSION_1:
                return groupTwoOffsetLevelPair(score);
            case HealthTestType.DEPRESSION_2:
                return groupThreeStepLevelPair(score);
            case HealthTestType.DEPRESSION_3:
                return groupFourStepLevelPair(score);
            case HealthTestType.DEPRESSION_4:
                return groupFourSpanLevelPair(score);
            case HealthTestType.ANXIETY_1:
                return groupThreeWideLevelPair(score);
            case HealthTestType.ANXIETY_2:
                return groupThreeSpanLevelPair(score);
            case HealthTestType.ANXIETY_3:
                return groupThreeNarrowLevelPair(score);
            case HealthTestType.ANXIETY_4:
                return groupTwoWideLevelPair(score);
            case HealthTestType.HEART_HEALTH_1:
                return groupTwoTightLevelPair(score);
            case HealthTestType.HEART_HEALTH_2:
                return groupOneLevelPair(score);
            case HealthTestType.HEART_HEALTH_3:
                return groupOneExactLevelPair(score);
            case HealthTestType.HEART_HEALTH_4:
                return groupOneThresholdLevelPair(score);
            case HealthTestType.STRESS_1:
                return groupTwoLevelPair(score);
            case HealthTestType.STRESS_2:
                return groupTwoShortLevelPair(score);
            case HealthTestType.STRESS_3:
                return groupThreeLevelPair(score);
            case HealthTestType.STRESS_4:
                return groupFourLevelPair(score);
            default:
                return null;
        }

    }

    /**
     * Reads the current language on every call, so a language change takes effect on the next load
     * without any cache to clear.
     */
    public static ArrayList<CommonTestResultModel> loadResultModelsForType(@HealthTestType int testType) {
        String locale = LanguagePrefs.getLanguage(App.context());
        return loadResultModelsFromFile(testFileName(testType, false), locale);
    }

    /**
     * The bands match depressionLevelPair. 0-13 is divided by 13, 14-19 is offset by 14 and
     * divided by 5, 20-28 is offset by 20 and divided by 8, and anything higher is offset by 29
     * and divided by 34. For example, 16 gives 2/5 = 0.4 and 24 gives 4/8 = 0.5. A score of 13
     * gives 1.0, clamped to 0.9.
     */
    public static float normalizeDepressionScore(int score) {
        float scaled;
        float divisor;
        if (score >= 0 && score <= 13) {
            scaled = score;
            divisor = 13.0f;
        } else if (score >= 14 && score <= 19) {
            scaled = score - 14;
            divisor = 5.0f;
        } else if (score >= 20 && score <= 28) {
            scaled = score - 20;
            divisor = 8.0f;
        } else {
            scaled = score - 29;
            divisor = 34.0f;
        }
        float value = scaled / divisor;
        StringDecoder.decode("", "");
        String message = StringDecoder.decode("", "") + value;
        return Math.min(0.9f, Math.max(0.1f, value));
    }

    /**
     * The bands here (0-9, 10-12, 13-18, 19 and up) differ from depressionLevelPair. The same
     * score can therefore get different colors: 14 gives level 2 here but level 1 from
     * depressionLevelPair.
     */
    @ColorRes
    public static int depressionLevelColor(int score) {
        if (score >= 0 && score <= 9) {
            return R.color.color_depression_level_0;
        }
        if (score >= 10 && score <= 12) {
            return R.color.color_depression_level_1;
        }
        if (score >= 13 && score <= 18) {
            return R.color.color_depression_level_2;
        }
        return R.color.color_depression_level_3;
    }

    /**
     * Four-level mapping for the main depression test, with bands 0-13, 14-19 and 20-28. Scores of
     * 29 or more, and negatives, give level 3 with its color.
     */
    public static Pair<Integer, Integer> depressionLevelPair(int score) {
        if (score >= 0 && score <= 13) {
            return new Pair<>(0, R.color.color_depression_level_0);
        }
        if (score >= 14 && score <= 19) {
            return new Pair<>(1, R.color.color_depression_level_1);
        }
        if (score >= 20 && score <= 28) {
            return new Pair<>(2, R.color.color_depression_level_2);
        }
        return new Pair<>(3, R.color.color_depression_level_3);
    }

    /**
     * Builds the result model for the main depression test. Unmatched level values fall to the
     * default branch, which uses the minimal strings and the level 0 color but still stores the
     * given level.
     */
    public static MainTestResultModel depressionResult(@DepressionLevel int level) {
        switch (level) {
            case DepressionLevel.MILD:
                return new MainTestResultModel(
                        HealthTestType.DEPRESSION_MAIN, level, R.color.color_depression_level_1,
                        R.string.depression_clinical_mild, 0,
                        R.string.depression_clinical_mild_desc, 0,
                        R.string.depression_clinical_minimal_recommend);
            case DepressionLevel.MODERATE:
                return new MainTestResultModel(
                        HealthTestType.DEPRESSION_MAIN, level, R.color.color_depression_level_2,
                        R.string.depression_clinical_moderate, 0,
                        R.string.depression_clinical_moderate_desc, 0,
                        R.string.depression_clinical_moderate_recommend);
            case DepressionLevel.SEVERE:
                return new MainTestResultModel(
                        HealthTestType.DEPRESSION_MAIN, level, R.color.color_depression_level_3,
                        R.string.depression_clinical_severe, 0,
                        R.string.depression_clinical_severe_desc, 0,
                        R.string.depression_clinical_severe_recommend);
            default:
                return new MainTestResultModel(
                        HealthTestType.DEPRESSION_MAIN, level, R.color.color_depression_level_0,
                        R.string.depression_clinical_minimal, 0,
                        R.string.depression_clinical_minimal_desc, 0,
                        R.string.depression_clinical_minimal_recommend);
        }
    }

    /**
     * A third set of depression cut points: 0-6, 7-9, 10-12, 13 and up. For example, 8 gives level
     * 1 here, while depressionLevelColor(8) gives level 0.
     */
    @ColorRes
    public static int depressionColorByCutoff(int score) {
        if (score >= 0 && score <= 6) {
            return R.color.color_depression_level_0;
        }
        if (score >= 7 && score <= 9) {
            return R.color.color_depression_level_1;
        }
        if (score >= 10 && score <= 12) {
            return R.color.color_depression_level_2;
        }
        return R.color.color_depression_level_3;
    }

    /**
     * Lazily loads the count from the current language's content unless setDepressionQuestionCount
     * has already stored a positive value. An empty load leaves 0, so the next call tries again.
     */
    public static int getDepressionQuestionCount() {
        if (depressionQuestionCount <= 0) {
            depressionQuestionCount = loadContentModelsForType(HealthTestType.DEPRESSION_MAIN).size();
        }
        return depressionQuestionCount;
    }

    /**
     * Loads question content for a test in the current language. The question-count getters rely
     * on this method, so a failed load shows up there as a count of 0.
     */
    public static ArrayList<HealthTestContentModel> loadContentModelsForType(@HealthTestType int testType) {
        String locale = LanguagePrefs.getLanguage(App.context());
        return loadContentModelsFromFile(testFileName(testType, true), locale);
    }

    /**
     * Three-level mapping used for ANXIETY_4, with bands 0-21 and 22-35. For example, 30 gives
     * level 1. Anything above 35, or below 0, gives level 2.
     */
    private static Pair<Integer, Integer> groupTwoWideLevelPair(int score) {
        if (score >= 0 && score <= 21) {
            return new Pair<>(0, R.color.color_common_test_group_2_level_0);
        } else if (score >= 22 && score <= 35) {
            return new Pair<>(1, R.color.color_common_test_group_2_level_1);
        } else {
            return new Pair<>(2, R.color.color_common_test_group_2_level_2);
        }
    }

    /**
     * Four-level mapping used for ANXIETY_1. The ternary in the final branch splits 20-35, which
     * gives level 2, from every remaining score, which gives level 3.
     */
    private static Pair<Integer, Integer> groupThreeWideLevelPair(int score) {
        if (score >= 0 && score <= 9) {
            return new Pair<>(0, R.color.color_common_test_group_3_level_0);
        } else if (score >= 10 && score <= 19) {
            return new Pair<>(1, R.color.color_common_test_group_3_level_1);
        } else {
            return score >= 20 && score <= 35 ? new Pair<>(2, R.color.color_common_test_group_3_level_2) : new Pair<>(3, R.color.color_common_test_group_3_level_3);
        }
    }

    /**
     * Uses the same cut points as anxietyLevelPair (0-4, 5-9, 10-14, then level 3) but the group 3
     * palette. It is used for ANXIETY_3.
     */
    private static Pair<Integer, Integer> groupThreeNarrowLevelPair(int score) {
        if (score >= 0 && score <= 4) {
            return new Pair<>(0, R.color.color_common_test_group_3_level_0);
        }
        if (score >= 5 && score <= 9) {
            return new Pair<>(1, R.color.color_common_test_group_3_level_1);
        }
        if (score >= 10 && score <= 14) {
            return new Pair<>(2, R.color.color_common_test_group_3_level_2);
        }
        return new Pair<>(3, R.color.color_common_test_group_3_level_3);
    }

    /**
     * Four-level mapping used for ANXIETY_2, with bands 0-40, 41-59 and 60-74. For example, 65
     * reaches the ternary and gives level 2. Scores of 75 or more, or below 0, give level 3.
     */
    private static Pair<Integer, Integer> groupThreeSpanLevelPair(int score) {
        if (score >= 0 && score <= 40) {
            return new Pair<>(0, R.color.color_common_test_group_3_level_0);
        } else if (score >= 41 && score <= 59) {
            return new Pair<>(1, R.color.color_common_test_group_3_level_1);
        } else {
            return score >= 60 && score <= 74 ? new Pair<>(2, R.color.color_common_test_group_3_level_2) : new Pair<>(3, R.color.color_common_test_group_3_level_3);
        }
    }

    /**
     * Five-level mapping with five-point bands, used for DEPRESSION_4. For example, 12 gives level
     * 2. Scores of 20 or more, and negatives, give level 4.
     */
    private static Pair<Integer, Integer> groupFourSpanLevelPair(int score) {
        if (score >= 0 && score <= 4) {
            return new Pair<>(0, R.color.color_common_test_group_4_level_0);
        } else if (score >= 5 && score <= 9) {
            return new Pair<>(1, R.color.color_common_test_group_4_level_1);
        } else if (score >= 10 && score <= 14) {
            return new Pair<>(2, R.color.color_common_test_group_4_level_2);
        } else {
            return score >= 15 && score <= 19 ? new Pair<>(3, R.color.color_common_test_group_4_level_3) : new Pair<>(4, R.color.color_common_test_group_4_level_4);
        }
    }

    /**
     * Used for DEPRESSION_1. Level 0 covers 10 to 20 and level 1 covers 21 to 29. Every other
     * score, whether below 10 or above 29, gives level 2.
     */
    private static Pair<Integer, Integer> groupTwoOffsetLevelPair(int score) {
        if (score >= 10 && score <= 20) {
            return new Pair<>(0, R.color.color_common_test_group_2_level_0);
        }
        if (score >= 21 && score <= 29) {
            return new Pair<>(1, R.color.color_common_test_group_2_level_1);
        }
        return new Pair<>(2, R.color.color_common_test_group_2_level_2);
    }

    /**
     * Five-level mapping with seven-point bands, used for DEPRESSION_3. For example, 15 is inside
     * 14-20 and gives level 2. Scores of 28 or more give level 4.
     */
    private static Pair<Integer, Integer> groupFourStepLevelPair(int score) {
        if (score >= 0 && score <= 6) {
            return new Pair<>(0, R.color.color_common_test_group_4_level_0);
        } else if (score >= 7 && score <= 13) {
            return new Pair<>(1, R.color.color_common_test_group_4_level_1);
        } else if (score >= 14 && score <= 20) {
            return new Pair<>(2, R.color.color_common_test_group_4_level_2);
        } else {
            return score >= 21 && score <= 27 ? new Pair<>(3, R.color.color_common_test_group_4_level_3) : new Pair<>(4, R.color.color_common_test_group_4_level_4);
        }
    }

    /**
     * Four-level mapping used for DEPRESSION_2, with bands 0-42, 43-50 and 51-58. Scores of 59 or
     * more, and negatives, give level 3.
     */
    private static Pair<Integer, Integer> groupThreeStepLevelPair(int score) {
        if (score >= 0 && score <= 42) {
            return new Pair<>(0, R.color.color_common_test_group_3_level_0);
        } else if (score >= 43 && score <= 50) {
            return new Pair<>(1, R.color.color_common_test_group_3_level_1);
        } else {
            return score >= 51 && score <= 58 ? new Pair<>(2, R.color.color_common_test_group_3_level_2) : new Pair<>(3, R.color.color_common_test_group_3_level_3);
        }
    }

    /**
     * Used for HEART_HEALTH_4, with the same cut as groupOneLevelPair: 0 to 2 gives level 0, and
     * any other score gives level 1.
     */
    private static Pair<Integer, Integer> groupOneThresholdLevelPair(int score) {
        if (score >= 0 && score <= 2) {
            return new Pair<>(0, R.color.color_common_test_group_1_level_0);
        }
        return new Pair<>(1, R.color.color_common_test_group_1_level_1);
    }

    /**
     * Three-level mapping used for HEART_HEALTH_1, with bands 0-2 and 3-6. For example, 4 gives
     * level 1. Scores of 7 or more, or below 0, give level 2.
     */
    private static Pair<Integer, Integer> groupTwoTightLevelPair(int score) {
        if (score >= 0 && score <= 2) {
            return new Pair<>(0, R.color.color_common_test_group_2_level_0);
        }
        if (score >= 3 && score <= 6) {
            return new Pair<>(1, R.color.color_common_test_group_2_level_1);
        }
        return new Pair<>(2, R.color.color_common_test_group_2_level_2);
    }

    /**
     * Used for HEART_HEALTH_3. Only a score of exactly 0 gives level 0; any other value, positive
     * or negative, gives level 1.
     */
    private static Pair<Integer, Integer> groupOneExactLevelPair(int score) {
        if (score == 0) {
            return new Pair<>(0, R.color.color_common_test_group_1_level_0);
        }
        return new Pair<>(1, R.color.color_common_test_group_1_level_1);
    }
}
