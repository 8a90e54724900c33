/*
 * Holds direct references to the views of the view_tab_item layout without data binding: a
 * ConstraintLayout root, two icon ImageViews, a red dot view, and selected and unselected title
 * texts. inflate builds the view tree unattached, adds it to the parent if asked, and hands it to
 * bind. bind looks up each child by id and either returns a filled binding or throws, naming the
 * first id it could not find. Nothing here changes view state; the binding only stores the
 * references.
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
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class ViewTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final ImageView ivTabIconBig;

  @NonNull
  public final View redDot;

  @NonNull
  public final CustomTextView tvTabTitleSelected;

  @NonNull
  public final CustomTextView tvTabTitleUnselect;

  private ViewTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTabIcon,
      @NonNull ImageView ivTabIconBig, @NonNull View redDot,
      @NonNull CustomTextView tvTabTitleSelected, @NonNull CustomTextView tvTabTitleUnselect) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.ivTabIconBig = ivTabIconBig;
    this.redDot = redDot;
    this.tvTabTitleSelected = tvTabTitleSelected;
    this.tvTabTitleUnselect = tvTabTitleUnselect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still takes layout params from parent, and attachment happens
    // explicitly below. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.view_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. The first view not found breaks out of this labelled block
    // with id still holding that view's id, so the error names exactly that view.
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.iv_tab_icon_big;
      ImageView ivTabIconBig = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIconBig == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_tab_title_selected;
      CustomTextView tvTabTitleSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitleSelected == null) {
        break missingId;
      }

      id = R.id.tv_tab_title_unselect;
      CustomTextView tvTabTitleUnselect = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitleUnselect == null) {
        break missingId;
      }

      // Reached only when all five children were found. The root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new ViewTabItemBinding((ConstraintLayout) rootView, ivTabIcon, ivTabIconBig, redDot,
          tvTabTitleSelected, tvTabTitleUnselect);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // decoded prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
