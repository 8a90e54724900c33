/*
 * Declares the four view fields of the get-more-credit dialog layout and the static inflate and
 * bind entry points that pass fragment_dialog_get_more_credit to the data binding library. A
 * subclass finds the views and fills the fields through the protected constructor.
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

import com.welvavik.pressure.healthapp.R;

/**
 * Abstract; the view lookup comes from a subclass, and callers use the public fields.
 */
public abstract class FragmentDialogGetMoreCreditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBuy;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnWatchAd;

  /**
   * A plain View, so only View methods such as visibility apply without a cast.
   */
  @NonNull
  public final View viewAdReady;

  /**
   * Assigns the four views to their fields in parameter order. btnBuy comes first here although it
   * takes the last slot in the implementation's id map, so this signature, not the layout, sets
   * the order.
   */
  protected FragmentDialogGetMoreCreditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnBuy, ImageView btnClose, LinearLayout btnWatchAd,
      View viewAdReady) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnClose = btnClose;
    this.btnWatchAd = btnWatchAd;
    this.viewAdReady = viewAdReady;
  }

  /**
   * Three-argument inflate with the default component; attachToRoot decides whether the new view
   * is added to root.
   */
  @NonNull
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDialogGetMoreCreditBinding)inflateInternal(inflater, R.layout.fragment_dialog_get_more_credit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogGetMoreCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentDialogGetMoreCreditBinding)inflateInternal(inflater, R.layout.fragment_dialog_get_more_credit, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component; the deprecated
   * overload casts what the base class bind returns.
   */
  public static FragmentDialogGetMoreCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogGetMoreCreditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogGetMoreCreditBinding)bind(component, view, R.layout.fragment_dialog_get_more_credit);
  }
}
