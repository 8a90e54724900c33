/*
 * Holds direct references to the thirteen child views of the weight BMI level layout under a
 * ConstraintLayout root: eight level views, a flag image, a title row and three text views. Both
 * inflate methods create the layout and pass it to bind, which looks up each child by id. bind
 * builds the binding only if every child is found. A missing child ends the lookup at once with a
 * NullPointerException naming that view's resource, so a constructed binding never holds a null
 * field.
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

public final class ViewWeightBmiLevelBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind requires the inflated root to be a ConstraintLayout, otherwise its
   * cast throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Eight views, view_bmi_level_0 to view_bmi_level_7, typed only as View so any widget type in
   * the layout fits.
   */
  @NonNull
  public final View bmiLevelView0;

  @NonNull
  public final View bmiLevelView1;

  @NonNull
  public final View bmiLevelView2;

  @NonNull
  public final View bmiLevelView3;

  @NonNull
  public final View bmiLevelView4;

  @NonNull
  public final View bmiLevelView5;

  @NonNull
  public final View bmiLevelView6;

  @NonNull
  public final View bmiLevelView7;

  @NonNull
  public final ImageView levelFlag;

  @NonNull
  public final CustomTextView levelName;

  @NonNull
  public final LinearLayout levelTitleLayout;

  @NonNull
  public final CustomTextView levelRange;

  @NonNull
  public final CustomTextView levelDesc;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private ViewWeightBmiLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bmiLevelView0, @NonNull View bmiLevelView1, @NonNull View bmiLevelView2,
      @NonNull View bmiLevelView3, @NonNull View bmiLevelView4, @NonNull View bmiLevelView5,
      @NonNull View bmiLevelView6, @NonNull View bmiLevelView7, @NonNull ImageView levelFlag,
      @NonNull CustomTextView levelName, @NonNull LinearLayout levelTitleLayout,
      @NonNull CustomTextView levelRange, @NonNull CustomTextView levelDesc) {
    this.rootView = rootView;
    this.bmiLevelView0 = bmiLevelView0;
    this.bmiLevelView1 = bmiLevelView1;
    this.bmiLevelView2 = bmiLevelView2;
    this.bmiLevelView3 = bmiLevelView3;
    this.bmiLevelView4 = bmiLevelView4;
    this.bmiLevelView5 = bmiLevelView5;
    this.bmiLevelView6 = bmiLevelView6;
    this.bmiLevelView7 = bmiLevelView7;
    this.levelFlag = levelFlag;
    this.levelName = levelName;
    this.levelTitleLayout = levelTitleLayout;
    this.levelRange = levelRange;
    this.levelDesc = levelDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeightBmiLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeightBmiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout parameters. When
    // attachToParent is true the root is added here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_weight_bmi_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeightBmiLevelBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so after a break id still holds the id of the
    // missing view. Lookups run in a fixed order, and the first missing view is the one reported.
    missingId: {
      id = R.id.iv_level_flag;
      ImageView levelFlag = ViewBindings.findChildViewById(rootView, id);
      if (levelFlag == null) {
        break missingId;
      }

      id = R.id.ly_level_title;
      LinearLayout levelTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_level;
      CustomTextView levelName = ViewBindings.findChildViewById(rootView, id);
      if (levelName == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      CustomTextView levelDesc = ViewBindings.findChildViewById(rootView, id);
      if (levelDesc == null) {
        break missingId;
      }

      id = R.id.tv_level_range;
      CustomTextView levelRange = ViewBindings.findChildViewById(rootView, id);
      if (levelRange == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_0;
      View bmiLevelView0 = ViewBindings.findChildViewById(rootView, id);
      if (bmiLevelView0 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_1;
      View bmiLevelView1 = ViewBindings.findChildViewById(rootView, id);
      if (bmiLevelView1 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_2;
      View bmiLevelView2 = ViewBindings.findChildViewById(rootView, id);
      if (bmiLevelView2 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_3;
      View bmiLevelView3 = ViewBindings.findChildViewById(rootView, id);
      if (bmiLevelView3 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_4;
      View bmiLevelView4 = ViewBindings.findChildViewById(rootView, id);
      if (bmiLevelView4 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_5;
      View bmiLevelView5 = ViewBindings.findChildViewById(rootView, id);
      if (bmiLevelView5 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_6;
      View bmiLevelView6 = ViewBindings.findChildViewById(rootView, id);
      if (bmiLevelView6 == null) {
        break missingId;
      }

      id = R.id.view_bmi_level_7;
      View bmiLevelView7 = ViewBindings.findChildViewById(rootView, id);
      if (bmiLevelView7 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every argument is non-null.
      return new ViewWeightBmiLevelBinding((ConstraintLayout) rootView, bmiLevelView0, bmiLevelView1,
          bmiLevelView2, bmiLevelView3, bmiLevelView4, bmiLevelView5, bmiLevelView6, bmiLevelView7,
          levelFlag, levelName, levelTitleLayout, levelRange, levelDesc);
    }
    // getResourceName returns the package:type/entry form, for example ending in id/tv_level when
    // that text view is absent. The thrown message is a fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("","").concat(missingId));
  }
}
