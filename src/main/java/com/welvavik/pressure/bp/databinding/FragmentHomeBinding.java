/*
 * Holds typed references to the views of the fragment_home layout: the ad rectangle container and
 * view, eight btn* containers, a guide view, an animation, a last-report row with its time text, a
 * scroll container and a title. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each id in a fixed order and stops at the first one that is absent. The
 * binding is built only when all sixteen lookups succeed, so every public field is non-null for
 * the life of the object.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.manager.AdRectBannerView;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout adRectContainer;

    @NonNull
    public final AdRectBannerView adRectView;

    @NonNull
    public final CardView btnAiDoctor;

    @NonNull
    public final CardView btnBloodPressure;

    @NonNull
    public final CardView btnBloodSugar;

    /**
     * Typed as ConstraintLayout, unlike the other btn fields, which are CardView. The type
     * declared here and in bind must match the layout element, or the typed assignment in bind
     * throws ClassCastException at runtime.
     */
    @NonNull
    public final ConstraintLayout btnHeartRate;

    @NonNull
    public final CardView btnScanner;

    @NonNull
    public final CardView btnStepCounter;

    @NonNull
    public final CardView btnWaterTracker;

    @NonNull
    public final CardView btnWeightBmi;

    @NonNull
    public final View guideView1;

    @NonNull
    public final LottieAnimationView ivMeasure;

    @NonNull
    public final LinearLayout lyLastReport;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomTextView tvLastReportTime;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is null. The rootView
     * parameter becomes rootLayout, and guideview1 becomes guideView1.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
           @NonNull FrameLayout adRectContainer, @NonNull AdRectBannerView adRectView,
           @NonNull CardView btnAiDoctor, @NonNull CardView btnBloodPressure,
           @NonNull CardView btnBloodSugar, @NonNull ConstraintLayout btnHeartRate,
           @NonNull CardView btnScanner, @NonNull CardView btnStepCounter,
           @NonNull CardView btnWaterTracker, @NonNull CardView btnWeightBmi,
           @NonNull View guideview1, @NonNull LottieAnimationView ivMeasure,
           @NonNull LinearLayout lyLastReport, @NonNull NestedScrollView scrollView,
           @NonNull CustomTextView tvLastReportTime, @NonNull CustomTextView tvTitle) {
        this.rootLayout = rootView;
        this.adRectContainer = adRectContainer;
        this.adRectView = adRectView;
        this.btnAiDoctor = btnAiDoctor;
        this.btnBloodPressure = btnBloodPressure;
        this.btnBloodSugar = btnBloodSugar;
        this.btnHeartRate = btnHeartRate;
        this.btnScanner = btnScanner;
        this.btnStepCounter = btnStepCounter;
        this.btnWaterTracker = btnWaterTracker;
        this.btnWeightBmi = btnWeightBmi;
        this.guideView1 = guideview1;
        this.ivMeasure = ivMeasure;
        this.lyLastReport = lyLastReport;
        this.scrollView = scrollView;
        this.tvLastReportTime = tvLastReportTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached to
        // nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout's own root rather
        // than the parent. The parent is still passed so the root receives layout params suited to
        // it, and the addView below does the attaching. When attachToParent is true, the caller
        // must supply a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the resource that was not found.
        int id;
        // Each step sets id before it searches, so after a break id names exactly the first absent
        // view. ViewBindings.findChildViewById searches the root's descendants but not the root
        // itself. For example, if btn_scanner were absent, the first six lookups succeed, the
        // break leaves id at R.id.btn_scanner, and the exception below reports that name.
        missingId: {
            id = R.id.ad_rect_container;
            FrameLayout adRectContainer = ViewBindings.findChildViewById(rootView, id);
            if (adRectContainer == null) {
                break missingId;
            }

            id = R.id.ad_rect_view;
            AdRectBannerView adRectView = ViewBindings.findChildViewById(rootView, id);
            if (adRectView == null) {
                break missingId;
            }

            id = R.id.btn_ai_doctor;
            CardView btnAiDoctor = ViewBindings.findChildViewById(rootView, id);
            if (btnAiDoctor == null) {
                break missingId;
            }

            id = R.id.btn_blood_pressure;
            CardView btnBloodPressure = ViewBindings.findChildViewById(rootView, id);
            if (btnBloodPressure == null) {
                break missingId;
            }

            id = R.id.btn_blood_sugar;
            CardView btnBloodSugar = ViewBindings.findChildViewById(rootView, id);
            if (btnBloodSugar == null) {
                break missingId;
            }

            id = R.id.btn_heart_rate;
            ConstraintLayout btnHeartRate = ViewBindings.findChildViewById(rootView, id);
            if (btnHeartRate == null) {
                break missingId;
            }

            id = R.id.btn_scanner;
            CardView btnScanner = ViewBindings.findChildViewById(rootView, id);
            if (btnScanner == null) {
                break missingId;
            }

            id = R.id.btn_step_counter;
            CardView btnStepCounter = ViewBindings.findChildViewById(rootView, id);
            if (btnStepCounter == null) {
                break missingId;
            }

            id = R.id.btn_water_tracker;
            CardView btnWaterTracker = ViewBindings.findChildViewById(rootView, id);
            if (btnWaterTracker == null) {
                break missingId;
            }

            id = R.id.btn_weight_bmi;
            CardView btnWeightBmi = ViewBindings.findChildViewById(rootView, id);
            if (btnWeightBmi == null) {
                break missingId;
            }

            id = R.id.guideview1;
            View guideview1 = ViewBindings.findChildViewById(rootView, id);
            if (guideview1 == null) {
                break missingId;
            }

            id = R.id.iv_measure;
            LottieAnimationView ivMeasure = ViewBindings.findChildViewById(rootView, id);
            if (ivMeasure == null) {
                break missingId;
            }

            id = R.id.ly_last_report;
            LinearLayout lyLastReport = ViewBindings.findChildViewById(rootView, id);
            if (lyLastReport == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_last_report_time;
            CustomTextView tvLastReportTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLastReportTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned a view. The cast throws
            // ClassCastException if the inflated root is not a ConstraintLayout.
            return new FragmentHomeBinding((ConstraintLayout) rootView, adRectContainer, adRectView,
                    btnAiDoctor, btnBloodPressure, btnBloodSugar, btnHeartRate, btnScanner,
                    btnStepCounter, btnWaterTracker, btnWeightBmi, guideview1, ivMeasure,
                    lyLastReport, scrollView, tvLastReportTime, tvTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry form, such as one
        // ending in id/btn_scanner. That name is appended to the message text, and an exception is
        // thrown instead of returning a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
