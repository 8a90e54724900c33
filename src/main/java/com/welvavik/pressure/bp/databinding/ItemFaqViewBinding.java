/*
 * Gives typed access to the card, cover image and title view of the FAQ item layout, together with
 * a bindable InfoCateModel item that subclasses store through setItem. Static factories bind an
 * already inflated view or inflate the layout. Each factory without the deprecated mark supplies
 * DataBindingUtil's default component and forwards to a deprecated variant. That variant passes
 * this layout's id to the base class's bind or inflateInternal and casts the result.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class ItemFaqViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Null until setItem runs; getItem returns whatever was last stored, including null.
   */
  @Bindable
  protected InfoCateModel item;

  /**
   * The root layout is not among these fields; the subclass keeps it separately.
   */
  protected ItemFaqViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivCover, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted and replaces any stored item.
   */
  public abstract void setItem(@Nullable InfoCateModel item);

  @Nullable
  public InfoCateModel getItem() {
    return item;
  }

  public static ItemFaqViewBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqViewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemFaqViewBinding)bind(component, view, R.layout.item_faq_view);
  }

  @NonNull
  public static ItemFaqViewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFaqViewBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFaqViewBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a root is given, the inflated root's XML layout params are generated from it even if it
    // is not attached.
    return (ItemFaqViewBinding)inflateInternal(inflater, R.layout.item_faq_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFaqViewBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFaqViewBinding)inflateInternal(inflater, R.layout.item_faq_view, null, false, component);
  }
}
