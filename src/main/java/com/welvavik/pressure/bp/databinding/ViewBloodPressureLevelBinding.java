/*
 * Wraps the view_blood_pressure_level layout: a ConstraintLayout with three CustomTextViews and
 * two ImageViews. inflate creates the tree, optionally adds it to a parent and hands it to bind.
 * bind looks up the five children in a fixed order and stops at the first one that is missing. A
 * binding is built only when all five are found, and its fields are final after that.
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

public final class ViewBloodPressureLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView levelDesc;

  @NonNull
  public final ImageView levelIndicator;

  @NonNull
  public final CustomTextView levelRange;

  @NonNull
  public final CustomTextView levelText;

  @NonNull
  public final ImageView levelTips;

  private ViewBloodPressureLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView levelDesc, @NonNull ImageView levelIndicator,
      @NonNull CustomTextView levelRange, @NonNull CustomTextView levelText,
      @NonNull ImageView levelTips) {
    this.rootView = rootView;
    this.levelDesc = levelDesc;
    this.levelIndicator = levelIndicator;
    this.levelRange = levelRange;
    this.levelText = levelText;
    this.levelTips = levelTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBloodPressureLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBloodPressureLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view separately, so parent serves only for layout params. A
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_blood_pressure_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBloodPressureLevelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id and then breaks out of this block if the view is not found. id
    // therefore always names the first missing view, even if later ones are also missing.
    missingId: {
      // Checked in the order level_desc, level_indicator, level_range, level_text, level_tips. If
      // level_range is absent, id stays at R.id.level_range and the later two lookups are never
      // made.
      id = R.id.level_desc;
      CustomTextView levelDesc = ViewBindings.findChildViewById(rootView, id);
      if (levelDesc == null) {
        break missingId;
      }

      id = R.id.level_indicator;
      ImageView levelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (levelIndicator == null) {
        break missingId;
      }

      id = R.id.level_range;
      CustomTextView levelRange = ViewBindings.findChildViewById(rootView, id);
      if (levelRange == null) {
        break missingId;
      }

      id = R.id.level_text;
      CustomTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.level_tips;
      ImageView levelTips = ViewBindings.findChildViewById(rootView, id);
      if (levelTips == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewBloodPressureLevelBinding((ConstraintLayout) rootView, levelDesc,
          levelIndicator, levelRange, levelText, levelTips);
    }
    // Resolves the first failed id to its resource name and appends it to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
