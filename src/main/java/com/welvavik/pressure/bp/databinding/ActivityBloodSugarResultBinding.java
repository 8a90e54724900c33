/*
 * Declares the typed view handles of the blood-sugar result layout and the static ways to obtain
 * them. Every field is final and set once by the protected constructor, which the concrete
 * subclass calls with views cast from its slot array. The inflate overloads create the layout from
 * R.layout.activity_blood_sugar_result, and the bind overloads wrap a view that already exists.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.BloodSugarBarView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;
import com.github.mikephil.charting.charts.LineChart;
import com.vellaria.ad.view.NativeViewMulti;

/**
 * Abstract: only a subclass that maps the view tree supplies the views, and callers obtain
 * instances through inflate or bind.
 */
public abstract class ActivityBloodSugarResultBinding extends ViewDataBinding {
  /**
   * Set from slot 26 in the subclass's mapping.
   */
  @NonNull
  public final LinearLayout adviceContainer;

  @NonNull
  public final View bgView;

  /**
   * Custom bar view, set from slot 20 (R.id.bs_bar).
   */
  @NonNull
  public final BloodSugarBarView bsBar;

  @NonNull
  public final LinearLayout btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnCollage;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnDone;

  @NonNull
  public final LinearLayout btnReward;

  @NonNull
  public final CustomTextView btnRewardCancel;

  @NonNull
  public final ProgressBar intersLoading;

  @NonNull
  public final ImageView ivAdvice;

  @NonNull
  public final ImageView ivCollage;

  @NonNull
  public final ImageView ivState;

  /**
   * MPAndroidChart line chart, set from slot 40.
   */
  @NonNull
  public final LineChart lineChartView;

  @NonNull
  public final CardView lyAdvice;

  @NonNull
  public final ConstraintLayout lyChart;

  /**
   * Set from slot 27, found by R.id.ly_mask.
   */
  @NonNull
  public final FrameLayout lyMask;

  @NonNull
  public final LinearLayout lyRecommend;

  /**
   * Slot 1, located by tag rather than id. The subclass clears its tag and keeps two included
   * recommend-item bindings, from slots 2 and 3, beneath it.
   */
  @NonNull
  public final LinearLayout lyRecommendItemContainer;

  @NonNull
  public final ConstraintLayout lyResult;

  @NonNull
  public final LinearLayout lyRewardInters;

  @NonNull
  public final ConstraintLayout lySummary;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final CardView lyUnlock;

  @NonNull
  public final LinearLayout lyUnlockButton;

  /**
   * Set from slot 36 (R.id.native_view).
   */
  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvHistoryViewMore;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvRange;

  @NonNull
  public final CustomTextView tvResultDesc;

  @NonNull
  public final CustomTextView tvRewardInters;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUnit;

  /**
   * Set from slot 12, found by R.id.tv_value.
   */
  @NonNull
  public final CustomTextView tvValue;

  @NonNull
  public final CustomTextView tvWatchAd;

  /**
   * Parameters are in alphabetical order by field name, and the subclass must pass views in
   * exactly this order. Two views of the same type swapped in the call would still compile but
   * fill the wrong fields. The subclass passes 0 for _localFieldCount.
   */
  protected ActivityBloodSugarResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adviceContainer, View bgView, BloodSugarBarView bsBar,
      LinearLayout btnAllHistory, ImageView btnBack, FrameLayout btnCollage,
      CustomTextView btnDelete, CustomTextView btnDone, LinearLayout btnReward,
      CustomTextView btnRewardCancel, ProgressBar intersLoading, ImageView ivAdvice,
      ImageView ivCollage, ImageView ivState, LineChart lineChartView, CardView lyAdvice,
      ConstraintLayout lyChart, FrameLayout lyMask, LinearLayout lyRecommend,
      LinearLayout lyRecommendItemContainer, ConstraintLayout lyResult,
      LinearLayout lyRewardInters, ConstraintLayout lySummary, RelativeLayout lyTitleBar,
      CardView lyUnlock, LinearLayout lyUnlockButton, NativeViewMulti nativeView,
      NestedScrollView scrollView, CustomTextView tvHistoryViewMore, CustomTextView tvLevel,
      CustomTextView tvRange, CustomTextView tvResultDesc, CustomTextView tvRewardInters,
      CustomTextView tvState, CustomTextView tvTime, CustomTextView tvTitle, CustomTextView tvUnit,
      CustomTextView tvValue, CustomTextView tvWatchAd) {
    // The base class records the component, the root and the observed-field count before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContainer = adviceContainer;
    this.bgView = bgView;
    this.bsBar = bsBar;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnCollage = btnCollage;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.btnReward = btnReward;
    this.btnRewardCancel = btnRewardCancel;
    this.intersLoading = intersLoading;
    this.ivAdvice = ivAdvice;
    this.ivCollage = ivCollage;
    this.ivState = ivState;
    this.lineChartView = lineChartView;
    this.lyAdvice = lyAdvice;
    this.lyChart = lyChart;
    this.lyMask = lyMask;
    this.lyRecommend = lyRecommend;
    this.lyRecommendItemContainer = lyRecommendItemContainer;
    this.lyResult = lyResult;
    this.lyRewardInters = lyRewardInters;
    this.lySummary = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.lyUnlock = lyUnlock;
    this.lyUnlockButton = lyUnlockButton;
    this.nativeView = nativeView;
    this.scrollView = scrollView;
    this.tvHistoryViewMore = tvHistoryViewMore;
    this.tvLevel = tvLevel;
    this.tvRange = tvRange;
    this.tvResultDesc = tvResultDesc;
    this.tvRewardInters = tvRewardInters;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
    this.tvWatchAd = tvWatchAd;
  }

  /**
   * Inflates without a parent, so the result's root is detached and the caller must attach
   * binding.getRoot() itself.
   */
  @NonNull
  public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, no parent layout params are applied to the inflated
    // root.
    return ViewDataBinding.<ActivityBloodSugarResultBinding>inflateInternal(inflater, R.layout.activity_blood_sugar_result, null, false, component);
  }

  /**
   * Pass a parent to have its layout params applied; attachToRoot true also adds the view to that
   * parent.
   */
  @NonNull
  public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBloodSugarResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodSugarResultBinding>inflateInternal(inflater, R.layout.activity_blood_sugar_result, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout; the view passed should be the layout's root.
   */
  public static ActivityBloodSugarResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodSugarResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by layout id, and the cast narrows its result to this
    // type.
    return (ActivityBloodSugarResultBinding)bind(component, view, R.layout.activity_blood_sugar_result);
  }
}
