/*
 * Binds the notification_music_big layout, a LinearLayout root with a loading ProgressBar, close,
 * next, previous and play/pause image views, a notification icon, a title text and the containers
 * that hold them. inflate creates the views and hands the root to bind. bind resolves all eleven
 * children by id, in field order, before the root is cast. A missing view ends the search with an
 * exception naming it; otherwise every field is filled through the private constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

public final class NotificationMusicBigBinding implements ViewBinding {
  /**
   * Unlike the other notification bindings, there is no separate field aliasing the root here.
   * getRoot is the only access to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one ProgressBar in the layout, looked up first in bind.
   */
  @NonNull
  public final ProgressBar bpLoading;

  @NonNull
  public final ImageView ivCloseBig;

  @NonNull
  public final ImageView ivNextBig;

  @NonNull
  public final ImageView ivNotificationIconBig;

  @NonNull
  public final ImageView ivPlayPauseBig;

  @NonNull
  public final ImageView ivPreviousBig;

  /**
   * Container for the control views, typed as LinearLayout. A child with this id of another type
   * throws ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout lyControlContainerBig;

  /**
   * Both this and lyPlayPauseContainerBig are FrameLayouts and are held as separate fields, each
   * found under its own id.
   */
  @NonNull
  public final FrameLayout lyLoadingContainerBig;

  @NonNull
  public final FrameLayout lyPlayPauseContainerBig;

  /**
   * The title area is a RelativeLayout; its lookup expects that type.
   */
  @NonNull
  public final RelativeLayout rlNotificationTitleContainerBig;

  @NonNull
  public final TextView tvNotificationTitleBig;

  private NotificationMusicBigBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar bpLoading, @NonNull ImageView ivCloseBig, @NonNull ImageView ivNextBig,
      @NonNull ImageView ivNotificationIconBig, @NonNull ImageView ivPlayPauseBig,
      @NonNull ImageView ivPreviousBig, @NonNull LinearLayout lyControlContainerBig,
      @NonNull FrameLayout lyLoadingContainerBig, @NonNull FrameLayout lyPlayPauseContainerBig,
      @NonNull RelativeLayout rlNotificationTitleContainerBig,
      @NonNull TextView tvNotificationTitleBig) {
    this.rootView = rootView;
    this.bpLoading = bpLoading;
    this.ivCloseBig = ivCloseBig;
    this.ivNextBig = ivNextBig;
    this.ivNotificationIconBig = ivNotificationIconBig;
    this.ivPlayPauseBig = ivPlayPauseBig;
    this.ivPreviousBig = ivPreviousBig;
    this.lyControlContainerBig = lyControlContainerBig;
    this.lyLoadingContainerBig = lyLoadingContainerBig;
    this.lyPlayPauseContainerBig = lyPlayPauseContainerBig;
    this.rlNotificationTitleContainerBig = rlNotificationTitleContainerBig;
    this.tvNotificationTitleBig = tvNotificationTitleBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMusicBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMusicBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params resolve against it, but the view is not
    // attached here. A true attachToParent with a null parent throws NullPointerException in
    // addView.
    View root = inflater.inflate(R.layout.notification_music_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMusicBigBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps that view's id for the error below.
    int id;
    // Lookup order is bp_loading, iv_close_big, iv_next_big, iv_notification_icon_big,
    // iv_play_pause_big, iv_previous_big, ly_control_container_big, ly_loading_container_big,
    // ly_play_pause_container_big, rl_notification_title_container_big, tv_notification_title_big.
    // For example, with iv_next_big and tv_notification_title_big both gone, the third lookup
    // fails and only iv_next_big is named.
    missingId: {
      id = R.id.bp_loading;
      // findChildViewById searches below rootView and returns null when nothing has the id. A
      // match of the wrong type throws ClassCastException on assignment.
      ProgressBar bpLoading = ViewBindings.findChildViewById(rootView, id);
      if (bpLoading == null) {
        break missingId;
      }

      id = R.id.iv_close_big;
      ImageView ivCloseBig = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBig == null) {
        break missingId;
      }

      id = R.id.iv_next_big;
      ImageView ivNextBig = ViewBindings.findChildViewById(rootView, id);
      if (ivNextBig == null) {
        break missingId;
      }

      id = R.id.iv_notification_icon_big;
      ImageView ivNotificationIconBig = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationIconBig == null) {
        break missingId;
      }

      id = R.id.iv_play_pause_big;
      // The play/pause image is fetched separately from its FrameLayout container further down;
      // both must exist for bind to succeed.
      ImageView ivPlayPauseBig = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPauseBig == null) {
        break missingId;
      }

      id = R.id.iv_previous_big;
      ImageView ivPreviousBig = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousBig == null) {
        break missingId;
      }

      id = R.id.ly_control_container_big;
      LinearLayout lyControlContainerBig = ViewBindings.findChildViewById(rootView, id);
      if (lyControlContainerBig == null) {
        break missingId;
      }

      id = R.id.ly_loading_container_big;
      FrameLayout lyLoadingContainerBig = ViewBindings.findChildViewById(rootView, id);
      if (lyLoadingContainerBig == null) {
        break missingId;
      }

      id = R.id.ly_play_pause_container_big;
      FrameLayout lyPlayPauseContainerBig = ViewBindings.findChildViewById(rootView, id);
      if (lyPlayPauseContainerBig == null) {
        break missingId;
      }

      id = R.id.rl_notification_title_container_big;
      RelativeLayout rlNotificationTitleContainerBig = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationTitleContainerBig == null) {
        break missingId;
      }

      id = R.id.tv_notification_title_big;
      TextView tvNotificationTitleBig = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitleBig == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups succeed. A root that is not a
      // LinearLayout but is missing a child therefore reports the missing id, not a
      // ClassCastException.
      return new NotificationMusicBigBinding((LinearLayout) rootView, bpLoading, ivCloseBig,
          ivNextBig, ivNotificationIconBig, ivPlayPauseBig, ivPreviousBig, lyControlContainerBig,
          lyLoadingContainerBig, lyPlayPauseContainerBig, rlNotificationTitleContainerBig,
          tvNotificationTitleBig);
    }
    // id holds the lookup that failed. getResourceName renders it as package:type/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
