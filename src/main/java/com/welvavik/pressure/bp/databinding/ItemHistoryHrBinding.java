/*
 * Supplies typed references to the five views of the item_history_hr row, including the llNotes
 * container, and a bindable HrRecordModel named item. The abstract setItem is left to a subclass,
 * and getItem returns whatever that setter last stored. Every inflate overload reaches
 * inflateInternal with item_history_hr and varies only in parent, attach flag and binding
 * component. The bind methods wrap a view that is already inflated, and overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class ItemHistoryHrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final CustomTextView tvBpm;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvTime;

  /**
   * Protected so a subclass setter can write it; it stays null until a model is set.
   */
  @Bindable
  protected HrRecordModel item;

  /**
   * Views are passed in name order: ivLevel, llNotes, tvBpm, tvLevel, tvTime.
   */
  protected ItemHistoryHrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLevel, LinearLayout llNotes, CustomTextView tvBpm, CustomTextView tvLevel,
      CustomTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.llNotes = llNotes;
    this.tvBpm = tvBpm;
    this.tvLevel = tvLevel;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable HrRecordModel item);

  @Nullable
  public HrRecordModel getItem() {
    return item;
  }

  @NonNull
  public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_history_hr under root, and attaches only when attachToRoot is true.
    return (ItemHistoryHrBinding)inflateInternal(inflater, R.layout.item_history_hr, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller adds the returned root itself.
    return (ItemHistoryHrBinding)inflateInternal(inflater, R.layout.item_history_hr, null, false, component);
  }

  public static ItemHistoryHrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryHrBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_history_hr inflation.
    return (ItemHistoryHrBinding)bind(component, view, R.layout.item_history_hr);
  }
}
