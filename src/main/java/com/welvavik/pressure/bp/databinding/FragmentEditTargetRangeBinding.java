/*
 * Binds the edit-target-range layout with plain view binding. bind looks up each required child by
 * id, stops at the first one that is missing and throws with that id's resource name. Otherwise it
 * wraps the root LinearLayout and the four views in a holder of final fields. Both inflate
 * overloads create the view tree and finish through bind.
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

import com.vellaria.ad.view.NativeViewMulti;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class FragmentEditTargetRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NativeViewMulti adView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout rangeContainer;

  @NonNull
  public final CustomTextView unitText;

  private FragmentEditTargetRangeBinding(@NonNull LinearLayout rootView,
      @NonNull NativeViewMulti adView, @NonNull ImageView backButton,
      @NonNull LinearLayout rangeContainer, @NonNull CustomTextView unitText) {
    this.rootView = rootView;
    this.adView = adView;
    this.backButton = backButton;
    this.rangeContainer = rangeContainer;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach, so bind
    // receives the layout's own root. Attaching is done by addView, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_edit_target_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditTargetRangeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so after a break id names the missing
    // view. For example, if unit_text is absent, id holds R.id.unit_text when the block exits.
    missingId: {
      id = R.id.ad_view;
      NativeViewMulti adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.range_container;
      LinearLayout rangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rangeContainer == null) {
        break missingId;
      }

      id = R.id.unit_text;
      CustomTextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast assumes the root of this layout is a
      // LinearLayout.
      return new FragmentEditTargetRangeBinding((LinearLayout) rootView, adView, backButton,
          rangeContainer, unitText);
    }
    // Turns the missing id into its resource name and throws a NullPointerException whose message
    // is the decoded prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
