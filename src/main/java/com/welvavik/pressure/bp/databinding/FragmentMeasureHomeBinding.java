/*
 * Looks up and holds the views of the fragment_measure_home layout, rooted at a ConstraintLayout,
 * including one nested layout wrapped in its own ItemHistoryMeasureBinding. bind checks seven IDs
 * in order and throws for the first missing one. The inflate methods inflate the layout,
 * optionally attach it, and then call bind.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class FragmentMeasureHomeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnHistory;

    @NonNull
    public final LinearLayout btnMeasure;

    /**
     * Holds a binding object for the nested item_measure view rather than the view itself, so
     * nested views are reached through it.
     */
    @NonNull
    public final ItemHistoryMeasureBinding itemMeasure;

    @NonNull
    public final LottieAnimationView lottieMeasure;

    @NonNull
    public final FrameLayout lyLastRecord;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Typed as a plain View, so no particular widget class is required for view_measure.
     */
    @NonNull
    public final View viewMeasure;

    private FragmentMeasureHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnHistory,
            @NonNull LinearLayout btnMeasure, @NonNull ItemHistoryMeasureBinding itemMeasure,
            @NonNull LottieAnimationView lottieMeasure, @NonNull FrameLayout lyLastRecord,
            @NonNull CustomTextView tvTitle, @NonNull View viewMeasure) {
        this.rootView = rootView;
        this.btnHistory = btnHistory;
        this.btnMeasure = btnMeasure;
        this.itemMeasure = itemMeasure;
        this.lottieMeasure = lottieMeasure;
        this.lyLastRecord = lyLastRecord;
        this.tvTitle = tvTitle;
        this.viewMeasure = viewMeasure;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMeasureHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_history;
            ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnHistory == null) {
                break missingId;
            }

            id = R.id.btn_measure;
            LinearLayout btnMeasure = ViewBindings.findChildViewById(rootView, id);
            if (btnMeasure == null) {
                break missingId;
            }

            id = R.id.item_measure;
            // item_measure is first found as a plain View, so a missing ID is reported like any
            // other before the nested binding is attempted.
            View itemMeasure = ViewBindings.findChildViewById(rootView, id);
            if (itemMeasure == null) {
                break missingId;
            }
            // The nested bind runs before lottie_measure and the later IDs are checked, so any
            // exception it throws leaves this method before those lookups.
            ItemHistoryMeasureBinding binditemMeasure = ItemHistoryMeasureBinding.bind(itemMeasure);

            id = R.id.lottie_measure;
            LottieAnimationView lottieMeasure = ViewBindings.findChildViewById(rootView, id);
            if (lottieMeasure == null) {
                break missingId;
            }

            id = R.id.ly_last_record;
            FrameLayout lyLastRecord = ViewBindings.findChildViewById(rootView, id);
            if (lyLastRecord == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_measure;
            View viewMeasure = ViewBindings.findChildViewById(rootView, id);
            if (viewMeasure == null) {
                break missingId;
            }

            // Passes the nested binding rather than the raw item_measure view; the
            // ConstraintLayout cast of rootView happens only here, after all lookups succeed.
            return new FragmentMeasureHomeBinding((ConstraintLayout) rootView, btnHistory,
                    btnMeasure, binditemMeasure, lottieMeasure, lyLastRecord, tvTitle, viewMeasure);
        }
        // If view_measure was the missing view, id still holds R.id.view_measure, and its resource
        // name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }

    @NonNull
    public static FragmentMeasureHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static FragmentMeasureHomeBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated layout root rather than parent because attachToParent is false
        // here; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_measure_home, parent, false);
        if (attachToParent) {
            // Adding happens before bind, so the view stays attached even if bind throws; a null
            // parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
