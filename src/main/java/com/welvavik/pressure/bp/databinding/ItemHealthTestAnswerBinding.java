/*
 * Provides typed view fields for the health test answer item layout, plus static factories that
 * inflate that layout or bind an already inflated view. Each factory ends in a ViewDataBinding
 * helper given this layout id and casts the result to this type. Overloads without a component
 * pass DataBindingUtil's default component. A subclass supplies the three views through the
 * protected constructor, and lyRoot is the layout's root view.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class ItemHealthTestAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final CustomTextView tvAnswerTxt;

  /**
   * _localFieldCount is passed on as the number of observed fields. The three references are final
   * once set.
   */
  protected ItemHealthTestAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, LinearLayout lyRoot, CustomTextView tvAnswerTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.lyRoot = lyRoot;
    this.tvAnswerTxt = tvAnswerTxt;
  }

  /**
   * When root is non-null and attachToRoot is true, the inflated item is added to root. A null
   * root makes attachToRoot irrelevant, as with LayoutInflater.
   */
  @NonNull
  public static ItemHealthTestAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthTestAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while the binding created for item_health_test_answer is an instance of
    // this class.
    return (ItemHealthTestAnswerBinding)inflateInternal(inflater, R.layout.item_health_test_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthTestAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthTestAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller adds the item's root where it is
    // needed, for example to a list.
    return (ItemHealthTestAnswerBinding)inflateInternal(inflater, R.layout.item_health_test_answer, null, false, component);
  }

  public static ItemHealthTestAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthTestAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_health_test_answer, since this layout id is what the helper
    // expects. The component may be null.
    return (ItemHealthTestAnswerBinding)bind(component, view, R.layout.item_health_test_answer);
  }
}
