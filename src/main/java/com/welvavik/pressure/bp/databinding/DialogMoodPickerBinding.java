/*
 * Data-binding base class for the dialog_mood_picker layout. It holds final references to the
 * title, a label view, an input container, a mood row with its text and MoodSelectorView, a
 * FlowLayout, and the OK and cancel buttons. Overloads without a component argument forward to the
 * overloads that take one, using DataBindingUtil's default component. Those pass
 * R.layout.dialog_mood_picker to ViewDataBinding's bind or inflateInternal and cast the result.
 * DialogMoodPickerBindingImpl supplies the views through the protected constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.MoodSelectorView;
import com.welvavik.pressure.healthapp.R;
import com.nex3z.flowlayout.FlowLayout;

public abstract class DialogMoodPickerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RelativeLayout lyInput;

  @NonNull
  public final LinearLayout lyMood;

  @NonNull
  public final CustomTextView tvMood;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Typed as a plain View, so any widget kind at view_label fits this field.
   */
  @NonNull
  public final View viewLabel;

  @NonNull
  public final MoodSelectorView viewMoodSelect;

  /**
   * Parameter order here fixes the order in which DialogMoodPickerBindingImpl must cast its
   * bindings slots. _localFieldCount goes to the base class; the subclass passes 0.
   */
  protected DialogMoodPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCancel, CustomTextView btnOk, FlowLayout flowLayout,
      RelativeLayout lyInput, LinearLayout lyMood, CustomTextView tvMood, CustomTextView tvTitle,
      View viewLabel, MoodSelectorView viewMoodSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.flowLayout = flowLayout;
    this.lyInput = lyInput;
    this.lyMood = lyMood;
    this.tvMood = tvMood;
    this.tvTitle = tvTitle;
    this.viewLabel = viewLabel;
    this.viewMoodSelect = viewMoodSelect;
  }

  public static DialogMoodPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoodPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the data-binding library builds the binding for dialog_mood_picker,
    // then casts the returned ViewDataBinding.
    return (DialogMoodPickerBinding)bind(component, view, R.layout.dialog_mood_picker);
  }

  @NonNull
  public static DialogMoodPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMoodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMoodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach inflateInternal unchanged; a null root with attachToRoot false
    // gives a detached view.
    return (DialogMoodPickerBinding)inflateInternal(inflater, R.layout.dialog_mood_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMoodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return (DialogMoodPickerBinding)inflateInternal(inflater, R.layout.dialog_mood_picker, null, false, component);
  }
}
