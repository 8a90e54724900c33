/*
 * Holds typed references to the item_sound_view layout, with the same three views as the
 * horizontal sound item: background image, cover image and title text. Each bind and inflate
 * overload hands this layout id to ViewDataBinding.bind or inflateInternal, supplies the default
 * binding component when none is given, and casts the result. No bindable variables are declared,
 * so callers only read the final view fields.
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

public abstract class ItemSoundViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final CustomTextView tvInfoTitle;

  /**
   * A subclass passes the background, cover and title views in this order, and the fields never
   * change afterwards.
   */
  protected ItemSoundViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivBg, ShapeableImageView ivCover, CustomTextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.tvInfoTitle = tvInfoTitle;
  }

  /**
   * Binds an already inflated item_sound_view root with the default component.
   */
  public static ItemSoundViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoundViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSoundViewBinding)bind(component, view, R.layout.item_sound_view);
  }

  @NonNull
  public static ItemSoundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout params and the caller adds the view itself.
   */
  @NonNull
  public static ItemSoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSoundViewBinding)inflateInternal(inflater, R.layout.item_sound_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is not attached anywhere.
    return (ItemSoundViewBinding)inflateInternal(inflater, R.layout.item_sound_view, null, false, component);
  }
}
