/*
 * Gives typed access to the view_note_item_small layout through the data-binding library, exposing
 * its single CustomTextView as tvNote. Every inflate variant goes to inflateInternal with this
 * layout id, and both bind variants go to the library's bind with the same id. The variants that
 * take no component use DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the
 * text view through the protected constructor.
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

public abstract class ViewNoteItemSmallBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvNote;

  /**
   * Receives the text view already found by the subclass; the local field count is forwarded
   * unchanged.
   */
  protected ViewNoteItemSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNote = tvNote;
  }

  @NonNull
  public static ViewNoteItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoteItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached and the caller is
    // responsible for adding it.
    return ViewDataBinding.<ViewNoteItemSmallBinding>inflateInternal(inflater, R.layout.view_note_item_small, null, false, component);
  }

  @NonNull
  public static ViewNoteItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoteItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNoteItemSmallBinding>inflateInternal(inflater, R.layout.view_note_item_small, root, attachToRoot, component);
  }

  public static ViewNoteItemSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoteItemSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding for this layout id, and the cast narrows it to this class.
    return (ViewNoteItemSmallBinding)bind(component, view, R.layout.view_note_item_small);
  }
}
