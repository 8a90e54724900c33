/*
 * View binding for dialog_measure_mode_picker, a choice between a normal and a professional option
 * under a FrameLayout root. Each option has a ConstraintLayout acting as its button, a selection
 * ImageView, and text views for the mode and the time. A shared next button completes the set.
 * inflate inflates without attaching, optionally adds the root to the parent itself, and calls
 * bind. bind resolves the nine ids in a fixed order and either returns the filled binding or
 * throws a NullPointerException naming the first id that was not found.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringHelper;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class DialogMeasureModePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The two option buttons are ConstraintLayout containers rather than button widgets; their ids
   * must resolve to ConstraintLayout views.
   */
  @NonNull
  public final ConstraintLayout btnModeNormal;

  @NonNull
  public final ConstraintLayout btnModeProfessional;

  @NonNull
  public final CustomTextView btnNext;

  /**
   * One selection image per option, looked up as separate ids, so each option's image can be
   * changed independently.
   */
  @NonNull
  public final ImageView ivSelectNormal;

  @NonNull
  public final ImageView ivSelectProfessional;

  /**
   * Mode label views for the two options, paired with the time labels below.
   */
  @NonNull
  public final CustomTextView tvMeasureModeNormal;

  @NonNull
  public final CustomTextView tvMeasureModeProfessional;

  /**
   * Time label views for the two options.
   */
  @NonNull
  public final CustomTextView tvMeasureTimeNormal;

  @NonNull
  public final CustomTextView tvMeasureTimeProfessional;

  private DialogMeasureModePickerBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout btnModeNormal, @NonNull ConstraintLayout btnModeProfessional,
      @NonNull CustomTextView btnNext, @NonNull ImageView ivSelectNormal,
      @NonNull ImageView ivSelectProfessional, @NonNull CustomTextView tvMeasureModeNormal,
      @NonNull CustomTextView tvMeasureModeProfessional,
      @NonNull CustomTextView tvMeasureTimeNormal,
      @NonNull CustomTextView tvMeasureTimeProfessional) {
    this.rootView = rootView;
    this.btnModeNormal = btnModeNormal;
    this.btnModeProfessional = btnModeProfessional;
    this.btnNext = btnNext;
    this.ivSelectNormal = ivSelectNormal;
    this.ivSelectProfessional = ivSelectProfessional;
    this.tvMeasureModeNormal = tvMeasureModeNormal;
    this.tvMeasureModeProfessional = tvMeasureModeProfessional;
    this.tvMeasureTimeNormal = tvMeasureTimeNormal;
    this.tvMeasureTimeProfessional = tvMeasureTimeProfessional;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeasureModePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeasureModePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_measure_mode_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeasureModePickerBinding bind(@NonNull View rootView) {
    // Holds the id under lookup; after a break it is the first id that returned null.
    int id;
    missingId: {
      // Ids are checked in this order, normal before professional for each pair. A layout missing
      // both iv_select_normal and tv_measure_time_professional is therefore reported as missing
      // iv_select_normal.
      id = R.id.btn_mode_normal;
      ConstraintLayout btnModeNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnModeNormal == null) {
        break missingId;
      }

      id = R.id.btn_mode_professional;
      ConstraintLayout btnModeProfessional = ViewBindings.findChildViewById(rootView, id);
      if (btnModeProfessional == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a view with this id that is not an ImageView
      // fails with a ClassCastException here rather than with the missing-id exception.
      id = R.id.iv_select_normal;
      ImageView ivSelectNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectNormal == null) {
        break missingId;
      }

      id = R.id.iv_select_professional;
      ImageView ivSelectProfessional = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectProfessional == null) {
        break missingId;
      }

      id = R.id.tv_measure_mode_normal;
      CustomTextView tvMeasureModeNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureModeNormal == null) {
        break missingId;
      }

      id = R.id.tv_measure_mode_professional;
      CustomTextView tvMeasureModeProfessional = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureModeProfessional == null) {
        break missingId;
      }

      id = R.id.tv_measure_time_normal;
      CustomTextView tvMeasureTimeNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTimeNormal == null) {
        break missingId;
      }

      // The last lookup; passing it means all nine views exist.
      id = R.id.tv_measure_time_professional;
      CustomTextView tvMeasureTimeProfessional = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTimeProfessional == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type throws
      // ClassCastException.
      return new DialogMeasureModePickerBinding((FrameLayout) rootView, btnModeNormal,
          btnModeProfessional, btnNext, ivSelectNormal, ivSelectProfessional, tvMeasureModeNormal,
          tvMeasureModeProfessional, tvMeasureTimeNormal, tvMeasureTimeProfessional);
    }
    // getResourceName converts the failing numeric id to its resource name for the message, with
    // the StringHelper.decode result placed in front.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringHelper.decode("", "").concat(missingId));
  }
}
