/*
 * Holds typed references to the twenty child views of the add blood pressure screen, plus the root
 * FrameLayout returned by getRoot. inflate builds the view tree from the layout and passes it to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all of
 * them are present. The first missing view stops the lookup and raises a NullPointerException
 * naming that id's resource, so the layout and this class must change together.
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
import com.welvavik.pressure.bp.widget.BloodPressureBarView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.DateTimePickView;
import com.welvavik.pressure.healthapp.R;

public final class ActivityAddBloodPressureBinding implements ViewBinding {
  /**
   * The layout's top-level view; it is private and reached through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final BloodPressureBarView bpChart;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final LinearLayout btnNote;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final DateTimePickView dateTimePicker;

  @NonNull
  public final FrameLayout finishLayout;

  @NonNull
  public final ImageView guideView;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final LottieAnimationView lottieFinished;

  @NonNull
  public final NativeViewMulti nativeAdView;

  @NonNull
  public final NumberPickerView pickerDiastolic;

  @NonNull
  public final NumberPickerView pickerPulse;

  @NonNull
  public final NumberPickerView pickerSystolic;

  @NonNull
  public final View splashBar;

  @NonNull
  public final CustomTextView tvNote;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityAddBloodPressureBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull BloodPressureBarView bpChart,
      @NonNull ImageView btnBack, @NonNull ImageView btnDelete, @NonNull ImageView btnInfo,
      @NonNull LinearLayout btnNote, @NonNull CustomTextView btnSave,
      @NonNull LinearLayout contentContainer, @NonNull DateTimePickView dateTimePicker,
      @NonNull FrameLayout finishLayout, @NonNull ImageView guideView, @NonNull ImageView ivFinger,
      @NonNull LottieAnimationView lottieFinished, @NonNull NativeViewMulti nativeAdView,
      @NonNull NumberPickerView pickerDiastolic, @NonNull NumberPickerView pickerPulse,
      @NonNull NumberPickerView pickerSystolic, @NonNull View splashBar,
      @NonNull CustomTextView tvNote, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bpChart = bpChart;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnInfo = btnInfo;
    this.btnNote = btnNote;
    this.btnSave = btnSave;
    this.contentContainer = contentContainer;
    this.dateTimePicker = dateTimePicker;
    this.finishLayout = finishLayout;
    this.guideView = guideView;
    this.ivFinger = ivFinger;
    this.lottieFinished = lottieFinished;
    this.nativeAdView = nativeAdView;
    this.pickerDiastolic = pickerDiastolic;
    this.pickerPulse = pickerPulse;
    this.pickerSystolic = pickerSystolic;
    this.splashBar = splashBar;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  /**
   * The covariant return type gives callers the FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so the binding's root is the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_add_blood_pressure, parent, false);
    // Passing attachToParent as true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBloodPressureBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break out of the labelled block the
    // error can name it.
    int id;
    // Each break leaves this block with id set to the first missing view; only a complete run
    // reaches the return inside it.
    missingId: {
      id = R.id.ad_container;
      // Searches the root's children and their descendants; the view found must be of the declared
      // class, or the assignment fails with a cast error.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bp_chart;
      BloodPressureBarView bpChart = ViewBindings.findChildViewById(rootView, id);
      if (bpChart == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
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

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.date_time_picker;
      DateTimePickView dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.finish_layout;
      FrameLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.guide_view;
      ImageView guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      ImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.lottie_finished;
      LottieAnimationView lottieFinished = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinished == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeViewMulti nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.picker_diastolic;
      NumberPickerView pickerDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (pickerDiastolic == null) {
        break missingId;
      }

      id = R.id.picker_pulse;
      NumberPickerView pickerPulse = ViewBindings.findChildViewById(rootView, id);
      if (pickerPulse == null) {
        break missingId;
      }

      id = R.id.picker_systolic;
      NumberPickerView pickerSystolic = ViewBindings.findChildViewById(rootView, id);
      if (pickerSystolic == null) {
        break missingId;
      }

      id = R.id.splash_bar;
      // A plain View is enough here, so any view class in the layout satisfies this lookup.
      View splashBar = ViewBindings.findChildViewById(rootView, id);
      if (splashBar == null) {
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

      // The root is cast to FrameLayout, so the layout's top element must be one.
      return new ActivityAddBloodPressureBinding((FrameLayout) rootView, adContainer, bpChart,
          btnBack, btnDelete, btnInfo, btnNote, btnSave, contentContainer, dateTimePicker,
          finishLayout, guideView, ivFinger, lottieFinished, nativeAdView, pickerDiastolic,
          pickerPulse, pickerSystolic, splashBar, tvNote, tvTitle);
    }
    // getResourceName gives the full name of the id; for the pulse picker it ends in
    // id/picker_pulse.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string from StringDecoder followed by that resource name, so a layout
    // that is out of step with the binding fails here and not later on a null view.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
