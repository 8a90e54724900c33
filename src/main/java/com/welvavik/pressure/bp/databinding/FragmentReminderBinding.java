/*
 * Wraps the reminder screen's FrameLayout root and seven required child views in a view binding
 * holder. bind checks ad_view, animation_view, btn_add, btn_back, layout_finished, rv_alarms and
 * tv_add in that order and throws on the first one it cannot find. The inflate overloads build the
 * tree and then delegate to bind. Because the constructor is private and called only there, every
 * instance comes from a completed lookup.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.vellaria.ad.view.NativeViewMulti;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class FragmentReminderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * root view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NativeViewMulti adView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout layoutFinished;

  @NonNull
  public final RecyclerView rvAlarms;

  @NonNull
  public final CustomTextView tvAdd;

  private FragmentReminderBinding(@NonNull FrameLayout rootView, @NonNull NativeViewMulti adView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnBack, @NonNull FrameLayout layoutFinished,
      @NonNull RecyclerView rvAlarms, @NonNull CustomTextView tvAdd) {
    this.rootView = rootView;
    this.adView = adView;
    this.animationView = animationView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.layoutFinished = layoutFinished;
    this.rvAlarms = rvAlarms;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes give no layout params until
   * the view is added elsewhere.
   */
  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so it returns the layout
    // root that bind expects. Attaching happens afterwards through addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. If btn_back were
    // absent, the checks for ad_view, animation_view and btn_add pass and the block exits with id
    // equal to R.id.btn_back.
    missingId: {
      id = R.id.ad_view;
      NativeViewMulti adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_finished;
      FrameLayout layoutFinished = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinished == null) {
        break missingId;
      }

      id = R.id.rv_alarms;
      RecyclerView rvAlarms = ViewBindings.findChildViewById(rootView, id);
      if (rvAlarms == null) {
        break missingId;
      }

      id = R.id.tv_add;
      CustomTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // All seven views were found; the root is cast to FrameLayout, matching the type this
      // binding reports from getRoot.
      return new FragmentReminderBinding((FrameLayout) rootView, adView, animationView, btnAdd,
          btnBack, layoutFinished, rvAlarms, tvAdd);
    }
    // Resolves the missing id to its resource name for the exception message, placed after the
    // decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
