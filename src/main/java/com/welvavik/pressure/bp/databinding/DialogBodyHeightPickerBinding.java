/*
 * Gives typed access to the six child views of the dialog_body_height_picker layout, whose root
 * must be a LinearLayout. Both inflate overloads hand the new view tree to bind. bind looks up
 * each child by id and only then calls the private constructor, so every public field is non-null
 * once an instance exists. If a child is absent, bind throws a NullPointerException naming the
 * resource of the first id it could not find.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.BodyHeightValueView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class DialogBodyHeightPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnConfirm;

  @NonNull
  public final CustomTextView btnUnitImperial;

  @NonNull
  public final CustomTextView btnUnitMetric;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final CustomTextView tvValue;

  @NonNull
  public final BodyHeightValueView valueView;

  /**
   * Private so that instances come only from bind, after all six lookups have succeeded.
   */
  private DialogBodyHeightPickerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnConfirm, @NonNull CustomTextView btnUnitImperial,
      @NonNull CustomTextView btnUnitMetric, @NonNull ImageView ivHint,
      @NonNull CustomTextView tvValue, @NonNull BodyHeightValueView valueView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnUnitImperial = btnUnitImperial;
    this.btnUnitMetric = btnUnitMetric;
    this.ivHint = ivHint;
    this.tvValue = tvValue;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBodyHeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBodyHeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root rather than the
    // parent. The parent only supplies layout params, and attaching is done by hand afterwards,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_body_height_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBodyHeightPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break out of this block it still holds the id that
    // returned null. Lookups run in field order, so the first missing child in that order is the
    // one reported.
    missingId: {
      id = R.id.btn_confirm;
      CustomTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_unit_imperial;
      CustomTextView btnUnitImperial = ViewBindings.findChildViewById(rootView, id);
      if (btnUnitImperial == null) {
        break missingId;
      }

      id = R.id.btn_unit_metric;
      CustomTextView btnUnitMetric = ViewBindings.findChildViewById(rootView, id);
      if (btnUnitMetric == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.tv_value;
      CustomTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.value_view;
      BodyHeightValueView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogBodyHeightPickerBinding((LinearLayout) rootView, btnConfirm, btnUnitImperial,
          btnUnitMetric, ivHint, tvValue, valueView);
    }
    // Turns the numeric id into its package:type/entry name, so a missing value_view gives a name
    // ending in id/value_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
