/*
 * Holds a fixed, in-memory catalogue of health article entries, each tagged with a numeric type,
 * and hands out filtered lists of it to the info screens. getAllCategories builds the whole
 * catalogue once under double-checked locking, and every other method reads from that one shared
 * list. The per-topic methods keep entries whose type equals an InsightType constant. The
 * ...ArticlesByType methods map a level value to a short fixed id list and pass it to
 * filterCategoriesByIds, which returns matches in catalogue order rather than in the order
 * requested. getHrvAndStressCategories joins a heart-rate pick with a stress pick, and
 * findCategoryById falls back to the first entry when an id has no match.
 */
package com.welvavik.pressure.bp.ui.info;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.InsightType;
import com.welvavik.pressure.bp.common.utils.AnxietyLevel;
import com.welvavik.pressure.bp.common.utils.BloodPressureLevel;
import com.welvavik.pressure.bp.common.utils.BloodSugarLevel;
import com.welvavik.pressure.bp.common.utils.DepressionLevel;
import com.welvavik.pressure.bp.common.utils.HeartRateLevel;
import com.welvavik.pressure.bp.common.utils.HrvLevel;
import com.welvavik.pressure.healthapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every member is static and no instance state exists; the only shared state is the lazily built
 * catalogue in cachedCategories.
 */
public class InfoCategories {
    /**
     * Null until the first call to getAllCategories, then written once and only read afterwards.
     * volatile makes the fully built list visible to other threads as soon as the reference is
     * stored, and the unlocked first check in getAllCategories depends on that.
     */
    private static volatile ArrayList<InfoCateModel> cachedCategories = null;

