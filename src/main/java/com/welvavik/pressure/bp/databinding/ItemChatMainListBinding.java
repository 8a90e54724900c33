/*
 * Provides typed view fields for the main chat list item layout, plus static factories that
 * inflate that layout or bind a view already inflated from it. Each factory ends in a
 * ViewDataBinding helper given this layout id and casts the result to this type. Overloads without
 * a component pass DataBindingUtil's default component. The five views arrive through the
 * protected constructor, and a subclass implements the binding behaviour.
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

public abstract class ItemChatMainListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvTime;

  /**
   * _localFieldCount is passed on as the number of observed fields. The five view references are
   * set once here and are final.
   */
  protected ItemChatMainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, ImageView ivIcon, CustomTextView tvMessage, CustomTextView tvName,
      CustomTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * The three-argument inflate, under this name. attachToRoot matters only when root is non-null,
   * as with LayoutInflater.
   */
  @NonNull
  public static ItemChatMainListBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while the binding created for item_chat_main_list is an instance of this
    // class.
    return (ItemChatMainListBinding)inflateInternal(inflater, R.layout.item_chat_main_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller decides where the item's root goes, for example
    // into a list.
    return (ItemChatMainListBinding)inflateInternal(inflater, R.layout.item_chat_main_list, null, false, component);
  }

  public static ItemChatMainListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMainListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from item_chat_main_list, since this layout id is what the helper
    // is told to expect. The component may be null.
    return (ItemChatMainListBinding)bind(component, view, R.layout.item_chat_main_list);
  }
}
