/*
 * Declares the data-binding contract for the activity_common_test_checkup layout: twelve final
 * view fields and static factories that all end in ViewDataBinding's inflateInternal or bind with
 * the layout id. The class is abstract, so the object these calls return is a concrete subclass
 * such as ActivityCommonTestCheckupBindingImpl, which fills the fields through the protected
 * constructor. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.manager.AdBannerView;

public abstract class ActivityCommonTestCheckupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AdBannerView bannerView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final CardView cvInset;

  @NonNull
  public final ImageView ivInset;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTopic;

  @NonNull
  public final CustomTextView tvTopicBrief;

  @NonNull
  public final CustomTextView tvTopicIntro;

  /**
   * Passes the component, the root and the count of observed local fields to ViewDataBinding, then
   * stores each view. Subclasses must supply the views in this parameter order, as
   * ActivityCommonTestCheckupBindingImpl does with zero observed fields.
   */
  protected ActivityCommonTestCheckupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, AdBannerView bannerView, ImageView btnBack,
      LinearLayout btnStart, CardView cvInset, ImageView ivInset, RelativeLayout lyTitleBar,
      NestedScrollView scrollView, CustomTextView tvTitle, CustomTextView tvTopic,
      CustomTextView tvTopicBrief, CustomTextView tvTopicIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bannerView = bannerView;
    this.btnBack = btnBack;
    this.btnStart = btnStart;
    this.cvInset = cvInset;
    this.ivInset = ivInset;
    this.lyTitleBar = lyTitleBar;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.tvTopicBrief = tvTopicBrief;
    this.tvTopicIntro = tvTopicIntro;
  }

  @NonNull
  public static ActivityCommonTestCheckupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonTestCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the parent and the attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonTestCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads still do the work: inflateInternal inflates the layout by id with
    // the given component and returns its binding.
    return ViewDataBinding.<ActivityCommonTestCheckupBinding>inflateInternal(inflater, R.layout.activity_common_test_checkup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonTestCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonTestCheckupBinding>inflateInternal(inflater, R.layout.activity_common_test_checkup, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ActivityCommonTestCheckupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonTestCheckupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type. The layout
    // id selects which binding is created for the view.
    return (ActivityCommonTestCheckupBinding)bind(component, view, R.layout.activity_common_test_checkup);
  }
}
