/*
 * Binds the five_rate_tip_dialog layout: five star images, the close and top images, an action
 * button, title and description texts, and three LinearLayout groups. inflate creates the view
 * tree and passes it to bind. bind finds all thirteen children under the root in a fixed order and
 * returns a binding only if every lookup succeeds. Otherwise it throws an exception that names the
 * first id it could not find.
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

public final class FiveRateTipDialogBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts it to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnAction;

  @NonNull
  public final ImageView ivClose;

  /**
   * The five star images are held as separate fields; bind fills them in order, star1 to star5.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final LinearLayout layoutHighRate;

  @NonNull
  public final LinearLayout layoutLowRate;

  @NonNull
  public final LinearLayout layoutStars;

  @NonNull
  public final CustomTextView tvStarDesc;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private; instances are created only by bind after every view reference has been checked as
   * non-null.
   */
  private FiveRateTipDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnAction, @NonNull ImageView ivClose, @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2, @NonNull ImageView ivStar3, @NonNull ImageView ivStar4,
      @NonNull ImageView ivStar5, @NonNull ImageView ivTopImage,
      @NonNull LinearLayout layoutHighRate, @NonNull LinearLayout layoutLowRate,
      @NonNull LinearLayout layoutStars, @NonNull CustomTextView tvStarDesc,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivTopImage = ivTopImage;
    this.layoutHighRate = layoutHighRate;
    this.layoutLowRate = layoutLowRate;
    this.layoutStars = layoutStars;
    this.tvStarDesc = tvStarDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiveRateTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiveRateTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attachToRoot stays false so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.five_rate_tip_dialog, parent, false);
    // A null parent here would throw NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiveRateTipDialogBinding bind(@NonNull View rootView) {
    // Rewritten before each lookup, so on exit from the block it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.btn_action;
      // Returns null for an absent id and searches below rootView, never rootView itself.
      CustomTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The star lookups run in numeric order; if iv_star2 and iv_star4 were both absent, only
      // iv_star2 is reported.
      id = R.id.iv_star1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.iv_top_image;
      ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.layout_high_rate;
      // A LinearLayout lookup: a view of another class with this id throws ClassCastException here
      // rather than being reported as missing.
      LinearLayout layoutHighRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutHighRate == null) {
        break missingId;
      }

      id = R.id.layout_low_rate;
      LinearLayout layoutLowRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutLowRate == null) {
        break missingId;
      }

      id = R.id.layout_stars;
      LinearLayout layoutStars = ViewBindings.findChildViewById(rootView, id);
      if (layoutStars == null) {
        break missingId;
      }

      id = R.id.tv_star_desc;
      CustomTextView tvStarDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStarDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new FiveRateTipDialogBinding((LinearLayout) rootView, btnAction, ivClose, ivStar1,
          ivStar2, ivStar3, ivStar4, ivStar5, ivTopImage, layoutHighRate, layoutLowRate,
          layoutStars, tvStarDesc, tvTitle);
    }
    // Reached only via break; converts the failed numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, for example one ending in id/tv_title if the title
    // text is missing.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
