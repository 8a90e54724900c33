/*
 * Holds typed references to the views with ids in the fragment_weight_bmi_analytics layout, so
 * fragment code can reach them without calling findViewById. The abstract class exposes the fields
 * and the static factories. The concrete FragmentWeightBmiAnalyticsBindingImpl finds each view
 * through mapBindings and passes it into the protected constructor. The inflate factories build a
 * new view tree from the layout resource and bind over it. The bind factories wrap a tree that is
 * already inflated. Both routes go through ViewDataBinding, which resolves the binding class
 * registered for the layout id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.vellaria.ad.view.NativeViewMulti;

public abstract class FragmentWeightBmiAnalyticsBinding extends ViewDataBinding {

  /**
   * Receives views that the subclass has already cast. The parameter order must match the argument
   * order in FragmentWeightBmiAnalyticsBindingImpl: many parameters share a type (22 are
   * CustomTextView), so swapping two would still compile but bind the wrong view. For example,
   * adContainer arrives from slot 27, which the Impl maps to R.id.ad_container.
   */
  protected FragmentWeightBmiAnalyticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, LinearLayout bmiType0,
      LinearLayout bmiType1, LinearLayout bmiType2, LinearLayout bmiType3,
      LinearLayout bmiType4, LinearLayout bmiType5, LinearLayout bmiType6,
      LinearLayout bmiType7, LinearLayout btnAddRecord, LinearLayout btnAllHistory,
      ImageView btnBack, LinearLayout btnPickDate, ImageView btnReminder,
      ImageView ivNoDataBmi, ImageView ivNoDataWeight, ImageView ivTip,
      LineChart lineChartViewBmi, LineChart lineChartViewWeight, RelativeLayout lyAddAlarm,
      ConstraintLayout lyAlarmBubble, LinearLayout lyAverageBmi, LinearLayout lyAverageWeight,
      ConstraintLayout lyChartBmi, ConstraintLayout lyChartWeight,
      ConstraintLayout lyGuideBubble, View lyGuideMask, LinearLayout lyHistory,
      LinearLayout lyMaxBmi, LinearLayout lyMaxWeight, LinearLayout lyMinBmi,
      LinearLayout lyMinWeight, FrameLayout lyNoDataBmi, FrameLayout lyNoDataWeight,
      LinearLayout lyRecommend, LinearLayout lyRecommendItemContainer,
      LinearLayout lyStatistics, LinearLayout lyType, NativeViewMulti nativeView,
      PieChart pieChartView, RecyclerView recyclerView, NestedScrollView scrollView,
      CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle, CustomTextView tvAverageBmi,
      CustomTextView tvAverageWeight, CustomTextView tvBmi, CustomTextView tvBmiTrends,
      CustomTextView tvDateRange, CustomTextView tvDetail, CustomTextView tvHistory,
      CustomTextView tvHistoryViewMore, CustomTextView tvMaxBmi, CustomTextView tvMaxWeight,
      CustomTextView tvMinBmi, CustomTextView tvMinWeight, CustomTextView tvNoDataBmi,
      CustomTextView tvNoDataWeight, CustomTextView tvTip, CustomTextView tvTitle,
      CustomTextView tvWbUnit, CustomTextView tvWbUnitValue, CustomTextView tvWeight,
      CustomTextView tvWeightTrends) {
    // _localFieldCount is the number of observable fields the binding tracks. The Impl passes 0,
    // so no field observers are set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bmiType0 = bmiType0;
    this.bmiType1 = bmiType1;
    this.bmiType2 = bmiType2;
    this.bmiType3 = bmiType3;
    this.bmiType4 = bmiType4;
    this.bmiType5 = bmiType5;
    this.bmiType6 = bmiType6;
    this.bmiType7 = bmiType7;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnPickDate = btnPickDate;
    this.btnReminder = btnReminder;
    this.ivNoDataBmi = ivNoDataBmi;
    this.ivNoDataWeight = ivNoDataWeight;
    this.ivTip = ivTip;
    this.lineChartViewBmi = lineChartViewBmi;
    this.lineChartViewWeight = lineChartViewWeight;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyAverageBmi = lyAverageBmi;
    this.lyAverageWeight = lyAverageWeight;
    this.lyChartBmi = lyChartBmi;
    this.lyChartWeight = lyChartWeight;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyMaxBmi = lyMaxBmi;
    this.lyMaxWeight = lyMaxWeight;
    this.lyMinBmi = lyMinBmi;
    this.lyMinWeight = lyMinWeight;
    this.lyNoDataBmi = lyNoDataBmi;
    this.lyNoDataWeight = lyNoDataWeight;
    this.lyRecommend = lyRecommend;
    this.lyRecommendItemContainer = lyRecommendItemContainer;
    this.lyStatistics = lyStatistics;
    this.lyType = lyType;
    this.nativeView = nativeView;
    this.pieChartView = pieChartView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAverageBmi = tvAverageBmi;
    this.tvAverageWeight = tvAverageWeight;
    this.tvBmi = tvBmi;
    this.tvBmiTrends = tvBmiTrends;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvHistory = tvHistory;
    this.tvHistoryViewMore = tvHistoryViewMore;
    this.tvMaxBmi = tvMaxBmi;
    this.tvMaxWeight = tvMaxWeight;
    this.tvMinBmi = tvMinBmi;
    this.tvMinWeight = tvMinWeight;
    this.tvNoDataBmi = tvNoDataBmi;
    this.tvNoDataWeight = tvNoDataWeight;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvWbUnit = tvWbUnit;
    this.tvWbUnitValue = tvWbUnitValue;
    this.tvWeight = tvWeight;
    this.tvWeightTrends = tvWeightTrends;
  }

  @NonNull
  public final FrameLayout adContainer;

  /**
   * bmiType0 through bmiType7 are eight rows read from consecutive slots 44 to 51 in the Impl, in
   * the same order as their digits.
   */
  @NonNull
  public final LinearLayout bmiType0;

  @NonNull
  public final LinearLayout bmiType1;

  @NonNull
  public final LinearLayout bmiType2;

  @NonNull
  public final LinearLayout bmiType3;

  @NonNull
  public final LinearLayout bmiType4;

  @NonNull
  public final LinearLayout bmiType5;

  @NonNull
  public final LinearLayout bmiType6;

  @NonNull
  public final LinearLayout bmiType7;

  @NonNull
  public final LinearLayout btnAddRecord;

  @NonNull
  public final LinearLayout btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnPickDate;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final ImageView ivNoDataBmi;

  @NonNull
  public final ImageView ivNoDataWeight;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LineChart lineChartViewBmi;

  @NonNull
  public final LineChart lineChartViewWeight;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final LinearLayout lyAverageBmi;

  @NonNull
  public final LinearLayout lyAverageWeight;

  @NonNull
  public final ConstraintLayout lyChartBmi;

  @NonNull
  public final ConstraintLayout lyChartWeight;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  /**
   * Typed as a plain View rather than a layout, so only View methods such as visibility and click
   * listeners are available without a cast.
   */
  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyMaxBmi;

  @NonNull
  public final LinearLayout lyMaxWeight;

  @NonNull
  public final LinearLayout lyMinBmi;

  @NonNull
  public final LinearLayout lyMinWeight;

  @NonNull
  public final FrameLayout lyNoDataBmi;

  @NonNull
  public final FrameLayout lyNoDataWeight;

  @NonNull
  public final LinearLayout lyRecommend;

  /**
   * Unlike the id-mapped fields, this comes from slot 1, the view that the Impl's include table
   * attaches the two item_insights_recommend rows to. Those nested bindings stay private to the
   * Impl and are not exposed here.
   */
  @NonNull
  public final LinearLayout lyRecommendItemContainer;

  @NonNull
  public final LinearLayout lyStatistics;

  @NonNull
  public final LinearLayout lyType;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final PieChart pieChartView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvAverageBmi;

  @NonNull
  public final CustomTextView tvAverageWeight;

  @NonNull
  public final CustomTextView tvBmi;

  @NonNull
  public final CustomTextView tvBmiTrends;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvHistory;

  @NonNull
  public final CustomTextView tvHistoryViewMore;

  @NonNull
  public final CustomTextView tvMaxBmi;

  @NonNull
  public final CustomTextView tvMaxWeight;

  @NonNull
  public final CustomTextView tvMinBmi;

  @NonNull
  public final CustomTextView tvMinWeight;

  @NonNull
  public final CustomTextView tvNoDataBmi;

  @NonNull
  public final CustomTextView tvNoDataWeight;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvWbUnit;

  @NonNull
  public final CustomTextView tvWbUnitValue;

  @NonNull
  public final CustomTextView tvWeight;

  @NonNull
  public final CustomTextView tvWeightTrends;

  /**
   * Uses the process-wide default DataBindingComponent. root and attachToRoot behave as they do in
   * LayoutInflater.inflate, and root may be null when the caller adds the view itself.
   */
  @NonNull
  public static FragmentWeightBmiAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component. inflateInternal inflates
   * R.layout.fragment_weight_bmi_analytics and binds the resulting tree, handing the component on
   * to the binding.
   */
  @Deprecated
  @NonNull
  public static FragmentWeightBmiAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightBmiAnalyticsBinding>inflateInternal(inflater, R.layout.fragment_weight_bmi_analytics, root, attachToRoot, component);
  }

  /**
   * Parentless form. It delegates to the two-argument overload, which inflates with a null root
   * and attachToRoot false, so the root's layout params are not resolved against any parent.
   */
  @NonNull
  public static FragmentWeightBmiAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeightBmiAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightBmiAnalyticsBinding>inflateInternal(inflater, R.layout.fragment_weight_bmi_analytics, null, false, component);
  }

  /**
   * Wraps an existing view that must be the root of this layout, using the default component.
   */
  public static FragmentWeightBmiAnalyticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightBmiAnalyticsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the layout id; the cast narrows that result to
    // this type, and it succeeds only for a tree of fragment_weight_bmi_analytics.
    return (FragmentWeightBmiAnalyticsBinding)bind(component, view, R.layout.fragment_weight_bmi_analytics);
  }
}
