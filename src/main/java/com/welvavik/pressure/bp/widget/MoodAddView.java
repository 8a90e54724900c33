/*
 * A card that shows either an add prompt or the details of one mood record, and forwards taps on
 * the visible half to callbacks supplied by the caller. bindMood switches between the two halves
 * based on the given model, filling in the label, tags and icon for a record. onClick routes a tap
 * by comparing the clicked view with the bound children. Until a callback is set, taps on that
 * half do nothing.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.MoodManager;
import com.welvavik.pressure.bp.databinding.ViewMoodTrackerBinding;

/**
 * 心情记录视图组件，包含添加按钮和心情详情展示
 */
public class MoodAddView extends FrameLayout implements View.OnClickListener {
    /**
     * Inflated with attachToRoot true in initView, so the layout's views become children of this
     * FrameLayout; every constructor creates it before any other method can run.
     */
    ViewMoodTrackerBinding binding;
    private Runnable addCallback, detailCallback;
    private MoodModel model;

    public MoodAddView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public MoodAddView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MoodAddView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        binding = ViewMoodTrackerBinding.inflate(LayoutInflater.from(context), this, true);

        // 设置点击事件监听器
        binding.layoutAdd.setOnClickListener(this);
        // Both halves share this class as their listener; onClick tells them apart by reference.
        binding.layoutDetail.setOnClickListener(this);
    }

    /**
     * 绑定心情数据并更新视图显示
     *
     * @param data 心情数据模型
     */
    public void bindMood(MoodModel data) {
        // Null means there is no record yet: the add prompt appears and the detail half is hidden,
        // keeping whatever text and icon it was last bound with.
        if (data == null) {
            // 显示添加按钮视图
            binding.layoutAdd.setVisibility(VISIBLE);
            binding.layoutDetail.setVisibility(GONE);
        } else {
            // 显示心情详情视图
            binding.layoutAdd.setVisibility(GONE);
            binding.layoutDetail.setVisibility(VISIBLE);
            binding.tvMood.setText(MoodManager.getMoodLabel(getContext(), data.getMoodType()));
            String tagString = data.getMoodTagString(getContext());
            // An empty tag string hides the tags line rather than showing an empty one; a
            // non-empty one makes it visible again after an earlier hide.
            if (tagString.isEmpty()) {
                binding.tvTags.setVisibility(GONE);
            } else {
                binding.tvTags.setText(tagString);
                binding.tvTags.setVisibility(VISIBLE);
            }
            // The icon is looked up by the same mood type as the label above.
            binding.ivMood.setImageResource(MoodManager.getMoodIcon(data.getMoodType()));
        }
    }

    @Override
    public void onClick(View v) {
        // Routing uses reference equality with the two bound children; any other view is ignored.
        if (v == binding.layoutAdd) {
            // 点击添加按钮
            if (addCallback != null) {
                // A null callback makes the tap a no-op.
                addCallback.run();
            }
        } else if (v == binding.layoutDetail) {
            // 点击心情详情
            if (detailCallback != null) {
                detailCallback.run();
            }
        }
    }

    /**
     * 设置添加按钮点击回调
     *
     * @param runnable 回调任务
     */
    public void setAddRunnable(Runnable runnable) {
        // Replacing the runnable takes effect on the next tap; passing null disables it.
        addCallback = runnable;
    }

    /**
     * 设置心情详情点击回调
     *
     * @param runnable 回调任务
     */
    public void setDetailRunnable(Runnable runnable) {
        detailCallback = runnable;
    }

}
