/*
 * Offers typed references to the eight views of the item_history_bs row (two icons and six text
 * views) and a bindable BsRecordModel named item. The subclass implements the abstract setItem,
 * and getItem reads the stored value back. All inflate overloads reach inflateInternal with
 * item_history_bs and differ only in parent, attach flag and binding component. The bind methods
 * wrap an existing view, and overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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

import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class ItemHistoryBsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView dateText;

  @NonNull
  public final CustomTextView extraText;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final CustomTextView levelText;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final CustomTextView stateText;

  @NonNull
  public final CustomTextView unitText;

  @NonNull
  public final CustomTextView valueText;

  /**
   * Null until setItem stores a model; the subclass writes it directly.
   */
  @Bindable
  protected BsRecordModel item;

  /**
   * Views arrive in name order from dateText to valueText, which differs from their slot numbers;
   * valueText, the last parameter, is slot 4 in the subclass.
   */
  protected ItemHistoryBsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView dateText, CustomTextView extraText, ImageView levelIcon,
      CustomTextView levelText, ImageView stateIcon, CustomTextView stateText,
      CustomTextView unitText, CustomTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.extraText = extraText;
    this.levelIcon = levelIcon;
    this.levelText = levelText;
    this.stateIcon = stateIcon;
    this.stateText = stateText;
    this.unitText = unitText;
    this.valueText = valueText;
  }

  /**
   * The subclass also reaches this through setVariable with id 5.
   */
  public abstract void setItem(@Nullable BsRecordModel item);

  @Nullable
  public BsRecordModel getItem() {
    return item;
  }

  @NonNull
  public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_history_bs under root, and attaches only when attachToRoot is true.
    return (ItemHistoryBsBinding)inflateInternal(inflater, R.layout.item_history_bs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is not placed in any hierarchy.
    return (ItemHistoryBsBinding)inflateInternal(inflater, R.layout.item_history_bs, null, false, component);
  }

  public static ItemHistoryBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_history_bs inflation.
    return (ItemHistoryBsBinding)bind(component, view, R.layout.item_history_bs);
  }
}
