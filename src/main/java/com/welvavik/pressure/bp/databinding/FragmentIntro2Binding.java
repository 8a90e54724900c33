/*
 * Holds typed references to the fragment_intro2 layout: back and next controls, a guide image, a
 * title bar, an indicator row with three indicator views, and a ViewPager. inflate creates the
 * view tree and passes its root to bind. bind looks up nine ids in order, stopping at the first
 * missing one, and takes the root itself as rootContainer. A returned binding therefore has all
 * ten public fields set, and rootContainer and getRoot refer to the same view.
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

public final class FragmentIntro2Binding implements ViewBinding {
    /**
     * Set to the same view as rootContainer. Both come from casting the inflated root.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView btnBack;

    /**
     * A CustomTextView rather than an ImageView like btnBack; the type in bind must match the
     * layout element.
     */
    @NonNull
    public final CustomTextView btnNext;

    @NonNull
    public final ImageView guideFinger;

    @NonNull
    public final LinearLayout lyIndicator;

    @NonNull
    public final RelativeLayout lyTitleBar;

    /**
     * The layout's top view itself, not a child, so it is identical to what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final View viewIndicator1;

    @NonNull
    public final View viewIndicator2;

    @NonNull
    public final View viewIndicator3;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private; bind is the only caller and passes the root twice, once as rootView and once as
     * rootContainer.
     */
    private FragmentIntro2Binding(@NonNull ConstraintLayout rootView,
           @NonNull ImageView btnBack, @NonNull CustomTextView btnNext,
           @NonNull ImageView guideFinger, @NonNull LinearLayout lyIndicator,
           @NonNull RelativeLayout lyTitleBar, @NonNull ConstraintLayout rootContainer,
           @NonNull View viewIndicator1, @NonNull View viewIndicator2,
           @NonNull View viewIndicator3, @NonNull ViewPager viewPager) {
        this.rootLayout = rootView;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.guideFinger = guideFinger;
        this.lyIndicator = lyIndicator;
        this.lyTitleBar = lyTitleBar;
        this.rootContainer = rootContainer;
        this.viewIndicator1 = viewIndicator1;
        this.viewIndicator2 = viewIndicator2;
        this.viewIndicator3 = viewIndicator3;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentIntro2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntro2Binding inflate(@NonNull LayoutInflater inflater,
           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so inflate returns the layout root, not the parent, and the
        // root still gets layout params from parent. When attachToParent is true, the root is
        // attached by hand and parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_intro2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIntro2Binding bind(@NonNull View rootView) {
        // When a view is missing, id holds the resource that was not found.
        int id;
        // Each lookup writes id first, so the code after the block reports the first view not
        // found. For example, if view_indicator_2 is absent, six lookups succeed and id ends as
        // R.id.view_indicator_2.
        missingId: {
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

            id = R.id.guide_finger;
            ImageView guideFinger = ViewBindings.findChildViewById(rootView, id);
            if (guideFinger == null) {
                break missingId;
            }

            id = R.id.ly_indicator;
            LinearLayout lyIndicator = ViewBindings.findChildViewById(rootView, id);
            if (lyIndicator == null) {
                break missingId;
            }

            id = R.id.ly_title_bar;
            RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (lyTitleBar == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById searches only the root's descendants and cannot
            // return the root, so rootContainer is taken by cast with no null check. id still
            // holds ly_title_bar at this point, but it is read only after a failed lookup.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.view_indicator_1;
            View viewIndicator1 = ViewBindings.findChildViewById(rootView, id);
            if (viewIndicator1 == null) {
                break missingId;
            }

            id = R.id.view_indicator_2;
            View viewIndicator2 = ViewBindings.findChildViewById(rootView, id);
            if (viewIndicator2 == null) {
                break missingId;
            }

            id = R.id.view_indicator_3;
            View viewIndicator3 = ViewBindings.findChildViewById(rootView, id);
            if (viewIndicator3 == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Both the first argument and rootContainer are the same ConstraintLayout; the cast
            // throws ClassCastException if the layout's top element is another type.
            return new FragmentIntro2Binding((ConstraintLayout) rootView, btnBack, btnNext,
                    guideFinger, lyIndicator, lyTitleBar, rootContainer, viewIndicator1,
                    viewIndicator2, viewIndicator3, viewPager);
        }
        // The numeric id is turned into its package:type/entry name, which is appended to the
        // NullPointerException message so the missing view is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
