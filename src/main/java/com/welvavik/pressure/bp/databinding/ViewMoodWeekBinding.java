/*
 * Binds a layout of seven numbered slots to typed fields, so callers can reach each view without
 * doing their own lookups. inflate builds the view tree from R.layout.view_mood_week and hands it
 * to bind. bind looks up every required child by id in a fixed order and stops at the first one
 * that is absent. If all thirty-five children are found, bind wraps them and the root in a binding
 * whose fields never change. Otherwise it throws with the missing id's resource name. getRoot
 * returns the root the binding was built from.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

/**
 * Each slot n, from 1 to 7, has five fields: containerN, frameN, ivMoodN, tvN and tvSubN. All of
 * them are final and set once in the constructor.
 */
public final class ViewMoodWeekBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container4;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container5;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container6;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container7;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final FrameLayout frame3;

  @NonNull
  public final FrameLayout frame4;

  @NonNull
  public final FrameLayout frame5;

  @NonNull
  public final FrameLayout frame6;

  @NonNull
  public final FrameLayout frame7;

  @NonNull
  public final ImageView ivMood1;

  @NonNull
  public final ImageView ivMood2;

  @NonNull
  public final ImageView ivMood3;

  @NonNull
  public final ImageView ivMood4;

  @NonNull
  public final ImageView ivMood5;

  @NonNull
  public final ImageView ivMood6;

  @NonNull
  public final ImageView ivMood7;

  @NonNull
  public final CustomTextView tv1;

  @NonNull
  public final CustomTextView tv2;

  @NonNull
  public final CustomTextView tv3;

  @NonNull
  public final CustomTextView tv4;

  @NonNull
  public final CustomTextView tv5;

  @NonNull
  public final CustomTextView tv6;

  @NonNull
  public final CustomTextView tv7;

  @NonNull
  public final CustomTextView tvSub1;

  @NonNull
  public final CustomTextView tvSub2;

  @NonNull
  public final CustomTextView tvSub3;

  @NonNull
  public final CustomTextView tvSub4;

  @NonNull
  public final CustomTextView tvSub5;

  @NonNull
  public final CustomTextView tvSub6;

  @NonNull
  public final CustomTextView tvSub7;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores references and does no lookups.
   */
  private ViewMoodWeekBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout container1,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout container2,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout container3,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout container4,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout container5,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout container6,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout container7,
      @NonNull FrameLayout frame1, @NonNull FrameLayout frame2, @NonNull FrameLayout frame3,
      @NonNull FrameLayout frame4, @NonNull FrameLayout frame5, @NonNull FrameLayout frame6,
      @NonNull FrameLayout frame7, @NonNull ImageView ivMood1, @NonNull ImageView ivMood2,
      @NonNull ImageView ivMood3, @NonNull ImageView ivMood4, @NonNull ImageView ivMood5,
      @NonNull ImageView ivMood6, @NonNull ImageView ivMood7, @NonNull CustomTextView tv1,
      @NonNull CustomTextView tv2, @NonNull CustomTextView tv3, @NonNull CustomTextView tv4,
      @NonNull CustomTextView tv5, @NonNull CustomTextView tv6, @NonNull CustomTextView tv7,
      @NonNull CustomTextView tvSub1, @NonNull CustomTextView tvSub2,
      @NonNull CustomTextView tvSub3, @NonNull CustomTextView tvSub4,
      @NonNull CustomTextView tvSub5, @NonNull CustomTextView tvSub6,
      @NonNull CustomTextView tvSub7) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.container5 = container5;
    this.container6 = container6;
    this.container7 = container7;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.frame4 = frame4;
    this.frame5 = frame5;
    this.frame6 = frame6;
    this.frame7 = frame7;
    this.ivMood1 = ivMood1;
    this.ivMood2 = ivMood2;
    this.ivMood3 = ivMood3;
    this.ivMood4 = ivMood4;
    this.ivMood5 = ivMood5;
    this.ivMood6 = ivMood6;
    this.ivMood7 = ivMood7;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvSub1 = tvSub1;
    this.tvSub2 = tvSub2;
    this.tvSub3 = tvSub3;
    this.tvSub4 = tvSub4;
    this.tvSub5 = tvSub5;
    this.tvSub6 = tvSub6;
    this.tvSub7 = tvSub7;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    // Returns the same root instance on every call. When inflate ran with attachToParent false,
    // this is the view the caller must add to a hierarchy.
    return rootView;
  }

  @NonNull
  public static ViewMoodWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoodWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // parent's type while leaving the root detached. Attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.view_mood_week, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that case requires a non-null parent.
      parent.addView(root);
    }
    // The lookups search under root itself, so they find the same views whether or not root was
    // just added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewMoodWeekBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is set before each lookup, so after a break it
    // names the view that was not found.
    int id;
    // Labelled block: any missing view breaks out to the throw below, and the full success path
    // returns from inside the block.
    missingId: {
      id = R.id.container_1;
      // findChildViewById searches root's descendants for the id and returns null when nothing
      // matches. A match of a different view class fails when its result is assigned to this typed
      // local.
      androidx.constraintlayout.widget.ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container_2;
      androidx.constraintlayout.widget.ConstraintLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container_3;
      androidx.constraintlayout.widget.ConstraintLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.container_4;
      androidx.constraintlayout.widget.ConstraintLayout container4 = ViewBindings.findChildViewById(rootView, id);
      if (container4 == null) {
        break missingId;
      }

      id = R.id.container_5;
      androidx.constraintlayout.widget.ConstraintLayout container5 = ViewBindings.findChildViewById(rootView, id);
      if (container5 == null) {
        break missingId;
      }

      id = R.id.container_6;
      androidx.constraintlayout.widget.ConstraintLayout container6 = ViewBindings.findChildViewById(rootView, id);
      if (container6 == null) {
        break missingId;
      }

      id = R.id.container_7;
      androidx.constraintlayout.widget.ConstraintLayout container7 = ViewBindings.findChildViewById(rootView, id);
      if (container7 == null) {
        break missingId;
      }

      id = R.id.frame_1;
      FrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.frame_2;
      FrameLayout frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.frame_3;
      FrameLayout frame3 = ViewBindings.findChildViewById(rootView, id);
      if (frame3 == null) {
        break missingId;
      }

      id = R.id.frame_4;
      FrameLayout frame4 = ViewBindings.findChildViewById(rootView, id);
      if (frame4 == null) {
        break missingId;
      }

      id = R.id.frame_5;
      FrameLayout frame5 = ViewBindings.findChildViewById(rootView, id);
      if (frame5 == null) {
        break missingId;
      }

      id = R.id.frame_6;
      FrameLayout frame6 = ViewBindings.findChildViewById(rootView, id);
      if (frame6 == null) {
        break missingId;
      }

      id = R.id.frame_7;
      FrameLayout frame7 = ViewBindings.findChildViewById(rootView, id);
      if (frame7 == null) {
        break missingId;
      }

      // The image views use ids iv_1 to iv_7 but are stored as ivMood1 to ivMood7.
      id = R.id.iv_1;
      ImageView ivMood1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView ivMood2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView ivMood3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView ivMood4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView ivMood5 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ImageView ivMood6 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood6 == null) {
        break missingId;
      }

      id = R.id.iv_7;
      ImageView ivMood7 = ViewBindings.findChildViewById(rootView, id);
      if (ivMood7 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      CustomTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      CustomTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      CustomTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      CustomTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      CustomTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      CustomTextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      CustomTextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_sub1;
      CustomTextView tvSub1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub1 == null) {
        break missingId;
      }

      id = R.id.tv_sub2;
      CustomTextView tvSub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub2 == null) {
        break missingId;
      }

      id = R.id.tv_sub3;
      CustomTextView tvSub3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub3 == null) {
        break missingId;
      }

      id = R.id.tv_sub4;
      CustomTextView tvSub4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub4 == null) {
        break missingId;
      }

      id = R.id.tv_sub5;
      CustomTextView tvSub5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub5 == null) {
        break missingId;
      }

      id = R.id.tv_sub6;
      CustomTextView tvSub6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub6 == null) {
        break missingId;
      }

      id = R.id.tv_sub7;
      CustomTextView tvSub7 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub7 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Binding any other view throws
      // ClassCastException even when every child id is present.
      return new ViewMoodWeekBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          container1, container2, container3, container4, container5, container6, container7,
          frame1, frame2, frame3, frame4, frame5, frame6, frame7, ivMood1, ivMood2, ivMood3,
          ivMood4, ivMood5, ivMood6, ivMood7, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tvSub1, tvSub2,
          tvSub3, tvSub4, tvSub5, tvSub6, tvSub7);
    }
    // Example: if tv_3 is absent, every check up to tv_2 passes, id holds R.id.tv_3, and its full
    // resource name is read here.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a decoded prefix to form the message. Because of this
    // throw, a layout that lacks a required view fails at bind time, and no binding with a null
    // field is ever returned.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }

}
