/*
 * Hosts one Google Mobile Ads banner AdView inside a FrameLayout and requests ads sized to the
 * container's own pixel dimensions whenever the container becomes visible or changes size.
 * refreshAd is the central path: it tears everything down when AdManager reports ad-free mode,
 * otherwise calls loadAd and then moves the AdView into this container. loadAd skips the request
 * while the size is zero, a request is in flight, or canLoad is false; onAdLoaded clears canLoad
 * and onAdImpression sets it again, so each new request waits until the previous ad has been
 * shown. The view observes a Lifecycle from attach to detach, and the listeners report every ad
 * event to AdEventTracker and forward some to Callback.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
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

/**
 * The container view of admob rectangular banner ad.
 * Observes the lifecycle of its parent, its context or its activity,
 * whichever is found first to be a LifecycleOwner.
 */
public class AdRectBannerView extends FrameLayout implements DefaultLifecycleObserver {
    private static final String logTag =
            StringDecoder.decode("", "");
    private Callback callback;

    public AdView adView = null;
    /**
     * Set to true only when a new AdView is created and cleared at its first onAdImpression, so
     * Callback.onImpression fires once per AdView instance.
     */
    public boolean firstImpressionPending = false; // is the first ad impression event being waited
    /**
     * Replaced by entrance on every refreshAd and passed as the placement value in the click, show
     * and paid event logs.
     */
    public String placement =
            StringDecoder.decode("", "");
    /**
     * Comes from the XML entrance attribute or setEntrance, and only takes effect at the next
     * refreshAd.
     */
    private String entrance = StringDecoder.decode("", "");
    private long lastLoadTime = 0; // record the time when load() is called
    private boolean loading = false; // is ad being loaded
    /**
     * Read from the XML autoReload attribute, defaulting to true. When true, every refresh and
     * every click requests a new ad into the existing AdView. When false, only a refresh that
     * finds no AdView loads one.
     */
    private boolean autoReload = true;
    /**
     * Cleared in onAdLoaded and set again in onAdImpression and destroyAd.
     */
    private boolean canLoad = true; // is it ok to request ad. false after a successful load until the next impression

    public AdRectBannerView(Context context) {
        this(context, null);
    }