    /**
     * Returns the whole catalogue and builds it on the first call. Every later call returns the
     * same list object, so all callers share it; the filter methods in this class copy matches
     * into fresh lists and never hand out a slice of it. Entries stay in insertion order, and
     * every other method here returns its results in that order.
     */
    public static ArrayList<InfoCateModel> getAllCategories() {

        // Fast path: once the field is set, the method returns without taking the lock.
        if (cachedCategories == null){
            // The lock is the class object, so only one thread at a time can build the catalogue.
            synchronized (InfoCategories.class){
                // Checked again inside the lock because another thread may have finished building
                // while this one waited. Without this second check, the catalogue would be built
                // twice and the published reference replaced.
                if (cachedCategories == null){
                    // This local shadows the static field of the same name, so each add below
                    // fills a private list and other threads never see a half-built catalogue.
                    // Each entry takes an id, a type number, a cover image resource, a title
                    // string resource and two array resources. The id lists elsewhere in this
                    // class select entries by these first-argument numbers, so each id must be
                    // unique: with a repeated id, findCategoryById returns only the earlier entry
                    // and filterCategoriesByIds returns both.
                    ArrayList<InfoCateModel> cachedCategories = new ArrayList<>();

                    /* type 0: 血压 */
                    cachedCategories.add(new InfoCateModel(1000,
                            0,
                            R.mipmap.img_knowcover1_01,
                            R.string.what_is_blood_pressure,
                            R.array.question_what_is_blood_pressure,
                            R.array.what_is_blood_pressure));

                    // The type 0 group uses ids from 1000 to 1029 and mipmap covers.
                    // getHypertensionCategories and getHypertensionArticlesByType read from it,
                    // and most of getFeaturedCategories comes from it.
                    cachedCategories.add(new InfoCateModel(1001,
                            0,
                            R.mipmap.img_knowcover1_02,
                            R.string.am_I_at_a_normal_bp_range,
                            R.array.question_blood_pressure_types,
                            R.array.am_I_at_a_normal_bp_range));

                    cachedCategories.add(new InfoCateModel(1002,
                            0,
                            R.mipmap.img_knowcover1_03,
                            R.string.what_problems_high_blood_pressure_cause,
                            R.array.question_what_problems_high_bp,
                            R.array.what_problems_high_blood_pressure_cause));

                    cachedCategories.add(new InfoCateModel(1003,
                            0,
                            R.mipmap.img_knowcover1_04,
                            R.string.five_facts_about_high_blood_pressure,
                            R.array.question_facts_about_high_bp,
                            R.array.five_facts_about_high_blood_pressure));

                    cachedCategories.add(new InfoCateModel(1004,
                            0,
                            R.mipmap.img_knowcover1_05,
                            R.string.how_does_sleep_affect_heart_health,
                            R.array.question_sleep_affect_heart_health,
                            R.array.how_does_sleep_affect_heart_health));

                    cachedCategories.add(new InfoCateModel(1005,
                            0,
                            R.mipmap.img_knowcover1_06,
                            R.string.how_to_measure_your_blood_pressure,
                            R.array.question_how_to_measure_your_bp,
                            R.array.how_to_measure_your_blood_pressure));

                    cachedCategories.add(new InfoCateModel(1006,
                            0,
                            R.mipmap.img_knowcover1_07,
                            R.string.what_factors_increase_my_risk_for_high_blood_pressure,
                            R.array.question_what_can_increase_bp_number,
                            R.array.what_factors_increase_my_risk_for_high_blood_pressure));

                    cachedCategories.add(new InfoCateModel(1007,
                            0,
                            R.mipmap.img_knowcover1_08,
                            R.string.how_to_prevent_high_blood_pressure,
                            R.array.question_how_to_decrease_bp_number,
                            R.array.how_to_prevent_high_blood_pressure));

                    // In this group the cover suffix is the id minus 999, so 1009 uses
                    // img_knowcover1_10 and 1029 uses img_knowcover1_30. Ids are not contiguous,
                    // so a new entry cannot assume that the id after 1007 is 1008.
                    cachedCategories.add(new InfoCateModel(1009,
                            0,
                            R.mipmap.img_knowcover1_10,
                            R.string.u_know_hypotensive_drugs,
                            R.array.question_how_bp_medicines_work,
                            R.array.u_know_hypotensive_drugs));

                    cachedCategories.add(new InfoCateModel(1010,
                            0,
                            R.mipmap.img_knowcover1_11,
                            R.string.risk_of_high_blood_pressure_in_teens,
                            R.array.question_risk_of_high_bp_in_teens,
                            R.array.risk_of_high_blood_pressure_in_teens));

                    cachedCategories.add(new InfoCateModel(1011,
                            0,
                            R.mipmap.img_knowcover1_12,
                            R.string.parents_can_do_for_kids_to_prevent_high_blood_pressure,
                            R.array.question_parents_can_do_for_kids,
                            R.array.parents_can_do_for_kids_to_prevent_high_blood_pressure));

                    cachedCategories.add(new InfoCateModel(1012,
                            0,
                            R.mipmap.img_knowcover1_13,
                            R.string.if_i_have_high_blood_pressure_pregnancy,
                            R.array.question_how_to_do_during_pregnancy,
                            R.array.if_i_have_high_blood_pressure_pregnancy));

                    cachedCategories.add(new InfoCateModel(1013,
                            0,
                            R.mipmap.img_knowcover1_14,
                            R.string.what_r_types_of_high_blood_pressure_conditions_pregnancy,
                            R.array.question_type_of_high_bp_about_pregnancy,
                            R.array.what_r_types_of_high_blood_pressure_conditions_pregnancy));

                    cachedCategories.add(new InfoCateModel(1014,
                            0,
                            R.mipmap.img_knowcover1_15,
                            R.string.question_hypertension_types,
                            R.array.question_hypertension_types_you_must_know,
                            R.array.hypertension_types_you_must_know));

                    cachedCategories.add(new InfoCateModel(1015,
                            0,
                            R.mipmap.img_knowcover1_16,
                            R.string.question_notice_symptoms_of_hyper,
                            R.array.question_notice_symptoms_of_hypertension,
                            R.array.notice_symptoms_of_hypertension));

                    cachedCategories.add(new InfoCateModel(1016,
                            0,
                            R.mipmap.img_knowcover1_17,
                            R.string.understand_hypotension_symptoms_types,
                            R.array.question_understand_hypotension_symptoms_types,
                            R.array.understand_hypotension_symptoms_types));

                    cachedCategories.add(new InfoCateModel(1017,
                            0,
                            R.mipmap.img_knowcover1_18,
                            R.string.lowerBlood_pressure_by_exercises,
                            R.array.question_lowerBlood_pressure_by_exercises,
                            R.array.lowerBlood_pressure_by_exercises));

                    cachedCategories.add(new InfoCateModel(1018,
                            0,
                            R.mipmap.img_knowcover1_19,
                            R.string.question_diagnose_hypotension,
                            R.array.question_how_to_diagnose_hypotension,
                            R.array.how_to_diagnose_hypotension));

                    cachedCategories.add(new InfoCateModel(1019,
                            0,
                            R.mipmap.img_knowcover1_20,
                            R.string.first_line_drugs_for_hypotension,
                            R.array.question_first_line_drugs_for_hypotension,
                            R.array.first_line_drugs_for_hypotension));

                    cachedCategories.add(new InfoCateModel(1020,
                            0,
                            R.mipmap.img_knowcover1_21,
                            R.string.question_hypertensive_crisis,
                            R.array.question_first_aid_tips_for_hypertensive_crisis,
                            R.array.first_aid_tips_for_hypertensive_crisis));

                    cachedCategories.add(new InfoCateModel(1021,
                            0,
                            R.mipmap.img_knowcover1_22,
                            R.string.question_hypotensive_crisis,
                            R.array.question_first_aid_tips_for_hypotensive_crisis,
                            R.array.first_aid_tips_for_hypotensive_crisis));

                    cachedCategories.add(new InfoCateModel(1022,
                            0,
                            R.mipmap.img_knowcover1_23,
                            R.string.question_bp_change_with_age,
                            R.array.question_how_does_bp_change_with_age,
                            R.array.how_does_bp_change_with_age));

                    cachedCategories.add(new InfoCateModel(1024,
                            0,
                            R.mipmap.img_knowcover1_25,
                            R.string.question_9_foods_for_hypertension,
                            R.array.question_avoid_9_foods_for_hypertension,
                            R.array.avoid_9_foods_for_hypertension));

                    cachedCategories.add(new InfoCateModel(1025,
                            0,
                            R.mipmap.img_knowcover1_26,
                            R.string.question_5_foods_for_hypotension,
                            R.array.question_avoid_5_foods_for_hypotension,
                            R.array.avoid_5_foods_for_hypotension));

                    cachedCategories.add(new InfoCateModel(1027,
                            0,
                            R.mipmap.img_knowcover1_28,
                            R.string.get_tests_to_diagnose_hypertension,
                            R.array.question_get_tests_to_diagnose_hypertension,
                            R.array.get_tests_to_diagnose_hypertension));

                    cachedCategories.add(new InfoCateModel(1028,
                            0,
                            R.mipmap.img_knowcover1_29,
                            R.string.know_drugs_bad_for_hypertension,
                            R.array.question_know_drugs_bad_for_hypertension,
                            R.array.know_drugs_bad_for_hypertension));

                    cachedCategories.add(new InfoCateModel(1029,
                            0,
                            R.mipmap.img_knowcover1_30,
                            R.string.learn_blood_pressure_daily_pattern,
                            R.array.question_learn_blood_pressure_daily_pattern,
                            R.array.learn_blood_pressure_daily_pattern));


                    /* type 1: 血糖 */
                    cachedCategories.add(new InfoCateModel(2001,
                            1,
                            R.mipmap.img_knowcover2_10,
                            R.string.do_you_know_blood_sugar,
                            R.array.question_do_you_know_blood_sugar,
                            R.array.do_you_know_blood_sugar));

                    // The type 1 group runs from 2001 to 2011. Its cover suffixes do not follow
                    // the ids (2001 uses _10, 2002 uses _13). getDiabetesCategories collects this
                    // group, and getDiabetesArticlesByType picks from it.
                    cachedCategories.add(new InfoCateModel(2002,
                            1,
                            R.mipmap.img_knowcover2_13,
                            R.string.monitoring_blood_sugar,
                            R.array.question_monitoring_blood_sugar,
                            R.array.monitoring_blood_sugar));

                    cachedCategories.add(new InfoCateModel(2003,
                            1,
                            R.mipmap.img_knowcover2_11,
                            R.string.what_is_low_blood_sugar,
                            R.array.question_what_is_low_blood_sugar,
                            R.array.what_is_low_blood_sugar));

                    cachedCategories.add(new InfoCateModel(2004,
                            1,
                            R.mipmap.img_knowcover2_21,
                            R.string.how_to_treat_low_blood_sugar,
                            R.array.question_how_to_treat_low_blood_sugar,
                            R.array.how_to_treat_low_blood_sugar));

                    cachedCategories.add(new InfoCateModel(2005,
                            1,
                            R.mipmap.img_knowcover2_12,
                            R.string.what_is_high_blood_sugar,
                            R.array.question_what_is_high_blood_sugar,
                            R.array.what_is_high_blood_sugar));

                    cachedCategories.add(new InfoCateModel(2006,
                            1,
                            R.mipmap.img_knowcover2_22,
                            R.string.how_to_treat_high_blood_sugar,
                            R.array.question_how_to_treat_high_blood_sugar,
                            R.array.how_to_treat_high_blood_sugar));

                    cachedCategories.add(new InfoCateModel(2007,
                            1,
                            R.mipmap.img_knowcover2_20,
                            R.string.knowledge_of_diabetes,
                            R.array.question_knowledge_of_diabetes,
                            R.array.knowledge_of_diabetes));

                    cachedCategories.add(new InfoCateModel(2008,
                            1,
                            R.mipmap.img_knowcover2_23,
                            R.string.chance_to_preevent_type_2_diabetes,
                            R.array.question_chance_to_preevent_type_2_diabetes,
                            R.array.chance_to_preevent_type_2_diabetes));

                    cachedCategories.add(new InfoCateModel(2009,
                            1,
                            R.mipmap.img_knowcover2_24,
                            R.string.what_is_type_1_diabetes,
                            R.array.question_what_is_type_1_diabetes,
                            R.array.what_is_type_1_diabetes));

                    cachedCategories.add(new InfoCateModel(2010,
                            1,
                            R.mipmap.img_knowcover2_25,
                            R.string.what_is_type_2_diabetes,
                            R.array.question_what_is_type_2_diabetes,
                            R.array.what_is_type_2_diabetes));

                    cachedCategories.add(new InfoCateModel(2011,
                            1,
                            R.mipmap.img_knowcover2_26,
                            R.string.gestational_diabetes,
                            R.array.question_gestational_diabetes,
                            R.array.gestational_diabetes));


                    /* type 2: 体重 */
                    cachedCategories.add(new InfoCateModel(3000,
                            2,
                            R.mipmap.img_knowcover3_01,
                            R.string.title_healthy_weight,
                            R.array.subtitle_healthy_weight,
                            R.array.healthy_weight));

                    // The type 2 group (3000 to 3004) is read by getWeightCategories and
                    // getWeightHighlights. The cover suffix _05 is skipped, so 3004 uses
                    // img_knowcover3_06.
                    cachedCategories.add(new InfoCateModel(3001,
                            2,
                            R.mipmap.img_knowcover3_02,
                            R.string.title_obesity,
                            R.array.subtitle_obesity,
                            R.array.obesity));

                    cachedCategories.add(new InfoCateModel(3002,
                            2,
                            R.mipmap.img_knowcover3_03,
                            R.string.title_obesity_causes,
                            R.array.subtitle_obesity_causes,
                            R.array.obesity_causes));

                    cachedCategories.add(new InfoCateModel(3003,
                            2,
                            R.mipmap.img_knowcover3_04,
                            R.string.title_obesity_diagnosis,
                            R.array.subtitle_obesity_diagnosis,
                            R.array.obesity_diagnosis));

                    cachedCategories.add(new InfoCateModel(3004,
                            2,
                            R.mipmap.img_knowcover3_06,
                            R.string.title_weight_loss_tips,
                            R.array.subtitle_weight_loss_tips,
                            R.array.weight_loss_tips));


                    /* type 3: 饮食 */

                    cachedCategories.add(new InfoCateModel(4000,
                            3,
                            R.mipmap.img_knowcover4_01,
                            R.string.title_balanced_diet,
                            R.array.subtitle_balanced_diet,
                            R.array.balanced_diet));

                    // The type 3 group (4000 to 4004) is what getDietCategories returns. 4004 is
                    // also chosen by getHomeHighlights and getFeaturedCategories.
                    cachedCategories.add(new InfoCateModel(4001,
                            3,
                            R.mipmap.img_knowcover4_02,
                            R.string.title_intermittent_fasting,
                            R.array.subtitle_intermittent_fasting,
                            R.array.intermittent_fasting));

                    cachedCategories.add(new InfoCateModel(4002,
                            3,
                            R.mipmap.img_knowcover4_03,
                            R.string.title_healthy_snacks,
                            R.array.subtitle_healthy_snacks,
                            R.array.healthy_snacks));

                    cachedCategories.add(new InfoCateModel(4003,
                            3,
                            R.mipmap.img_knowcover4_04,
                            R.string.title_healthy_cooking_oils,
                            R.array.subtitle_healthy_cooking_oils,
                            R.array.healthy_cooking_oils));

                    cachedCategories.add(new InfoCateModel(4004,
                            3,
                            R.mipmap.img_knowcover4_05,
                            R.string.title_foods_cause_heart_palpitations,
                            R.array.subtitle_foods_cause_heart_palpitations,
                            R.array.foods_cause_heart_palpitations));

                    /* type 4: 心脏 */
                    cachedCategories.add(new InfoCateModel(201000, 4, R.drawable.ic_article_cover_heart_01, R.string.title_choosing_heart_healthy_diets,
                            R.array.sub_title_choosing_heart_healthy_diets, R.array.sub_desc_choosing_heart_healthy_diets));

                    // From here on, entries use six-digit ids and drawable covers, and each group
                    // starts a new thousand block. The type 4 group, 201000 to 201004, is returned
                    // by getHeartCategories, and getHeartArticlesByType picks single ids from it.
                    cachedCategories.add(new InfoCateModel(201001, 4, R.drawable.ic_article_cover_heart_02, R.string.title_8_common_habits_that_strain_our_hearts,
                            R.array.sub_title_8_common_habits_that_strain_our_hearts, R.array.sub_desc_8_common_habits_that_strain_our_hearts));

                    cachedCategories.add(new InfoCateModel(201002, 4, R.drawable.ic_article_cover_heart_03, R.string.title_safe_exercise_tips_for_heart_condition_beginners,
                            R.array.sub_title_safe_exercise_tips_for_heart_condition_beginners, R.array.sub_desc_safe_exercise_tips_for_heart_condition_beginners));

                    cachedCategories.add(new InfoCateModel(201003, 4, R.drawable.ic_article_cover_heart_04, R.string.title_daily_walk_can_help_reduce_heart_health_disparities,
                            R.array.sub_title_daily_walk_can_help_reduce_heart_health_disparities, R.array.sub_desc_daily_walk_can_help_reduce_heart_health_disparities));

                    cachedCategories.add(new InfoCateModel(201004, 4, R.drawable.ic_article_cover_heart_05, R.string.title_why_blueberries_are_the_superfood_for_your_heart,
                            R.array.sub_title_why_blueberries_are_the_superfood_for_your_heart, R.array.sub_desc_why_blueberries_are_the_superfood_for_your_heart));

                    /* type 5: 压力 */
                    cachedCategories.add(new InfoCateModel(202000, 5, R.drawable.ic_article_cover_stress_01, R.string.title_effect_of_stress_on_heart_rate_variability,
                            R.array.sub_title_effect_of_stress_on_heart_rate_variability, R.array.sub_desc_effect_of_stress_on_heart_rate_variability));

                    // The type 5 group, 202000 to 202006, is returned by getStressCategories and
                    // picked from by getStressArticlesByType.
                    cachedCategories.add(new InfoCateModel(202001, 5, R.drawable.ic_article_cover_stress_02, R.string.title_effective_strategies_for_stress_reduction,
                            R.array.sub_title_effective_strategies_for_stress_reduction, R.array.sub_desc_effective_strategies_for_stress_reduction));

                    cachedCategories.add(new InfoCateModel(202002, 5, R.drawable.ic_article_cover_stress_03, R.string.title_how_meditation_can_help_you_reduce_stress,
                            R.array.sub_title_how_meditation_can_help_you_reduce_stress, R.array.sub_desc_how_meditation_can_help_you_reduce_stress));

                    cachedCategories.add(new InfoCateModel(202003, 5, R.drawable.ic_article_cover_stress_04, R.string.title_how_to_cope_with_chronic_stress,
                            R.array.sub_title_how_to_cope_with_chronic_stress, R.array.sub_desc_how_to_cope_with_chronic_stress));

                    cachedCategories.add(new InfoCateModel(202004, 5, R.drawable.ic_article_cover_stress_05, R.string.title_understanding_stress_eating_and_how_to_stop,
                            R.array.sub_title_understanding_stress_eating_and_how_to_stop, R.array.sub_desc_understanding_stress_eating_and_how_to_stop));

                    cachedCategories.add(new InfoCateModel(202005, 5, R.drawable.ic_article_cover_stress_06, R.string.title_identifying_the_sources_of_stress,
                            R.array.sub_title_identifying_the_sources_of_stress, R.array.sub_desc_identifying_the_sources_of_stress));

                    cachedCategories.add(new InfoCateModel(202006, 5, R.drawable.ic_article_cover_stress_07, R.string.title_the_impact_of_stress_on_your_body,
                            R.array.sub_title_the_impact_of_stress_on_your_body, R.array.sub_desc_the_impact_of_stress_on_your_body));

                    /* type 6: 抑郁 */
                    cachedCategories.add(new InfoCateModel(203000, 6, R.drawable.ic_article_cover_depression_01, R.string.title_how_to_deal_with_negative_thoughts,
                            R.array.sub_title_how_to_deal_with_negative_thoughts, R.array.sub_desc_how_to_deal_with_negative_thoughts));

                    // The type 6 group, 203000 to 203005, is returned by getDepressionCategories
                    // and picked from by getDepressionArticlesByType.
                    cachedCategories.add(new InfoCateModel(203001, 6, R.drawable.ic_article_cover_depression_02, R.string.title_strategies_for_dealing_with_loneliness,
                            R.array.sub_title_strategies_for_dealing_with_loneliness, R.array.sub_desc_strategies_for_dealing_with_loneliness));

                    cachedCategories.add(new InfoCateModel(203002, 6, R.drawable.ic_article_cover_depression_03, R.string.title_dealing_with_sadness,
                            R.array.sub_title_dealing_with_sadness, R.array.sub_desc_dealing_with_sadness));

                    cachedCategories.add(new InfoCateModel(203003, 6, R.drawable.ic_article_cover_depression_04, R.string.title_6_effective_strategies_to_overcome_depression,
                            R.array.sub_title_6_effective_strategies_to_overcome_depression, R.array.sub_desc_6_effective_strategies_to_overcome_depression));

                    cachedCategories.add(new InfoCateModel(203004, 6, R.drawable.ic_article_cover_depression_05, R.string.title_the_origins_of_depression,
                            R.array.sub_title_the_origins_of_depression, R.array.sub_desc_the_origins_of_depression));

                    cachedCategories.add(new InfoCateModel(203005, 6, R.drawable.ic_article_cover_depression_06, R.string.title_distinguishing_sadness_from_depression,
                            R.array.sub_title_distinguishing_sadness_from_depression, R.array.sub_desc_distinguishing_sadness_from_depression));

                    /* type 7: 焦虑 */
                    cachedCategories.add(new InfoCateModel(204000, 7, R.drawable.ic_article_cover_anxiety_01, R.string.title_how_stress_impacts_your_health,
                            R.array.sub_title_how_stress_impacts_your_health, R.array.sub_desc_how_stress_impacts_your_health));

                    // The type 7 group, 204000 to 204003, is returned by getAnxietyCategories and
                    // picked from by getAnxietyArticlesByType.
                    cachedCategories.add(new InfoCateModel(204001, 7, R.drawable.ic_article_cover_anxiety_02, R.string.title_self_care_tips_for_treating_anxiety,
                            R.array.sub_title_self_care_tips_for_treating_anxiety, R.array.sub_desc_self_care_tips_for_treating_anxiety));

                    cachedCategories.add(new InfoCateModel(204002, 7, R.drawable.ic_article_cover_anxiety_03, R.string.title_anxiety_disorders_causes_types_symptoms,
                            R.array.sub_title_anxiety_disorders_causes_types_symptoms, R.array.sub_desc_anxiety_disorders_causes_types_symptoms));

                    cachedCategories.add(new InfoCateModel(204003, 7, R.drawable.ic_article_cover_anxiety_04, R.string.title_the_science_behind_anxiety,
                            R.array.sub_title_the_science_behind_anxiety, R.array.sub_desc_the_science_behind_anxiety));

                    /* type 8: 注意力 */
                    cachedCategories.add(new InfoCateModel(205000, 8, R.drawable.ic_article_cover_distraction_01, R.string.title_keys_to_better_focus,
                            R.array.sub_title_keys_to_better_focus, R.array.sub_desc_keys_to_better_focus));

                    // The type 8 group, 205000 to 205004, is returned by getDistractionCategories;
                    // no level-based picker in this class reads it.
                    cachedCategories.add(new InfoCateModel(205001, 8, R.drawable.ic_article_cover_distraction_02, R.string.title_how_not_to_lose_focus_in_life,
                            R.array.sub_title_how_not_to_lose_focus_in_life, R.array.sub_desc_how_not_to_lose_focus_in_life));

                    cachedCategories.add(new InfoCateModel(205002, 8, R.drawable.ic_article_cover_distraction_03, R.string.title_what_is_deep_work,
                            R.array.sub_title_what_is_deep_work, R.array.sub_desc_what_is_deep_work));

                    cachedCategories.add(new InfoCateModel(205003, 8, R.drawable.ic_article_cover_distraction_04, R.string.title_distraction_management_techniques,
                            R.array.sub_title_distraction_management_techniques, R.array.sub_desc_distraction_management_techniques));

                    cachedCategories.add(new InfoCateModel(205004, 8, R.drawable.ic_article_cover_distraction_05, R.string.title_7_ways_to_tackle_distractions,
                            R.array.sub_title_7_ways_to_tackle_distractions, R.array.sub_desc_7_ways_to_tackle_distractions));

                    /* type 9: HRV */
                    cachedCategories.add(new InfoCateModel(301001, 9, R.drawable.ic_article_cover_faqs_02, R.string.title_what_is_hrv,
                            R.array.sub_title_what_is_hrv, R.array.sub_desc_what_is_hrv));

                    // Entries in the type 9 group are not added in id order. Since every lookup
                    // follows insertion order, the group comes back as 301001, 301004, 301002,
                    // 301003 and then 301000.
                    cachedCategories.add(new InfoCateModel(301004, 9, R.drawable.ic_article_cover_faqs_05, R.string.title_what_is_rmssd,
                            R.array.sub_title_what_is_rmssd, R.array.sub_desc_what_is_rmssd));

                    cachedCategories.add(new InfoCateModel(301002, 9, R.drawable.ic_article_cover_faqs_03, R.string.title_how_to_measure_hrv,
                            R.array.sub_title_how_to_measure_hrv, R.array.sub_desc_how_to_measure_hrv));

                    cachedCategories.add(new InfoCateModel(301003, 9, R.drawable.ic_article_cover_faqs_04, R.string.title_is_higher_hrv_always_better,
                            R.array.sub_title_is_higher_hrv_always_better, R.array.sub_desc_is_higher_hrv_always_better));

                    // 301000 has the lowest id in its group but is added last, so it is last both
                    // in getHrvCategories and in any filterCategoriesByIds result that includes
                    // it.
                    cachedCategories.add(new InfoCateModel(301000, 9, R.drawable.ic_article_cover_faqs_01, R.string.title_how_to_measure_stress,
                            R.array.sub_title_how_to_measure_stress, R.array.sub_desc_how_to_measure_stress));

                    // Publishes the finished list with a single volatile write. After it, threads
                    // on the unlocked fast path see every entry added above.
                    InfoCategories.cachedCategories = cachedCategories;
                }
            }
        }

        // The local list is out of scope here, so this reads the static field. On every path that
        // reaches this line the field is non-null: it was either set earlier, set just above, or
        // set by the thread that held the lock.
        return cachedCategories;
    }

