/*
 * Looks up and holds the views of the fragment_measure_guide layout, whose root is a FrameLayout.
 * bind finds nine child views by ID in a fixed order. It either returns a binding with all of them
 * or throws for the first one missing. inflate and inflateWithParent inflate the layout and pass
 * the root to bind, which is the only caller of the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class FragmentMeasureGuideBinding implements ViewBinding {

    /**
     * Returned by getRoot; the cast in bind requires the inflated root to be a FrameLayout, or it
     * throws ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final CustomTextView btnNext;

    @NonNull
    public final CardView lyGuide;

    @NonNull
    public final RelativeLayout lyTitleBar;

    @NonNull
    public final CustomTextView tvGuide1;

    @NonNull
    public final CustomTextView tvGuide2;

    @NonNull
    public final CustomTextView tvGuide3;

    @NonNull
    public final CustomTextView tvGuideDesc;

    @NonNull
    public final CustomTextView tvGuideTitle;

    private FragmentMeasureGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
            @NonNull CustomTextView btnNext, @NonNull CardView lyGuide,
            @NonNull RelativeLayout lyTitleBar, @NonNull CustomTextView tvGuide1,
            @NonNull CustomTextView tvGuide2, @NonNull CustomTextView tvGuide3,
            @NonNull CustomTextView tvGuideDesc, @NonNull CustomTextView tvGuideTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.lyGuide = lyGuide;
        this.lyTitleBar = lyTitleBar;
        this.tvGuide1 = tvGuide1;
        this.tvGuide2 = tvGuide2;
        this.tvGuide3 = tvGuide3;
        this.tvGuideDesc = tvGuideDesc;
        this.tvGuideTitle = tvGuideTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMeasureGuideBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so that after a break the error path reports that exact
        // view.
        int id;
        missingId: {
            id = R.id.btn_back;
            // findChildViewById is generic, so its type is taken from the variable, and a view of
            // another type throws ClassCastException at this assignment; null means no view below
            // rootView has the ID.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_next;
            CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.ly_guide;
            CardView lyGuide = ViewBindings.findChildViewById(rootView, id);
            if (lyGuide == null) {
                break missingId;
            }

            id = R.id.ly_title_bar;
            RelativeLayout lyTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (lyTitleBar == null) {
                break missingId;
            }

            // tv_guide_1 to tv_guide_3 are checked in that order; if tv_guide_2 is absent, id
            // stays at R.id.tv_guide_2 and tv_guide_3 is never checked.
            id = R.id.tv_guide_1;
            CustomTextView tvGuide1 = ViewBindings.findChildViewById(rootView, id);
            if (tvGuide1 == null) {
                break missingId;
            }

            id = R.id.tv_guide_2;
            CustomTextView tvGuide2 = ViewBindings.findChildViewById(rootView, id);
            if (tvGuide2 == null) {
                break missingId;
            }

            id = R.id.tv_guide_3;
            CustomTextView tvGuide3 = ViewBindings.findChildViewById(rootView, id);
            if (tvGuide3 == null) {
                break missingId;
            }

            id = R.id.tv_guide_desc;
            CustomTextView tvGuideDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideDesc == null) {
                break missingId;
            }

            id = R.id.tv_guide_title;
            CustomTextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the FrameLayout cast of rootView
            // happens only at this point.
            return new FragmentMeasureGuideBinding((FrameLayout) rootView, btnBack, btnNext,
                    lyGuide, lyTitleBar, tvGuide1, tvGuide2, tvGuide3, tvGuideDesc, tvGuideTitle);
        }
        // Converts the ID left by the failed lookup into its resource name, which ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }

    @NonNull
    public static FragmentMeasureGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static FragmentMeasureGuideBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here, so the returned view is the layout root; parent, when
        // non-null, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_measure_guide, parent, false);
        if (attachToParent) {
            // Attaching before bind means a failed bind still leaves root added to parent; a null
            // parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
