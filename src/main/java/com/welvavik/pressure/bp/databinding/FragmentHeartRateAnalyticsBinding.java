/*
 * Typed access to the views of R.layout.fragment_heart_rate_analytics: each public final field
 * holds one view of that layout and is set once in the constructor. The inflate methods inflate
 * the layout, and the bind methods wrap a view already inflated from it. Each path ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id, and DataBindingUtil's default
 * component is filled in when none is given. The class is abstract, so instances come back as a
 * subclass that looks the views up and hands them to the protected constructor.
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
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.vellaria.ad.view.NativeViewMulti;

/**
 * Abstract, so it is never created directly; a subclass supplies every view through the protected
 * constructor.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentHeartRateAnalyticsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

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

  /**
   * hrType0, hrType1 and hrType2 each pair with the ivHrType and tvHrType field of the same digit,
   * giving three parallel rows numbered 0 to 2.
   */
  @NonNull
  public final LinearLayout hrType0;

  @NonNull
  public final LinearLayout hrType1;

  @NonNull
  public final LinearLayout hrType2;

  @NonNull
  public final ImageView ivHrType0;

  @NonNull
  public final ImageView ivHrType1;

  @NonNull
  public final ImageView ivHrType2;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivTip;

  /**
   * The subclass casts its mapped slot to LineChart, so if the layout element changes type, the
   * cast there throws ClassCastException.
   */
  @NonNull
  public final LineChart lineChartView;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final LinearLayout lyAverage;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyIndex;

  @NonNull
  public final LinearLayout lyMax;

  @NonNull
  public final LinearLayout lyMin;

  @NonNull
  public final FrameLayout lyNoData;

  @NonNull
  public final LinearLayout lyRecommend;

  /**
   * Unlike the other views, the subclass takes this container from slot 1 rather than from its id
   * table, because it hosts the two included recommendation item layouts that are bound as child
   * bindings.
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
  public final CustomTextView tvAverage;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvDthDistribution;

  @NonNull
  public final CustomTextView tvDthTrends;

  @NonNull
  public final CustomTextView tvEnergy;

  @NonNull
  public final CustomTextView tvHistory;

  @NonNull
  public final CustomTextView tvHistoryViewMore;

  @NonNull
  public final CustomTextView tvHrType0;

  @NonNull
  public final CustomTextView tvHrType1;

  @NonNull
  public final CustomTextView tvHrType2;

  @NonNull
  public final CustomTextView tvHrv;

  @NonNull
  public final CustomTextView tvMax;

  @NonNull
  public final CustomTextView tvMin;

  @NonNull
  public final CustomTextView tvNoData;

  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvStress;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Parameters follow the field order above, and long runs share one type, such as the
   * CustomTextView arguments, so swapping two of them still compiles but binds each field to the
   * other's view. _localFieldCount tells the base class how many observable fields it tracks; the
   * subclass in this package passes 0.
   */
  protected FragmentHeartRateAnalyticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, LinearLayout btnAddRecord,
      LinearLayout btnAllHistory, ImageView btnBack, LinearLayout btnPickDate, ImageView btnReminder,
      LinearLayout hrType0, LinearLayout hrType1, LinearLayout hrType2, ImageView ivHrType0,
      ImageView ivHrType1, ImageView ivHrType2, ImageView ivNoData, ImageView ivTip,
      LineChart lineChartView, RelativeLayout lyAddAlarm, ConstraintLayout lyAlarmBubble,
      LinearLayout lyAverage, ConstraintLayout lyChart, ConstraintLayout lyGuideBubble,
      View lyGuideMask, LinearLayout lyHistory, LinearLayout lyIndex, LinearLayout lyMax,
      LinearLayout lyMin, FrameLayout lyNoData, LinearLayout lyRecommend,
      LinearLayout lyRecommendItemContainer, LinearLayout lyStatistics, LinearLayout lyType,
      NativeViewMulti nativeView, PieChart pieChartView, RecyclerView recyclerView,
      NestedScrollView scrollView, CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle,
      CustomTextView tvAverage, CustomTextView tvDateRange, CustomTextView tvDetail,
      CustomTextView tvDthDistribution, CustomTextView tvDthTrends, CustomTextView tvEnergy,
      CustomTextView tvHistory, CustomTextView tvHistoryViewMore, CustomTextView tvHrType0,
      CustomTextView tvHrType1, CustomTextView tvHrType2, CustomTextView tvHrv, CustomTextView tvMax,
      CustomTextView tvMin, CustomTextView tvNoData, CustomTextView tvPulse, CustomTextView tvStress,
      CustomTextView tvTip, CustomTextView tvTitle) {
    // The base constructor must run first; it records the component, the root and the field count
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnPickDate = btnPickDate;
    this.btnReminder = btnReminder;
    this.hrType0 = hrType0;
    this.hrType1 = hrType1;
    this.hrType2 = hrType2;
    this.ivHrType0 = ivHrType0;
    this.ivHrType1 = ivHrType1;
    this.ivHrType2 = ivHrType2;
    this.ivNoData = ivNoData;
    this.ivTip = ivTip;
    this.lineChartView = lineChartView;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyAverage = lyAverage;
    this.lyChart = lyChart;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyIndex = lyIndex;
    this.lyMax = lyMax;
    this.lyMin = lyMin;
    this.lyNoData = lyNoData;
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
    this.tvAverage = tvAverage;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvDthDistribution = tvDthDistribution;
    this.tvDthTrends = tvDthTrends;
    this.tvEnergy = tvEnergy;
    this.tvHistory = tvHistory;
    this.tvHistoryViewMore = tvHistoryViewMore;
    this.tvHrType0 = tvHrType0;
    this.tvHrType1 = tvHrType1;
    this.tvHrType2 = tvHrType2;
    this.tvHrv = tvHrv;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvNoData = tvNoData;
    this.tvPulse = tvPulse;
    this.tvStress = tvStress;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentHeartRateAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHeartRateAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater's rules: with a non-null root and attachToRoot false, root only
    // supplies layout parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeartRateAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this one layout id, taken from the healthapp R class, and returns
    // the binding typed by the explicit type argument.
    return ViewDataBinding.<FragmentHeartRateAnalyticsBinding>inflateInternal(inflater, com.welvavik.pressure.healthapp.R.layout.fragment_heart_rate_analytics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHeartRateAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached, so layout parameters on its root
    // element are not resolved against any parent.
    return ViewDataBinding.<FragmentHeartRateAnalyticsBinding>inflateInternal(inflater, com.welvavik.pressure.healthapp.R.layout.fragment_heart_rate_analytics, null, false, component);
  }

  /**
   * For a view already inflated from fragment_heart_rate_analytics; uses the default component.
   */
  public static FragmentHeartRateAnalyticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeartRateAnalyticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind returns for this layout id is of this
    // type.
    return (FragmentHeartRateAnalyticsBinding)bind(component, view, com.welvavik.pressure.healthapp.R.layout.fragment_heart_rate_analytics);
  }
}
