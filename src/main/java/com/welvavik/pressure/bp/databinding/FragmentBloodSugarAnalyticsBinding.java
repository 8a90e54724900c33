/*
 * Declares the typed view holder for the blood-sugar analytics layout and the static factories
 * that produce it. inflate builds R.layout.fragment_blood_sugar_analytics through the data-binding
 * runtime, and bind attaches to a view already inflated from that layout. Both hand off to the
 * runtime's inflateInternal or bind, which return the concrete binding for that layout. That
 * concrete binding's constructor passes each view, in a fixed argument order, to the protected
 * constructor here. The protected constructor stores them in public final fields that callers use
 * directly.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.healthapp.R;

/**
 * Abstract because slot mapping and binding logic live in a subclass; this type fixes which views
 * callers can reach.
 */
public abstract class FragmentBloodSugarAnalyticsBinding extends ViewDataBinding {

    /**
     * Each field is assigned once in the constructor and never changes, so it points at the same
     * view for the binding's whole life.
     */
    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final android.widget.LinearLayout bsType0;
    @NonNull
    public final android.widget.LinearLayout bsType1;
    @NonNull
    public final android.widget.LinearLayout bsType2;
    @NonNull
    public final android.widget.LinearLayout bsType3;
    @NonNull
    public final android.widget.LinearLayout btnAddRecord;
    @NonNull
    public final android.widget.LinearLayout btnAllHistory;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.ImageView btnReminder;
    @NonNull
    public final android.widget.LinearLayout btnSelectState;
    @NonNull
    public final android.widget.ImageView ivNoDataBs;
    @NonNull
    public final android.widget.ImageView ivTip;
    /**
     * The subclass fills this from slot 14, which its ID table maps to R.id.line_chart_view_bs.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart lineChartViewBs;
    @NonNull
    public final android.widget.RelativeLayout lyAddAlarm;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyAlarmBubble;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyGuideBubble;
    @NonNull
    public final android.view.View lyGuideMask;
    @NonNull
    public final android.widget.LinearLayout lyHistory;
    @NonNull
    public final android.widget.LinearLayout lyLineChart;
    @NonNull
    public final android.widget.FrameLayout lyNoDataBs;
    /**
     * Taken from slot 31, which the subclass's ID table maps to R.id.ly_recommend.
     */
    @NonNull
    public final android.widget.LinearLayout lyRecommend;
    /**
     * Taken from slot 1, the view that holds two included item layouts; it is found by tag rather
     * than by ID, and the subclass clears that tag after mapping.
     */
    @NonNull
    public final android.widget.LinearLayout lyRecommendItemContainer;
    @NonNull
    public final android.widget.LinearLayout lyStatistics;
    /**
     * Taken from slot 19, mapped to R.id.native_view; adContainer comes from the neighbouring slot
     * 18.
     */
    @NonNull
    public final com.vellaria.ad.view.NativeViewMulti nativeView;
    @NonNull
    public final com.github.mikephil.charting.charts.PieChart pieChartView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvAlarmDesc;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvAlarmTitle;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvBsUnit;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvBsUnitValue;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvHistory;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvHistoryViewMore;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvNoDataBs;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvState;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvTip;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvTrends;
    /**
     * Parameters are positional and many share a type, so reordering two CustomTextView arguments
     * still compiles but sends views to the wrong fields; the subclass call must follow this order
     * exactly. For example, the 28th argument, tvAlarmDesc, receives slot 34, which the ID table
     * maps to R.id.tv_alarm_desc.
     */
    protected FragmentBloodSugarAnalyticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout adContainer
        , android.widget.LinearLayout bsType0
        , android.widget.LinearLayout bsType1
        , android.widget.LinearLayout bsType2
        , android.widget.LinearLayout bsType3
        , android.widget.LinearLayout btnAddRecord
        , android.widget.LinearLayout btnAllHistory
        , android.widget.ImageView btnBack
        , android.widget.ImageView btnReminder
        , android.widget.LinearLayout btnSelectState
        , android.widget.ImageView ivNoDataBs
        , android.widget.ImageView ivTip
        , com.github.mikephil.charting.charts.LineChart lineChartViewBs
        , android.widget.RelativeLayout lyAddAlarm
        , androidx.constraintlayout.widget.ConstraintLayout lyAlarmBubble
        , androidx.constraintlayout.widget.ConstraintLayout lyGuideBubble
        , android.view.View lyGuideMask
        , android.widget.LinearLayout lyHistory
        , android.widget.LinearLayout lyLineChart
        , android.widget.FrameLayout lyNoDataBs
        , android.widget.LinearLayout lyRecommend
        , android.widget.LinearLayout lyRecommendItemContainer
        , android.widget.LinearLayout lyStatistics
        , com.vellaria.ad.view.NativeViewMulti nativeView
        , com.github.mikephil.charting.charts.PieChart pieChartView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.core.widget.NestedScrollView scrollView
        , com.welvavik.pressure.bp.widget.CustomTextView tvAlarmDesc
        , com.welvavik.pressure.bp.widget.CustomTextView tvAlarmTitle
        , com.welvavik.pressure.bp.widget.CustomTextView tvBsUnit
        , com.welvavik.pressure.bp.widget.CustomTextView tvBsUnitValue
        , com.welvavik.pressure.bp.widget.CustomTextView tvHistory
        , com.welvavik.pressure.bp.widget.CustomTextView tvHistoryViewMore
        , com.welvavik.pressure.bp.widget.CustomTextView tvNoDataBs
        , com.welvavik.pressure.bp.widget.CustomTextView tvState
        , com.welvavik.pressure.bp.widget.CustomTextView tvTip
        , com.welvavik.pressure.bp.widget.CustomTextView tvTitle
        , com.welvavik.pressure.bp.widget.CustomTextView tvTrends
    ) {
        // _localFieldCount sizes the runtime's table of observed fields; the subclass passes 0
        // because it observes none.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain stores with no checks; a null argument here would break the NonNull promise on the
        // field.
        this.adContainer = adContainer;
        this.bsType0 = bsType0;
        this.bsType1 = bsType1;
        this.bsType2 = bsType2;
        this.bsType3 = bsType3;
        this.btnAddRecord = btnAddRecord;
        this.btnAllHistory = btnAllHistory;
        this.btnBack = btnBack;
        this.btnReminder = btnReminder;
        this.btnSelectState = btnSelectState;
        this.ivNoDataBs = ivNoDataBs;
        this.ivTip = ivTip;
        this.lineChartViewBs = lineChartViewBs;
        this.lyAddAlarm = lyAddAlarm;
        this.lyAlarmBubble = lyAlarmBubble;
        this.lyGuideBubble = lyGuideBubble;
        this.lyGuideMask = lyGuideMask;
        this.lyHistory = lyHistory;
        this.lyLineChart = lyLineChart;
        this.lyNoDataBs = lyNoDataBs;
        this.lyRecommend = lyRecommend;
        this.lyRecommendItemContainer = lyRecommendItemContainer;
        this.lyStatistics = lyStatistics;
        this.nativeView = nativeView;
        this.pieChartView = pieChartView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvAlarmDesc = tvAlarmDesc;
        this.tvAlarmTitle = tvAlarmTitle;
        this.tvBsUnit = tvBsUnit;
        this.tvBsUnitValue = tvBsUnitValue;
        this.tvHistory = tvHistory;
        this.tvHistoryViewMore = tvHistoryViewMore;
        this.tvNoDataBs = tvNoDataBs;
        this.tvState = tvState;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvTrends = tvTrends;
    }
    @NonNull
    public static FragmentBloodSugarAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set process-wide through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBloodSugarAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBloodSugarAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to the runtime helper, which inflates the layout by ID and returns its
        // binding; attachToRoot decides whether the new root is added to root.
        return ViewDataBinding.<FragmentBloodSugarAnalyticsBinding>inflateInternal(inflater, R.layout.fragment_blood_sugar_analytics, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentBloodSugarAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument path, with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentBloodSugarAnalyticsBinding>inflateInternal(inflater, R.layout.fragment_blood_sugar_analytics, null, false, component);
    }
    public static FragmentBloodSugarAnalyticsBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBloodSugarAnalyticsBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout ID so the runtime can choose the binding for it, then casts the result
        // to this type.
        return (FragmentBloodSugarAnalyticsBinding)bind(component, view, R.layout.fragment_blood_sugar_analytics);
    }
}
