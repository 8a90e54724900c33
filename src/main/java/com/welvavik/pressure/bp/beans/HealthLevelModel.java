package com.welvavik.pressure.bp.beans;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

/**
 * One level band of a health indicator (blood pressure, blood sugar, BMI, heart rate, HRV values):
 * its colour, name, range and description texts and the advice titles and texts shown with it.
 */
public class HealthLevelModel {
    private final int indicatorType; // 指标类型
    private final int level; // 等级
    private final @ColorRes int levelColor;
    private final @StringRes int levelText;
    private final @StringRes int rangeText;
    private final @StringRes int descText;
    private final @ArrayRes int adviceTitleArr;
    private final @ArrayRes int adviceDescArr;

    public HealthLevelModel(int indicatorType, int level, @ColorRes int levelColor, @StringRes int levelText,
                            @StringRes int rangeText, @StringRes int descText,
                            @ArrayRes int adviceTitleArr, @ArrayRes int adviceDescArr) {
        this.indicatorType = indicatorType;
        this.level = level;
        this.levelColor = levelColor;
        this.levelText = levelText;
        this.rangeText = rangeText;
        this.descText = descText;
        this.adviceTitleArr = adviceTitleArr;
        this.adviceDescArr = adviceDescArr;
    }

    public @ColorRes int getLevelColor() {
        return levelColor;
    }

    public @StringRes int getLevelText() {
        return levelText;
    }

    public @StringRes int getDescText() {
        return descText;
    }

    public @ArrayRes int getAdviceTitleArr() {
        return adviceTitleArr;
    }

    public @ArrayRes int getAdviceDescArr() {
        return adviceDescArr;
    }
}
