/*
 * Binds the two text views of the fragment_intro_item_text layout, a description and a title, to
 * final fields; getRoot returns the inflated ConstraintLayout. inflate builds the tree and
 * delegates to bind. bind looks up tv_desc, then tv_title, and throws a NullPointerException
 * naming the first one it cannot find.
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

public final class FragmentIntroItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView descText;

  @NonNull
  public final CustomTextView titleText;

  private FragmentIntroItemTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView descText, @NonNull CustomTextView titleText) {
    this.rootView = rootView;
    this.descText = descText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout's own root. Attaching
    // is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intro_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroItemTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // If tv_desc is absent, the search stops at once and tv_title is never looked up.
    missingId: {
      id = R.id.tv_desc;
      CustomTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-id exception.
      return new FragmentIntroItemTextBinding((ConstraintLayout) rootView, descText, titleText);
    }
    // For example, with tv_desc found and tv_title missing, id is R.id.tv_title and the message
    // ends with a name of the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    String decodedId = StringDecoder.decode("", "");
    throw new NullPointerException(decodedId.concat(missingId));
  }
}
