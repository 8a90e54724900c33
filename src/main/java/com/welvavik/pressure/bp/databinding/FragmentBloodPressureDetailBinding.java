/*
 * Declares typed handles for the views of the blood-pressure detail layout, plus the static entry
 * points that create them. Each public final field is set once by the protected constructor, which
 * a concrete subclass calls with views taken from the layout's tree. The four inflate overloads go
 * through ViewDataBinding.inflateInternal with fragment_blood_pressure_detail, and the two bind
 * overloads wrap a view that already exists, so every path resolves to that one layout. The
 * overloads that take no component pass in DataBindingUtil's default component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Abstract because instances come only from inflate or bind, which return the concrete class
 * registered for this layout; callers never construct it directly.
 */
public abstract class FragmentBloodPressureDetailBinding extends ViewDataBinding {

    @NonNull
    public final BarChart barChartView;

    @NonNull
    public final View bgView;

    /**
     * The six LinearLayouts bpType0 to bpType5 are assigned from consecutive constructor
     * parameters, so code that handles them by index relies on this order.
     */
    @NonNull
    public final LinearLayout bpType0;

    @NonNull
    public final LinearLayout bpType1;

    @NonNull
    public final LinearLayout bpType2;

    @NonNull
    public final LinearLayout bpType3;

    @NonNull
    public final LinearLayout bpType4;

    @NonNull
    public final LinearLayout bpType5;

    @NonNull
    public final LinearLayout btnAddRecord;

    @NonNull
    public final CustomTextView btnAllHistory;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnLeft;

    @NonNull
    public final LinearLayout btnPickDate;

    @NonNull
    public final ImageView btnReminder;

    @NonNull
    public final ImageView btnRight;

    @NonNull
    public final ImageView btnSelectTracker;

    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final RelativeLayout lyAddAlarm;

    @NonNull
    public final ConstraintLayout lyAlarmBubble;

    @NonNull
    public final ConstraintLayout lyChart;

    @NonNull
    public final LinearLayout lyDiastolic;

    @NonNull
    public final ConstraintLayout lyGuideBubble;

    @NonNull
    public final View lyGuideMask;

    @NonNull
    public final LinearLayout lyHistory;

    @NonNull
    public final LinearLayout lyMode;

    @NonNull
    public final LinearLayout lyPulse;

    @NonNull
    public final LinearLayout lyRecommend;

    @NonNull
    public final LinearLayout lyStatistics;

    @NonNull
    public final LinearLayout lySystolic;

    @NonNull
    public final ConstraintLayout lyTrackerBubble;

    @NonNull
    public final LinearLayout lyType;

    @NonNull
    public final PieChart pieChartView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomTextView tvAlarmDesc;

    @NonNull
    public final CustomTextView tvAlarmTitle;

    @NonNull
    public final CustomTextView tvDateRange;

    @NonNull
    public final CustomTextView tvDetail;

    @NonNull
    public final CustomTextView tvDiastolic;

    @NonNull
    public final CustomTextView tvMode;

    @NonNull
    public final CustomTextView tvPulse;

    @NonNull
    public final CustomTextView tvSystolic;

