/*
 * Declares the view fields and factory methods for the item_test_hori_view layout. The three
 * public fields are final and are filled once by the subclass constructor from the views found in
 * the layout. Every inflate overload ends in inflateInternal with R.layout.item_test_hori_view.
 * Every bind overload ends in the library's bind for the same layout id. The non-deprecated entry
 * points supply DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class ItemTestHoriViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CustomTextView tvInfo;

  @NonNull
  public final CustomTextView tvInfoTitle;

  /**
   * The parameters follow alphabetical field order, not the order of the views in the layout.
   * Subclasses must map their slots to match.
   */
  protected ItemTestHoriViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, CustomTextView tvInfo, CustomTextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvInfo = tvInfo;
    this.tvInfoTitle = tvInfoTitle;
  }

  /**
   * Passes a null parent straight through when root is null. Whether attaching is possible then is
   * left to the inflation call.
   */
  @NonNull
  public static ItemTestHoriViewBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestHoriViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding class registered for
    // R.layout.item_test_hori_view.
    return (ItemTestHoriViewBinding)inflateInternal(inflater, R.layout.item_test_hori_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestHoriViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestHoriViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTestHoriViewBinding)inflateInternal(inflater, R.layout.item_test_hori_view, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example a recycled item view.
   */
  public static ItemTestHoriViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestHoriViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view's layout was inflated from item_test_hori_view.
    return (ItemTestHoriViewBinding)bind(component, view, R.layout.item_test_hori_view);
  }
}
