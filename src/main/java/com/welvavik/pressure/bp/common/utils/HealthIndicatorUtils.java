/*
 * Maps health readings (energy, heart rate, HRV measures, stress, AMO, BMI, blood pressure, blood
 * sugar) to level indices and to the Android color, drawable, string and string-array resource ids
 * shown for each level. Each indicator has an index method that buckets a reading by fixed
 * thresholds. Other methods turn a reading or a level into a HealthLevelModel, a Pair of resource
 * ids, or text resolved through a Context. Every blood pressure helper routes through
 * getBloodPressureLevelIndex, and the blood sugar helpers fetch per-state thresholds from
 * AppSettings on each call. The class declares no fields, so its static methods can be called in
 * any order.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.healthapp.R;

import java.util.Locale;

/**
 * 健康指标等级工具类
 * 提供BMI、血压、血糖、心率、HRV、压力、精力等指标的等级判断
 */
public class HealthIndicatorUtils {


    /**
     * Builds the energy model from an HrvLevel. YELLOW gives second argument 1, RED gives 2, and
     * every other value (GREEN or any unexpected int) takes the final branch with 0. All three
     * branches pass 6 first and pair the level with the matching color_hrv_level_N color and the
     * energy strings and advice arrays for that level. Adding a level means adding a branch here
     * with its own resources.
     */
    public static HealthLevelModel getEnergyLevel(@HrvLevel int level) {

        if(level == HrvLevel.YELLOW){
            return new HealthLevelModel(6,
                    1,
                    R.color.color_hrv_level_1,
                    R.string.energy_level_yellow,
                    R.string.energy_range_yellow,
                    R.string.energy_desc_yellow,
                    R.array.energy_advice_title_yellow,
                    R.array.energy_advice_desc_yellow
            );
        }
        else if(level == HrvLevel.RED){
            return new HealthLevelModel(6,
                    2,
                    R.color.color_hrv_level_2,
                    R.string.energy_level_red,
                    R.string.energy_range_red,
                    R.string.energy_desc_red,
                    R.array.energy_advice_title_red,
                    R.array.energy_advice_desc_red
            );
        }else {
            // This branch serves GREEN and any int that is not YELLOW or RED, so an unknown level
            // still yields a complete model and never null.
            return new HealthLevelModel(6,
                    0,
                    R.color.color_hrv_level_0,
                    R.string.energy_level_green,
                    R.string.energy_range_green,
                    R.string.energy_desc_green,
                    R.array.energy_advice_title_green,
                    R.array.energy_advice_desc_green
            );
        }

    }


    /**
     * Buckets an energy value where higher is better. Above 75 gives 0, above 50 up to 75 gives 1,
     * and 50 or below gives 2. The tests are strict, so exactly 75 returns 1 and exactly 50
     * returns 2. NaN fails both comparisons and returns 2. The result is a literal 0/1/2, the same
     * numbers getEnergyLevel passes as its second argument for green, yellow and red, not an
     * HrvLevel constant by name.
     */
    public static int getEnergyLevelIndex(float energy) {
        if(energy> 75){
            return 0;
        }
        else if(energy > 50){
            return 1;
        }
        else {
            return 2;
        }
    }

    /**
     * Returns a (foreground, background) color pair for a three-state status. 0 gives blue, 1
     * gives yellow, and any other value, including 2 or a negative, gives green. Each second color
     * is the resource with the _20p suffix of the first.
     */
    public static Pair<Integer, Integer> getStatusColors(int status) {
        int fg;
        int bg;
        if (status == 0) {
            fg = R.color.blue_color_f3;
            bg = R.color.blue_color_f3_20p;
        } else if (status == 1) {
            fg = R.color.yellow_ed;
            bg = R.color.yellow_ed_20p;
        } else {
            fg = R.color.green_color;
            bg = R.color.green_color_20p;
        }
        return new Pair<>(fg, bg);
    }
    /**
     * Uses the same status split as getStatusColors, but the first element is a gradient drawable
     * id, not a color. The second is the same _20p color. The first element must not be used where
     * a color id is expected.
     */
    public static Pair<Integer, Integer> getStatusBackground(int status) {
        int fg;
        int bg;
        if (status == 0) {
            fg = R.drawable.bg_blue_color_f3_20_gradient;
            bg = R.color.blue_color_f3_20p;
        } else if (status == 1) {
            fg = R.drawable.bg_yellow_ed_20_gradient;
            bg = R.color.yellow_ed_20p;
        } else {
            fg = R.drawable.bg_green20_gradient;
            bg = R.color.green_color_20p;
        }
        return new Pair<>(fg, bg);
    }

    /**
     * Returns title and description string ids as a (title, desc) pair. 0 and 1 pick their own
     * strings, and every other value uses the _2 strings.
     */
    public static Pair<Integer, Integer> getHeartStatusText(int status) {
        int title;
        int desc;
        if (status == 0) {
            title = R.string.heart_status_title_0;
            desc = R.string.heart_status_desc_0;
        } else if (status == 1) {
            title = R.string.heart_status_title_1;
            desc = R.string.heart_status_desc_1;
        } else {
            title = R.string.heart_status_title_2;
            desc = R.string.heart_status_desc_2;
        }
        return new Pair<>(title, desc);
    }


    // ==================== 心率 (Heart Rate) ====================

    /**
     * 心率等级模型
     */
    public static HealthLevelModel getHeartRateLevel(@HeartRateLevel int level) {

        // Level order here is low, normal, high, with second arguments 0, 1 and 2. The colors come
        // from the HRV palette: slow uses color_hrv_level_1, fast uses color_hrv_level_2, and
        // normal shares color_hrv_level_0 with the HRV green branches. Every input other than
        // LEVEL_LOW and LEVEL_HIGH, LEVEL_MID included, takes the normal branch. All branches pass
        // 2 first.
        if(level == HeartRateLevel.LEVEL_LOW){
            return new HealthLevelModel(2,
                    0,
                    R.color.color_hrv_level_1,
                    R.string.hr_level_slow,
                    R.string.hr_range_slow,
                    R.string.hr_desc_slow,
                    R.array.hr_advice_title_slow,
                    R.array.hr_advice_desc_slow
            );
        }
        else if(level == HeartRateLevel.LEVEL_HIGH){
            return new HealthLevelModel(2,
                    2,
                    R.color.color_hrv_level_2,
                    R.string.hr_level_fast,
                    R.string.hr_range_fast,
                    R.string.hr_desc_fast,
                    R.array.hr_advice_title_fast,
                    R.array.hr_advice_desc_fast
            );
        }else {
            return new HealthLevelModel(2,
                    1,
                    R.color.color_hrv_level_0,
                    R.string.hr_level_normal,
                    R.string.hr_range_normal,
                    R.string.hr_desc_normal,
                    R.array.hr_advice_title_normal,
                    R.array.hr_advice_desc_normal
            );
        }

    }

    /**
     * 获取心率等级索引
     */
    public static @HeartRateLevel int getHeartRateLevelIndex(int heartRate) {
        // Cut points are 60 and 100, with 100 inclusive in the middle band: 59 is LEVEL_LOW, 60
        // and 100 are LEVEL_MID, and 101 is LEVEL_HIGH. The same boundaries are repeated in
        // getHeartRateLevelColor, getHeartRateDescription, getHeartRateRange and
        // getHeartRateLevelText, so a threshold change must be made in all five.
        if (heartRate < 60) {
            return HeartRateLevel.LEVEL_LOW;
        } else if (heartRate <= 100) {
            return HeartRateLevel.LEVEL_MID;
        } else {
            return HeartRateLevel.LEVEL_HIGH;
        }
    }

