/*
 * Binds the view_edit_target_range layout: a LinearLayout root holding two ImageViews and six
 * CustomTextViews, one description, one title and four range views. The inflate overloads inflate
 * the layout and pass the root to bind. bind looks up each child in turn and throws, naming the
 * first one missing. The root LinearLayout is exposed twice, through getRoot() and through the
 * public root field.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class ViewEditTargetRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnEdit;

  /**
   * This is the same object as rootView and getRoot(), because bind passes the root view into both
   * constructor slots.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvRange0;

  @NonNull
  public final CustomTextView tvRange1;

  @NonNull
  public final CustomTextView tvRange2;

  @NonNull
  public final CustomTextView tvRange3;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * rootView_ fills the private rootView field and rootView fills the public root field; bind
   * gives both the same LinearLayout.
   */
  private ViewEditTargetRangeBinding(@NonNull LinearLayout rootView_, @NonNull ImageView btnEdit,
      @NonNull ImageView ivState, @NonNull LinearLayout rootView, @NonNull CustomTextView tvDesc,
      @NonNull CustomTextView tvRange0, @NonNull CustomTextView tvRange1,
      @NonNull CustomTextView tvRange2, @NonNull CustomTextView tvRange3,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView_;
    this.btnEdit = btnEdit;
    this.root = rootView;
    this.ivState = ivState;
    this.tvDesc = tvDesc;
    this.tvRange0 = tvRange0;
    this.tvRange1 = tvRange1;
    this.tvRange2 = tvRange2;
    this.tvRange3 = tvRange3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and addView runs only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_edit_target_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditTargetRangeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names the first view not found. For
    // example, if tv_range_1 is missing, btn_edit, iv_state, tv_desc and tv_range_0 were found and
    // the exception names tv_range_1.
    missingId: {
      id = R.id.btn_edit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // The root is taken by a cast rather than found by id, so it never reaches the missing-view
      // branch; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_desc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_range_0;
      CustomTextView tvRange0 = ViewBindings.findChildViewById(rootView, id);
      if (tvRange0 == null) {
        break missingId;
      }

      id = R.id.tv_range_1;
      CustomTextView tvRange1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRange1 == null) {
        break missingId;
      }

      id = R.id.tv_range_2;
      CustomTextView tvRange2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRange2 == null) {
        break missingId;
      }

      id = R.id.tv_range_3;
      CustomTextView tvRange3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRange3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor order, with ivState before root, and the root view is
      // passed twice: once cast and once as root.
      return new ViewEditTargetRangeBinding((LinearLayout) rootView, btnEdit, ivState, root,
          tvDesc, tvRange0, tvRange1, tvRange2, tvRange3, tvTitle);
    }
    // The message joins the StringDecoder result with getResourceName(id) for the missing view.
    String missingId = StringDecoder.decode("", "");
    missingId = new StringBuilder().append(missingId).append(rootView.getResources().getResourceName(id)).toString();
    throw new NullPointerException(missingId);
  }
}
