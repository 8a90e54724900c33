/*
 * Binds one day cell of a month mood grid: a dot marks today, a mood image replaces the day number
 * once a day is finished and has a nonzero mood resource, and cells whose day is zero or less stay
 * blank. DayItem is the mutable holder the adapter reads; bind ignores its recordTime and
 * timestamp.
 */
package com.welvavik.pressure.bp.ui.mood;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.databinding.MoodMonthItemViewBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class MoodMonthAdapter extends DataBoundListAdapter<MoodMonthAdapter.DayItem, MoodMonthItemViewBinding> {
    /**
     * Both comparisons return false, so no old item is ever matched to a new one and every list
     * submission treats all cells as changed.
     */
    @Override
    protected boolean areItemsTheSame(DayItem oldItem, DayItem newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(DayItem oldItem, DayItem newItem) {
        return false;
    }

    @Override
    protected void bind(MoodMonthItemViewBinding binding, DayItem item) {
        binding.dotView.setVisibility(item.today ? View.VISIBLE : View.INVISIBLE);
        if (item.finished && item.getMoodResId() != 0) {
            binding.doneView.setImageResource(item.getMoodResId());
            binding.doneView.setVisibility(View.VISIBLE);
        } else {
            binding.doneView.setVisibility(View.INVISIBLE);
        }
        // The number is hidden for padding cells (day <= 0) and for finished days, including a
        // finished day whose mood id is 0, which then shows neither a number nor an image.
        binding.day.setVisibility(item.day <= 0 || item.finished ? View.INVISIBLE : View.VISIBLE);
        if (item.day > 0) {
            binding.day.setText(String.valueOf(item.day));
        } else {
            // Clearing the text stops a recycled view from keeping a number from an earlier
            // binding in a padding cell.
            binding.day.setText("");
        }
    }

    @NonNull
    @Override
    protected MoodMonthItemViewBinding createBinding(ViewGroup parent) {
        // Inflated without the parent, so the parent's layout params are not applied to the root
        // view.
        return MoodMonthItemViewBinding.inflate(LayoutInflater.from(parent.getContext()));
    }

    public static class DayItem {
        private int day;

        private boolean finished;

        private boolean today;

        private int moodResId;

        private long recordTime;

        private long timestamp;

        public int getDay() {
            return day;
        }

        public int getMoodResId() {
            return moodResId;
        }

        public long getRecordTime() {
            return recordTime;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public boolean isFinished() {
            return finished;
        }

        public boolean isToday() {
            return today;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }

        public void setMoodResId(int moodResId) {
            this.moodResId = moodResId;
        }

        public void setRecordTime(long recordTimeStamp) {
            this.recordTime = recordTimeStamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setToday(boolean today) {
            this.today = today;
        }
    }
}
