/*
 * Shows mood records as list rows with icon, name, date, tags and an optional description, and
 * opens the edit screen for the row's record when the row is tapped. createBinding attaches the
 * click handler once per row, and bind stores the current MoodModel in the binding so the handler
 * reads it at click time. isFirstOfDay, isLastOfDay and getRecordDate let callers group rows by
 * day by comparing neighbouring items with daysBetween.
 */
package com.welvavik.pressure.bp.ui.mood;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.MoodManager;
import com.welvavik.pressure.bp.databinding.ItemHistoryMoodBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.StringDecoder;

import java.util.Locale;

public class MoodHistoryAdapter extends DataBoundListAdapter<MoodModel, ItemHistoryMoodBinding> {
    protected Context context;

    public MoodHistoryAdapter(Context context) {
        this.context = context;
    }

    private String formatTimestamp(long time) {
        int[] dates = DateUtils.getDateFields(time);
        // Five fields from getDateFields fill the decoded pattern in order. Only the month field
        // is shifted by one, the same field MoodActivity passes unshifted to toMillis.
        return String.format(Locale.getDefault(), StringDecoder.decode("", ""), dates[0], dates[1] + 1,
                dates[2], dates[3], dates[4]);
    }

    private static void openRecord(ItemHistoryMoodBinding binding, View view) {
        // The model is read from the binding when the click happens, so a recycled row opens the
        // record it is currently showing.
        MoodModel record = binding.getMoodModel();
        AddMoodActivity.startEditMood(binding.getRoot().getContext(), record);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected boolean areItemsTheSame(MoodModel oldItem, MoodModel newItem) {
        // Both comparisons return false for every pair, so no two items ever count as the same.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(MoodModel oldItem, MoodModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemHistoryMoodBinding binding, MoodModel data) {
        if( data == null) return;

        try{
        binding.setMoodModel(data);
        binding.ivMood.setImageResource(MoodManager.getMoodIcon(data.getMoodType()));
        binding.tvMoodName.setText(MoodManager.getMoodLabel(context, data.getMoodType()));
        binding.tvMoodDate.setText(formatTimestamp(data.getRecordTime()));
        binding.tvMoodTags.setText(data.getMoodTagString(binding.getRoot().getContext()));
        String desc = data.getMoodDesc();
        // Visibility is set in both branches because rows are recycled and may still show a
        // previous record's description.
        if (desc.isEmpty()) {
            binding.tvMoodIntro.setVisibility(View.GONE);
        } else {
            binding.tvMoodIntro.setText(desc);
            binding.tvMoodIntro.setVisibility(View.VISIBLE);
        }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryMoodBinding createBinding(ViewGroup parent) {
        ItemHistoryMoodBinding mHistoryBinding = ItemHistoryMoodBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // 默认跳转
        mHistoryBinding.getRoot().setOnClickListener(v -> openRecord(mHistoryBinding, v));
        return mHistoryBinding;
    }

    /**
     * 获取指定位置的日期
     */
    public String getRecordDate(int pos) {
        // An empty or null item list returns an empty string instead of indexing.
        if (this.items == null || this.items.isEmpty()) return "";
        return DateUtils.formatTime(this.items.get(pos).getRecordTime(), StringDecoder.decode("", ""));
    }

    /**
     * 判断给定位置的记录是否是当天首条记录
     *
     * @return 是首条记录返回true，否则返回false
     */
    public boolean isFirstOfDay(int pos) {
        if (this.items == null || this.items.isEmpty()) return false;

        // Position 0 always starts a day; any other row starts one when the previous item falls on
        // a different day, which relies on the items being in date order.
        return pos == 0 ||
                DateUtils.daysBetween(this.items.get(pos - 1).getRecordTime(), this.items.get(pos).getRecordTime()) != 0;
    }

    /**
     * 判断给定位置的记录是否是当天尾条记录
     *
     * @return 是尾条记录返回true，否则返回false
     */
    public boolean isLastOfDay(int pos) {
        if (this.items == null || this.items.isEmpty()) return false;

        // The last position always ends a day; any other row ends one when the next item is on a
        // different day.
        return pos == this.items.size() - 1 ||
                DateUtils.daysBetween(this.items.get(pos).getRecordTime(), this.items.get(pos + 1).getRecordTime()) != 0;
    }
}
