/*
 * Wraps the views of the habit editing layout: a back icon, a save text, a title bar with its
 * title, a finish overlay holding a Lottie animation, a label and two recycler lists for selected
 * and other habits. The inflate methods load the layout and pass its root to bind, while bind can
 * also be called on a root inflated elsewhere. bind finds all nine child views by id in a fixed
 * order and only then calls the private constructor, so every public field is non-null once a
 * binding exists. A missing view stops the process with an exception that names its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class ActivityEditHabitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final FrameLayout lyFinishView;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final RecyclerView recyclerViewOtherHabit;

  @NonNull
  public final RecyclerView recyclerViewSelectedHabit;

  @NonNull
  public final CustomTextView tvOtherHabit;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Only reached from bind after every lookup succeeded; the root is kept private and is exposed
   * only through getRoot.
   */
  private ActivityEditHabitBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull CustomTextView btnSave, @NonNull LottieAnimationView lottieFinish,
      @NonNull FrameLayout lyFinishView, @NonNull RelativeLayout lyTitleBar,
      @NonNull RecyclerView recyclerViewOtherHabit, @NonNull RecyclerView recyclerViewSelectedHabit,
      @NonNull CustomTextView tvOtherHabit, @NonNull CustomTextView tvTitle) {
    this.root = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.lottieFinish = lottieFinish;
    this.lyFinishView = lyFinishView;
    this.lyTitleBar = lyTitleBar;
    this.recyclerViewOtherHabit = recyclerViewOtherHabit;
    this.recyclerViewSelectedHabit = recyclerViewSelectedHabit;
    this.tvOtherHabit = tvOtherHabit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityEditHabitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root while false keeps it
    // detached; for example inflate(inflater, list, true) sizes the root for list and then adds it
    // with addView. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditHabitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labeled block works as an early exit: each step records its id before the search, so if
    // btn_back is found but btn_save is not, id holds R.id.btn_save at the break and the seven
    // later lookups are skipped.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      CustomTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.lottie_finish;
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = R.id.ly_finish_view;
      FrameLayout lyFinishView = ViewBindings.findChildViewById(rootView, id);
      if (lyFinishView == null) {
        break missingId;
      }

      id = R.id.ly_title_bar;
      RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_other_habit;
      RecyclerView recyclerViewOtherHabit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOtherHabit == null) {
        break missingId;
      }

      id = R.id.recycler_view_selected_habit;
      RecyclerView recyclerViewSelectedHabit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectedHabit == null) {
        break missingId;
      }

      id = R.id.tv_other_habit;
      CustomTextView tvOtherHabit = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherHabit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new ActivityEditHabitBinding((FrameLayout) rootView, btnBack, btnSave, lottieFinish,
          lyFinishView, lyTitleBar, recyclerViewOtherHabit, recyclerViewSelectedHabit,
          tvOtherHabit, tvTitle);
    }
    // getResourceName gives the id in its package:type/entry form, which is appended to the
    // decoded prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
