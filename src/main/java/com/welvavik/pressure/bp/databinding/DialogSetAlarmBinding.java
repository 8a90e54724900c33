/*
 * Holds typed references to the views of the dialog_set_alarm layout: the hour, minute and type
 * pickers, the seven day toggles, the buttons, the finger image and the ad views. Callers then use
 * these fields instead of looking views up again. Both inflate methods inflate the layout and pass
 * its root to bind. bind looks up every required child by id, stops at the first one that is
 * absent, and builds the binding only when all are found. getRoot returns the root that was bound,
 * so the caller can use it as the dialog's content view.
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
import com.vellaria.ad.view.NativeViewMulti;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class DialogSetAlarmBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object passed to bind, cast
   * there to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CustomTextView cancelButton;

  @NonNull
  public final CustomTextView deleteButton;

  @NonNull
  public final ImageView fingerView;

  @NonNull
  public final CustomTextView fridayToggle;

  @NonNull
  public final NumberPickerView hourPicker;

  @NonNull
  public final NumberPickerView minutePicker;

  @NonNull
  public final CustomTextView mondayToggle;

  @NonNull
  public final NativeViewMulti nativeAdView;

  @NonNull
  public final CustomTextView saturdayToggle;

  @NonNull
  public final CustomTextView saveButton;

  @NonNull
  public final CustomTextView sundayToggle;

  @NonNull
  public final CustomTextView thursdayToggle;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView tuesdayToggle;

  @NonNull
  public final NumberPickerView typePicker;

  @NonNull
  public final CustomTextView wednesdayToggle;

  /**
   * Private, so every instance comes from bind, which passes only views it has actually found; no
   * field can be null.
   */
  private DialogSetAlarmBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull CustomTextView cancelButton, @NonNull CustomTextView deleteButton,
      @NonNull ImageView fingerView, @NonNull CustomTextView fridayToggle,
      @NonNull NumberPickerView hourPicker, @NonNull NumberPickerView minutePicker,
      @NonNull CustomTextView mondayToggle, @NonNull NativeViewMulti nativeAdView,
      @NonNull CustomTextView saturdayToggle, @NonNull CustomTextView saveButton,
      @NonNull CustomTextView sundayToggle, @NonNull CustomTextView thursdayToggle,
      @NonNull CustomTextView titleText, @NonNull CustomTextView tuesdayToggle,
      @NonNull NumberPickerView typePicker, @NonNull CustomTextView wednesdayToggle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.fingerView = fingerView;
    this.fridayToggle = fridayToggle;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.mondayToggle = mondayToggle;
    this.nativeAdView = nativeAdView;
    this.saturdayToggle = saturdayToggle;
    this.saveButton = saveButton;
    this.sundayToggle = sundayToggle;
    this.thursdayToggle = thursdayToggle;
    this.titleText = titleText;
    this.tuesdayToggle = tuesdayToggle;
    this.typePicker = typePicker;
    this.wednesdayToggle = wednesdayToggle;
  }

  /**
   * Returns the root handed to bind, not a copy, so adding this view to a container moves the
   * whole bound hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogSetAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so that it generates LayoutParams for the root, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_set_alarm, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetAlarmBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below and skips
    // construction. Reaching the return means all 17 children were found.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null if the id is absent. A view of another class under this id throws
      // ClassCastException at this assignment.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The lookups run in this order, so if cancel_button and save_button were both absent, the
      // error would name cancel_button.
      id = R.id.cancel_button;
      CustomTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      CustomTextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.finger_view;
      ImageView fingerView = ViewBindings.findChildViewById(rootView, id);
      if (fingerView == null) {
        break missingId;
      }

      id = R.id.friday_toggle;
      CustomTextView fridayToggle = ViewBindings.findChildViewById(rootView, id);
      if (fridayToggle == null) {
        break missingId;
      }

      id = R.id.hour_picker;
      NumberPickerView hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minute_picker;
      NumberPickerView minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.monday_toggle;
      CustomTextView mondayToggle = ViewBindings.findChildViewById(rootView, id);
      if (mondayToggle == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeViewMulti nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.saturday_toggle;
      CustomTextView saturdayToggle = ViewBindings.findChildViewById(rootView, id);
      if (saturdayToggle == null) {
        break missingId;
      }

      id = R.id.save_button;
      CustomTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sunday_toggle;
      CustomTextView sundayToggle = ViewBindings.findChildViewById(rootView, id);
      if (sundayToggle == null) {
        break missingId;
      }

      id = R.id.thursday_toggle;
      CustomTextView thursdayToggle = ViewBindings.findChildViewById(rootView, id);
      if (thursdayToggle == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tuesday_toggle;
      CustomTextView tuesdayToggle = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayToggle == null) {
        break missingId;
      }

      id = R.id.type_picker;
      NumberPickerView typePicker = ViewBindings.findChildViewById(rootView, id);
      if (typePicker == null) {
        break missingId;
      }

      id = R.id.wednesday_toggle;
      CustomTextView wednesdayToggle = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayToggle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child exists.
      return new DialogSetAlarmBinding((LinearLayout) rootView, adContainer, cancelButton,
          deleteButton, fingerView, fridayToggle, hourPicker, minutePicker, mondayToggle,
          nativeAdView, saturdayToggle, saveButton, sundayToggle, thursdayToggle, titleText,
          tuesdayToggle, typePicker, wednesdayToggle);
    }
    // Only reached after a break. getResourceName turns the numeric id into its full resource
    // name, so a layout lacking title_text yields a name ending in id/title_text. The local
    // variable may share the label's name because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