    /**
     * 获取精选文章
     */
    public static ArrayList<InfoCateModel> getFeaturedCategories() {
        // The 25 ids given here are exactly those used by getHypertensionArticlesByType and
        // getDiabetesArticlesByType, plus 4004 and 3004; 1004 is already among them. Because 1007,
        // 2007 and 1004 each appear twice and output follows the catalogue, the result has 22
        // distinct entries: 1003 through 1027, then 2001 through 2010, then 3004 before 4004.
        // Editing those level methods does not update this list.
        return filterCategoriesByIds(Arrays.asList(
                1016,
                1021,
                1025,
                1006,
                1007,
                1004,
                1015,
                1027,
                1017,
                1003,
                1007,
                1020,
                2003,
                2004,
                2001,
                2007,
                2008,
                2005,
                2006,
                2007,
                2009,
                2010,
                1004,
                4004,
                3004
        ));
    }

    // ---------------- 以下为各分类文章方法 ----------------

    /** 焦虑文章列表 */
    public static ArrayList<InfoCateModel> getAnxietyCategories() {
        ArrayList<InfoCateModel> list = new ArrayList<>();
        // Scans the whole catalogue, so the result keeps catalogue order, and each call builds a
        // new list that the caller may change without affecting the cache.
        for (InfoCateModel model : getAllCategories()) {
            // InsightType.ANXIETY (7) must match the second constructor argument used for the
            // anxiety entries in the catalogue.
            if (model.getInfoType() == InsightType.ANXIETY) {
                // Entries are matched by type number only. If the constant does not equal any type
                // used above, the result is an empty list and no error is raised.
                list.add(model);
            }
        }
        return list;
    }

