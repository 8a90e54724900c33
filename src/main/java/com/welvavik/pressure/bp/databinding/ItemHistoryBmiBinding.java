/*
 * Exposes typed references to the seven views of the item_history_bmi layout and a bindable
 * BmiRecordModel slot, along with static factories for the binding. The record is set through the
 * abstract setBmiRecord, which the subclass implements, and is read back by getBmiRecord. Each
 * inflate overload reaches inflateInternal with this layout id, while bind wraps an already
 * inflated view. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.nex3z.flowlayout.FlowLayout;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class ItemHistoryBmiBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final CustomTextView tvHeight;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvRecordTime;

  @NonNull
  public final CustomTextView tvUnit;

  @NonNull
  public final CustomTextView tvWeight;

  /**
   * Protected so the subclass setter can store into it; it stays null until a record is set.
   */
  @Bindable
  protected BmiRecordModel bmiRecord;

  /**
   * Views arrive in name order, which differs from the slot numbers the subclass assigns them.
   */
  protected ItemHistoryBmiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout, ImageView ivLevel, CustomTextView tvHeight, CustomTextView tvLevel,
      CustomTextView tvRecordTime, CustomTextView tvUnit, CustomTextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.ivLevel = ivLevel;
    this.tvHeight = tvHeight;
    this.tvLevel = tvLevel;
    this.tvRecordTime = tvRecordTime;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
  }

  /**
   * The subclass implements this, and its setVariable with id 5 also routes here.
   */
  public abstract void setBmiRecord(@Nullable BmiRecordModel bmiRecord);

  @Nullable
  public BmiRecordModel getBmiRecord() {
    return bmiRecord;
  }

  @NonNull
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, and attaches only when attachToRoot is true.
    return (ItemHistoryBmiBinding)inflateInternal(inflater, R.layout.item_history_bmi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller places the returned root itself.
    return (ItemHistoryBmiBinding)inflateInternal(inflater, R.layout.item_history_bmi, null, false, component);
  }

  public static ItemHistoryBmiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBmiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_history_bmi inflation.
    return (ItemHistoryBmiBinding)bind(component, view, R.layout.item_history_bmi);
  }
}
