/*
 * Derives heart rate, stress, energy and other heart rate variability statistics from a stream of
 * RR intervals in milliseconds. Every public entry point runs the same pipeline. removeOutliers
 * first cuts the stream to 300–2000 ms and then trims repeatedly around the median.
 * successiveDifferences turns the cleaned series into beat-to-beat changes, and the statistics are
 * computed from those two arrays. Stress and energy are piecewise-linear scores that compare bpm
 * against a reference rate nbpm built from fixed default male height and weight. calculateBpm and
 * calculateBpmAndStress catch failures and return fixed fallbacks, while fillRecord lets
 * exceptions reach its caller.
 */
package com.welvavik.pressure.bp.common.utils;

import androidx.core.util.Pair;

import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class HrvCalculator {

    // RR 有效范围（毫秒）
    public final static float minRrMs = 300f;
    public final static float maxRrMs = 2000f;

    // 身高有效范围（厘米）
    public final static float minHeightCm = 100f;
    public final static float maxHeightCm = 300f;

    // 体重有效范围（千克）
    public final static float minWeightKg = 30f;
    public final static float maxWeightKg = 250f;

    // 默认身高体重（男性）
    public final static float defaultMaleHeightCm = 180f;
    public final static float defaultFemaleHeightCm = 165f;

    public final static float defaultMaleWeightKg = 84f;
    public final static float defaultFemaleWeightKg = 68f;

    // 获取主导值频率
    private static float getDominantBinPercent(float[] rr_filtered) {
        Map<Integer, Integer> countMap = new HashMap<>();
        for (float num : rr_filtered) {
            // Groups intervals into 50 ms bins, so 812 ms lands in bin 16 (800–849 ms). The result
            // is the fullest bin's share of all intervals as a whole percent, and an empty array
            // makes Collections.max throw.
            int bin = (int) Math.floor(num / 50);
            if (countMap.get(bin) != null) {
                countMap.put(bin, countMap.get(bin) + 1);
            } else {
                countMap.put(bin, 1);
            }
        }
        int maxCount = Collections.max(countMap.values());
        return Math.round(maxCount * 100f / rr_filtered.length);
    }

    // 取绝对值
    private static float[] absoluteValues(float[] values) {
        float[] abs = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            abs[i] = Math.abs(values[i]);
        }
        return abs;
    }

    // 减去基准值
    private static float[] subtractDatum(float[] values, float datum) {
        float[] result = new float[values.length - 1];
        for (int i = 0; i < result.length; i++) {
            result[i] = values[i] - datum;
        }
        return result;
    }

    // 根据范围过滤
    private static float[] filterRange(float[] values, float min, float max) {
        // Keeps in-range values in their original order and trims the scratch array to the j
        // values kept; the result can be empty.
        float[] temp = new float[values.length];
        int j = 0;
        for (float value : values) {
            if (value >= min && value <= max) {
                temp[j++] = value;
            }
        }
        return Arrays.copyOf(temp, j);
    }

    private static float median(float[] rr_filtered) {
        // Sorts a copy so the caller's array keeps its time order, which successiveDifferences
        // needs after removeOutliers has called this.
        float[] vals = Arrays.copyOf(rr_filtered, rr_filtered.length);
        Arrays.sort(vals);
        int i = vals.length / 2;
        // Even lengths average the two middle values, so {700, 800, 820, 900} gives 810; an empty
        // array reaches vals[-1] and throws.
        if (vals.length % 2 == 0) {
            return (vals[i - 1] + vals[i]) / 2f;
        } else {
            return vals[i];
        }
    }

    private static float averageBpm(float[] rrFiltered) {
        float total = 0f;
        for (float rr : rrFiltered) {
            // Averages each beat's instantaneous rate rather than converting the mean interval:
            // 600 and 1000 ms give (100 + 60) / 2 = 80 bpm, while the mean of 800 ms would give
            // 75.
            total = total + 60000f / rr;
        }
        return total / rrFiltered.length;
    }

    public static float calculateBpm(float[] rrStream) {
        float bpm;
        try {
            // Any exception is logged to Crashlytics and replaced by 75 bpm, for example when no
            // interval lies between 300 and 2000 ms.
            rrStream = removeOutliers(rrStream);
            rrStream = passThrough(rrStream);
            bpm = averageBpm(rrStream);
            return bpm;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // 出错时，返回75
        bpm = 75f;
        return bpm;
    }

    // 同时计算心率和压力
    public static Pair<Float, Float> calculateBpmAndStress(float[] rrStream) {
        float bpm;
        float stress;
        try {
            // Gender 0 selects the male defaults, and 180 cm and 84 kg already lie inside the
            // valid ranges, so both pass through unchanged and nbpm is about 61.7.
            int gender = 0;
            float userHeightCorrected = normalizeHeight(defaultMaleHeightCm, gender);
            float userWeightCorrected = normalizeWeight(defaultMaleWeightKg, gender);

            rrStream = removeOutliers(rrStream);
            rrStream = passThrough(rrStream);

            float[] rr_filtered = rrStream;

            // Differences come from the cleaned series, so once an outlier is removed its two
            // neighbours become adjacent.
            float[] rr_differences = successiveDifferences(rr_filtered);

            float amo = getDominantBinPercent(rr_filtered);
            float pnn50 = computePnn50(rr_differences);
            float medsd = medianAbsoluteDifference(rr_differences);
            float nbpm = computeHeightWeightFactor(userHeightCorrected, userWeightCorrected);
            bpm = averageBpm(rr_filtered);
            stress = computeStress(amo, pnn50, medsd, nbpm, bpm);
            return new Pair<>(bpm, stress);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // 出错时，返回75, 25
        bpm = 75f;
        stress = 25f;
        return new Pair<>(bpm, stress);
    }

    /**
     * Maps corrected SDNN to h and medsd to m along piecewise-linear curves, then blends them with
     * crossed weights. eh grows with SDNN's distance from 48 and weights m, and em grows with 1.5
     * × medsd's distance from 26 and weights h, so the score whose input lies further from its
     * reference counts less.
     */
    public static float computeEnergy(float sdnnCorrected, float medsd) {
        float h;
        float val;
        if (sdnnCorrected <= 1f) {
            val = 1f;
        } else if (sdnnCorrected <= 19f) {
            val = 20f - ((19f - sdnnCorrected) * (19f / 18f));
        } else if (sdnnCorrected < 69.9f) {
            val = 20f + (sdnnCorrected - 19f) * ((90f - 20f) / (69.9f - 19f));
        } else if (sdnnCorrected < 78.9f) {
            val = 90f + (sdnnCorrected - 69.9f) * ((100f - 90f) / (78.9f - 69.9f));
        } else if (sdnnCorrected < 99.4f) {
            val = 100f - (sdnnCorrected - 78.9f) * ((100f - 80f) / (99.4f - 78.9f));
        } else if (sdnnCorrected <= 140f) {
            val = 80f - (sdnnCorrected - 99.4f) * ((80f - 50f) / (140f - 99.4f));
        } else if (sdnnCorrected > 140f) {
            val = 50f;
        } else {
            val = 0;
        }
        h = val;
        float m;
        if (medsd < 12f) {
            // There is no lower clamp, so medsd 1 gives 1 and medsd 0 gives about −0.73.
            val = 20f - (12f - medsd) * (20f - 1f) / (12f - 1f);
        } else if (medsd <= 42f) {
            val = 20f + (medsd - 12f) * (100f - 20f) / (42f - 12f);
        } else if (medsd < 76) {
            val = 100f;
        } else if (medsd < 86) {
            val = 100f - (medsd - 76f) * (100f - 50f) / (86f - 76f);
        } else {
            val = 50f;
        }
        m = val;
        // 权重
        float eh = Math.abs(sdnnCorrected - 48f);
        float em = WWRatio * Math.abs(medsd - 26f);

        // When both errors are under 7, both weights become 0.5 and the result is a plain average.
        // For example, SDNN 48 and medsd 26 give h ≈ 59.9 and m ≈ 57.3, so the result is about
        // 58.6.
        if (eh < lowError && em < lowError) {
            eh = 0.5f;
            em = 0.5f;
        }

        float s = eh + em;

        // Caps the split at 80/20 so neither score drops out; s is positive here because at least
        // one weight is 0.5 or at least 7.
        if (eh / s > wMax) {
            eh = wMax;
            em = wMin;
        } else if (em / s > wMax) {
            em = wMax;
            eh = wMin;
        }
        return (h * em + m * eh) / (eh + em);
    }

    /**
     * Has no try/catch, so an input that filtering leaves empty throws to the caller. rrdata
     * stores the raw stream, while every statistic comes from the filtered series, and quality and
     * health are written as 90 and 0.
     */
    public static void fillRecord(float[] rrStream, HrvRecordModel recordModel) {
        int gender = 0;
        float userHeightCorrected = normalizeHeight(defaultMaleHeightCm, gender);
        float userWeightCorrected = normalizeWeight(defaultMaleWeightKg, gender);

        float[] rr_filtered = removeOutliers(rrStream);
        rr_filtered = passThrough(rr_filtered);

        float[] rr_differences = successiveDifferences(rr_filtered);

        float amo = getDominantBinPercent(rr_filtered);
        float pnn50 = computePnn50(rr_differences);
        float medsd = medianAbsoluteDifference(rr_differences);
        float nbpm = computeHeightWeightFactor(userHeightCorrected, userWeightCorrected);
        float bpm = averageBpm(rr_filtered);
        float sdnn = computeSdnn(rr_filtered);
        // The stored SDNN is uncorrected; only energy uses the corrected value.
        float sdnn_c = correctSdnnForHeartRate(sdnn, bpm, nbpm);
        float stress = computeStress(amo, pnn50, medsd, nbpm, bpm);
        float energy = computeEnergy(sdnn_c, medsd);
        float rmssd = computeRmssd(rr_differences);
        float meanrr = meanRr(rr_filtered);

        recordModel.setPulse(Math.round(bpm));
        recordModel.setRrdata(rrStream);
        recordModel.setQuality(90);
        recordModel.setStress(stress);
        recordModel.setEnergy(energy);
        recordModel.setHealth(0);
        recordModel.setSdnn(sdnn);
        recordModel.setRmssd(rmssd);
        recordModel.setAmo(amo);
        recordModel.setPnn50(pnn50);
        recordModel.setMedsd(medsd);
        recordModel.setMeanrr(meanrr);
    }

    private static float meanRr(float[] rr_filtered) {
        float mean = 0f;
        for (float v : rr_filtered) {
            mean = mean + v;
        }
        return mean / rr_filtered.length;
    }

    // 计算绝对值->计算中位值
    private static float medianAbsoluteDifference(float[] rr_differences) {
        // Median of the absolute changes, rounded to a whole millisecond, so changes {−30, 10, 25}
        // give 25.
        return Math.round(median(absoluteValues(rr_differences)));
    }

    /**
     * Used only by computeEnergy. WWRatio scales the medsd error, wMin and wMax bound the weight
     * split, and lowError is the threshold below which both weights reset to equal.
     */
    private final static float WWRatio = 1.5f;
    private final static float wMin = 0.2F;
    private final static float wMax = 0.8F;
    private final static float lowError = 7f;

    private static float computeHeightWeightFactor(float userHeightCorrected, float userWeightCorrected) {
        // With 180 cm and 84 kg, (180 / 84)^0.33 ≈ 1.286, and 1.286 × 48 ≈ 61.7 bpm.
        return (float) Math.pow(userHeightCorrected / userWeightCorrected, 0.33f) * 48f;
    }

    private static float computePnn50(float[] rr_differences) {
        int count = 0;
        float[] abs = absoluteValues(rr_differences);
        for (float diff : abs) {
            if (diff > 50f) {
                count++;
            }
        }
        // Counts changes larger than 50 ms in either direction; with no differences, the float
        // division 0 / 0 yields NaN rather than throwing.
        return count * 100f / rr_differences.length;
    }

    private static float computeRmssd(float[] rr_differences) {
        // Returns 0 when there are no differences.
        if (rr_differences != null && rr_differences.length >= 1) {
            float sum = 0f;
            for (float rr : rr_differences) {
                sum += (float) Math.pow(rr, 2f);
            }
            return (float) Math.sqrt(sum / rr_differences.length);
        }

        return 0f;
    }

    public static float computeLegacyMetric(float sdnnCorrected, float bpm, float nbpm) {
        return 0f;
    }

    private static float[] successiveDifferences(float[] rr_filtered) {
        // The output has one element fewer than the input, and an empty input gives a negative
        // array size and throws.
        float[] rr_differences = new float[rr_filtered.length - 1];
        for (int i = 0; i < rr_differences.length; i++) {
            rr_differences[i] = rr_filtered[i + 1] - rr_filtered[i];
        }
        return rr_differences;
    }

    private static float[] passThrough(float[] rrFiltering) {
        return rrFiltering;
    }

    private static float[] removeOutliers(float[] rrStream) {
        float[] rrFiltered = rrStream;
        // Raw cut to the valid RR range before computing MAD
        rrFiltered = filterRange(rrFiltered, minRrMs, maxRrMs);

        boolean end = false;

        while (!end) {
            float datum = median(rrFiltered);
            float mad = median(absoluteValues(subtractDatum(rrFiltered, datum)));
            float madMultiplier = 3f;
            // 1.4826 scales the median absolute deviation to a standard-deviation estimate, and
            // the band is three of those but never narrower than 100 ms. For example, median 800
            // and deviation 20 give 89 ms, which is widened to 100, so 700–900 ms is kept.
            float bandWidth = Math.max(mad * 1.4826f * madMultiplier, 100f);
            float minThreshold = datum - bandWidth;
            float maxThreshold = datum + bandWidth;
            float[] oldRrFiltered = rrFiltered;

            rrFiltered = filterRange(rrFiltered, minThreshold, maxThreshold);
            // Stops once a pass removes nothing; every other pass shrinks the array, so the loop
            // ends.
            if (oldRrFiltered.length == rrFiltered.length) {
                end = true;
            }
        }

        return rrFiltered;
    }

    public static float computeSdnn(float[] rr_filtered) {
        // compute mean
        if (rr_filtered != null && rr_filtered.length >= 2) {
            float mean = 0f;
            for (float v : rr_filtered) {
                mean = mean + v;
            }
            mean = mean / rr_filtered.length;
            float temp = 0f;
            for (float v : rr_filtered) {
                temp += Math.pow(v - mean, 2f);
            }
            // Sample standard deviation dividing by n − 1; fewer than two intervals give 0.
            return (float) Math.sqrt(temp / (rr_filtered.length - 1));
        }
        return 0f;
    }

    public static float correctSdnnForHeartRate(float sdnn, float bpm, float nbpm) {
        if (sdnn == 0f) {
            return 0f;
        }
        if (bpm == 0f) {
            return 0f;
        }
        if (nbpm == 0f) {
            return 0f;
        }
        // A zero SDNN, bpm or nbpm returns 0 above. Within ±10 bpm of nbpm, SDNN is multiplied by
        // exp((bpm − nbpm) / 58.8), so 10 above gives about ×1.185; beyond that range a fixed
        // exponent holds the factor constant.
        if (bpm < nbpm - 10f) {
            return (float) (sdnn / Math.exp(0.17006802558898926f));
        } else if (nbpm - 10f <= bpm && bpm <= nbpm + 10f) {
            float bpmForm = bpm - nbpm;
            return (float) (sdnn / Math.exp(-bpmForm / 58.8f));
        } else {
            return (float) (sdnn / Math.exp(-0.17006802558898926f));
        }
    }

    /**
     * Averages three sub-scores, each between 1 and 100. m falls as medsd rises, p falls as pnn50
     * rises, and a rises with amo. For example, medsd 9, pnn50 1 and amo 70 give (99 + 96 + 100) /
     * 3 ≈ 98.3.
     */
    private static float computeStress(float amo, float pnn50, float medsd, float nbpm, float bpm) {
        float m;
        if (medsd < 9f) {
            m = 100f;
        } else if (medsd <= 12f) {
            m = 99f - (medsd - 9f) * 3f;
        } else if (medsd <= 20f) {
            m = 90f - (medsd - 12f) * 3.125f;
        } else if (medsd <= 27f) {
            m = 65f - (medsd - 20f) * 2.857143f;
        } else if (medsd <= 37f) {
            m = 45f - (medsd - 27f) * 2f;
        } else if (medsd <= 46f) {
            m = 25f - (medsd - 37f) * 1.1111112f;
        } else if (medsd <= 54f) {
            m = 15f - (medsd - 46f) * 1.75f;
        } else {
            m = 1f;
        }
        float p;
        if (pnn50 <= 1f) {
            p = 96f;
        } else if (pnn50 <= 2f) {
            p = 93f;
        } else if (pnn50 <= 5f) {
            p = 90f - (pnn50 - 2f) * 8.333333f;
        } else if (pnn50 <= 22.2) {
            p = 65f - (pnn50 - 5f) * 1.1046511f;
        } else if (pnn50 <= 34.4) {
            p = 40f - (pnn50 - 22.2f) * 1.147541f;
        } else if (pnn50 <= 45.5f) {
            p = 20f - (pnn50 - 34.4f) * 1.1711712f;
        } else {
            p = 1f;
        }
        float a;
        if (amo < 18f) {
            a = 1f;
        } else if (amo < 24f) {
            a = 3f + (amo - 18f) * 2f;
        } else if (amo < 36f) {
            a = 15f + (amo - 24f) * 2.0833333f;
        } else if (amo <= 57f) {
            a = 40f + (amo - 36f) * 1.4285715f;
        } else if (amo <= 60f) {
            a = 70f + (amo - 57f) * 3.3333333f;
        } else if (amo <= 65f) {
            a = 80f + (amo - 60f) * 2f;
        } else if (amo <= 68f) {
            a = 90f + (amo - 65f) * 3.3333333f;
        } else {
            a = 100f;
        }

        float s = (m + p + a) / 3f;
        // Only an average of 20 or lower lets heart rate decide. At or above nbpm the result is
        // bpm − nbpm + 21, capped at 100 (70 against 61.7 gives about 29.3). Within 2 below nbpm
        // it is 20.3, and further below it keeps s. The final 25 is reached only when no
        // comparison holds, as with a NaN bpm.
        if (s > 20f) {
            return s;
        } else {
            if (bpm >= nbpm) {
                return Math.min(bpm - nbpm + 21f, 100f);
            } else if (bpm >= nbpm - 2f) {
                return 20.3f;
            } else if (bpm < nbpm - 2f) {
                return s;
            } else {
                return 25f;
            }
        }
    }

    private static float normalizeHeight(float userHeight, int userGender) {
        float userHeightCorrected = userHeight;
        // An out-of-range value is replaced by the gender default, where 0 means male and any
        // other value female; weight below follows the same rule.
        if (userHeightCorrected > maxHeightCm || userHeightCorrected < minHeightCm) {
            if (userGender == 0) {
                userHeightCorrected = defaultMaleHeightCm;
            } else {
                userHeightCorrected = defaultFemaleHeightCm;
            }
        }
        return userHeightCorrected;
    }

    private static float normalizeWeight(float userWeight, int userGender) {
        float userWeightCorrected = userWeight;
        if (userWeightCorrected > maxWeightKg || userWeightCorrected < minWeightKg) {
            if (userGender == 0) {
                userWeightCorrected = defaultMaleWeightKg;
            } else {
                userWeightCorrected = defaultFemaleWeightKg;
            }
        }
        return userWeightCorrected;
    }
}
