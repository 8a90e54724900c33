/*
 * Looks up five views by id in an inflated activity_main layout and keeps them, with the
 * FrameLayout root, in final fields. Both inflate overloads create the view tree and hand it to
 * bind. bind searches the tree for each id in turn and builds the binding only if all five are
 * found; the first missing one aborts with a NullPointerException naming its resource. This uses
 * the androidx ViewBinding contract, so there are no dirty flags and no rebinding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.manager.AdBannerView;

/**
 * A view binding class for the view {@code R.layout.activity_main}.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * A root view for the current class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AdBannerView bannerView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final View guideStepMask;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull AdBannerView bannerView, @NonNull LinearLayout bottomContainer,
      @NonNull FrameLayout fragmentContainer, @NonNull View guideStepMask) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bannerView = bannerView;
    this.bottomContainer = bottomContainer;
    this.fragmentContainer = fragmentContainer;
    this.guideStepMask = guideStepMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityMainBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, then attaches by
    // hand. Passing attachToParent true needs a non-null parent, because addView is called on it.
    @NonNull View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityMainBinding.bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches rootView's descendants. The lookups run in declaration order,
      // so if ad_container and banner_view are both absent, the error names ad_container.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.banner_view;
      AdBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guide_step_mask;
      View guideStepMask = ViewBindings.findChildViewById(rootView, id);
      if (guideStepMask == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Any other root fails here with
      // ClassCastException, even after all five lookups succeed.
      return new ActivityMainBinding((FrameLayout) rootView, adContainer, bannerView,
          bottomContainer, fragmentContainer, guideStepMask);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. The exception
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
