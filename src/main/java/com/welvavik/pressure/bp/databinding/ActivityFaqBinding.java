/*
 * Declares the data binding type for the FAQ layout, exposing thirteen views, among them the
 * scroll view, top image, native ad view, recycler list, top navigation and loading overlay, as
 * final fields. Unlike the view binding classes beside it, it extends ViewDataBinding and is
 * abstract; ActivityFaqBindingImpl supplies the concrete constructor that reads the views out of
 * the mapped binding array. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * the FAQ layout id, and each bind overload goes through ViewDataBinding.bind, so the concrete
 * instance comes from the library's lookup rather than from this class.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.view.NativeViewMulti;

public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LinearLayout lyLoading;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout topNav;

  @NonNull
  public final View topNavBg;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitle2;

  @NonNull
  public final ImageView viewBackHolder;

  /**
   * Protected so only subclasses call it; the binding component, root and count of observed local
   * fields go straight to ViewDataBinding and the views are stored in declaration order.
   */
  protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView btnBack, ImageView imgTop,
      LottieAnimationView lottieLoading, LinearLayout lyLoading, NativeViewMulti nativeView,
      RecyclerView recyclerView, NestedScrollView scrollView, RelativeLayout topNav, View topNavBg,
      CustomTextView tvTitle, CustomTextView tvTitle2, ImageView viewBackHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.imgTop = imgTop;
    this.lottieLoading = lottieLoading;
    this.lyLoading = lyLoading;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.topNav = topNav;
    this.topNavBg = topNavBg;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.viewBackHolder = viewBackHolder;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the FAQ layout against root and returns its binding; with
    // attachToRoot true the inflated view is also added to root.
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the root's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, null, false, component);
  }

  public static ActivityFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for this layout id and view; the cast relies on the
    // view having been inflated from activity_faq.
    return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
  }
}
