/*
 * Holds typed references to the views of the activity_mood layout and offers factories that
 * inflate that layout or bind an already inflated view. The class is abstract: a subclass passes
 * the located views into the protected constructor, which stores them after setting up
 * ViewDataBinding. Each inflate overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that calls
 * ViewDataBinding.inflateInternal. bind follows the same pattern through ViewDataBinding.bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.PieChart;
import com.vellaria.ad.view.NativeViewMulti;

public abstract class ActivityMoodBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final LinearLayout btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnLeftMonth;

  @NonNull
  public final LinearLayout btnPickDate;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final ImageView btnRightMonth;

  /**
   * Pie chart view from the MPAndroidChart library.
   */
  @NonNull
  public final PieChart chartPie;

  /**
   * Six moods share one pattern: an ImageView iv<Mood> and three CustomTextViews tv<Mood>,
   * tv<Mood>Record and tv<Mood>Value. The moods are Bad, Bored, Good, Great, NotGreat and Okay.
   */
  @NonNull
  public final ImageView ivBad;

  @NonNull
  public final ImageView ivBored;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivGreat;

  @NonNull
  public final ImageView ivNotGreat;

  @NonNull
  public final ImageView ivOkay;

  @NonNull
  public final RelativeLayout lyDistribution;

  @NonNull
  public final ConstraintLayout lyHistoryContainer;

  @NonNull
  public final RelativeLayout lyHistoryTitle;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  /**
   * tvBad starts a run of 25 CustomTextView fields in alphabetical order, matching the last 25
   * constructor parameters.
   */
  @NonNull
  public final CustomTextView tvBad;

  @NonNull
  public final CustomTextView tvBadRecord;

  @NonNull
  public final CustomTextView tvBadValue;

  @NonNull
  public final CustomTextView tvBored;

  @NonNull
  public final CustomTextView tvBoredRecord;

  @NonNull
  public final CustomTextView tvBoredValue;

  @NonNull
  public final CustomTextView tvDateHistory;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvGood;

  @NonNull
  public final CustomTextView tvGoodRecord;

  @NonNull
  public final CustomTextView tvGoodValue;

  @NonNull
  public final CustomTextView tvGreat;

  @NonNull
  public final CustomTextView tvGreatRecord;

  @NonNull
  public final CustomTextView tvGreatValue;

  @NonNull
  public final CustomTextView tvHistory;

  @NonNull
  public final CustomTextView tvHistoryViewMore;

  @NonNull
  public final CustomTextView tvMoodStat;

  @NonNull
  public final CustomTextView tvNotGreat;

  @NonNull
  public final CustomTextView tvNotGreatRecord;

  @NonNull
  public final CustomTextView tvNotGreatValue;

  @NonNull
  public final CustomTextView tvOkay;

  @NonNull
  public final CustomTextView tvOkayRecord;

  @NonNull
  public final CustomTextView tvOkayValue;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Parameters arrive in the same alphabetical order as the fields. With 25 CustomTextViews in a
   * row, swapped arguments would still compile and silently store the wrong text views.
   * _localFieldCount is the number of observed fields the subclass tracks, and it is handed to
   * ViewDataBinding.
   */
  protected ActivityMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, LinearLayout btnAdd, LinearLayout btnAllHistory, ImageView btnBack,
      ImageView btnLeftMonth, LinearLayout btnPickDate, ImageView btnReminder,
      ImageView btnRightMonth, PieChart chartPie, ImageView ivBad, ImageView ivBored,
      ImageView ivGood, ImageView ivGreat, ImageView ivNotGreat, ImageView ivOkay,
      RelativeLayout lyDistribution, ConstraintLayout lyHistoryContainer,
      RelativeLayout lyHistoryTitle, NativeViewMulti nativeView, RecyclerView recyclerView,
      RecyclerView recyclerViewHistory, CustomTextView tvBad, CustomTextView tvBadRecord,
      CustomTextView tvBadValue, CustomTextView tvBored, CustomTextView tvBoredRecord,
      CustomTextView tvBoredValue, CustomTextView tvDateHistory, CustomTextView tvDateRange,
      CustomTextView tvDetail, CustomTextView tvGood, CustomTextView tvGoodRecord,
      CustomTextView tvGoodValue, CustomTextView tvGreat, CustomTextView tvGreatRecord,
      CustomTextView tvGreatValue, CustomTextView tvHistory, CustomTextView tvHistoryViewMore,
      CustomTextView tvMoodStat, CustomTextView tvNotGreat, CustomTextView tvNotGreatRecord,
      CustomTextView tvNotGreatValue, CustomTextView tvOkay, CustomTextView tvOkayRecord,
      CustomTextView tvOkayValue, CustomTextView tvTitle) {
    // The parent is set up first. The assignments that follow only copy references and perform no
    // lookup or null check.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnAdd = btnAdd;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnLeftMonth = btnLeftMonth;
    this.btnPickDate = btnPickDate;
    this.btnReminder = btnReminder;
    this.btnRightMonth = btnRightMonth;
    this.chartPie = chartPie;
    this.ivBad = ivBad;
    this.ivBored = ivBored;
    this.ivGood = ivGood;
    this.ivGreat = ivGreat;
    this.ivNotGreat = ivNotGreat;
    this.ivOkay = ivOkay;
    this.lyDistribution = lyDistribution;
    this.lyHistoryContainer = lyHistoryContainer;
    this.lyHistoryTitle = lyHistoryTitle;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.recyclerViewHistory = recyclerViewHistory;
    this.tvBad = tvBad;
    this.tvBadRecord = tvBadRecord;
    this.tvBadValue = tvBadValue;
    this.tvBored = tvBored;
    this.tvBoredRecord = tvBoredRecord;
    this.tvBoredValue = tvBoredValue;
    this.tvDateHistory = tvDateHistory;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvGood = tvGood;
    this.tvGoodRecord = tvGoodRecord;
    this.tvGoodValue = tvGoodValue;
    this.tvGreat = tvGreat;
    this.tvGreatRecord = tvGreatRecord;
    this.tvGreatValue = tvGreatValue;
    this.tvHistory = tvHistory;
    this.tvHistoryViewMore = tvHistoryViewMore;
    this.tvMoodStat = tvMoodStat;
    this.tvNotGreat = tvNotGreat;
    this.tvNotGreatRecord = tvNotGreatRecord;
    this.tvNotGreatValue = tvNotGreatValue;
    this.tvOkay = tvOkay;
    this.tvOkayRecord = tvOkayRecord;
    this.tvOkayValue = tvOkayValue;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with a null parent and attachToParent false. Because there is no parent, the root's
   * layout attributes are not resolved against a container until it is added to one.
   */
  @NonNull
  public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate routes end here or in the four-argument overload, which call inflateInternal with
   * R.layout.activity_mood and cast the result to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMoodBinding) ViewDataBinding.inflateInternal(inflater, com.welvavik.pressure.healthapp.R.layout.activity_mood, null, false, component);
  }

  /**
   * Uses parent to resolve the root's layout parameters, and also adds the root to parent when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityMoodBinding) ViewDataBinding.inflateInternal(inflater, com.welvavik.pressure.healthapp.R.layout.activity_mood, parent, attachToParent, component);
  }

  /**
   * Binds a view that was already inflated from activity_mood, using the default component.
   */
  public static ActivityMoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the activity_mood layout id and casts the returned
   * binding to ActivityMoodBinding.
   */
  @Deprecated
  public static ActivityMoodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoodBinding)ViewDataBinding.bind(component, view, com.welvavik.pressure.healthapp.R.layout.activity_mood);
  }
}
