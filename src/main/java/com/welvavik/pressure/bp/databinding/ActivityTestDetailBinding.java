/*
 * Declares the binding type for the test detail layout: 13 final view references that a subclass
 * sets once through the protected constructor. Static inflate and bind overloads follow one
 * pattern. Those without a component use DataBindingUtil.getDefaultComponent(). All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_test_detail.
 * Callers receive the concrete subclass the library builds for that layout, and reach its views
 * through these fields.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.view.NativeViewMulti;

public abstract class ActivityTestDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomTextView btnNextCombine;

  @NonNull
  public final CustomTextView btnNextSingle;

  @NonNull
  public final CustomTextView btnPre;

  @NonNull
  public final LinearLayout btnPreNextContainer;

  /**
   * Holds the answer rows; the concrete binding includes four item_health_test_answer layouts
   * inside this container.
   */
  @NonNull
  public final LinearLayout lyAnswerContainer;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvProgressValue;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observable-field slots. The views are
   * stored in declaration order, so a subclass must pass them in exactly that order.
   */
  protected ActivityTestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView btnClose, CustomTextView btnNextCombine,
      CustomTextView btnNextSingle, CustomTextView btnPre, LinearLayout btnPreNextContainer,
      LinearLayout lyAnswerContainer, RelativeLayout lyTitleBar, NativeViewMulti nativeView,
      SeekBar progressBar, NestedScrollView scrollView, CustomTextView tvProgressValue,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnClose = btnClose;
    this.btnNextCombine = btnNextCombine;
    this.btnNextSingle = btnNextSingle;
    this.btnPre = btnPre;
    this.btnPreNextContainer = btnPreNextContainer;
    this.lyAnswerContainer = lyAnswerContainer;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.tvProgressValue = tvProgressValue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the deprecated two-argument overload, so nothing
    // is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, so root must then be supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step; the type argument only fixes the returned
    // type.
    return ViewDataBinding.<ActivityTestDetailBinding>inflateInternal(inflater, R.layout.activity_test_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false; the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivityTestDetailBinding>inflateInternal(inflater, R.layout.activity_test_detail, null, false, component);
  }

  public static ActivityTestDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is filled in here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for R.layout.activity_test_detail being an
    // ActivityTestDetailBinding, so a view from a different layout would not yield one.
    return (ActivityTestDetailBinding)bind(component, view, R.layout.activity_test_detail);
  }
}
