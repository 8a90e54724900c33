/*
 * Binds the water-tracking layout, R.layout.activity_water, to twenty-one typed fields and a
 * ConstraintLayout root. inflate builds the layout and hands the root to bind, which can also bind
 * an existing root. bind looks up twenty child ids in fixed order and throws a
 * NullPointerException naming the first one missing. The twenty-first field, rootLayout, is not
 * looked up but is the root itself. The constructor runs only once every lookup has succeeded, so
 * all fields are non-null.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.WaveView;
import com.welvavik.pressure.healthapp.R;

public final class ActivityWaterBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root to that type; getRoot returns this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddCup;

  @NonNull
  public final ImageView btnRemoveCup;

  @NonNull
  public final ImageView emptyHint;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBubble;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final LinearLayout layoutCupVolume;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutGoal;

  /**
   * Refers to the same object as rootView, since bind sets both from the root, so changes made
   * through either one show in both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final CustomTextView tvCupCount;

  @NonNull
  public final CustomTextView tvCupVolume;

  @NonNull
  public final CustomTextView tvGoal;

  @NonNull
  public final CustomTextView tvLastCup;

  @NonNull
  public final CustomTextView tvPercentage;

  @NonNull
  public final CustomTextView tvTotalUnit;

  @NonNull
  public final CustomTextView tvTotalVolume;

  @NonNull
  public final ImageView waterLevelIndicator;

  @NonNull
  public final WaveView waveView;

  /**
   * Private, so bind is the only source of instances; it stores the views without checks because
   * bind already rejected any null.
   */
  private ActivityWaterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAddCup,
      @NonNull ImageView btnRemoveCup, @NonNull ImageView emptyHint, @NonNull ImageView ivAlarm,
      @NonNull ImageView ivBack, @NonNull ImageView ivBubble, @NonNull ImageView ivHistory,
      @NonNull LinearLayout layoutCupVolume, @NonNull LinearLayout layoutDetail,
      @NonNull LinearLayout layoutGoal, @NonNull ConstraintLayout rootLayout,
      @NonNull RelativeLayout titleBar, @NonNull CustomTextView tvCupCount,
      @NonNull CustomTextView tvCupVolume, @NonNull CustomTextView tvGoal,
      @NonNull CustomTextView tvLastCup, @NonNull CustomTextView tvPercentage,
      @NonNull CustomTextView tvTotalUnit, @NonNull CustomTextView tvTotalVolume,
      @NonNull ImageView waterLevelIndicator, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.btnAddCup = btnAddCup;
    this.btnRemoveCup = btnRemoveCup;
    this.emptyHint = emptyHint;
    this.ivAlarm = ivAlarm;
    this.ivBack = ivBack;
    this.ivBubble = ivBubble;
    this.ivHistory = ivHistory;
    this.layoutCupVolume = layoutCupVolume;
    this.layoutDetail = layoutDetail;
    this.layoutGoal = layoutGoal;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.tvCupCount = tvCupCount;
    this.tvCupVolume = tvCupVolume;
    this.tvGoal = tvGoal;
    this.tvLastCup = tvLastCup;
    this.tvPercentage = tvPercentage;
    this.tvTotalUnit = tvTotalUnit;
    this.tvTotalVolume = tvTotalVolume;
    this.waterLevelIndicator = waterLevelIndicator;
    this.waveView = waveView;
  }

  /**
   * Returns the same object as rootLayout; the narrowed return type spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root comes back detached and without container
   * layout params.
   */
  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so root is the layout root that bind
    // expects, not parent.
    View root = inflater.inflate(R.layout.activity_water, parent, false);
    // Attaching manually afterwards gives the same result as attaching inside the inflater, while
    // keeping root as the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: children are searched beneath it, and the root is cast to
   * ConstraintLayout, throwing ClassCastException for any other type.
   */
  @NonNull
  public static ActivityWaterBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the first missing child.
    int id;
    // A break leaves this labeled block and skips the remaining lookups, the rootLayout cast and
    // the return.
    missingId: {
      id = R.id.btn_add_cup;
      // The generic lookup casts at this assignment, so a view with this id but the wrong class
      // throws ClassCastException instead of reaching the null check.
      ImageView btnAddCup = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCup == null) {
        break missingId;
      }

      id = R.id.btn_remove_cup;
      ImageView btnRemoveCup = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCup == null) {
        break missingId;
      }

      id = R.id.empty_hint;
      ImageView emptyHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyHint == null) {
        break missingId;
      }

      id = R.id.iv_alarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bubble;
      ImageView ivBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivBubble == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.layout_cup_volume;
      LinearLayout layoutCupVolume = ViewBindings.findChildViewById(rootView, id);
      if (layoutCupVolume == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_goal;
      LinearLayout layoutGoal = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoal == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cup_count;
      CustomTextView tvCupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCupCount == null) {
        break missingId;
      }

      id = R.id.tv_cup_volume;
      CustomTextView tvCupVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvCupVolume == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      CustomTextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_last_cup;
      CustomTextView tvLastCup = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCup == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      CustomTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_total_unit;
      CustomTextView tvTotalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_volume;
      CustomTextView tvTotalVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVolume == null) {
        break missingId;
      }

      id = R.id.water_level_indicator;
      ImageView waterLevelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (waterLevelIndicator == null) {
        break missingId;
      }

      id = R.id.wave_view;
      // Last lookup; if it succeeds, all twenty children have been found.
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // rootLayout needs no search: it is the root cast to ConstraintLayout, so it can never be
      // reported missing, and the cast fails only if the root has another type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The second cast returns the same object as rootLayout, so rootView and rootLayout are
      // identical. The argument order must match the constructor, where ImageView and
      // CustomTextView each repeat, so swapped arguments would still compile.
      return new ActivityWaterBinding((ConstraintLayout) rootView, btnAddCup, btnRemoveCup,
          emptyHint, ivAlarm, ivBack, ivBubble, ivHistory, layoutCupVolume, layoutDetail,
          layoutGoal, rootLayout, titleBar, tvCupCount, tvCupVolume, tvGoal, tvLastCup,
          tvPercentage, tvTotalUnit, tvTotalVolume, waterLevelIndicator, waveView);
    }
    // For example, if tv_goal is absent, the break leaves id at R.id.tv_goal, and getResourceName
    // yields a name ending in id/tv_goal.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.decode result followed by that name; the throw happens
    // before construction, so no partly bound instance exists.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
