/*
 * Binds the blood-sugar entry layout, R.layout.activity_add_blood_sugar, to twenty-two typed
 * public fields plus a FrameLayout root, so callers reach each child view without repeated
 * lookups. Callers get an instance either from inflate, which builds the layout and hands the new
 * root to bind, or by calling bind on a root they already hold. bind looks up each child id in a
 * fixed order and throws on the first one that is absent. The private constructor runs only after
 * every lookup succeeds, so each field holds a non-null view for the life of the instance.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.vellaria.ad.view.NativeViewMulti;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.BloodSugarBarView;
import com.welvavik.pressure.bp.widget.BloodSugarValueView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class ActivityAddBloodSugarBinding implements ViewBinding {
  /**
   * Kept as FrameLayout because bind casts the root to that type; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final LinearLayout btnState;

  @NonNull
  public final LinearLayout btnTime;

  @NonNull
  public final ImageView fingerGuide;

  @NonNull
  public final ImageView hintView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final BloodSugarBarView levelView;

  @NonNull
  public final NativeViewMulti nativeAdView;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final FrameLayout successLayout;

  @NonNull
  public final CustomTextView tabMgdl;

  @NonNull
  public final CustomTextView tabMmol;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvValue;

  @NonNull
  public final BloodSugarValueView valueView;

  /**
   * Private, so bind is the only way to build an instance; it stores each view as given and checks
   * nothing, relying on bind having already rejected every null lookup.
   */
  private ActivityAddBloodSugarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView btnClose, @NonNull ImageView btnDelete,
      @NonNull ImageView btnHelp, @NonNull CustomTextView btnSave, @NonNull LinearLayout btnState,
      @NonNull LinearLayout btnTime, @NonNull ImageView fingerGuide, @NonNull ImageView hintView,
      @NonNull ImageView ivState, @NonNull BloodSugarBarView levelView,
      @NonNull NativeViewMulti nativeAdView, @NonNull NestedScrollView scrollContent,
      @NonNull LottieAnimationView successAnimation, @NonNull FrameLayout successLayout,
      @NonNull CustomTextView tabMgdl, @NonNull CustomTextView tabMmol,
      @NonNull CustomTextView tvDate, @NonNull CustomTextView tvState,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvValue,
      @NonNull BloodSugarValueView valueView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnHelp = btnHelp;
    this.btnSave = btnSave;
    this.btnState = btnState;
    this.btnTime = btnTime;
    this.fingerGuide = fingerGuide;
    this.hintView = hintView;
    this.ivState = ivState;
    this.levelView = levelView;
    this.nativeAdView = nativeAdView;
    this.scrollContent = scrollContent;
    this.successAnimation = successAnimation;
    this.successLayout = successLayout;
    this.tabMgdl = tabMgdl;
    this.tabMmol = tabMmol;
    this.tvDate = tvDate;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.valueView = valueView;
  }

  /**
   * Returns the root as FrameLayout rather than plain View, so callers can use FrameLayout methods
   * on it without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; with a null parent, LayoutInflater has no container to
   * build layout params from, so layout attributes on the root element are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static ActivityAddBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when attachToParent is true,
   * parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityAddBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, so the inflater returns the layout's own root rather
    // than parent, while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_add_blood_sugar, parent, false);
    // Attaching by hand after inflating keeps root as the value passed to bind, and bind needs the
    // layout root for its final cast to hold.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: each lookup searches the views beneath it, and the
   * final cast to FrameLayout throws ClassCastException for a root of any other type.
   */
  @NonNull
  public static ActivityAddBloodSugarBinding bind(@NonNull View rootView) {
    // Assigned before each search, so after a break it still holds the id of the first child that
    // was not found.
    int id;
    // Labeled block: any break jumps past the return to the error path below and skips all later
    // lookups.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException at this assignment instead of reaching the null check.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_help;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_save;
      CustomTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_state;
      LinearLayout btnState = ViewBindings.findChildViewById(rootView, id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.btn_time;
      LinearLayout btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.finger_guide;
      ImageView fingerGuide = ViewBindings.findChildViewById(rootView, id);
      if (fingerGuide == null) {
        break missingId;
      }

      id = R.id.hint_view;
      ImageView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.level_view;
      BloodSugarBarView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeViewMulti nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.success_animation;
      LottieAnimationView successAnimation = ViewBindings.findChildViewById(rootView, id);
      if (successAnimation == null) {
        break missingId;
      }

      id = R.id.success_layout;
      FrameLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.tab_mgdl;
      CustomTextView tabMgdl = ViewBindings.findChildViewById(rootView, id);
      if (tabMgdl == null) {
        break missingId;
      }

      id = R.id.tab_mmol;
      CustomTextView tabMmol = ViewBindings.findChildViewById(rootView, id);
      if (tabMmol == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      CustomTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      CustomTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.value_view;
      BloodSugarValueView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view; the root is cast only here, after
      // the children were checked.
      return new ActivityAddBloodSugarBinding((FrameLayout) rootView, adContainer, btnClose,
          btnDelete, btnHelp, btnSave, btnState, btnTime, fingerGuide, hintView, ivState, levelView,
          nativeAdView, scrollContent, successAnimation, successLayout, tabMgdl, tabMmol, tvDate,
          tvState, tvTitle, tvValue, valueView);
    }
    // getResourceName gives the id in package:type/entry form; for example, if btn_help is absent,
    // id still equals R.id.btn_help and the name ends in id/btn_help. This local shares its name
    // with the label, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.decode result followed by the resource name; the throw
    // happens before any instance exists, so callers never receive a partly bound object.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
