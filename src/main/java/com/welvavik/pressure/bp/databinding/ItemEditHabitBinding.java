/*
 * Holds typed references to the views of the editable habit item, including its FrameLayout root
 * and the name and description text, plus a bindable EditHabitItemModel. Static factories either
 * bind a view already inflated from the edit-habit layout or inflate it. Those without the
 * deprecated mark add DataBindingUtil's default component and delegate to the deprecated
 * component-taking variants, which call the base bind or inflateInternal and cast. Storing the
 * item is left to the subclass.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class ItemEditHabitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHabitAdd;

  @NonNull
  public final ImageView ivHabitGuideSelected;

  @NonNull
  public final ImageView ivHabitRemove;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelectMove;

  @NonNull
  public final FrameLayout lyRoot;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvHabitName;

  @Bindable
  protected EditHabitItemModel item;

  /**
   * The subclass passes the layout's root view as lyRoot; the other view arguments are children.
   */
  protected ItemEditHabitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHabitAdd, ImageView ivHabitGuideSelected, ImageView ivHabitRemove,
      ImageView ivIcon, ImageView ivSelectMove, FrameLayout lyRoot, CustomTextView tvDesc,
      CustomTextView tvHabitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHabitAdd = ivHabitAdd;
    this.ivHabitGuideSelected = ivHabitGuideSelected;
    this.ivHabitRemove = ivHabitRemove;
    this.ivIcon = ivIcon;
    this.ivSelectMove = ivSelectMove;
    this.lyRoot = lyRoot;
    this.tvDesc = tvDesc;
    this.tvHabitName = tvHabitName;
  }

  /**
   * Null is allowed; the implementation decides whether setting an item triggers a rebind.
   */
  public abstract void setItem(@Nullable EditHabitItemModel item);

  @Nullable
  public EditHabitItemModel getItem() {
    return item;
  }

  public static ItemEditHabitBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditHabitBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemEditHabitBinding)bind(component, view, R.layout.item_edit_habit);
  }

  @NonNull
  public static ItemEditHabitBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditHabitBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditHabitBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemEditHabitBinding)inflateInternal(inflater, R.layout.item_edit_habit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEditHabitBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view whose XML layout params are not
    // yet applied.
    return (ItemEditHabitBinding)inflateInternal(inflater, R.layout.item_edit_habit, null, false, component);
  }
}
