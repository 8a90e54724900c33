/*
 * Binds the popup layout whose root is a BubbleLayout and exposes its one title text view. Both
 * inflate overloads inflate the layout detached, add it to a parent on request and hand the view
 * to bind, which finds the title by id or throws.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;
import com.daasuu.bl.BubbleLayout;

public final class LayoutSamplePopupBinding implements ViewBinding {
  @NonNull
  private final BubbleLayout root;

  @NonNull
  public final CustomTextView title;

  private LayoutSamplePopupBinding(@NonNull BubbleLayout rootView, @NonNull CustomTextView tvTitle) {
    this.root = rootView;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public BubbleLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSamplePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSamplePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned root is always the inflated layout, not
    // the parent.
    View root = inflater.inflate(R.layout.layout_sample_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSamplePopupBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a BubbleLayout; any other root type throws
      // ClassCastException here.
      return new LayoutSamplePopupBinding((BubbleLayout) rootView, title);
    }
    // Reached only through the break, with id still holding the id whose lookup failed; its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
                .concat(missingId));
  }
}
