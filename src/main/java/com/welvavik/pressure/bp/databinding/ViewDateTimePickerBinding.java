/*
 * Declares the data-binding class for the view_date_time_picker layout, with five NumberPickerView
 * fields and one CustomTextView. The constructor only stores views handed to it by a subclass. The
 * static inflate and bindView methods pass the layout id to ViewDataBinding.inflateInternal or
 * bind, and the overloads without a component fill in DataBindingUtil.getDefaultComponent(). The
 * concrete instance returned is whatever binding the data-binding runtime maps to this layout.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class ViewDateTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final NumberPickerView npViewDay;

  @NonNull
  public final NumberPickerView npViewHour;

  @NonNull
  public final NumberPickerView npViewMinute;

  @NonNull
  public final NumberPickerView npViewMonth;

  @NonNull
  public final NumberPickerView npViewYear;

  @NonNull
  public final CustomTextView viewDot;

  protected ViewDateTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPickerView npViewDay, NumberPickerView npViewHour, NumberPickerView npViewMinute,
      NumberPickerView npViewMonth, NumberPickerView npViewYear, CustomTextView viewDot) {
    // _localFieldCount tells the base class how many observable fields it tracks; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.npViewDay = npViewDay;
    this.npViewHour = npViewHour;
    this.npViewMinute = npViewMinute;
    this.npViewMonth = npViewMonth;
    this.npViewYear = npViewYear;
    this.viewDot = viewDot;
  }

  @NonNull
  public static ViewDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload marked @Deprecated; the only difference is that the
    // default component is supplied here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewDateTimePickerBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_date_time_picker into root, attaching only when
    // attachToRoot is true, and returns the binding cast to this type.
    return ViewDataBinding.<ViewDateTimePickerBinding>inflateInternal(inflater, R.layout.view_date_time_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDateTimePickerBinding>inflateInternal(inflater, R.layout.view_date_time_picker, null, false, component);
  }

  @Deprecated
  public static ViewDateTimePickerBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_date_time_picker layout.
    return (ViewDateTimePickerBinding)bind(component, view, R.layout.view_date_time_picker);
  }
}
