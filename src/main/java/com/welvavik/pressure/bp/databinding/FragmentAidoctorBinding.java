/*
 * Binds the fragment_aidoctor layout, whose root is a FitsSystemWindowFrameLayout. The layout
 * holds three RecyclerViews, a credit counter view, a back image, two clickable LinearLayouts and
 * four text views. inflate creates the views and passes the root to bind. bind looks up the eleven
 * children in a fixed order and builds the binding only once every one is found. A missing child
 * stops construction and is reported by resource name.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CoinsNumView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class FragmentAidoctorBinding implements ViewBinding {
  /**
   * Typed as FitsSystemWindowFrameLayout so callers get that class from getRoot without a cast.
   */
  @NonNull
  private final FitsSystemWindowFrameLayout rootView;

  @NonNull
  public final LinearLayout btnNewChat;

  @NonNull
  public final CoinsNumView creditView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvDoctors;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final LinearLayout signInView;

  @NonNull
  public final CustomTextView tvDoctorSeeAll;

  @NonNull
  public final CustomTextView tvHistorySeeAll;

  @NonNull
  public final CustomTextView tvListTitle;

  @NonNull
  public final CustomTextView tvSignIn;

  /**
   * Private; bind is the only caller, so every field refers to a view that was actually found.
   */
  private FragmentAidoctorBinding(@NonNull FitsSystemWindowFrameLayout rootView,
      @NonNull LinearLayout btnNewChat, @NonNull CoinsNumView creditView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvDoctors, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvQuestions, @NonNull LinearLayout signInView,
      @NonNull CustomTextView tvDoctorSeeAll, @NonNull CustomTextView tvHistorySeeAll,
      @NonNull CustomTextView tvListTitle, @NonNull CustomTextView tvSignIn) {
    this.rootView = rootView;
    this.btnNewChat = btnNewChat;
    this.creditView = creditView;
    this.ivBack = ivBack;
    this.rvDoctors = rvDoctors;
    this.rvHistory = rvHistory;
    this.rvQuestions = rvQuestions;
    this.signInView = signInView;
    this.tvDoctorSeeAll = tvDoctorSeeAll;
    this.tvHistorySeeAll = tvHistorySeeAll;
    this.tvListTitle = tvListTitle;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public FitsSystemWindowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAidoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAidoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent, if any, only provides LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_aidoctor, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAidoctorBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it names the first child that was not found.
    int id;
    // Control leaves this labeled block at the first null lookup; the return inside it runs only
    // when all eleven views exist.
    missingId: {
      id = R.id.btn_new_chat;
      LinearLayout btnNewChat = ViewBindings.findChildViewById(rootView, id);
      if (btnNewChat == null) {
        break missingId;
      }

      id = R.id.credit_view;
      CoinsNumView creditView = ViewBindings.findChildViewById(rootView, id);
      if (creditView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_doctors;
      // The three RecyclerViews are looked up in the order rv_doctors, rv_history, rv_questions,
      // so with all three absent the error names rv_doctors.
      RecyclerView rvDoctors = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctors == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_questions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.sign_in_view;
      LinearLayout signInView = ViewBindings.findChildViewById(rootView, id);
      if (signInView == null) {
        break missingId;
      }

      id = R.id.tv_doctor_see_all;
      CustomTextView tvDoctorSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_history_see_all;
      CustomTextView tvHistorySeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySeeAll == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      CustomTextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      CustomTextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // The root must be a FitsSystemWindowFrameLayout; any other root class throws
      // ClassCastException here.
      return new FragmentAidoctorBinding((FitsSystemWindowFrameLayout) rootView, btnNewChat,
          creditView, ivBack, rvDoctors, rvHistory, rvQuestions, signInView, tvDoctorSeeAll,
          tvHistorySeeAll, tvListTitle, tvSignIn);
    }
    // getResourceName maps the failed id to its full resource name, so a layout without tv_sign_in
    // gives a name ending in id/tv_sign_in.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message ends with the resource
    // name.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
