/*
 * Provides typed references to the seven views of the item_history_bp row, including the
 * layoutTags container, and a bindable BpRecordModel reference. The subclass implements the
 * abstract setRecord, and getRecord returns whatever was last stored. The static inflate overloads
 * all reach inflateInternal with item_history_bp and differ only in parent, attach flag and
 * binding component. The bind methods wrap a view already inflated from that layout, and overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class ItemHistoryBpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final CustomTextView tvDiastolic;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvSystolic;

  @NonNull
  public final CustomTextView tvTime;

  /**
   * Null until setRecord stores a model; the subclass setter writes this field directly.
   */
  @Bindable
  protected BpRecordModel record;

  /**
   * Views come in name order, so tvTime, the last parameter, is the view the subclass maps to slot
   * 1.
   */
  protected ItemHistoryBpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLevel, LinearLayout layoutTags, CustomTextView tvDiastolic,
      CustomTextView tvLevel, CustomTextView tvPulse, CustomTextView tvSystolic,
      CustomTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.layoutTags = layoutTags;
    this.tvDiastolic = tvDiastolic;
    this.tvLevel = tvLevel;
    this.tvPulse = tvPulse;
    this.tvSystolic = tvSystolic;
    this.tvTime = tvTime;
  }

  /**
   * The subclass also reaches this through setVariable with id 5.
   */
  public abstract void setRecord(@Nullable BpRecordModel record);

  @Nullable
  public BpRecordModel getRecord() {
    return record;
  }

  @NonNull
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_history_bp under root, and attaches only when attachToRoot is true.
    return (ItemHistoryBpBinding)inflateInternal(inflater, R.layout.item_history_bp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller places the returned root.
    return (ItemHistoryBpBinding)inflateInternal(inflater, R.layout.item_history_bp, null, false, component);
  }

  public static ItemHistoryBpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBpBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from item_history_bp.
    return (ItemHistoryBpBinding)bind(component, view, R.layout.item_history_bp);
  }
}
