/*
 * Holds typed references to the mood tracker layout's views: a mood icon and label, a tags label,
 * and two LinearLayout containers, all under a FrameLayout root. inflate builds the layout and
 * gives its root to bind. bind finds the five children by id, checks each one in turn, and creates
 * the binding only if all of them exist. Otherwise it throws with the resource name of the first
 * missing view.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class ViewMoodTrackerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final CustomTextView tvMood;

  @NonNull
  public final CustomTextView tvTags;

  private ViewMoodTrackerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMood,
      @NonNull LinearLayout layoutAdd, @NonNull LinearLayout layoutDetail,
      @NonNull CustomTextView tvMood, @NonNull CustomTextView tvTags) {
    this.rootView = rootView;
    this.ivMood = ivMood;
    this.layoutAdd = layoutAdd;
    this.layoutDetail = layoutDetail;
    this.tvMood = tvMood;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoodTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoodTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root. When attachToParent is
    // true the root is added to parent here, which must then be non-null.
    View root = inflater.inflate(R.layout.view_mood_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoodTrackerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it identifies exactly the view that was
    // not found.
    missingId: {
      id = R.id.iv_mood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.layout_add;
      LinearLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.tv_mood;
      CustomTextView tvMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMood == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      CustomTextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind throws ClassCastException when given a root of
      // another view type.
      return new ViewMoodTrackerBinding((FrameLayout) rootView, ivMood, layoutAdd, layoutDetail,
          tvMood, tvTags);
    }
    // getResourceName converts the saved id into its full resource name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