    /** 焦虑推荐文章 */
    public static ArrayList<InfoCateModel> getAnxietyArticlesByType(@AnxietyLevel int level) {
        // Stays null when no case matches the level, because the switch has no default.
        // filterCategoriesByIds turns null into an empty list, so an unexpected level yields no
        // articles rather than an exception.
        List<Integer> ids = null;

        switch (level) {
            case AnxietyLevel.MINIMAL:
                ids = Arrays.asList(204000, 204003);
                break;
            case AnxietyLevel.MILD:
                ids = Arrays.asList(204002, 204003);
                break;
            // MODERATE falls through to SEVERE, so both levels get the same pair.
            case AnxietyLevel.MODERATE:
            case AnxietyLevel.SEVERE:
                ids = Arrays.asList(204001, 204002);
                break;
        }

        // For MILD, the ids 204002 and 204003 come back as those two entries in catalogue order.
        // 204003 is also shared with MINIMAL.
        return filterCategoriesByIds(ids);
    }

    /** 高血压文章列表 */
    public static ArrayList<InfoCateModel> getHypertensionCategories() {
        ArrayList<InfoCateModel> list = new ArrayList<>();
        // Uses the same filter as getAnxietyCategories, on InsightType.BLOOD_PRESSURE. A constant
        // that does not match the type number given to the 1000-range group would silently give an
        // empty list.
        for (InfoCateModel model : getAllCategories()) {
            if (model.getInfoType() == InsightType.BLOOD_PRESSURE) {
                list.add(model);
            }
        }
        return list;
    }

