/*
 * Holds typed references to the views of the fragment_noti_permission layout. The inflate
 * overloads build the tree and pass it to bind, which looks up the nine required ids in turn. bind
 * constructs the binding only when all nine are found; otherwise it throws a NullPointerException
 * naming the first missing id. The root must be a ConstraintLayout, and getRoot returns it.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

/**
 * Fields are final and set only through the private constructor, which only bind calls after every
 * lookup succeeds.
 */
public final class FragmentNotiPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CustomTextView btnAllow;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final CustomTextView btnNotAllow;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final ConstraintLayout lyDialog;

  @NonNull
  public final CustomTextView tvAcceptReminder;

  @NonNull
  public final CustomTextView tvAllowNoti;

  @NonNull
  public final CustomTextView tvAppName;

  private FragmentNotiPermissionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CustomTextView btnAllow, @NonNull CustomTextView btnNext,
      @NonNull CustomTextView btnNotAllow, @NonNull ImageView ivReminder,
      @NonNull ImageView ivSplash, @NonNull ConstraintLayout lyDialog,
      @NonNull CustomTextView tvAcceptReminder, @NonNull CustomTextView tvAllowNoti,
      @NonNull CustomTextView tvAppName) {
    this.rootLayout = rootLayout;
    this.btnAllow = btnAllow;
    this.btnNext = btnNext;
    this.btnNotAllow = btnNotAllow;
    this.ivReminder = ivReminder;
    this.ivSplash = ivSplash;
    this.lyDialog = lyDialog;
    this.tvAcceptReminder = tvAcceptReminder;
    this.tvAllowNoti = tvAllowNoti;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentNotiPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and the caller must attach the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotiPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching happens by addView, so the returned root
    // is the layout's own root; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_noti_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotiPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw with id still set to that view's id; success returns
    // from inside the block.
    missingId: {
      id = R.id.btn_allow;
      CustomTextView btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_not_allow;
      CustomTextView btnNotAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotAllow == null) {
        break missingId;
      }

      id = R.id.iv_reminder;
      ImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.ly_dialog;
      ConstraintLayout lyDialog = ViewBindings.findChildViewById(rootView, id);
      if (lyDialog == null) {
        break missingId;
      }

      id = R.id.tv_accept_reminder;
      CustomTextView tvAcceptReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptReminder == null) {
        break missingId;
      }

      id = R.id.tv_allow_noti;
      CustomTextView tvAllowNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowNoti == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      CustomTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // This binding does not also expose the root as a public field; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentNotiPermissionBinding((ConstraintLayout) rootView, btnAllow, btnNext,
          btnNotAllow, ivReminder, ivSplash, lyDialog, tvAcceptReminder, tvAllowNoti, tvAppName);
    }
    // getResourceName yields the package:type/entry name, which the message carries after the
    // result of StringDecoder.decode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
