/*
 * Declares typed view fields for the save-editing dialog, including a NativeViewMulti, and static
 * factories that build them through the data binding runtime. inflate and bind look up the
 * generated subclass registered for dialog_save_editing. Overloads without a component use
 * DataBindingUtil's default one and delegate to the deprecated forms.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.view.NativeViewMulti;

public abstract class DialogSaveEditingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnDiscard;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final LinearLayout lyBtn;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Invoked by the generated implementation with views already located. The local field count goes
   * to ViewDataBinding for its observable tracking.
   */
  protected DialogSaveEditingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnDiscard, CustomTextView btnSave, LinearLayout lyBtn,
      NativeViewMulti nativeView, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiscard = btnDiscard;
    this.btnSave = btnSave;
    this.lyBtn = lyBtn;
    this.nativeView = nativeView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSaveEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSaveEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSaveEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_save_editing, attaching it to root only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<DialogSaveEditingBinding>inflateInternal(inflater, R.layout.dialog_save_editing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSaveEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSaveEditingBinding>inflateInternal(inflater, R.layout.dialog_save_editing, null, false, component);
  }

  public static DialogSaveEditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSaveEditingBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind checks that the view belongs to dialog_save_editing and returns a
    // ViewDataBinding, cast here to the concrete type.
    return (DialogSaveEditingBinding)bind(component, view, R.layout.dialog_save_editing);
  }
}
