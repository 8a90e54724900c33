/*
 * Lets the user pick a year, month, day, hour and minute, with the date limited to no later than
 * today, using five NumberPickerView wheels inflated from a view binding. The selection lives in
 * the five-element dateTime array (year, month index, day, hour, minute), and the moment captured
 * at construction lives in nowDateTime. Changing the year rebuilds the month wheel and then the
 * day wheel, and changing the month rebuilds the day wheel. This way each wheel only offers values
 * up to today when the earlier fields match today's. Every wheel vibrates while scrolling and
 * writes its settled value back into dateTime.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.databinding.ViewDateTimePickerBinding;
import com.welvavik.pressure.healthapp.R;

import java.util.Locale;

public class DateTimePickView extends FrameLayout {

    /**
     * Fills the year wheel with the 20 years ending at the captured current year. Entry i is the
     * label for value nowDateTime[0] - 19 + i, so with a current year of 2023 the range is 2004 to
     * 2023 and index 0 shows 2004.
     */
    private void setupYearPicker() {
        String[] array = new String[20];
        for (int i = 0; i < 20; i++) {
            array[i] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), nowDateTime[0] - 19 + i);
        }
        binding.npViewYear.setContentTextTypeface(TypefaceCache.getSecondaryTypeface());
        binding.npViewYear.postInvalidate();
        binding.npViewYear.setDisplayedValues(array);
        binding.npViewYear.setMinValue(nowDateTime[0] - 19);
        binding.npViewYear.setMaxValue(nowDateTime[0]);
        binding.npViewYear.setValue(dateTime[0]);
        binding.npViewYear.setOnValueChangedListener((picker, oldVal, newVal) -> onYearChanged(picker, oldVal, newVal));
    }

    /**
     * The day count is the month's length, except in the current year and month, where it is cut
     * to today's day of month. A selected day beyond the new count is lowered to it, so day 31
     * becomes 30 when the count is 30.
     */
    private void updateDayRange(boolean resetRange) {
        int dayCnt = DateUtils.getDaysInMonth(dateTime[0], dateTime[1]);
        if (dateTime[0] == nowDateTime[0] && dateTime[1] == nowDateTime[1]) {
            dayCnt = nowDateTime[2];
        }
        if (dayCnt < dateTime[2]) {
            dateTime[2] = dayCnt;
        }
        setupDayPicker(dayCnt, resetRange);
    }

    /**
     * In the current year the month wheel shows only months 0 through the current month index, so
     * its count is that index plus one, and a later selected month is pulled back to the current
     * one. Other years get all 12.
     */
    private void updateMonthRange(boolean resetRange) {
        if (dateTime[0] == nowDateTime[0]) {
            if (nowDateTime[1] < dateTime[1]) {
                dateTime[1] = nowDateTime[1];
            }
            setupMonthPicker(nowDateTime[1] + 1, resetRange);
        } else {
            setupMonthPicker(12, resetRange);
        }
    }

    /**
     * The month range is set before the day range because the day count reads the month that
     * updateMonthRange may clamp. An exception during setup is printed, and the wheels after the
     * failing step are left unset.
     */
    private void initPickers() {
        try {
            setupYearPicker();
            updateMonthRange(false);
            updateDayRange(false);
            setupHourPicker();
            setupMinutePicker();
            // These in-scroll listeners only give haptic feedback; the selection is stored by the
            // value-changed listeners set in each setup method.
            binding.npViewYear.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> onYearScrolling(picker, oldVal, newVal));
            binding.npViewMonth.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> onMonthScrolling(picker, oldVal, newVal));
            binding.npViewDay.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> onDayScrolling(picker, oldVal, newVal));
            binding.npViewHour.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> onHourScrolling(picker, oldVal, newVal));
            binding.npViewMinute.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> onMinuteScrolling(picker, oldVal, newVal));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * attrs and the style arguments are accepted but not read here. The selection starts as a copy
     * of the current date and time, replacing the field initializers. nowDateTime is only assigned
     * here, so the upper limits stay at the construction moment.
     */
    private void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        binding = ViewDateTimePickerBinding.inflate(LayoutInflater.from(context), this, true);
        nowDateTime = DateUtils.getDateFields(System.currentTimeMillis());
        for (int i = 0; i < nowDateTime.length; i++) {
            dateTime[i] = nowDateTime[i];
        }
        initPickers();
    }

    /**
     * Each of the five scroll callbacks ignores its arguments and calls SystemUtils.vibrate(20)
     * for every value passed while scrolling.
     */
    private static void onYearScrolling(NumberPickerView picker, int oldV, int newV) {
        SystemUtils.vibrate(20);
    }

    private static void onMonthScrolling(NumberPickerView picker, int oldV, int newV) {
        SystemUtils.vibrate(20);
    }

    private static void onDayScrolling(NumberPickerView picker, int oldV, int newV) {
        SystemUtils.vibrate(20);
    }

    private static void onHourScrolling(NumberPickerView picker, int oldV, int newV) {
        SystemUtils.vibrate(20);
    }

    private static void onMinuteScrolling(NumberPickerView picker, int oldV, int newV) {
        SystemUtils.vibrate(20);
    }

    /**
     * Day, hour and minute changes only store the value; no other wheel depends on them.
     */
    private void onDayChanged(NumberPickerView picker, int oldV, int newV) {
        dateTime[2] = newV;
    }

    private void onHourChanged(NumberPickerView picker, int oldV, int newV) {
        dateTime[3] = newV;
    }

    private void onMinuteChanged(NumberPickerView picker, int oldV, int newV) {
        dateTime[4] = newV;
    }

    /**
     * A new month can change the day count, so the day wheel is rebuilt and the day clamped.
     */
    private void onMonthChanged(NumberPickerView picker, int oldV, int newV) {
        dateTime[1] = newV;
        updateDayRange(true);
    }

    /**
     * A new year can shrink the month range, which is applied first so the day rebuild sees the
     * clamped month.
     */
    private void onYearChanged(NumberPickerView picker, int oldV, int newV) {
        dateTime[0] = newV;
        updateMonthRange(true);
        updateDayRange(true);
    }

    /**
     * Values run 1..dayCnt, with entry i labelling day i + 1; the array length equals dayCnt so
     * every value has a label.
     */
    private void setupDayPicker(int dayCnt, boolean resetRange) {
        String[] array = new String[dayCnt];
        for (int i = 0; i < dayCnt; i++) {
            array[i] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), i + 1);
        }
        binding.npViewDay.setContentTextTypeface(TypefaceCache.getSecondaryTypeface());
        binding.npViewDay.postInvalidate();
        // On a runtime rebuild the range is collapsed to 0..0 before the array is swapped. This
        // way the new array is never installed while the old, possibly wider, range is still set.
        if (resetRange) {
            binding.npViewDay.setMinValue(0);
            binding.npViewDay.setMaxValue(0);
        }
        binding.npViewDay.setDisplayedValues(array);
        binding.npViewDay.setMinValue(1);
        binding.npViewDay.setMaxValue(dayCnt);
        // dateTime[2] was already clamped by updateDayRange, so it lies in 1..dayCnt.
        binding.npViewDay.setValue(dateTime[2]);
        binding.npViewDay.setOnValueChangedListener((picker, oldVal, newVal) -> onDayChanged(picker, oldVal, newVal));
    }

    /**
     * Hours 0..23 map one-to-one to the 24 formatted labels.
     */
    private void setupHourPicker() {
        String[] array = new String[24];
        for (int i = 0; i < array.length; i++) {
            array[i] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), i);
        }
        binding.npViewHour.setContentTextTypeface(TypefaceCache.getSecondaryTypeface());
        binding.npViewHour.postInvalidate();
        binding.npViewHour.setDisplayedValues(array);
        binding.npViewHour.setMinValue(0);
        binding.npViewHour.setMaxValue(23);
        binding.npViewHour.setValue(dateTime[3]);
        binding.npViewHour.setOnValueChangedListener((picker, oldVal, newVal) -> onHourChanged(picker, oldVal, newVal));
    }

    /**
     * Minutes 0..59 map one-to-one to the 60 formatted labels.
     */
    private void setupMinutePicker() {
        String[] array = new String[60];
        for (int i = 0; i < array.length; i++) {
            array[i] = String.format(Locale.getDefault(), StringDecoder.decode("", ""), i);
        }
        binding.npViewMinute.setContentTextTypeface(TypefaceCache.getSecondaryTypeface());
        binding.npViewMinute.postInvalidate();
        binding.npViewMinute.setDisplayedValues(array);
        binding.npViewMinute.setMinValue(0);
        binding.npViewMinute.setMaxValue(59);
        binding.npViewMinute.setValue(dateTime[4]);
        binding.npViewMinute.setOnValueChangedListener((picker, oldVal, newVal) -> onMinuteChanged(picker, oldVal, newVal));
    }

    /**
     * Month values are 0-based indexes into R.array.d_month, taking its first monthCnt entries.
     * That resource needs at least monthCnt items, which is up to 12.
     */
    private void setupMonthPicker(int monthCnt, boolean resetRange) {
        String[] array = new String[monthCnt];
        String[] monthArray = getResources().getStringArray(R.array.d_month);
        for (int i = 0; i < monthCnt; i++) {
            array[i] = monthArray[i];
        }
        binding.npViewMonth.setContentTextTypeface(TypefaceCache.getSecondaryTypeface());
        binding.npViewMonth.postInvalidate();
        if (resetRange) {
            binding.npViewMonth.setMinValue(0);
            binding.npViewMonth.setMaxValue(0);
        }
        binding.npViewMonth.setDisplayedValues(array);
        binding.npViewMonth.setMinValue(0);
        binding.npViewMonth.setMaxValue(monthCnt - 1);
        // updateMonthRange clamps dateTime[1] before calling here, so it is within 0..monthCnt -
        // 1.
        binding.npViewMonth.setValue(dateTime[1]);
        binding.npViewMonth.setOnValueChangedListener((picker, oldVal, newVal) -> onMonthChanged(picker, oldVal, newVal));
    }

    /**
     * Holds the selection as year, month index, day, hour and minute; init overwrites these
     * literals with the current time.
     */
    private final int[] dateTime = new int[] {2023, 5, 13, 15, 14};
    /**
     * Captured once in init and used as the upper bound for year, month and day.
     */
    private int[] nowDateTime = new int[] {2023, 5, 13, 15, 14};
    ViewDateTimePickerBinding binding;

    /**
     * Returns the live array, not a copy, so writes by the caller change the selection without
     * updating the wheels.
     */
    public int[] getDateTime() {
        return dateTime;
    }

    /**
     * Copies the first five elements of fields, so a shorter array throws. Month and day are then
     * re-clamped against today and their wheels rebuilt before hour and minute are set.
     */
    public void setDateTime(int[] fields) {
        System.arraycopy(fields, 0, dateTime, 0, dateTime.length);
        binding.npViewYear.setValue(dateTime[0]);
        updateMonthRange(true);
        updateDayRange(true);
        binding.npViewHour.setValue(dateTime[3]);
        binding.npViewMinute.setValue(dateTime[4]);
    }

    public DateTimePickView(@NonNull Context context) {
        this(context, null);
    }

    public DateTimePickView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateTimePickView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All shorter constructors end here with zero or null for the missing arguments.
     */
    public DateTimePickView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }
}
