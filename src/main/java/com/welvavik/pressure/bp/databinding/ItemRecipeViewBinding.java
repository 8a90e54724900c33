/*
 * Holds typed references to the item_recipe_view layout: a card, a cover image, time and calorie
 * icons, and duration, calories and title texts. Every static bind or inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with this layout id. Each one uses the default binding
 * component when none is passed and casts the result to this type. The protected constructor takes
 * the seven views already found by a subclass, so the fields are set once and stay final.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class ItemRecipeViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCalories;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final CustomTextView tvCalories;

  @NonNull
  public final CustomTextView tvDuration;

  @NonNull
  public final CustomTextView tvInfoTitle;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass each
   * view in exactly this position.
   */
  protected ItemRecipeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivCalories, ImageView ivCover, ImageView ivTime,
      CustomTextView tvCalories, CustomTextView tvDuration, CustomTextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCalories = ivCalories;
    this.ivCover = ivCover;
    this.ivTime = ivTime;
    this.tvCalories = tvCalories;
    this.tvDuration = tvDuration;
    this.tvInfoTitle = tvInfoTitle;
  }

  /**
   * Uses the default component; the view should be the root of an item_recipe_view inflation.
   */
  public static ItemRecipeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecipeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecipeViewBinding)bind(component, view, R.layout.item_recipe_view);
  }

  @NonNull
  public static ItemRecipeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the inflated view
   * is also added to it.
   */
  @NonNull
  public static ItemRecipeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecipeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRecipeViewBinding)inflateInternal(inflater, R.layout.item_recipe_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecipeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from the item root are not resolved against any
    // container and the caller must attach the view.
    return (ItemRecipeViewBinding)inflateInternal(inflater, R.layout.item_recipe_view, null, false, component);
  }
}