    /** 高血压推荐文章 */
    public static ArrayList<InfoCateModel> getHypertensionArticlesByType(@BloodPressureLevel int type) {
        // Null for a level with no case, which leads to an empty result through
        // filterCategoriesByIds.
        List<Integer> ids = null;

        switch (type) {
            case BloodPressureLevel.HYPOTENSION:
                ids = Arrays.asList(1016, 1021, 1025);
                break;
            case BloodPressureLevel.NORMAL:
                // Requested as 1006, 1007, 1004 but returned as 1004, 1006, 1007, because
                // filterCategoriesByIds follows catalogue order and not the order of this list.
                ids = Arrays.asList(1006, 1007, 1004);
                break;
            case BloodPressureLevel.ELEVATED:
                ids = Arrays.asList(1015, 1027, 1017);
                break;
            // The three highest levels fall through to one shared list. 1007 also appears under
            // NORMAL, so that entry is recommended at both ends of the range.
            case BloodPressureLevel.HYPERTENSION_STAGE1:
            case BloodPressureLevel.HYPERTENSION_STAGE2:
            case BloodPressureLevel.HYPERTENSIVE_CRISIS:
                ids = Arrays.asList(1003, 1007, 1020);
                break;
        }

        // Each recommendation level returns three entries, or none for an unmatched level.
        return filterCategoriesByIds(ids);
    }

