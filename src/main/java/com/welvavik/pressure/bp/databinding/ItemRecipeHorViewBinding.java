/*
 * Holds typed references to the views of the item_recipe_hor_view layout: a card, a cover image
 * and two CustomTextView texts. Every static bind and inflate overload ends in ViewDataBinding's
 * bind or inflateInternal with this layout id. Each one passes the default binding component when
 * the caller gives none and casts the result to this type. Callers then reach child views through
 * the public final fields instead of looking them up by id.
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

public abstract class ItemRecipeHorViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CustomTextView tvInfo;

  @NonNull
  public final CustomTextView tvInfoTitle;

  /**
   * Stores the four child views that a subclass has already located, and hands the local field
   * count to the base class unchanged.
   */
  protected ItemRecipeHorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivCover, CustomTextView tvInfo, CustomTextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCover = ivCover;
    this.tvInfo = tvInfo;
    this.tvInfoTitle = tvInfoTitle;
  }

  /**
   * Binds a view already inflated from item_recipe_hor_view, delegating with the default
   * component.
   */
  public static ItemRecipeHorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecipeHorViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecipeHorViewBinding)bind(component, view, R.layout.item_recipe_hor_view);
  }

  @NonNull
  public static ItemRecipeHorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: root supplies layout params, and the view
   * is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemRecipeHorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecipeHorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRecipeHorViewBinding)inflateInternal(inflater, R.layout.item_recipe_hor_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecipeHorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ItemRecipeHorViewBinding)inflateInternal(inflater, R.layout.item_recipe_hor_view, null, false, component);
  }
}
