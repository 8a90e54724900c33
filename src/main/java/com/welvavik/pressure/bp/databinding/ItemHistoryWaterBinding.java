/*
 * Declares the abstract binding for the water history row. It holds the three text views found in
 * item_history_water and a bindable WaterModel, and a subclass supplies setItem. Every inflate
 * overload ends in inflateInternal with that layout id, and the bind overloads attach to a view
 * that is already inflated. Overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class ItemHistoryWaterBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvUnit;

  @NonNull
  public final CustomTextView tvValue;

  /**
   * Written only through the subclass's setItem and returned as is by getItem. It stays null until
   * set.
   */
  @Bindable
  protected WaterModel item;

  protected ItemHistoryWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvTime, CustomTextView tvUnit, CustomTextView tvValue) {
    // _localFieldCount sizes the superclass's table of observed fields. The subclass passes 0, so
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  public abstract void setItem(@Nullable WaterModel item);

  @Nullable
  public WaterModel getItem() {
    return item;
  }

  /**
   * When attachToRoot is true the inflated view is added to root. root is also used to build the
   * layout params of the inflated view.
   */
  @NonNull
  public static ItemHistoryWaterBinding inflateToRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHistoryWaterBinding)inflateInternal(inflater, R.layout.item_history_water, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached. The layout_ attributes on
    // its XML root are not turned into layout params.
    return (ItemHistoryWaterBinding)inflateInternal(inflater, R.layout.item_history_water, null, false, component);
  }

  public static ItemHistoryWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryWaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_history_water. The found binding is cast to this
    // abstract type.
    return (ItemHistoryWaterBinding)bind(component, view, R.layout.item_history_water);
  }
}
