/*
 * Holds typed references to the item_sound_hor_view layout: a background image, a cover image and
 * a title text. All bind and inflate overloads resolve to ViewDataBinding.bind or inflateInternal
 * with this layout id. They fill in the default binding component when the caller gives none and
 * cast the result to this type. A subclass locates the three views and passes them to the
 * protected constructor, and callers then reach them through the final fields.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSoundHorViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final CustomTextView tvInfoTitle;

  /**
   * Receives views already found by a subclass; parameter order must match the subclass's slot
   * casts.
   */
  protected ItemSoundHorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivBg, ShapeableImageView ivCover, CustomTextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.tvInfoTitle = tvInfoTitle;
  }

  /**
   * Binds a view already inflated from item_sound_hor_view, using the default component.
   */
  public static ItemSoundHorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoundHorViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSoundHorViewBinding)bind(component, view, R.layout.item_sound_hor_view);
  }

  @NonNull
  public static ItemSoundHorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemSoundHorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSoundHorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSoundHorViewBinding)inflateInternal(inflater, R.layout.item_sound_hor_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSoundHorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to place the root view.
    return (ItemSoundHorViewBinding)inflateInternal(inflater, R.layout.item_sound_hor_view, null, false, component);
  }
}
