/*
 * Holds typed references to the views of the blood-sugar history layout, built either by inflating
 * that layout or by binding an existing root. Both inflate overloads end in bind, which looks up
 * fifteen child views by id. bind stops at the first one it cannot find and throws with that id's
 * resource name; it builds the object only when all fifteen are found. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.view.NativeViewMulti;

public final class FragmentBloodSugarHistoryBinding implements ViewBinding {

    /**
     * Root view returned by getRoot; it is the scope searched for every child view in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final CustomTextView btnAddRecord;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final LinearLayout btnSelectState;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RelativeLayout lyAdContainer;

    @NonNull
    public final RelativeLayout lyTitleBar;

    @NonNull
    public final NativeViewMulti nativeView;

    @NonNull
    public final LinearLayout noItemsView;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomTextView tvEmptyTip;

    @NonNull
    public final CustomTextView tvState;

    @NonNull
    public final CustomTextView tvTitle;

    @NonNull
    public final View viewGradient;

    /**
     * Only bind calls this, and only after it has found every argument, so each public field is
     * non-null.
     */
    private FragmentBloodSugarHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull CustomTextView btnAddRecord,
            @NonNull ImageView btnBack, @NonNull LinearLayout btnSelectState,
            @NonNull RelativeLayout container, @NonNull RelativeLayout lyAdContainer,
            @NonNull RelativeLayout lyTitleBar, @NonNull NativeViewMulti nativeView,
            @NonNull LinearLayout noItemsView, @NonNull RecyclerView recycleView,
            @NonNull NestedScrollView scrollView, @NonNull CustomTextView tvEmptyTip,
            @NonNull CustomTextView tvState, @NonNull CustomTextView tvTitle,
            @NonNull View viewGradient) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnAddRecord = btnAddRecord;
        this.btnBack = btnBack;
        this.btnSelectState = btnSelectState;
        this.container = container;
        this.lyAdContainer = lyAdContainer;
        this.lyTitleBar = lyTitleBar;
        this.nativeView = nativeView;
        this.noItemsView = noItemsView;
        this.recycleView = recycleView;
        this.scrollView = scrollView;
        this.tvEmptyTip = tvEmptyTip;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
        this.viewGradient = viewGradient;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBloodSugarHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBloodSugarHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so parent can still supply layout params;
        // attaching is done by hand just below. If attachToParent is true and parent is null, this
        // fails at addView.
        View root = inflater.inflate(R.layout.fragment_blood_sugar_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBloodSugarHistoryBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it names the first
        // missing view.
        int id;
        // Each failed lookup breaks out of this labeled block; reaching the return inside means
        // all fifteen views exist.
        missingId: {
            id = R.id.ad_container;
            // findChildViewById searches the descendants of rootView for the given id.
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.btn_add_record;
            CustomTextView btnAddRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnAddRecord == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_select_state;
            LinearLayout btnSelectState = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectState == null) {
                break missingId;
            }

            // This id comes from the Material Components library's R class, not the app's, so the
            // layout's container view must use that shared id.
            id = com.google.android.material.R.id.container;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.ly_ad_container;
            RelativeLayout lyAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (lyAdContainer == null) {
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

            id = R.id.tv_state;
            CustomTextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_gradient;
            View viewGradient = ViewBindings.findChildViewById(rootView, id);
            if (viewGradient == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new FragmentBloodSugarHistoryBinding((LinearLayout) rootView, adContainer,
                    btnAddRecord, btnBack, btnSelectState, container, lyAdContainer, lyTitleBar,
                    nativeView, noItemsView, recycleView, scrollView, tvEmptyTip, tvState, tvTitle,
                    viewGradient);
        }
        // Reached only after a break. The missing id becomes its resource name, in the form
        // package:id/name, and is appended to a StringDecoder-supplied prefix in the thrown
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
