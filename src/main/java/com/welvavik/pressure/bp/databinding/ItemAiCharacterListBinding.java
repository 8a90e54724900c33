/*
 * Provides typed view fields for the AI character list item layout, plus static factories that
 * either inflate that layout or bind a view already inflated from it. Every factory ends in a
 * ViewDataBinding helper that receives this layout id, and casts the result to this type.
 * Overloads without a component argument pass DataBindingUtil's default component. Subclasses
 * supply the four views through the protected constructor and implement the binding behaviour.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class ItemAiCharacterListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icDepartment;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvIntroduce;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The four view
   * references are stored once and never change.
   */
  protected ItemAiCharacterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icDepartment, ImageView ivIcon, CustomTextView tvIntroduce, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icDepartment = icDepartment;
    this.ivIcon = ivIcon;
    this.tvIntroduce = tvIntroduce;
    this.tvTitle = tvTitle;
  }

  /**
   * The three-argument inflate, under this name. As with LayoutInflater, attachToRoot has an
   * effect only when root is non-null.
   */
  @NonNull
  public static ItemAiCharacterListBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCharacterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only as long as the binding created for item_ai_character_list is an instance
    // of this class.
    return (ItemAiCharacterListBinding)inflateInternal(inflater, R.layout.item_ai_character_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiCharacterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCharacterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the item's root is not placed anywhere until the
    // caller adds it, for example to a list.
    return (ItemAiCharacterListBinding)inflateInternal(inflater, R.layout.item_ai_character_list, null, false, component);
  }

  public static ItemAiCharacterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCharacterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_ai_character_list, because the layout id passed here tells the
    // helper which layout to expect. The component may be null.
    return (ItemAiCharacterListBinding)bind(component, view, R.layout.item_ai_character_list);
  }
}
