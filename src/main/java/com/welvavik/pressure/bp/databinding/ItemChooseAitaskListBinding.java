/*
 * Provides a typed field for the single text view of the AI task choice list item, plus static
 * factories that inflate that layout or bind a view already inflated from it. Every factory ends
 * in a ViewDataBinding helper given this layout id and casts the result to this type. Overloads
 * without a component use DataBindingUtil's default component. A subclass supplies the view and
 * the binding behaviour.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class ItemChooseAitaskListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvQuestion;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields. tvQuestion is
   * set once and is final.
   */
  protected ItemChooseAitaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestion = tvQuestion;
  }

  /**
   * The three-argument inflate, under this name. attachToRoot has an effect only with a non-null
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ItemChooseAitaskListBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseAitaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while the binding created for item_choose_aitask_list is an instance of
    // this class.
    return (ItemChooseAitaskListBinding)inflateInternal(inflater, R.layout.item_choose_aitask_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseAitaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseAitaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, leaving the caller to add the item's root, for
    // example to a list.
    return (ItemChooseAitaskListBinding)inflateInternal(inflater, R.layout.item_choose_aitask_list, null, false, component);
  }

  public static ItemChooseAitaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseAitaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_choose_aitask_list, as this layout id is what the helper
    // expects. The component may be null.
    return (ItemChooseAitaskListBinding)bind(component, view, R.layout.item_choose_aitask_list);
  }
}
