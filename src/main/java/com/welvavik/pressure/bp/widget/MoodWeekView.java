/*
 * Fills a seven-column strip for the current week, giving each column a date label, a second date
 * label and a mood icon. bindMoods takes the week's start from DateUtils and steps forward one day
 * at a time. For each day it searches the given records for one on the same day. The icon and the
 * second label are shown only for days that have a record and are made invisible otherwise.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.MoodManager;
import com.welvavik.pressure.bp.databinding.ViewMoodWeekBinding;

import java.util.ArrayList;

/**
 * 心情周视图组件，显示一周内的心情记录
 */
public class MoodWeekView extends FrameLayout {
    /**
     * Inflated with attachToRoot true by each constructor, before bindMoods can be called.
     */
    ViewMoodWeekBinding binding;

    public MoodWeekView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public MoodWeekView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MoodWeekView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * 初始化视图组件
     *
     * @param context 上下文
     * @param attrs   属性集合
     */
    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // 初始化视图绑定
        binding = ViewMoodWeekBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * 绑定心情数据到周视图
     *
     * @param data 心情数据列表
     */
    public void bindMoods(ArrayList<MoodModel> data) {
        // 获取每周开始结束日期范围
        Pair<Long, Long> weekRange = DateUtils.getCurrentWeekRange();

        // 初始化日期和心情显示组件数组
        CustomTextView[] labels = new CustomTextView[7];
        // The three arrays let the loop address column i's views by index; their order must follow
        // the days, with index 0 being the week's first day.
        labels[0] = binding.tv1;  // 第一天标签
        labels[1] = binding.tv2;  // 第二天标签
        labels[2] = binding.tv3;  // 第三天标签
        labels[3] = binding.tv4;  // 第四天标签
        labels[4] = binding.tv5;  // 第五天标签
        labels[5] = binding.tv6;  // 第六天标签
        labels[6] = binding.tv7;  // 第七天标签

        CustomTextView[] subLabels = new CustomTextView[7];
        subLabels[0] = binding.tvSub1;  // 第一天标签
        subLabels[1] = binding.tvSub2;  // 第二天标签
        subLabels[2] = binding.tvSub3;  // 第三天标签
        subLabels[3] = binding.tvSub4;  // 第四天标签
        subLabels[4] = binding.tvSub5;  // 第五天标签
        subLabels[5] = binding.tvSub6;  // 第六天标签
        subLabels[6] = binding.tvSub7;  // 第七天标签

        ImageView[] views = new ImageView[7];
        views[0] = binding.ivMood1; // 图标1
        views[1] = binding.ivMood2; // 图标2
        views[2] = binding.ivMood3; // 图标3
        views[3] = binding.ivMood4; // 图标4
        views[4] = binding.ivMood5; // 图标5
        views[5] = binding.ivMood6; // 图标6
        views[6] = binding.ivMood7; // 图标7

        // 格式化日期显示格式
        String format = StringDecoder.decode("", "");

        // 遍历每一天，设置日期标签和心情图标
        for (int i = 0; i < 7; i++) {
            // 计算当前天的时间戳
            long time = weekRange.first + i * 24 * 60 * 60 * 1000L;

            // 设置日期标签文本
            String dateLabel = DateUtils.formatTime(time, format);
            // time is the week's start plus i whole days, and the 1000L literal makes the final
            // multiplication a long one; for i = 3 that is first + 259,200,000 ms. The main label
            // always shows this date, whether or not there is a record.
            labels[i].setText(dateLabel);

            // Gets the same text as the main label, but its visibility depends on whether the day
            // has a record.
            subLabels[i].setText(dateLabel);

            // 默认不显示心情图标
            views[i].setVisibility(INVISIBLE);
            // Reset on each call, so a column that had a mood in an earlier bind is hidden again
            // if its record is no longer in the list.
            subLabels[i].setVisibility(INVISIBLE);

            // 查找并显示当天的心情图标
            for (MoodModel dataItem : data) {
                // A record matches when daysBetween returns 0 for the day's time and the record
                // time. If two records fall on the same day, the first in list order sets the icon
                // and the break skips the rest.
                if (DateUtils.daysBetween(time, dataItem.getRecordTime()) == 0) {
                    views[i].setVisibility(VISIBLE);
                    // 根据心情类型设置对应图标
                    views[i].setImageResource(MoodManager.getMoodIcon(dataItem.getMoodType()));
                    subLabels[i].setVisibility(VISIBLE);
                    break;
                }
            }
        }
    }

}
