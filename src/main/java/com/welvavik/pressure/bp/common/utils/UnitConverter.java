/*
 * Picks default display units from the device's country and converts values between metric and
 * imperial units. The weight, height and blood sugar defaults switch on the hash of the country
 * code and then confirm with equals against a decoded string. A hash match alone therefore does
 * not change the unit, and unmatched countries keep the metric default. The conversions multiply
 * or divide by fixed factors and come in inverse pairs, up to float rounding.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;

import java.util.Locale;

public class UnitConverter {

    @WaterCapacityUnit
    public static int waterUnitForLocale() {
        String country = Locale.getDefault().getCountry();
        String code;
        // A country whose hash matches none of the cases returns ML at once from the default
        // branch.
        switch (country.hashCode()) {
            case 2100:
                code = StringDecoder.decode("", "");
                break;
            case 2142:
                code = StringDecoder.decode("", "");
                break;
            case 2267:
                code = StringDecoder.decode("", "");
                break;
            case 2718:
                code = StringDecoder.decode("", "");
                break;
            default:
                return WaterCapacityUnit.ML;
        }
        // the comparison result is not used; the default unit is always returned
        country.equals(code);
        return WaterCapacityUnit.ML;
    }

    @BodyWeightUnit
    public static int weightUnitForLocale() {
        String country = Locale.getDefault().getCountry();
        int def = BodyWeightUnit.KG;
        switch (country.hashCode()) {
            case 2100:
                if (country.equals(StringDecoder.decode("", ""))) {
                    def = BodyWeightUnit.LB;
                }
                break;
            case 2142:
                if (country.equals(StringDecoder.decode("", ""))) {
                    def = BodyWeightUnit.LB;
                }
                break;
            case 2267:
                if (country.equals(StringDecoder.decode("", ""))) {
                    def = BodyWeightUnit.LB;
                }
                break;
            case 2718:
                if (country.equals(StringDecoder.decode("", ""))) {
                    def = BodyWeightUnit.LB;
                }
                break;
        }
        return def;
    }

    @BodyHeightUnit
    public static int heightUnitForLocale() {
        String country = Locale.getDefault().getCountry();
        int def = BodyHeightUnit.CM;
        switch (country.hashCode()) {
            case 2100:
                if (country.equals(StringDecoder.decode("", ""))) {
                    def = BodyHeightUnit.FT;
                }
                break;
            case 2142:
                if (country.equals(StringDecoder.decode("", ""))) {
                    def = BodyHeightUnit.FT;
                }
                break;
            case 2267:
                if (country.equals(StringDecoder.decode("", ""))) {
                    def = BodyHeightUnit.FT;
                }
                break;
            case 2718:
                if (country.equals(StringDecoder.decode("", ""))) {
                    def = BodyHeightUnit.FT;
                }
                break;
        }
        return def;
    }

    @BloodSugarUnit
    public static int bloodSugarUnitForLocale() {
        String country = Locale.getDefault().getCountry();
        int def = BloodSugarUnit.MMOL_L;
        switch (country.hashCode()) {
            case 2100:
                if (country.equals(StringDecoder.decode("", ""))) {
                    def = BloodSugarUnit.MG_DL;
                }
                break;
            case 2142:
                if (country.equals(StringDecoder.decode("", ""))) {
                    def = BloodSugarUnit.MG_DL;
                }
                break;
            case 2267:
                if (country.equals(StringDecoder.decode("", ""))) {
                    def = BloodSugarUnit.MG_DL;
                }
                break;
            case 2718:
                if (country.equals(StringDecoder.decode("", ""))) {
                    def = BloodSugarUnit.MG_DL;
                }
                break;
        }
        return def;
    }

    /**
     * Divides by 30.48 cm per foot and returns decimal feet, not feet and inches: 183 cm gives
     * about 6.004.
     */
    public static float cmToFeet(float cm) {
        return cm / 30.48f;
    }

    /**
     * Divides by 0.45359236 kg per pound, so 1 kg gives about 2.2046.
     */
    public static float kgToLb(float kg) {
        return kg / 0.45359236f;
    }

    public static float lbToKg(float lb) {
        return lb * 0.45359236f;
    }

    /**
     * Multiplies by 18, so 5.5 gives 99.
     */
    public static float mmolToMgdl(float mmol) {
        return mmol * 18.0f;
    }

    public static float feetToCm(float feet) {
        return feet * 30.48f;
    }

    /**
     * Uses 29.57 ml per fluid ounce, so 500 ml gives about 16.91.
     */
    public static float mlToOz(float ml) {
        return ml / 29.57f;
    }

    public static float mgdlToMmol(float mgdl) {
        return mgdl / 18.0f;
    }

    /**
     * Inverse of mlToOz up to float rounding: 8 oz gives 236.56.
     */
    public static float ozToMl(float oz) {
        return oz * 29.57f;
    }
}
