/*
 * Declares the data-binding class for R.layout.view_note_item and exposes its single
 * CustomTextView as noteText. The inflate overloads all end in ViewDataBinding.inflateInternal
 * with that layout id, and the bind overloads end in ViewDataBinding.bind. The forms without a
 * component argument supply DataBindingUtil's default component.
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

public abstract class ViewNoteItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView noteText;

  /**
   * Subclasses forward the binding component, the root view and the count of observed local fields
   * to ViewDataBinding, and also pass in the text view they found.
   */
  protected ViewNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteText = noteText;
  }

  @NonNull
  public static ViewNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this overload or the next one. The layout id is fixed, so callers
    // cannot inflate a different layout through this class.
    return ViewDataBinding.<ViewNoteItemBinding>inflateInternal(inflater, R.layout.view_note_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNoteItemBinding>inflateInternal(inflater, R.layout.view_note_item, null, false, component);
  }

  public static ViewNoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_note_item. The base bind picks the binding class by
    // that layout id.
    return (ViewNoteItemBinding)bind(component, view, R.layout.view_note_item);
  }
}
