/*
 * Binds the large credits notification layout: a LinearLayout root containing a read button that
 * is itself a LinearLayout, an icon, and action and description text views. The inflate overloads
 * inflate it unattached, attach on request and pass the root to bind. bind checks the button, the
 * icon, the action and the description in that order. It builds the binding once all are found and
 * otherwise throws naming the first missing id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

public final class NotificationCreditsPushBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView action;

  @NonNull
  public final LinearLayout readButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  /**
   * Parameters follow bind's lookup order, not field order: the button comes before the icon.
   * rootView_ and rootView are the same root, stored as root and contentLayout.
   */
  private NotificationCreditsPushBigBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout btnRead, @NonNull ImageView ivIcon, @NonNull LinearLayout rootView,
      @NonNull TextView tvAction, @NonNull TextView tvDesc) {
    this.root = rootView_;
    this.contentLayout = rootView;
    this.action = tvAction;
    this.readButton = btnRead;
    this.description = tvDesc;
    this.icon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationCreditsPushBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCreditsPushBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, so bind always gets the inflated layout rather than
    // the parent.
    View root = inflater.inflate(R.layout.notification_credits_push_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCreditsPushBigBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_read;
      LinearLayout readButton = ViewBindings.findChildViewById(rootView, id);
      if (readButton == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The content layout is the root itself, cast rather than looked up, so unlike the children
      // it cannot be missing.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new NotificationCreditsPushBigBinding(contentLayout, readButton, ivIcon,
          contentLayout, tvAction, tvDesc);
    }
    // id is the last id assigned before the break, for example the tv_desc id when every earlier
    // view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
                .concat(missingId));
  }
}
