/*
 * Keeps typed references to the view_tracker_menu layout: a LinearLayout root, a CardView, and
 * three CustomTextView buttons named btnTrackerBmi, btnTrackerBp and btnTrackerBs. inflate builds
 * the tree unattached, adds it to the parent if requested, and passes it to bind. bind resolves
 * each child by id in a set order and either returns the binding or throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class ViewTrackerMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnTrackerBmi;

  @NonNull
  public final CustomTextView btnTrackerBp;

  @NonNull
  public final CustomTextView btnTrackerBs;

  @NonNull
  public final CardView lySelectTracker;

  private ViewTrackerMenuBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnTrackerBmi, @NonNull CustomTextView btnTrackerBp,
      @NonNull CustomTextView btnTrackerBs, @NonNull CardView lySelectTracker) {
    this.rootView = rootView;
    this.btnTrackerBmi = btnTrackerBmi;
    this.btnTrackerBp = btnTrackerBp;
    this.btnTrackerBs = btnTrackerBs;
    this.lySelectTracker = lySelectTracker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. When attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.view_tracker_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrackerMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the constructor call, and id still holds the id that failed.
    // For example, if only the card is absent, the message names ly_select_tracker.
    missingId: {
      id = R.id.btn_tracker_bmi;
      CustomTextView btnTrackerBmi = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackerBmi == null) {
        break missingId;
      }

      id = R.id.btn_tracker_bp;
      CustomTextView btnTrackerBp = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackerBp == null) {
        break missingId;
      }

      id = R.id.btn_tracker_bs;
      CustomTextView btnTrackerBs = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackerBs == null) {
        break missingId;
      }

      id = R.id.ly_select_tracker;
      CardView lySelectTracker = ViewBindings.findChildViewById(rootView, id);
      if (lySelectTracker == null) {
        break missingId;
      }

      // Runs only after all four children were found. The root must be a LinearLayout, or the cast
      // throws.
      return new ViewTrackerMenuBinding((LinearLayout) rootView, btnTrackerBmi, btnTrackerBp,
          btnTrackerBs, lySelectTracker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name resolved above.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
