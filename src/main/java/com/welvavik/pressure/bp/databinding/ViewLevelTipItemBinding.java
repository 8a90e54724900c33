/*
 * Binds the view_level_tip_item layout, whose root is a RelativeLayout holding two CustomTextViews
 * and one plain View. bind looks up tv_level, tv_level_range and view_level in that order and
 * throws an exception naming the first absent id. The public fields level, levelRange and
 * levelView carry names that differ from those ids.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class ViewLevelTipItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.tv_level through the constructor parameter tvLevel.
   */
  @NonNull
  public final CustomTextView level;

  @NonNull
  public final CustomTextView levelRange;

  /**
   * Filled from R.id.view_level and typed as View, so any widget class under that id is accepted.
   */
  @NonNull
  public final View levelView;

  private ViewLevelTipItemBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView tvLevel,
      @NonNull CustomTextView tvLevelRange, @NonNull View viewLevel) {
    this.rootView = rootView;
    this.level = tvLevel;
    this.levelRange = tvLevelRange;
    this.levelView = viewLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLevelTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent drops the root's layout_* attributes and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLevelTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; attachment is done by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_level_tip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLevelTipItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // Three lookups in a fixed order. If tv_level_range and view_level are both missing, the break
    // at tv_level_range reports that id.
    missingId: {
      id = R.id.tv_level;
      CustomTextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tv_level_range;
      CustomTextView levelRange = ViewBindings.findChildViewById(rootView, id);
      if (levelRange == null) {
        break missingId;
      }

      id = R.id.view_level;
      View levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to RelativeLayout, so a ConstraintLayout
      // root fails this cast.
      return new ViewLevelTipItemBinding((RelativeLayout) rootView, level, levelRange, levelView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.decode result with the missing id's package:type/entry name
    // appended.
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
