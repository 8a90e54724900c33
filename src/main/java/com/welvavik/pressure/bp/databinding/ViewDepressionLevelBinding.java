/*
 * Binds the view_depression_level layout, a ConstraintLayout root holding one ImageView and four
 * plain views, to typed fields. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each child by id in a fixed order and either builds the binding or throws at
 * the first missing view. A binding exists only if all five children are found.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

public final class ViewDepressionLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View depressionLevel0;

  @NonNull
  public final View depressionLevel1;

  @NonNull
  public final View depressionLevel2;

  @NonNull
  public final View depressionLevel3;

  @NonNull
  public final ImageView ivLevelFlag;

  /**
   * The parameter order differs from the field order: ivLevelFlag comes second, before the four
   * level views, and bind passes arguments in this order.
   */
  private ViewDepressionLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLevelFlag, @NonNull View viewDepressionLevel0,
      @NonNull View viewDepressionLevel1, @NonNull View viewDepressionLevel2,
      @NonNull View viewDepressionLevel3) {
    this.rootView = rootView;
    this.depressionLevel0 = viewDepressionLevel0;
    this.depressionLevel1 = viewDepressionLevel1;
    this.depressionLevel2 = viewDepressionLevel2;
    this.depressionLevel3 = viewDepressionLevel3;
    this.ivLevelFlag = ivLevelFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDepressionLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDepressionLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and addView runs only when attachToParent is true, which
    // then needs a non-null parent. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_depression_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDepressionLevelBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id names the
    // first missing view. For example, if view_depression_level_2 is absent, the flag and levels 0
    // and 1 were found and the exception names level 2.
    missingId: {
      id = R.id.iv_level_flag;
      ImageView ivLevelFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelFlag == null) {
        break missingId;
      }

      id = R.id.view_depression_level_0;
      View viewDepressionLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (viewDepressionLevel0 == null) {
        break missingId;
      }

      id = R.id.view_depression_level_1;
      View viewDepressionLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDepressionLevel1 == null) {
        break missingId;
      }

      id = R.id.view_depression_level_2;
      View viewDepressionLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDepressionLevel2 == null) {
        break missingId;
      }

      id = R.id.view_depression_level_3;
      View viewDepressionLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDepressionLevel3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a root of another type throws
      // ClassCastException here rather than the NullPointerException below.
      return new ViewDepressionLevelBinding((ConstraintLayout) rootView, ivLevelFlag,
          viewDepressionLevel0, viewDepressionLevel1, viewDepressionLevel2, viewDepressionLevel3);
    }
    // The message is the StringDecoder result followed by getResourceName(id), the
    // package-qualified name of the missing view id.
    String missingId = StringDecoder.decode("", "");
    missingId = new StringBuilder().append(missingId).append(rootView.getResources().getResourceName(id)).toString();
    throw new NullPointerException(missingId);
  }
}
