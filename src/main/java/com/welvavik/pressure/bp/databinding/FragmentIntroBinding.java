/*
 * Binds the views of the fragment_intro layout to final fields: a back button, a next button, a
 * guide image, a title bar, a ViewPager, a LinearLayout and three indicator views. Both inflate
 * methods build the view tree and pass it to bind. bind looks up each child by id in a fixed
 * order. It then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class FragmentIntroBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CustomTextView nextButton;

  @NonNull
  public final ImageView guideFinger;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Not looked up by id: bind sets it to the root view itself, so contentRoot and getRoot() refer
   * to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final View indicatorView1;

  @NonNull
  public final View indicatorView2;

  @NonNull
  public final View indicatorView3;

  @NonNull
  public final ViewPager viewPager;

  private FragmentIntroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull CustomTextView nextButton, @NonNull ImageView guideFinger,
      @NonNull LinearLayout indicatorLayout, @NonNull RelativeLayout titleBar,
      @NonNull ConstraintLayout contentRoot, @NonNull View indicatorView1,
      @NonNull View indicatorView2, @NonNull View indicatorView3, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.guideFinger = guideFinger;
    this.indicatorLayout = indicatorLayout;
    this.titleBar = titleBar;
    this.contentRoot = contentRoot;
    this.indicatorView1 = indicatorView1;
    this.indicatorView2 = indicatorView2;
    this.indicatorView3 = indicatorView3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent's type. It also keeps the layout's own root as the returned view, so bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in field order, so when several views are missing only the earliest one, for
    // instance btn_back before btn_next, is reported.
    missingId: {
      id = R.id.btn_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.guide_finger;
      ImageView guideFinger = ViewBindings.findChildViewById(rootView, id);
      if (guideFinger == null) {
        break missingId;
      }

      id = R.id.ly_indicator;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this throws ClassCastException, but only after the
      // five lookups above have all succeeded.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.view_indicator_1;
      View indicatorView1 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView1 == null) {
        break missingId;
      }

      id = R.id.view_indicator_2;
      View indicatorView2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView2 == null) {
        break missingId;
      }

      id = R.id.view_indicator_3;
      View indicatorView3 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView3 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentIntroBinding((ConstraintLayout) rootView, backButton, nextButton,
          guideFinger, indicatorLayout, titleBar, contentRoot, indicatorView1, indicatorView2,
          indicatorView3, viewPager);
    }
    // id still holds the lookup that failed. For example, with btn_back found and btn_next absent
    // it is R.id.btn_next, and getResourceName renders it in the form package:id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    String decodedId = StringDecoder.decode("", "");
    // A missing view always ends in a NullPointerException whose message ends with that resource
    // name; bind never returns null.
    throw new NullPointerException(decodedId.concat(missingId));
  }
}