    /** 糖尿病文章列表 */
    public static ArrayList<InfoCateModel> getDiabetesCategories() {
        ArrayList<InfoCateModel> list = new ArrayList<>();
        for (InfoCateModel model : getAllCategories()) {
            // Keeps entries whose type equals InsightType.BLOOD_SUGAR, in catalogue order, in a
            // new list on every call.
            if (model.getInfoType() == InsightType.BLOOD_SUGAR) {
                list.add(model);
            }
        }
        return list;
    }

    /** 血糖推荐文章 */
    public static ArrayList<InfoCateModel> getDiabetesArticlesByType(@BloodSugarLevel int type) {
        // Left null for any level outside the four cases, which yields an empty list.
        List<Integer> ids = null;

        switch (type) {
            case BloodSugarLevel.LOW:
                ids = Arrays.asList(2003, 2004);
                break;
            case BloodSugarLevel.NORMAL:
                ids = Arrays.asList(2001, 2007);
                break;
            case BloodSugarLevel.PRE_DIABETES:
                // Requested as 2008, 2005, 2006 but returned as 2005, 2006, 2008, in catalogue
                // order.
                ids = Arrays.asList(2008, 2005, 2006);
                break;
            case BloodSugarLevel.DIABETES:
                // 2007 is also in the NORMAL list, so both levels include that entry.
                ids = Arrays.asList(2007, 2009, 2010);
                break;
        }

        // LOW and NORMAL give two entries; PRE_DIABETES and DIABETES give three.
        return filterCategoriesByIds(ids);
    }

