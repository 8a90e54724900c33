/*
 * Shows a native ad inside a screen's layout and reports its events to an AdCallback. EventBus
 * subscriptions keyed by the show entrance drive it. A state event for that entrance either
 * reports a failure or shows the ad the slot's NativeAdLoader now holds. Unit events become click
 * callbacks and closed events become close callbacks. The public load methods only act on the
 * loader, and the ad appears when its state event comes back. Attaching subscribes and registers
 * with the owning Lifecycle, detaching undoes both, and the owner's onDestroy releases the ad.
 */
package com.vellaria.ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.nativead.NativeAd;
import com.vellaria.ad.manager.AdLoaderRegistry;
import com.vellaria.ad.manager.AdManager;
import com.vellaria.ad.manager.NativeAdLoader;

import event.AdClosedEvent;
import event.AdStateEvent;
import event.AdUnitEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.welvavik.pressure.healthapp.R;

import bus.EventBus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Native ad placed in a screen's layout. Its show entrance names the native slot of the app's ad
 * setup (AdManager); the ad itself comes from that slot's NativeAdLoader in AdLoaderRegistry, whose
 * load events this view follows to show the ad or to tell the screen that none came.
 */
public class NativeViewMulti extends FrameLayout implements DefaultLifecycleObserver {

    /**
     * Card size passed to the registry with each loader lookup and marked active while attached;
     * viewType stays LARGE, as nothing in this class assigns it.
     */
    @IntDef({ViewType.SMALL, ViewType.MEDIUM, ViewType.LARGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {
        int SMALL = 0;
        int MEDIUM = 1;
        int LARGE = 2;
    }

    /**
     * Key for the loader lookup and for all three event filters; it is never null, so before
     * setShowEntrance the filters compare against the empty string.
     */
    private String showEntrance = "";

    @ViewType
    private int viewType = ViewType.LARGE;

    private AdmobNativeView admobView;
    private NativeAd shownAd;
    /**
     * onAdShown fires once per view instance, on its first show; release does not reset this, so
     * later shows only fire onAdLoaded.
     */
    private boolean firstShow = true;

    private Disposable stateDisposable;
    private Disposable openDisposable;
    private Disposable closeDisposable;

    /**
     * Checked on each state event; a false result drops the event, and a null predicate lets every
     * event through.
     */
    private NativeView.AdPredicate predicate = () -> true;

    private AdCallback callback;

    public NativeViewMulti(Context context) {
        this(context, null);
    }

    public NativeViewMulti(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Subscribing during construction lets state events that arrive before attachment reach the
     * view.
     */
    public NativeViewMulti(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        subscribeEvents();
    }

    /**
     * The loader is looked up on every call, not cached, so it always matches the current show
     * entrance and its ad unit from AdManager.
     */
    private NativeAdLoader getLoader() {
        return AdLoaderRegistry.getInstance()
                .getOrCreateWithType(showEntrance, AdManager.getAdUnit(showEntrance), null, viewType);
    }

    private boolean passesPredicate(Object event) throws Exception {
        return predicate == null || predicate.check();
    }

    /**
     * Each subscription is rebuilt only when it is missing or disposed, so calling this from both
     * the constructor and onAttachedToWindow never doubles the callbacks.
     */
    private void subscribeEvents() {
        if (stateDisposable == null || stateDisposable.isDisposed()) {
            // Events move to the main thread before the handler runs, because showing an ad adds
            // views.
            stateDisposable = EventBus.getInstance().toObservable(AdStateEvent.class)
                    .filter(e -> ObjectsCompat.equals(e.scene, showEntrance))
                    .filter(this::passesPredicate)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onAdStateChanged, Throwable::printStackTrace);
        }
        if (openDisposable == null || openDisposable.isDisposed()) {
            openDisposable = EventBus.getInstance().toObservable(AdUnitEvent.class)
                    .filter(e -> ObjectsCompat.equals(e.adUnitId, showEntrance))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(e -> {
                        if (callback != null) callback.onAdClicked();
                    }, Throwable::printStackTrace);
        }
        if (closeDisposable == null || closeDisposable.isDisposed()) {
            closeDisposable = EventBus.getInstance().toObservable(AdClosedEvent.class)
                    .filter(e -> ObjectsCompat.equals(e.adUnitId, showEntrance))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(e -> {
                        if (callback != null) callback.onAdClosed();
                    }, Throwable::printStackTrace);
        }
    }

    private void disposeSubscriptions() {
        if (stateDisposable != null) stateDisposable.dispose();
        if (openDisposable != null) openDisposable.dispose();
        if (closeDisposable != null) closeDisposable.dispose();
    }

    // state 1: the loader already holds an ad, 2: an ad was loaded, 4: the load failed
    private void onAdStateChanged(AdStateEvent event) {
        // Example: a state 4 event calls onAdFailed and leaves any ad already shown in place;
        // every other state falls through and reads the loader's current ad.
        if (event.state == 4) {
            if (callback != null) callback.onAdFailed();
            return;
        }
        showAd(getLoader().getNativeAd());
    }

    private void showAd(NativeAd nativeAd) {
        // The ad-free check runs at show time, so an ad loaded before the user went ad-free is
        // still not shown.
        if (nativeAd == null || AdManager.isAdFree()) {
            return;
        }
        if (admobView == null) {
            admobView = new AdmobNativeView(getContext(), R.layout.ad_admob_card);
        }
        // The card is added only when it has no parent, so repeated shows do not add it twice;
        // release removes it, and the next show adds it back.
        if (admobView.getParent() == null) {
            removeAllViews();
            addView(admobView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // This is a reference comparison: a second event for the same ad skips rebinding but still
        // reports onAdLoaded.
        if (shownAd != nativeAd) {
            admobView.setNativeAd(nativeAd, false);
            shownAd = nativeAd;
        }
        if (callback != null) callback.onAdLoaded();
        if (firstShow) {
            firstShow = false;
            if (callback != null) callback.onAdShown();
        }
    }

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
     * The view's own context is tried first, then the Activity behind it; without a LifecycleOwner
     * there is no onDestroy, and release must be called by hand.
     */
    private Lifecycle getLifecycle() {
        if (getContext() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getContext()).getLifecycle();
        } else if (getActivity() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getActivity()).getLifecycle();
        }
        return null;
    }

    /**
     * Shows the slot's ad: the one its loader holds, else a new one.
     */
    public void loadAd() {
        getLoader().refresh();
    }

    /**
     * Asks for a new ad once the shown one was seen and the slot's cache allows it.
     */
    public void refreshAd() {
        getLoader().refreshAd(false, true);
    }

    public void refresh() {
        getLoader().refresh();
    }

    /**
     * Requests a new ad for the slot now.
     */
    public void requestAd() {
        getLoader().reloadAd();
    }

    /**
     * Back on screen: shows again the ad the slot holds, else loads one.
     */
    public void resumeAd() {
        NativeAd nativeAd = getLoader().getNativeAd();
        if (nativeAd != null) {
            showAd(nativeAd);
        } else {
            loadAd();
        }
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    public void setPredicate(NativeView.AdPredicate predicate) {
        this.predicate = predicate;
    }

    /**
     * A null entrance becomes empty, and the loader for the new entrance is told its placement at
     * once.
     */
    public void setShowEntrance(String showEntrance) {
        this.showEntrance = showEntrance == null ? "" : showEntrance;
        getLoader().setPlacement(this.showEntrance);
    }

    public String getShowEntrance() {
        return showEntrance;
    }

    /**
     * Removes the card and disposes all three subscriptions; a later onAttachedToWindow subscribes
     * again, because it checks for disposed subscriptions.
     */
    public void release() {
        if (admobView != null) {
            admobView.release();
        }
        shownAd = null;
        removeAllViews();
        disposeSubscriptions();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        subscribeEvents();
        AdLoaderRegistry.getInstance().setViewTypeActive(viewType, true);
        Lifecycle lifecycle = getLifecycle();
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // While detached no events are received, so a load finishing then is not shown until
        // resumeAd reads the loader's ad.
        disposeSubscriptions();
        AdLoaderRegistry.getInstance().setViewTypeActive(viewType, false);
        Lifecycle lifecycle = getLifecycle();
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        release();
    }

    /**
     * Events of the native ad, for a screen to override what it needs.
     */
    public static class AdCallback {

        public void onAdLoaded() {
        }

        public void onAdShown() {
        }

        public void onAdClicked() {
        }

        public void onAdClosed() {
        }

        public void onAdFailed() {
        }
    }

    public static class Callback extends AdCallback {
    }
}
