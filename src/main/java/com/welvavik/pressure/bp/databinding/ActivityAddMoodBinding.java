/*
 * Connects the views of the add-mood screen layout to typed fields so screen code can use them
 * without its own lookups. A caller either inflates the layout through one of the inflate methods,
 * or passes a view that already exists to bind. bind looks up each required child by id in a fixed
 * order and builds the object only if all of them are present. If any lookup fails, it throws
 * instead of returning a partly filled binding. The result holds the root FrameLayout and 24 child
 * views, all fixed at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomEditView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.MoodSelectorView;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.view.NativeViewMulti;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Each instance holds references to the views of one inflated layout tree. The public fields are
 * final and set once, so a new tree needs a new binding from bind or inflate.
 */
public final class ActivityAddMoodBinding implements ViewBinding {
  /**
   * This field is kept private and exposed only through getRoot, which fixes its type to
   * FrameLayout for callers.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CustomTextView btnContinue;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final CustomEditView evHistoryMsg;

  @NonNull
  public final CustomEditView evMsg;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final FlowLayout historyFlowLayout;

  @NonNull
  public final ImageView ivHistorySelectedMood;

  @NonNull
  public final ImageView ivIntroSelectedMood;

  @NonNull
  public final ImageView ivSelectedMood;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final LinearLayout lyChooseIntro;

  @NonNull
  public final LinearLayout lyChooseMood;

  @NonNull
  public final LinearLayout lyChooseTag;

  @NonNull
  public final FrameLayout lyFinishView;

  @NonNull
  public final LinearLayout lyHistoryEdit;

  @NonNull
  public final FrameLayout lyMoodContent;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final CustomTextView tvFeelingIntroTitle;

  @NonNull
  public final CustomTextView tvFeelingTagTitle;

  @NonNull
  public final CustomTextView tvFeelingTitle;

  @NonNull
  public final MoodSelectorView viewMoodSelect;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a non-null view. That is what backs the NonNull marks on the fields.
   */
  private ActivityAddMoodBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull CustomTextView btnContinue, @NonNull CustomTextView btnDelete,
      @NonNull CustomTextView btnSave, @NonNull CustomEditView evHistoryMsg,
      @NonNull CustomEditView evMsg, @NonNull FlowLayout flowLayout,
      @NonNull FlowLayout historyFlowLayout, @NonNull ImageView ivHistorySelectedMood,
      @NonNull ImageView ivIntroSelectedMood, @NonNull ImageView ivSelectedMood,
      @NonNull LottieAnimationView lottieFinish, @NonNull LinearLayout lyChooseIntro,
      @NonNull LinearLayout lyChooseMood, @NonNull LinearLayout lyChooseTag,
      @NonNull FrameLayout lyFinishView, @NonNull LinearLayout lyHistoryEdit,
      @NonNull FrameLayout lyMoodContent, @NonNull RelativeLayout lyTitleBar,
      @NonNull NativeViewMulti nativeView, @NonNull CustomTextView tvFeelingIntroTitle,
      @NonNull CustomTextView tvFeelingTagTitle, @NonNull CustomTextView tvFeelingTitle,
      @NonNull MoodSelectorView viewMoodSelect) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.evHistoryMsg = evHistoryMsg;
    this.evMsg = evMsg;
    this.flowLayout = flowLayout;
    this.historyFlowLayout = historyFlowLayout;
    this.ivHistorySelectedMood = ivHistorySelectedMood;
    this.ivIntroSelectedMood = ivIntroSelectedMood;
    this.ivSelectedMood = ivSelectedMood;
    this.lottieFinish = lottieFinish;
    this.lyChooseIntro = lyChooseIntro;
    this.lyChooseMood = lyChooseMood;
    this.lyChooseTag = lyChooseTag;
    this.lyFinishView = lyFinishView;
    this.lyHistoryEdit = lyHistoryEdit;
    this.lyMoodContent = lyMoodContent;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.tvFeelingIntroTitle = tvFeelingIntroTitle;
    this.tvFeelingTagTitle = tvFeelingTagTitle;
    this.tvFeelingTitle = tvFeelingTitle;
    this.viewMoodSelect = viewMoodSelect;
  }

  /**
   * This returns the same root the binding was built from. A caller such as an activity would pass
   * it to setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The tree is built with no parent and is not attached, so the caller decides where the returned
   * root goes.
   */
  @NonNull
  public static ActivityAddMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when a parent is given. The parent only
    // supplies layout parameters here, and attaching is done explicitly below, so inflate returns
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_mood, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is made from the new root in the same way as for a view that was inflated
    // elsewhere.
    return bind(root);
  }

  /**
   * The given view must be the root of this layout and must be a FrameLayout. Its required
   * children are looked up under it, and the root itself is not matched by any of these ids.
   */
  @NonNull
  public static ActivityAddMoodBinding bind(@NonNull View rootView) {
    // This holds the id of the lookup being tried. After a break it still names the view that was
    // not found, and the error path reads it.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below,
    // so one error path serves all lookups.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches. Each null check here breaks out at the first absent view.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The checks run in field order, and only the first missing view is reported. For example,
      // if btn_close is found but btn_continue is not, id equals R.id.btn_continue when the block
      // exits, and later ids are never tried.
      id = R.id.btn_continue;
      CustomTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      CustomTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      CustomTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ev_history_msg;
      CustomEditView evHistoryMsg = ViewBindings.findChildViewById(rootView, id);
      if (evHistoryMsg == null) {
        break missingId;
      }

      id = R.id.ev_msg;
      CustomEditView evMsg = ViewBindings.findChildViewById(rootView, id);
      if (evMsg == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.history_flow_layout;
      FlowLayout historyFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyFlowLayout == null) {
        break missingId;
      }

      id = R.id.iv_history_selected_mood;
      ImageView ivHistorySelectedMood = ViewBindings.findChildViewById(rootView, id);
      if (ivHistorySelectedMood == null) {
        break missingId;
      }

      id = R.id.iv_intro_selected_mood;
      ImageView ivIntroSelectedMood = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroSelectedMood == null) {
        break missingId;
      }

      id = R.id.iv_selected_mood;
      ImageView ivSelectedMood = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedMood == null) {
        break missingId;
      }

      id = R.id.lottie_finish;
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = R.id.ly_choose_intro;
      LinearLayout lyChooseIntro = ViewBindings.findChildViewById(rootView, id);
      if (lyChooseIntro == null) {
        break missingId;
      }

      id = R.id.ly_choose_mood;
      LinearLayout lyChooseMood = ViewBindings.findChildViewById(rootView, id);
      if (lyChooseMood == null) {
        break missingId;
      }

      id = R.id.ly_choose_tag;
      LinearLayout lyChooseTag = ViewBindings.findChildViewById(rootView, id);
      if (lyChooseTag == null) {
        break missingId;
      }

      id = R.id.ly_finish_view;
      FrameLayout lyFinishView = ViewBindings.findChildViewById(rootView, id);
      if (lyFinishView == null) {
        break missingId;
      }

      id = R.id.ly_history_edit;
      LinearLayout lyHistoryEdit = ViewBindings.findChildViewById(rootView, id);
      if (lyHistoryEdit == null) {
        break missingId;
      }

      id = R.id.ly_mood_content;
      FrameLayout lyMoodContent = ViewBindings.findChildViewById(rootView, id);
      if (lyMoodContent == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      // This lookup fails in the same way as the others if the layout variant being bound has no
      // native_view.
      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.tv_feeling_intro_title;
      CustomTextView tvFeelingIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelingIntroTitle == null) {
        break missingId;
      }

      id = R.id.tv_feeling_tag_title;
      CustomTextView tvFeelingTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelingTagTitle == null) {
        break missingId;
      }

      id = R.id.tv_feeling_title;
      CustomTextView tvFeelingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelingTitle == null) {
        break missingId;
      }

      id = R.id.view_mood_select;
      MoodSelectorView viewMoodSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewMoodSelect == null) {
        break missingId;
      }

      // The return is reached only when all 24 lookups succeeded. The cast throws
      // ClassCastException if rootView is not a FrameLayout.
      return new ActivityAddMoodBinding((FrameLayout) rootView, btnClose, btnContinue, btnDelete,
          btnSave, evHistoryMsg, evMsg, flowLayout, historyFlowLayout, ivHistorySelectedMood,
          ivIntroSelectedMood, ivSelectedMood, lottieFinish, lyChooseIntro, lyChooseMood,
          lyChooseTag, lyFinishView, lyHistoryEdit, lyMoodContent, lyTitleBar, nativeView,
          tvFeelingIntroTitle, tvFeelingTagTitle, tvFeelingTitle, viewMoodSelect);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry, so
    // the message names the absent view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the resource name. bind therefore never
    // returns null: it either returns a complete binding or throws.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
