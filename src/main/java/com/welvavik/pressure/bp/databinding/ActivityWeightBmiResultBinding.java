/*
 * Exposes every view of the weight and BMI result layout as a final typed field, filled once by
 * the protected constructor and never changed afterwards. The class is abstract. The static
 * inflate and bind factories pass R.layout.activity_weight_bmi_result to ViewDataBinding, and the
 * data binding library returns the concrete binding registered for that layout. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent(). Callers therefore only ever
 * obtain an instance through the factories or a subclass constructor, and can read any field as
 * soon as they hold it.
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

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.WeightBmiBarView;
import com.welvavik.pressure.healthapp.R;
import com.github.mikephil.charting.charts.LineChart;
import com.vellaria.ad.view.NativeViewMulti;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Callers see only fields and factories; the instance they receive is a subclass that builds the
 * view array and passes each entry to the constructor below.
 */
public abstract class ActivityWeightBmiResultBinding extends ViewDataBinding {
  /**
   * Each field holds the view mapped for one id in the layout, and the names follow the view ids:
   * for example, adviceContainer comes from R.id.advice_container in the implementation's id
   * table.
   */
  @NonNull
  public final LinearLayout adviceContainer;

  @NonNull
  public final View bgView;

  @NonNull
  public final WeightBmiBarView bmiBar;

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
  public final LinearLayout btnMoreBmi;

  @NonNull
  public final LinearLayout btnReward;

  @NonNull
  public final CustomTextView btnRewardCancel;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ProgressBar intersLoading;

  @NonNull
  public final ImageView ivAdvice;

  @NonNull
  public final ImageView ivCollage;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LineChart lineChartView;

  @NonNull
  public final LineChart lineChartViewBmi;

  @NonNull
  public final CardView lyAdvice;

  @NonNull
  public final LinearLayout lyBmi;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final ConstraintLayout lyChartBmi;

  @NonNull
  public final LinearLayout lyHeight;

  @NonNull
  public final FrameLayout lyMask;

  @NonNull
  public final LinearLayout lyRecommend;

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

  @NonNull
  public final LinearLayout lyWeight;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvBmi;

  @NonNull
  public final CustomTextView tvHealthyWeight;

  @NonNull
  public final CustomTextView tvHeight;

  @NonNull
  public final CustomTextView tvHeightUnit;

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
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTrendBmi;

  @NonNull
  public final CustomTextView tvTrendWeight;

  @NonNull
  public final CustomTextView tvViewMoreBmi;

  @NonNull
  public final CustomTextView tvWatchAd;

  @NonNull
  public final CustomTextView tvWeight;

  @NonNull
  public final CustomTextView tvWeightUnit;

