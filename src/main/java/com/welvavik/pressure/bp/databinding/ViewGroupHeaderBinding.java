/*
 * Binds the view_group_header layout, whose root is itself a CustomTextView, so bind looks up no
 * children. Both inflate overloads pass the inflated root to bind, which checks it for null and
 * casts it.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class ViewGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  /**
   * This is the same CustomTextView as rootView and getRoot(); the constructor's tvTitle parameter
   * receives the root.
   */
  @NonNull
  public final CustomTextView root;

  private ViewGroupHeaderBinding(@NonNull CustomTextView rootView, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.root = tvTitle;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and addView runs only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupHeaderBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the StringDecoder result as its message,
    // before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("", ""));
    }

    // A root that is not a CustomTextView throws ClassCastException here. The same cast object
    // then fills both constructor arguments.
    CustomTextView root = (CustomTextView) rootView;

    return new ViewGroupHeaderBinding((CustomTextView) rootView, root);
  }
}
