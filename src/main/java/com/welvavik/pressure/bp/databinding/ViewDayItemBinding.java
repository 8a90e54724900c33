/*
 * Declares the data-binding class for the view_day_item layout: a ConstraintLayout container, five
 * CustomTextViews, two plain dot views and a bindable WeekAdapter.DayItem. Subclasses supply the
 * views and implement setItem, and getItem returns whatever mItem holds. Every static inflate and
 * bindView overload passes R.layout.view_day_item to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The runtime decides which
 * concrete binding is returned.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.ui.today.WeekAdapter;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class ViewDayItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomTextView dayDone;

  @NonNull
  public final CustomTextView dayInWeek;

  @NonNull
  public final CustomTextView dayInWeekSelected;

  @NonNull
  public final CustomTextView dayNormal;

  @NonNull
  public final CustomTextView daySelected;

  @NonNull
  public final View dotView;

  @NonNull
  public final View dotViewSelected;

  @Bindable
  protected WeekAdapter.DayItem mItem;

  /**
   * Each parameter is stored in one public field with a shorter name: lyContainer goes to
   * container, tvDayDone to dayDone, viewDot to dotView, viewDotSelected to dotViewSelected, and
   * the tv names follow the same pattern.
   */
  protected ViewDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lyContainer, CustomTextView tvDayDone, CustomTextView tvDayInWeek,
      CustomTextView tvDayInWeekSelected, CustomTextView tvDayNormal, CustomTextView tvDaySelected,
      View viewDot, View viewDotSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = lyContainer;
    this.dayDone = tvDayDone;
    this.dayInWeek = tvDayInWeek;
    this.dayInWeekSelected = tvDayInWeekSelected;
    this.dayNormal = tvDayNormal;
    this.daySelected = tvDaySelected;
    this.dotView = viewDot;
    this.dotViewSelected = viewDotSelected;
  }

  /**
   * Implementations decide what setting the item does; ViewDayItemBindingImpl only assigns mItem.
   */
  public abstract void setItem(@Nullable WeekAdapter.DayItem item);

  @Nullable
  public WeekAdapter.DayItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewDayItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding cast to ViewDayItemBinding.
    return ViewDataBinding.<ViewDayItemBinding>inflateInternal(inflater, R.layout.view_day_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and gets no parent
    // layout params.
    return ViewDataBinding.<ViewDayItemBinding>inflateInternal(inflater, R.layout.view_day_item, null, false, component);
  }

  @Deprecated
  public static ViewDayItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a view_day_item layout.
    return (ViewDayItemBinding)bind(component, view, R.layout.view_day_item);
  }
}
