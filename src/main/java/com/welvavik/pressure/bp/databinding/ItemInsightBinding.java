/*
 * Declares the abstract binding for an insight item. It holds a cover image, a title text view and
 * a bindable InfoCateModel that a subclass sets. Every inflate overload passes item_insight to
 * inflateInternal, and the overloads without a component use DataBindingUtil's default one. bind
 * wraps a view that was already inflated from the same layout.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class ItemInsightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Null until the subclass's setItem stores a model. getItem returns it as is.
   */
  @Bindable
  protected InfoCateModel item;

  protected ItemInsightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, CustomTextView tvTitle) {
    // Views come in already found by the subclass. The count is passed on unchanged, and the
    // subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable InfoCateModel item);

  @Nullable
  public InfoCateModel getItem() {
    return item;
  }

  /**
   * With attachToRoot true, the new view is added to root. Either way, root supplies its layout
   * params.
   */
  @NonNull
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemInsightBinding)inflateInternal(inflater, R.layout.item_insight, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the returned view detached and without layout params from its
    // XML root.
    return (ItemInsightBinding)inflateInternal(inflater, R.layout.item_insight, null, false, component);
  }

  public static ItemInsightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_insight.
    return (ItemInsightBinding)bind(component, view, R.layout.item_insight);
  }
}
