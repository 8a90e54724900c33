/*
 * Declares typed references to the views of the activity_sound_detail layout, plus static helpers
 * that inflate that layout or attach to an existing tree of it. The protected constructor stores
 * each view once. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload ends in ViewDataBinding.bind; those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.healthapp.R;

public abstract class ActivitySoundDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;

    /**
     * adContainer is a plain FrameLayout while bannerView is an AdBannerView, and the two are
     * exposed as separate references.
     */
    @NonNull
    public final com.vellaria.ad.manager.AdBannerView bannerView;

    /**
     * The names cross types: bpLoading is the platform ProgressBar, whereas progressBar is the
     * app's ArcProgressView.
     */
    @NonNull
    public final ProgressBar bpLoading;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnNext;

    @NonNull
    public final ImageView btnPlay;

    @NonNull
    public final ImageView btnPre;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final RelativeLayout lyTitleBar;

    @NonNull
    public final com.welvavik.pressure.bp.widget.ArcProgressView progressBar;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvDesc;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvTime;

    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

    /**
     * Views arrive in alphabetical field order and are stored without checks, so the subclass must
     * pass them in exactly this order.
     */
    protected ActivitySoundDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout adContainer,
        com.vellaria.ad.manager.AdBannerView bannerView, ProgressBar bpLoading, ImageView btnBack,
        ImageView btnNext, ImageView btnPlay, ImageView btnPre, ImageView ivBg,
        RelativeLayout lyTitleBar, com.welvavik.pressure.bp.widget.ArcProgressView progressBar,
        com.welvavik.pressure.bp.widget.CustomTextView tvDesc,
        com.welvavik.pressure.bp.widget.CustomTextView tvTime,
        com.welvavik.pressure.bp.widget.CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.bannerView = bannerView;
        this.bpLoading = bpLoading;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.btnPlay = btnPlay;
        this.btnPre = btnPre;
        this.ivBg = ivBg;
        this.lyTitleBar = lyTitleBar;
        this.progressBar = progressBar;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivitySoundDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the caller adds getRoot()
        // itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySoundDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySoundDetailBinding>inflateInternal(inflater, R.layout.activity_sound_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySoundDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySoundDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and a false attach flag mean the tree is inflated on its own, with no
        // parent layout parameters.
        return ViewDataBinding.<ActivitySoundDetailBinding>inflateInternal(inflater, R.layout.activity_sound_detail, null, false, component);
    }

    public static ActivitySoundDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySoundDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_sound_detail.
        return (ActivitySoundDetailBinding)bind(component, view, R.layout.activity_sound_detail);
    }
}
