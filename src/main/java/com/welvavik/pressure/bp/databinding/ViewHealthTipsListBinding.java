/*
 * Binds eight child views of the view_health_tips_list layout to final fields under a
 * ConstraintLayout root: a flag image, a LinearLayout title container, three CustomTextViews for
 * level, description and range, and three plain Views. Both inflate overloads funnel into bind,
 * which fetches the children by id in declaration order. bind either passes them all to the
 * private constructor or throws an exception naming the first absent id. ViewHeartRateLevelBinding
 * uses the same ids and fields; only the inflated layout differs.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class ViewHealthTipsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevelFlag;

  /**
   * The assignment in bind casts the lookup result to LinearLayout, so a view of another class
   * under ly_level_title fails with ClassCastException there.
   */
  @NonNull
  public final LinearLayout lyLevelTitle;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvLevelDesc;

  @NonNull
  public final CustomTextView tvLevelRange;

  /**
   * Typed as plain View, so any widget class under view_hr_level_0 is accepted; the same holds for
   * the two fields below.
   */
  @NonNull
  public final View viewHrLevel0;

  @NonNull
  public final View viewHrLevel1;

  @NonNull
  public final View viewHrLevel2;

  private ViewHealthTipsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLevelFlag, @NonNull LinearLayout lyLevelTitle,
      @NonNull CustomTextView tvLevel, @NonNull CustomTextView tvLevelDesc,
      @NonNull CustomTextView tvLevelRange, @NonNull View viewHrLevel0,
      @NonNull View viewHrLevel1, @NonNull View viewHrLevel2) {
    this.rootView = rootView;
    this.ivLevelFlag = ivLevelFlag;
    this.lyLevelTitle = lyLevelTitle;
    this.tvLevel = tvLevel;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLevelRange = tvLevelRange;
    this.viewHrLevel0 = viewHrLevel0;
    this.viewHrLevel1 = viewHrLevel1;
    this.viewHrLevel2 = viewHrLevel2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHealthTipsListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHealthTipsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching is a separate addView
    // step after inflation.
    View root = inflater.inflate(R.layout.view_health_tips_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHealthTipsListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // Eight lookups run in a fixed order, with id reassigned before each. If tv_level and
    // tv_level_range are both absent, the block breaks at tv_level, and that is the id reported.
    missingId: {
      id = R.id.iv_level_flag;
      ImageView ivLevelFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelFlag == null) {
        break missingId;
      }

      id = R.id.ly_level_title;
      LinearLayout lyLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      CustomTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      CustomTextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_level_range;
      CustomTextView tvLevelRange = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRange == null) {
        break missingId;
      }

      // The three divider-like views are looked up last, so they are reported only if every
      // earlier child is present.
      id = R.id.view_hr_level_0;
      View viewHrLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (viewHrLevel0 == null) {
        break missingId;
      }

      id = R.id.view_hr_level_1;
      View viewHrLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (viewHrLevel1 == null) {
        break missingId;
      }

      id = R.id.view_hr_level_2;
      View viewHrLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (viewHrLevel2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails for a root of any other type.
      return new ViewHealthTipsListBinding((ConstraintLayout) rootView, ivLevelFlag, lyLevelTitle,
          tvLevel, tvLevelDesc, tvLevelRange, viewHrLevel0, viewHrLevel1, viewHrLevel2);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The missing id is turned into its package:type/entry name and appended to the
    // StringDecoder.decode result for the NullPointerException message.
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
