/*
 * Binds the small alarm notification layout: a LinearLayout root with an icon and with action,
 * description and time text views. The inflate overloads inflate it detached, add it to a parent
 * on request and delegate to bind. bind resolves the four children in a fixed order and returns a
 * binding only when all exist; otherwise it throws with the first missing view's resource name.
 * The root is reachable both from getRoot and from rootLayout.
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

public final class NotificationAlarmPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView time;

  /**
   * bind passes the same LinearLayout for rootView_ and rootView, so root and rootLayout always
   * refer to one instance.
   */
  private NotificationAlarmPushBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView ivIcon, @NonNull LinearLayout rootView, @NonNull TextView tvAction,
      @NonNull TextView tvDesc, @NonNull TextView tvTime) {
    this.root = rootView_;
    this.icon = ivIcon;
    this.rootLayout = rootView;
    this.action = tvAction;
    this.description = tvDesc;
    this.time = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotificationAlarmPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAlarmPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, which keeps the inflated layout, not the
    // parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.notification_alarm_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAlarmPushBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is taken by a cast, not a lookup, so it can never be the missing view. A root of
      // another type throws ClassCastException, but only once the icon has been found.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new NotificationAlarmPushBinding(rootLayout, ivIcon, rootLayout, tvAction, tvDesc,
          tvTime);
    }
    // The break leaves id at the failing lookup; for example a missing tv_desc ends the search
    // before tv_time and is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
                .concat(missingId));
  }
}