    public AdRectBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdRectBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * Unwraps the ContextWrapper chain until it reaches an Activity. It returns null for an
     * application context or for any context that is not a wrapper.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Checks the parent, then the view's context, then the unwrapped Activity, and uses the first
     * one that is a LifecycleOwner. It returns null when none of them is, and then no observer is
     * registered.
     */
    private Lifecycle getLifecycle() {
        if (getParent() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getParent()).getLifecycle();
        }
        if (getContext() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getContext()).getLifecycle();
        }
        if (getActivity() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getActivity()).getLifecycle();
        }
        return null;
    }

    private void refreshAd() {
        // In ad-free mode the AdView is destroyed and released, and the minimum height drops to 0
        // so the container can collapse.
        if (AdManager.isAdFree()) {
            destroyAd(true);
            setMinimumHeight(0);
            return;
        }

        if (adView == null || autoReload) {
            loadAd();
        }

        // This runs after loadAd, so the request log written inside loadAd still shows the
        // placement from before this refresh.
        placement = entrance;

        // addView throws if the child already has a parent, so the AdView is detached from any
        // other ViewGroup first.
        if (adView != null && adView.getParent() != this) {
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }

            try {
                addView(adView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Converts pixels to dp by dividing by the density, with truncation. For example, 1080 by 840
     * px at density 3.0 gives a 360 by 280 dp AdSize.
     */
    private static AdSize buildAdSize(Context context, int width, int height) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float density = metrics.density;
        return new AdSize((int) (width/density), (int) (height/density));
    }

    /**
     * Returns a square whose side is half the screen width in dp. For example, 1080 px at density
     * 2.625 gives 411 dp, halved to 205, so the size is 205 by 205.
     */
    private static AdSize buildHalfWidthSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int wdpi = (int) (metrics.widthPixels / metrics.density);
        wdpi = wdpi / 2;
        return new AdSize(wdpi, wdpi);
    }

    /**
     * Returns without requesting in four cases: no unit id, a zero width or height, a request
     * already in flight, or an ad that has loaded but has not yet been shown.
     */
    private void loadAd() {
        if (TextUtils.isEmpty(AdManager.rectBannerUnitId)) {
            return;
        }

        // Ignore when size is 0
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }

        // Visibility and size callbacks can fire close together, and this guard stops them from
        // stacking requests on the same AdView.
        if (loading) {
            return;
        }

        if (!canLoad) {
            return;
        }

        Context context = getContext();

        // When AdManager supplies an application context, the AdView is built with it, and the
        // size conversion uses that context's display metrics.
        if (hasAppContext()) {
            context = AdManager.getAppContext();
        }

        // The AdView is created only once and then reused. Its size is fixed here from the current
        // width and height, so later resizes reload the ad at this same size.
        if (adView == null) {
            adView = new AdView(context);
            adView.setAdSize(buildAdSize(context,getWidth(), getHeight()));
            adView.setAdUnitId(AdManager.rectBannerUnitId);
            adView.setAdListener(adListener);
            adView.setOnPaidEventListener(paidEventListener);
            // Keeps the ad's child views from taking focus.
            adView.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);

            firstImpressionPending = true;
        }
        // The failure and success handlers subtract this value to compute the load latency that
        // AdEventTracker logs.
        lastLoadTime = System.currentTimeMillis();
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        loading = true;

        AdEventTracker.logAdRequest(
                StringDecoder.decode("", ""),
                AdManager.rectBannerSlot, AdManager.rectBannerUnitId);
        LogUtil.logInfoWithTag(logTag,
                StringDecoder.decode("", "")
                + AdManager.rectBannerUnitId + StringDecoder.decode("", "") + placement);
    }

    /**
     * The entrance attribute sets both placement and entrance. The TypedArray must be recycled
     * after reading.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.AdRectBannerView);
        if (ta.hasValue(R.styleable.AdRectBannerView_entrance)) {
            placement = ta.getString(R.styleable.AdRectBannerView_entrance);
            entrance = placement;
        }
        autoReload = ta.getBoolean(R.styleable.AdRectBannerView_autoReload, true);
        ta.recycle();
    }

    private boolean hasAppContext() {
        return AdManager.getAppContext() != null;
    }

    private void addLifecycleObserver() {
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
     * With setNull true, the AdView is destroyed and released so the next loadAd builds a new one.
     * With false, the AdView is detached and its listeners are cleared, but the object is kept.
     * The loading and canLoad flags are reset only when an AdView exists. Exceptions are printed
     * and not rethrown.
     */
    private void destroyAd(boolean setNull) {
        try {
            if (adView != null) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup)adView.getParent()).removeView(adView);
                }
                adView.setAdListener(null);
                adView.setOnPaidEventListener(null);
                if (setNull) {
                    adView.destroy();
                    adView = null;
                }

                loading = false;
                canLoad = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeLifecycleObserver() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registration happens here and removal in onDetachedFromWindow, so the observer is held only
     * while the view is attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addLifecycleObserver();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // not used
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeLifecycleObserver();
    }

    /**
     * Only a pause caused by the Activity finishing releases the ad, and the AdView object is
     * kept.
     */
    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (getActivity()!= null && getActivity().isFinishing()) {
            destroyAd(false);
        }
    }

    /**
     * A change from zero size is what first lets loadAd pass its size check, provided the view is
     * VISIBLE.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.getVisibility() == VISIBLE) {
            refreshAd();
        }
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // Only API 24 and later call refreshAd from this callback, and onVisibilityChanged covers
        // older versions, so a visibility change triggers one refresh.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isVisible) {
                refreshAd();
            }
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This is the pre-API-24 counterpart of onVisibilityAggregated, reacting only when the
        // visibility changes to VISIBLE.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (visibility == VISIBLE) {
                refreshAd();
            }
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    /**
     * All ad events come here. The Callback is looked up through the AdView's parent, so events
     * that arrive while the AdView is detached reach no Callback.
     */
    private final AdListener adListener = new AdListener() {
        @Override
        public void onAdClicked() {
            try {
                AdEventTracker.logAdClick(
                        adView.getResponseInfo(),
                        StringDecoder.decode("", ""),
                        AdManager.rectBannerSlot, AdManager.rectBannerUnitId, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (adView != null && adView.getParent() instanceof AdRectBannerView) {
                AdRectBannerView c = (AdRectBannerView) adView.getParent();
                if (c.callback != null) {
                    c.callback.onClick();
                }
                // A click requests a new ad when autoReload is on, but loadAd still returns early
                // until the current ad has had its impression.
                if (getContext() != null && autoReload) {
                    loadAd();
                }
            }
        }

        @Override
        public void onAdClosed() {
            // not used
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            LogUtil.logInfoWithTag(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                            + AdManager.rectBannerUnitId);
            // Clearing loading lets the next refresh retry. canLoad is left as it was, so a
            // failure does not block retries.
            loading = false;
            try {
                long t = System.currentTimeMillis() - lastLoadTime;
                AdEventTracker.logAdLoadFailed(
                        StringDecoder.decode("", ""),
                        AdManager.rectBannerSlot,
                        AdManager.rectBannerUnitId,
                        adError.getCode(),
                        t
                );

                lastLoadTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (adView != null && adView.getParent() instanceof AdRectBannerView) {
                AdRectBannerView c = (AdRectBannerView) adView.getParent();
                if (c.callback != null) {
                    c.callback.onLoadFailed();
                }
            }
        }

        @Override
        public void onAdImpression() {
            try {
                // Setting canLoad here reopens loading once the shown ad has been seen.
                canLoad = true;
                LogUtil.logInfoWithTag(StringDecoder.decode("", ""),StringDecoder.decode("", ""));
                AdEventTracker.logAdShow(adView.getResponseInfo(),
                        StringDecoder.decode("", ""), AdManager.rectBannerSlot,
                        AdManager.rectBannerUnitId, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (adView != null && adView.getParent() instanceof AdRectBannerView) {
                AdRectBannerView c = (AdRectBannerView) adView.getParent();
                if (firstImpressionPending) {
                    firstImpressionPending = false;
                    if (c.callback != null) {
                        c.callback.onImpression();
                    }
                }
            }
        }

        @Override
        public void onAdLoaded() {
            LogUtil.logInfoWithTag(
                    StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                            + AdManager.rectBannerUnitId);
            // Blocks further requests until onAdImpression, even if the view is refreshed again.
            canLoad = false;
            loading = false;
            try {
                long t = System.currentTimeMillis() - lastLoadTime;
                AdEventTracker.logAdLoaded(
                        adView.getResponseInfo(),
                        StringDecoder.decode("", ""),
                        AdManager.rectBannerSlot,
                        AdManager.rectBannerUnitId,
                        t
                );
                lastLoadTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdOpened() {
            // do nothing
        }
    };

    /**
     * Each paid event is logged in three ways. The mediation adapter name falls back to a fixed
     * string when there is no AdView or no response info.
     */
    private final OnPaidEventListener paidEventListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                AdEventTracker.logPaidEvent(
                        adView.getResponseInfo(),
                        StringDecoder.decode("", ""),
                        AdManager.rectBannerSlot, AdManager.rectBannerUnitId, placement, adValue);
                AdEventTracker.logAdValue(adValue, adView != null && adView.getResponseInfo() != null? adView.getResponseInfo().getMediationAdapterClassName() : StringDecoder.decode("", ""));
                AdEventTracker.logAdRevenue(adValue, 0.0);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The listeners call these methods through the AdView's parent container. onImpression fires
     * only for the first impression of each AdView.
     */
    public interface Callback {
        void onImpression();
        void onClick();
        void onLoadFailed();
    }

}
