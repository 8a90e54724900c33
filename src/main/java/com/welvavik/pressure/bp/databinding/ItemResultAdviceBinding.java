/*
 * Holds typed references to the item_result_advice layout plus one bindable String, advice. The
 * static bind and inflate overloads pass this layout id to ViewDataBinding's bind or
 * inflateInternal, supply the default binding component when none is given, and cast the result to
 * this type. The root FrameLayout is itself a public field, lyRoot. The advice value is read
 * through getAdvice, and writing it is left to the abstract setAdvice that a subclass supplies.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemResultAdviceBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivLevel;

  @NonNull
  public final FrameLayout lyRoot;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Marked Bindable so layout expressions may read it; it stays null until setAdvice or
   * setVariable stores a value.
   */
  @Bindable
  protected String advice;

  /**
   * lyRoot comes in as a parameter like the children because the root view is itself one of the
   * bound fields.
   */
  protected ItemResultAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivLevel, FrameLayout lyRoot, CustomTextView tvDesc,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.lyRoot = lyRoot;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public static ItemResultAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResultAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_result_advice, since the base call is given that layout id.
    return (ItemResultAdviceBinding)bind(component, view, R.layout.item_result_advice);
  }

  @NonNull
  public static ItemResultAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemResultAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResultAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemResultAdviceBinding)inflateInternal(inflater, R.layout.item_result_advice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemResultAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemResultAdviceBinding)inflateInternal(inflater, R.layout.item_result_advice, null, false, component);
  }

  /**
   * Returns whatever the last setAdvice stored, or null if nothing was set.
   */
  @Nullable
  public String getAdvice() {
    return advice;
  }

  /**
   * Each subclass decides how storing a value relates to dirty tracking and rebinding.
   */
  public abstract void setAdvice(@Nullable String advice);
}
