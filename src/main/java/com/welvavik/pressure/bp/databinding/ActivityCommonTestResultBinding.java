/*
 * Declares the data-binding contract for the activity_common_test_result layout: forty-two final
 * view fields and static factories that pass the layout id to ViewDataBinding's inflateInternal or
 * bind. The class is abstract, so the returned objects are instances of a subclass, which must
 * call the protected constructor with every view in parameter order. Factories that lack a
 * component argument use DataBindingUtil.getDefaultComponent(), and factories that lack a parent
 * inflate a detached tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.view.NativeViewMulti;

public abstract class ActivityCommonTestResultBinding extends ViewDataBinding {
  /**
   * Several fields come in pairs suffixed Result and ScoreRange, such as the advice containers,
   * mask frames, unlock layouts, unlock buttons, reward buttons and watch-ad texts. Each member of
   * a pair has the same view type as its counterpart.
   */
  @NonNull
  public final LinearLayout adviceContainerResult;

  @NonNull
  public final LinearLayout adviceContainerScoreRange;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView btnBack;

  /**
   * btnDelete and btnDone are CustomTextViews, while btnRestart and the reward buttons are
   * LinearLayouts.
   */
  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnDone;

  @NonNull
  public final LinearLayout btnRestart;

  @NonNull
  public final CustomTextView btnRewardCancelResult;

  @NonNull
  public final LinearLayout btnRewardResult;

  @NonNull
  public final LinearLayout btnRewardScoreRange;

  @NonNull
  public final ProgressBar intersLoadingResult;

  @NonNull
  public final LinearLayout lyBehind;

  @NonNull
  public final FrameLayout lyMaskResult;

  @NonNull
  public final FrameLayout lyMaskScoreRange;

  @NonNull
  public final LinearLayout lyOtherTest;

  @NonNull
  public final ConstraintLayout lyResult;

  @NonNull
  public final LinearLayout lyRewardIntersResult;

  @NonNull
  public final ConstraintLayout lyScoreRange;

  @NonNull
  public final ConstraintLayout lySummary;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final LinearLayout lyUnlockButtonResult;

  @NonNull
  public final LinearLayout lyUnlockButtonScoreRange;

  @NonNull
  public final ConstraintLayout lyUnlockResult;

  @NonNull
  public final ConstraintLayout lyUnlockScoreRange;

  /**
   * NativeViewMulti comes from an imported library package rather than the app's widget package.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  /**
   * A plain RecyclerView, which shows nothing until a caller sets an adapter and a layout manager.
   * This binding sets neither.
   */
  @NonNull
  public final RecyclerView recyclerViewOtherTest;

  /**
   * An ArcProgressView from the app's widget package, not an android ProgressBar such as
   * intersLoadingResult, so its API is its own.
   */
  @NonNull
  public final ArcProgressView scoreProgressBar;

  @NonNull
  public final LinearLayout scoreRangeContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAdviceDesc;

  @NonNull
  public final CustomTextView tvAdviceTitle;

  @NonNull
  public final CustomTextView tvExplanationScoreRange;

  @NonNull
  public final CustomTextView tvRecordTime;

  @NonNull
  public final CustomTextView tvRewardIntersResult;

  @NonNull
  public final CustomTextView tvScoreName;

  @NonNull
  public final CustomTextView tvScoreRangeTitle;

  @NonNull
  public final CustomTextView tvScoreValue;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTopicTitle;

  @NonNull
  public final CustomTextView tvWatchAdResult;

  @NonNull
  public final CustomTextView tvWatchAdScoreRange;

  @NonNull
  public final CustomTextView tvYourLevel;

  /**
   * Parameters follow the fields' alphabetical order, and a subclass passes views by position.
   * Inserting a field shifts every later argument. Neighbours of the same type, such as the many
   * CustomTextViews, would then be swapped silently rather than fail.
   */
  protected ActivityCommonTestResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adviceContainerResult,
      LinearLayout adviceContainerScoreRange, View bgView, ImageView btnBack,
      CustomTextView btnDelete, CustomTextView btnDone, LinearLayout btnRestart,
      CustomTextView btnRewardCancelResult, LinearLayout btnRewardResult,
      LinearLayout btnRewardScoreRange, ProgressBar intersLoadingResult, LinearLayout lyBehind,
      FrameLayout lyMaskResult, FrameLayout lyMaskScoreRange, LinearLayout lyOtherTest,
      ConstraintLayout lyResult, LinearLayout lyRewardIntersResult, ConstraintLayout lyScoreRange,
      ConstraintLayout lySummary, RelativeLayout lyTitleBar, LinearLayout lyUnlockButtonResult,
      LinearLayout lyUnlockButtonScoreRange, ConstraintLayout lyUnlockResult,
      ConstraintLayout lyUnlockScoreRange, NativeViewMulti nativeView,
      RecyclerView recyclerViewOtherTest, ArcProgressView scoreProgressBar,
      LinearLayout scoreRangeContainer, NestedScrollView scrollView, CustomTextView tvAdviceDesc,
      CustomTextView tvAdviceTitle, CustomTextView tvExplanationScoreRange,
      CustomTextView tvRecordTime, CustomTextView tvRewardIntersResult,
      CustomTextView tvScoreName, CustomTextView tvScoreRangeTitle, CustomTextView tvScoreValue,
      CustomTextView tvTitle, CustomTextView tvTopicTitle, CustomTextView tvWatchAdResult,
      CustomTextView tvWatchAdScoreRange, CustomTextView tvYourLevel) {
    // The superclass receives the component, the root and the count of observed local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContainerResult = adviceContainerResult;
    this.adviceContainerScoreRange = adviceContainerScoreRange;
    this.bgView = bgView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.btnRestart = btnRestart;
    this.btnRewardCancelResult = btnRewardCancelResult;
    this.btnRewardResult = btnRewardResult;
    this.btnRewardScoreRange = btnRewardScoreRange;
    this.intersLoadingResult = intersLoadingResult;
    this.lyBehind = lyBehind;
    this.lyMaskResult = lyMaskResult;
    this.lyMaskScoreRange = lyMaskScoreRange;
    this.lyOtherTest = lyOtherTest;
    this.lyResult = lyResult;
    this.lyRewardIntersResult = lyRewardIntersResult;
    this.lyScoreRange = lyScoreRange;
    this.lySummary = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.lyUnlockButtonResult = lyUnlockButtonResult;
    this.lyUnlockButtonScoreRange = lyUnlockButtonScoreRange;
    this.lyUnlockResult = lyUnlockResult;
    this.lyUnlockScoreRange = lyUnlockScoreRange;
    this.nativeView = nativeView;
    this.recyclerViewOtherTest = recyclerViewOtherTest;
    this.scoreProgressBar = scoreProgressBar;
    this.scoreRangeContainer = scoreRangeContainer;
    this.scrollView = scrollView;
    this.tvAdviceDesc = tvAdviceDesc;
    this.tvAdviceTitle = tvAdviceTitle;
    this.tvExplanationScoreRange = tvExplanationScoreRange;
    this.tvRecordTime = tvRecordTime;
    this.tvRewardIntersResult = tvRewardIntersResult;
    this.tvScoreName = tvScoreName;
    this.tvScoreRangeTitle = tvScoreRangeTitle;
    this.tvScoreValue = tvScoreValue;
    this.tvTitle = tvTitle;
    this.tvTopicTitle = tvTopicTitle;
    this.tvWatchAdResult = tvWatchAdResult;
    this.tvWatchAdScoreRange = tvWatchAdScoreRange;
    this.tvYourLevel = tvYourLevel;
  }

  @NonNull
  public static ActivityCommonTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so the layout inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_common_test_result into root, attaching only when
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<ActivityCommonTestResultBinding>inflateInternal(inflater, R.layout.activity_common_test_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with a null parent, so the new tree is left detached.
    return ViewDataBinding.<ActivityCommonTestResultBinding>inflateInternal(inflater, R.layout.activity_common_test_result, null, false, component);
  }

  public static ActivityCommonTestResultBinding bind(@NonNull View view) {
    // Binds an already inflated tree of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonTestResultBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, hence the cast. The layout id tells
    // the framework which binding to build for the view.
    return (ActivityCommonTestResultBinding)bind(component, view, R.layout.activity_common_test_result);
  }
}
