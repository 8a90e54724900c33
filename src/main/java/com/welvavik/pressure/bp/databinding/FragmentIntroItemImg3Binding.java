/*
 * Binds the views of the fragment_intro_item_img3 layout to final fields: a splash ImageView, a
 * title text, a gradient view, and an ad area made of a FrameLayout, a RelativeLayout and a
 * NativeViewMulti. inflate creates the view tree and hands it to bind. bind finds each child by id
 * in a set order, returning the binding when all are present and throwing a NullPointerException
 * naming the first missing id otherwise.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.view.NativeViewMulti;

public final class FragmentIntroItemImg3Binding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final NativeViewMulti nativeAdView;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final View gradientView;

  private FragmentIntroItemImg3Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView splashImage,
      @NonNull RelativeLayout adLayout, @NonNull NativeViewMulti nativeAdView,
      @NonNull CustomTextView titleText, @NonNull View gradientView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.splashImage = splashImage;
    this.adLayout = adLayout;
    this.nativeAdView = nativeAdView;
    this.titleText = titleText;
    this.gradientView = gradientView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroItemImg3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroItemImg3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's own root as the result handed to bind; parent
    // only supplies layout params when present.
    View root = inflater.inflate(R.layout.fragment_intro_item_img3, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroItemImg3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The order of lookups decides the report: ad_container is checked first and view_gradient
    // last, and the first null stops the search.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.ly_ad_container;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeViewMulti nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup, so a wrongly typed root surfaces as
      // ClassCastException only when all children exist.
      return new FragmentIntroItemImg3Binding((ConstraintLayout) rootView, adContainer, splashImage,
          adLayout, nativeAdView, titleText, gradientView);
    }
    // For example, if native_view is the first absent child, id is R.id.native_view and the
    // message ends with a name like package:id/native_view.
    String missingId = rootView.getResources().getResourceName(id);
    String decodedId = StringDecoder.decode("", "");
    throw new NullPointerException(decodedId.concat(missingId));
  }
}
