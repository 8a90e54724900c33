/*
 * Holds typed references to the background image and the two text views of the item_health_view
 * layout, plus static factories that build the binding. The inflate overloads differ only in
 * parent, attach flag and binding component, and all reach inflateInternal with this layout id.
 * The bind methods wrap a view that has already been inflated from that layout. Overloads without
 * a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class ItemHealthViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CustomTextView tvInfo;

  @NonNull
  public final CustomTextView tvInfoTitle;

  /**
   * Takes the mapped views in name order (ivBg, tvInfo, tvInfoTitle), which need not match their
   * slot numbers.
   */
  protected ItemHealthViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, CustomTextView tvInfo, CustomTextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvInfo = tvInfo;
    this.tvInfoTitle = tvInfoTitle;
  }

  @NonNull
  public static ItemHealthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_health_view under root, and attaches it only when attachToRoot is true.
    return (ItemHealthViewBinding)inflateInternal(inflater, R.layout.item_health_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller decides where the returned root goes.
    return (ItemHealthViewBinding)inflateInternal(inflater, R.layout.item_health_view, null, false, component);
  }

  public static ItemHealthViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from an item_health_view inflation.
    return (ItemHealthViewBinding)bind(component, view, R.layout.item_health_view);
  }
}
