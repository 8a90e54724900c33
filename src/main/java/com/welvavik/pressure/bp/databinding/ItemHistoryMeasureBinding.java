/*
 * Gives typed access to the views of the item_history_measure layout and holds one HrvRecordModel
 * variable. The views are one ImageView, four LinearLayouts and five CustomTextViews. A concrete
 * subclass finds those views and passes them to the constructor, and it implements the setter.
 * Each static inflate overload ends in inflateInternal and each bind overload ends in the
 * inherited bind, with the default component filled in when the caller gives none.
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

import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class ItemHistoryMeasureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final LinearLayout lyEnergy;

  @NonNull
  public final LinearLayout lyHrv;

  @NonNull
  public final LinearLayout lyPulse;

  @NonNull
  public final LinearLayout lyStress;

  @NonNull
  public final CustomTextView tvEnergy;

  @NonNull
  public final CustomTextView tvHrv;

  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvRecordTime;

  @NonNull
  public final CustomTextView tvStress;

  /**
   * Holds the record last passed to setHrvRecord; the getter returns it unchanged and gives null
   * until one is set.
   */
  @Bindable
  protected HrvRecordModel mHrvRecord;

  /**
   * Copies each view argument into its final field; _localFieldCount goes to the superclass, and
   * the Impl passes 0 there because it observes no fields.
   */
  protected ItemHistoryMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowRight, LinearLayout lyEnergy, LinearLayout lyHrv, LinearLayout lyPulse,
      LinearLayout lyStress, CustomTextView tvEnergy, CustomTextView tvHrv, CustomTextView tvPulse,
      CustomTextView tvRecordTime, CustomTextView tvStress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowRight = ivArrowRight;
    this.lyEnergy = lyEnergy;
    this.lyHrv = lyHrv;
    this.lyPulse = lyPulse;
    this.lyStress = lyStress;
    this.tvEnergy = tvEnergy;
    this.tvHrv = tvHrv;
    this.tvPulse = tvPulse;
    this.tvRecordTime = tvRecordTime;
    this.tvStress = tvStress;
  }

  /**
   * The Impl only stores the value in mHrvRecord, without marking anything for rebinding.
   */
  public abstract void setHrvRecord(@Nullable HrvRecordModel hrvRecord);

  @Nullable
  public HrvRecordModel getHrvRecord() {
    return mHrvRecord;
  }

  @NonNull
  public static ItemHistoryMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument form, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form, so root and attachToRoot
    // reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type, so no cast is
    // needed.
    return ViewDataBinding.<ItemHistoryMeasureBinding>inflateInternal(inflater, R.layout.item_history_measure, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryMeasureBinding>inflateInternal(inflater, R.layout.item_history_measure, null, false, component);
  }

  public static ItemHistoryMeasureBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, hence the narrowing cast to this type.
    return (ItemHistoryMeasureBinding)bind(component, view, R.layout.item_history_measure);
  }
}
