/*
 * Holds typed references to the views of the depression-result screen layout and provides static
 * ways to create a binding for it. Every factory either inflates that layout or binds an already
 * inflated view, always passing the same layout resource, and casts the library's generic result
 * to this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking versions,
 * so creation ends in bind or inflateInternal. The view fields are assigned once in the
 * constructor and are final, so they never change for the binding's lifetime.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.DepressionLevelView;
import com.welvavik.pressure.bp.widget.MoodAddView;
import com.vellaria.ad.view.NativeViewMulti;

/**
 * Abstract type that screen code works with; the concrete subclass finds each view in the inflated
 * tree and passes it to the protected constructor below.
 */
public abstract class ActivityDepressionResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adviceContainerClinical;

  @NonNull
  public final LinearLayout adviceContainerCognitive;

  @NonNull
  public final LinearLayout adviceContainerSomatic;

  /**
   * bgView and ivInsetHolder are declared as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnDone;

  @NonNull
  public final CustomTextView btnMoreTest;

  @NonNull
  public final CustomTextView btnRewardCancelClinical;

  /**
   * The three reward buttons are LinearLayout containers, not CustomTextView, unlike btnDelete,
   * btnDone and btnMoreTest.
   */
  @NonNull
  public final LinearLayout btnRewardClinical;

  @NonNull
  public final LinearLayout btnRewardCognitive;

  @NonNull
  public final LinearLayout btnRewardSomatic;

  @NonNull
  public final CardView cvCognitive;

  @NonNull
  public final CardView cvSomatic;

  /**
   * Only the clinical section has a loading indicator, a reward cancel button and a rewardInters
   * layout with label; the cognitive and somatic sections have no matching fields.
   */
  @NonNull
  public final ProgressBar intersLoadingClinical;

  @NonNull
  public final ImageView ivInset;

  @NonNull
  public final View ivInsetHolder;

  @NonNull
  public final ImageView ivTipBg;

  @NonNull
  public final ImageView ivTipCover;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final LinearLayout lyBehind;

  @NonNull
  public final ConstraintLayout lyClinical;

  @NonNull
  public final ConstraintLayout lyCognitive;

  @NonNull
  public final CardView lyHealthTip;

  /**
   * The three mask frames are the only FrameLayout fields, so swapping two of them in the
   * constructor call would still compile.
   */
  @NonNull
  public final FrameLayout lyMaskClinical;

  @NonNull
  public final FrameLayout lyMaskCognitive;

  @NonNull
  public final FrameLayout lyMaskSomatic;

  @NonNull
  public final LinearLayout lyOtherTest;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyRewardIntersClinical;

  @NonNull
  public final ConstraintLayout lySomatic;

  @NonNull
  public final ConstraintLayout lySummary;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final LinearLayout lyUnlockButtonClinical;

  @NonNull
  public final LinearLayout lyUnlockButtonCognitive;

  @NonNull
  public final LinearLayout lyUnlockButtonSomatic;

  @NonNull
  public final ConstraintLayout lyUnlockClinical;

  @NonNull
  public final ConstraintLayout lyUnlockCognitive;

  @NonNull
  public final ConstraintLayout lyUnlockSomatic;

  @NonNull
  public final MoodAddView moodTrackerView;

  /**
   * Typed as NativeViewMulti from the ad view package; this class only stores it and does not
   * configure it.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final RecyclerView recyclerViewOtherTest;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvClinicalAdvice;

  @NonNull
  public final CustomTextView tvClinicalDesc;

  @NonNull
  public final CustomTextView tvClinicalScore;

  @NonNull
  public final CustomTextView tvClinicalScoreValue;

  @NonNull
  public final CustomTextView tvClinicalTitle;

  @NonNull
  public final CustomTextView tvCognitiveDesc;

  @NonNull
  public final CustomTextView tvCognitiveTitle;

  @NonNull
  public final CustomTextView tvCognitiveValue;

  @NonNull
  public final CustomTextView tvExplanationCognitive;

  @NonNull
  public final CustomTextView tvExplanationSomatic;

  @NonNull
  public final CustomTextView tvOtherTest;

  @NonNull
  public final CustomTextView tvRecordTime;

  @NonNull
  public final CustomTextView tvRewardIntersClinical;

  @NonNull
  public final CustomTextView tvSomaticDesc;

  @NonNull
  public final CustomTextView tvSomaticTitle;

  @NonNull
  public final CustomTextView tvSomaticValue;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTipTitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTopicTitle;

  @NonNull
  public final CustomTextView tvWatchAdClinical;

  @NonNull
  public final CustomTextView tvWatchAdCognitive;

  @NonNull
  public final CustomTextView tvWatchAdSomatic;

  @NonNull
  public final DepressionLevelView viewDepressionLevel;

  /**
   * Parameter order must match the argument order the subclass uses. Many parameters share a type
   * (many CustomTextView, several LinearLayout and ConstraintLayout), so a swap compiles but
   * attaches the wrong view to a field.
   */
  protected ActivityDepressionResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adviceContainerClinical,
      LinearLayout adviceContainerCognitive, LinearLayout adviceContainerSomatic, View bgView,
      ImageView btnBack, CustomTextView btnDelete, CustomTextView btnDone,
      CustomTextView btnMoreTest, CustomTextView btnRewardCancelClinical,
      LinearLayout btnRewardClinical, LinearLayout btnRewardCognitive,
      LinearLayout btnRewardSomatic, CardView cvCognitive, CardView cvSomatic,
      ProgressBar intersLoadingClinical, ImageView ivInset, View ivInsetHolder, ImageView ivTipBg,
      ImageView ivTipCover, RelativeLayout lyAddAlarm, LinearLayout lyBehind,
      ConstraintLayout lyClinical, ConstraintLayout lyCognitive, CardView lyHealthTip,
      FrameLayout lyMaskClinical, FrameLayout lyMaskCognitive, FrameLayout lyMaskSomatic,
      LinearLayout lyOtherTest, LinearLayout lyRecommend, LinearLayout lyRewardIntersClinical,
      ConstraintLayout lySomatic, ConstraintLayout lySummary, RelativeLayout lyTitleBar,
      LinearLayout lyUnlockButtonClinical, LinearLayout lyUnlockButtonCognitive,
      LinearLayout lyUnlockButtonSomatic, ConstraintLayout lyUnlockClinical,
      ConstraintLayout lyUnlockCognitive, ConstraintLayout lyUnlockSomatic,
      MoodAddView moodTrackerView, NativeViewMulti nativeView, RecyclerView recyclerViewOtherTest,
      NestedScrollView scrollView, CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle,
      CustomTextView tvClinicalAdvice, CustomTextView tvClinicalDesc,
      CustomTextView tvClinicalScore, CustomTextView tvClinicalScoreValue,
      CustomTextView tvClinicalTitle, CustomTextView tvCognitiveDesc,
      CustomTextView tvCognitiveTitle, CustomTextView tvCognitiveValue,
      CustomTextView tvExplanationCognitive, CustomTextView tvExplanationSomatic,
      CustomTextView tvOtherTest, CustomTextView tvRecordTime,
      CustomTextView tvRewardIntersClinical, CustomTextView tvSomaticDesc,
      CustomTextView tvSomaticTitle, CustomTextView tvSomaticValue, CustomTextView tvTip,
      CustomTextView tvTipTitle, CustomTextView tvTitle, CustomTextView tvTopicTitle,
      CustomTextView tvWatchAdClinical, CustomTextView tvWatchAdCognitive,
      CustomTextView tvWatchAdSomatic, DepressionLevelView viewDepressionLevel) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes zero
    // because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks; a view missing from the layout shows up only when its
    // field is first used.
    this.adviceContainerClinical = adviceContainerClinical;
    this.adviceContainerCognitive = adviceContainerCognitive;
    this.adviceContainerSomatic = adviceContainerSomatic;
    this.bgView = bgView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.btnMoreTest = btnMoreTest;
    this.btnRewardCancelClinical = btnRewardCancelClinical;
    this.btnRewardClinical = btnRewardClinical;
    this.btnRewardCognitive = btnRewardCognitive;
    this.btnRewardSomatic = btnRewardSomatic;
    this.cvCognitive = cvCognitive;
    this.cvSomatic = cvSomatic;
    this.intersLoadingClinical = intersLoadingClinical;
    this.ivInset = ivInset;
    this.ivInsetHolder = ivInsetHolder;
    this.ivTipBg = ivTipBg;
    this.ivTipCover = ivTipCover;
    this.lyAddAlarm = lyAddAlarm;
    this.lyBehind = lyBehind;
    this.lyClinical = lyClinical;
    this.lyCognitive = lyCognitive;
    this.lyHealthTip = lyHealthTip;
    this.lyMaskClinical = lyMaskClinical;
    this.lyMaskCognitive = lyMaskCognitive;
    this.lyMaskSomatic = lyMaskSomatic;
    this.lyOtherTest = lyOtherTest;
    this.lyRecommend = lyRecommend;
    this.lyRewardIntersClinical = lyRewardIntersClinical;
    this.lySomatic = lySomatic;
    this.lySummary = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.lyUnlockButtonClinical = lyUnlockButtonClinical;
    this.lyUnlockButtonCognitive = lyUnlockButtonCognitive;
    this.lyUnlockButtonSomatic = lyUnlockButtonSomatic;
    this.lyUnlockClinical = lyUnlockClinical;
    this.lyUnlockCognitive = lyUnlockCognitive;
    this.lyUnlockSomatic = lyUnlockSomatic;
    this.moodTrackerView = moodTrackerView;
    this.nativeView = nativeView;
    this.recyclerViewOtherTest = recyclerViewOtherTest;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvClinicalAdvice = tvClinicalAdvice;
    this.tvClinicalDesc = tvClinicalDesc;
    this.tvClinicalScore = tvClinicalScore;
    this.tvClinicalScoreValue = tvClinicalScoreValue;
    this.tvClinicalTitle = tvClinicalTitle;
    this.tvCognitiveDesc = tvCognitiveDesc;
    this.tvCognitiveTitle = tvCognitiveTitle;
    this.tvCognitiveValue = tvCognitiveValue;
    this.tvExplanationCognitive = tvExplanationCognitive;
    this.tvExplanationSomatic = tvExplanationSomatic;
    this.tvOtherTest = tvOtherTest;
    this.tvRecordTime = tvRecordTime;
    this.tvRewardIntersClinical = tvRewardIntersClinical;
    this.tvSomaticDesc = tvSomaticDesc;
    this.tvSomaticTitle = tvSomaticTitle;
    this.tvSomaticValue = tvSomaticValue;
    this.tvTip = tvTip;
    this.tvTipTitle = tvTipTitle;
    this.tvTitle = tvTitle;
    this.tvTopicTitle = tvTopicTitle;
    this.tvWatchAdClinical = tvWatchAdClinical;
    this.tvWatchAdCognitive = tvWatchAdCognitive;
    this.tvWatchAdSomatic = tvWatchAdSomatic;
    this.viewDepressionLevel = viewDepressionLevel;
  }

  /**
   * Binds an existing view tree with the default binding component; the view is expected to be the
   * root of activity_depression_result.
   */
  public static ActivityDepressionResultBinding fromView(@NonNull View view) {
    return fromViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepressionResultBinding fromViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind returns the library's generic ViewDataBinding; the cast relies on that layout resource
    // producing this type's implementation.
    return (ActivityDepressionResultBinding)bind(component, view, com.welvavik.pressure.healthapp.R.layout.activity_depression_result);
  }

  /**
   * Inflates with no parent by delegating to inflateLayoutForComponent with the default component.
   */
  @NonNull
  public static ActivityDepressionResultBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutForComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this overload when the root element's layout parameters must be resolved against a known
   * parent.
   */
  @NonNull
  public static ActivityDepressionResultBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepressionResultBinding inflateLayoutWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing root lets LayoutInflater resolve the layout's root layout_ attributes against it;
    // attachToRoot only takes effect when root is non-null, and then the tree is added to root at
    // once.
    return (ActivityDepressionResultBinding)inflateInternal(inflater, com.welvavik.pressure.healthapp.R.layout.activity_depression_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDepressionResultBinding inflateLayoutForComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attach, the tree is built detached and its root's layout_ attributes
    // have no parent to resolve against, so the caller must add getRoot() to a hierarchy, for
    // example through setContentView.
    return (ActivityDepressionResultBinding)inflateInternal(inflater, com.welvavik.pressure.healthapp.R.layout.activity_depression_result, null, false, component);
  }
}
