/*
 * Binds the dialog_water_picker layout: three text buttons, a hint image, title and value texts,
 * and a WaterValueView. inflate creates the view tree and passes it to bind, which resolves all
 * seven children by id before constructing the binding. If any child is absent, no binding is
 * returned and an exception names the missing id.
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
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.WaterValueView;
import com.welvavik.pressure.healthapp.R;

public final class DialogWaterPickerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and set once from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnConfirm;

  @NonNull
  public final CustomTextView btnMl;

  @NonNull
  public final CustomTextView btnOz;

  @NonNull
  public final ImageView hintView;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView valueText;

  @NonNull
  public final WaterValueView waterValueView;

  private DialogWaterPickerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnConfirm, @NonNull CustomTextView btnMl,
      @NonNull CustomTextView btnOz, @NonNull ImageView hintView, @NonNull CustomTextView titleText,
      @NonNull CustomTextView valueText, @NonNull WaterValueView waterValueView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnMl = btnMl;
    this.btnOz = btnOz;
    this.hintView = hintView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.waterValueView = waterValueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies LayoutParams; attachment
    // happens in the next step.
    View root = inflater.inflate(R.layout.dialog_water_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterPickerBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it identifies the first missing child.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // Searches rootView's descendants only; null sends control out of the labeled block, and a
      // view of a different class throws ClassCastException.
      CustomTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_ml;
      CustomTextView btnMl = ViewBindings.findChildViewById(rootView, id);
      if (btnMl == null) {
        break missingId;
      }

      id = R.id.btn_oz;
      CustomTextView btnOz = ViewBindings.findChildViewById(rootView, id);
      if (btnOz == null) {
        break missingId;
      }

      id = R.id.hint_view;
      ImageView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.title_text;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      CustomTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.water_value_view;
      WaterValueView waterValueView = ViewBindings.findChildViewById(rootView, id);
      if (waterValueView == null) {
        break missingId;
      }

      // Needs a LinearLayout root; other root classes throw ClassCastException even if all seven
      // children exist.
      return new DialogWaterPickerBinding((LinearLayout) rootView, btnConfirm, btnMl, btnOz,
          hintView, titleText, valueText, waterValueView);
    }
    // For example, if btn_ml is absent while btn_confirm exists, id holds btn_ml and its resource
    // name is looked up here.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; the message ends with the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
