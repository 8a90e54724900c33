/*
 * Holds typed references to the fragment_info layout's views: an ad container and a
 * NativeViewMulti, an ImageView button, a tip-bubble layout, a RecyclerView inside a
 * NestedScrollView, and a title. inflate creates the tree and passes its root to bind. bind
 * resolves the seven ids in order and throws at the first one missing, so a returned binding has
 * every field set.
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
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.view.NativeViewMulti;

public final class FragmentInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView btnDoctor;

    /**
     * A ConstraintLayout nested inside the root, found by id like the others. It is distinct from
     * rootLayout, which is never looked up.
     */
    @NonNull
    public final ConstraintLayout lyDoctorTipBubble;

    @NonNull
    public final NativeViewMulti nativeView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after all seven
     * views were found.
     */
    private FragmentInfoBinding(@NonNull ConstraintLayout rootView,
           @NonNull FrameLayout adContainer, @NonNull ImageView btnDoctor,
           @NonNull ConstraintLayout lyDoctorTipBubble, @NonNull NativeViewMulti nativeView,
           @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
           @NonNull CustomTextView tvTitle) {
        this.rootLayout = rootView;
        this.adContainer = adContainer;
        this.btnDoctor = btnDoctor;
        this.lyDoctorTipBubble = lyDoctorTipBubble;
        this.nativeView = nativeView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
           @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach so that it returns the layout root itself, which bind
        // needs. When attachToParent is true, the root is added here by hand, and parent must then
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInfoBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the resource that was not found.
        int id;
        // id is updated before each search so that a break leaves it on the failing view. For
        // example, if recycler_view is missing, four lookups pass and id ends as
        // R.id.recycler_view. The search covers descendants of rootView only.
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.btn_doctor;
            ImageView btnDoctor = ViewBindings.findChildViewById(rootView, id);
            if (btnDoctor == null) {
                break missingId;
            }

            id = R.id.ly_doctor_tip_bubble;
            ConstraintLayout lyDoctorTipBubble = ViewBindings.findChildViewById(rootView, id);
            if (lyDoctorTipBubble == null) {
                break missingId;
            }

            id = R.id.native_view;
            NativeViewMulti nativeView = ViewBindings.findChildViewById(rootView, id);
            if (nativeView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is passed by cast, which assumes the layout's top element is a
            // ConstraintLayout.
            return new FragmentInfoBinding((ConstraintLayout) rootView, adContainer, btnDoctor,
                    lyDoctorTipBubble, nativeView, recyclerView, scrollView, tvTitle);
        }
        // The missing id is turned into its resource name and appended to the message of the
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
