/*
 * Binds the views of the activity_measure_history layout to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind, which looks up nine child views by resource id
 * and stores them, with the root, in a new instance. The lookups run in a fixed order and stop at
 * the first id that is not found, which ends in a NullPointerException naming that id, so a
 * returned binding never holds a null view. The root view must be a LinearLayout, and getRoot
 * returns it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringHelper;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class ActivityMeasureHistoryBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, the ViewBinding accessor; it is the same
     * object that bind received as rootView.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final LinearLayout btnMeasure;

    @NonNull
    public final LottieAnimationView lottieLoading;

    @NonNull
    public final RelativeLayout lyTitleBar;

    @NonNull
    public final LinearLayout noItemsView;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomTextView tvEmptyTip;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Private, so bind is the only way to build an instance; every argument has already been
     * checked for null there.
     */
    private ActivityMeasureHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
                                          @NonNull LinearLayout btnMeasure, @NonNull LottieAnimationView lottieLoading,
                                          @NonNull RelativeLayout lyTitleBar, @NonNull LinearLayout noItemsView,
                                          @NonNull RecyclerView recycleView, @NonNull NestedScrollView scrollView,
                                          @NonNull CustomTextView tvEmptyTip, @NonNull CustomTextView tvTitle) {
        this.rootLayout = rootView;
        this.btnBack = btnBack;
        this.btnMeasure = btnMeasure;
        this.lottieLoading = lottieLoading;
        this.lyTitleBar = lyTitleBar;
        this.noItemsView = noItemsView;
        this.recycleView = recycleView;
        this.scrollView = scrollView;
        this.tvEmptyTip = tvEmptyTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is never passed on to the inflater. root is still given so the inflater can
        // build layout params for the new view, and attaching is done by hand below. When
        // attachToRoot is true, root must not be null, or addView throws.
        View rootView = inflater.inflate(R.layout.activity_measure_history, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ActivityMeasureHistoryBinding bind(@NonNull View rootView) {
        // id always holds the most recent id looked up. A break out of the labeled block skips the
        // constructor call, and the code after the block then reports that id as the missing one.
        int id;
        missingId:
        {
            id = R.id.btn_back;
            // Searches the whole subtree under rootView, not just its direct children, and returns
            // null when no view has the id.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_measure;
            LinearLayout btnMeasure = ViewBindings.findChildViewById(rootView, id);
            if (btnMeasure == null) {
                break missingId;
            }

            id = R.id.lottie_loading;
            LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
            if (lottieLoading == null) {
                break missingId;
            }

            id = R.id.ly_title_bar;
            RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (lyTitleBar == null) {
                break missingId;
            }

            id = R.id.no_items_view;
            LinearLayout noItemsView = ViewBindings.findChildViewById(rootView, id);
            if (noItemsView == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_empty_tip;
            CustomTextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the layout root is not a LinearLayout,
            // even when all nine children were found.
            return new ActivityMeasureHistoryBinding((LinearLayout) rootView, btnBack, btnMeasure,
                    lottieLoading, lyTitleBar, noItemsView, recycleView, scrollView, tvEmptyTip,
                    tvTitle);
        }
        // Resources.getResourceName gives the full package:type/entry name, so the message
        // identifies the view id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the decoded prefix followed directly by the resource name, with nothing
        // added between them.
        throw new NullPointerException(StringHelper.decode("", "").concat(missingId));
    }
}