    /** 减重文章列表 */
    public static ArrayList<InfoCateModel> getWeightCategories() {
        ArrayList<InfoCateModel> list = new ArrayList<>();
        for (InfoCateModel model : getAllCategories()) {
            // Keeps entries of type InsightType.BODY_WEIGHT. getWeightHighlights returns a fixed
            // two-entry subset that is picked by id instead.
            if (model.getInfoType() == InsightType.BODY_WEIGHT) {
                list.add(model);
            }
        }
        return list;
    }

    /** 抑郁文章列表 */
    public static ArrayList<InfoCateModel> getDepressionCategories() {
        ArrayList<InfoCateModel> list = new ArrayList<>();
        for (InfoCateModel model : getAllCategories()) {
            // Keeps entries of type InsightType.DEPRESSION, in catalogue order.
            if (model.getInfoType() == InsightType.DEPRESSION) {
                list.add(model);
            }
        }
        return list;
    }

    /** 抑郁推荐文章 */
    public static ArrayList<InfoCateModel> getDepressionArticlesByType(@DepressionLevel int type) {
        // Null unless one of the three case groups matches, in which case the result is empty.
        List<Integer> ids = null;

        switch (type) {
            case DepressionLevel.MINIMAL:
                // 203005 is picked for both MINIMAL and MILD.
                ids = Arrays.asList(203004, 203005);
                break;
            case DepressionLevel.MILD:
                ids = Arrays.asList(203002, 203005);
                break;
            // MODERATE falls through to SEVERE, and both get 203000 and 203003.
            case DepressionLevel.MODERATE:
            case DepressionLevel.SEVERE:
                ids = Arrays.asList(203000, 203003);
                break;
        }

        // Each matched level yields two entries, in catalogue order.
        return filterCategoriesByIds(ids);
    }

    /** 注意力文章 */
    public static ArrayList<InfoCateModel> getDistractionCategories() {
        ArrayList<InfoCateModel> list = new ArrayList<>();
        for (InfoCateModel model : getAllCategories()) {
            // Keeps entries of type InsightType.DISTRACTION_MANAGE, in catalogue order.
            if (model.getInfoType() == InsightType.DISTRACTION_MANAGE) {
                list.add(model);
            }
        }
        return list;
    }

    public static ArrayList<InfoCateModel> getHrvCategories() {
        ArrayList<InfoCateModel> list = new ArrayList<>();
        for (InfoCateModel model : getAllCategories()) {
            // Filters on InsightType.FAQ. If that constant matches the type given to the 301xxx
            // entries, the result follows their insertion order (301001, 301004, 301002, 301003,
            // 301000) and is not sorted by id.
            if (model.getInfoType() == InsightType.FAQ) {
                list.add(model);
            }
        }
        return list;
    }

    public static ArrayList<InfoCateModel> getDietCategories() {
        ArrayList<InfoCateModel> list = new ArrayList<>();
        for (InfoCateModel model : getAllCategories()) {
            // Keeps entries of type InsightType.HEALTH_DIET, in catalogue order.
            if (model.getInfoType() == InsightType.HEALTH_DIET) {
                list.add(model);
            }
        }
        return list;
    }

