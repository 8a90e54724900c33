/*
 * Abstract data binding for the view_week_item layout. It holds seven ViewDayItemBinding fields
 * for the included day views and a bindable WeekAdapter.WeekItem. Inflation and binding go through
 * the library with this layout id, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). setItem is abstract, so storing the item and any
 * resulting view updates belong to the concrete subclass; getItem only reads mItem.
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

import com.welvavik.pressure.bp.ui.today.WeekAdapter;
import com.welvavik.pressure.healthapp.R;

public abstract class ViewWeekItemBinding extends ViewDataBinding {
  @NonNull
  public final ViewDayItemBinding day1;

  @NonNull
  public final ViewDayItemBinding day2;

  @NonNull
  public final ViewDayItemBinding day3;

  @NonNull
  public final ViewDayItemBinding day4;

  @NonNull
  public final ViewDayItemBinding day5;

  @NonNull
  public final ViewDayItemBinding day6;

  @NonNull
  public final ViewDayItemBinding day7;

  @Bindable
  protected WeekAdapter.WeekItem mItem;

  /**
   * The seven day bindings arrive already created for the included layouts, in order day1 to day7,
   * and stay fixed for the life of this binding.
   */
  protected ViewWeekItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewDayItemBinding day1, ViewDayItemBinding day2, ViewDayItemBinding day3,
      ViewDayItemBinding day4, ViewDayItemBinding day5, ViewDayItemBinding day6,
      ViewDayItemBinding day7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
  }

  public abstract void setItem(@Nullable WeekAdapter.WeekItem item);

  @Nullable
  public WeekAdapter.WeekItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewWeekItemBinding>inflateInternal(inflater, R.layout.view_week_item, null, false, component);
  }

  @NonNull
  public static ViewWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWeekItemBinding>inflateInternal(inflater, R.layout.view_week_item, root, attachToRoot, component);
  }

  public static ViewWeekItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWeekItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding created for view_week_item.
    return (ViewWeekItemBinding)bind(component, view, R.layout.view_week_item);
  }
}
