/*
 * Gives typed references to the views of one inflated layout so callers can use them without
 * repeated id lookups. Callers get an instance from inflate, which inflates the layout and passes
 * the result to bind, or from bind directly on a tree they have already inflated. bind resolves
 * each required view id in a fixed order. It either builds the binding with all of them or throws
 * on the first id it cannot find, so a binding it returns never holds a null view. getRoot returns
 * the top-level FrameLayout, which is the view to place on screen or add to a parent.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.DateTimePickView;
import com.welvavik.pressure.bp.widget.WeightBmiLevelView;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.view.NativeViewMulti;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot; instances are
 * created only through the private constructor called from bind.
 */
public final class ActivityAddWeightBmiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and set once from bind's lookups, so it stays tied to the tree
   * it was resolved in; inflating again yields a new binding with new references.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CustomTextView btnAddRecord;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final LinearLayout btnSelectNote;

  @NonNull
  public final ImageView btnTips;

  @NonNull
  public final DateTimePickView dateTimeView;

  @NonNull
  public final CustomTextView etHeight;

  @NonNull
  public final CustomTextView etWeight;

  @NonNull
  public final ImageView guideFinger;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final RelativeLayout lyAdContainer;

  @NonNull
  public final ConstraintLayout lyContent;

  @NonNull
  public final RelativeLayout lyEtHeight;

  @NonNull
  public final RelativeLayout lyEtWeight;

  @NonNull
  public final FrameLayout lyFinishView;

  @NonNull
  public final ConstraintLayout lyInput;

  @NonNull
  public final ConstraintLayout lySelectTime;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final LinearLayout lyUnitHeight;

  @NonNull
  public final LinearLayout lyUnitWeight;

  @NonNull
  public final LinearLayout lyUser;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final CustomTextView tvAge;

  @NonNull
  public final CustomTextView tvDateTitle;

  @NonNull
  public final CustomTextView tvGender;

  @NonNull
  public final CustomTextView tvNote;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUnitHeight;

  @NonNull
  public final CustomTextView tvUnitWeight;

  @NonNull
  public final WeightBmiLevelView viewBmiLevel;

  @NonNull
  public final View viewGradient;

  /**
   * Private so that the all-views-present check in bind cannot be bypassed; it only stores its
   * arguments and does no lookups of its own.
   */
  private ActivityAddWeightBmiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull CustomTextView btnAddRecord,
      @NonNull ImageView btnBack, @NonNull CustomTextView btnDelete,
      @NonNull LinearLayout btnSelectNote, @NonNull ImageView btnTips,
      @NonNull DateTimePickView dateTimeView, @NonNull CustomTextView etHeight,
      @NonNull CustomTextView etWeight, @NonNull ImageView guideFinger, @NonNull ImageView ivNote,
      @NonNull LottieAnimationView lottieFinish, @NonNull RelativeLayout lyAdContainer,
      @NonNull ConstraintLayout lyContent, @NonNull RelativeLayout lyEtHeight,
      @NonNull RelativeLayout lyEtWeight, @NonNull FrameLayout lyFinishView,
      @NonNull ConstraintLayout lyInput, @NonNull ConstraintLayout lySelectTime,
      @NonNull RelativeLayout lyTitleBar, @NonNull LinearLayout lyUnitHeight,
      @NonNull LinearLayout lyUnitWeight, @NonNull LinearLayout lyUser,
      @NonNull NativeViewMulti nativeView, @NonNull CustomTextView tvAge,
      @NonNull CustomTextView tvDateTitle, @NonNull CustomTextView tvGender,
      @NonNull CustomTextView tvNote, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvUnitHeight, @NonNull CustomTextView tvUnitWeight,
      @NonNull WeightBmiLevelView viewBmiLevel, @NonNull View viewGradient) {
    // The assignments mirror the parameter list one to one, so a new view must be added to the
    // fields, this parameter list and the call in bind together.
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnAddRecord = btnAddRecord;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnSelectNote = btnSelectNote;
    this.btnTips = btnTips;
    this.dateTimeView = dateTimeView;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.guideFinger = guideFinger;
    this.ivNote = ivNote;
    this.lottieFinish = lottieFinish;
    this.lyAdContainer = lyAdContainer;
    this.lyContent = lyContent;
    this.lyEtHeight = lyEtHeight;
    this.lyEtWeight = lyEtWeight;
    this.lyFinishView = lyFinishView;
    this.lyInput = lyInput;
    this.lySelectTime = lySelectTime;
    this.lyTitleBar = lyTitleBar;
    this.lyUnitHeight = lyUnitHeight;
    this.lyUnitWeight = lyUnitWeight;
    this.lyUser = lyUser;
    this.nativeView = nativeView;
    this.tvAge = tvAge;
    this.tvDateTitle = tvDateTitle;
    this.tvGender = tvGender;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.tvUnitHeight = tvUnitHeight;
    this.tvUnitWeight = tvUnitWeight;
    this.viewBmiLevel = viewBmiLevel;
    this.viewGradient = viewGradient;
  }

  /**
   * Returns the view that bind was given, so for a binding from inflate it is the freshly inflated
   * layout root whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, LayoutInflater ignores the
   * root's parent-dependent layout attributes, and nothing is attached.
   */
  @NonNull
  public static ActivityAddWeightBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; the returned binding's root is attached to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityAddWeightBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so LayoutInflater returns the inflated root rather than
    // the parent; parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_add_weight_bmi, parent, false);
    // Attachment is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, and bind throws if the inflated tree lacks a required
    // id.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one produced by inflate; rootView must be a FrameLayout with
   * every listed id beneath it, otherwise this throws.
   */
  @NonNull
  public static ActivityAddWeightBmiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block is a single failure exit: any missing view breaks out to the code after
    // it, skipping the constructor call, while a full set of views returns from inside.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches beneath rootView and returns null when nothing matches, which
      // triggers the break; ids are checked in this order, so only the first missing one is
      // reported, e.g. if both btn_back and tv_age were absent the exception would name btn_back.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_add_record;
      CustomTextView btnAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      CustomTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_select_note;
      LinearLayout btnSelectNote = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectNote == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      ImageView btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.date_time_view;
      DateTimePickView dateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeView == null) {
        break missingId;
      }

      id = R.id.et_height;
      CustomTextView etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_weight;
      CustomTextView etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.guide_finger;
      ImageView guideFinger = ViewBindings.findChildViewById(rootView, id);
      if (guideFinger == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.lottie_finish;
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = R.id.ly_ad_container;
      RelativeLayout lyAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyAdContainer == null) {
        break missingId;
      }

      id = R.id.ly_content;
      ConstraintLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_et_height;
      RelativeLayout lyEtHeight = ViewBindings.findChildViewById(rootView, id);
      if (lyEtHeight == null) {
        break missingId;
      }

      id = R.id.ly_et_weight;
      RelativeLayout lyEtWeight = ViewBindings.findChildViewById(rootView, id);
      if (lyEtWeight == null) {
        break missingId;
      }

      id = R.id.ly_finish_view;
      FrameLayout lyFinishView = ViewBindings.findChildViewById(rootView, id);
      if (lyFinishView == null) {
        break missingId;
      }

      id = R.id.ly_input;
      ConstraintLayout lyInput = ViewBindings.findChildViewById(rootView, id);
      if (lyInput == null) {
        break missingId;
      }

      id = R.id.ly_select_time;
      ConstraintLayout lySelectTime = ViewBindings.findChildViewById(rootView, id);
      if (lySelectTime == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.ly_unit_height;
      LinearLayout lyUnitHeight = ViewBindings.findChildViewById(rootView, id);
      if (lyUnitHeight == null) {
        break missingId;
      }

      id = R.id.ly_unit_weight;
      LinearLayout lyUnitWeight = ViewBindings.findChildViewById(rootView, id);
      if (lyUnitWeight == null) {
        break missingId;
      }

      id = R.id.ly_user;
      LinearLayout lyUser = ViewBindings.findChildViewById(rootView, id);
      if (lyUser == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      CustomTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      CustomTextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      CustomTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_note;
      CustomTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_height;
      CustomTextView tvUnitHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitHeight == null) {
        break missingId;
      }

      id = R.id.tv_unit_weight;
      CustomTextView tvUnitWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitWeight == null) {
        break missingId;
      }

      id = R.id.view_bmi_level;
      WeightBmiLevelView viewBmiLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewBmiLevel == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      // Typed as plain View, so a view of any class with this id satisfies the lookup.
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast requires the root to be a FrameLayout
      // and throws ClassCastException otherwise.
      return new ActivityAddWeightBmiBinding((FrameLayout) rootView, adContainer, btnAddRecord,
          btnBack, btnDelete, btnSelectNote, btnTips, dateTimeView, etHeight, etWeight, guideFinger,
          ivNote, lottieFinish, lyAdContainer, lyContent, lyEtHeight, lyEtWeight, lyFinishView,
          lyInput, lySelectTime, lyTitleBar, lyUnitHeight, lyUnitWeight, lyUser, nativeView, tvAge,
          tvDateTitle, tvGender, tvNote, tvTitle, tvUnitHeight, tvUnitWeight, viewBmiLevel,
          viewGradient);
    }
    // id still holds the last value assigned before the break, so getResourceName yields the full
    // resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the decoded message prefix and thrown as a
    // NullPointerException, so a layout mismatch fails here at bind time instead of later when a
    // field is used.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
