/*
 * Renders one row per week, each with seven day cells whose look depends on whether the day is
 * today, finished or selected. bind attaches the WeekItem and its DayItems to the row and day
 * bindings and wires the clicks. It then draws every cell through refreshDays and bindDay. A click
 * marks its day selected, redraws the row and passes the day to the registered listener.
 */
package com.welvavik.pressure.bp.ui.today;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.databinding.ViewDayItemBinding;
import com.welvavik.pressure.bp.databinding.ViewWeekItemBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.healthapp.R;

public class WeekAdapter extends DataBoundListAdapter<WeekAdapter.WeekItem, ViewWeekItemBinding> {

    private OnDayClickListener listener;

    /**
     * Both diff callbacks return false, so every comparison reports the rows as different and
     * changed.
     */
    @Override
    protected boolean areItemsTheSame(WeekItem oldItem, WeekItem newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(WeekItem oldItem, WeekItem newItem) {
        return false;
    }

    /**
     * The day array is matched by index to the seven fixed day bindings, so it may hold at most
     * seven entries. Every slot must be filled, because refreshDays reads each DayItem back from
     * its binding.
     */
    @Override
    protected void bind(ViewWeekItemBinding binding, WeekItem item) {
        binding.setItem(item);
        ViewDayItemBinding[] dayBindings = dayViews(binding);
        for (int i = 0; i < item.getDays().length; i++) {
            dayBindings[i].setItem(item.getDays()[i]);
        }
        bindDayClicks(binding);
        refreshDays(binding);
    }

    @NonNull
    @Override
    protected ViewWeekItemBinding createBinding(ViewGroup parent) {
        return ViewWeekItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    /**
     * Each lambda captures the DayItem the cell had when this bind ran, and that day is what the
     * click reports.
     */
    private void bindDayClicks(ViewWeekItemBinding binding) {
        WeekItem item = binding.getItem();
        ViewDayItemBinding[] dayBindings = dayViews(binding);
        for (int i = 0; i < item.getDays().length; i++) {
            DayItem day = item.getDays()[i];
            dayBindings[i].getRoot().setOnClickListener(v -> onDayClicked(day, binding, v));
        }
    }

    private ViewDayItemBinding[] dayViews(ViewWeekItemBinding binding) {
        return new ViewDayItemBinding[]{
                binding.day1, binding.day2, binding.day3, binding.day4,
                binding.day5, binding.day6, binding.day7};
    }

    /**
     * The clicked day's selected flag is set before the whole row is redrawn, so the cell reflects
     * it before the listener is called.
     */
    private void onDayClicked(DayItem day, ViewWeekItemBinding binding, View view) {
        day.setSelected(true);
        refreshDays(binding);
        if (listener != null) {
            listener.onDayClick(day);
        }
    }

    /**
     * Every call writes the text into all three number views and both name views, so changing
     * which one is visible needs no further text update; INVISIBLE rather than GONE keeps each
     * hidden view's space in the layout.
     */
    private void bindDay(ViewDayItemBinding binding, boolean isToday, boolean isFinished, boolean isSelected) {
        DayItem day = binding.getItem();

        String[] weekDays = binding.getRoot().getResources().getStringArray(R.array.d_week);

        // The weekday is forced into 0..6 before indexing the name array: -3 becomes 0, 9 becomes
        // 2 and 6 stays 6. The d_week array must therefore hold at least seven entries.
        int weekday = day.getWeekDay();
        weekday = Math.max(weekday, 0);
        weekday = weekday % 7;
        weekday = Math.min(weekday, 6);
        final String word = weekDays[weekday];
        binding.dayInWeek.setText(word);
        binding.dayInWeekSelected.setText(word);

        String dayText = Integer.toString(day.getDayOfMonth());
        binding.dayNormal.setText(dayText);
        binding.dayDone.setText(dayText);
        binding.daySelected.setText(dayText);

        // The today dot shows only on today's cell, in its selected or normal style; every other
        // day hides both dots.
        if (isToday) {
            if (isSelected) {
                binding.dotViewSelected.setVisibility(View.VISIBLE);
                binding.dotView.setVisibility(View.INVISIBLE);
            } else {
                binding.dotViewSelected.setVisibility(View.INVISIBLE);
                binding.dotView.setVisibility(View.VISIBLE);
            }
        } else {
            binding.dotViewSelected.setVisibility(View.INVISIBLE);
            binding.dotView.setVisibility(View.INVISIBLE);
        }

        // Selection overrides the finished state: a selected day shows the selected number and
        // name on the rounded background whatever isFinished says.
        if (isSelected) {
            binding.container.setBackground(binding.getRoot().getResources().getDrawable(R.drawable.bg_white_round30));
            binding.daySelected.setVisibility(View.VISIBLE);
            binding.dayInWeekSelected.setVisibility(View.VISIBLE);

            binding.dayNormal.setVisibility(View.INVISIBLE);
            binding.dayDone.setVisibility(View.INVISIBLE);
            binding.dayInWeek.setVisibility(View.INVISIBLE);
        } else {
            binding.container.setBackgroundColor(binding.getRoot().getResources().getColor(R.color.transparent));
            binding.dayInWeek.setVisibility(View.VISIBLE);
            binding.dayInWeekSelected.setVisibility(View.INVISIBLE);
            binding.daySelected.setVisibility(View.INVISIBLE);
            if (isFinished) {
                binding.dayDone.setVisibility(View.VISIBLE);
                binding.dayNormal.setVisibility(View.INVISIBLE);
            } else {
                binding.dayNormal.setVisibility(View.VISIBLE);
                binding.dayDone.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Reads each DayItem back from its day binding, so it relies on bind having set those items
     * first.
     */
    private void refreshDays(ViewWeekItemBinding binding) {
        WeekItem item = binding.getItem();
        ViewDayItemBinding[] dayBindings = dayViews(binding);

        for (int i = 0; i < item.getDays().length; i++) {
            ViewDayItemBinding daybinding = dayBindings[i];
            DayItem day = daybinding.getItem();
            bindDay(daybinding, day.isToday(), day.isFinished(), day.isSelected());
        }
    }

    public void setOnDayClickListener(OnDayClickListener dayClickListener) {
        listener = dayClickListener;
    }

    public interface OnDayClickListener {
        void onDayClick(DayItem day);
    }

    /**
     * The constructor makes seven empty slots; callers fill them or replace the array through
     * setDays before binding.
     */
    public static class WeekItem {
        private final int dayCount = 7;
        private DayItem[] days;

        public WeekItem() {
            days = new DayItem[dayCount];
        }

        public DayItem[] getDays() {
            return days;
        }

        public void setDays(DayItem[] days) {
            this.days = days;
        }
    }

    /**
     * State for one day cell; weekDay indexes the day-name array after clamping, and timestamp is
     * not read by this adapter.
     */
    public static class DayItem {
        private int weekDay;
        private long timestamp;
        private boolean finished;
        private boolean selected;
        private boolean today;
        private int dayOfMonth;

        public int getWeekDay() {
            return weekDay;
        }

        public void setWeekDay(int weekDay) {
            this.weekDay = weekDay;
        }

        public int getDayOfMonth() {
            return dayOfMonth;
        }

        public void setDayOfMonth(int dayOfMonth) {
            this.dayOfMonth = dayOfMonth;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public boolean isFinished() {
            return finished;
        }

        public boolean isSelected() {
            return selected;
        }

        public boolean isToday() {
            return today;
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setToday(boolean today) {
            this.today = today;
        }

    }
}
