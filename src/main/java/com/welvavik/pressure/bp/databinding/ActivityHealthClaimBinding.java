/*
 * Keeps typed references to the views of the health claim layout: a next button text, a splash
 * image, a scroll view and an app name text, under a ConstraintLayout root. The inflate methods
 * load the layout and hand its root to bind, and bind can also wrap a root inflated elsewhere.
 * bind finds the four views by id in a fixed order and builds the binding only when all are found;
 * otherwise it throws with the name of the first missing id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class ActivityHealthClaimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAppName;

  /**
   * Private; bind is the sole caller, so each argument has already been checked non-null.
   */
  private ActivityHealthClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnNext, @NonNull ImageView ivSplash,
      @NonNull NestedScrollView scrollView, @NonNull CustomTextView tvAppName) {
    this.root = rootView;
    this.btnNext = btnNext;
    this.ivSplash = ivSplash;
    this.scrollView = scrollView;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHealthClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand below; when attachToParent is true a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_health_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthClaimBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup, so whichever break fires, the code after the block reads
    // the id of the view that was not found; if btn_next is absent, none of the three later
    // lookups runs.
    missingId: {
      id = R.id.btn_next;
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      CustomTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityHealthClaimBinding((ConstraintLayout) rootView, btnNext, ivSplash,
          scrollView, tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
