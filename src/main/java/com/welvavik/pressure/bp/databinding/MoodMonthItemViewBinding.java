/*
 * Declares the data-binding base for one day cell of the mood month view: the day text, a done
 * image, a dot view and a bindable DayItem. Every static inflate and bind overload routes into
 * ViewDataBinding's inflateInternal or bind with this layout id. When no component is passed, they
 * use DataBindingUtil's default component. Storing the item is left to the abstract setItem.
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

import com.welvavik.pressure.bp.ui.mood.MoodMonthAdapter;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class MoodMonthItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView day;

  @NonNull
  public final ImageView doneView;

  @NonNull
  public final View dotView;

  @Bindable
  protected MoodMonthAdapter.DayItem item;

  /**
   * The three views arrive already looked up, in the slot order of the subclass's bindings array,
   * and are kept final; _localFieldCount goes straight to ViewDataBinding.
   */
  protected MoodMonthItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvDay, ImageView viewDone, View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = tvDay;
    this.doneView = viewDone;
    this.dotView = viewDot;
  }

  public abstract void setItem(@Nullable MoodMonthAdapter.DayItem item);

  @Nullable
  public MoodMonthAdapter.DayItem getItem() {
    return item;
  }

  @NonNull
  public static MoodMonthItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoodMonthItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoodMonthItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The inflate overloads end here or in the next method, which pass this layout id so the
    // framework can build the binding that matches the layout.
    return ViewDataBinding.<MoodMonthItemViewBinding>inflateInternal(inflater, R.layout.mood_month_item_view, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static MoodMonthItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoodMonthItemViewBinding>inflateInternal(inflater, R.layout.mood_month_item_view, null, false, component);
  }

  public static MoodMonthItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoodMonthItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's protected static bind with this layout id and casts the
    // result to this type.
    return (MoodMonthItemViewBinding)bind(component, view, R.layout.mood_month_item_view);
  }
}
