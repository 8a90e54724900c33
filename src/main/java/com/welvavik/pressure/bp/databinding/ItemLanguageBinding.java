/*
 * Declares the abstract binding for a language list item whose only held view is one
 * CustomTextView named text, from item_language. Every inflate overload resolves to
 * inflateInternal with that layout id, and overloads without a component argument supply
 * DataBindingUtil's default component. bind wraps a view that was already inflated from the
 * layout.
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

public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView text;

  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView text) {
    // The text view arrives already found by a subclass. _localFieldCount passes through to the
    // superclass to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * When attachToRoot is true the new view is added to root. root also supplies the layout params
   * of the inflated view.
   */
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLanguageBinding)inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is returned detached, without layout params from its XML
    // root.
    return (ItemLanguageBinding)inflateInternal(inflater, R.layout.item_language, null, false, component);
  }

  public static ItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, which must have been inflated from item_language.
    return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
  }
}
