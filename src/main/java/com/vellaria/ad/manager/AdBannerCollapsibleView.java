package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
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
import com.welvavik.pressure.healthapp.R;

import java.util.UUID;

/**
 * Ad container that loads an adaptive, collapsible AdMob banner and attaches it to itself.
 */
public class AdBannerCollapsibleView
        extends FrameLayout
        implements DefaultLifecycleObserver {
    private static final String logTag = StringDecoder.decode("", "");
    private static final String configKey = StringDecoder.decode("", "");
    private static Context currentContext;
    public AdView adView = null;
    /**
     * Set when a new ad is requested and cleared on its first impression, so the expand callback fires only once per ad.
     */
    public boolean expandPending = false;
    public String currentEntrance = StringDecoder.decode("", "");
    private CollapsibleCallback callback;
    private String entrance = StringDecoder.decode("", "");
    private boolean adaptiveHeight = false;
    private long loadStartTime = 0;
    private boolean loading; // Is the ad loading's flag.
    private final AdListener adListener = new AdListener() {

        @Override
        public void onAdClicked() {
            // Code to be executed when the user clicks on an ad.
            try {
                AdEventTracker.logAdClick(adView.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.collapsibleBannerSlot,
                        AdConfig.collapsibleBannerUnitId, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (adView != null && adView.getParent() instanceof AdBannerCollapsibleView) {
                AdBannerCollapsibleView bannerCollapsibleView = (AdBannerCollapsibleView) adView.getParent();
                if (bannerCollapsibleView.callback != null) {
                    bannerCollapsibleView.callback.onClicked();
                }
            }
        }

        @Override
        public void onAdClosed() {
            // Code to be executed when the user is about to return
            // to the app after tapping on an ad.
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            loading = false;
            // Code to be executed when an ad request fails.
            LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + AdConfig.collapsibleBannerUnitId);
            try {
                long duration = System.currentTimeMillis() - loadStartTime;
                AdEventTracker.logAdLoadFailed(StringDecoder.decode("", ""), AdConfig.collapsibleBannerSlot, AdConfig.collapsibleBannerUnitId, adError.getCode(), duration);
                loadStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (adView != null && adView.getParent() instanceof AdBannerCollapsibleView) {
                AdBannerCollapsibleView bannerCollapsibleView = (AdBannerCollapsibleView) adView.getParent();
                if (bannerCollapsibleView.callback != null) {
                    bannerCollapsibleView.callback.onFailed();
                }
            }
        }

        @Override
        public void onAdOpened() {
            // Code to be executed when an ad opens an overlay that
            // covers the screen.
        }

        @Override
        public void onAdImpression() {
            // Code to be executed when the ad is show successfully.
            try {
                AdEventTracker.logAdShow(adView.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.collapsibleBannerSlot,
                        AdConfig.collapsibleBannerUnitId, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (adView != null && adView.getParent() instanceof AdBannerCollapsibleView) {
                AdBannerCollapsibleView bannerCollapsibleView = (AdBannerCollapsibleView) adView.getParent();
                if (expandPending) {
                    expandPending = false;
                    if (bannerCollapsibleView.callback != null) {
                        bannerCollapsibleView.callback.onExpanded();
                    }
                    if (AdConfig.nativeCache != null) {
                        AdConfig.nativeCache.put(StringDecoder.decode("", ""));
                    }
                }
            }
        }

        @Override
        public void onAdLoaded() {
            // Code to be executed when an ad finishes loading.
            loading = false;
            LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + AdConfig.collapsibleBannerUnitId);
            try {
                long duration = System.currentTimeMillis() - loadStartTime;
                AdEventTracker.logAdLoaded(adView.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.collapsibleBannerSlot,
                        AdConfig.collapsibleBannerUnitId, duration);
                loadStartTime = System.currentTimeMillis();
                LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adView.isCollapsible());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private final OnPaidEventListener paidEventListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                AdEventTracker.logPaidEvent(adView.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.collapsibleBannerSlot,
                        AdConfig.collapsibleBannerUnitId, currentEntrance, adValue);
                AdEventTracker.logAdValue(adValue, adView != null && adView.getResponseInfo() != null ? adView.getResponseInfo().getMediationAdapterClassName() : StringDecoder.decode("", ""));
                AdEventTracker.logAdRevenue(adValue, 0.0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Simply constructor to call to the super class.
     *
     * @param context the running context, can be application context or container activity/fragment context.
     */
    public AdBannerCollapsibleView(Context context) {
        this(context, null);
    }

    /**
     * Inflate the view and setup entrance from the layout xml
     *
     * @param context the running context, can be application context or container activity/fragment context.
     * @param attrs   the attrs set inside the xml tag of this view.
     */
    public AdBannerCollapsibleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflate the view inside FrameLayout and setup entrance from the layout xml
     *
     * @param context      the running context, can be application context or container activity/fragment context.
     * @param attrs        the attrs set inside the xml tag of this view.
     * @param defStyleAttr the style resource id.
     */
    public AdBannerCollapsibleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private static AdSize getAdaptiveSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) dpWidth);
    }

    public static int getAdaptiveHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        AdSize adaptiveSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) dpWidth);
        return (int) (adaptiveSize.getHeight() * displayMetrics.density);
    }

    /**
     * Retrieves the lifecycle of the current context used for addObserver/removeObserver.
     *
     * @return the lifecycle of {@code currentContext} if it is a <code>LifecycleOwner</code>, otherwise null
     */
    private Lifecycle getLifecycle() {
        if (currentContext instanceof LifecycleOwner) {
            return ((LifecycleOwner) currentContext).getLifecycle();
        }
        return null;
    }

    /**
     * Load a new ad by ad request, and setup {@code AdListener} and {@code OnPaidEventListener} for future set up and clean up
     */
    private void loadNewAd() {
        Context context = currentContext != null ? currentContext : getContext();
        // Create a new banner AdView, with context, adSize, adUnitId and adListener.
        adView = new AdView(context);
        adView.setAdSize(getAdaptiveSize(context));
        adView.setAdUnitId(AdConfig.collapsibleBannerUnitId);
        adView.setAdListener(adListener);
        adView.setOnPaidEventListener(paidEventListener);
        adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        loadStartTime = System.currentTimeMillis();
        expandPending = true;
        Bundle extras = new Bundle();
        extras.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        extras.putString(StringDecoder.decode("", ""), UUID.randomUUID().toString());
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        adView.loadAd(adRequest);
        AdEventTracker.logAdRequest(StringDecoder.decode("", ""), AdConfig.collapsibleBannerSlot, AdConfig.collapsibleBannerUnitId);
        loading = true;
        LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", ""));
    }

    /**
     * The method is used for reading the xml attr entrance parameter
     *
     * @param attrs the attribute sets
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.AdBannerCollapsibleView);
        if (styledAttributes.hasValue(R.styleable.AdBannerCollapsibleView_entrance)) {
            entrance = styledAttributes.getString(R.styleable.AdBannerCollapsibleView_entrance);
        }
        adaptiveHeight = styledAttributes.getBoolean(R.styleable.AdBannerCollapsibleView_adaptiveHeight, false);
        styledAttributes.recycle();
    }

    private boolean isReady() {
        return AdConfig.getAppContext() != null;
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

    private void releaseAd(boolean destroy) {
        if (adView != null) {
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
                adView.setAdListener(null);
                adView.setOnPaidEventListener(null);
            }
            if (destroy) {
                adView.destroy();
                adView = null;
            }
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

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    /**
     * Lifecycle callback of the observed owner,
     * this method will release <code>BannerView</code> if <code>Activity</code> is finishing
     *
     * @param owner not used; the view's own context is checked instead.
     */
    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // if activity is finishing. destroy banner to avoid disconnected activity reference.
        if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) {
            releaseAd(true);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    private void refreshAd() {
        if (AdConfig.isAdFree()) {
            releaseAd(true);
            // disable minimum height assign.
            setMinimumHeight(0);
            return;
        }
        if (!loading && AdConfig.nativeCache != null && AdConfig.nativeCache.isExpired(configKey)) {
            LogUtil.logInfoWithTag(logTag,
                    StringDecoder.decode("", ""));
            releaseAd(true);
        } else {
            LogUtil.logInfoWithTag(logTag,
                    StringDecoder.decode("", ""));
        }
        // Will load a new ad either never loaded before or banner ad is expired
        if (adView == null) {
            LogUtil.logInfoWithTag(logTag,
                    StringDecoder.decode("", ""));
            loadNewAd();
        } else {
            LogUtil.logInfoWithTag(logTag,
                    StringDecoder.decode("", ""));
        }
        currentEntrance = entrance;
        if (adaptiveHeight) {
            int adHeight = getAdaptiveHeight(getContext());
            setMinimumHeight(adHeight);
            if (adView != null && adView.getParent() != this) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                try {
                    addView(adView, LayoutParams.MATCH_PARENT, adHeight);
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

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            if (isVisible) {
                refreshAd();
            }
        }
    }

    /**
     * Fall back for API levels below 24, which lack <code>onVisibilityAggregated</code>.
     *
     * @param changedView the changes view which trigger the callback.
     * @param visibility  the visibility of the current view add {@code this}
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (visibility == View.VISIBLE) {
                refreshAd();
            }
        }
    }

    /**
     * Adds the lifecycle observer when this view is attached to the window.
     *
     * @see #addLifecycleObserver()
     * @see #removeLifecycleObserver()
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addLifecycleObserver();
    }

    /**
     * In-pair method for <code>onAttachedToWindow</code>
     *
     * @see #onAttachedToWindow
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeLifecycleObserver();
    }

    /**
     * The setter method for {@code currentContext}, used to create the ad view and to find the lifecycle to observe.
     *
     * @param newContext a running activity Context.
     */
    public static void setCurrentContext(Context newContext) {
        AdBannerCollapsibleView.currentContext = newContext;
    }

    /**
     * Setter for callback
     *
     * @param callback receives expand, click and load failure events
     */
    public void setCallback(CollapsibleCallback callback) {
        this.callback = callback;
    }

    /**
     * setter for entrance
     *
     * @param entrance the entrance reported with ad events
     */
    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public interface CollapsibleCallback {
        void onExpanded();

        void onClicked();

        void onFailed();
    }
}
