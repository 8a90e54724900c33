/*
 * Declares the data-binding holder for one layout resource: an abstract ViewDataBinding whose
 * final fields reference that layout's views. Instances come from the static inflate overloads or
 * from bind on an existing view. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the layout id. Both inflate and bind take an optional binding component and fall back to
 * DataBindingUtil's default one. The protected constructor forwards the component, root and local
 * field count to ViewDataBinding and stores the view references, while subclasses supply the
 * concrete binding logic.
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

import com.welvavik.pressure.bp.widget.AnxietyLevelView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.MoodAddView;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.view.NativeViewMulti;

/**
 * Abstract because ViewDataBinding leaves its binding-execution methods to subclasses; code should
 * obtain instances through the static factories below.
 */
public abstract class ActivityAnxietyResultBinding extends ViewDataBinding {
  /**
   * Each field is annotated non-null and final, is set once in the constructor, and keeps pointing
   * at the views of the tree this binding was created for.
   */
  @NonNull
  public final LinearLayout adviceContainerClinical;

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

  @NonNull
  public final LinearLayout btnRewardClinical;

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
  public final CardView lyHealthTip;

  @NonNull
  public final FrameLayout lyMaskClinical;

  @NonNull
  public final LinearLayout lyOtherTest;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyRewardIntersClinical;

  @NonNull
  public final ConstraintLayout lySummary;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final LinearLayout lyUnlockButtonClinical;

  @NonNull
  public final ConstraintLayout lyUnlockClinical;

  @NonNull
  public final MoodAddView moodTrackerView;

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
  public final CustomTextView tvOtherTest;

  @NonNull
  public final CustomTextView tvRecordTime;

  @NonNull
  public final CustomTextView tvRewardIntersClinical;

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
  public final AnxietyLevelView viewAnxietyLevel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
   * variables from it; the other arguments are stored in declaration order, so adding a view means
   * updating fields, parameters and assignments together.
   */
  protected ActivityAnxietyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adviceContainerClinical, View bgView, ImageView btnBack,
      CustomTextView btnDelete, CustomTextView btnDone, CustomTextView btnMoreTest,
      CustomTextView btnRewardCancelClinical, LinearLayout btnRewardClinical,
      ProgressBar intersLoadingClinical, ImageView ivInset, View ivInsetHolder, ImageView ivTipBg,
      ImageView ivTipCover, RelativeLayout lyAddAlarm, LinearLayout lyBehind,
      ConstraintLayout lyClinical, CardView lyHealthTip, FrameLayout lyMaskClinical,
      LinearLayout lyOtherTest, LinearLayout lyRecommend, LinearLayout lyRewardIntersClinical,
      ConstraintLayout lySummary, RelativeLayout lyTitleBar, LinearLayout lyUnlockButtonClinical,
      ConstraintLayout lyUnlockClinical, MoodAddView moodTrackerView, NativeViewMulti nativeView,
      RecyclerView recyclerViewOtherTest, NestedScrollView scrollView, CustomTextView tvAlarmDesc,
      CustomTextView tvAlarmTitle, CustomTextView tvClinicalAdvice, CustomTextView tvClinicalDesc,
      CustomTextView tvClinicalScore, CustomTextView tvClinicalScoreValue,
      CustomTextView tvClinicalTitle, CustomTextView tvOtherTest, CustomTextView tvRecordTime,
      CustomTextView tvRewardIntersClinical, CustomTextView tvTip, CustomTextView tvTipTitle,
      CustomTextView tvTitle, CustomTextView tvTopicTitle, CustomTextView tvWatchAdClinical,
      AnxietyLevelView viewAnxietyLevel) {
    // Java requires super first; it records the root view and binding component before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContainerClinical = adviceContainerClinical;
    this.bgView = bgView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.btnMoreTest = btnMoreTest;
    this.btnRewardCancelClinical = btnRewardCancelClinical;
    this.btnRewardClinical = btnRewardClinical;
    this.intersLoadingClinical = intersLoadingClinical;
    this.ivInset = ivInset;
    this.ivInsetHolder = ivInsetHolder;
    this.ivTipBg = ivTipBg;
    this.ivTipCover = ivTipCover;
    this.lyAddAlarm = lyAddAlarm;
    this.lyBehind = lyBehind;
    this.lyClinical = lyClinical;
    this.lyHealthTip = lyHealthTip;
    this.lyMaskClinical = lyMaskClinical;
    this.lyOtherTest = lyOtherTest;
    this.lyRecommend = lyRecommend;
    this.lyRewardIntersClinical = lyRewardIntersClinical;
    this.lySummary = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.lyUnlockButtonClinical = lyUnlockButtonClinical;
    this.lyUnlockClinical = lyUnlockClinical;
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
    this.tvOtherTest = tvOtherTest;
    this.tvRecordTime = tvRecordTime;
    this.tvRewardIntersClinical = tvRewardIntersClinical;
    this.tvTip = tvTip;
    this.tvTipTitle = tvTipTitle;
    this.tvTitle = tvTitle;
    this.tvTopicTitle = tvTopicTitle;
    this.tvWatchAdClinical = tvWatchAdClinical;
    this.viewAnxietyLevel = viewAnxietyLevel;
  }

  @NonNull
  public static ActivityAnxietyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component-taking overload with the default component, which inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnxietyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component; root, if given,
    // supplies layout params and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnxietyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through data binding; the explicit type argument fixes
    // the generic return type to this class.
    return ViewDataBinding.<ActivityAnxietyResultBinding>inflateInternal(inflater, R.layout.activity_anxiety_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAnxietyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout's root-level layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityAnxietyResultBinding>inflateInternal(inflater, R.layout.activity_anxiety_result, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ActivityAnxietyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnxietyResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves the binding for the view against this layout id and
    // returns a ViewDataBinding, so the cast narrows it to this class.
    return (ActivityAnxietyResultBinding)bind(component, view, R.layout.activity_anxiety_result);
  }
}
