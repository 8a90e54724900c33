/*
 * Binds the cook-step item layout without data-binding expressions. It inflates the layout, looks
 * up the dot image, the bottom spacer and two text views by id, and wraps them with the
 * ConstraintLayout root in an immutable holder. Both inflate factories end in bindView, the only
 * caller of the private constructor, so every instance has all four child views present.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCookStepViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivDot;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final CustomTextView tvStep;

  @NonNull
  public final CustomTextView tvStepContent;

  private ItemCookStepViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivDot, @NonNull View spaceBottom, @NonNull CustomTextView tvStep,
      @NonNull CustomTextView tvStepContent) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.spaceBottom = spaceBottom;
    this.tvStep = tvStep;
    this.tvStepContent = tvStepContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCookStepViewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithParent(inflater, null, false);
  }

  @NonNull
  public static ItemCookStepViewBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params, and then adds the view itself; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_cook_step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static ItemCookStepViewBinding bindView(@NonNull View rootView) {
    int id;
    // The labeled block checks each id in turn and breaks out at the first missing view, leaving
    // id set to that view's id; if tv_step is absent, for example, ivDot and spaceBottom were
    // found and id holds R.id.tv_step.
    missingId: {
      id = R.id.iv_dot;
      ShapeableImageView ivDot = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      View spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_step;
      CustomTextView tvStep = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_content;
      CustomTextView tvStepContent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStepContent == null) {
        break missingId;
      }

      return new ItemCookStepViewBinding((ConstraintLayout) rootView, ivDot, spaceBottom, tvStep,
          tvStepContent);
    }
    // Turns the missing id into its resource name and throws it appended to the text from
    // StringDecoder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
