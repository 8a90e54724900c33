/*
 * Exposes the container, check image, icon image and title view of the dialog selection item
 * layout, with static factories that either bind an existing view or inflate the layout. Factories
 * without the deprecated mark pass DataBindingUtil's default component to a deprecated variant.
 * That variant calls the base class's bind or inflateInternal with this layout's id and casts the
 * result. The concrete subclass calls the protected constructor, which fills the fields once.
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

public abstract class ItemDialogSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * container is passed by the subclass from the root slot of its bindings array, so it is the
   * layout's top view rather than a child.
   */
  protected ItemDialogSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView ivCheck, ImageView ivIcon, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public static ItemDialogSelectBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSelectBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemDialogSelectBinding)bind(component, view, R.layout.item_dialog_select);
  }

  @NonNull
  public static ItemDialogSelectBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogSelectBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogSelectBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemDialogSelectBinding)inflateInternal(inflater, R.layout.item_dialog_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDialogSelectBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root, the result stays detached, and its root's XML layout params are not applied
    // until it is added to a parent.
    return (ItemDialogSelectBinding)inflateInternal(inflater, R.layout.item_dialog_select, null, false, component);
  }
}
