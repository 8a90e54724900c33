/*
 * Declares the data-binding class for the fragment_language_setting layout. It holds the back, ok
 * and save controls, the title bar, a RecyclerView, a gradient view and an ad area in final public
 * fields. Unlike the other bindings it is abstract and extends ViewDataBinding. Every inflate and
 * bind overload passes the layout id to ViewDataBinding's own inflateInternal or bind, so no id
 * lookups or missing-view checks happen in this class. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.view.NativeViewMulti;

public abstract class FragmentLanguageSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView okButton;

  @NonNull
  public final CustomTextView saveButton;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final NativeViewMulti nativeAdView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View gradientView;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged, and the view
   * fields are stored as given, with no null checks here.
   */
  protected FragmentLanguageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView backButton, ImageView okButton, CustomTextView saveButton,
      RelativeLayout adLayout, RelativeLayout titleBar, NativeViewMulti nativeAdView,
      RecyclerView recyclerView, View gradientView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.okButton = okButton;
    this.saveButton = saveButton;
    this.adLayout = adLayout;
    this.titleBar = titleBar;
    this.nativeAdView = nativeAdView;
    this.recyclerView = recyclerView;
    this.gradientView = gradientView;
  }

  @NonNull
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the parent-less overload with the default component: the root is inflated with
    // no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The type argument makes inflateInternal return this class directly. Attaching is left to
    // inflateInternal through attachToParent rather than being done by hand.
    return ViewDataBinding.<FragmentLanguageSettingBinding>inflateInternal(inflater, R.layout.fragment_language_setting, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageSettingBinding>inflateInternal(inflater, R.layout.fragment_language_setting, null, false, component);
  }

  public static FragmentLanguageSettingBinding bind(@NonNull View view) {
    // Uses the default component; the overload below does the work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns its base type, so the result is cast to this class before it is
    // returned.
    return (FragmentLanguageSettingBinding)bind(component, view, R.layout.fragment_language_setting);
  }
}