    @NonNull
    public final CustomTextView tvTip;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks and goes straight to
     * the superclass. The view parameters follow field-name order, and a subclass must pass them
     * in exactly that order. Many share a type, for example eleven CustomTextView parameters, so a
     * swapped argument would compile and silently wire the wrong view.
     */
    protected FragmentBloodPressureDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BarChart barChartView, View bgView, LinearLayout bpType0,
        LinearLayout bpType1, LinearLayout bpType2, LinearLayout bpType3, LinearLayout bpType4,
        LinearLayout bpType5, LinearLayout btnAddRecord, CustomTextView btnAllHistory,
        ImageView btnBack, ImageView btnLeft, LinearLayout btnPickDate, ImageView btnReminder,
        ImageView btnRight, ImageView btnSelectTracker, ImageView ivTip, RelativeLayout lyAddAlarm,
        ConstraintLayout lyAlarmBubble, ConstraintLayout lyChart, LinearLayout lyDiastolic,
        ConstraintLayout lyGuideBubble, View lyGuideMask, LinearLayout lyHistory, LinearLayout lyMode,
        LinearLayout lyPulse, LinearLayout lyRecommend, LinearLayout lyStatistics,
        LinearLayout lySystolic, ConstraintLayout lyTrackerBubble, LinearLayout lyType,
        PieChart pieChartView, RecyclerView recyclerView, NestedScrollView scrollView,
        CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle, CustomTextView tvDateRange,
        CustomTextView tvDetail, CustomTextView tvDiastolic, CustomTextView tvMode,
        CustomTextView tvPulse, CustomTextView tvSystolic, CustomTextView tvTip,
        CustomTextView tvTitle) {
        // The superclass must be set up first; the fields are then assigned once and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.barChartView = barChartView;
        this.bgView = bgView;
        this.bpType0 = bpType0;
        this.bpType1 = bpType1;
        this.bpType2 = bpType2;
        this.bpType3 = bpType3;
        this.bpType4 = bpType4;
        this.bpType5 = bpType5;
        this.btnAddRecord = btnAddRecord;
        this.btnAllHistory = btnAllHistory;
        this.btnBack = btnBack;
        this.btnLeft = btnLeft;
        this.btnPickDate = btnPickDate;
        this.btnReminder = btnReminder;
        this.btnRight = btnRight;
        this.btnSelectTracker = btnSelectTracker;
        this.ivTip = ivTip;
        this.lyAddAlarm = lyAddAlarm;
        this.lyAlarmBubble = lyAlarmBubble;
        this.lyChart = lyChart;
        this.lyDiastolic = lyDiastolic;
        this.lyGuideBubble = lyGuideBubble;
        this.lyGuideMask = lyGuideMask;
        this.lyHistory = lyHistory;
        this.lyMode = lyMode;
        this.lyPulse = lyPulse;
        this.lyRecommend = lyRecommend;
        this.lyStatistics = lyStatistics;
        this.lySystolic = lySystolic;
        this.lyTrackerBubble = lyTrackerBubble;
        this.lyType = lyType;
        this.pieChartView = pieChartView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvAlarmDesc = tvAlarmDesc;
        this.tvAlarmTitle = tvAlarmTitle;
        this.tvDateRange = tvDateRange;
        this.tvDetail = tvDetail;
        this.tvDiastolic = tvDiastolic;
        this.tvMode = tvMode;
        this.tvPulse = tvPulse;
        this.tvSystolic = tvSystolic;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates without a parent and without attaching, using the default component.
     */
    @NonNull
    public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the root view is created without a parent's layout
     * params, which a container applies when the view is later added.
     */
    @Deprecated
    @NonNull
    public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentBloodPressureDetailBinding) ViewDataBinding.inflateInternal(inflater, com.welvavik.pressure.healthapp.R.layout.fragment_blood_pressure_detail, null, false, component);
    }

    /**
     * The parent supplies layout params for the root view; when attachToRoot is true, the inflated
     * view is also added to that parent.
     */
    @NonNull
    public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The cast holds only because fragment_blood_pressure_detail is mapped to a subclass of
        // this type; a layout mapped to another binding would fail here.
        return (FragmentBloodPressureDetailBinding) ViewDataBinding.inflateInternal(inflater, com.welvavik.pressure.healthapp.R.layout.fragment_blood_pressure_detail, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout; nothing is inflated, and the default
     * component is used.
     */
    public static FragmentBloodPressureDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBloodPressureDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout id, which produces the
        // concrete binding for the given view.
        return (FragmentBloodPressureDetailBinding) bind(component, view, com.welvavik.pressure.healthapp.R.layout.fragment_blood_pressure_detail);
    }
}