    public static ArrayList<InfoCateModel> getHeartCategories() {
        ArrayList<InfoCateModel> list = new ArrayList<>();
        for (InfoCateModel model : getAllCategories()) {
            // Keeps entries of type InsightType.HEART_HEALTH, in catalogue order.
            if (model.getInfoType() == InsightType.HEART_HEALTH) {
                list.add(model);
            }
        }
        return list;
    }

    /**
     * Private; in this class its only caller is getHrvAndStressCategories. Each level maps to a
     * single id, so the result holds one entry, or none for an unmatched level.
     */
    private static ArrayList<InfoCateModel> getHeartArticlesByType(@HeartRateLevel int type) {
        List<Integer> ids = null;

        switch (type) {
            case HeartRateLevel.LEVEL_LOW:
                ids = Arrays.asList(201003);
                break;
            case HeartRateLevel.LEVEL_MID:
                ids = Arrays.asList(201000);
                break;
            case HeartRateLevel.LEVEL_HIGH:
                ids = Arrays.asList(201001);
                break;
        }

        // With a one-element id list, filterCategoriesByIds gives at most that one entry.
        return filterCategoriesByIds(ids);
    }

    public static ArrayList<InfoCateModel> getHomeHighlights() {
        // Returns 1004 and then 4004, since the type 0 entry comes before the type 3 entry in the
        // catalogue.
        return filterCategoriesByIds(Arrays.asList(
                1004,
                4004
        ));
    }

    public static InfoCateModel findCategoryById(int infoId) {
        ArrayList<InfoCateModel> list = getAllCategories();
        // A linear scan that returns the first entry with a matching id. An id with no entry, such
        // as 999, runs the loop to the end and gets list.get(0), the 1000 entry, so a caller
        // cannot tell a miss from a request for 1000. get(0) does not throw, because the catalogue
        // is always built with entries.
        for (InfoCateModel model : list) {
            if (infoId == model.getInfoId()) {
                return model;
            }
        }
        // Fall back to the first item if not found
        return list.get(0);
    }

    /**
     * The catalogue decides both the order and the multiplicity of the result: each entry is added
     * at most once, whenever its id appears anywhere in selectedIds. For example, (1007, 1003,
     * 1007) yields the 1003 entry and then the 1007 entry. An id with no entry is skipped without
     * error.
     */
    public static ArrayList<InfoCateModel> filterCategoriesByIds(List<Integer> selectedIds) {
        ArrayList<InfoCateModel> result = new ArrayList<>();
        // Null is what the ...ArticlesByType methods pass for an unmatched level, and it gives an
        // empty list.
        if (selectedIds == null) return result;
        for (InfoCateModel model : getAllCategories()) {
            // The int id is autoboxed and compared with equals through List.contains. With n
            // catalogue entries and m ids, this costs n times m comparisons, which stays small for
            // the short id lists used here.
            if (selectedIds.contains(model.getInfoId())) {
                result.add(model);
            }
        }
        return result;
    }

    /**
     * 根据 HR 和 Stress 级别获取混合推荐文章
     * @param heartRateLevel 心率 / HRV 相关级别
     * @param stressLevel 压力级别
     * @return 混合推荐文章列表
     */
    public static ArrayList<InfoCateModel> getHrvAndStressCategories(
            @HeartRateLevel int heartRateLevel,
            @HrvLevel int stressLevel) {

        // Heart-rate picks come first, then stress picks. For example, LEVEL_MID with RED gives
        // 201000, 202001, 202003. Either part can add nothing for an unmatched level. The two
        // groups use different id ranges, so no entry repeats.
        ArrayList<InfoCateModel> result = new ArrayList<>();

        // 获取心率 / HRV 推荐
        result.addAll(getHeartArticlesByType(heartRateLevel));

        // 获取压力推荐
        result.addAll(getStressArticlesByType(stressLevel));

        // Returns at most three entries: one from the heart picker and two from the stress picker.
        return result;
    }

    /** 压力文章列表 */
    public static ArrayList<InfoCateModel> getStressCategories() {
        ArrayList<InfoCateModel> list = new ArrayList<>();
        for (InfoCateModel model : getAllCategories()) {
            // Keeps entries of type InsightType.STRESS, in catalogue order.
            if (model.getInfoType() == InsightType.STRESS) {
                list.add(model);
            }
        }
        return list;
    }


    /**
     * Private; its only caller in this class is getHrvAndStressCategories, which passes its
     * stressLevel argument here. An HrvLevel value not covered below leaves ids null and returns
     * an empty list.
     */
    private static ArrayList<InfoCateModel> getStressArticlesByType(@HrvLevel int type) {
        List<Integer> ids = null;

        switch (type) {
            case HrvLevel.GREEN:
                ids = Arrays.asList(202000, 202006);
                break;
            case HrvLevel.YELLOW:
                ids = Arrays.asList(202001, 202005);
                break;
            // 202001 is chosen for both YELLOW and RED, so it appears whenever the level is not
            // GREEN.
            case HrvLevel.RED:
                ids = Arrays.asList(202001, 202003);
                break;
        }

        // GREEN, YELLOW and RED each give two entries in catalogue order; for example, GREEN
        // returns 202000 and then 202006.
        return filterCategoriesByIds(ids);
    }

    public static ArrayList<InfoCateModel> getWeightHighlights() {
        // Returns the 3000 entry and then the 3004 entry, both from the type 2 group, in catalogue
        // order.
        return filterCategoriesByIds(Arrays.asList(
                3000,
                3004
        ));
    }
}
