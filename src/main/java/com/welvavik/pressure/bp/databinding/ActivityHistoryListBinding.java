/*
 * Holds typed references to the views of the history list layout. Both inflate overloads end in
 * bind, which looks up the seven child views by id in a fixed order and passes them, with the
 * root, to the private constructor. The first view not found ends the lookups, and a
 * NullPointerException naming its resource id is thrown. The root must be a
 * FitsSystemWindowFrameLayout, because bind casts it to that type and getRoot returns it.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.view.NativeViewMulti;

public final class ActivityHistoryListBinding implements ViewBinding {
  /**
   * The layout's top view, typed as FitsSystemWindowFrameLayout so that callers of getRoot need no
   * cast.
   */
  @NonNull
  private final FitsSystemWindowFrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final CustomTextView tipsText;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Only stores references; bind has already checked that none of them is null.
   */
  private ActivityHistoryListBinding(@NonNull FitsSystemWindowFrameLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull NativeViewMulti nativeView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerViewHistory,
      @NonNull CustomTextView tipsText, @NonNull ImageView titleBack,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.nativeView = nativeView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewHistory = recyclerViewHistory;
    this.tipsText = tipsText;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FitsSystemWindowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root stays the layout's own top view; attaching
    // is left to addView below.
    View root = inflater.inflate(R.layout.activity_history_list, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block with id still naming that view.
    // Reaching the return means all seven views were found.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view_history;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R.id.tips_text;
      CustomTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's top view is not a
      // FitsSystemWindowFrameLayout.
      return new ActivityHistoryListBinding((FitsSystemWindowFrameLayout) rootView, adContainer,
          nativeView, nestedScrollView, recyclerViewHistory, tipsText, titleBack, titleLayout);
    }
    // Converts the missing numeric id into its full resource name and appends it to a decoded
    // prefix, so the exception names the view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
            .concat(missingId));
  }
}
