/*
 * Declares the view fields, the bindable item model and the factory methods for the
 * item_today_tracker layout. Seven final view fields are supplied once by the subclass
 * constructor. The item field is declared here but assigned only through the abstract setItem,
 * which the subclass implements. All inflate overloads reach inflateInternal with
 * R.layout.item_today_tracker. Both bind overloads reach the library's bind for the same layout.
 * The non-deprecated entry points pass DataBindingUtil.getDefaultComponent().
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

import com.welvavik.pressure.bp.beans.TodayTrackerItemModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class ItemTodayTrackerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTrackerDone;

  @NonNull
  public final ImageView ivTrackerGo;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvRecordUnit;

  @NonNull
  public final CustomTextView tvRecordValue;

  @NonNull
  public final CustomTextView tvTrackerName;

  @Bindable
  protected TodayTrackerItemModel item;

  /**
   * The view parameters are in alphabetical field order. A subclass must translate its slot
   * indices into this order.
   */
  protected ItemTodayTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivTrackerDone, ImageView ivTrackerGo, CustomTextView tvDesc,
      CustomTextView tvRecordUnit, CustomTextView tvRecordValue, CustomTextView tvTrackerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivTrackerDone = ivTrackerDone;
    this.ivTrackerGo = ivTrackerGo;
    this.tvDesc = tvDesc;
    this.tvRecordUnit = tvRecordUnit;
    this.tvRecordValue = tvRecordValue;
    this.tvTrackerName = tvTrackerName;
  }

  /**
   * Implemented by the subclass, which decides what else happens when the model changes.
   */
  public abstract void setItem(@Nullable TodayTrackerItemModel item);

  @Nullable
  public TodayTrackerItemModel getItem() {
    return item;
  }

  @NonNull
  public static ItemTodayTrackerBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTodayTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal producing the binding class for
    // R.layout.item_today_tracker.
    return (ItemTodayTrackerBinding)inflateInternal(inflater, R.layout.item_today_tracker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTodayTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTodayTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTodayTrackerBinding)inflateInternal(inflater, R.layout.item_today_tracker, null, false, component);
  }

  public static ItemTodayTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTodayTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view was not inflated from item_today_tracker.
    return (ItemTodayTrackerBinding)bind(component, view, R.layout.item_today_tracker);
  }
}
