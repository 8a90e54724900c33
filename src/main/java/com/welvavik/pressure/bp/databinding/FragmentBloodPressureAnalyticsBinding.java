/*
 * Declares the typed view fields for the blood pressure analytics layout and the static entry
 * points that inflate or bind it through the data binding library. Each public field is final and
 * is set once by the protected constructor, which a concrete binding calls with views it has
 * already found in the inflated tree. Every inflate overload ends in inflateInternal with this
 * layout's resource id, and every bind overload ends in the base class bind with the same id, so
 * both paths yield fields that point at views of fragment_blood_pressure_analytics.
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.vellaria.ad.view.NativeViewMulti;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

/**
 * Abstract, so the view lookup and the binding pass come from a subclass; callers work with this
 * type and read its public view fields directly.
 */
public abstract class FragmentBloodPressureAnalyticsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final BarChart barChart;

  /**
   * bpType0 to bpType5 form a fixed set of six LinearLayout rows, and each one must be supplied
   * because every field is a non-null final.
   */
  @NonNull
  public final LinearLayout bpType0;

  @NonNull
  public final LinearLayout bpType1;

  @NonNull
  public final LinearLayout bpType2;

  @NonNull
  public final LinearLayout bpType3;

  @NonNull
  public final LinearLayout bpType4;

  @NonNull
  public final LinearLayout bpType5;

  @NonNull
  public final LinearLayout addRecordButton;

  @NonNull
  public final LinearLayout historyButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView prevSortButton;

  @NonNull
  public final LinearLayout dateRangeButton;

  @NonNull
  public final ImageView alarmButton;

  @NonNull
  public final ImageView nextSortButton;

  @NonNull
  public final ImageView fingerView;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field without a cast.
   */
  @NonNull
  public final View ivBtnGradient;

  @NonNull
  public final ImageView ivNoDataBp;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RelativeLayout alarmShortcutButton;

  @NonNull
  public final ConstraintLayout headerAnimView;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final LinearLayout lyDiastolic;

  @NonNull
  public final ConstraintLayout bubbleView;

  @NonNull
  public final View loadingView;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyMode;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final LinearLayout lyPulse;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout insightsContainer;

  @NonNull
  public final LinearLayout lyStatistics;

  @NonNull
  public final LinearLayout lySystolic;

  @NonNull
  public final LinearLayout lyType;

  /**
   * Declared as the ad library's NativeViewMulti type, so the layout must hold that widget under
   * this field's id and not a plain view.
   */
  @NonNull
  public final NativeViewMulti swipeHintView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView dateRangeText;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView diastolicStatText;

  @NonNull
  public final CustomTextView tvHistory;

  @NonNull
  public final CustomTextView tvHistoryViewMore;

  @NonNull
  public final CustomTextView sortText;

  @NonNull
  public final CustomTextView tvNoDataBp;

  @NonNull
  public final CustomTextView pulseStatText;

  @NonNull
  public final CustomTextView systolicStatText;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView anchorView;

  /**
   * Takes every view in the same order as the field declarations and assigns each one straight to
   * its field. Many neighbouring parameters share a type, such as the run of CustomTextView at the
   * end, so swapped arguments still compile but point fields at the wrong views.
   */
  protected FragmentBloodPressureAnalyticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, BarChart barChart, LinearLayout bpType0,
      LinearLayout bpType1, LinearLayout bpType2, LinearLayout bpType3, LinearLayout bpType4,
      LinearLayout bpType5, LinearLayout addRecordButton, LinearLayout historyButton,
      ImageView backButton, ImageView prevSortButton, LinearLayout dateRangeButton,
      ImageView alarmButton, ImageView nextSortButton, ImageView fingerView, View ivBtnGradient,
      ImageView ivNoDataBp, ImageView ivTip, RelativeLayout alarmShortcutButton,
      ConstraintLayout headerAnimView, ConstraintLayout lyChart, LinearLayout lyDiastolic,
      ConstraintLayout bubbleView, View loadingView, LinearLayout lyHistory, LinearLayout lyMode,
      FrameLayout emptyView, LinearLayout lyPulse, LinearLayout lyRecommend,
      LinearLayout insightsContainer, LinearLayout lyStatistics, LinearLayout lySystolic,
      LinearLayout lyType, NativeViewMulti swipeHintView, PieChart pieChart,
      RecyclerView historyList, NestedScrollView scrollView, CustomTextView tvAlarmDesc,
      CustomTextView tvAlarmTitle, CustomTextView dateRangeText, CustomTextView tvDetail,
      CustomTextView diastolicStatText, CustomTextView tvHistory, CustomTextView tvHistoryViewMore,
      CustomTextView sortText, CustomTextView tvNoDataBp, CustomTextView pulseStatText,
      CustomTextView systolicStatText, CustomTextView tvTip, CustomTextView anchorView) {
    // Passes the count of observable fields the base class should track for this binding; the view
    // fields are assigned only after the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.barChart = barChart;
    this.bpType0 = bpType0;
    this.bpType1 = bpType1;
    this.bpType2 = bpType2;
    this.bpType3 = bpType3;
    this.bpType4 = bpType4;
    this.bpType5 = bpType5;
    this.addRecordButton = addRecordButton;
    this.historyButton = historyButton;
    this.backButton = backButton;
    this.prevSortButton = prevSortButton;
    this.dateRangeButton = dateRangeButton;
    this.alarmButton = alarmButton;
    this.nextSortButton = nextSortButton;
    this.fingerView = fingerView;
    this.ivBtnGradient = ivBtnGradient;
    this.ivNoDataBp = ivNoDataBp;
    this.ivTip = ivTip;
    this.alarmShortcutButton = alarmShortcutButton;
    this.headerAnimView = headerAnimView;
    this.lyChart = lyChart;
    this.lyDiastolic = lyDiastolic;
    this.bubbleView = bubbleView;
    this.loadingView = loadingView;
    this.lyHistory = lyHistory;
    this.lyMode = lyMode;
    this.emptyView = emptyView;
    this.lyPulse = lyPulse;
    this.lyRecommend = lyRecommend;
    this.insightsContainer = insightsContainer;
    this.lyStatistics = lyStatistics;
    this.lySystolic = lySystolic;
    this.lyType = lyType;
    this.swipeHintView = swipeHintView;
    this.pieChart = pieChart;
    this.historyList = historyList;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.dateRangeText = dateRangeText;
    this.tvDetail = tvDetail;
    this.diastolicStatText = diastolicStatText;
    this.tvHistory = tvHistory;
    this.tvHistoryViewMore = tvHistoryViewMore;
    this.sortText = sortText;
    this.tvNoDataBp = tvNoDataBp;
    this.pulseStatText = pulseStatText;
    this.systolicStatText = systolicStatText;
    this.tvTip = tvTip;
    this.anchorView = anchorView;
  }

  /**
   * Uses the library's default component, which may be null when none was set. root supplies
   * layout params and, when attachToRoot is true, also becomes the parent the new view is added
   * to.
   */
  @NonNull
  public static FragmentBloodPressureAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_blood_pressure_analytics and casts the result; the cast holds only while the
   * library maps this layout to a subclass of this type.
   */
  @NonNull
  @Deprecated
  public static FragmentBloodPressureAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBloodPressureAnalyticsBinding)inflateInternal(inflater, R.layout.fragment_blood_pressure_analytics, root, attachToRoot, component);
  }

  /**
   * Single-argument form for inflating without a parent; it routes through the component overload
   * below.
   */
  @NonNull
  public static FragmentBloodPressureAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root and false, the root element's layout_ attributes produce no layout params
   * until the view is added somewhere.
   */
  @NonNull
  @Deprecated
  public static FragmentBloodPressureAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBloodPressureAnalyticsBinding)inflateInternal(inflater, R.layout.fragment_blood_pressure_analytics, null, false, component);
  }

  /**
   * Builds a binding for a view that was already inflated from this layout, using the default
   * component.
   */
  public static FragmentBloodPressureAnalyticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component, the view and this layout's id to the base class bind; the cast assumes
   * the view is the root of a fragment_blood_pressure_analytics inflation.
   */
  @Deprecated
  public static FragmentBloodPressureAnalyticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBloodPressureAnalyticsBinding)bind(component, view, R.layout.fragment_blood_pressure_analytics);
  }
}
