/*
 * Abstract binding for the blood-pressure result layout. It exposes every id-bearing view as a
 * public final field, typed with its widget class, so callers can use the views without
 * findViewById or casts. The static bind and inflate methods go through DataBindingUtil's default
 * component and cast the result. A subclass finds the views and passes them to the protected
 * constructor, which only stores them. No variables or expressions are declared, so callers fill
 * the views themselves.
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

import com.welvavik.pressure.bp.widget.BloodPressureBarView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;
import com.github.mikephil.charting.charts.BarChart;
import com.vellaria.ad.view.NativeViewMulti;
import com.nex3z.flowlayout.FlowLayout;

public abstract class ActivityBloodPressureResultBinding extends ViewDataBinding {

  @NonNull public final LinearLayout adviceContainer;

  /**
   * A chart view from the MPAndroidChart library. Its data and styling must be set by the caller.
   */
  @NonNull public final BarChart barChartView;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull public final View bgView;

  /**
   * A custom widget from the app's widget package.
   */
  @NonNull public final BloodPressureBarView bpBar;

  @NonNull public final LinearLayout btnAllHistory;

  @NonNull public final ImageView btnBack;

  /**
   * Declared as a FrameLayout rather than a button class, so click handling is attached the same
   * way as on any View.
   */
  @NonNull public final FrameLayout btnCollage;

  @NonNull public final CustomTextView btnDelete;

  @NonNull public final CustomTextView btnDone;

  @NonNull public final LinearLayout btnReward;

  @NonNull public final CustomTextView btnRewardCancel;

  /**
   * A layout from the FlowLayout library; children are added to it by the caller.
   */
  @NonNull public final FlowLayout flowLayout;

  @NonNull public final ProgressBar intersLoading;

  @NonNull public final ImageView ivAdvice;

  @NonNull public final ImageView ivCollage;

  @NonNull public final ImageView ivInfo;

  @NonNull public final CardView lyAdvice;

  @NonNull public final ConstraintLayout lyChart;

  @NonNull public final LinearLayout lyDiastolic;

  @NonNull public final FrameLayout lyMask;

  @NonNull public final LinearLayout lyPulse;

  /**
   * lyRecommend and lyRecommendItemContainer are separate LinearLayouts; the second is only a
   * field here, with no children added by this class.
   */
  @NonNull public final LinearLayout lyRecommend;

  @NonNull public final LinearLayout lyRecommendItemContainer;

  @NonNull public final ConstraintLayout lyResult;

  @NonNull public final LinearLayout lyRewardInters;

  @NonNull public final ConstraintLayout lySummary;

  @NonNull public final LinearLayout lySystolic;

  @NonNull public final RelativeLayout lyTitleBar;

  @NonNull public final CardView lyUnlock;

  @NonNull public final LinearLayout lyUnlockButton;

  /**
   * Its type comes from a package outside the app's widget package.
   */
  @NonNull public final NativeViewMulti nativeView;

  /**
   * The layout's scroll container; its position is not saved or restored by this class.
   */
  @NonNull public final NestedScrollView scrollView;

  @NonNull public final CustomTextView tvDiastolic;

  @NonNull public final CustomTextView tvHistoryViewMore;

  @NonNull public final CustomTextView tvLevel;

  @NonNull public final CustomTextView tvPulse;

  @NonNull public final CustomTextView tvRange;

  @NonNull public final CustomTextView tvResultDesc;

  @NonNull public final CustomTextView tvRewardInters;

  @NonNull public final CustomTextView tvSystolic;

  @NonNull public final CustomTextView tvTime;

  @NonNull public final CustomTextView tvTitle;

  @NonNull public final CustomTextView tvWatchAd;

  /**
   * Uses the default component; bindComponent does the lookup and the cast.
   */
  public static ActivityBloodPressureResultBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodPressureResultBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having come from activity_blood_pressure_result.
    return (ActivityBloodPressureResultBinding) bind(component, view, R.layout.activity_blood_pressure_result);
  }

  @NonNull
  public static ActivityBloodPressureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBloodPressureResultBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attach) {
    return inflateAttachComponent(inflater, root, attach, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBloodPressureResultBinding inflateAttachComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach,
      @Nullable Object component) {
    // When attach is true the layout is added to root; when it is false, root only supplies layout
    // params.
    return (ActivityBloodPressureResultBinding) inflateInternal(inflater, R.layout.activity_blood_pressure_result, root, attach, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBloodPressureResultBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the returned root has no parent.
    return (ActivityBloodPressureResultBinding) inflateInternal(inflater, R.layout.activity_blood_pressure_result, null, false, component);
  }

  /**
   * The parameters run in alphabetical order by field name, so a subclass must pass its views in
   * exactly this order. Two views of the same type swapped in the call would compile but fill the
   * wrong fields.
   */
  protected ActivityBloodPressureResultBinding(Object component, @NonNull View parent,
      int index, @NonNull LinearLayout adviceContainer, @NonNull BarChart barChartView,
      @NonNull View bgView, @NonNull BloodPressureBarView bpBar,
      @NonNull LinearLayout btnAllHistory, @NonNull ImageView btnBack,
      @NonNull FrameLayout btnCollage, @NonNull CustomTextView btnDelete,
      @NonNull CustomTextView btnDone, @NonNull LinearLayout btnReward,
      @NonNull CustomTextView btnRewardCancel, @NonNull FlowLayout flowLayout,
      @NonNull ProgressBar intersLoading, @NonNull ImageView ivAdvice,
      @NonNull ImageView ivCollage, @NonNull ImageView ivInfo, @NonNull CardView lyAdvice,
      @NonNull ConstraintLayout lyChart, @NonNull LinearLayout lyDiastolic,
      @NonNull FrameLayout lyMask, @NonNull LinearLayout lyPulse, @NonNull LinearLayout lyRecommend,
      @NonNull LinearLayout lyRecommendItemContainer, @NonNull ConstraintLayout lyResult,
      @NonNull LinearLayout lyRewardInters, @NonNull ConstraintLayout lySummary,
      @NonNull LinearLayout lySystolic, @NonNull RelativeLayout lyTitleBar,
      @NonNull CardView lyUnlock, @NonNull LinearLayout lyUnlockButton,
      @NonNull NativeViewMulti nativeView, @NonNull NestedScrollView scrollView,
      @NonNull CustomTextView tvDiastolic, @NonNull CustomTextView tvHistoryViewMore,
      @NonNull CustomTextView tvLevel, @NonNull CustomTextView tvPulse,
      @NonNull CustomTextView tvRange, @NonNull CustomTextView tvResultDesc,
      @NonNull CustomTextView tvRewardInters, @NonNull CustomTextView tvSystolic,
      @NonNull CustomTextView tvTime, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvWatchAd) {
    // The superclass receives the component, root and index before any field is assigned. Each
    // assignment that follows stores the caller's reference as it was passed.
    super(component, parent, index);
    this.adviceContainer = adviceContainer;
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.bpBar = bpBar;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnCollage = btnCollage;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.btnReward = btnReward;
    this.btnRewardCancel = btnRewardCancel;
    this.flowLayout = flowLayout;
    this.intersLoading = intersLoading;
    this.ivAdvice = ivAdvice;
    this.ivCollage = ivCollage;
    this.ivInfo = ivInfo;
    this.lyAdvice = lyAdvice;
    this.lyChart = lyChart;
    this.lyDiastolic = lyDiastolic;
    this.lyMask = lyMask;
    this.lyPulse = lyPulse;
    this.lyRecommend = lyRecommend;
    this.lyRecommendItemContainer = lyRecommendItemContainer;
    this.lyResult = lyResult;
    this.lyRewardInters = lyRewardInters;
    this.lySummary = lySummary;
    this.lySystolic = lySystolic;
    this.lyTitleBar = lyTitleBar;
    this.lyUnlock = lyUnlock;
    this.lyUnlockButton = lyUnlockButton;
    this.nativeView = nativeView;
    this.scrollView = scrollView;
    this.tvDiastolic = tvDiastolic;
    this.tvHistoryViewMore = tvHistoryViewMore;
    this.tvLevel = tvLevel;
    this.tvPulse = tvPulse;
    this.tvRange = tvRange;
    this.tvResultDesc = tvResultDesc;
    this.tvRewardInters = tvRewardInters;
    this.tvSystolic = tvSystolic;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWatchAd = tvWatchAd;
  }
}
