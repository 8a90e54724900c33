/*
 * Holds one shared list of four health tip entries, built on first use, and looks entries up by
 * type. getTipsList builds the list once under a class lock and publishes it through a volatile
 * field, and getTipsByType searches that same list. Each entry holds only Android resource ids: a
 * title string, three cover drawables, four icon drawables, and two string arrays for subtitles
 * and descriptions.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.welvavik.pressure.bp.beans.HealthTipsType;
import com.welvavik.pressure.healthapp.R;

import java.util.ArrayList;

public class HealthTipsProvider {
    /**
     * Volatile so that a thread reading a non-null value outside the lock also sees the fully
     * populated list; stays null until the first call.
     */
    private static volatile ArrayList<HealthTipsModel> tipsList;

    /**
     * Every caller gets the same ArrayList instance, so a change one caller makes is seen by all
     * later callers and by getTipsByType.
     */
    public static ArrayList<HealthTipsModel> getTipsList() {
        if (tipsList == null) {
            synchronized (HealthTipsProvider.class) {
                // Second null check under the lock: a thread that waited while another built the
                // list finds it set here and does not build a second one.
                if (tipsList == null) {
                    // This local list shadows the field and is filled completely before it is
                    // published.
                    ArrayList<HealthTipsModel> tipsList = new ArrayList<>();
                    // Arguments in order are the type, title, card, banner and background covers,
                    // four icons, then the subtitle and description arrays; index 0 is also the
                    // lookup fallback.
                    tipsList.add(new HealthTipsModel(HealthTipsType.HEART_HEALTH,
                            R.string.tips_title_heart_health,
                            R.drawable.ic_tips_card_cover_heart_health,
                            R.drawable.ic_tips_banner_cover_heart_health,
                            R.drawable.ic_tips_cover_bg_heart_health,
                            new int[]{
                                    R.drawable.ic_tips_icon_heart_health1,
                                    R.drawable.ic_tips_icon_heart_health2,
                                    R.drawable.ic_tips_icon_heart_health3,
                                    R.drawable.ic_tips_icon_heart_health4
                            },
                            R.array.tips_sub_title_heart_health,
                            R.array.tips_sub_desc_heart_health
                    ));
                    tipsList.add(new HealthTipsModel(HealthTipsType.REDUCE_STRESS,
                            R.string.tips_title_reduce_stress,
                            R.drawable.ic_tips_card_cover_reduce_stress,
                            R.drawable.ic_tips_banner_cover_reduce_stress,
                            R.drawable.ic_tips_cover_bg_reduce_stress,
                            new int[]{
                                    R.drawable.ic_tips_icon_reduce_stress1,
                                    R.drawable.ic_tips_icon_reduce_stress2,
                                    R.drawable.ic_tips_icon_reduce_stress3,
                                    R.drawable.ic_tips_icon_reduce_stress4
                            },
                            R.array.tips_sub_title_reduce_stress,
                            R.array.tips_sub_desc_reduce_stress
                    ));
                    tipsList.add(new HealthTipsModel(HealthTipsType.REDUCE_ANXIETY,
                            R.string.tips_title_reduce_anxiety,
                            R.drawable.ic_tips_card_cover_reduce_anxiety,
                            R.drawable.ic_tips_banner_cover_reduce_anxiety,
                            R.drawable.ic_tips_cover_bg_reduce_anxiety,
                            new int[]{
                                    R.drawable.ic_tips_icon_reduce_anxiety1,
                                    R.drawable.ic_tips_icon_reduce_anxiety2,
                                    R.drawable.ic_tips_icon_reduce_anxiety3,
                                    R.drawable.ic_tips_icon_reduce_anxiety4
                            },
                            R.array.tips_sub_title_reduce_anxiety,
                            R.array.tips_sub_desc_reduce_anxiety
                    ));
                    tipsList.add(new HealthTipsModel(HealthTipsType.TREAT_DEPRESSION,
                            R.string.tips_title_treat_depression,
                            R.drawable.ic_tips_card_cover_treat_depression,
                            R.drawable.ic_tips_banner_cover_treat_depression,
                            R.drawable.ic_tips_cover_bg_treat_depression,
                            new int[]{
                                    R.drawable.ic_tips_icon_treat_depression1,
                                    R.drawable.ic_tips_icon_treat_depression2,
                                    R.drawable.ic_tips_icon_treat_depression3,
                                    R.drawable.ic_tips_icon_treat_depression4
                            },
                            R.array.tips_sub_title_treat_depression,
                            R.array.tips_sub_desc_treat_depression
                    ));
                    // The list is assigned to the field only after all four adds, so the unlocked
                    // check above sees either null or a complete list.
                    HealthTipsProvider.tipsList = tipsList;
                }
            }
        }
        return tipsList;
    }

    /**
     * Returns the first entry whose type equals tipsType; a type matching none of the four yields
     * the HEART_HEALTH entry at index 0, never null.
     */
    public static HealthTipsModel getTipsByType(int tipsType) {
        ArrayList<HealthTipsModel> tipsList = getTipsList();
        for (HealthTipsModel model : tipsList) {
            if (tipsType == model.getTipsType()) {
                return model;
            }
        }
        return tipsList.get(0);
    }
}
