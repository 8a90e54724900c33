/*
 * Declares the binding type for the step screen layout: 26 final view references that a subclass
 * supplies through the protected constructor, plus static factories. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal with R.layout.activity_step. Every bind overload
 * funnels into ViewDataBinding.bind with the same layout id. Overloads without a component
 * argument fill it in from DataBindingUtil.getDefaultComponent(). The data binding library picks
 * the concrete subclass it returns, so callers hold this abstract type and reach views only
 * through its fields.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;
import com.github.mikephil.charting.charts.BarChart;

public abstract class ActivityStepBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned exactly once, in the constructor, and is never reassigned
   * afterwards.
   */
  @NonNull
  public final ArcProgressView arcProgress;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnSelectRange;

  @NonNull
  public final LinearLayout btnUnlock;

  @NonNull
  public final ImageView ivCalories;

  @NonNull
  public final NestedScrollView lyData;

  @NonNull
  public final LinearLayout lyLineChart;

  @NonNull
  public final LinearLayout lyPermission;

  @NonNull
  public final LinearLayout lyStepDistance;

  @NonNull
  public final RelativeLayout lyStepGoal;

  @NonNull
  public final LinearLayout lyStepTime;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final CustomTextView tvAverage;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvGoal;

  @NonNull
  public final CustomTextView tvMax;

  @NonNull
  public final CustomTextView tvMin;

  @NonNull
  public final CustomTextView tvPermissionTip;

  @NonNull
  public final CustomTextView tvStepDistance;

  @NonNull
  public final CustomTextView tvStepGoal;

  @NonNull
  public final CustomTextView tvStepTime;

  @NonNull
  public final CustomTextView tvTodayCalories;

  @NonNull
  public final CustomTextView tvTodayStep;

  @NonNull
  public final CustomTextView tvUnlockSth;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its observable-field listener slots
   * from it. The view arguments are stored as given, in the same order as the field declarations,
   * so a subclass must pass them in exactly this order.
   */
  protected ActivityStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcProgressView arcProgress, BarChart barChart, ImageView btnBack,
      FrameLayout btnSelectRange, LinearLayout btnUnlock, ImageView ivCalories,
      NestedScrollView lyData, LinearLayout lyLineChart, LinearLayout lyPermission,
      LinearLayout lyStepDistance, RelativeLayout lyStepGoal, LinearLayout lyStepTime,
      RelativeLayout lyTitleBar, AppCompatSpinner spinner, CustomTextView tvAverage,
      CustomTextView tvDetail, CustomTextView tvGoal, CustomTextView tvMax, CustomTextView tvMin,
      CustomTextView tvPermissionTip, CustomTextView tvStepDistance, CustomTextView tvStepGoal,
      CustomTextView tvStepTime, CustomTextView tvTodayCalories, CustomTextView tvTodayStep,
      CustomTextView tvUnlockSth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcProgress = arcProgress;
    this.barChart = barChart;
    this.btnBack = btnBack;
    this.btnSelectRange = btnSelectRange;
    this.btnUnlock = btnUnlock;
    this.ivCalories = ivCalories;
    this.lyData = lyData;
    this.lyLineChart = lyLineChart;
    this.lyPermission = lyPermission;
    this.lyStepDistance = lyStepDistance;
    this.lyStepGoal = lyStepGoal;
    this.lyStepTime = lyStepTime;
    this.lyTitleBar = lyTitleBar;
    this.spinner = spinner;
    this.tvAverage = tvAverage;
    this.tvDetail = tvDetail;
    this.tvGoal = tvGoal;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvPermissionTip = tvPermissionTip;
    this.tvStepDistance = tvStepDistance;
    this.tvStepGoal = tvStepGoal;
    this.tvStepTime = tvStepTime;
    this.tvTodayCalories = tvTodayCalories;
    this.tvTodayStep = tvTodayStep;
    this.tvUnlockSth = tvUnlockSth;
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the deprecated two-argument overload, which
    // inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is true, the
    // inflated view is added to root, so root must then be supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result; the type argument only fixes the
    // return type seen by the caller.
    return ViewDataBinding.<ActivityStepBinding>inflateInternal(inflater, R.layout.activity_step, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must place the
    // root view itself.
    return ViewDataBinding.<ActivityStepBinding>inflateInternal(inflater, R.layout.activity_step, null, false, component);
  }

  public static ActivityStepBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is filled in here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type. The cast relies on the binding built for
    // R.layout.activity_step being an ActivityStepBinding, so a view from a different layout would
    // not yield one.
    return (ActivityStepBinding)bind(component, view, R.layout.activity_step);
  }
}
