/*
 * Holds typed references to the views of the health tips detail layout, so callers reach each view
 * through a field instead of looking it up by id. Both inflate overloads end in bind, which looks
 * up the twelve child views by id in a fixed order and passes them, with the root, to the private
 * constructor. The first view not found ends the lookups, and a NullPointerException naming its
 * resource id is thrown. The root must be a ConstraintLayout, because bind casts it to that type
 * and getRoot returns it.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.GroupProgressView;
import com.welvavik.pressure.bp.widget.NoScrollViewPager;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.view.NativeViewMulti;

/**
 * Implements ViewBinding so that getRoot can hand the inflated tree to setContentView or to a
 * parent. Every field is final and is set once by the constructor, which only bind calls.
 */
public final class ActivityHealthTipsDetailBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnNext;

  @NonNull
  public final CustomTextView btnPre;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final GroupProgressView progressBar;

  @NonNull
  public final CustomTextView tvTipsIndexSize;

  @NonNull
  public final CustomTextView tvTipsTitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final NoScrollViewPager viewpagerIndex;

  /**
   * Only stores references and does no lookup or checking, so every argument must already be a
   * resolved view, which bind ensures before calling it.
   */
  private ActivityHealthTipsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView btnBack, @NonNull CustomTextView btnNext,
      @NonNull CustomTextView btnPre, @NonNull RelativeLayout lyTitleBar,
      @NonNull NativeViewMulti nativeView, @NonNull GroupProgressView progressBar,
      @NonNull CustomTextView tvTipsIndexSize, @NonNull CustomTextView tvTipsTitle,
      @NonNull CustomTextView tvTitle, @NonNull ViewPager viewpager,
      @NonNull NoScrollViewPager viewpagerIndex) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.lyTitleBar = lyTitleBar;
    this.nativeView = nativeView;
    this.progressBar = progressBar;
    this.tvTipsIndexSize = tvTipsIndexSize;
    this.tvTipsTitle = tvTipsTitle;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
    this.viewpagerIndex = viewpagerIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthTipsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against any parent and
    // the root is not attached; the caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthTipsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params here.
    // Attaching is done by addView below, so that root stays the layout's own top view; inflating
    // with true would return the parent, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.activity_health_tips_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthTipsDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first missing view.
    int id;
    // Any lookup that returns null leaves this labeled block at once. Only when all twelve views
    // are found does control reach the return, so the code after the block runs only for a missing
    // view.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches the descendants of rootView. The result is cast to the declared
      // variable type, so a view with the right id but the wrong class fails with a
      // ClassCastException rather than returning null.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      CustomTextView btnPre = ViewBindings.findChildViewById(rootView, id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      GroupProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_tips_index_size;
      CustomTextView tvTipsIndexSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsIndexSize == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      CustomTextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpager_index;
      NoScrollViewPager viewpagerIndex = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerIndex == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws a ClassCastException here.
      return new ActivityHealthTipsDetailBinding((ConstraintLayout) rootView, adContainer, btnBack,
          btnNext, btnPre, lyTitleBar, nativeView, progressBar, tvTipsIndexSize, tvTipsTitle,
          tvTitle, viewpager, viewpagerIndex);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, which
    // is appended to a decoded prefix to form the message. For example, a layout lacking btn_pre
    // fails with a message ending in id/btn_pre.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
