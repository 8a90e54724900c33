/*
 * Hosts one Google Mobile Ads AdView as an anchored adaptive banner. It loads the banner when this
 * layout becomes visible and takes it down when the host activity is finishing. Visibility
 * callbacks lead to attachAdView. That method either releases the banner for ad-free users, or
 * calls loadAd and moves the AdView into this layout. The loading and needsNewAd flags gate
 * loadAd, and the AdListener updates them, so a new request waits until the previous one settles
 * and the shown ad has had its impression. Listeners report each event to AdEventTracker and pass
 * impressions, clicks and failures to an AdBannerCallback.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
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
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.vellaria.ad.util.LogUtil;
import com.vellaria.ad.util.PamGroupUtils;
import com.welvavik.pressure.healthapp.R;

public class AdBannerView extends FrameLayout implements DefaultLifecycleObserver {

    private static final String TAG = StringDecoder.decode("", "");
    /**
     * Static, so it is shared by every banner instance. It is -1 until the first paid event, and
     * the latest value feeds the group bundle of each later request from any instance.
     */
    private static double adRevenue = -1.0d;
    /**
     * Copied from entrance in attachAdView and reported with clicks, impressions and paid events.
     */
    public String activeEntrance;
    /**
     * Set when a new AdView is created and cleared on its first impression, so onFirstImpression
     * fires once per AdView.
     */
    public boolean awaitingFirstImpression;
    private AdBannerCallback callback;
    /**
     * Start of the current request. Load and failure handlers subtract it to get latency, then
     * reset it.
     */
    private long requestStartTime;
    private String entrance;
    private boolean useFixedHeight;
    /**
     * True from adView.loadAd until onAdLoaded or onAdFailedToLoad, so overlapping requests are
     * skipped.
     */
    private boolean loading;
    private boolean refreshEnabled;
    /**
     * Starts true, is cleared when an ad loads and is set again on impression or release. loadAd
     * requests only while it is true, so a loaded but unseen ad is not replaced.
     */
    private boolean needsNewAd;
    /**
     * Null until the first loadAd, and null again after releaseAd(true).
     */
    public AdView adView = null;
    private final AdListener adListener = new AdListener() {
        @Override // com.google.android.gms.ads.AdListener
        public void onAdClicked() {
            // Tracking is wrapped so that an exception while logging still lets the callback
            // forwarding below run.
            try {
                AdEventTracker.logAdClick(
                        adView.getResponseInfo(),
                        StringDecoder.decode("", ""),
                        AdManager.bannerSlot,
                        AdManager.bannerUnitId,
                        activeEntrance
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The callback is found through the AdView's parent, so events are only forwarded
            // while the AdView sits inside an AdBannerView.
            if (adView != null && adView.getParent() instanceof AdBannerView) {
                AdBannerView parentView = (AdBannerView) adView.getParent();
                if (parentView.callback != null) {
                    parentView.callback.onClick();
                }
                // With refresh enabled, a click asks for a new ad. loadAd only sends one if no
                // request is pending and an impression has set needsNewAd.
                if (getContext() != null && refreshEnabled) {
                    loadAd(getContext());
                }
            }
        }

        @Override // com.google.android.gms.ads.AdListener
        public void onAdClosed() {
        }

        @Override // com.google.android.gms.ads.AdListener
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            LogUtil.logInfoWithTag(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + AdManager.bannerUnitId
            );
            // Clearing the flag lets the next visibility change or click retry. needsNewAd is left
            // as it was.
            loading = false;
            try {
                // Latency example: a request sent at 1000 ms that fails at 1800 ms reports 800.
                long elapsed = System.currentTimeMillis() - requestStartTime;
                AdEventTracker.logAdLoadFailed(
                        StringDecoder.decode("", ""),
                        AdManager.bannerSlot,
                        AdManager.bannerUnitId,
                        loadAdError.getCode(),
                        elapsed
                );
                requestStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (adView != null && adView.getParent() instanceof AdBannerView) {
                AdBannerView parentView = (AdBannerView) adView.getParent();
                if (parentView.callback != null) {
                    parentView.callback.onLoadFailed();
                }
            }
        }

        @Override // com.google.android.gms.ads.AdListener
        public void onAdImpression() {
            try {
                // Marks the displayed ad as used, so the next loadAd fetches a fresh one.
                needsNewAd = true;
                LogUtil.logInfoWithTag(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                );
                AdEventTracker.logAdShow(
                        adView.getResponseInfo(),
                        StringDecoder.decode("", ""),
                        AdManager.bannerSlot,
                        AdManager.bannerUnitId,
                        activeEntrance
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (adView != null && adView.getParent() instanceof AdBannerView) {
                AdBannerView parentView = (AdBannerView) adView.getParent();
                // The flag checked here is this view's own, while the callback comes from the
                // AdView's parent.
                if (awaitingFirstImpression) {
                    awaitingFirstImpression = false;
                    if (parentView.callback != null) {
                        parentView.callback.onFirstImpression();
                    }
                }
            }
        }

        @Override // com.google.android.gms.ads.AdListener
        public void onAdLoaded() {
            LogUtil.logInfoWithTag(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + AdManager.bannerUnitId + StringDecoder.decode("", "") + activeEntrance
            );
            // The new ad has not been seen yet, so further loadAd calls are suppressed until its
            // impression.
            needsNewAd = false;
            loading = false;
            try {
                long elapsed = System.currentTimeMillis() - requestStartTime;
                AdEventTracker.logAdLoaded(
                        adView.getResponseInfo(),
                        StringDecoder.decode("", ""),
                        AdManager.bannerSlot,
                        AdManager.bannerUnitId,
                        elapsed
                );
                requestStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override // com.google.android.gms.ads.AdListener
        public void onAdOpened() {
        }
    };
    private final OnPaidEventListener paidEventListener = new OnPaidEventListener() {
        @Override // com.google.android.gms.ads.OnPaidEventListener
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                // Revenue of this impression scaled to a per-thousand value
                adRevenue = adValue.getValueMicros() / 1000000.0d;
                // Example: 2500 micros becomes 0.0025 and is then scaled to 2.5.
                adRevenue *= 1000.0d;
                AdEventTracker.logPaidEvent(
                        adView.getResponseInfo(),
                        StringDecoder.decode("", ""),
                        AdManager.bannerSlot,
                        AdManager.bannerUnitId,
                        activeEntrance,
                        adValue
                );
                // Reports the mediation adapter class name, or a fixed decoded label when there is
                // no response info.
                AdEventTracker.logAdValue(adValue,
                        adView != null && adView.getResponseInfo() != null
                                ? adView.getResponseInfo().getMediationAdapterClassName()
                                : StringDecoder.decode("", "")
                );
                AdEventTracker.logAdRevenue(adValue, 0.0d);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Receives banner events. onFirstImpression fires once per AdView, while onClick and
     * onLoadFailed fire on every click or failure.
     */
    public interface AdBannerCallback {

         void onFirstImpression();

         void onClick();

         void onLoadFailed();
    }

    public AdBannerView(Context context) {
        this(context, null);
    }

    public AdBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Defaults are set first, so readAttributes only overrides the values actually given in XML.
     */
    public AdBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activeEntrance = StringDecoder.decode("", "");
        entrance = StringDecoder.decode("", "");
        requestStartTime = 0L;
        useFixedHeight = false;
        loading = false;
        refreshEnabled = true;
        needsNewAd = true;
        awaitingFirstImpression = false;
        readAttributes(attrs);
    }

    /**
     * The entrance keeps its default when the attribute is absent. Fixed height defaults to false
     * and refresh to true. The TypedArray must be recycled after reading.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AdBannerView);
        int idx = R.styleable.AdBannerView_entrance;
        if (a.hasValue(idx)) {
            entrance = a.getString(idx);
        }
        useFixedHeight = a.getBoolean(R.styleable.AdBannerView_useFixedHeight, false);
        refreshEnabled = a.getBoolean(R.styleable.AdBannerView_refreshEnabled, true);
        a.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers as a lifecycle observer, so onPause and onDestroy can release the ad when the
        // activity finishes.
        registerLifecycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters before super while the parent and context are still in place, so the same
        // owner found at attach is found again.
        unregisterLifecycle();
        super.onDetachedFromWindow();
    }

    /**
     * Runs on every transition to visible. It may start a request and always makes sure the
     * existing AdView is a child of this layout.
     */
    private void attachAdView() {
        // Ad-free users get the AdView destroyed and the layout collapsed to zero height.
        if (AdManager.isAdFree()) {
            releaseAd(true);
            setMinimumHeight(0);
            return;
        }
        // The first AdView is always requested. Later visibility changes request again only when
        // refresh is enabled, subject to the flag gating inside loadAd.
        if (adView == null || refreshEnabled) {
            loadAd(getContext());
        }
        activeEntrance = entrance;
        // A fixed height reserves the banner's pixel height before an ad arrives, so surrounding
        // layout does not jump.
        if (useFixedHeight) {
            int bannerHeight = getAdHeight(getContext());
            setMinimumHeight(bannerHeight);
            // A View can have only one parent, so the AdView is removed from any other parent
            // first. Otherwise addView would throw.
            if (adView != null && adView.getParent() != this) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                try {
                    addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (adView != null && adView.getParent() != this) {
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            try {
                addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override // android.view.View
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // On API 24 and up, aggregated visibility drives attachment. onVisibilityChanged handles
        // older versions, so only one path fires per platform.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isVisible) {
            attachAdView();
        }
    }

    @Override // android.view.View
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && visibility == View.VISIBLE) {
            attachAdView();
        }
    }

    private static AdSize getAdSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Screen width in dp. For example, 1080 px at density 2.75 gives 392 dp.
        int adWidth = (int) (metrics.widthPixels / metrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * Same size computation as getAdSize, turned into pixels. For example, a 50 dp height at
     * density 2.75 gives 137 px after truncation.
     */
    public static int getAdHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int adWidth = (int) (metrics.widthPixels / metrics.density);
        int heightDp = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth).getHeight();
        return (int) (heightDp * metrics.density);
    }

    private void loadAd(Context context) {
        // Without a unit id no AdView is created and nothing is requested.
        if (TextUtils.isEmpty(AdManager.bannerUnitId)) {
            return;
        }
        if (!loading && needsNewAd) {
            // Prefers AdManager's app context when one is set, and otherwise uses the view's
            // context.
            Context adContext = hasAlternateContext() ? AdManager.getAppContext() : context;
            // The AdView is built once and reused. Later calls only send a new request on it.
            if (adView == null) {
                adView = new AdView(adContext);
                adView.setAdSize(getAdSize(adContext));
                adView.setAdUnitId(AdManager.bannerUnitId);
                adView.setAdListener(adListener);
                adView.setOnPaidEventListener(paidEventListener);
                adView.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
                awaitingFirstImpression = true;
            }
            requestStartTime = System.currentTimeMillis();
            AdRequest adRequest = new AdRequest.Builder().build();
            // Network extras come from the latest shared revenue value. When no bundle is
            // returned, the plain request is used.
            Bundle groupBundle = PamGroupUtils.buildGroupBundle(adRevenue, PamGroupUtils.GroupIndex.indexBanner);
            if (groupBundle != null) {
                adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, groupBundle)
                        .build();
            }
            adView.loadAd(adRequest);
            // Set after the request is issued. The listener clears it on load or failure.
            loading = true;
            AdEventTracker.logAdRequest(StringDecoder.decode("", ""), AdManager.bannerSlot, AdManager.bannerUnitId);
            LogUtil.logInfoWithTag(TAG,
                    StringDecoder.decode("", "")
                            + AdManager.bannerUnitId
                            + StringDecoder.decode("", "")
                            + activeEntrance
            );
        }
    }

    private boolean hasAlternateContext() {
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

    /**
     * Looks for a lifecycle owner on the parent first, then the context, then the Activity found
     * by unwrapping the context. It returns null when none qualifies, and registration is then
     * skipped.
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

    /**
     * Unwraps ContextWrapper layers until it finds an Activity. It returns null if the chain ends
     * without one.
     */
    private Activity getActivity() {
        Context cur = getContext();
        while (cur instanceof ContextWrapper) {
            if (cur instanceof Activity) {
                return (Activity) cur;
            }
            cur = ((ContextWrapper) cur).getBaseContext();
        }
        return null;
    }

    /**
     * Removes the AdView from its parent and resets both flags, so the next attach requests again.
     * Only forceDestroy destroys the AdView and drops the reference.
     */
    private void releaseAd(boolean forceDestroy) {
        try {
            if (adView != null) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                    // Listeners are detached only when the AdView had a parent to be removed from.
                    adView.setAdListener(null);
                    adView.setOnPaidEventListener(null);
                }
                if (forceDestroy) {
                    adView.destroy();
                    adView = null;
                }
                loading = false;
                needsNewAd = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCallback(AdBannerCallback adBannerCallback) {
        callback = adBannerCallback;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver, androidx.lifecycle.FullLifecycleObserver
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.FullLifecycleObserver
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver, androidx.lifecycle.FullLifecycleObserver
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver, androidx.lifecycle.FullLifecycleObserver
    public void onPause(@NonNull LifecycleOwner owner) {
        // Acts only when the activity is finishing. The AdView is removed but not destroyed,
        // because releaseAd is called without forcing.
        if (getActivity() != null && getActivity().isFinishing()) {
            releaseAd(false);
        }
    }

    @Override // androidx.lifecycle.FullLifecycleObserver
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver, androidx.lifecycle.FullLifecycleObserver
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (getActivity() != null && getActivity().isFinishing()) {
            releaseAd(false);
        }
    }

    /**
     * Takes effect at the next attachAdView, which copies it into activeEntrance.
     */
    public void setEntrance(String entranceName) {
        entrance = entranceName;
    }
}
