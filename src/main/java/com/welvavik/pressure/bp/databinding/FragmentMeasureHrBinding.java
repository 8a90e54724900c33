/*
 * Holds typed references to the views of the fragment_measure_hr layout, so callers need no
 * findViewById lookups of their own. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each required id under the root in a fixed order and passes every result to
 * the private constructor. If any lookup returns null, bind stops at that id and throws a
 * NullPointerException naming it, so a binding object exists only when every view was found. The
 * root must be a ConstraintLayout; it is stored both as the private root returned by getRoot and
 * as the public rootView field.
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
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.AnimatedTextSwitcher;
import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

/**
 * Instances cannot change after construction: every field is final and set once by the
 * constructor, and only bind creates them.
 */
public final class FragmentMeasureHrBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind passes the same object for rootView.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBackPermit;

  @NonNull
  public final FrameLayout btnEnable;

  @NonNull
  public final ImageView btnTips;

  @NonNull
  public final LottieAnimationView circleBg;

  @NonNull
  public final ArcProgressView circleProgress;

  @NonNull
  public final FrameLayout fingerObserver;

  @NonNull
  public final ImageView ivIconHeart;

  @NonNull
  public final ImageView ivTipTitle;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final LottieAnimationView lottieHeartbeat;

  @NonNull
  public final ConstraintLayout lyBottom;

  @NonNull
  public final LinearLayout lyData;

  @NonNull
  public final ConstraintLayout lyDial;

  @NonNull
  public final LinearLayout lyFingerTip;

  @NonNull
  public final FrameLayout lyFinishView;

  @NonNull
  public final FrameLayout lyGuide;

  @NonNull
  public final CardView lyGuideInset;

  @NonNull
  public final FrameLayout lyLottieHeartbeat;

  @NonNull
  public final LinearLayout lyMeasureTips;

  @NonNull
  public final LinearLayout lyNoFinger;

  @NonNull
  public final FrameLayout lyTitleBar;

  /**
   * Public alias of the root: bind passes the same cast root for both this field and rootLayout,
   * so the two always refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout tipPanel;

  @NonNull
  public final AnimatedTextSwitcher tsTips;

  @NonNull
  public final AnimatedTextSwitcher tsTips2;

  @NonNull
  public final CustomTextView tvBpm;

  @NonNull
  public final CustomTextView tvFingerTip;

  @NonNull
  public final CustomTextView tvGuide;

  @NonNull
  public final CustomTextView tvHeartRate;

  @NonNull
  public final CustomTextView tvMeasuring;

  @NonNull
  public final CustomTextView tvMsg;

  @NonNull
  public final CustomTextView tvPulse;

  @NonNull
  public final CustomTextView tvStress;

  @NonNull
  public final CustomTextView tvTipDesc;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * A CameraX PreviewView; this class only holds the reference and does no camera setup.
   */
  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final FrameLayout viewNoPermit;

  /**
   * Private so that only bind can build an instance, and only after it has found every argument;
   * the constructor itself stores the arguments without further checks.
   */
  private FragmentMeasureHrBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView btnBack,
      @NonNull ImageView btnBackPermit, @NonNull FrameLayout btnEnable, @NonNull ImageView btnTips,
      @NonNull LottieAnimationView circleBg, @NonNull ArcProgressView circleProgress,
      @NonNull FrameLayout fingerObserver, @NonNull ImageView ivIconHeart,
      @NonNull ImageView ivTipTitle, @NonNull LottieAnimationView lottieFinish,
      @NonNull LottieAnimationView lottieHeartbeat, @NonNull ConstraintLayout lyBottom,
      @NonNull LinearLayout lyData, @NonNull ConstraintLayout lyDial,
      @NonNull LinearLayout lyFingerTip, @NonNull FrameLayout lyFinishView,
      @NonNull FrameLayout lyGuide, @NonNull CardView lyGuideInset,
      @NonNull FrameLayout lyLottieHeartbeat, @NonNull LinearLayout lyMeasureTips,
      @NonNull LinearLayout lyNoFinger, @NonNull FrameLayout lyTitleBar,
      @NonNull ConstraintLayout rootView, @NonNull FrameLayout tipPanel,
      @NonNull AnimatedTextSwitcher tsTips, @NonNull AnimatedTextSwitcher tsTips2,
      @NonNull CustomTextView tvBpm, @NonNull CustomTextView tvFingerTip,
      @NonNull CustomTextView tvGuide, @NonNull CustomTextView tvHeartRate,
      @NonNull CustomTextView tvMeasuring, @NonNull CustomTextView tvMsg,
      @NonNull CustomTextView tvPulse, @NonNull CustomTextView tvStress,
      @NonNull CustomTextView tvTipDesc, @NonNull CustomTextView tvTitle,
      @NonNull PreviewView viewFinder, @NonNull FrameLayout viewNoPermit) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.btnBackPermit = btnBackPermit;
    this.btnEnable = btnEnable;
    this.btnTips = btnTips;
    this.circleBg = circleBg;
    this.circleProgress = circleProgress;
    this.fingerObserver = fingerObserver;
    this.ivIconHeart = ivIconHeart;
    this.ivTipTitle = ivTipTitle;
    this.lottieFinish = lottieFinish;
    this.lottieHeartbeat = lottieHeartbeat;
    this.lyBottom = lyBottom;
    this.lyData = lyData;
    this.lyDial = lyDial;
    this.lyFingerTip = lyFingerTip;
    this.lyFinishView = lyFinishView;
    this.lyGuide = lyGuide;
    this.lyGuideInset = lyGuideInset;
    this.lyLottieHeartbeat = lyLottieHeartbeat;
    this.lyMeasureTips = lyMeasureTips;
    this.lyNoFinger = lyNoFinger;
    this.lyTitleBar = lyTitleBar;
    this.rootView = rootView;
    this.tipPanel = tipPanel;
    this.tsTips = tsTips;
    this.tsTips2 = tsTips2;
    this.tvBpm = tvBpm;
    this.tvFingerTip = tvFingerTip;
    this.tvGuide = tvGuide;
    this.tvHeartRate = tvHeartRate;
    this.tvMeasuring = tvMeasuring;
    this.tvMsg = tvMsg;
    this.tvPulse = tvPulse;
    this.tvStress = tvStress;
    this.tvTipDesc = tvTipDesc;
    this.tvTitle = tvTitle;
    this.viewFinder = viewFinder;
    this.viewNoPermit = viewNoPermit;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, the same object as
   * rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root element's layout params from XML are dropped and the tree
   * is not attached; the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentMeasureHrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasureHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so parent only supplies layout
    // params for the root. Letting inflate attach would make it return the parent instead of the
    // layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_measure_hr, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the exception is thrown with the tree
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree: each required view is searched for under rootView in a
   * fixed order, and the first one not found decides the error.
   */
  @NonNull
  public static FragmentMeasureHrBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: every failed lookup breaks out to the throw below and skips the constructor,
    // while full success returns from inside the block.
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first in this sequence
      // is reported.
      id = R.id.btn_back;
      // findChildViewById returns null when no view under rootView has the id. The generic result
      // is cast to the variable's type, so a view of another class with this id throws
      // ClassCastException instead of the missing-id error.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_back_permit;
      ImageView btnBackPermit = ViewBindings.findChildViewById(rootView, id);
      if (btnBackPermit == null) {
        break missingId;
      }

      id = R.id.btn_enable;
      FrameLayout btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      ImageView btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.circle_bg;
      LottieAnimationView circleBg = ViewBindings.findChildViewById(rootView, id);
      if (circleBg == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      ArcProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.fingerObserver;
      FrameLayout fingerObserver = ViewBindings.findChildViewById(rootView, id);
      if (fingerObserver == null) {
        break missingId;
      }

      id = R.id.iv_icon_heart;
      ImageView ivIconHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivIconHeart == null) {
        break missingId;
      }

      id = R.id.iv_tip_title;
      ImageView ivTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTipTitle == null) {
        break missingId;
      }

      id = R.id.lottie_finish;
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = R.id.lottie_heartbeat;
      LottieAnimationView lottieHeartbeat = ViewBindings.findChildViewById(rootView, id);
      if (lottieHeartbeat == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      ConstraintLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ly_data;
      LinearLayout lyData = ViewBindings.findChildViewById(rootView, id);
      if (lyData == null) {
        break missingId;
      }

      id = R.id.ly_dial;
      ConstraintLayout lyDial = ViewBindings.findChildViewById(rootView, id);
      if (lyDial == null) {
        break missingId;
      }

      id = R.id.ly_finger_tip;
      LinearLayout lyFingerTip = ViewBindings.findChildViewById(rootView, id);
      if (lyFingerTip == null) {
        break missingId;
      }

      id = R.id.ly_finish_view;
      FrameLayout lyFinishView = ViewBindings.findChildViewById(rootView, id);
      if (lyFinishView == null) {
        break missingId;
      }

      id = R.id.ly_guide;
      FrameLayout lyGuide = ViewBindings.findChildViewById(rootView, id);
      if (lyGuide == null) {
        break missingId;
      }

      id = R.id.ly_guide_inset;
      CardView lyGuideInset = ViewBindings.findChildViewById(rootView, id);
      if (lyGuideInset == null) {
        break missingId;
      }

      id = R.id.ly_lottie_heartbeat;
      FrameLayout lyLottieHeartbeat = ViewBindings.findChildViewById(rootView, id);
      if (lyLottieHeartbeat == null) {
        break missingId;
      }

      id = R.id.ly_measure_tips;
      LinearLayout lyMeasureTips = ViewBindings.findChildViewById(rootView, id);
      if (lyMeasureTips == null) {
        break missingId;
      }

      id = R.id.ly_no_finger;
      LinearLayout lyNoFinger = ViewBindings.findChildViewById(rootView, id);
      if (lyNoFinger == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      FrameLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      // A cast of the root itself, not a lookup: a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining ids are checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tipPanel;
      FrameLayout tipPanel = ViewBindings.findChildViewById(rootView, id);
      if (tipPanel == null) {
        break missingId;
      }

      id = R.id.ts_tips;
      AnimatedTextSwitcher tsTips = ViewBindings.findChildViewById(rootView, id);
      if (tsTips == null) {
        break missingId;
      }

      id = R.id.ts_tips2;
      AnimatedTextSwitcher tsTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tsTips2 == null) {
        break missingId;
      }

      id = R.id.tv_bpm;
      CustomTextView tvBpm = ViewBindings.findChildViewById(rootView, id);
      if (tvBpm == null) {
        break missingId;
      }

      id = R.id.tv_finger_tip;
      CustomTextView tvFingerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerTip == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      CustomTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      CustomTextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_measuring;
      CustomTextView tvMeasuring = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasuring == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      CustomTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_pulse;
      CustomTextView tvPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPulse == null) {
        break missingId;
      }

      id = R.id.tv_stress;
      CustomTextView tvStress = ViewBindings.findChildViewById(rootView, id);
      if (tvStress == null) {
        break missingId;
      }

      id = R.id.tv_tip_desc;
      CustomTextView tvTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.view_no_permit;
      FrameLayout viewNoPermit = ViewBindings.findChildViewById(rootView, id);
      if (viewNoPermit == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for rootLayout, yielding
      // the same object as rootView1.
      return new FragmentMeasureHrBinding((ConstraintLayout) rootView, btnBack, btnBackPermit,
          btnEnable, btnTips, circleBg, circleProgress, fingerObserver, ivIconHeart, ivTipTitle,
          lottieFinish, lottieHeartbeat, lyBottom, lyData, lyDial, lyFingerTip, lyFinishView,
          lyGuide, lyGuideInset, lyLottieHeartbeat, lyMeasureTips, lyNoFinger, lyTitleBar, rootView1,
          tipPanel, tsTips, tsTips2, tvBpm, tvFingerTip, tvGuide, tvHeartRate, tvMeasuring, tvMsg,
          tvPulse, tvStress, tvTipDesc, tvTitle, viewFinder, viewNoPermit);
    }
    // Turns the numeric id left in id into its full resource name, in package:type/entry form, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringDecoder.decode followed by that resource name, so the
    // failure reports which required view was absent.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
