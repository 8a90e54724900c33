/*
 * Binds the user-profile layout, R.layout.activity_user_profile, to fifteen typed fields and a
 * LinearLayout root. Either inflate overload builds the layout and passes the result to bind,
 * which can also be called on an existing root. bind checks the ids one by one and stops at the
 * first one missing, throwing an exception that names it. The private constructor runs only after
 * all fifteen are found, so no field is ever null.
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
import com.welvavik.pressure.healthapp.R;

public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Held as LinearLayout since bind casts the root to that type; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ageLayout;

  @NonNull
  public final CustomTextView ageText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout editBar;

  @NonNull
  public final ImageView femaleAvatar;

  @NonNull
  public final ImageView femaleCheck;

  @NonNull
  public final LinearLayout femaleLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView maleAvatar;

  @NonNull
  public final ImageView maleCheck;

  @NonNull
  public final LinearLayout maleLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final CustomTextView saveButton;

  @NonNull
  public final CustomTextView skipButton;

  /**
   * Reachable only from bind, which has already confirmed that every view exists, so the
   * constructor simply stores them.
   */
  private ActivityUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ageLayout, @NonNull CustomTextView ageText,
      @NonNull ImageView backButton, @NonNull LinearLayout editBar, @NonNull ImageView femaleAvatar,
      @NonNull ImageView femaleCheck, @NonNull LinearLayout femaleLayout,
      @NonNull LinearLayout header, @NonNull ImageView maleAvatar, @NonNull ImageView maleCheck,
      @NonNull LinearLayout maleLayout, @NonNull LinearLayout nameLayout,
      @NonNull CustomTextView nameText, @NonNull CustomTextView saveButton,
      @NonNull CustomTextView skipButton) {
    this.rootView = rootView;
    this.ageLayout = ageLayout;
    this.ageText = ageText;
    this.backButton = backButton;
    this.editBar = editBar;
    this.femaleAvatar = femaleAvatar;
    this.femaleCheck = femaleCheck;
    this.femaleLayout = femaleLayout;
    this.header = header;
    this.maleAvatar = maleAvatar;
    this.maleCheck = maleCheck;
    this.maleLayout = maleLayout;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
    this.saveButton = saveButton;
    this.skipButton = skipButton;
  }

  /**
   * The return type narrows View to LinearLayout, sparing callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and without container layout
   * params.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    // Adding the view after inflation, rather than through the inflater, keeps the returned root
    // equal to the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; a root of another class throws ClassCastException at
   * the cast in the return, after all lookups have passed.
   */
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips both the remaining lookups and the return; id then
    // holds the id that failed.
    missingId: {
      id = R.id.age_layout;
      // The generic lookup casts at this assignment, so a view with this id but the wrong class
      // throws ClassCastException instead of returning null.
      LinearLayout ageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.age_text;
      CustomTextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.edit_bar;
      LinearLayout editBar = ViewBindings.findChildViewById(rootView, id);
      if (editBar == null) {
        break missingId;
      }

      id = R.id.female_avatar;
      ImageView femaleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (femaleAvatar == null) {
        break missingId;
      }

      id = R.id.female_check;
      ImageView femaleCheck = ViewBindings.findChildViewById(rootView, id);
      if (femaleCheck == null) {
        break missingId;
      }

      id = R.id.female_layout;
      LinearLayout femaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleLayout == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.male_avatar;
      ImageView maleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (maleAvatar == null) {
        break missingId;
      }

      id = R.id.male_check;
      ImageView maleCheck = ViewBindings.findChildViewById(rootView, id);
      if (maleCheck == null) {
        break missingId;
      }

      id = R.id.male_layout;
      LinearLayout maleLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleLayout == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      CustomTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.save_button;
      CustomTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      CustomTextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The arguments follow the constructor's
      // order, where LinearLayout, ImageView and CustomTextView each repeat, so a misordering
      // would still compile.
      return new ActivityUserProfileBinding((LinearLayout) rootView, ageLayout, ageText, backButton,
          editBar, femaleAvatar, femaleCheck, femaleLayout, header, maleAvatar, maleCheck,
          maleLayout, nameLayout, nameText, saveButton, skipButton);
    }
    // For example, if name_text is absent, the break leaves id at R.id.name_text, and
    // getResourceName gives a name ending in id/name_text.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the StringDecoder.decode output with that name; because the throw comes
    // first, no instance is created.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