  /**
   * _localFieldCount sizes the base class's tracking of observable fields. The parameter order
   * must match the order in which the implementation casts entries of its bindings array. Swapping
   * two parameters of the same type would still compile but would wire the wrong view to a field.
   */
  protected ActivityWeightBmiResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adviceContainer, View bgView, WeightBmiBarView bmiBar,
      LinearLayout btnAllHistory, ImageView btnBack, FrameLayout btnCollage,
      CustomTextView btnDelete, CustomTextView btnDone, LinearLayout btnMoreBmi,
      LinearLayout btnReward, CustomTextView btnRewardCancel, FlowLayout flowLayout,
      ProgressBar intersLoading, ImageView ivAdvice, ImageView ivCollage, ImageView ivInfo,
      LineChart lineChartView, LineChart lineChartViewBmi, CardView lyAdvice, LinearLayout lyBmi,
      ConstraintLayout lyChart, ConstraintLayout lyChartBmi, LinearLayout lyHeight,
      FrameLayout lyMask, LinearLayout lyRecommend, LinearLayout lyRecommendItemContainer,
      ConstraintLayout lyResult, LinearLayout lyRewardInters, ConstraintLayout lySummary,
      RelativeLayout lyTitleBar, CardView lyUnlock, LinearLayout lyUnlockButton,
      LinearLayout lyWeight, NativeViewMulti nativeView, NestedScrollView scrollView,
      CustomTextView tvBmi, CustomTextView tvHealthyWeight, CustomTextView tvHeight,
      CustomTextView tvHeightUnit, CustomTextView tvHistoryViewMore, CustomTextView tvLevel,
      CustomTextView tvRange, CustomTextView tvResultDesc, CustomTextView tvRewardInters,
      CustomTextView tvTime, CustomTextView tvTitle, CustomTextView tvTrendBmi,
      CustomTextView tvTrendWeight, CustomTextView tvViewMoreBmi, CustomTextView tvWatchAd,
      CustomTextView tvWeight, CustomTextView tvWeightUnit) {
    // The base constructor records the component and root, which inherited methods such as getRoot
    // rely on.
    super(_bindingComponent, _root, _localFieldCount);
    // No lookup or check happens here, so the caller is responsible for passing the correct
    // non-null view for every parameter.
    this.adviceContainer = adviceContainer;
    this.bgView = bgView;
    this.bmiBar = bmiBar;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnCollage = btnCollage;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.btnMoreBmi = btnMoreBmi;
    this.btnReward = btnReward;
    this.btnRewardCancel = btnRewardCancel;
    this.flowLayout = flowLayout;
    this.intersLoading = intersLoading;
    this.ivAdvice = ivAdvice;
    this.ivCollage = ivCollage;
    this.ivInfo = ivInfo;
    this.lineChartView = lineChartView;
    this.lineChartViewBmi = lineChartViewBmi;
    this.lyAdvice = lyAdvice;
    this.lyBmi = lyBmi;
    this.lyChart = lyChart;
    this.lyChartBmi = lyChartBmi;
    this.lyHeight = lyHeight;
    this.lyMask = lyMask;
    this.lyRecommend = lyRecommend;
    this.lyRecommendItemContainer = lyRecommendItemContainer;
    this.lyResult = lyResult;
    this.lyRewardInters = lyRewardInters;
    this.lySummary = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.lyUnlock = lyUnlock;
    this.lyUnlockButton = lyUnlockButton;
    this.lyWeight = lyWeight;
    this.nativeView = nativeView;
    this.scrollView = scrollView;
    this.tvBmi = tvBmi;
    this.tvHealthyWeight = tvHealthyWeight;
    this.tvHeight = tvHeight;
    this.tvHeightUnit = tvHeightUnit;
    this.tvHistoryViewMore = tvHistoryViewMore;
    this.tvLevel = tvLevel;
    this.tvRange = tvRange;
    this.tvResultDesc = tvResultDesc;
    this.tvRewardInters = tvRewardInters;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTrendBmi = tvTrendBmi;
    this.tvTrendWeight = tvTrendWeight;
    this.tvViewMoreBmi = tvViewMoreBmi;
    this.tvWatchAd = tvWatchAd;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
  }

  /**
   * Inflates detached, with a null root and false, using the default component, so the caller must
   * attach getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form but with the default binding component. root supplies layout
   * parameters, and attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout id and returns the binding generated for it. A null
   * component is allowed and means no custom binding adapters.
   */
  @Deprecated
  @NonNull
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeightBmiResultBinding>inflateInternal(inflater, R.layout.activity_weight_bmi_result, root, attachToRoot, component);
  }

  /**
   * Shorthand for detached inflation (null root, attachToRoot false) with an explicit component.
   */
  @Deprecated
  @NonNull
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeightBmiResultBinding>inflateInternal(inflater, R.layout.activity_weight_bmi_result, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component, instead
   * of inflating a new tree.
   */
  public static ActivityWeightBmiResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_weight_bmi_result, because ViewDataBinding.bind
   * looks up the binding class by that layout id.
   */
  @Deprecated
  public static ActivityWeightBmiResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWeightBmiResultBinding)ViewDataBinding.bind(component, view, R.layout.activity_weight_bmi_result);
  }
}
