/*
 * A FrameLayout that shows one banner at a time, trying a primary ad unit first and falling back
 * to a second unit when the primary request fails. Both AdView objects live in static fields, so a
 * banner created by one instance can be taken over by another: it is detached from its old parent
 * and added here. Loads start from the constructor and from visibility callbacks, always through
 * loadPrimaryAd; the primary listener's failure callback calls loadSecondaryAd, and whichever unit
 * loads destroys the other. Per-unit loading and canRequest flags gate new requests, and every
 * load, attach and loaded callback first checks the ad-free setting and canShowAd, destroying or
 * detaching banners when either forbids ads.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.vellaria.ad.util.LogUtil;
import com.welvavik.pressure.healthapp.R;

public class AdBannerMultiModeView extends FrameLayout {
    private final static String logTag = StringHelper.decode("", "");

    private RelativeLayout adContainer;

    private String adUnitId;

    private String adUnitId2;

    /**
     * Shared by every instance of this view. When one instance finds it non-null, it reuses it
     * rather than building a new AdView. It is set back to null only in destroyAdView, when the
     * destroyed view's unit id matches this instance's adUnitId.
     */
    public static AdView primaryAd = null;
    public static AdView secondaryAd = null;

    /**
     * Overwritten with this instance's entrance whenever a banner is added here. Show, click and
     * paid events report it, so they are tagged with the instance that most recently took a
     * banner.
     */
    public static String currentEntrance = StringHelper.decode("", "");

    private String placement = StringHelper.decode("", "");
    private String placement2 = StringHelper.decode("", "");

    /**
     * Defaults to the standard banner size. When fullWidth is true, it is replaced by the adaptive
     * size at the moment a new AdView is created.
     */
    private AdSize adSize = AdSize.BANNER;

    private String entrance = StringHelper.decode("", "");
    private boolean fullWidth = true;
    private boolean canShowAd = true;
    private boolean reloadEnabled = true;

    private AdBannerCallback callback;

    /**
     * Set once and never reset in this class, so callback.onAdShown fires at most once per unit
     * per instance, even though onAdImpression fires again after each reload.
     */
    private boolean impressionReported = false;
    private boolean impressionReported2 = false;

    /**
     * Time of the last request in milliseconds. The listeners subtract it from the current time to
     * report the load duration, then restart it.
     */
    private long loadStartTime = 0;
    private long loadStartTime2 = 0;

    /**
     * True from loadAd until the loaded or failed callback. It stops a second request for the same
     * unit while one is in flight.
     */
    private boolean loading = false;
    private boolean loading2 = false;

    /**
     * Set false when a banner loads, and set back to true on impression, removal or destruction.
     * Example: the banner loads, so canRequest is false; a visibility change calls loadPrimaryAd,
     * which returns early; the impression sets it true; the next visibility change requests again.
     */
    private boolean canRequest = true;
    private boolean canRequest2 = true;

    public AdBannerMultiModeView(Context context) {
        this(context, null);
    }

    public AdBannerMultiModeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBannerMultiModeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read first, because the load in refreshAdHeight needs adUnitId,
        // canShowAd and fullWidth from XML.
        readAttributes(attrs);
        refreshAdHeight();
    }

    /**
     * Starts or reuses a load, then reserves the height of an existing banner so the layout does
     * not collapse. A freshly created AdView has not been laid out yet, so its height is 0 and so
     * is the reserved minimum.
     */
    private void refreshAdHeight() {
        loadPrimaryAd();
        if (!AdConfig.isAdFree()) {
            if (primaryAd != null) {
                setMinimumHeight(Math.max(0, primaryAd.getHeight()));
            } else if (secondaryAd != null) {
                setMinimumHeight(Math.max(0, secondaryAd.getHeight()));
            }
        }
    }

    private void readAttributes(@Nullable AttributeSet attributeSet) {
        // With null attrs, as for views built in code, the array holds no values and every field
        // keeps its default.
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.AdBannerMultiModeView);

        if (typedArray.hasValue(R.styleable.AdBannerMultiModeView_entrance)) {
            entrance = typedArray.getString(R.styleable.AdBannerMultiModeView_entrance);
        }

        if (typedArray.hasValue(R.styleable.AdBannerMultiModeView_adUnitId)) {
            adUnitId = typedArray.getString(R.styleable.AdBannerMultiModeView_adUnitId);
        }

        if (typedArray.hasValue(R.styleable.AdBannerMultiModeView_placement)) {
            placement = typedArray.getString(R.styleable.AdBannerMultiModeView_placement);
        }

        if (typedArray.hasValue(R.styleable.AdBannerMultiModeView_adUnitId2)) {
            adUnitId2 = typedArray.getString(R.styleable.AdBannerMultiModeView_adUnitId2);
        }

        if (typedArray.hasValue(R.styleable.AdBannerMultiModeView_placement2)) {
            placement2 = typedArray.getString(R.styleable.AdBannerMultiModeView_placement2);
        }

        // All three flags default to true when the attribute is absent.
        fullWidth = typedArray.getBoolean(R.styleable.AdBannerMultiModeView_fullWidth, true);
        canShowAd = typedArray.getBoolean(R.styleable.AdBannerMultiModeView_canShowAd, true);
        reloadEnabled = typedArray.getBoolean(R.styleable.AdBannerMultiModeView_reloadEnabled, true);

        typedArray.recycle();
    }

    /**
     * Moves the shared primary AdView into this view when it has no parent or belongs to another
     * one. The old parent keeps the banner's height as its minimum height, so the screen the
     * banner leaves does not jump.
     */
    private void attachPrimaryAd() {
        if (AdConfig.isAdFree()) {
            releaseAds();
            return;
        }

        if (!canShowAd) {
            removeAds();
            return;
        }

        try {
            // Adding a view that already has a parent throws, so the banner is first removed from
            // any other parent. Skipping a banner that is already here avoids adding it twice.
            if (primaryAd != null && primaryAd.getParent() != this) {
                LogUtil.logInfoWithTag(logTag, StringHelper.decode("", "") + adUnitId);
                if (primaryAd.getParent() != null) {
                    ViewGroup viewParent = (ViewGroup) primaryAd.getParent();
                    viewParent.setMinimumHeight(Math.max(0, primaryAd.getHeight()));
                    viewParent.removeView(primaryAd);
                }

                // Stops focus from moving into the banner's child views.
                primaryAd.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                addView(primaryAd, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                currentEntrance = entrance;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as attachPrimaryAd, applied to the secondary banner and its unit id.
     */
    private void attachSecondaryAd() {
        if (AdConfig.isAdFree()) {
            releaseAds();
            return;
        }

        if (!canShowAd) {
            removeAds();
            return;
        }

        try {
            if (secondaryAd != null && secondaryAd.getParent() != this) {
                LogUtil.logInfoWithTag(logTag, StringHelper.decode("", "") + adUnitId2);
                if (secondaryAd.getParent() != null) {
                    ViewGroup viewParent = (ViewGroup) secondaryAd.getParent();
                    viewParent.setMinimumHeight(Math.max(0, secondaryAd.getHeight()));
                    viewParent.removeView(secondaryAd);
                }

                secondaryAd.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                addView(secondaryAd, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                currentEntrance = entrance;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used when the app is ad-free. It hides the container and destroys each banner that has a
     * parent; a banner with no parent is left untouched.
     */
    private void releaseAds() {
        if (adContainer != null) {
            adContainer.setVisibility(GONE);
        }

        if (primaryAd != null && primaryAd.getParent() != null) {
            setMinimumHeight(0);
            destroyAdView(primaryAd);
        }

        if (secondaryAd != null && secondaryAd.getParent() != null) {
            setMinimumHeight(0);
            destroyAdView(secondaryAd);
        }
    }

    /**
     * Removes and destroys the banner, then clears the static slot and resets the flags of the
     * unit whose id matches, so the next load builds a new AdView. The match ignores case; if the
     * id matches neither unit, no slot or flag is touched.
     */
    private void destroyAdView(AdView adView) {
        if (adView != null && adView.getParent() != null) {
            String adUnitId = adView.getAdUnitId();
            removeView(adView);
            // Swapping in the no-op listener before destroy keeps late callbacks from the dead
            // view away from this view's flags and trackers.
            adView.setAdListener(emptyListener);
            adView.destroy();

            // The match is on unit id, not object identity. If both configured ids are equal, the
            // primary branch always wins.
            if (adUnitId.equalsIgnoreCase(this.adUnitId)) {
                primaryAd = null;
                loading = false;
                canRequest = true;
            } else if (adUnitId.equalsIgnoreCase(this.adUnitId2)) {
                secondaryAd = null;
                loading2 = false;
                canRequest2 = true;
            }
        }
    }

    /**
     * Checks run in a fixed order: no unit id does nothing; ad-free destroys banners; canShowAd
     * false detaches them; a request in flight or a loaded but unseen banner skips the request.
     * Otherwise it creates and requests, re-requests an existing banner when reloadEnabled is set,
     * or just attaches it. Exceptions are caught, so failures never reach the constructor or the
     * visibility callbacks.
     */
    private void loadPrimaryAd() {
        try {
            StringHelper.decode("", "");
            if (TextUtils.isEmpty(adUnitId)) {
                return;
            }

            if (AdConfig.isAdFree()) {
                releaseAds();
                return;
            }

            if (!canShowAd) {
                removeAds();
                return;
            }

            if (loading || !canRequest) {
                new StringBuilder().append(StringHelper.decode("", "")).append(loading).append(StringHelper.decode("", "")).append(canRequest).append(StringHelper.decode("", "")).append(adUnitId);
                return;
            }

            if (primaryAd == null) {
                LogUtil.logInfoWithTag(logTag, StringHelper.decode("", "") + adUnitId);
                primaryAd = new AdView(getContext());

                // The adaptive size is applied only when an AdView is created; an existing banner
                // keeps the size it was built with.
                if (fullWidth) {
                    adSize = getAdaptiveSize(getContext());
                }

                primaryAd.setAdSize(adSize);
                primaryAd.setAdUnitId(adUnitId);
                primaryAd.setAdListener(primaryListener);
                primaryAd.setOnPaidEventListener(primaryPaidListener);
                primaryAd.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

                // The view is added to the hierarchy before loadAd is called, and currentEntrance
                // is recorded at the moment the banner lands here.
                addView(primaryAd, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                currentEntrance = entrance;

                loadStartTime = System.currentTimeMillis();

                AdRequest adRequest = new AdRequest.Builder().build();
                primaryAd.loadAd(adRequest);
                loading = true;
                AdEventTracker.logAdRequest(StringHelper.decode("", ""), placement, adUnitId);
                LogUtil.logInfoWithTag(logTag, StringHelper.decode("", "") + adUnitId + StringHelper.decode("", "") + currentEntrance);
            } else if (reloadEnabled) {
                attachPrimaryAd();
                primaryAd.setAdListener(primaryListener);
                primaryAd.setOnPaidEventListener(primaryPaidListener);

                loadStartTime = System.currentTimeMillis();

                AdRequest adRequest = new AdRequest.Builder().build();
                primaryAd.loadAd(adRequest);
                loading = true;
                AdEventTracker.logAdRequest(StringHelper.decode("", ""), placement, adUnitId);
                LogUtil.logInfoWithTag(logTag, StringHelper.decode("", "") + adUnitId + StringHelper.decode("", "") + currentEntrance);
            } else {
                attachPrimaryAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors loadPrimaryAd for the second unit, using the loading2 and canRequest2 flags. Within
     * this class it runs from loadAds and from the primary listener's failure callback.
     */
    private void loadSecondaryAd() {
        try {
            StringHelper.decode("", "");
            if (TextUtils.isEmpty(adUnitId2)) {
                return;
            }

            if (AdConfig.isAdFree()) {
                releaseAds();
                return;
            }

            if (!canShowAd) {
                removeAds();
                return;
            }

            if (loading2 || !canRequest2) {
                new StringBuilder().append(StringHelper.decode("", "")).append(loading2).append(StringHelper.decode("", "")).append(canRequest2).append(StringHelper.decode("", "")).append(adUnitId2);
                return;
            }

            if (secondaryAd == null) {
                LogUtil.logInfoWithTag(logTag, StringHelper.decode("", "") + adUnitId2);
                secondaryAd = new AdView(getContext());

                if (fullWidth) {
                    adSize = getAdaptiveSize(getContext());
                }

                secondaryAd.setAdSize(adSize);
                secondaryAd.setAdUnitId(adUnitId2);
                secondaryAd.setAdListener(secondaryListener);
                secondaryAd.setOnPaidEventListener(secondaryPaidListener);
                secondaryAd.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

                addView(secondaryAd, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                currentEntrance = entrance;

                loadStartTime2 = System.currentTimeMillis();

                AdRequest adRequest = new AdRequest.Builder().build();
                secondaryAd.loadAd(adRequest);
                loading2 = true;
                AdEventTracker.logAdRequest(StringHelper.decode("", ""), placement2, adUnitId2);
                LogUtil.logInfoWithTag(logTag, StringHelper.decode("", "") + adUnitId2 + StringHelper.decode("", "") + currentEntrance);
            } else if (reloadEnabled) {
                attachSecondaryAd();
                secondaryAd.setAdListener(secondaryListener);
                secondaryAd.setOnPaidEventListener(secondaryPaidListener);

                loadStartTime2 = System.currentTimeMillis();

                AdRequest adRequest = new AdRequest.Builder().build();
                secondaryAd.loadAd(adRequest);
                loading2 = true;
                AdEventTracker.logAdRequest(StringHelper.decode("", ""), placement2, adUnitId2);
                LogUtil.logInfoWithTag(logTag, StringHelper.decode("", "") + adUnitId2 + StringHelper.decode("", "") + currentEntrance);
            } else {
                attachSecondaryAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The primary unit is tried first. If it loads, its listener destroys any secondary banner.
     */
    private void loadAds() {
        loadPrimaryAd();
        loadSecondaryAd();
    }

    /**
     * Converts the screen width to density-independent pixels. For example, 1080 px at density
     * 2.75 gives 392.7, which the cast truncates to 392. The whole display width is used, not this
     * view's width.
     */
    private static AdSize getAdaptiveSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float adWidth = displayMetrics.widthPixels / displayMetrics.density;
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) adWidth);
    }

    /**
     * Unlike releaseAds, it detaches banners without destroying them, so the static AdViews stay
     * available for reuse. It resets their flags so a later load can request again.
     */
    private void removeAds() {
        if (adContainer != null) {
            adContainer.setVisibility(GONE);
        }

        if (primaryAd != null && primaryAd.getParent() != null) {
            setMinimumHeight(0);
            removeView(primaryAd);
            loading = false;
            canRequest = true;
        }

        if (secondaryAd != null && secondaryAd.getParent() != null) {
            setMinimumHeight(0);
            removeView(secondaryAd);
            loading2 = false;
            canRequest2 = true;
        }
    }

    /**
     * Detaches the banner and marks it GONE, leaving its loading and canRequest flags unchanged.
     */
    private void hideAdView(AdView adView) {
        if (adView != null && adView.getParent() != null) {
            removeView(adView);
            adView.setVisibility(GONE);
        }
    }

    /**
     * Only the primary unit is requested, and the same gates as any other load apply.
     */
    public void refreshAd() {
        loadPrimaryAd();
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // onVisibilityAggregated exists from API 24. This check, together with the opposite one in
        // onVisibilityChanged, lets exactly one of the two callbacks trigger a load on any device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isVisible) {
                loadPrimaryAd();
            }
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Below API 24 this callback stands in for onVisibilityAggregated.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (visibility == VISIBLE) {
                loadPrimaryAd();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    private final AdListener primaryListener = new AdListener() {
        @Override
        public void onAdImpression() {
            try {
                // An impression lets the next visibility change request a fresh banner.
                canRequest = true;
                LogUtil.logInfoWithTag(StringHelper.decode("", ""), StringHelper.decode("", "") + adUnitId);
                AdEventTracker.logAdShow(primaryAd != null ? primaryAd.getResponseInfo() : null, StringHelper.decode("", ""), placement, adUnitId, currentEntrance);

                if (!impressionReported) {
                    impressionReported = true;
                    if (callback != null) {
                        callback.onAdShown();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            // Destroying the failed primary clears its slot, so the next primary load builds a new
            // AdView. Control then falls through to the secondary unit.
            LogUtil.logInfoWithTag(StringHelper.decode("", ""), StringHelper.decode("", "") + adUnitId);
            loading = false;
            if (primaryAd != null) {
                destroyAdView(primaryAd);
            }

            loadSecondaryAd();

            try {
                // loadSecondaryAd does not touch loadStartTime, so this duration still covers only
                // the primary request.
                long duration = System.currentTimeMillis() - loadStartTime;
                AdEventTracker.logAdLoadFailed(StringHelper.decode("", ""), placement, adUnitId, adError.getCode(), duration);
                loadStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdOpened() {
            LogUtil.logInfoWithTag(StringHelper.decode("", ""), StringHelper.decode("", "") + adUnitId);
        }

        @Override
        public void onAdClicked() {
            try {
                LogUtil.logInfoWithTag(StringHelper.decode("", ""), StringHelper.decode("", "") + adUnitId);
                AdEventTracker.logAdClick(primaryAd != null ? primaryAd.getResponseInfo() : null, StringHelper.decode("", ""), placement, adUnitId, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdLoaded() {
            LogUtil.logInfoWithTag(StringHelper.decode("", ""), StringHelper.decode("", "") + adUnitId);
            // A loaded but unseen banner blocks further requests until its impression arrives.
            loading = false;
            canRequest = false;

            // The ad-free setting and canShowAd may have changed while the request was in flight,
            // so both are checked again before showing.
            if (AdConfig.isAdFree()) {
                releaseAds();
                return;
            }

            if (!canShowAd) {
                removeAds();
                return;
            }

            if (primaryAd != null) {
                setMinimumHeight(Math.max(0, primaryAd.getHeight()));
                primaryAd.setVisibility(VISIBLE);
                // destroyAdView ignores a null or unattached banner, so this is harmless when no
                // secondary banner exists. Otherwise only one banner stays in the view.
                destroyAdView(secondaryAd);
            }

            if (adContainer != null) {
                adContainer.setVisibility(VISIBLE);
            }

            try {
                long duration = System.currentTimeMillis() - loadStartTime;
                AdEventTracker.logAdLoaded(primaryAd != null ? primaryAd.getResponseInfo() : null, StringHelper.decode("", ""), placement, adUnitId, duration);
                loadStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Unlike the primary listener, a failure here has no further fallback. It hides the container
     * and reports onAdFailed, and the failed secondary AdView is kept, not destroyed.
     */
    private final AdListener secondaryListener = new AdListener() {
        @Override
        public void onAdImpression() {
            try {
                canRequest2 = true;
                LogUtil.logInfoWithTag(StringHelper.decode("", ""), StringHelper.decode("", "") + adUnitId2);
                AdEventTracker.logAdShow(secondaryAd != null ? secondaryAd.getResponseInfo() : null, StringHelper.decode("", ""), placement2, adUnitId2, currentEntrance);

                if (!impressionReported2) {
                    impressionReported2 = true;
                    if (callback != null) {
                        callback.onAdShown();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            LogUtil.logInfoWithTag(StringHelper.decode("", ""), StringHelper.decode("", "") + adUnitId2);
            loading2 = false;
            if (adContainer != null) {
                adContainer.setVisibility(GONE);
            }

            if (callback != null) {
                callback.onAdFailed();
            }

            try {
                long duration = System.currentTimeMillis() - loadStartTime2;
                AdEventTracker.logAdLoadFailed(StringHelper.decode("", ""), placement2, adUnitId2, adError.getCode(), duration);
                loadStartTime2 = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdOpened() {
            LogUtil.logInfoWithTag(StringHelper.decode("", ""), StringHelper.decode("", "") + adUnitId2);
        }

        @Override
        public void onAdClicked() {
            try {
                LogUtil.logInfoWithTag(StringHelper.decode("", ""), StringHelper.decode("", "") + adUnitId2);
                AdEventTracker.logAdClick(secondaryAd != null ? secondaryAd.getResponseInfo() : null, StringHelper.decode("", ""), placement2, adUnitId2, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdLoaded() {
            LogUtil.logInfoWithTag(StringHelper.decode("", ""), StringHelper.decode("", "") + adUnitId2);
            loading2 = false;
            canRequest2 = false;

            if (AdConfig.isAdFree()) {
                releaseAds();
                return;
            }

            if (!canShowAd) {
                removeAds();
                return;
            }

            if (primaryAd != null) {
                // The primary banner is destroyed first, so the secondary one is the only banner
                // shown.
                destroyAdView(primaryAd);
            }
            if (secondaryAd != null) {
                setMinimumHeight(Math.max(0, secondaryAd.getHeight()));
                secondaryAd.setVisibility(VISIBLE);
            }

            if (adContainer != null) {
                adContainer.setVisibility(VISIBLE);
            }

            try {
                long duration = System.currentTimeMillis() - loadStartTime2;
                AdEventTracker.logAdLoaded(secondaryAd != null ? secondaryAd.getResponseInfo() : null, StringHelper.decode("", ""), placement2, adUnitId2, duration);
                loadStartTime2 = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Empty listener attached to destroyed AdViews so their callbacks reach no state.
     */
    private final AdListener emptyListener = new AdListener() {
    };

    /**
     * Each paid event goes to three trackers, using the primary unit's placement and the current
     * entrance.
     */
    private final OnPaidEventListener primaryPaidListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                AdEventTracker.logPaidEvent(primaryAd != null ? primaryAd.getResponseInfo() : null, StringHelper.decode("", ""), placement, adUnitId, currentEntrance, adValue);
                // When no response info is available, a fixed string is passed instead of the
                // mediation adapter class name.
                AdEventTracker.logAdValue(adValue, primaryAd != null && primaryAd.getResponseInfo() != null ? primaryAd.getResponseInfo().getMediationAdapterClassName() : StringHelper.decode("", ""));
                AdEventTracker.logAdRevenue(adValue, 0.0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Same as primaryPaidListener, but for the secondary banner and its placement.
     */
    private final OnPaidEventListener secondaryPaidListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                AdEventTracker.logPaidEvent(secondaryAd != null ? secondaryAd.getResponseInfo() : null, StringHelper.decode("", ""), placement2, adUnitId2, currentEntrance, adValue);
                AdEventTracker.logAdValue(adValue, secondaryAd != null && secondaryAd.getResponseInfo() != null ? secondaryAd.getResponseInfo().getMediationAdapterClassName() : StringHelper.decode("", ""));
                AdEventTracker.logAdRevenue(adValue, 0.0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Affects only AdViews created later and the id matching in destroyAdView; an existing banner
     * keeps its old unit id.
     */
    public void setAId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAId2(String adUnitId2) {
        this.adUnitId2 = adUnitId2;
    }

    /**
     * If this view already has a parent, every child of that parent is removed and the parent is
     * hidden. The view is then added to the given container, filling it. The container must not be
     * null, and the loaded callbacks make it visible.
     */
    public void setAdContainer(RelativeLayout adContainer) {
        this.adContainer = adContainer;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeAllViews();
            ((ViewGroup) getParent()).setVisibility(GONE);
        }
        this.adContainer.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setCallback(AdBannerCallback callback) {
        this.callback = callback;
    }

    /**
     * Takes effect at the next load, attach or loaded callback; banners already shown are not
     * removed right away.
     */
    public void setCanShowAd(boolean canShowAd) {
        this.canShowAd = canShowAd;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    /**
     * Computes the adaptive size now, but each new AdView recomputes it anyway while fullWidth is
     * true.
     */
    public void setFullWidthAd(Activity activity) {
        fullWidth = true;
        adSize = getAdaptiveSize(activity);
    }

    /**
     * Only survives when fullWidth is false; otherwise creating an AdView replaces it with the
     * adaptive size.
     */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * onAdShown fires at most once per unit per instance, and onAdFailed fires only when the
     * secondary unit fails to load.
     */
    public interface AdBannerCallback {
        void onAdShown();
        void onAdLoaded();
        void onAdFailed();
    }
}
