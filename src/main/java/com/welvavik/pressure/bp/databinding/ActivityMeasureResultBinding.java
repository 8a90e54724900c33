/*
 * Declares typed, non-null fields for the views of the activity_measure_result layout on top of
 * ViewDataBinding, the data binding base class, so callers can reach each view without
 * findViewById. The class is abstract: its inflate and bind methods do not construct it but ask
 * ViewDataBinding to inflate or bind R.layout.activity_measure_result and cast the result it
 * returns to this type. The protected constructor takes the binding component, root view and local
 * field count for the base class, followed by one argument per view, in the order the fields are
 * declared. Every overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and then calls a deprecated overload that takes the
 * component explicitly.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.MoodAddView;
import com.welvavik.pressure.bp.widget.TabLayoutView;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.view.NativeViewMulti;

public abstract class ActivityMeasureResultBinding extends ViewDataBinding {
  /**
   * Many fields come in pairs that differ only by a Condition or Hrv suffix, such as
   * adviceContainerCondition and adviceContainerHrv, or tvValueCondition and tvValueHrv. When
   * adding a view to one group, check whether its partner in the other group needs a field too.
   */
  @NonNull
  public final LinearLayout adviceContainerCondition;

  @NonNull
  public final LinearLayout adviceContainerHrv;

  /**
   * Typed only as View, so only View methods are available through this field.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCollageCondition;

  @NonNull
  public final ImageView btnCollageHrv;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnDone;

  @NonNull
  public final CustomTextView btnRewardCancelCondition;

  @NonNull
  public final LinearLayout btnRewardCondition;

  @NonNull
  public final LinearLayout btnRewardHrv;

  @NonNull
  public final RecyclerView faqRecyclerView;

  /**
   * A ConstraintLayout Flow helper. It positions the views it references rather than holding them
   * as children, so views laid out by it still have their own fields here.
   */
  @NonNull
  public final Flow hrvFlow;

  /**
   * A plain ProgressBar. It is the only progress widget here apart from statusProgressBar, which
   * is an ArcProgressView.
   */
  @NonNull
  public final ProgressBar intersLoadingCondition;

  @NonNull
  public final ImageView ivHeartStatusTitle;

  @NonNull
  public final ImageView ivTipBg;

  @NonNull
  public final ImageView ivTipCover;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAdviceCondition;

  @NonNull
  public final ConstraintLayout lyAdviceHrv;

  @NonNull
  public final LinearLayout lyBehind;

  @NonNull
  public final RelativeLayout lyEnergyValue;

  @NonNull
  public final LinearLayout lyHeaderCondition;

  @NonNull
  public final LinearLayout lyHeaderHrv;

  @NonNull
  public final CardView lyHealthTip;

  @NonNull
  public final ConstraintLayout lyHrv;

  @NonNull
  public final RelativeLayout lyHrvValue;

  @NonNull
  public final FrameLayout lyMaskCondition;

  @NonNull
  public final FrameLayout lyMaskHrv;

  @NonNull
  public final RelativeLayout lyPulseValue;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyRecommendItemContainer;

  @NonNull
  public final LinearLayout lyRewardIntersCondition;

  @NonNull
  public final RelativeLayout lyStressValue;

  @NonNull
  public final ConstraintLayout lySummary;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final LinearLayout lyUnlockButtonCondition;

  @NonNull
  public final LinearLayout lyUnlockButtonHrv;

  @NonNull
  public final ConstraintLayout lyUnlockCondition;

  @NonNull
  public final ConstraintLayout lyUnlockHrv;

  @NonNull
  public final RelativeLayout lyValueCondition;

  @NonNull
  public final RelativeLayout lyValueHrv;

  @NonNull
  public final MoodAddView moodTrackerView;

  /**
   * Typed as NativeViewMulti from the ad library, so anything that uses this field depends on that
   * library's API.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final RecyclerView recyclerViewRecipe;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * An ArcProgressView, a widget from the app's own widget package, unlike the framework
   * ProgressBar in intersLoadingCondition.
   */
  @NonNull
  public final ArcProgressView statusProgressBar;

  /**
   * tabLayoutCondition and tabLayoutHrv share the TabLayoutView type, so one piece of code can
   * drive either group's tabs.
   */
  @NonNull
  public final TabLayoutView tabLayoutCondition;

  @NonNull
  public final TabLayoutView tabLayoutHrv;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvBehindLink;

  @NonNull
  public final CustomTextView tvDescCondition;

  @NonNull
  public final CustomTextView tvDescHrv;

  @NonNull
  public final CustomTextView tvEnergyTitle;

  @NonNull
  public final CustomTextView tvEnergyValue;

  @NonNull
  public final CustomTextView tvHeartStatusDesc;

  @NonNull
  public final CustomTextView tvHeartStatusIntro;

  @NonNull
  public final CustomTextView tvHeartStatusTitle;

  @NonNull
  public final CustomTextView tvHeartStatusValue;

  @NonNull
  public final CustomTextView tvHeartStatusValueUnit;

  @NonNull
  public final CustomTextView tvHrvTitle;

  @NonNull
  public final CustomTextView tvHrvValue;

  @NonNull
  public final CustomTextView tvLevelCondition;

  @NonNull
  public final CustomTextView tvLevelHrv;

  @NonNull
  public final CustomTextView tvMeasureTime;

  @NonNull
  public final CustomTextView tvPulseTitle;

  @NonNull
  public final CustomTextView tvPulseValue;

  @NonNull
  public final CustomTextView tvRangeCondition;

  @NonNull
  public final CustomTextView tvRangeHrv;

  @NonNull
  public final CustomTextView tvRewardIntersCondition;

  @NonNull
  public final CustomTextView tvStressTitle;

  @NonNull
  public final CustomTextView tvStressValue;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTipTitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTitleFaqs;

  @NonNull
  public final CustomTextView tvTitleRecipe;

  @NonNull
  public final CustomTextView tvUnitCondition;

  @NonNull
  public final CustomTextView tvUnitHrv;

  @NonNull
  public final CustomTextView tvValueCondition;

  @NonNull
  public final CustomTextView tvValueHrv;

  @NonNull
  public final CustomTextView tvWatchAdCondition;

  @NonNull
  public final CustomTextView tvWatchAdHrv;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding. The remaining
   * arguments are stored one to one in the final fields with the same names. Because the view list
   * is positional, adding, removing or reordering a view means changing every place that calls
   * this constructor, in the same order.
   */
  protected ActivityMeasureResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adviceContainerCondition, LinearLayout adviceContainerHrv, View bgView,
      ImageView btnBack, ImageView btnCollageCondition, ImageView btnCollageHrv,
      CustomTextView btnDelete, CustomTextView btnDone, CustomTextView btnRewardCancelCondition,
      LinearLayout btnRewardCondition, LinearLayout btnRewardHrv, RecyclerView faqRecyclerView,
      Flow hrvFlow, ProgressBar intersLoadingCondition, ImageView ivHeartStatusTitle,
      ImageView ivTipBg, ImageView ivTipCover, RelativeLayout lyAddAlarm,
      ConstraintLayout lyAdviceCondition, ConstraintLayout lyAdviceHrv, LinearLayout lyBehind,
      RelativeLayout lyEnergyValue, LinearLayout lyHeaderCondition, LinearLayout lyHeaderHrv,
      CardView lyHealthTip, ConstraintLayout lyHrv, RelativeLayout lyHrvValue,
      FrameLayout lyMaskCondition, FrameLayout lyMaskHrv, RelativeLayout lyPulseValue,
      LinearLayout lyRecommend, LinearLayout lyRecommendItemContainer,
      LinearLayout lyRewardIntersCondition, RelativeLayout lyStressValue, ConstraintLayout lySummary,
      RelativeLayout lyTitleBar, LinearLayout lyUnlockButtonCondition,
      LinearLayout lyUnlockButtonHrv, ConstraintLayout lyUnlockCondition,
      ConstraintLayout lyUnlockHrv, RelativeLayout lyValueCondition, RelativeLayout lyValueHrv,
      MoodAddView moodTrackerView, NativeViewMulti nativeView, RecyclerView recyclerViewRecipe,
      NestedScrollView scrollView, ArcProgressView statusProgressBar,
      TabLayoutView tabLayoutCondition, TabLayoutView tabLayoutHrv, CustomTextView tvAlarmDesc,
      CustomTextView tvAlarmTitle, CustomTextView tvBehindLink, CustomTextView tvDescCondition,
      CustomTextView tvDescHrv, CustomTextView tvEnergyTitle, CustomTextView tvEnergyValue,
      CustomTextView tvHeartStatusDesc, CustomTextView tvHeartStatusIntro,
      CustomTextView tvHeartStatusTitle, CustomTextView tvHeartStatusValue,
      CustomTextView tvHeartStatusValueUnit, CustomTextView tvHrvTitle, CustomTextView tvHrvValue,
      CustomTextView tvLevelCondition, CustomTextView tvLevelHrv, CustomTextView tvMeasureTime,
      CustomTextView tvPulseTitle, CustomTextView tvPulseValue, CustomTextView tvRangeCondition,
      CustomTextView tvRangeHrv, CustomTextView tvRewardIntersCondition,
      CustomTextView tvStressTitle, CustomTextView tvStressValue, CustomTextView tvTip,
      CustomTextView tvTipTitle, CustomTextView tvTitle, CustomTextView tvTitleFaqs,
      CustomTextView tvTitleRecipe, CustomTextView tvUnitCondition, CustomTextView tvUnitHrv,
      CustomTextView tvValueCondition, CustomTextView tvValueHrv, CustomTextView tvWatchAdCondition,
      CustomTextView tvWatchAdHrv) {
    // super must come first in a Java constructor. It registers _root and the component with the
    // base class before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContainerCondition = adviceContainerCondition;
    this.adviceContainerHrv = adviceContainerHrv;
    this.bgView = bgView;
    this.btnBack = btnBack;
    this.btnCollageCondition = btnCollageCondition;
    this.btnCollageHrv = btnCollageHrv;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.btnRewardCancelCondition = btnRewardCancelCondition;
    this.btnRewardCondition = btnRewardCondition;
    this.btnRewardHrv = btnRewardHrv;
    this.faqRecyclerView = faqRecyclerView;
    this.hrvFlow = hrvFlow;
    this.intersLoadingCondition = intersLoadingCondition;
    this.ivHeartStatusTitle = ivHeartStatusTitle;
    this.ivTipBg = ivTipBg;
    this.ivTipCover = ivTipCover;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAdviceCondition = lyAdviceCondition;
    this.lyAdviceHrv = lyAdviceHrv;
    this.lyBehind = lyBehind;
    this.lyEnergyValue = lyEnergyValue;
    this.lyHeaderCondition = lyHeaderCondition;
    this.lyHeaderHrv = lyHeaderHrv;
    this.lyHealthTip = lyHealthTip;
    this.lyHrv = lyHrv;
    this.lyHrvValue = lyHrvValue;
    this.lyMaskCondition = lyMaskCondition;
    this.lyMaskHrv = lyMaskHrv;
    this.lyPulseValue = lyPulseValue;
    this.lyRecommend = lyRecommend;
    this.lyRecommendItemContainer = lyRecommendItemContainer;
    this.lyRewardIntersCondition = lyRewardIntersCondition;
    this.lyStressValue = lyStressValue;
    this.lySummary = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.lyUnlockButtonCondition = lyUnlockButtonCondition;
    this.lyUnlockButtonHrv = lyUnlockButtonHrv;
    this.lyUnlockCondition = lyUnlockCondition;
    this.lyUnlockHrv = lyUnlockHrv;
    this.lyValueCondition = lyValueCondition;
    this.lyValueHrv = lyValueHrv;
    this.moodTrackerView = moodTrackerView;
    this.nativeView = nativeView;
    this.recyclerViewRecipe = recyclerViewRecipe;
    this.scrollView = scrollView;
    this.statusProgressBar = statusProgressBar;
    this.tabLayoutCondition = tabLayoutCondition;
    this.tabLayoutHrv = tabLayoutHrv;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvBehindLink = tvBehindLink;
    this.tvDescCondition = tvDescCondition;
    this.tvDescHrv = tvDescHrv;
    this.tvEnergyTitle = tvEnergyTitle;
    this.tvEnergyValue = tvEnergyValue;
    this.tvHeartStatusDesc = tvHeartStatusDesc;
    this.tvHeartStatusIntro = tvHeartStatusIntro;
    this.tvHeartStatusTitle = tvHeartStatusTitle;
    this.tvHeartStatusValue = tvHeartStatusValue;
    this.tvHeartStatusValueUnit = tvHeartStatusValueUnit;
    this.tvHrvTitle = tvHrvTitle;
    this.tvHrvValue = tvHrvValue;
    this.tvLevelCondition = tvLevelCondition;
    this.tvLevelHrv = tvLevelHrv;
    this.tvMeasureTime = tvMeasureTime;
    this.tvPulseTitle = tvPulseTitle;
    this.tvPulseValue = tvPulseValue;
    this.tvRangeCondition = tvRangeCondition;
    this.tvRangeHrv = tvRangeHrv;
    this.tvRewardIntersCondition = tvRewardIntersCondition;
    this.tvStressTitle = tvStressTitle;
    this.tvStressValue = tvStressValue;
    this.tvTip = tvTip;
    this.tvTipTitle = tvTipTitle;
    this.tvTitle = tvTitle;
    this.tvTitleFaqs = tvTitleFaqs;
    this.tvTitleRecipe = tvTitleRecipe;
    this.tvUnitCondition = tvUnitCondition;
    this.tvUnitHrv = tvUnitHrv;
    this.tvValueCondition = tvValueCondition;
    this.tvValueHrv = tvValueHrv;
    this.tvWatchAdCondition = tvWatchAdCondition;
    // After this assignment every field has been set exactly once. All are final, so the view
    // references cannot change for the life of the binding.
    this.tvWatchAdHrv = tvWatchAdHrv;
  }

  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the deprecated two-argument overload, which
    // passes no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form, with the default component filled in. When
    // attachToRoot is true, root must be a real container for the inflated view to be added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_measure_result and returns the binding for it;
    // the type argument only fixes the static type of the result. root and attachToRoot have the
    // same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityMeasureResultBinding>inflateInternal(inflater, R.layout.activity_measure_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMeasureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching, so the caller must add the root view
    // to a container itself.
    return ViewDataBinding.<ActivityMeasureResultBinding>inflateInternal(inflater, R.layout.activity_measure_result, null, false, component);
  }

  public static ActivityMeasureResultBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeasureResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected static ViewDataBinding.bind with the component, the view and this layout
    // id. The result comes back as a plain ViewDataBinding, which is why the cast to this type is
    // needed.
    return (ActivityMeasureResultBinding)bind(component, view, R.layout.activity_measure_result);
  }
}
