/*
 * Gives typed access to the eleven child views of the dialog_edit_target_range layout, whose root
 * must be a LinearLayout. These are three AppCompatEditText inputs named low, mid and high, each
 * with a label, plus two unit buttons, cancel and save buttons, and a title. Either inflate
 * overload produces the view tree and passes it to bind. bind resolves every child by id before
 * the private constructor runs, so no public field is null. A missing child ends binding with a
 * NullPointerException that names the first absent id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class DialogEditTargetRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are sorted alphabetically by name, and the constructor parameters and the lookups in
   * bind follow the same order.
   */
  @NonNull
  public final CustomTextView cancelButton;

  /**
   * The three inputs are AppCompatEditText, while every label and button is a CustomTextView.
   */
  @NonNull
  public final AppCompatEditText highInput;

  @NonNull
  public final CustomTextView highLabel;

  @NonNull
  public final AppCompatEditText lowInput;

  @NonNull
  public final CustomTextView lowLabel;

  @NonNull
  public final CustomTextView mgDlButton;

  @NonNull
  public final AppCompatEditText midInput;

  @NonNull
  public final CustomTextView midLabel;

  @NonNull
  public final CustomTextView mmolLButton;

  @NonNull
  public final CustomTextView saveButton;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Parameter order must match the argument list at the end of bind. Because several arguments
   * share a type, swapping two of them would still compile but attach views to the wrong fields.
   */
  private DialogEditTargetRangeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView cancelButton, @NonNull AppCompatEditText highInput,
      @NonNull CustomTextView highLabel, @NonNull AppCompatEditText lowInput,
      @NonNull CustomTextView lowLabel, @NonNull CustomTextView mgDlButton,
      @NonNull AppCompatEditText midInput, @NonNull CustomTextView midLabel,
      @NonNull CustomTextView mmolLButton, @NonNull CustomTextView saveButton,
      @NonNull CustomTextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.highInput = highInput;
    this.highLabel = highLabel;
    this.lowInput = lowInput;
    this.lowLabel = lowLabel;
    this.mgDlButton = mgDlButton;
    this.midInput = midInput;
    this.midLabel = midLabel;
    this.mmolLButton = mmolLButton;
    this.saveButton = saveButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root. Attaching is done
    // afterwards only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_target_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTargetRangeBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eleven lookups sets id first and breaks on null, leaving id at the failing
    // entry. For example, if only mid_input is absent, the first six lookups pass and the error
    // names mid_input.
    missingId: {
      id = R.id.cancel_button;
      CustomTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.high_input;
      AppCompatEditText highInput = ViewBindings.findChildViewById(rootView, id);
      if (highInput == null) {
        break missingId;
      }

      id = R.id.high_label;
      CustomTextView highLabel = ViewBindings.findChildViewById(rootView, id);
      if (highLabel == null) {
        break missingId;
      }

      id = R.id.low_input;
      AppCompatEditText lowInput = ViewBindings.findChildViewById(rootView, id);
      if (lowInput == null) {
        break missingId;
      }

      id = R.id.low_label;
      CustomTextView lowLabel = ViewBindings.findChildViewById(rootView, id);
      if (lowLabel == null) {
        break missingId;
      }

      id = R.id.mg_dl_button;
      CustomTextView mgDlButton = ViewBindings.findChildViewById(rootView, id);
      if (mgDlButton == null) {
        break missingId;
      }

      id = R.id.mid_input;
      AppCompatEditText midInput = ViewBindings.findChildViewById(rootView, id);
      if (midInput == null) {
        break missingId;
      }

      id = R.id.mid_label;
      CustomTextView midLabel = ViewBindings.findChildViewById(rootView, id);
      if (midLabel == null) {
        break missingId;
      }

      // The id is mmol_lbutton while the field is mmolLButton; a layout without exactly this id
      // makes bind fail here.
      id = R.id.mmol_lbutton;
      CustomTextView mmolLButton = ViewBindings.findChildViewById(rootView, id);
      if (mmolLButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      CustomTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // title_text is checked last, so it is reported only when every other child is present.
      id = R.id.title_text;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new DialogEditTargetRangeBinding((LinearLayout) rootView, cancelButton, highInput,
          highLabel, lowInput, lowLabel, mgDlButton, midInput, midLabel, mmolLButton, saveButton,
          titleText);
    }
    // getResourceName converts the failing id into its package:type/entry name, which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
