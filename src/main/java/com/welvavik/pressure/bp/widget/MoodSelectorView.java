/*
 * A row of six mood choices in which at most one icon-and-label pair is highlighted through the
 * views' selected state. In onClick, a tap on one of the six containers is mapped to a mood
 * constant. setSelectedMood then stores that constant and highlights the matching pair through
 * applySelection, which first clears all twelve views. After that the optional callback runs so
 * the owner can read getSelectedMood. Callers can also preselect a mood with setSelectedMood,
 * which does not trigger the callback.
 */
package com.welvavik.pressure.bp.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.databinding.ViewMoodSelectorBinding;

/**
 * 心情选择器视图组件，用于显示和选择用户心情状态
 */
public class MoodSelectorView extends FrameLayout implements View.OnClickListener {
    /**
     * Created in initView by every constructor with attachToRoot true.
     */
    ViewMoodSelectorBinding binding;
    /**
     * Runs after each tap, once the new selection has been applied; null means there is no
     * listener.
     */
    private Runnable selectedCallback;

    /**
     * Starts as TYPE_GREAT, but no view is highlighted until setSelectedMood is first called, so
     * on a fresh view this field and the screen can differ.
     */
    private int selectedMood = MoodModel.TYPE_GREAT;
    private FrameLayout selectedView;

    public MoodSelectorView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public MoodSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MoodSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * 应用选中状态样式到指定的图标和文本视图
     *
     * @param iconView 图标视图
     * @param textView 文本视图
     */
    private void applySelection(View iconView, View textView) {
        // Clearing first keeps the highlight exclusive: selecting Good after Great leaves only
        // ivGood and tvGood selected.
        clearSelection();
        iconView.setSelected(true);
        textView.setSelected(true);
    }

    /**
     * 初始化视图组件和点击事件监听
     *
     * @param context 上下文
     * @param attrs   属性集合
     */
    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // 初始化视图绑定
        binding = ViewMoodSelectorBinding.inflate(LayoutInflater.from(context), this, true);

        // 设置各心情选项的点击监听器
        binding.layoutGreat.setOnClickListener(this);
        binding.layoutGood.setOnClickListener(this);
        binding.layoutOkay.setOnClickListener(this);
        binding.layoutBored.setOnClickListener(this);
        binding.layoutNotGreat.setOnClickListener(this);
        binding.layoutBad.setOnClickListener(this);
    }

    /**
     * 清除所有心情选项的选中状态
     */
    private void clearSelection() {
        // Resets both the icon and the label of each mood, matching the pair that applySelection
        // sets.
        binding.ivGreat.setSelected(false);
        binding.ivGood.setSelected(false);
        binding.ivOkay.setSelected(false);
        binding.ivBored.setSelected(false);
        binding.ivNotGreat.setSelected(false);
        binding.ivBad.setSelected(false);
        binding.tvGreat.setSelected(false);
        binding.tvGood.setSelected(false);
        binding.tvOkay.setSelected(false);
        binding.tvBored.setSelected(false);
        binding.tvNotGreat.setSelected(false);
        binding.tvBad.setSelected(false);
    }

    /**
     * 从指定视图开始显示选中动画效果
     *
     * @param view 要显示动画的视图
     */
    private void animateSelection(FrameLayout view) {
        if (view == null) {
            return;
        }

        FrameLayout previousSelected = selectedView;
        if (previousSelected == view) {
            return;
        }

        // 创建宽度比例动画，使选中项变宽，之前选中项变窄
        int startScale = 80;
        int endScale = 100;
        ValueAnimator animator = ValueAnimator.ofFloat(startScale / 100f, endScale / 100f);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();

                // 更新选中视图的尺寸
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                layoutParams.matchConstraintPercentWidth = value;
                view.setLayoutParams(layoutParams);

                // 更新之前选中视图的尺寸
                if (previousSelected != null) {
                    layoutParams = (ConstraintLayout.LayoutParams) previousSelected.getLayoutParams();
                    layoutParams.matchConstraintPercentWidth = (endScale / 100f + startScale / 100f) - value;
                    previousSelected.setLayoutParams(layoutParams);
                }
            }
        });

        animator.start();
        selectedView = view;
    }

    /**
     * 获取当前选中的心情类型
     *
     * @return 心情类型常量
     */
    public int getSelectedMood() {
        // Returns the last stored type, which can be a value given to setSelectedMood that matched
        // none of the six options.
        return selectedMood;
    }

    /**
     * Maps the tapped container to its mood constant. A view that is none of the six leaves
     * selectedMood as it was, but the highlight is still reapplied and the callback still fires.
     */
    @Override
    public void onClick(View v) {
        // 根据点击的视图确定选中的心情类型
        if (v == binding.layoutGreat) {
            selectedMood = MoodModel.TYPE_GREAT;
        } else if (v == binding.layoutGood) {
            selectedMood = MoodModel.TYPE_GOOD;
        } else if (v == binding.layoutOkay) {
            selectedMood = MoodModel.TYPE_OKAY;
        } else if (v == binding.layoutBored) {
            selectedMood = MoodModel.TYPE_BORED;
        } else if (v == binding.layoutNotGreat) {
            selectedMood = MoodModel.TYPE_NOT_GREAT;
        } else if (v == binding.layoutBad) {
            selectedMood = MoodModel.TYPE_BAD;
        }

        // 应用选中状态并触发回调
        setSelectedMood(selectedMood);
        // The callback runs after the highlight update, so a listener that reads getSelectedMood
        // sees the new value.
        if (selectedCallback != null) {
            selectedCallback.run();
        }
    }

    /**
     * 设置选中回调任务
     *
     * @param runnable 回调任务
     */
    public void setRunnable(Runnable runnable) {
        // Only one listener is kept; a later call replaces the earlier one.
        selectedCallback = runnable;
    }

    /**
     * 直接设置选中的心情类型
     *
     * @param moodType 心情类型常量
     */
    public void setSelectedMood(int moodType) {
        // The type is stored before matching, so an unknown type is kept even though no branch
        // runs. In that case clearSelection is not called and the previous highlight stays on
        // screen.
        selectedMood = moodType;

        // 根据心情类型应用对应的选中样式
        if (moodType == MoodModel.TYPE_GREAT) {
            applySelection(binding.ivGreat, binding.tvGreat);
        } else if (moodType == MoodModel.TYPE_GOOD) {
            applySelection(binding.ivGood, binding.tvGood);
        } else if (moodType == MoodModel.TYPE_OKAY) {
            applySelection(binding.ivOkay, binding.tvOkay);
        } else if (moodType == MoodModel.TYPE_BORED) {
            applySelection(binding.ivBored, binding.tvBored);
        } else if (moodType == MoodModel.TYPE_NOT_GREAT) {
            applySelection(binding.ivNotGreat, binding.tvNotGreat);
        } else if (moodType == MoodModel.TYPE_BAD) {
            applySelection(binding.ivBad, binding.tvBad);
        }
    }
}
