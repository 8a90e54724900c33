/*
 * A FrameLayout that shows one AdMob banner shared by every instance through static fields, and
 * moves that banner into whichever instance becomes visible. Visibility callbacks call refreshAd.
 * It either releases the banner when AdManager reports ad-free, or requests one through loadAd,
 * then reparents the AdView into this container. One static AdListener and one paid-event listener
 * report load, click, impression and revenue events to AdEventTracker, and forward callbacks to
 * the instance currently holding the AdView. An observer on the host lifecycle, added on attach
 * and removed on detach, detaches or destroys the banner when the activity finishes.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.vellaria.ad.util.LogUtil;
import com.welvavik.pressure.healthapp.R;

public class AdBannerStaticView extends FrameLayout implements DefaultLifecycleObserver {
    private static final String logTag = StringDecoder.decode("", "");
    /**
     * Shared by all instances; null until loadAd creates it, and null again after releaseAd(true).
     */
    public static AdView adView = null;
    /**
     * Set true only when a new AdView is created and cleared by its first impression, so
     * onImpression reaches a callback at most once per AdView.
     */
    public static boolean awaitingImpression = false;
    /**
     * Copied from the visible instance's entrance in refreshAd and attached to click, show and
     * paid events, so events carry the entrance of the most recently refreshed container.
     */
    public static String currentEntrance = StringDecoder.decode("", "");
    /**
     * Start of the last request; the load and fail handlers subtract it to get elapsed time.
     */
    private static long requestStartTime = 0;
    /**
     * Blocks loadAd from sending a second request while one is pending; cleared on load, on
     * failure, or by a forced release.
     */
    private static boolean loading = false;
    private BannerCallback callback;
    private String entrance = StringDecoder.decode("", "");
    private boolean adaptiveHeight = false;
    /**
     * When false, every refreshAd requests a new ad, still into the existing AdView if there is
     * one.
     */
    private boolean reuseExisting = true;
    /**
     * One listener for the single shared AdView; it finds the instance to notify through
     * adView.getParent().
     */
    private static final AdListener adListener = new AdListener() {
        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + "" + AdManager.bannerUnitId);
            loading = false;

            try {
                long elapsed = System.currentTimeMillis() - requestStartTime;
                AdEventTracker.logAdLoadFailed(StringDecoder.decode("", ""), AdManager.bannerSlot, AdManager.bannerUnitId, loadAdError.getCode(), elapsed);
                // Reset after logging, so a later result without a new request is timed from this
                // point.
                requestStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Only the container that currently holds the AdView is told; a detached banner
            // produces no callback.
            if(null != adView){
                if (adView.getParent() instanceof AdBannerStaticView) {
                    AdBannerStaticView parent = (AdBannerStaticView) adView.getParent();
                    if (parent.callback != null) {
                        parent.callback.onLoadFailed();
                    }
                }
            }
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdLoaded() {
            LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + "" + AdManager.bannerUnitId);
            loading = false;

            try {
                long elapsed = System.currentTimeMillis() - requestStartTime;
                // If adView is null here, the resulting NullPointerException is caught below, and
                // the log is skipped.
                AdEventTracker.logAdLoaded(adView.getResponseInfo(), StringDecoder.decode("", ""), AdManager.bannerSlot, AdManager.bannerUnitId, elapsed);
                requestStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdClicked() {
            try {
                AdEventTracker.logAdClick(adView.getResponseInfo(), StringDecoder.decode("", ""), AdManager.bannerSlot, AdManager.bannerUnitId, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if(null != adView){
                if (adView.getParent() instanceof AdBannerStaticView) {
                    AdBannerStaticView parent = (AdBannerStaticView) adView.getParent();
                    if (parent.callback != null) {
                        parent.callback.onClick();
                    }
                }
            }
        }

        @Override
        public void onAdImpression() {
            try {
                LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                AdEventTracker.logAdShow(adView.getResponseInfo(), StringDecoder.decode("", ""), AdManager.bannerSlot, AdManager.bannerUnitId, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if(null != adView){
                if (adView.getParent() instanceof AdBannerStaticView) {
                    AdBannerStaticView parent = (AdBannerStaticView) adView.getParent();
                    // The impression is still logged each time above, but the callback fires only
                    // for the first impression after creation.
                    if (awaitingImpression) {
                        awaitingImpression = false;
                        if (parent.callback != null) {
                            parent.callback.onImpression();
                        }
                    }
                }
            }
        }
    };
    private static final OnPaidEventListener paidEventListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                AdEventTracker.logPaidEvent(adView.getResponseInfo(), StringDecoder.decode("", ""), AdManager.bannerSlot, AdManager.bannerUnitId, currentEntrance, adValue);

                // Uses the mediation adapter class name when response info exists, otherwise falls
                // back to the decoded default string.
                AdEventTracker.logAdValue(adValue, adView != null&&adView.getResponseInfo() != null? adView.getResponseInfo().getMediationAdapterClassName() : StringDecoder.decode("", ""));
                AdEventTracker.logAdRevenue(adValue, 0.0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public AdBannerStaticView(Context context) {
        this(context, null);
    }

    public interface BannerCallback {
        void onClick();

        void onLoadFailed();

        void onImpression();
    }

    /**
     * Called whenever the view becomes visible; ensures an ad exists or is requested, then takes
     * the shared AdView into this container.
     */
    private void refreshAd() {
        if (AdManager.isAdFree()) {
            releaseAd(true);

            // Collapses any height reserved earlier for the adaptive banner.
            setMinimumHeight(0);
            return;
        }

        // loadAd itself still returns early when the unit id is empty or a request is pending.
        if (adView == null || !reuseExisting) {
            StringDecoder.decode("", "");
            loadAd();
        } else {
            StringDecoder.decode("", "");
        }

        currentEntrance = entrance;

        // Reserves the banner's pixel height even before the ad loads. With density 2.75, an
        // adaptive height of 50 dp reserves (int) 137.5 = 137 px.
        if (adaptiveHeight) {
            int height = getAdHeightPixels(getContext());
            setMinimumHeight(height);
            // A View can have only one parent, so the banner is removed from its previous
            // container before addView; otherwise addView would throw.
            if (adView != null && adView.getParent() != this) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }

                try {
                    addView(adView, LayoutParams.MATCH_PARENT, height);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (adView != null && adView.getParent() != this) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }

                try {
                    addView(adView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The screen width in dp is truncated: 1080 px at density 2.75 is 392.7, which passes 392.
     */
    private static AdSize getAdSize(Context context) {
        // Ad width in dp is the screen width divided by the density.
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                context, (int) (outMetrics.widthPixels / outMetrics.density));
    }

    /**
     * Repeats getAdSize's width computation, then converts the returned dp height back to pixels,
     * truncating the fraction.
     */
    public static int getAdHeightPixels(Context context) {
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        float density = outMetrics.density;
        int adWidth = (int) (outMetrics.widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
        return (int) (adSize.getHeight() * density);
    }

    /**
     * Prefers a parent that owns a lifecycle, then the context; returns null when neither does,
     * and no observer is registered.
     */
    private Lifecycle getLifecycle() {
        if (getParent() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getParent()).getLifecycle();
        } else if (getContext() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getContext()).getLifecycle();
        } else return null;
    }

    /**
     * Creates and configures the shared AdView only if none exists, then always issues a fresh
     * request on it.
     */
    private void loadAd() {
        if (TextUtils.isEmpty(AdManager.bannerUnitId)) {
            return;
        }

        if (loading) {
            return;
        }

        // The shared AdView outlives any one container, so it is built on AdManager's application
        // context when that is available.
        Context context = hasAppContext() ? AdManager.getAppContext() : getContext();
        if (adView == null) {
            adView = new AdView(context);
            adView.setAdSize(getAdSize(context));
            adView.setAdUnitId(AdManager.bannerUnitId);

            adView.setAdListener(adListener);
            adView.setOnPaidEventListener(paidEventListener);

            // Keeps the banner's descendants from taking focus inside the host layout.
            adView.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);

            awaitingImpression = true;
        }

        requestStartTime = System.currentTimeMillis();

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);
        // Set after the request is issued; the listener clears it when the request finishes.
        loading = true;

        AdEventTracker.logAdRequest(StringDecoder.decode("", ""), AdManager.bannerSlot, AdManager.bannerUnitId);
        LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", "") + AdManager.bannerUnitId);
    }

    private static final int DEFAULT_FLAG = 1;

    private void readAttributes(AttributeSet attrs) {

        // Any attribute missing from XML keeps its field default: entrance unchanged,
        // adaptiveHeight false, reuseExisting true.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AdBannerStaticView);
        if (typedArray.hasValue(R.styleable.AdBannerStaticView_entrance)) {
            entrance = typedArray.getString(R.styleable.AdBannerStaticView_entrance);
        }

        adaptiveHeight = typedArray.getBoolean(R.styleable.AdBannerStaticView_adaptiveHeight, false);
        reuseExisting = typedArray.getBoolean(R.styleable.AdBannerStaticView_reuseExisting, true);

        // A TypedArray must be recycled after use; no reads may follow this call.
        typedArray.recycle();
    }

    /**
     * The callback gets events only while this instance is the AdView's parent.
     */
    public void setCallback(BannerCallback callback) {
        this.callback = callback;
    }

    private boolean hasAppContext() {
        return AdManager.getAppContext() != null;
    }

    private void registerLifecycle() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always detaches the banner from its parent. Only when force is true does it destroy the
     * banner and clear both adView and loading, so the next loadAd starts from scratch.
     */
    private static void releaseAd(boolean force) {
        if (adView != null) {
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            if (force) {
                adView.destroy();
                adView = null;
                loading = false;
            }
        }
    }

    private void unregisterLifecycle() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration happens on attach because getLifecycle checks the parent, which is set only
        // once the view is attached.
        registerLifecycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        unregisterLifecycle();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // onVisibilityAggregated was added in API 24, so older devices refresh here instead. The
        // SDK checks keep the two hooks from both firing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (visibility == VISIBLE) {
                refreshAd();
            }
        }
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isVisible) {
                refreshAd();
            }
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // Acts only when the host activity is finishing. A banner built on the application context
        // is kept for reuse and only detached; otherwise it is destroyed.
        if (getContext() instanceof Activity) {
            if (((Activity) getContext()).isFinishing()) {

                if (hasAppContext()) {
                    releaseAd(false);
                } else {
                    releaseAd(true);
                }
            }
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Without an application context, an existing AdView was built on some view's context, so
        // it is destroyed before this owner uses the banner.
        if (!hasAppContext()) {
            releaseAd(true);
        }
    }

    public AdBannerStaticView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This and the next three overrides only defer to the interface defaults; onCreate and onPause
     * are the lifecycle events that act.
     */
    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    /**
     * Attributes are read after super so getContext() is available for obtainStyledAttributes.
     */
    public AdBannerStaticView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(attrs);
    }

    /**
     * Takes effect for event logging at the next refreshAd, which copies it into currentEntrance.
     */
    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }
}
