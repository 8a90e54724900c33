/*
 * Wraps the view tree inflated from the fragment_monitor layout and keeps a typed reference to
 * each of its named child views, so callers use fields instead of repeated lookups. The inflate
 * overloads build the tree, optionally attach it to a parent, and always hand the root to bind;
 * bind can also be called directly on a tree inflated elsewhere. bind looks up every child id in
 * one fixed order and creates the object only once every lookup has succeeded. If any lookup
 * fails, it throws a NullPointerException that names the first missing id. After construction
 * nothing changes, since every field is final and set exactly once by the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringHelper;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.MoodAddView;
import com.welvavik.pressure.healthapp.R;

public final class FragmentMonitorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object bind received, narrowed
   * to ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on is filled from one lookup in bind, and bind builds the object
   * only when every lookup returned a view. So a field is never null on a constructed binding.
   * Adding a view to this binding means adding a field, a lookup step in bind and a constructor
   * parameter, all in matching positions.
   */
  @NonNull
  public final FrameLayout btnAiDoctor;

  @NonNull
  public final FrameLayout btnBloodPressure;

  /**
   * Both btnBloodPressure and this view are looked up and must both exist in the layout. The
   * FrameLayout and LinearLayout types must match the classes the layout declares for their ids.
   */
  @NonNull
  public final LinearLayout btnBloodPressureOld;

  @NonNull
  public final FrameLayout btnBloodSugar;

  @NonNull
  public final LinearLayout btnBloodSugarOld;

  @NonNull
  public final LinearLayout btnHeartRate;

  @NonNull
  public final CustomTextView btnMoreSounds;

  @NonNull
  public final CustomTextView btnMoreTest;

  @NonNull
  public final FrameLayout btnScanner;

  @NonNull
  public final LinearLayout btnWeightBmi;

  /**
   * The guide-prefixed views form a separate set from the similarly named btn, iv and tv views.
   * bind requires every view of both sets, so removing either set from the layout makes bind
   * throw.
   */
  @NonNull
  public final FrameLayout guideBtnBloodPressure;

  @NonNull
  public final FrameLayout guideBtnBloodSugar;

  @NonNull
  public final LinearLayout guideBtnHeartRate;

  @NonNull
  public final ConstraintLayout guideBubbleBp;

  @NonNull
  public final ConstraintLayout guideBubbleHrv;

  @NonNull
  public final ImageView guideFingerBp;

  @NonNull
  public final ImageView guideFingerBs;

  @NonNull
  public final ImageView guideFingerHrv;

  @NonNull
  public final ImageView guideIvBpIcon;

  @NonNull
  public final ImageView guideIvBsIcon;

  /**
   * Declared as plain View, so the lookup accepts any view class at this id; only View methods are
   * available without a cast.
   */
  @NonNull
  public final View guideLocateView;

  @NonNull
  public final LinearLayout guideLyBpBs;

  @NonNull
  public final ConstraintLayout guideLyHrv;

  @NonNull
  public final LinearLayout guideLyMeasureTitle;

  @NonNull
  public final LinearLayout guideLyMeasureViewAll;

  @NonNull
  public final CustomTextView guideTvBpBtn;

  @NonNull
  public final CustomTextView guideTvBpTitle;

  @NonNull
  public final CustomTextView guideTvBpUnit;

  @NonNull
  public final CustomTextView guideTvBpValue;

  @NonNull
  public final CustomTextView guideTvBsBtn;

  @NonNull
  public final CustomTextView guideTvBsTitle;

  @NonNull
  public final CustomTextView guideTvBsUnit;

  @NonNull
  public final CustomTextView guideTvBsValue;

  @NonNull
  public final CustomTextView guideTvMeasureDesc;

  @NonNull
  public final CustomTextView guideTvMeasureViewAll;

  /**
   * Declared as plain View, like guideLocateView and guideViewMask, so no specific widget class is
   * required at this id.
   */
  @NonNull
  public final View guideView;

  @NonNull
  public final View guideViewMask;

  @NonNull
  public final ImageView ivAdIcon;

  @NonNull
  public final ImageView ivBpIcon;

  @NonNull
  public final ImageView ivBsIcon;

  @NonNull
  public final ImageView ivScanIcon;

  @NonNull
  public final ImageView ivTipBp;

  @NonNull
  public final ImageView ivTipHrv;

  @NonNull
  public final ConstraintLayout lyGuideBase;

  @NonNull
  public final RelativeLayout lyGuideContainer;

  @NonNull
  public final ConstraintLayout lyMeasure;

  @NonNull
  public final LinearLayout lyMeasureTitle;

  @NonNull
  public final LinearLayout lyMeasureViewAll;

  /**
   * A project widget type. The layout must declare this exact class, or a subclass of it, at this
   * id, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MoodAddView moodTrackerView;

  /**
   * Only located here. Nothing in this class sets an adapter or a layout manager, so the code that
   * uses the binding must set both before items can show.
   */
  @NonNull
  public final RecyclerView recyclerViewSound;

  @NonNull
  public final RecyclerView recyclerViewTest;

  /**
   * Holds the scrolling content. Whether a given child above sits inside it depends on the layout,
   * not on anything this class checks.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAdBtn;

  @NonNull
  public final CustomTextView tvAdTitle;

  @NonNull
  public final CustomTextView tvAdValue;

  @NonNull
  public final CustomTextView tvBpBtn;

  @NonNull
  public final CustomTextView tvBpTitle;

  @NonNull
  public final CustomTextView tvBpUnit;

  @NonNull
  public final CustomTextView tvBpValue;

  @NonNull
  public final CustomTextView tvBsBtn;

  @NonNull
  public final CustomTextView tvBsTitle;

  @NonNull
  public final CustomTextView tvBsUnit;

  @NonNull
  public final CustomTextView tvBsValue;

  @NonNull
  public final CustomTextView tvMeasureDesc;

  @NonNull
  public final CustomTextView tvMeasureViewAll;

  @NonNull
  public final CustomTextView tvScanBtn;

  @NonNull
  public final CustomTextView tvScanTitle;

  @NonNull
  public final CustomTextView tvStepBp;

  @NonNull
  public final CustomTextView tvStepHrv;

  @NonNull
  public final CustomTextView tvTipBp;

  @NonNull
  public final CustomTextView tvTipHrv;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The parameter order must match the argument order of the single call in bind. Many
   * neighbouring parameters share a type, such as the long run of CustomTextView at the end.
   * Swapping two of those compiles without error but wires the wrong view to a field.
   */
  private FragmentMonitorBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnAiDoctor,
      @NonNull FrameLayout btnBloodPressure, @NonNull LinearLayout btnBloodPressureOld,
      @NonNull FrameLayout btnBloodSugar, @NonNull LinearLayout btnBloodSugarOld,
      @NonNull LinearLayout btnHeartRate, @NonNull CustomTextView btnMoreSounds,
      @NonNull CustomTextView btnMoreTest, @NonNull FrameLayout btnScanner,
      @NonNull LinearLayout btnWeightBmi, @NonNull FrameLayout guideBtnBloodPressure,
      @NonNull FrameLayout guideBtnBloodSugar, @NonNull LinearLayout guideBtnHeartRate,
      @NonNull ConstraintLayout guideBubbleBp, @NonNull ConstraintLayout guideBubbleHrv,
      @NonNull ImageView guideFingerBp, @NonNull ImageView guideFingerBs,
      @NonNull ImageView guideFingerHrv, @NonNull ImageView guideIvBpIcon,
      @NonNull ImageView guideIvBsIcon, @NonNull View guideLocateView,
      @NonNull LinearLayout guideLyBpBs, @NonNull ConstraintLayout guideLyHrv,
      @NonNull LinearLayout guideLyMeasureTitle, @NonNull LinearLayout guideLyMeasureViewAll,
      @NonNull CustomTextView guideTvBpBtn, @NonNull CustomTextView guideTvBpTitle,
      @NonNull CustomTextView guideTvBpUnit, @NonNull CustomTextView guideTvBpValue,
      @NonNull CustomTextView guideTvBsBtn, @NonNull CustomTextView guideTvBsTitle,
      @NonNull CustomTextView guideTvBsUnit, @NonNull CustomTextView guideTvBsValue,
      @NonNull CustomTextView guideTvMeasureDesc, @NonNull CustomTextView guideTvMeasureViewAll,
      @NonNull View guideView, @NonNull View guideViewMask, @NonNull ImageView ivAdIcon,
      @NonNull ImageView ivBpIcon, @NonNull ImageView ivBsIcon, @NonNull ImageView ivScanIcon,
      @NonNull ImageView ivTipBp, @NonNull ImageView ivTipHrv,
      @NonNull ConstraintLayout lyGuideBase, @NonNull RelativeLayout lyGuideContainer,
      @NonNull ConstraintLayout lyMeasure, @NonNull LinearLayout lyMeasureTitle,
      @NonNull LinearLayout lyMeasureViewAll, @NonNull MoodAddView moodTrackerView,
      @NonNull RecyclerView recyclerViewSound, @NonNull RecyclerView recyclerViewTest,
      @NonNull NestedScrollView scrollView, @NonNull CustomTextView tvAdBtn,
      @NonNull CustomTextView tvAdTitle, @NonNull CustomTextView tvAdValue,
      @NonNull CustomTextView tvBpBtn, @NonNull CustomTextView tvBpTitle,
      @NonNull CustomTextView tvBpUnit, @NonNull CustomTextView tvBpValue,
      @NonNull CustomTextView tvBsBtn, @NonNull CustomTextView tvBsTitle,
      @NonNull CustomTextView tvBsUnit, @NonNull CustomTextView tvBsValue,
      @NonNull CustomTextView tvMeasureDesc, @NonNull CustomTextView tvMeasureViewAll,
      @NonNull CustomTextView tvScanBtn, @NonNull CustomTextView tvScanTitle,
      @NonNull CustomTextView tvStepBp, @NonNull CustomTextView tvStepHrv,
      @NonNull CustomTextView tvTipBp, @NonNull CustomTextView tvTipHrv,
      @NonNull CustomTextView tvTitle) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind's lookups
    // before this constructor runs.
    this.rootView = rootView;
    this.btnAiDoctor = btnAiDoctor;
    this.btnBloodPressure = btnBloodPressure;
    this.btnBloodPressureOld = btnBloodPressureOld;
    this.btnBloodSugar = btnBloodSugar;
    this.btnBloodSugarOld = btnBloodSugarOld;
    this.btnHeartRate = btnHeartRate;
    this.btnMoreSounds = btnMoreSounds;
    this.btnMoreTest = btnMoreTest;
    this.btnScanner = btnScanner;
    this.btnWeightBmi = btnWeightBmi;
    this.guideBtnBloodPressure = guideBtnBloodPressure;
    this.guideBtnBloodSugar = guideBtnBloodSugar;
    this.guideBtnHeartRate = guideBtnHeartRate;
    this.guideBubbleBp = guideBubbleBp;
    this.guideBubbleHrv = guideBubbleHrv;
    this.guideFingerBp = guideFingerBp;
    this.guideFingerBs = guideFingerBs;
    this.guideFingerHrv = guideFingerHrv;
    this.guideIvBpIcon = guideIvBpIcon;
    this.guideIvBsIcon = guideIvBsIcon;
    this.guideLocateView = guideLocateView;
    this.guideLyBpBs = guideLyBpBs;
    this.guideLyHrv = guideLyHrv;
    this.guideLyMeasureTitle = guideLyMeasureTitle;
    this.guideLyMeasureViewAll = guideLyMeasureViewAll;
    this.guideTvBpBtn = guideTvBpBtn;
    this.guideTvBpTitle = guideTvBpTitle;
    this.guideTvBpUnit = guideTvBpUnit;
    this.guideTvBpValue = guideTvBpValue;
    this.guideTvBsBtn = guideTvBsBtn;
    this.guideTvBsTitle = guideTvBsTitle;
    this.guideTvBsUnit = guideTvBsUnit;
    this.guideTvBsValue = guideTvBsValue;
    this.guideTvMeasureDesc = guideTvMeasureDesc;
    this.guideTvMeasureViewAll = guideTvMeasureViewAll;
    this.guideView = guideView;
    this.guideViewMask = guideViewMask;
    this.ivAdIcon = ivAdIcon;
    this.ivBpIcon = ivBpIcon;
    this.ivBsIcon = ivBsIcon;
    this.ivScanIcon = ivScanIcon;
    this.ivTipBp = ivTipBp;
    this.ivTipHrv = ivTipHrv;
    this.lyGuideBase = lyGuideBase;
    this.lyGuideContainer = lyGuideContainer;
    this.lyMeasure = lyMeasure;
    this.lyMeasureTitle = lyMeasureTitle;
    this.lyMeasureViewAll = lyMeasureViewAll;
    this.moodTrackerView = moodTrackerView;
    this.recyclerViewSound = recyclerViewSound;
    this.recyclerViewTest = recyclerViewTest;
    this.scrollView = scrollView;
    this.tvAdBtn = tvAdBtn;
    this.tvAdTitle = tvAdTitle;
    this.tvAdValue = tvAdValue;
    this.tvBpBtn = tvBpBtn;
    this.tvBpTitle = tvBpTitle;
    this.tvBpUnit = tvBpUnit;
    this.tvBpValue = tvBpValue;
    this.tvBsBtn = tvBsBtn;
    this.tvBsTitle = tvBsTitle;
    this.tvBsUnit = tvBsUnit;
    this.tvBsValue = tvBsValue;
    this.tvMeasureDesc = tvMeasureDesc;
    this.tvMeasureViewAll = tvMeasureViewAll;
    this.tvScanBtn = tvScanBtn;
    this.tvScanTitle = tvScanTitle;
    this.tvStepBp = tvStepBp;
    this.tvStepHrv = tvStepHrv;
    this.tvTipBp = tvTipBp;
    this.tvTipHrv = tvTipHrv;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the layout
   * root without a cast. It is the same instance the inflate overloads produced or the caller
   * passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. With no parent view group, the inflater cannot
   * create layout params for the root, so the root's layout_ attributes only take effect once a
   * container adds it with its own params.
   */
  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when a parent is known, so the root's layout params are made for that
   * parent's type. Passing attachToParent as true additionally adds the new root as the parent's
   * last child.
   */
  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachment is wanted. With true, LayoutInflater returns the parent
    // rather than the layout's own root, and bind would then search and cast the wrong view. The
    // parent is still passed so layout params are generated for it.
    View root = inflater.inflate(R.layout.fragment_monitor, parent, false);
    // The attachment happens here instead, after inflation. It requires a non-null parent whenever
    // attachToParent is true, because parent is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child id throws even though the root may
    // already have been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and that contains every id listed
   * below. It returns a new binding each time it is called and keeps no cache, so binding the same
   * tree twice gives two objects that share the same views.
   */
  @NonNull
  public static FragmentMonitorBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block to the exception below.
    int id;
    // The labeled block lets each failed lookup leave with a single break while id still holds the
    // id that failed. The code after the block therefore runs only on failure, because the success
    // path returns from inside the block.
    missingId: {
      // id is reassigned before every lookup, so at any break it names the lookup that just
      // failed. For example, if btn_blood_sugar is missing, the first three lookups succeed, id is
      // set to R.id.btn_blood_sugar, the fourth lookup returns null, and that is the id reported.
      id = R.id.btn_ai_doctor;
      // findChildViewById searches below rootView rather than matching rootView itself. Its
      // generic result is cast to the declared type at this assignment, so an existing view of
      // another class fails with a ClassCastException instead of breaking out of the block.
      FrameLayout btnAiDoctor = ViewBindings.findChildViewById(rootView, id);
      if (btnAiDoctor == null) {
        break missingId;
      }

      id = R.id.btn_blood_pressure;
      FrameLayout btnBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (btnBloodPressure == null) {
        break missingId;
      }

      // The lookups run strictly in field order and stop at the first null. If several ids are
      // missing, only the earliest in this order is reported, and fixing it may reveal the next
      // one on the following run.
      id = R.id.btn_blood_pressure_old;
      LinearLayout btnBloodPressureOld = ViewBindings.findChildViewById(rootView, id);
      if (btnBloodPressureOld == null) {
        break missingId;
      }

      id = R.id.btn_blood_sugar;
      FrameLayout btnBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (btnBloodSugar == null) {
        break missingId;
      }

      id = R.id.btn_blood_sugar_old;
      LinearLayout btnBloodSugarOld = ViewBindings.findChildViewById(rootView, id);
      if (btnBloodSugarOld == null) {
        break missingId;
      }

      id = R.id.btn_heart_rate;
      LinearLayout btnHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (btnHeartRate == null) {
        break missingId;
      }

      id = R.id.btn_more_sounds;
      CustomTextView btnMoreSounds = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreSounds == null) {
        break missingId;
      }

      id = R.id.btn_more_test;
      CustomTextView btnMoreTest = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreTest == null) {
        break missingId;
      }

      id = R.id.btn_scanner;
      FrameLayout btnScanner = ViewBindings.findChildViewById(rootView, id);
      if (btnScanner == null) {
        break missingId;
      }

      id = R.id.btn_weight_bmi;
      LinearLayout btnWeightBmi = ViewBindings.findChildViewById(rootView, id);
      if (btnWeightBmi == null) {
        break missingId;
      }

      id = R.id.guide_btn_blood_pressure;
      FrameLayout guideBtnBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (guideBtnBloodPressure == null) {
        break missingId;
      }

      id = R.id.guide_btn_blood_sugar;
      FrameLayout guideBtnBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (guideBtnBloodSugar == null) {
        break missingId;
      }

      id = R.id.guide_btn_heart_rate;
      LinearLayout guideBtnHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (guideBtnHeartRate == null) {
        break missingId;
      }

      id = R.id.guide_bubble_bp;
      ConstraintLayout guideBubbleBp = ViewBindings.findChildViewById(rootView, id);
      if (guideBubbleBp == null) {
        break missingId;
      }

      id = R.id.guide_bubble_hrv;
      ConstraintLayout guideBubbleHrv = ViewBindings.findChildViewById(rootView, id);
      if (guideBubbleHrv == null) {
        break missingId;
      }

      id = R.id.guide_finger_bp;
      ImageView guideFingerBp = ViewBindings.findChildViewById(rootView, id);
      if (guideFingerBp == null) {
        break missingId;
      }

      id = R.id.guide_finger_bs;
      ImageView guideFingerBs = ViewBindings.findChildViewById(rootView, id);
      if (guideFingerBs == null) {
        break missingId;
      }

      id = R.id.guide_finger_hrv;
      ImageView guideFingerHrv = ViewBindings.findChildViewById(rootView, id);
      if (guideFingerHrv == null) {
        break missingId;
      }

      id = R.id.guide_iv_bp_icon;
      ImageView guideIvBpIcon = ViewBindings.findChildViewById(rootView, id);
      if (guideIvBpIcon == null) {
        break missingId;
      }

      id = R.id.guide_iv_bs_icon;
      ImageView guideIvBsIcon = ViewBindings.findChildViewById(rootView, id);
      if (guideIvBsIcon == null) {
        break missingId;
      }

      // Because the local is declared as View, this lookup only checks for presence, never for a
      // widget class.
      id = R.id.guide_locate_view;
      View guideLocateView = ViewBindings.findChildViewById(rootView, id);
      if (guideLocateView == null) {
        break missingId;
      }

      id = R.id.guide_ly_bp_bs;
      LinearLayout guideLyBpBs = ViewBindings.findChildViewById(rootView, id);
      if (guideLyBpBs == null) {
        break missingId;
      }

      id = R.id.guide_ly_hrv;
      ConstraintLayout guideLyHrv = ViewBindings.findChildViewById(rootView, id);
      if (guideLyHrv == null) {
        break missingId;
      }

      id = R.id.guide_ly_measure_title;
      LinearLayout guideLyMeasureTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideLyMeasureTitle == null) {
        break missingId;
      }

      id = R.id.guide_ly_measure_view_all;
      LinearLayout guideLyMeasureViewAll = ViewBindings.findChildViewById(rootView, id);
      if (guideLyMeasureViewAll == null) {
        break missingId;
      }

      id = R.id.guide_tv_bp_btn;
      CustomTextView guideTvBpBtn = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBpBtn == null) {
        break missingId;
      }

      id = R.id.guide_tv_bp_title;
      CustomTextView guideTvBpTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBpTitle == null) {
        break missingId;
      }

      id = R.id.guide_tv_bp_unit;
      CustomTextView guideTvBpUnit = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBpUnit == null) {
        break missingId;
      }

      id = R.id.guide_tv_bp_value;
      CustomTextView guideTvBpValue = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBpValue == null) {
        break missingId;
      }

      id = R.id.guide_tv_bs_btn;
      CustomTextView guideTvBsBtn = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBsBtn == null) {
        break missingId;
      }

      id = R.id.guide_tv_bs_title;
      CustomTextView guideTvBsTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBsTitle == null) {
        break missingId;
      }

      id = R.id.guide_tv_bs_unit;
      CustomTextView guideTvBsUnit = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBsUnit == null) {
        break missingId;
      }

      id = R.id.guide_tv_bs_value;
      CustomTextView guideTvBsValue = ViewBindings.findChildViewById(rootView, id);
      if (guideTvBsValue == null) {
        break missingId;
      }

      id = R.id.guide_tv_measure_desc;
      CustomTextView guideTvMeasureDesc = ViewBindings.findChildViewById(rootView, id);
      if (guideTvMeasureDesc == null) {
        break missingId;
      }

      id = R.id.guide_tv_measure_view_all;
      CustomTextView guideTvMeasureViewAll = ViewBindings.findChildViewById(rootView, id);
      if (guideTvMeasureViewAll == null) {
        break missingId;
      }

      id = R.id.guide_view;
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.guide_view_mask;
      View guideViewMask = ViewBindings.findChildViewById(rootView, id);
      if (guideViewMask == null) {
        break missingId;
      }

      id = R.id.iv_ad_icon;
      ImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIcon == null) {
        break missingId;
      }

      id = R.id.iv_bp_icon;
      ImageView ivBpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBpIcon == null) {
        break missingId;
      }

      id = R.id.iv_bs_icon;
      ImageView ivBsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBsIcon == null) {
        break missingId;
      }

      id = R.id.iv_scan_icon;
      ImageView ivScanIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScanIcon == null) {
        break missingId;
      }

      id = R.id.iv_tip_bp;
      ImageView ivTipBp = ViewBindings.findChildViewById(rootView, id);
      if (ivTipBp == null) {
        break missingId;
      }

      id = R.id.iv_tip_hrv;
      ImageView ivTipHrv = ViewBindings.findChildViewById(rootView, id);
      if (ivTipHrv == null) {
        break missingId;
      }

      // Container lookups such as this one do not stand in for their children; each nested view is
      // still looked up on its own, so a container that exists while a child is missing still
      // fails.
      id = R.id.ly_guide_base;
      ConstraintLayout lyGuideBase = ViewBindings.findChildViewById(rootView, id);
      if (lyGuideBase == null) {
        break missingId;
      }

      id = R.id.ly_guide_container;
      RelativeLayout lyGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyGuideContainer == null) {
        break missingId;
      }

      id = R.id.ly_measure;
      ConstraintLayout lyMeasure = ViewBindings.findChildViewById(rootView, id);
      if (lyMeasure == null) {
        break missingId;
      }

      id = R.id.ly_measure_title;
      LinearLayout lyMeasureTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyMeasureTitle == null) {
        break missingId;
      }

      id = R.id.ly_measure_view_all;
      LinearLayout lyMeasureViewAll = ViewBindings.findChildViewById(rootView, id);
      if (lyMeasureViewAll == null) {
        break missingId;
      }

      // Needs the layout to declare this project widget at this id; a view of another class fails
      // with a ClassCastException rather than being reported as missing.
      id = R.id.mood_tracker_view;
      MoodAddView moodTrackerView = ViewBindings.findChildViewById(rootView, id);
      if (moodTrackerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_sound;
      RecyclerView recyclerViewSound = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSound == null) {
        break missingId;
      }

      id = R.id.recycler_view_test;
      RecyclerView recyclerViewTest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTest == null) {
        break missingId;
      }

      // Found by id like every other view. Children inside the scroll view are found the same way,
      // because the search goes through all descendants of rootView.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_ad_btn;
      CustomTextView tvAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAdBtn == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      CustomTextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_ad_value;
      CustomTextView tvAdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAdValue == null) {
        break missingId;
      }

      id = R.id.tv_bp_btn;
      CustomTextView tvBpBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBpBtn == null) {
        break missingId;
      }

      id = R.id.tv_bp_title;
      CustomTextView tvBpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBpTitle == null) {
        break missingId;
      }

      id = R.id.tv_bp_unit;
      CustomTextView tvBpUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBpUnit == null) {
        break missingId;
      }

      id = R.id.tv_bp_value;
      CustomTextView tvBpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBpValue == null) {
        break missingId;
      }

      id = R.id.tv_bs_btn;
      CustomTextView tvBsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBsBtn == null) {
        break missingId;
      }

      id = R.id.tv_bs_title;
      CustomTextView tvBsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBsTitle == null) {
        break missingId;
      }

      id = R.id.tv_bs_unit;
      CustomTextView tvBsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBsUnit == null) {
        break missingId;
      }

      id = R.id.tv_bs_value;
      CustomTextView tvBsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBsValue == null) {
        break missingId;
      }

      id = R.id.tv_measure_desc;
      CustomTextView tvMeasureDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureDesc == null) {
        break missingId;
      }

      id = R.id.tv_measure_view_all;
      CustomTextView tvMeasureViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureViewAll == null) {
        break missingId;
      }

      id = R.id.tv_scan_btn;
      CustomTextView tvScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvScanBtn == null) {
        break missingId;
      }

      id = R.id.tv_scan_title;
      CustomTextView tvScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTitle == null) {
        break missingId;
      }

      id = R.id.tv_step_bp;
      CustomTextView tvStepBp = ViewBindings.findChildViewById(rootView, id);
      if (tvStepBp == null) {
        break missingId;
      }

      id = R.id.tv_step_hrv;
      CustomTextView tvStepHrv = ViewBindings.findChildViewById(rootView, id);
      if (tvStepHrv == null) {
        break missingId;
      }

      id = R.id.tv_tip_bp;
      CustomTextView tvTipBp = ViewBindings.findChildViewById(rootView, id);
      if (tvTipBp == null) {
        break missingId;
      }

      id = R.id.tv_tip_hrv;
      CustomTextView tvTipHrv = ViewBindings.findChildViewById(rootView, id);
      if (tvTipHrv == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every one of the lookups returned a non-null
      // view.
      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups succeed. A root that is not a
      // ConstraintLayout therefore throws a ClassCastException here, even though every child was
      // found. The arguments follow the constructor's parameter order exactly.
      return new FragmentMonitorBinding((ConstraintLayout) rootView, btnAiDoctor, btnBloodPressure,
          btnBloodPressureOld, btnBloodSugar, btnBloodSugarOld, btnHeartRate, btnMoreSounds,
          btnMoreTest, btnScanner, btnWeightBmi, guideBtnBloodPressure, guideBtnBloodSugar,
          guideBtnHeartRate, guideBubbleBp, guideBubbleHrv, guideFingerBp, guideFingerBs,
          guideFingerHrv, guideIvBpIcon, guideIvBsIcon, guideLocateView, guideLyBpBs, guideLyHrv,
          guideLyMeasureTitle, guideLyMeasureViewAll, guideTvBpBtn, guideTvBpTitle, guideTvBpUnit,
          guideTvBpValue, guideTvBsBtn, guideTvBsTitle, guideTvBsUnit, guideTvBsValue,
          guideTvMeasureDesc, guideTvMeasureViewAll, guideView, guideViewMask, ivAdIcon, ivBpIcon,
          ivBsIcon, ivScanIcon, ivTipBp, ivTipHrv, lyGuideBase, lyGuideContainer, lyMeasure,
          lyMeasureTitle, lyMeasureViewAll, moodTrackerView, recyclerViewSound, recyclerViewTest,
          scrollView, tvAdBtn, tvAdTitle, tvAdValue, tvBpBtn, tvBpTitle, tvBpUnit, tvBpValue,
          tvBsBtn, tvBsTitle, tvBsUnit, tvBsValue, tvMeasureDesc, tvMeasureViewAll, tvScanBtn,
          tvScanTitle, tvStepBp, tvStepHrv, tvTipBp, tvTipHrv, tvTitle);
    }
    // Reached only through a break, so id is the failing lookup's id. getResourceName turns it
    // into a readable resource name of the form package:id/entry, for example one ending in
    // id/tv_title, so the message shows which id was missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decode result with the resource name appended. The exception type is
    // NullPointerException even though nothing was dereferenced, so callers that handle a failed
    // bind must catch that type.
    throw new NullPointerException(StringHelper.decode("", "")
            .concat(missingId));
  }
}
