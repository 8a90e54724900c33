/*
 * Binds the notification_local_push_big layout: a LinearLayout root with an image, a
 * RelativeLayout record area and five text views for action, description, number, title and unit.
 * inflate builds the tree from the layout resource and delegates to bind. bind walks the required
 * ids in a fixed order, keeping the current id so a failed lookup can be named. When every view is
 * present it passes all of them, plus the root twice, to the private constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

public final class NotificationLocalPushBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * The record area is a RelativeLayout, so its lookup is typed differently from the text views
   * around it.
   */
  @NonNull
  public final RelativeLayout lyRecord;

  /**
   * The root view again, obtained by casting rather than by finding a child.
   */
  @NonNull
  public final LinearLayout rootView1;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private NotificationLocalPushBigBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull RelativeLayout lyRecord, @NonNull LinearLayout rootView1,
      @NonNull TextView tvAction, @NonNull TextView tvDesc, @NonNull TextView tvNum,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.lyRecord = lyRecord;
    this.rootView1 = rootView1;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLocalPushBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLocalPushBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params sized for that parent.
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.notification_local_push_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLocalPushBigBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps that view's id for the error below.
    int id;
    // Order of checks is iv_img, ly_record, tv_action, tv_desc, tv_num, tv_title, tv_unit. With
    // tv_num and tv_unit both absent, tv_num is the one reported.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ly_record;
      // A child with this id that is not a RelativeLayout throws ClassCastException here rather
      // than reaching the missing-id message.
      RelativeLayout lyRecord = ViewBindings.findChildViewById(rootView, id);
      if (lyRecord == null) {
        break missingId;
      }

      // The root cast happens after iv_img and ly_record are found, so a wrong root type is only
      // detected if those two exist.
      LinearLayout rootView1 = (LinearLayout) rootView;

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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new NotificationLocalPushBigBinding((LinearLayout) rootView, ivImg, lyRecord,
          rootView1, tvAction, tvDesc, tvNum, tvTitle, tvUnit);
    }
    // id still holds the failed lookup, here turned into its package:type/entry name and appended
    // to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
