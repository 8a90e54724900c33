/*
 * Declares the view fields, the bindable alarm model and the factory methods for the
 * item_view_alarm layout. The switch, icon and three text views are final and are filled once by
 * the subclass constructor. The alarm field is assigned only through the abstract setAlarm and
 * read back through getAlarm. Every inflate and bind overload ends in the library with
 * R.layout.item_view_alarm. The non-deprecated ones pass DataBindingUtil.getDefaultComponent().
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class ItemViewAlarmBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat btnSwitch;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvRepeat;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Null until setAlarm stores a model. getAlarm returns it unchanged.
   */
  @Bindable
  protected AlarmModel alarm;

  /**
   * Fields are listed alphabetically: btnSwitch, ivIcon, tvRepeat, tvTime, tvTitle. The subclass
   * must pass its slots in that order.
   */
  protected ItemViewAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat btnSwitch, ImageView ivIcon, CustomTextView tvRepeat, CustomTextView tvTime,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.ivIcon = ivIcon;
    this.tvRepeat = tvRepeat;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the subclass decides whether storing a model triggers a rebind.
   */
  public abstract void setAlarm(@Nullable AlarmModel alarm);

  @Nullable
  public AlarmModel getAlarm() {
    return alarm;
  }

  @NonNull
  public static ItemViewAlarmBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding registered for
    // R.layout.item_view_alarm.
    return (ItemViewAlarmBinding)inflateInternal(inflater, R.layout.item_view_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent. The caller attaches the root later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemViewAlarmBinding)inflateInternal(inflater, R.layout.item_view_alarm, null, false, component);
  }

  public static ItemViewAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view comes from a layout bound to a different class.
    return (ItemViewAlarmBinding)bind(component, view, R.layout.item_view_alarm);
  }
}