    /**
     * 获取心率等级和颜色
     */
    public static Pair<Integer, Integer> getHeartRateLevelColor(int heartRate) {
        // Returns (index, color) with literal indices 0, 1 and 2 and the color_hr_level_N palette.
        // This palette differs from the color_hrv_level_N colors that getHeartRateLevel puts into
        // its model.
        if (heartRate < 60) {
            return new Pair<>(0, R.color.color_hr_level_0);
        } else if (heartRate <= 100) {
            return new Pair<>(1, R.color.color_hr_level_1);
        } else {
            return new Pair<>(2, R.color.color_hr_level_2);
        }
    }

    /**
     * 获取心率描述
     */
    public static String getHeartRateDescription(Context context, float heartRate) {
        // Takes a float, so fractional readings split at the boundaries: 59.9 is slow, 100.0 is
        // normal and 100.1 is fast. NaN fails both comparisons and returns the fast text.
        if (heartRate < 60) {
            return context.getResources().getString(R.string.hr_desc_slow);
        } else if (heartRate <= 100) {
            return context.getResources().getString(R.string.hr_desc_normal);
        } else {
            return context.getResources().getString(R.string.hr_desc_fast);
        }
    }

    /**
     * 获取心率范围
     */
    public static String getHeartRateRange(Context context, float heartRate) {
        // Uses the same float bands as getHeartRateDescription and returns the hr_range strings.
        // These are the same ids getHeartRateLevel places in its model for the matching level.
        if (heartRate < 60) {
            return context.getResources().getString(R.string.hr_range_slow);
        }else if(heartRate<=100){
            return context.getResources().getString(R.string.hr_range_normal);
        }else{
            return context.getResources().getString(R.string.hr_range_fast);
        }

    }

    /**
     * 获取心率等级文本
     */
    public static String getHeartRateLevelText(Context context, int heartRate) {
        // Integer version of the band lookup for the hr_level label strings. Negative values and
        // zero fall in the slow band.
        if (heartRate < 60) {
            return context.getResources().getString(R.string.hr_level_slow);
        } else if (heartRate <= 100) {
            return context.getResources().getString(R.string.hr_level_normal);
        } else {
            return context.getResources().getString(R.string.hr_level_fast);
        }
    }

    // ==================== HRV指标 (SDNN, RMSSD, pNN50, MeanRR) ====================

    /**
     * 获取HRV等级模型
     */
    public static HealthLevelModel getHrvLevel(@HrvLevel int level) {

        // Has the same three-way shape as getEnergyLevel, with 5 as the first argument and hrv
        // resources. Anything that is not YELLOW or RED is treated as green with index 0.
        if(level == HrvLevel.YELLOW){
            return new HealthLevelModel(5,
                    1,
                    R.color.color_hrv_level_1,
                    R.string.hrv_level_yellow,
                    R.string.hrv_range_yellow,
                    R.string.hrv_desc_yellow,
                    R.array.hrv_advice_title_yellow,
                    R.array.hrv_advice_desc_yellow
            );
        }
        else if(level == HrvLevel.RED){
            return new HealthLevelModel(5,
                    2,
                    R.color.color_hrv_level_2,
                    R.string.hrv_level_red,
                    R.string.hrv_range_red,
                    R.string.hrv_desc_red,
                    R.array.hrv_advice_title_red,
                    R.array.hrv_advice_desc_red
            );
        }else {
            return new HealthLevelModel(5,
                    0,
                    R.color.color_hrv_level_0,
                    R.string.hrv_level_green,
                    R.string.hrv_range_green,
                    R.string.hrv_desc_green,
                    R.array.hrv_advice_title_green,
                    R.array.hrv_advice_desc_green
            );
        }

    }


    /**
     * HRV等级索引
     */
    public static int getHrvLevelIndex(float sdnn) {
        // Classifies by SDNN, higher being better. Above 100 returns 0, above 50 up to 100 returns
        // 1, and 50 or less returns 2, so 100 gives 1 and 50 gives 2. The thresholds match
        // getSdnnLevelIndex, so both must change together to keep agreeing.
        if (sdnn > 100) {
            return 0;
        } else if (sdnn > 50) {
            return 1;
        } else {
            return 2;
        }
    }

    // ==================== SDNN ====================

    /**
     * 获取SDNN等级模型
     */
    public static HealthLevelModel getSdnnLevel(@HrvLevel int level) {

        // Uses first argument 7 and sdnn resources and is otherwise built like getHrvLevel. GREEN
        // and unknown values land in the final branch with index 0.
        if(level == HrvLevel.YELLOW){
            return new HealthLevelModel(7,
                    1,
                    R.color.color_hrv_level_1,
                    R.string.sdnn_level_yellow,
                    R.string.sdnn_range_yellow,
                    R.string.sdnn_desc_yellow,
                    R.array.sdnn_advice_title_yellow,
                    R.array.sdnn_advice_desc_yellow
            );
        }
        else if(level == HrvLevel.RED){
            return new HealthLevelModel(7,
                    2,
                    R.color.color_hrv_level_2,
                    R.string.sdnn_level_red,
                    R.string.sdnn_range_red,
                    R.string.sdnn_desc_red,
                    R.array.sdnn_advice_title_red,
                    R.array.sdnn_advice_desc_red
            );
        }else {
            return new HealthLevelModel(7,
                    0,
                    R.color.color_hrv_level_0,
                    R.string.sdnn_level_green,
                    R.string.sdnn_range_green,
                    R.string.sdnn_desc_green,
                    R.array.sdnn_advice_title_green,
                    R.array.sdnn_advice_desc_green
            );
        }

    }


