/*
 * Holds direct references to the views of the scan screen layout, whose root is a FrameLayout, so
 * callers can reach each child without doing their own lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up all sixteen child views by id in a fixed order and
 * only then builds the binding. If any id is absent, bind stops at that id and throws instead of
 * returning a partial binding, so every public field of a built instance is non-null and never
 * changes.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class FragmentScanBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it is given to FrameLayout, so this is always that view,
   * and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout btnFlash;

  @NonNull
  public final LinearLayout btnGallery;

  @NonNull
  public final CustomTextView btnGalleryAlt;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final CustomTextView btnPermission;

  @NonNull
  public final CardView cardScanFrame;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final LinearLayout lyPermission;

  @NonNull
  public final FrameLayout lyScanFrame;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView scanLine;

  @NonNull
  public final CustomTextView tvStatus;

  /**
   * Private, so instances come only from bind, which checks each argument for null before calling
   * this.
   */
  private FragmentScanBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull FrameLayout btnFlash, @NonNull LinearLayout btnGallery,
      @NonNull CustomTextView btnGalleryAlt, @NonNull ImageView btnHistory,
      @NonNull CustomTextView btnPermission, @NonNull CardView cardScanFrame,
      @NonNull ImageView ivFlash, @NonNull LinearLayout lyBottom,
      @NonNull LinearLayout lyPermission, @NonNull FrameLayout lyScanFrame,
      @NonNull PreviewView previewView, @NonNull ProgressBar progressBar,
      @NonNull ImageView scanLine, @NonNull CustomTextView tvStatus) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnFlash = btnFlash;
    this.btnGallery = btnGallery;
    this.btnGalleryAlt = btnGalleryAlt;
    this.btnHistory = btnHistory;
    this.btnPermission = btnPermission;
    this.cardScanFrame = cardScanFrame;
    this.ivFlash = ivFlash;
    this.lyBottom = lyBottom;
    this.lyPermission = lyPermission;
    this.lyScanFrame = lyScanFrame;
    this.previewView = previewView;
    this.progressBar = progressBar;
    this.scanLine = scanLine;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout params are therefore not resolved against any
   * container, and the root is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, because the parent is dereferenced to
   * add the root.
   */
  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when a parent is given. The parent still supplies the root's
    // layout params, and the call returns the layout's own root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      // Adding the root by hand gives the same tree as inflating attached, while keeping the root
      // reference from the line above.
      parent.addView(root);
    }
    // bind throws here if the inflated layout lacks any of the expected ids.
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step sets id before searching and breaks on the first null, so later ids are never
    // searched. For example, if btn_flash is missing, the block exits after the third lookup with
    // id equal to R.id.btn_flash.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast at this assignment, so a view of another class under this id throws
      // ClassCastException.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      FrameLayout btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      LinearLayout btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btn_gallery_alt;
      CustomTextView btnGalleryAlt = ViewBindings.findChildViewById(rootView, id);
      if (btnGalleryAlt == null) {
        break missingId;
      }

      id = R.id.btn_history;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_permission;
      CustomTextView btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.card_scan_frame;
      CardView cardScanFrame = ViewBindings.findChildViewById(rootView, id);
      if (cardScanFrame == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      LinearLayout lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ly_permission;
      LinearLayout lyPermission = ViewBindings.findChildViewById(rootView, id);
      if (lyPermission == null) {
        break missingId;
      }

      id = R.id.ly_scan_frame;
      FrameLayout lyScanFrame = ViewBindings.findChildViewById(rootView, id);
      if (lyScanFrame == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scan_line;
      ImageView scanLine = ViewBindings.findChildViewById(rootView, id);
      if (scanLine == null) {
        break missingId;
      }

      id = R.id.tv_status;
      CustomTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast assumes the layout root is a
      // FrameLayout and throws ClassCastException otherwise.
      return new FragmentScanBinding((FrameLayout) rootView, btnBack, btnClose, btnFlash,
          btnGallery, btnGalleryAlt, btnHistory, btnPermission, cardScanFrame, ivFlash, lyBottom,
          lyPermission, lyScanFrame, previewView, progressBar, scanLine, tvStatus);
    }
    // Reached only through a break. It turns the numeric id of the first missing view into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded text followed by that resource name, so it ends with the name of
    // the missing view id.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
