/*
 * Holds typed references to the views of the mood selector layout: six mood options (bad, bored,
 * good, great, not great, okay), each made of a LinearLayout container, an ImageView and a
 * CustomTextView. An instance comes either from inflate, which inflates the layout and passes its
 * root to bind, or from bind called on an existing view tree. bind looks up all eighteen children
 * by id in a fixed order and builds the binding only when every one is found. Otherwise it throws
 * a NullPointerException naming the first id it could not find.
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

public final class ViewMoodSelectorBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBad;

  @NonNull
  public final ImageView ivBored;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivGreat;

  @NonNull
  public final ImageView ivNotGreat;

  @NonNull
  public final ImageView ivOkay;

  @NonNull
  public final LinearLayout layoutBad;

  @NonNull
  public final LinearLayout layoutBored;

  @NonNull
  public final LinearLayout layoutGood;

  @NonNull
  public final LinearLayout layoutGreat;

  @NonNull
  public final LinearLayout layoutNotGreat;

  @NonNull
  public final LinearLayout layoutOkay;

  @NonNull
  public final CustomTextView tvBad;

  @NonNull
  public final CustomTextView tvBored;

  @NonNull
  public final CustomTextView tvGood;

  @NonNull
  public final CustomTextView tvGreat;

  @NonNull
  public final CustomTextView tvNotGreat;

  @NonNull
  public final CustomTextView tvOkay;

  /**
   * Private so that the only way to get an instance is through bind, which has already checked
   * that every argument is non-null.
   */
  private ViewMoodSelectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBad,
      @NonNull ImageView ivBored, @NonNull ImageView ivGood, @NonNull ImageView ivGreat,
      @NonNull ImageView ivNotGreat, @NonNull ImageView ivOkay, @NonNull LinearLayout layoutBad,
      @NonNull LinearLayout layoutBored, @NonNull LinearLayout layoutGood,
      @NonNull LinearLayout layoutGreat, @NonNull LinearLayout layoutNotGreat,
      @NonNull LinearLayout layoutOkay, @NonNull CustomTextView tvBad,
      @NonNull CustomTextView tvBored, @NonNull CustomTextView tvGood,
      @NonNull CustomTextView tvGreat, @NonNull CustomTextView tvNotGreat,
      @NonNull CustomTextView tvOkay) {
    this.rootView = rootView;
    this.ivBad = ivBad;
    this.ivBored = ivBored;
    this.ivGood = ivGood;
    this.ivGreat = ivGreat;
    this.ivNotGreat = ivNotGreat;
    this.ivOkay = ivOkay;
    this.layoutBad = layoutBad;
    this.layoutBored = layoutBored;
    this.layoutGood = layoutGood;
    this.layoutGreat = layoutGreat;
    this.layoutNotGreat = layoutNotGreat;
    this.layoutOkay = layoutOkay;
    this.tvBad = tvBad;
    this.tvBored = tvBored;
    this.tvGood = tvGood;
    this.tvGreat = tvGreat;
    this.tvNotGreat = tvNotGreat;
    this.tvOkay = tvOkay;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoodSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root is created without a container to resolve its
    // layout parameters against and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoodSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent. That root is what bind needs. Attaching is done by hand on the next lines, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_mood_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever inflate overload is used, this is the single point where the child lookups and the
    // missing-view check happen.
    return bind(root);
  }

  @NonNull
  public static ViewMoodSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up in id before searching. When a view is
    // absent, the break leaves the block with id still holding that view's id, which the error
    // below reports. Lookups stop at the first missing view, so later ones are never tried.
    missingId: {
      id = R.id.iv_bad;
      ImageView ivBad = ViewBindings.findChildViewById(rootView, id);
      if (ivBad == null) {
        break missingId;
      }

      id = R.id.iv_bored;
      ImageView ivBored = ViewBindings.findChildViewById(rootView, id);
      if (ivBored == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_great;
      ImageView ivGreat = ViewBindings.findChildViewById(rootView, id);
      if (ivGreat == null) {
        break missingId;
      }

      id = R.id.iv_not_great;
      ImageView ivNotGreat = ViewBindings.findChildViewById(rootView, id);
      if (ivNotGreat == null) {
        break missingId;
      }

      id = R.id.iv_okay;
      ImageView ivOkay = ViewBindings.findChildViewById(rootView, id);
      if (ivOkay == null) {
        break missingId;
      }

      id = R.id.layout_bad;
      LinearLayout layoutBad = ViewBindings.findChildViewById(rootView, id);
      if (layoutBad == null) {
        break missingId;
      }

      id = R.id.layout_bored;
      LinearLayout layoutBored = ViewBindings.findChildViewById(rootView, id);
      if (layoutBored == null) {
        break missingId;
      }

      id = R.id.layout_good;
      LinearLayout layoutGood = ViewBindings.findChildViewById(rootView, id);
      if (layoutGood == null) {
        break missingId;
      }

      id = R.id.layout_great;
      LinearLayout layoutGreat = ViewBindings.findChildViewById(rootView, id);
      if (layoutGreat == null) {
        break missingId;
      }

      id = R.id.layout_not_great;
      LinearLayout layoutNotGreat = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotGreat == null) {
        break missingId;
      }

      id = R.id.layout_okay;
      LinearLayout layoutOkay = ViewBindings.findChildViewById(rootView, id);
      if (layoutOkay == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      CustomTextView tvBad = ViewBindings.findChildViewById(rootView, id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_bored;
      CustomTextView tvBored = ViewBindings.findChildViewById(rootView, id);
      if (tvBored == null) {
        break missingId;
      }

      id = R.id.tv_good;
      CustomTextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_great;
      CustomTextView tvGreat = ViewBindings.findChildViewById(rootView, id);
      if (tvGreat == null) {
        break missingId;
      }

      id = R.id.tv_not_great;
      CustomTextView tvNotGreat = ViewBindings.findChildViewById(rootView, id);
      if (tvNotGreat == null) {
        break missingId;
      }

      id = R.id.tv_okay;
      CustomTextView tvOkay = ViewBindings.findChildViewById(rootView, id);
      if (tvOkay == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new ViewMoodSelectorBinding((LinearLayout) rootView, ivBad, ivBored, ivGood, ivGreat,
          ivNotGreat, ivOkay, layoutBad, layoutBored, layoutGood, layoutGreat, layoutNotGreat,
          layoutOkay, tvBad, tvBored, tvGood, tvGreat, tvNotGreat, tvOkay);
    }
    // Reached only through a break. getResourceName turns the saved numeric id into its full
    // resource name, so the exception message ends with the name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