    /**
     * 获取SDNN等级索引
     */
    public static int getSdnnLevelIndex(float sdnn) {
        // Same cut points as getHrvLevelIndex. Exactly 100 is still the middle band because the
        // test is strictly greater than, and NaN returns 2.
        if (sdnn > 100) {
            return 0;
        } else if (sdnn > 50) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * 获取能量等级图标资源ID
     */
    public static @DrawableRes int getEnergyIconRes(@HrvLevel int level) {
        // Maps RED to ic_energy_high, YELLOW to ic_energy_medium, and every other value, GREEN
        // included, to ic_energy_low.
        if (level == HrvLevel.RED) {
            return R.drawable.ic_energy_high;
        } else if (level == HrvLevel.YELLOW) {
            return R.drawable.ic_energy_medium;
        } else {
            return R.drawable.ic_energy_low;
        }
    }


    // ==================== 压力指数 (Stress) ====================

    /**
     * 压力指数等级模型
     * 压力指数越低越好
     */
    public static HealthLevelModel getStressLevel(@HrvLevel int level) {
        // Uses first argument 4 and stress resources. Levels follow the same YELLOW/RED/default
        // split as the HRV models, with indices 1, 2 and 0.
        if(level == HrvLevel.YELLOW){

            return new HealthLevelModel(4,
                    1,
                    R.color.color_hrv_level_1,
                    R.string.stress_level_yellow,
                    R.string.stress_range_yellow,
                    R.string.stress_desc_yellow,
                    R.array.stress_advice_title_yellow,
                    R.array.stress_advice_desc_yellow
            );

        }else if(level == HrvLevel.RED){
            return new HealthLevelModel(4,
                    2,
                    R.color.color_hrv_level_2,
                    R.string.stress_level_red,
                    R.string.stress_range_red,
                    R.string.stress_desc_red,
                    R.array.stress_advice_title_red,
                    R.array.stress_advice_desc_red
            );
        }
        else {
            return new HealthLevelModel(4,
                    0,
                    R.color.color_hrv_level_0,
                    R.string.stress_level_green,
                    R.string.stress_range_green,
                    R.string.stress_desc_green,
                    R.array.stress_advice_title_green,
                    R.array.stress_advice_desc_green
            );
        }

    }


    /**
     * 获取压力指数等级索引 (3级)
     */
    public static int getStressLevelIndex(float stressIndex) {
        // Lower is better here, so the comparisons are strict less-than. 59.9 gives 0, 60 up to
        // just under 80 gives 1, and 80 or more gives 2. NaN fails both tests and returns 2.
        if (stressIndex < 60) {
            return 0;
        } else if (stressIndex < 80) {
            return 1;
        } else {
            return 2;
        }
    }

    // ==================== 健康得分 (Health Score) ====================

    /**
     * 健康得分等级
     */
    public static Pair<Integer, Integer> calculateHealthScore(int heartRate, float sdnn,
                                                              float stress, float energy) {

        // The heart-rate part of the score is chosen by band. The band comes from
        // getHeartRateLevelIndex but is compared with the literals 0 and 2. Which branch runs
        // therefore depends on the numeric values of the HeartRateLevel constants.
        int level = getHeartRateLevelIndex(heartRate);
        int hr=0;
        if(level == 0){
            // In this branch the raw rate is the sub-score, floored at 0, so a rate of 50 scores
            // 50 and slower rates score less.
            hr = Math.max(0,heartRate);
        }else if(level == 2){
            // Here the sub-score falls as the rate rises: 120 gives 160 − 120 = 40, and 160 or
            // more gives 0.
            hr = Math.max(0,160 - heartRate);
        }else {
            // Every other band scores the full 100.
            hr = 100;
        }
        // Takes the mean of four parts. The parts are hr, SDNN capped at 100, stress inverted as
        // 100 − stress and floored at 0, and energy capped at 100. Dividing by 400f and
        // multiplying by 100 gives the average, which the int cast truncates. For example, hr 100,
        // sdnn 80, stress 30 and energy 60 give (100 + 80 + 70 + 60) / 400 × 100 ≈ 77.5, cast to
        // 77. SDNN and energy are not floored, so negative inputs pull the mean down.
        int score =(int) (((hr + Math.min(100,sdnn) + Math.max(0,100 - stress) + Math.min(100,energy))/(4f*100)) * 100);
        // Clamps to 1..100, so the score is never 0 even when every part is zero or negative.
        score = Math.max(1, Math.min(100, score));
        int scoreLevel =0;
        // Score bands are 1–33 → 0, 34–66 → 1 and 67–100 → 2. The example score 77 lands in level
        // 2.
        if(score<=33){
            scoreLevel = 0;
        }
        else if(score <= 66){
            scoreLevel = 1;
        }
        else {
            scoreLevel = 2;
        }

        // The pair is ordered (level, score), e.g. (2, 77). This is the opposite of reading it as
        // a value followed by a detail.
        return new Pair<>(scoreLevel,score);

    }

    // ==================== AMO指数 ====================

    /**
     * 获取AMO等级模型
     */
    public static HealthLevelModel getAmoLevel(@HrvLevel  int level) {

        // Uses first argument 11 and amo resources, with the same YELLOW/RED/default-green split
        // and indices 1, 2 and 0.
        if(level == HrvLevel.YELLOW){

            return new HealthLevelModel(11,
                    1,
                    R.color.color_hrv_level_1,
                    R.string.amo_level_yellow,
                    R.string.amo_range_yellow,
                    R.string.amo_desc_yellow,
                    R.array.amo_advice_title_yellow,
                    R.array.amo_advice_desc_yellow
            );
        }else if(level == HrvLevel.RED){
            return new HealthLevelModel(11,
                    2,
                    R.color.color_hrv_level_2,
                    R.string.amo_level_red,
                    R.string.amo_range_red,
                    R.string.amo_desc_red,
                    R.array.amo_advice_title_red,
                    R.array.amo_advice_desc_red
            );
        }
        else {
            return new HealthLevelModel(11,
                    0,
                    R.color.color_hrv_level_0,
                    R.string.amo_level_green,
                    R.string.amo_range_green,
                    R.string.amo_desc_green,
                    R.array.amo_advice_title_green,
                    R.array.amo_advice_desc_green
            );
        }

    }

    /**
     * 获取AMO等级索引 (3级)
     */
    public static int getAmoLevelIndex(float amo) {
        // Lower is better. Above 50 returns 2, above 27 up to 50 returns 1, and 27 or below
        // returns 0. So 27 gives 0, 27.1 gives 1, 50 gives 1 and 50.1 gives 2. NaN fails both
        // tests and returns 0.
        if (amo > 50) {
            return 2;
        } else if (amo > 27) {
            return 1;
        } else {
            return 0;
        }
    }



    // ==================== BMI (Body Mass Index) ====================

    /**
     * 获取BMI等级模型
     */
    public static HealthLevelModel getBmiLevel(@BmiLevel int level) {


        // Every case returns, so there is no fall-through. The second argument is 0, 1 and 2 for
        // the three underweight classes, 3 for NORMAL and 4 for OVERWEIGHT. All three obese
        // classes use 5 and share color_bmi_level_5, while each keeps its own strings and advice
        // arrays.
        switch (level){
            case BmiLevel.VERY_SEVERELY_UNDERWEIGHT:{

                return new HealthLevelModel(    3,
                0,
                        R.color.color_bmi_level_0,
                       R.string.bmi_level_very_severely_underweight,
                        R.string.bmi_range_very_severely_underweight,
                       R.string.bmi_desc_very_severely_underweight,
                        R.array.bmi_advice_title_very_severely_underweight,
                        R.array.bmi_advice_desc_very_severely_underweight
                );

            }
            case BmiLevel.SEVERELY_UNDERWEIGHT:{
                return new HealthLevelModel(    3,
                        1,
                        R.color.color_bmi_level_1,
                        R.string.bmi_level_severely_underweight,
                        R.string.bmi_range_severely_underweight,
                        R.string.bmi_desc_severely_underweight,
                        R.array.bmi_advice_title_severely_underweight,
                        R.array.bmi_advice_desc_severely_underweight
                );
            }
            case BmiLevel.UNDERWEIGHT:{
                return new HealthLevelModel(    3,
                        2,
                        R.color.color_bmi_level_2,
                        R.string.bmi_level_underweight,
                        R.string.bmi_range_underweight,
                        R.string.bmi_desc_underweight,
                        R.array.bmi_advice_title_underweight,
                        R.array.bmi_advice_desc_underweight
                );

            }
            case BmiLevel.OVERWEIGHT: //bmi in: 25.0 - 29.9      : return "超重"
            {
                return new HealthLevelModel(    3,
                        4,
                        R.color.color_bmi_level_4,
                        R.string.bmi_level_overweight,
                        R.string.bmi_range_overweight,
                        R.string.bmi_desc_overweight,
                        R.array.bmi_advice_title_overweight,
                        R.array.bmi_advice_desc_overweight
                );
            }
            case BmiLevel.OBESE_CLASS1: //bmi in: 30.0 - 34.9      : return "I级肥胖"
            {
                return new HealthLevelModel(    3,
                        5,
                        R.color.color_bmi_level_5,
                        R.string.bmi_level_obese_class1,
                        R.string.bmi_range_obese_class1,
                        R.string.bmi_desc_obese_class1,
                        R.array.bmi_advice_title_obese_class1,
                        R.array.bmi_advice_desc_obese_class1
                );
            }

            case BmiLevel.OBESE_CLASS2: //bmi in: 35.0 - 39.9      : return "II级肥胖"
            {
                return new HealthLevelModel(    3,
                        5,
                        R.color.color_bmi_level_5,
                        R.string.bmi_level_obese_class2,
                        R.string.bmi_range_obese_class2,
                        R.string.bmi_desc_obese_class2,
                        R.array.bmi_advice_title_obese_class2,
                        R.array.bmi_advice_desc_obese_class2
                );
            }
            case BmiLevel.OBESE_CLASS3:
            {
                return new HealthLevelModel(    3,
                        5,
                        R.color.color_bmi_level_5,
                        R.string.bmi_level_obese_class3,
                        R.string.bmi_range_obese_class3,
                        R.string.bmi_desc_obese_class3,
                        R.array.bmi_advice_title_obese_class3,
                        R.array.bmi_advice_desc_obese_class3
                );
            }
            case BmiLevel.NORMAL:
            {
                return new HealthLevelModel(    3,
                        3,
                        R.color.color_bmi_level_3,
                        R.string.bmi_level_normal,
                        R.string.bmi_range_normal,
                        R.string.bmi_desc_normal,
                        R.array.bmi_advice_title_normal,
                        R.array.bmi_advice_desc_normal
                );
            }
        }


        // Any value no case matched gets the same model as NORMAL, so an out-of-range int still
        // yields a complete model.
        return new HealthLevelModel(    3,
                3,
                R.color.color_bmi_level_3,
                R.string.bmi_level_normal,
                R.string.bmi_range_normal,
                R.string.bmi_desc_normal,
                R.array.bmi_advice_title_normal,
                R.array.bmi_advice_desc_normal
        );
    }

    /**
     * 获取BMI背景渐变图
     */
    public static Pair<Integer, Integer> getBmiBackground(float bmi) {
        int fg;
        int bg;

        // Eight bands with cut points 16, 17, 18.5, 25, 30, 35 and 40, each lower bound inclusive.
        // So 18.5 and 24.99 fall in band 3, and 25.0 falls in band 4. Unlike getBmiLevel, the
        // obese classes get separate bmi5, bmi6 and bmi7 resources. NaN fails every comparison and
        // ends in the last band.
        if (bmi < 16.0) {
            bg = R.drawable.bg_bmi0_20_gradient;
            fg = R.color.color_bmi_level_0_20p;
        }
        else if (bmi < 17.0) {
            bg = R.drawable.bg_bmi1_20_gradient;
            fg = R.color.color_bmi_level_1_20p;
        }
        else if (bmi < 18.5) {
            bg = R.drawable.bg_bmi2_20_gradient;
            fg = R.color.color_bmi_level_2_20p;
        }
        else if (bmi < 25.0) {
            bg = R.drawable.bg_bmi3_20_gradient;
            fg = R.color.color_bmi_level_3_20p;
        }
        else if(bmi <30){
            bg = R.drawable.bg_bmi4_20_gradient;
            fg = R.color.color_bmi_level_4_20p;
        }
        else if(bmi <35){
            bg = R.drawable.bg_bmi5_20_gradient;
            fg = R.color.color_bmi_level_5_20p;
        }
        else if(bmi <40){
            bg = R.drawable.bg_bmi6_20_gradient;
            fg = R.color.color_bmi_level_6_20p;
        }
        else {
            bg = R.drawable.bg_bmi7_20_gradient;
            fg = R.color.color_bmi_level_7_20p;
        }
        // Returned as (drawable, color). This is the same order as getStatusBackground and
        // getBloodPressureBackground, but the reverse of getBloodSugarBackground.
        return new Pair<>(bg, fg);
    }

    /**
     * 获取BMI等级索引
     */
    public static @BmiLevel int getBmiLevelIndex(float bmi) {

        //BMI < 16.0    : return "极度体重不足"
        //BMI 16.0-16.9 : return "重度体重不足"
        //BMI 17.0-18.4 : return "体重不足"
        //BMI 18.5-24.9 : return "正常"
        //BMI 25.0-29.9 : return "超重"
        //BMI 30.0-34.9 : return "I级肥胖"
        //BMI 35.0-39.9 : return "II级肥胖"
        //BMI >= 40.0   : return "III级肥胖"
        if (bmi < 16) {
            // Each test is strict less-than against the next cut point, so values the table above
            // skips, such as 16.95 or 24.95, still land in the lower class: SEVERELY_UNDERWEIGHT
            // and NORMAL respectively.
            return BmiLevel.VERY_SEVERELY_UNDERWEIGHT;
        }
        else if (bmi < 17) {
            return BmiLevel.SEVERELY_UNDERWEIGHT;
        }
        else if (bmi < 18.5) {
            return BmiLevel.UNDERWEIGHT;
        }
        else if (bmi < 25) {
            return BmiLevel.NORMAL;
        }
        else if(bmi <30){
            return BmiLevel.OVERWEIGHT;
        }
        else if(bmi <35){
            return BmiLevel.OBESE_CLASS1;
        }
        else if(bmi <40){
            return BmiLevel.OBESE_CLASS2;
        }

        // Reached for 40 and above, and also for NaN, since every comparison above fails.
        return BmiLevel.OBESE_CLASS3;
    }

    /**
     * 获取BMI等级和颜色
     */
    public static Pair<Integer, Integer> getBmiLevelColor(float bmi) {
        // Returns (index, color) with index 0–7 across the same eight bands. getBmiLevel stops its
        // second argument at 5, so these indices and the model's cannot be compared directly above
        // 30.
        if (bmi < 16.0) {
            return new Pair<>(0, R.color.color_bmi_level_0);
        } else if (bmi < 17.0) {
            return new Pair<>(1, R.color.color_bmi_level_1);
        } else if (bmi < 18.5) {
            return new Pair<>(2, R.color.color_bmi_level_2);
        } else if (bmi < 25.0) {
            return new Pair<>(3, R.color.color_bmi_level_3);
        }
        else if(bmi < 30.0){
            return new Pair<>(4, R.color.color_bmi_level_4);
        }
        else if(bmi < 35){
            return new Pair<>(5, R.color.color_bmi_level_5);
        }
        else if(bmi < 40){
            return new Pair<>(6, R.color.color_bmi_level_6);
        }
        return new Pair<>(7, R.color.color_bmi_level_7);
    }

    /**
     * 获取BMI描述
     */
    public static String getBmiDescription(Context context, float bmi) {


        // Same cut points as getBmiLevelIndex. Returns the bmi_desc strings that getBmiLevel puts
        // in its model for the matching level.
        if (bmi < 16) {
            return context.getResources().getString(R.string.bmi_desc_very_severely_underweight);
        } else if (bmi < 17) {
            return context.getResources().getString(R.string.bmi_desc_severely_underweight);
        } else if (bmi < 18.5) {
            return context.getResources().getString(R.string.bmi_desc_underweight);
        } else if (bmi < 25) {
            return context.getResources().getString(R.string.bmi_desc_normal);
        } else if(bmi < 30){
            return context.getResources().getString(R.string.bmi_desc_overweight);
        }
        else if(bmi < 35){
            return context.getResources().getString(R.string.bmi_desc_obese_class1);
        }
        else if(bmi < 40){
            return context.getResources().getString(R.string.bmi_desc_obese_class2);
        }
        return context.getResources().getString(R.string.bmi_desc_obese_class3);
    }

    /**
     * 获取BMI范围
     */
    public static String getBmiRange(Context context, float bmi) {


        // Same eight bands, returning the bmi_range strings. Any threshold change here must match
        // getBmiLevelIndex and its siblings.
        if (bmi < 16) {
            return context.getResources().getString(R.string.bmi_range_very_severely_underweight);
        } else if (bmi < 17) {
            return context.getResources().getString(R.string.bmi_range_severely_underweight);
        } else if (bmi < 18.5) {
            return context.getResources().getString(R.string.bmi_range_underweight);
        } else if (bmi < 25) {
            return context.getResources().getString(R.string.bmi_range_normal);
        }  else if(bmi < 30){
            return context.getResources().getString(R.string.bmi_range_overweight);
        }
        else if(bmi < 35){
            return context.getResources().getString(R.string.bmi_range_obese_class1);
        }
        else if(bmi < 40){
            return context.getResources().getString(R.string.bmi_range_obese_class2);
        }
        return context.getResources().getString(R.string.bmi_range_obese_class3);



    }

    /**
     * 获取BMI等级文本
     */
    public static String getBmiLevelText(Context context, float bmi) {


        // Same eight bands, returning the bmi_level label strings.
        if (bmi < 16) {
            return context.getResources().getString(R.string.bmi_level_very_severely_underweight);
        } else if (bmi < 17) {
            return context.getResources().getString(R.string.bmi_level_severely_underweight);
        } else if (bmi < 18.5) {
            return context.getResources().getString(R.string.bmi_level_underweight);
        } else if (bmi < 25) {
            return context.getResources().getString(R.string.bmi_level_normal);
        }  else if(bmi < 30){
            return context.getResources().getString(R.string.bmi_level_overweight);
        }
        else if(bmi < 35){
            return context.getResources().getString(R.string.bmi_level_obese_class1);
        }
        else if(bmi < 40){
            return context.getResources().getString(R.string.bmi_level_obese_class2);
        }
        return context.getResources().getString(R.string.bmi_level_obese_class3);
    }

    // ==================== 血压 (Blood Pressure) ====================

    /**
     * 获取血压等级背景图渐变色
     */
    public static Pair<Integer, Integer> getBloodPressureBackground(int systolic, int diastolic) {
        int fg;
        int bg;

        // The category comes from getBloodPressureLevelIndex, and the switch then matches literal
        // numbers rather than BloodPressureLevel names. 0, 2, 3, 4 and 5 pick the bp0 and bp2–bp5
        // resources. Any other value leaves the switch and gets the bp1 set.
        int level = getBloodPressureLevelIndex(systolic, diastolic);

        switch (level){
            case 0:{
                bg = R.drawable.bg_bp0_20_gradient;
                fg = R.color.color_bp_level_0_20p;
                return new Pair<>(bg, fg);
            }
            case 2:{
                bg = R.drawable.bg_bp2_20_gradient;
                fg = R.color.color_bp_level_2_20p;
                return new Pair<>(bg, fg);
            }
            case 3:{
                bg = R.drawable.bg_bp3_20_gradient;
                fg = R.color.color_bp_level_3_20p;
                return new Pair<>(bg, fg);
            }
            case 4:{

                bg = R.drawable.bg_bp4_20_gradient;
                fg = R.color.color_bp_level_4_20p;
                return new Pair<>(bg, fg);

            }
            case 5:
            {
                bg = R.drawable.bg_bp5_20_gradient;
                fg = R.color.color_bp_level_5_20p;
                return new Pair<>(bg, fg);

            }

        }

        // Fallback for every index not matched above. The other blood pressure helpers treat the
        // same leftover indices as normal.
        bg = R.drawable.bg_bp1_20_gradient;
        fg = R.color.color_bp_level_1_20p;

        // Returned as (drawable, color), like getBmiBackground.
        return new Pair<>(bg, fg);

    }

    /**
     * 获取血压等级模型
     */
    public static HealthLevelModel getBloodPressureLevel(@BloodPressureLevel int level) {

        // Switches on the named BloodPressureLevel constants. NORMAL has no case and is produced
        // by the return after the switch, as is any unknown value. The second argument runs 0 for
        // hypotension, 1 normal, 2 elevated, 3 and 4 for the two stages, and 5 for crisis, in step
        // with the bp color numbers.
        switch (level){
            case BloodPressureLevel.HYPOTENSION:{
                return new HealthLevelModel(            0,
                        0,
                        R.color.color_bp_level_0,
                       R.string.bp_level_hypotension,
                        R.string.bp_range_hypotension,
                        R.string.bp_desc_hypotension,
                        R.array.bp_advice_title_hypotension,
                        R.array.bp_advice_desc_hypotension
                );
            }
            case BloodPressureLevel.ELEVATED:{
                return new HealthLevelModel(            0,
                        2,
                        R.color.color_bp_level_2,
                        R.string.bp_level_elevated,
                        R.string.bp_range_elevated,
                        R.string.bp_desc_elevated,
                        R.array.bp_advice_title_elevated,
                        R.array.bp_advice_desc_elevated
                );
            }
            case BloodPressureLevel.HYPERTENSION_STAGE1:{
                return new HealthLevelModel(            0,
                        3,
                        R.color.color_bp_level_3,
                        R.string.bp_level_hypertension_stage1,
                        R.string.bp_range_hypertension_stage1,
                        R.string.bp_desc_hypertension_stage1,
                        R.array.bp_advice_title_hypertension_stage1,
                        R.array.bp_advice_desc_hypertension_stage1
                );
            }
            case BloodPressureLevel.HYPERTENSION_STAGE2:{

                return new HealthLevelModel(            0,
                        4,
                        R.color.color_bp_level_4,
                        R.string.bp_level_hypertension_stage2,
                        R.string.bp_range_hypertension_stage2,
                        R.string.bp_desc_hypertension_stage2,
                        R.array.bp_advice_title_hypertension_stage2,
                        R.array.bp_advice_desc_hypertension_stage2
                );

            }
            case BloodPressureLevel.HYPERTENSIVE_CRISIS:
            {
                return new HealthLevelModel(            0,
                        5,
                        R.color.color_bp_level_5,
                        R.string.bp_level_hypertensive,
                        R.string.bp_range_hypertensive,
                        R.string.bp_desc_hypertensive,
                        R.array.bp_advice_title_hypertensive,
                        R.array.bp_advice_desc_hypertensive
                );

            }

        }


        return new HealthLevelModel(            0,
                1,
                R.color.color_bp_level_1,
                R.string.bp_level_normal,
                R.string.bp_range_normal,
                R.string.bp_desc_normal,
                R.array.bp_advice_title_normal,
                R.array.bp_advice_desc_normal
        );

    }



    /**
     * 获取血压状态级别
     *
                收缩压 < 90 mmHg 或舒张压 < 60 mmHg ： 低血压

                 收缩压 90 - 119 mmHg 且舒张压 60 - 79 mmHg  ： 正常血压

                 收缩压 120 - 129 mmHg 且舒张压 60 - 79 mmHg ： 血压偏高

                 收缩压 130 - 139 mmHg 或舒张压 80 - 89 mmHg ： 高血压（1级）

                 收缩压 140 - 180 mmHg 或舒张压 90 - 120 mmHg  ： 高血压（2级）

                 收缩压 > 180 mmHg 或舒张压 > 120 mmHg ： 高血压危象
     */
    public static @BloodPressureLevel int getBloodPressureLevelIndex(int systolic, int diastolic) {
        // Checked first because normal and elevated need both readings in range at once. Systolic
        // 90–119 with diastolic 60–79 is NORMAL, and systolic 120–129 with diastolic 60–79 is
        // ELEVATED. All bounds are inclusive integers. Any pair failing both tests is classified
        // reading by reading below.
        if((systolic>=90 && systolic<=119) && (diastolic>=60 && diastolic<=79)){
            return BloodPressureLevel.NORMAL;
        }
        else if((systolic>=120 && systolic<=129) && (diastolic>=60 && diastolic<=79)){
            return BloodPressureLevel.ELEVATED;
        }

        // -1 marks a reading with no category of its own: systolic 90–129 and diastolic 60–79 set
        // nothing in the chains that follow.
        int systolicLevel =-1;
        int diastolicLevel =-1;

        // Systolic chain: below 90 is hypotension, 130–139 stage 1, 140–180 stage 2, and above 180
        // crisis.
        if(systolic<90){
            systolicLevel = BloodPressureLevel.HYPOTENSION;
        }
        else if(systolic>=130 && systolic<=139){
            systolicLevel = BloodPressureLevel.HYPERTENSION_STAGE1;
        }
        else if(systolic>=140 && systolic<=180){
            systolicLevel = BloodPressureLevel.HYPERTENSION_STAGE2;
        }
        else if(systolic> 180){
            systolicLevel = BloodPressureLevel.HYPERTENSIVE_CRISIS;
        }

        // Diastolic chain: below 60 is hypotension, 80–89 stage 1, 90–120 stage 2, and above 120
        // crisis.
        if(diastolic<60){
            diastolicLevel = BloodPressureLevel.HYPOTENSION;
        }
        else if(diastolic>=80 && diastolic<=89){
            diastolicLevel = BloodPressureLevel.HYPERTENSION_STAGE1;
        }
        else if(diastolic>=90 && diastolic<=120){
            diastolicLevel = BloodPressureLevel.HYPERTENSION_STAGE2;
        }
        else if(diastolic>120){
            diastolicLevel = BloodPressureLevel.HYPERTENSIVE_CRISIS;
        }

        // 收缩压与舒张压取较严重的等级，均无法归类时按正常处理
        int level = Math.max(systolicLevel,diastolicLevel);
        if(level <0){
            return BloodPressureLevel.NORMAL;
        }


        // Examples: 125/85 gives systolic -1 and diastolic stage 1, so stage 1. 150/70 gives
        // systolic stage 2 and diastolic -1, so stage 2. 100/50 gives -1 and hypotension, so
        // hypotension. A mixed reading like 85/95 pairs a hypotension systolic with a stage-2
        // diastolic and resolves to whichever constant is numerically larger.
        return level;
    }

    /**
     * 获取血压等级和颜色
     */
    public static Pair<Integer, Integer> getBloodPressureLevelColor(int systolic, int diastolic) {

        // Returns (level, color) for indices 0, 2, 3, 4 and 5. Every other index, normal included,
        // is reported as (1, color_bp_level_1), so there the first element is the literal 1, not
        // the computed level.
        int level = getBloodPressureLevelIndex(systolic, diastolic);

        switch (level){
            case 0:
            {
                return new Pair<>(level, R.color.color_bp_level_0);
            }
            case 2:
            {
                return new Pair<>(level, R.color.color_bp_level_2);
            }
            case 3:
            {
                return new Pair<>(level, R.color.color_bp_level_3);
            }
            case 4:
            {
                return new Pair<>(level, R.color.color_bp_level_4);
            }
            case 5:
            {
                return new Pair<>(level, R.color.color_bp_level_5);
            }
        }

        return new Pair<>(1, R.color.color_bp_level_1);
    }

    /**
     * 获取血压描述
     */
    public static String getBloodPressureDescription(Context context, int systolic, int diastolic) {
        // Uses the same literal-index switch as getBloodPressureBackground to resolve the bp_desc
        // text. A change to the level numbering must be mirrored in this switch and its siblings.
        int level = getBloodPressureLevelIndex(systolic, diastolic);


        switch (level){
            case 0:
            {
               return context.getResources().getString(R.string.bp_desc_hypotension);
            }
            case 2:
            {
                return context.getResources().getString(R.string.bp_desc_elevated);
            }
            case 3:
            {
                return context.getResources().getString(R.string.bp_desc_hypertension_stage1);
            }
            case 4:
            {

                return context.getResources().getString(R.string.bp_desc_hypertension_stage2);
            }
            case 5:
            {
                return context.getResources().getString(R.string.bp_desc_hypertensive);
            }
        }

        return context.getResources().getString(R.string.bp_desc_normal);
    }

    /**
     * 获取血压范围
     */
    public static String getBloodPressureRange(Context context, int systolic, int diastolic) {
        // Same literal-index switch, resolving the bp_range strings. Unmatched indices return the
        // normal range.
        int level = getBloodPressureLevelIndex(systolic, diastolic);

        switch (level){
            case 0:
            {
                return context.getResources().getString(R.string.bp_range_hypotension);
            }
            case 2:
            {
                return context.getResources().getString(R.string.bp_range_elevated);
            }
            case 3:
            {
                return context.getResources().getString(R.string.bp_range_hypertension_stage1);
            }
            case 4:
            {

                return context.getResources().getString(R.string.bp_range_hypertension_stage2);
            }
            case 5:
            {
                return context.getResources().getString(R.string.bp_range_hypertensive);
            }
        }

        return context.getResources().getString(R.string.bp_range_normal);
    }

    /**
     * 获取血压等级文本
     */
    public static String getBloodPressureLevelText(Context context, int systolic, int diastolic) {
        // Same literal-index switch, resolving the bp_level labels. Unmatched indices return the
        // normal label.
        int level = getBloodPressureLevelIndex(systolic, diastolic);

        switch (level){
            case 0:
            {
                return context.getResources().getString(R.string.bp_level_hypotension);
            }
            case 2:
            {
                return context.getResources().getString(R.string.bp_level_elevated);
            }
            case 3:
            {
                return context.getResources().getString(R.string.bp_level_hypertension_stage1);
            }
            case 4:
            {
                return context.getResources().getString(R.string.bp_level_hypertension_stage2);
            }
            case 5:
            {
                return context.getResources().getString(R.string.bp_level_hypertensive);
            }
        }

        return context.getResources().getString(R.string.bp_level_normal);
    }


    /**
     * Handles seven MainFunctionID values, each through StringDecoder.decode. Any other id returns
     * an empty string without calling the decoder.
     */
    public static String getFunctionTitle(@MainFunctionID int funId) {
        switch (funId) {
            case MainFunctionID.BLOOD_PRESSURE:
                return StringDecoder.decode("", "");
            case MainFunctionID.BLOOD_SUGAR:
                return StringDecoder.decode("", "");
            case MainFunctionID.HEART_RATE:
                return StringDecoder.decode("", "");
            case MainFunctionID.WEIGHT_BMI:
                return StringDecoder.decode("", "");
            case MainFunctionID.WATER_TRACKER:
                return StringDecoder.decode("", "");
            case MainFunctionID.FOOD_SCANNER:
                return StringDecoder.decode("", "");
            case MainFunctionID.MOOD_TRACKER:
                return StringDecoder.decode("", "");
            default:
                return "";
        }
    }


    /**
     * PNN50等级模型
     */
    public static HealthLevelModel getPnn50Level(@HrvLevel int level) {

        // Uses first argument 10 and pnn50 resources, with the same YELLOW/RED/default-green split
        // and indices 1, 2 and 0.
        if(level == HrvLevel.YELLOW){
            return new HealthLevelModel(10,
                    1,
                    R.color.color_hrv_level_1,
                    R.string.pnn50_level_yellow,
                    R.string.pnn50_range_yellow,
                    R.string.pnn50_desc_yellow,
                    R.array.pnn50_advice_title_yellow,
                    R.array.pnn50_advice_desc_yellow
            );
        }
        else if(level == HrvLevel.RED){
            return new HealthLevelModel(10,
                    2,
                    R.color.color_hrv_level_2,
                    R.string.pnn50_level_red,
                    R.string.pnn50_range_red,
                    R.string.pnn50_desc_red,
                    R.array.pnn50_advice_title_red,
                    R.array.pnn50_advice_desc_red
            );
        }else {
            return new HealthLevelModel(10,
                    0,
                    R.color.color_hrv_level_0,
                    R.string.pnn50_level_green,
                    R.string.pnn50_range_green,
                    R.string.pnn50_desc_green,
                    R.array.pnn50_advice_title_green,
                    R.array.pnn50_advice_desc_green
            );
        }

    }

    /**
     * 获取PNN50等级索引
     * PNN50 阈值：50 > 30
     */
    public static int getPnn50LevelIndex(float pnn50) {

        // Higher is better, with strict greater-than tests: 50.1 gives 0, 50 gives 1, 30.1 gives 1
        // and 30 gives 2. NaN returns 2.
        if (pnn50 > 50) {
            return 0;
        } else if (pnn50 > 30) {
            return 1;
        } else {
            return 2;
        }
    }


    /**
     * RMSSD等级模型
     */
    public static HealthLevelModel getRmssdLevel(@HrvLevel int level) {

        // Uses first argument 8 and rmssd resources, with the same YELLOW/RED/default-green split.
        if(level == HrvLevel.YELLOW){
            return new HealthLevelModel(8,
                    1,
                    R.color.color_hrv_level_1,
                    R.string.rmssd_level_yellow,
                    R.string.rmssd_range_yellow,
                    R.string.rmssd_desc_yellow,
                    R.array.rmssd_advice_title_yellow,
                    R.array.rmssd_advice_desc_yellow
            );
        }
        else if(level == HrvLevel.RED){
            return new HealthLevelModel(8,
                    2,
                    R.color.color_hrv_level_2,
                    R.string.rmssd_level_red,
                    R.string.rmssd_range_red,
                    R.string.rmssd_desc_red,
                    R.array.rmssd_advice_title_red,
                    R.array.rmssd_advice_desc_red
            );
        }else {
            return new HealthLevelModel(8,
                    0,
                    R.color.color_hrv_level_0,
                    R.string.rmssd_level_green,
                    R.string.rmssd_range_green,
                    R.string.rmssd_desc_green,
                    R.array.rmssd_advice_title_green,
                    R.array.rmssd_advice_desc_green
            );
        }

    }

    /**
     * 获取RMSSD等级索引
     * 阈值：60 > 40，越高越好
     */
    public static int getRmssdLevelIndex(float rmssd) {
        // Strict cut points at 60 and 40: 60 itself returns 1 and 40 returns 2.
        if (rmssd > 60) {
            return 0;
        } else if (rmssd > 40) {
            return 1;
        } else {
            return 2;
        }
    }


    /**
     * 平均RR间期等级模型
     */
    public static HealthLevelModel getMeanRrLevel(@HrvLevel int level) {

        // Uses first argument 9 and meanrr resources, with the same YELLOW/RED/default-green
        // split.
        if(level == HrvLevel.YELLOW){
            return new HealthLevelModel(9,
                    1,
                    R.color.color_hrv_level_1,
                    R.string.meanrr_level_yellow,
                    R.string.meanrr_range_yellow,
                    R.string.meanrr_desc_yellow,
                    R.array.meanrr_advice_title_yellow,
                    R.array.meanrr_advice_desc_yellow
            );
        }
        else if(level == HrvLevel.RED){
            return new HealthLevelModel(9,
                    2,
                    R.color.color_hrv_level_2,
                    R.string.meanrr_level_red,
                    R.string.meanrr_range_red,
                    R.string.meanrr_desc_red,
                    R.array.meanrr_advice_title_red,
                    R.array.meanrr_advice_desc_red
            );
        }else {
            return new HealthLevelModel(9,
                    0,
                    R.color.color_hrv_level_0,
                    R.string.meanrr_level_green,
                    R.string.meanrr_range_green,
                    R.string.meanrr_desc_green,
                    R.array.meanrr_advice_title_green,
                    R.array.meanrr_advice_desc_green
            );
        }

    }

    /**
     * 获取平均RR间期等级索引
     * 阈值：800 > 600，越高越好
     */
    public static int getMeanRrLevelIndex(float meanrr) {

        // Cut points 800 and 600 are exclusive: 801 gives 0, 800 gives 1 and 600 gives 2.
        if (meanrr > 800) {
            return 0;
        } else if (meanrr > 600) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * 血糖等级模型
     */
    public static HealthLevelModel getBloodSugarLevel(@BloodSugarLevel int level) {

        // Checks PRE_DIABETES, DIABETES and LOW by name. NORMAL and any other value fall to the
        // last branch with index 1. The index order is 0 low, 1 normal, 2 pre-diabetes and 3
        // diabetes, matching getBloodSugarLevelColor's first element and the color_bs_level_N
        // colors.
        if(level == BloodSugarLevel.PRE_DIABETES){
            return new HealthLevelModel(1,
                    2,
                    R.color.color_bs_level_2,
                    R.string.bs_level_pre_diabetes,
                    R.string.bs_range_pre_diabetes,
                    R.string.bs_desc_pre_diabetes,
                    R.array.bs_advice_title_pre_diabetes,
                    R.array.bs_advice_desc_pre_diabetes
            );
        }
        else if(level == BloodSugarLevel.DIABETES){
            return new HealthLevelModel(1,
                    3,
                    R.color.color_bs_level_3,
                    R.string.bs_level_diabetes,
                    R.string.bs_range_diabetes,
                    R.string.bs_desc_diabetes,
                    R.array.bs_advice_title_diabetes,
                    R.array.bs_advice_desc_diabetes
            );
        }else if(level == BloodSugarLevel.LOW){
            return new HealthLevelModel(1,
                    0,
                    R.color.color_bs_level_0,
                    R.string.bs_level_low,
                    R.string.bs_range_low,
                    R.string.bs_desc_low,
                    R.array.bs_advice_title_low,
                    R.array.bs_advice_desc_low
            );
        }else {
            return new HealthLevelModel(1,
                    1,
                    R.color.color_bs_level_1,
                    R.string.bs_level_normal,
                    R.string.bs_range_normal,
                    R.string.bs_desc_normal,
                    R.array.bs_advice_title_normal,
                    R.array.bs_advice_desc_normal
            );
        }

    }


    /**
     * 血糖状态颜色映射
     */
    public static Pair<Integer, Integer> getBloodSugarBackground(int state) {
        int fg, bg;
        // Switches on the literals 0, 2 and 3. State 1 and every other value share the green
        // default.
        switch (state) {
            case 0:
                fg = R.color.blue_4f_20p;
                bg = R.drawable.bg_blue4f_20_gradient;
                break;

            case 2:
                fg = R.color.yellow_f6_20p;
                bg = R.drawable.bg_yellowf6_20_gradient;
                break;
            case 3:
                fg = R.color.blue_color_f3_20p;
                bg = R.drawable.bg_blue_color_f3_20_gradient;
                break;
            default:
                fg = R.color.green_color_20p;
                bg = R.drawable.bg_green20_gradient;
                break;
        }
        // Returned as (color, drawable). This is the reverse of getStatusBackground,
        // getBmiBackground and getBloodPressureBackground, so callers must unpack it the other way
        // round.
        return new Pair<>(fg, bg);
    }

    /**
     * 根据状态获取图标和文本
     */
    public static Pair<Integer, String> getBloodSugarStatus(Context context, @BloodSugarState int state) {
        int iconRes;
        String stateText;

        // The three eating states share ic_bs_state_meal and both sport states share
        // ic_bs_state_sport, so the icon alone does not identify the state; the text does. An
        // unknown state gets the FASTING icon and text.
        switch (state) {
            case BloodSugarState.FASTING: // 空腹
                iconRes = R.drawable.ic_bs_state_fasting;
                stateText = context.getResources().getString(R.string.fasting_default);
                break;
            case BloodSugarState.DURING_FASTING: // 禁食
                iconRes = R.drawable.ic_bs_state_during_fasting;
                stateText = context.getResources().getString(R.string.during_fasting);
                break;
            case BloodSugarState.BEFORE_EATING: // 餐前
                iconRes = R.drawable.ic_bs_state_meal;
                stateText = context.getResources().getString(R.string.before_eating);
                break;
            case BloodSugarState.AFTER_EATING_1H: // 餐后1h
                iconRes = R.drawable.ic_bs_state_meal;
                stateText = context.getResources().getString(R.string.after_eating_1h);
                break;
            case BloodSugarState.AFTER_EATING_2H: // 餐后2h
                iconRes = R.drawable.ic_bs_state_meal;
                stateText = context.getResources().getString(R.string.after_eating_2h);
                break;
            case BloodSugarState.BEFORE_BEDTIME: // 睡前
                iconRes = R.drawable.ic_bs_state_bedtime;
                stateText = context.getResources().getString(R.string.before_bedtime);
                break;
            case BloodSugarState.BEFORE_SPORT: // 运动前
                iconRes = R.drawable.ic_bs_state_sport;
                stateText = context.getResources().getString(R.string.before_sport);
                break;
            case BloodSugarState.AFTER_SPORT: // 运动后
                iconRes = R.drawable.ic_bs_state_sport;
                stateText = context.getResources().getString(R.string.after_sport);
                break;
            default:
                iconRes = R.drawable.ic_bs_state_fasting;
                stateText = context.getResources().getString(R.string.fasting_default);
                break;
        }
        return new Pair<>(iconRes, stateText);
    }

    public static String getBloodSugarStateText(Context context, @BloodSugarState int state) {
        String text;
        // Must keep the same state-to-text mapping as getBloodSugarStatus, which resolves these
        // strings alongside an icon. Unknown states fall back to the fasting text here too.
        switch (state) {
            case BloodSugarState.FASTING:
                text = context.getResources().getString(R.string.fasting_default);
                break;
            case BloodSugarState.DURING_FASTING:
                text = context.getResources().getString(R.string.during_fasting);
                break;
            case BloodSugarState.BEFORE_EATING:
                text = context.getResources().getString(R.string.before_eating);
                break;
            case BloodSugarState.AFTER_EATING_1H:
                text = context.getResources().getString(R.string.after_eating_1h);
                break;
            case BloodSugarState.AFTER_EATING_2H:
                text = context.getResources().getString(R.string.after_eating_2h);
                break;
            case BloodSugarState.BEFORE_BEDTIME:
                text = context.getResources().getString(R.string.before_bedtime);
                break;
            case BloodSugarState.BEFORE_SPORT:
                text = context.getResources().getString(R.string.before_sport);
                break;
            case BloodSugarState.AFTER_SPORT:
                text = context.getResources().getString(R.string.after_sport);
                break;
            default:
                text = context.getResources().getString(R.string.fasting_default);
                break;
        }
        return text;
    }

    /**
     * 获取血糖等级索引 (4级)
     */
    public static @BloodSugarLevel int getBloodSugarLevelIndex(Context context, float bloodSugar, @BloodSugarState int state) {
        // Thresholds come from AppSettings on each call, per measurement state. range[0], range[1]
        // and range[2] act as ascending cut points, each lower bound inclusive. If the range were
        // {70, 100, 126}, then 69.9 is LOW, 70 NORMAL, 100 PRE_DIABETES and 126 DIABETES. NaN
        // reaches DIABETES. An array shorter than the comparisons need throws
        // ArrayIndexOutOfBoundsException once the value passes the last entry it has.
        float[] range = AppSettings.getBloodSugarRange(context, state);
        if (bloodSugar < range[0]) {
            return BloodSugarLevel.LOW;
        } else if (bloodSugar < range[1]) {
            return BloodSugarLevel.NORMAL;
        } else if (bloodSugar < range[2]) {
            return BloodSugarLevel.PRE_DIABETES;
        } else {
            return BloodSugarLevel.DIABETES;
        }
    }

    /**
     * 获取血糖等级和颜色
     */
    public static Pair<Integer, Integer> getBloodSugarLevelColor(Context context, float bloodSugar, @BloodSugarState int state) {
        // Same bands as getBloodSugarLevelIndex, returned as (index 0–3, color_bs_level_N).
        float[] range = AppSettings.getBloodSugarRange(context, state);
        if (bloodSugar < range[0]) {
            return new Pair<>(0, R.color.color_bs_level_0);
        } else if (bloodSugar < range[1]) {
            return new Pair<>(1, R.color.color_bs_level_1);
        } else if (bloodSugar < range[2]) {
            return new Pair<>(2, R.color.color_bs_level_2);
        } else {
            return new Pair<>(3, R.color.color_bs_level_3);
        }
    }

    /**
     * 获取血糖描述
     *
     * @param unitType 单位类型：0=mg/dL, 1=mmol/L
     */
    public static String getBloodSugarDescription(Context context, float bloodSugar, @BloodSugarState int state, @BloodSugarUnit int unitType) {
        float[] range = AppSettings.getBloodSugarRange(context, state);
        // The range values are treated as mg/dL. With MG_DL they are shown unchanged; otherwise
        // each bound is divided by 18 for display, e.g. 72 becomes 4.0 and 99 becomes 5.5.
        // bloodSugar is compared with the undivided range, so it must be in the range's own units
        // whatever unitType says.
        float unitFactor = unitType == BloodSugarUnit.MG_DL ? 1f : 18f;
        // The normal-range text is formatted up front from bs_range_normal with the two normal
        // bounds, using the default locale's number format. It is inserted into the low and
        // pre-diabetes descriptions; the normal and diabetes descriptions take no argument.
        String rangeText = String.format(Locale.getDefault(), context.getString(R.string.bs_range_normal), range[0] / unitFactor, range[1] / unitFactor);

        if (bloodSugar < range[0]) {
            return context.getResources().getString(R.string.bs_desc_low, rangeText);
        } else if (bloodSugar < range[1]) {
            return context.getResources().getString(R.string.bs_desc_normal);
        } else if (bloodSugar < range[2]) {
            return context.getResources().getString(R.string.bs_desc_pre_diabetes, rangeText);
        } else {
            return context.getResources().getString(R.string.bs_desc_diabetes);
        }
    }

    /**
     * 获取血糖范围
     *
     * @param unitType 单位类型：0=mg/dL, 1=mmol/L
     */
    public static String getBloodSugarRange(Context context, float bloodSugar, @BloodSugarState int state, @BloodSugarUnit int unitType) {
        // Each band formats its own template. Low takes range[0] and diabetes takes range[2].
        // Normal takes range[0] and range[1], and pre-diabetes takes range[1] and range[2]. All
        // are divided by the same unit factor as in getBloodSugarDescription.
        float[] range = AppSettings.getBloodSugarRange(context, state);
        float unitFactor = unitType == BloodSugarUnit.MG_DL ? 1f : 18f;

        if (bloodSugar < range[0]) {
            return String.format(Locale.getDefault(), context.getString(R.string.bs_range_low), range[0] / unitFactor);
        } else if (bloodSugar < range[1]) {
            return String.format(Locale.getDefault(), context.getString(R.string.bs_range_normal), range[0] / unitFactor, range[1] / unitFactor);
        } else if (bloodSugar < range[2]) {
            return String.format(Locale.getDefault(), context.getString(R.string.bs_range_pre_diabetes), range[1] / unitFactor, range[2] / unitFactor);
        } else {
            return String.format(Locale.getDefault(), context.getString(R.string.bs_range_diabetes), range[2] / unitFactor);
        }
    }

    /**
     * 获取血糖等级文本
     */
    public static String getBloodSugarLevelText(Context context, float bloodSugar, @BloodSugarState int state) {
        // Same bands as getBloodSugarLevelIndex, resolving the bs_level labels. No unit conversion
        // is done because only comparisons are made.
        float[] range = AppSettings.getBloodSugarRange(context, state);
        if (bloodSugar < range[0]) {
            return context.getResources().getString(R.string.bs_level_low);
        } else if (bloodSugar < range[1]) {
            return context.getResources().getString(R.string.bs_level_normal);
        } else if (bloodSugar < range[2]) {
            return context.getResources().getString(R.string.bs_level_pre_diabetes);
        } else {
            return context.getResources().getString(R.string.bs_level_diabetes);
        }
    }


}
