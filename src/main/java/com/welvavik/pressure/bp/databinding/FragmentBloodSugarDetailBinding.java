/*
 * Holds typed references to the views of the blood sugar detail layout and offers static inflate
 * and bind entry points that hand this layout's resource id to the data binding library. A
 * subclass looks the views up and calls the protected constructor, which stores each view in a
 * public final field. After that, screens read charts, summary text views and buttons from these
 * fields without further lookups. Every inflate overload finishes in inflateInternal and every
 * bind overload in the base class bind, both keyed by fragment_blood_sugar_detail.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

/**
 * Abstract: a subclass for this layout provides the view lookup and the binding pass, while
 * callers depend only on this type.
 */
public abstract class FragmentBloodSugarDetailBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final View bgView;

  /**
   * bsType0 to bsType3 make a fixed group of four LinearLayout rows, each required as a non-null
   * final field.
   */
  @NonNull
  public final LinearLayout bsType0;

  @NonNull
  public final LinearLayout bsType1;

  @NonNull
  public final LinearLayout bsType2;

  @NonNull
  public final LinearLayout bsType3;

  @NonNull
  public final LinearLayout btnAdd;

  /**
   * A CustomTextView, unlike the ImageView fields declared just after it, so only text view
   * methods apply here.
   */
  @NonNull
  public final CustomTextView btnHistory;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final LinearLayout btnState;

  @NonNull
  public final ImageView btnTrackerSwitch;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RelativeLayout btnAlarm;

  @NonNull
  public final ConstraintLayout bubbleAlarm;

  @NonNull
  public final FrameLayout lyChart;

  @NonNull
  public final ConstraintLayout bubbleSample;

  @NonNull
  public final View layoutSample;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout llInsights;

  @NonNull
  public final LinearLayout lyStatistics;

  /**
   * lySummary is a HorizontalScrollView, so its content scrolls sideways inside a single direct
   * child rather than wrapping.
   */
  @NonNull
  public final HorizontalScrollView lySummary;

  @NonNull
  public final ConstraintLayout bubbleTrackerTip;

  @NonNull
  public final LinearLayout lyType;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  /**
   * From here the averages are held as five runs of three text views, each a title followed by a
   * unit and a value field; the constructor takes them in the same runs.
   */
  @NonNull
  public final CustomTextView tvAve3dayTitle;

  @NonNull
  public final CustomTextView tvRecentUnit;

  @NonNull
  public final CustomTextView tvRecentAvg;

  @NonNull
  public final CustomTextView tvAveAllTitle;

  @NonNull
  public final CustomTextView tvAverageUnit;

  @NonNull
  public final CustomTextView tvAverageValue;

  @NonNull
  public final CustomTextView tvAveMonthTitle;

  @NonNull
  public final CustomTextView tvMonthUnit;

  @NonNull
  public final CustomTextView tvMonthAvg;

  @NonNull
  public final CustomTextView tvAveWeekTitle;

  @NonNull
  public final CustomTextView tvWeekUnit;

  @NonNull
  public final CustomTextView tvWeekAvg;

  @NonNull
  public final CustomTextView tvAveYearTitle;

  @NonNull
  public final CustomTextView tvYearUnit;

  @NonNull
  public final CustomTextView tvYearAvg;

  @NonNull
  public final CustomTextView tvDetail;

  /**
   * A further title, unit and value trio follows the five average runs.
   */
  @NonNull
  public final CustomTextView tvRecentTitle;

  @NonNull
  public final CustomTextView tvLatestUnit;

  @NonNull
  public final CustomTextView tvLatestValue;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Stores each argument in the field of the same name, in declaration order. With 25
   * CustomTextView parameters, an argument passed one slot off still compiles and silently swaps
   * two labels.
   */
  protected FragmentBloodSugarDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChart, View bgView, LinearLayout bsType0,
      LinearLayout bsType1, LinearLayout bsType2, LinearLayout bsType3, LinearLayout btnAdd,
      CustomTextView btnHistory, ImageView btnClose, ImageView btnReminder, LinearLayout btnState,
      ImageView btnTrackerSwitch, ImageView ivTip, RelativeLayout btnAlarm,
      ConstraintLayout bubbleAlarm, FrameLayout lyChart, ConstraintLayout bubbleSample,
      View layoutSample, LinearLayout lyHistory, LinearLayout llInsights, LinearLayout lyStatistics,
      HorizontalScrollView lySummary, ConstraintLayout bubbleTrackerTip, LinearLayout lyType,
      PieChart pieChart, RecyclerView rvHistory, NestedScrollView scrollView,
      CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle, CustomTextView tvAve3dayTitle,
      CustomTextView tvRecentUnit, CustomTextView tvRecentAvg, CustomTextView tvAveAllTitle,
      CustomTextView tvAverageUnit, CustomTextView tvAverageValue, CustomTextView tvAveMonthTitle,
      CustomTextView tvMonthUnit, CustomTextView tvMonthAvg, CustomTextView tvAveWeekTitle,
      CustomTextView tvWeekUnit, CustomTextView tvWeekAvg, CustomTextView tvAveYearTitle,
      CustomTextView tvYearUnit, CustomTextView tvYearAvg, CustomTextView tvDetail,
      CustomTextView tvRecentTitle, CustomTextView tvLatestUnit, CustomTextView tvLatestValue,
      CustomTextView tvState, CustomTextView tvTip, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.bgView = bgView;
    this.bsType0 = bsType0;
    this.bsType1 = bsType1;
    this.bsType2 = bsType2;
    this.bsType3 = bsType3;
    this.btnAdd = btnAdd;
    this.btnHistory = btnHistory;
    this.btnClose = btnClose;
    this.btnReminder = btnReminder;
    this.btnState = btnState;
    this.btnTrackerSwitch = btnTrackerSwitch;
    this.ivTip = ivTip;
    this.btnAlarm = btnAlarm;
    this.bubbleAlarm = bubbleAlarm;
    this.lyChart = lyChart;
    this.bubbleSample = bubbleSample;
    this.layoutSample = layoutSample;
    this.lyHistory = lyHistory;
    this.llInsights = llInsights;
    this.lyStatistics = lyStatistics;
    this.lySummary = lySummary;
    this.bubbleTrackerTip = bubbleTrackerTip;
    this.lyType = lyType;
    this.pieChart = pieChart;
    this.rvHistory = rvHistory;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAve3dayTitle = tvAve3dayTitle;
    this.tvRecentUnit = tvRecentUnit;
    this.tvRecentAvg = tvRecentAvg;
    this.tvAveAllTitle = tvAveAllTitle;
    this.tvAverageUnit = tvAverageUnit;
    this.tvAverageValue = tvAverageValue;
    this.tvAveMonthTitle = tvAveMonthTitle;
    this.tvMonthUnit = tvMonthUnit;
    this.tvMonthAvg = tvMonthAvg;
    this.tvAveWeekTitle = tvAveWeekTitle;
    this.tvWeekUnit = tvWeekUnit;
    this.tvWeekAvg = tvWeekAvg;
    this.tvAveYearTitle = tvAveYearTitle;
    this.tvYearUnit = tvYearUnit;
    this.tvYearAvg = tvYearAvg;
    this.tvDetail = tvDetail;
    this.tvRecentTitle = tvRecentTitle;
    this.tvLatestUnit = tvLatestUnit;
    this.tvLatestValue = tvLatestValue;
    this.tvState = tvState;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with a parent for layout params and lets attachToRoot decide whether the view is also
   * added to it; the default component may be null when none was set.
   */
  @NonNull
  public static FragmentBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that inflateInternal returns for fragment_blood_sugar_detail; a
   * ClassCastException here means the layout id is mapped to a binding of another type.
   */
  @NonNull
  @Deprecated
  public static FragmentBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBloodSugarDetailBinding)inflateInternal(inflater, R.layout.fragment_blood_sugar_detail, root, attachToRoot, component);
  }

  /**
   * Parentless form; it reaches the same path as the two-argument overload below, using the
   * default component.
   */
  @NonNull
  public static FragmentBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root element's layout_ attributes give no layout params
   * until the view is added somewhere.
   */
  @NonNull
  @Deprecated
  public static FragmentBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBloodSugarDetailBinding)inflateInternal(inflater, R.layout.fragment_blood_sugar_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static FragmentBloodSugarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base class bind is keyed by the layout id, so the view given must be the root of a
   * fragment_blood_sugar_detail inflation for the cast to hold.
   */
  @Deprecated
  public static FragmentBloodSugarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBloodSugarDetailBinding)bind(component, view, R.layout.fragment_blood_sugar_detail);
  }
}
