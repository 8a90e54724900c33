/*
 * Binds the single CustomTextView tv_index inside the view_health_tips_index layout, whose root
 * must be a ConstraintLayout. inflate builds the view tree and passes it to bind, which either
 * wraps the view it found or throws an exception naming the missing id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class ViewHealthTipsIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvIndex;

  private ViewHealthTipsIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tvIndex) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHealthTipsIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are dropped and the caller must attach the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHealthTipsIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; addView
    // then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_health_tips_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHealthTipsIndexBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // There is only one lookup, so the block exits early only when tv_index is absent, and id then
    // always holds R.id.tv_index.
    missingId: {
      id = R.id.tv_index;
      CustomTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new ViewHealthTipsIndexBinding((ConstraintLayout) rootView, tvIndex);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The exception message is the StringDecoder.decode result followed by the package:type/entry
    // name of the missing id.
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
