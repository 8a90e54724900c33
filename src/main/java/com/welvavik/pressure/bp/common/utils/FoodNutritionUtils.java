/*
 * Turns food nutrition data into display values: an energy amount with its unit, scaled by the
 * product or serving quantity, and colour-plus-label pairs that grade fat, salt, saturated fat and
 * sugars per 100 g against fixed thresholds or map a Nutri-Score grade. Each grading method
 * returns a colour resource id together with a label built from a string resource, and the level
 * methods also format the numeric value using the device's default locale.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.healthapp.R;

import java.util.Locale;

public class FoodNutritionUtils {

    /**
     * Energy comes from the first unit group whose unit is non-null, tried in the order kcal, kJ,
     * then the generic energy fields, with a decoded unit as the last resort; inside a group a
     * value below 1e-4 counts as missing, so the next source (per-unit value, per-100 g, then raw)
     * is tried.
     */
    public static Pair<Double, String> getEnergyAndUnit(FoodBean foodBean) {
        FoodBean.NutrimentsBean nutriments = foodBean.getNutriments();

        double value;
        String unit;
        // kcal
        unit = nutriments.getEnergyKcalUnit();
        value = nutriments.getEnergyKcalValue();
        if (Math.abs(value) < 1e-4f) {
            value = nutriments.getEnergyKcal100g();
            if (Math.abs(value) < 1e-4f) {
                value = nutriments.getEnergyKcal();
            }
        }

        // kj
        if (unit == null) {
            unit = nutriments.getEnergyKjUnit();
            value = nutriments.getEnergyKjValue();
            if (Math.abs(value) < 1e-4f) {
                value = nutriments.getEnergyKj100g();
                if (Math.abs(value) < 1e-4f) {
                    value = nutriments.getEnergyKj();
                }
            }
        }

        if (unit == null) {
            unit = nutriments.getEnergyUnit();
            value = nutriments.getEnergyValue();
            // When the generic value is missing, the unit is replaced by a decoded constant at the
            // same time as the lookup switches to the per-100 g and raw fields.
            if (Math.abs(value) < 1e-4f) {
                unit = StringDecoder.decode("", "");
                value = nutriments.getEnergy100g();
                if (Math.abs(value) < 1e-4f) {
                    value = nutriments.getEnergy();
                }
            }
        }

        // Only the unit is checked, so a group whose unit is present but whose values are all near
        // zero still returns that zero.
        if (unit == null) {
            unit = StringDecoder.decode("", "");
            value = nutriments.getEnergy();
        }

        String quantity = foodBean.getProductQuantity();
        if (quantity == null) {
            quantity = foodBean.getServingQuantity();
        }

        // The energy is treated as a per-100 figure and scaled: 250 per 100 with quantity "330"
        // gives 2.5 × 330 = 825. A quantity that fails to parse, such as one with a unit suffix,
        // throws, is printed, and leaves the per-100 value unchanged.
        if (!TextUtils.isEmpty(quantity)) {
            double averageValue = value / 100;
            try {
                double productQuantityValue = Double.parseDouble(quantity);
                value = productQuantityValue * averageValue;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        return new Pair<>(value, unit);
    }

    /**
     * 高脂食物
     * <p>
     * high-fat foods ： > 17.5 g/100g
     * moderate-fat foods: fat > 3g/100g && fat ≤ 17.5g/100g
     * low-fat foods: fat ≤ 3g/100g
     */
    public static Pair<Integer, String> getFatLevelStyle(Context context, double value) {
        // Boundary values fall into the lower band, so exactly 17.5 is moderate and exactly 3 is
        // low; higher levels use the higher-numbered colour resource.
        if (value > 17.5) {
            return new Pair<>(R.color.color_bmi_level_7, String.format(Locale.getDefault(), StringDecoder.decode("", ""), context.getString(R.string.fat_high_quantity), value));
        } else if (value > 3) {
            return new Pair<>(R.color.color_bmi_level_5, String.format(Locale.getDefault(), StringDecoder.decode("", ""), context.getString(R.string.fat_moderate_quantity), value));
        } else {
            return new Pair<>(R.color.color_bmi_level_3, String.format(Locale.getDefault(), StringDecoder.decode("", ""), context.getString(R.string.fat_low_quantity), value));
        }
    }

    /**
     * 高钠食物
     * <p>
     * high-salt foods：>  1.5g/100g
     * moderate-salt foods: salt > 0.3g/100g && salt ≤ 1.5g/100g
     * low-salt foods: salt ≤ 0.3g/100g
     */
    public static Pair<Integer, String> getSaltLevelStyle(Context context, double value) {
        // Same banding as fat with 1.5 and 0.3 as cut-offs, so 0.3 g returns the low-salt label in
        // colour level 3.
        if (value > 1.5) {
            return new Pair<>(R.color.color_bmi_level_7, String.format(Locale.getDefault(), StringDecoder.decode("", ""), context.getString(R.string.salt_high_quantity), value));
        } else if (value > 0.3) {
            return new Pair<>(R.color.color_bmi_level_5, String.format(Locale.getDefault(), StringDecoder.decode("", ""), context.getString(R.string.salt_moderate_quantity), value));
        } else {
            return new Pair<>(R.color.color_bmi_level_3, String.format(Locale.getDefault(), StringDecoder.decode("", ""), context.getString(R.string.salt_low_quantity), value));
        }
    }

    /**
     * 高饱和脂肪酸
     * <p>
     * High in saturated fatty acids foods: >  5g/100g
     * Moderate in saturated fatty acids foods: saturated_fat > 1.5g/100g && saturated_fat ≤ 5g/100g
     * Low in saturated fatty acids foods: saturated_fat ≤ 1.5g/100g
     */
    public static Pair<Integer, String> getSaturatedFatLevelStyle(Context context, double value) {
        // A value of exactly 5.0 is graded moderate, not high, and 1.5 is graded low.
        if (value > 5) {
            return new Pair<>(R.color.color_bmi_level_7, String.format(Locale.getDefault(), StringDecoder.decode("", ""), context.getString(R.string.saturated_fat_high_quantity), value));
        } else if (value > 1.5) {
            return new Pair<>(R.color.color_bmi_level_5, String.format(Locale.getDefault(), StringDecoder.decode("", ""), context.getString(R.string.saturated_fat_moderate_quantity), value));
        } else {
            return new Pair<>(R.color.color_bmi_level_3, String.format(Locale.getDefault(), StringDecoder.decode("", ""), context.getString(R.string.saturated_fat_low_quantity), value));
        }
    }

    /**
     * Maps a Nutri-Score grade to a color and a label.
     */
    public static Pair<Integer, String> getNutriScoreStyle(Context context, String value) {
        // The grade is upper-cased first so lower-case input matches; the five decoded grade
        // strings map in order to colour levels 3 to 7, and any other text gets the light text
        // colour with the unknown label.
        value = value.toUpperCase();
        if (value.equals(StringDecoder.decode("", ""))) {
            return new Pair<>(R.color.color_bmi_level_3, context.getString(R.string.nutritional_quality_a));
        } else if (value.equals(StringDecoder.decode("", ""))) {
            return new Pair<>(R.color.color_bmi_level_4, context.getString(R.string.nutritional_quality_b));

        } else if (value.equals(StringDecoder.decode("", ""))) {
            return new Pair<>(R.color.color_bmi_level_5, context.getString(R.string.nutritional_quality_c));

        } else if (value.equals(StringDecoder.decode("", ""))) {
            return new Pair<>(R.color.color_bmi_level_6, context.getString(R.string.nutritional_quality_d));

        } else if (value.equals(StringDecoder.decode("", ""))) {
            return new Pair<>(R.color.color_bmi_level_7, context.getString(R.string.nutritional_quality_e));

        } else {
            return new Pair<>(R.color.text_light_color, context.getString(R.string.nutritional_quality_unknown));
        }
    }

    /**
     * 高糖食物
     * <p>
     * 高糖食品：> 22.5g/100g
     * 中度含糖食品：5 g/100g < 糖含量 ≤ 22.5g/100g
     * 低糖食品：≤ 5g/100g
     */
    public static Pair<Integer, String> getSugarsLevelStyle(Context context, double value) {
        // A value of exactly 5 yields the low-sugar label, and exactly 22.5 the moderate one.
        if (value > 22.5) {
            return new Pair<>(R.color.color_bmi_level_7, String.format(Locale.getDefault(), StringDecoder.decode("", ""), context.getString(R.string.sugars_high_quantity), value));
        } else if (value > 5) {
            return new Pair<>(R.color.color_bmi_level_5, String.format(Locale.getDefault(), StringDecoder.decode("", ""), context.getString(R.string.sugars_moderate_quantity), value));
        } else {
            return new Pair<>(R.color.color_bmi_level_3, String.format(Locale.getDefault(), StringDecoder.decode("", ""), context.getString(R.string.sugars_low_quantity), value));
        }
    }
}
