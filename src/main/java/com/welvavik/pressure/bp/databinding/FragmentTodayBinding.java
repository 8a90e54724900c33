/*
 * Declares the data-binding class for the fragment_today layout. Its seventeen public final fields
 * hold views of that layout, set once in the protected constructor, which first hands the binding
 * component, root view and local field count to ViewDataBinding. Being abstract, it is never built
 * directly; the static inflate and bind methods give ViewDataBinding the layout id and return the
 * binding it produces for that layout. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public abstract class FragmentTodayBinding extends ViewDataBinding {
    @NonNull
    public final View bgView;

    @NonNull
    public final CustomTextView btnContinueGuide;

    @NonNull
    public final ImageView btnEdit;

    @NonNull
    public final LinearLayout btnToday;

    @NonNull
    public final ConstraintLayout lyEditHabitBubble;

    @NonNull
    public final ConstraintLayout lyTodayContainer;

    @NonNull
    public final ConstraintLayout lyTodayGuide;

    @NonNull
    public final LinearLayout lyTrackerContainer;

    @NonNull
    public final LinearLayout lyTrackerContainerGuide;

    @NonNull
    public final RecyclerView recyclerViewDate;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final NestedScrollView scrollViewGuide;

    @NonNull
    public final View transitionRound;

    @NonNull
    public final CustomTextView tvDescGuide;

    @NonNull
    public final CustomTextView tvFinishDesc;

    @NonNull
    public final CustomTextView tvTitle;

    @NonNull
    public final CustomTextView tvTitleGuide;

    /**
     * Only a subclass can call this; _localFieldCount goes unchanged to ViewDataBinding, which
     * sizes its tracking of observed local fields by it.
     */
    protected FragmentTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bgView, CustomTextView btnContinueGuide, ImageView btnEdit, LinearLayout btnToday,
            ConstraintLayout lyEditHabitBubble, ConstraintLayout lyTodayContainer,
            ConstraintLayout lyTodayGuide, LinearLayout lyTrackerContainer,
            LinearLayout lyTrackerContainerGuide, RecyclerView recyclerViewDate,
            NestedScrollView scrollView, NestedScrollView scrollViewGuide, View transitionRound,
            CustomTextView tvDescGuide, CustomTextView tvFinishDesc, CustomTextView tvTitle,
            CustomTextView tvTitleGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.btnContinueGuide = btnContinueGuide;
        this.btnEdit = btnEdit;
        this.btnToday = btnToday;
        this.lyEditHabitBubble = lyEditHabitBubble;
        this.lyTodayContainer = lyTodayContainer;
        this.lyTodayGuide = lyTodayGuide;
        this.lyTrackerContainer = lyTrackerContainer;
        this.lyTrackerContainerGuide = lyTrackerContainerGuide;
        this.recyclerViewDate = recyclerViewDate;
        this.scrollView = scrollView;
        this.scrollViewGuide = scrollViewGuide;
        this.transitionRound = transitionRound;
        this.tvDescGuide = tvDescGuide;
        this.tvFinishDesc = tvFinishDesc;
        this.tvTitle = tvTitle;
        this.tvTitleGuide = tvTitleGuide;
    }

    @NonNull
    public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the component overload, which passes a null root and no attach, so the
        // returned root has no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass straight through, so with attachToRoot true the library
        // attaches the root to root itself and root must then be non-null.
        return ViewDataBinding.<FragmentTodayBinding>inflateInternal(inflater, R.layout.fragment_today, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above with root null and attach false.
        return ViewDataBinding.<FragmentTodayBinding>inflateInternal(inflater, R.layout.fragment_today, null, false, component);
    }

    public static FragmentTodayBinding bind(@NonNull View view) {
        // For a hierarchy already inflated from fragment_today; it uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTodayBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding for this layout id, and the cast narrows
        // it to this class.
        return (FragmentTodayBinding)bind(component, view, R.layout.fragment_today);
    }
}
