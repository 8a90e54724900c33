/*
 * Binds the heart-rate entry layout, R.layout.activity_add_heart_rate, to fourteen typed fields
 * plus its FrameLayout root. inflate builds the layout and passes the new root to bind. bind
 * searches for each child id in turn and jumps to a NullPointerException naming the first id it
 * cannot find. Otherwise it calls the private constructor, so once an instance exists every field
 * is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import com.airbnb.lottie.LottieAnimationView;
import com.vellaria.ad.view.NativeViewMulti;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.DateTimePickView;
import com.welvavik.pressure.bp.widget.HeartRateLevelView;
import com.welvavik.pressure.healthapp.R;

public final class ActivityAddHeartRateBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NativeViewMulti adView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final LinearLayout btnNote;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final DateTimePickView dateTimePicker;

  @NonNull
  public final HeartRateLevelView heartRateView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final FrameLayout layoutFinished;

  @NonNull
  public final LottieAnimationView lottieFinished;

  @NonNull
  public final NumberPickerView pickerBpm;

  @NonNull
  public final CustomTextView tvNote;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Typed as plain View, so a widget of any class carrying id view_new_record passes bind; callers
   * needing more than View methods must cast it themselves.
   */
  @NonNull
  public final View viewNewRecord;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no argument is checked
   * here.
   */
  private ActivityAddHeartRateBinding(@NonNull FrameLayout rootView,
      @NonNull NativeViewMulti adView, @NonNull ImageView btnCancel, @NonNull ImageView btnDelete,
      @NonNull LinearLayout btnNote, @NonNull CustomTextView btnSave,
      @NonNull DateTimePickView dateTimePicker, @NonNull HeartRateLevelView heartRateView,
      @NonNull ImageView ivGuide, @NonNull FrameLayout layoutFinished,
      @NonNull LottieAnimationView lottieFinished, @NonNull NumberPickerView pickerBpm,
      @NonNull CustomTextView tvNote, @NonNull CustomTextView tvTitle, @NonNull View viewNewRecord) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnNote = btnNote;
    this.btnSave = btnSave;
    this.dateTimePicker = dateTimePicker;
    this.heartRateView = heartRateView;
    this.ivGuide = ivGuide;
    this.layoutFinished = layoutFinished;
    this.lottieFinished = lottieFinished;
    this.pickerBpm = pickerBpm;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
    this.viewNewRecord = viewNewRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root is returned detached, with no layout params
   * from a container.
   */
  @NonNull
  public static ActivityAddHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is then used for addView
   * without a check.
   */
  @NonNull
  public static ActivityAddHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so root is the layout's own root;
    // attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_add_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: children are searched beneath it, and the return casts it
   * to FrameLayout, throwing ClassCastException otherwise.
   */
  @NonNull
  public static ActivityAddHeartRateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the failed id; later lookups never
    // run.
    missingId: {
      id = R.id.ad_view;
      NativeViewMulti adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_note;
      LinearLayout btnNote = ViewBindings.findChildViewById(rootView, id);
      if (btnNote == null) {
        break missingId;
      }

      id = R.id.btn_save;
      CustomTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.date_time_picker;
      DateTimePickView dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.heart_rate_view;
      HeartRateLevelView heartRateView = ViewBindings.findChildViewById(rootView, id);
      if (heartRateView == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.layout_finished;
      FrameLayout layoutFinished = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinished == null) {
        break missingId;
      }

      id = R.id.lottie_finished;
      LottieAnimationView lottieFinished = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinished == null) {
        break missingId;
      }

      id = R.id.picker_bpm;
      // pickerBpm comes from the NumberPickerView library; as with the other lookups, a view with
      // this id but another class throws ClassCastException here instead of reaching the null
      // check.
      NumberPickerView pickerBpm = ViewBindings.findChildViewById(rootView, id);
      if (pickerBpm == null) {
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

      id = R.id.view_new_record;
      View viewNewRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewNewRecord == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; ImageView and CustomTextView each
      // appear three times, so swapping two of them would still compile but bind the wrong views.
      return new ActivityAddHeartRateBinding((FrameLayout) rootView, adView, btnCancel, btnDelete,
          btnNote, btnSave, dateTimePicker, heartRateView, ivGuide, layoutFinished, lottieFinished,
          pickerBpm, tvNote, tvTitle, viewNewRecord);
    }
    // Only reached through a break; getResourceName turns the failed id into a readable name, for
    // example one ending in id/picker_bpm when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the StringDecoder.decode result with that name, and the throw means no
    // binding object is created.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
