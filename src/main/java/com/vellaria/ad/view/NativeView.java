/*
 * A FrameLayout that shows a native ad for one placement, configured from XML attributes and
 * backed by a NativeAdManager obtained through getAdController. It listens on the EventBus for
 * state, load and close events of its ad unit. When a state arrives, it renders the controller's
 * current NativeAd in an AdmobNativeView and reports the first display through AdCallback and
 * AdShownEvent. A refresh timer, started on attach or lifecycle start and stopped on stop or
 * detach, calls startLoad whenever isShowable allows. The constructor must read attributes before
 * initialize, and getAdController throws when neither placement nor ad unit is known.
 */
package com.vellaria.ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.gms.ads.nativead.NativeAd;
import com.vellaria.ad.manager.AdManager;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.ad.util.ContextUtils;
import com.vellaria.ad.util.ExpiringCache;

import event.AdClosedEvent;
import event.AdShownEvent;
import event.AdStateEvent;
import event.AdUnitEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.welvavik.pressure.healthapp.R;

import bus.EventBus;

import rxutils.RxSchedulers;

import java.util.concurrent.TimeUnit;

public class NativeView extends FrameLayout implements DefaultLifecycleObserver {

    private final String tag = StringDecoder.decodeStr("", "");

    private String placementId;
    private String adUnitId;

    /**
     * The NativeAd currently bound; showAd compares against it to avoid announcing the same ad
     * twice and destroys it when a different ad replaces it.
     */
    private Object adObject;

    private boolean loadRequested = false;
    private boolean loadOnAttach = false;

    private boolean refreshEnabled = false;
    private boolean adChoicesEnabled = false;

    private boolean preloadEnabled = true;   //是否预加载
    private boolean adsEnabled = false;
    @LayoutRes
    private int layoutRes;   //布局文件
    /**
     * Id of a view in the parent that is removed on the first show, or -1 for none.
     */
    private int adViewId = -1;
    /**
     * Milliseconds; -1 means the attribute was not set, and initialize then takes the controller's
     * cache duration instead.
     */
    private long refreshIntervalMs;

    private String showEntrance = "";
    /**
     * Reported in AdShownEvent; cleared by each refresh tick and each AdUnitEvent, and set again
     * when a new ad is shown.
     */
    private String shownAdUnitId = null;
    private boolean firstShow = true;


    /**
     * Last state handed to showAd.
     */
    private int adState = 3;

    /**
     * Time of the last load request, used to delay the first refresh tick.
     */
    private long lastLoadTime;

    private AdmobNativeView admobView;

    private NativeAdManager adController;

    private Disposable refreshDisposable;
    private Disposable stateDisposable;
    private Disposable adLoadDisposable;
    private Disposable adCloseDisposable;

    /**
     * A null predicate also lets every state event through, see passesPredicate.
     */
    private AdPredicate predicate = () -> alwaysTrue();

    private AdCallback callback;


    public NativeView(Context context) {
        this(context, null);
    }

    public NativeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors chain here; readAttributes must run first because initialize depends on
     * placementId, refreshIntervalMs and loadOnAttach.
     */
    public NativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(attrs);
        initialize();
    }

    private void initialize() {
        // Without a placement attribute no controller is made here; setPlacement can supply the
        // ids later.
        if (placementId != null) {

            adUnitId = AdManager.getAdUnit(placementId);

            // createAdController also stores the controller in the field, so this local only
            // shortens the calls below.
            NativeAdManager adController = createAdController();
            adController.setTag(showEntrance);

            // createAdController already ran with -1, so the controller got no ExpiringCache; only
            // the refresh interval takes the cache duration.
            if (refreshIntervalMs == -1) {
                refreshIntervalMs = adController.getCacheDuration();
            }

        }

        // 订阅事件
        subscribeEvents();

        // 直接加载
        if (loadOnAttach) {
            // requestAdPublic(true) calls getAdController, which throws IllegalArgumentException
            // here if no placement was set in XML.
            loadAdImmediately();
        }
    }

    private NativeAdManager createAdController() {
        ExpiringCache<String> cache = null;
        // Any interval of 0 or more milliseconds becomes the cache lifetime; -1 leaves the cache
        // null.
        if (refreshIntervalMs >= 0) {
            cache = new ExpiringCache<>(refreshIntervalMs, TimeUnit.MILLISECONDS);
        }
        if (placementId == null && adUnitId == null) {
            throw new IllegalArgumentException(StringDecoder.decodeStr("", ""));
        } else {
            adController = NativeAdManager.getOrCreate(placementId, adUnitId, cache);
            adController.setPreloadEnabled(preloadEnabled);
            return adController;
        }
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NativeView);

        layoutRes = a.getResourceId(R.styleable.NativeView_layoutRes, -1);

        // 属性以秒为单位，-1表示未设置
        refreshIntervalMs = a.getInt(R.styleable.NativeView_refreshInterval, -1);
        if (refreshIntervalMs != -1) {
            // The attribute is in seconds: 30 becomes 30,000 ms. The field is a long, so this
            // multiplication cannot overflow an int.
            refreshIntervalMs *= 1000;
        }

        loadOnAttach = a.getBoolean(R.styleable.NativeView_loadOnAttach, false);

        refreshEnabled = a.getBoolean(R.styleable.NativeView_refreshEnabled, true);
        adChoicesEnabled = a.getBoolean(R.styleable.NativeView_adChoicesEnabled, false);

        adsEnabled = a.getBoolean(R.styleable.NativeView_adsEnabled, false);

        placementId = a.getString(R.styleable.NativeView_placementId);
        adViewId = a.getResourceId(R.styleable.NativeView_adViewId, -1);

        preloadEnabled = a.getBoolean(R.styleable.NativeView_preloadEnabled, true);

        // getString returns null when the attribute is absent, so showEntrance can be null even
        // though the field starts as an empty string.
        showEntrance = a.getString(R.styleable.NativeView_showEntrance);

        // The TypedArray goes back to the system pool, so no reads may follow.
        a.recycle();
    }

    /**
     * Each timer tick passes only while isShowable holds.
     */
    private boolean isReadyToRefresh(Long tick) throws Exception {
        return isShowable();
    }

    private void onRefreshTick(Long tick) throws Exception {
        // Clearing the shown unit means the next AdShownEvent carries the unit that showAd sets
        // again.
        shownAdUnitId = null;
        startLoad();
    }

    /**
     * An error ends the timer stream and is ignored; resumeRefresh or startRefresh has to start a
     * new one.
     */
    private static void onRefreshError(Throwable e) throws Exception {

    }

    /**
     * Runs before observeOn, so a custom AdPredicate is called on whatever thread posts the event.
     */
    private boolean passesPredicate(AdStateEvent state) throws Exception {
        return predicate == null || predicate.check();
    }

    private boolean matchesStateAdUnit(AdStateEvent state) throws Exception {
        return ObjectsCompat.equals(state.adUnitId, adUnitId);
    }

    private static void onStateError(Throwable e) throws Exception {

    }

    private boolean matchesAdUnit(AdUnitEvent event) throws Exception {
        return ObjectsCompat.equals(event.adUnitId, adUnitId);
    }

    private static void onAdUnitError(Throwable e) throws Exception {

    }

    private boolean matchesCloseEvent(AdClosedEvent event) throws Exception {
        return ObjectsCompat.equals(event.adUnitId, adUnitId);
    }

    private static void onClosedError(Throwable e) throws Exception {

    }

    private void subscribeEvents() {
        if (stateDisposable == null || stateDisposable.isDisposed()) {
            // The guard lets this run from both the constructor and onAttachedToWindow without
            // doubling subscriptions. distinctUntilChanged comes before the ad unit filter, so it
            // compares each event with the previous one of any unit, using AdStateEvent's equals.
            stateDisposable = EventBus.getInstance()
                    .toObservable(AdStateEvent.class)
                    .filter(this::passesPredicate)
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged() // 过滤相同的消息
                    .filter(this::matchesStateAdUnit)
                    .subscribe(this::onAdStateChanged, NativeView::onStateError);
        }
        if (adLoadDisposable == null || adLoadDisposable.isDisposed()) {
            // Matching load events go to onAdOpened, which clears shownAdUnitId and reports
            // onLoaded.
            adLoadDisposable = EventBus.getInstance().toObservable(AdUnitEvent.class)
                    .compose(RxSchedulers.applySchedulers())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(this::matchesAdUnit)
                    .subscribe(this::onAdOpened, NativeView::onAdUnitError);
        }
        if (adCloseDisposable == null || adCloseDisposable.isDisposed()) {
            // Matching close events only notify the callback through onAdClosedEvent.
            adCloseDisposable = EventBus.getInstance().toObservable(AdClosedEvent.class)
                    .compose(RxSchedulers.applySchedulers())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(this::matchesCloseEvent)
                    .subscribe(this::onAdClosedEvent, NativeView::onClosedError);
        }
    }


    private void registerLifecycle() {
        try {
            // Observing the host lifecycle lets onStart, onStop, onPause and onDestroy drive
            // refresh and release.
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void removeAdView() {

        try {
            // The placeholder is looked up from the parent, so adViewId can name a sibling of this
            // view.
            if (getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) getParent();
                View view = parent.findViewById(adViewId);
                if (view != null) {
                    parent.removeView(view);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 是否可以显示广告
    private boolean isShowable() {
        try {
            // A refresh is allowed only when the view is attached, the controller reports the
            // placement's cache expired, and the host is resumed or, without a lifecycle, the
            // screen is on. Any exception counts as not showable.
            if (!ViewCompat.isAttachedToWindow(this)) return false;
            if (getContext() == null) return false;
            if (!getAdController().isCacheExpired(placementId)) return false;

            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                return lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
            } else {
                return ContextUtils.isScreenOn(getContext());
            }
        } catch (Exception e) {
            return false;
        }
    }

    private void resumeRefresh() {
        // A running timer is kept; otherwise one starts only if refresh is enabled and the
        // interval is positive.
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            return; // 已经在刷新中了
        }

        if (refreshEnabled && refreshIntervalMs > 0) {
            startRefreshTimer();
        }
    }

    /**
     * Also stops the refresh timer, so detaching or release leaves no active streams.
     */
    private void disposeSubscriptions() {
        if (stateDisposable != null && !stateDisposable.isDisposed()) {
            stateDisposable.dispose();
        }
        if (adLoadDisposable != null && !adLoadDisposable.isDisposed()) {
            adLoadDisposable.dispose();
        }
        if (adCloseDisposable != null && !adCloseDisposable.isDisposed()) {
            adCloseDisposable.dispose();
        }
        stopRefresh();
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

    private Activity getActivity() {
        Context context = getContext();
        // Follows base contexts until an Activity is found; gives null when the chain ends without
        // one.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private AdmobNativeView getAdmobView() {
        // && binds tighter than ||: a view is built when none exists and layoutRes is not 0, or
        // rebuilt when NativeAdManager's context differs from the one the current view was built
        // with.
        if (admobView == null && layoutRes != 0 || (admobView != null && admobView.getContext() != NativeAdManager.getContext())) {
            admobView = new AdmobNativeView(NativeAdManager.getContext(), layoutRes);
        }
        return admobView;
    }

    private Lifecycle getLifecycle() {
        // The lifecycle comes from the parent first, then this view's context, then the enclosing
        // Activity.
        if (getParent() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getParent()).getLifecycle();
        } else if (getContext() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getContext()).getLifecycle();
        } else if (getActivity() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getActivity()).getLifecycle();
        } else {
            return null;
        }
    }

    private void startRefreshTimer() {
        // The first tick waits out the rest of the interval since the last load plus one second;
        // later ticks come every interval plus ten seconds. With 30,000 ms and a load 12,000 ms
        // ago, the first tick comes after 19,000 ms and then every 40,000 ms. With no load yet,
        // lastLoadTime is 0, so the first tick is immediate.
        refreshDisposable = Observable.interval(
                Math.max(refreshIntervalMs + 1000 - (System.currentTimeMillis() - lastLoadTime), 0L),
                refreshIntervalMs + 10000,
                TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread())
                .filter(this::isReadyToRefresh)
                .subscribe(this::onRefreshTick, NativeView::onRefreshError);
    }

    private static boolean alwaysTrue() {
        return true;
    }


    /**
     * Called only just before adObject is replaced, so the ad about to be shown is not destroyed
     * here.
     */
    private void destroyNativeAd() {
        // 释放原来的NativeAd
        if (adObject instanceof NativeAd) {
            ((NativeAd) adObject).destroy();
        }
    }

    private void loadAdImmediately() {
        requestAdPublic(true);
    }

    private void showAd(int adState) {
        // Nothing changes when the controller has no ad, so the previous ad stays on screen.
        NativeAd nativeAd = getAdmobAd();
        if (nativeAd == null) {
            return;
        }
        // Children are cleared and the ad view is added again on every call; adsEnabled picks
        // match-parent over wrap-content sizing.
        removeAllViews();

        AdmobNativeView admobNativeView = getAdmobView();
        this.adState = adState;

        if (admobNativeView != null) {

            if (adsEnabled) {
                addView(admobNativeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                addView(admobNativeView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            admobNativeView.setNativeAd(nativeAd, adChoicesEnabled);
            // The same ad is bound again but onAdShown is skipped, so callbacks and AdShownEvent
            // fire once per distinct ad.
            if (adObject == nativeAd) {
                //ad already show
                return;
            }
            destroyNativeAd();
            adObject = nativeAd;

            shownAdUnitId = adUnitId;

            // 显示广告
            onAdShown(admobNativeView, nativeAd);
        }
    }

    private void onAdOpened(AdUnitEvent event) {
        shownAdUnitId = null;
        if (callback != null) callback.onLoaded();
    }

    private void onAdClosedEvent(AdClosedEvent state) {
        if (callback != null) callback.onAdClosed();
    }

    private void onAdStateChanged(AdStateEvent state) {
        try {
            if (ObjectsCompat.equals(state.adUnitId, adUnitId)) {
                // -1 is the readAttributes default when no layout was given.
                if (layoutRes == -1) {
                    // 没有布局，不渲染广告
                    return;
                }
                // 显示广告
                int showState = state.state;
                // State 4 reports onFailed and renders nothing; every other state is passed to
                // showAd.
                if (showState == 4) {
                    if (callback != null) {
                        callback.onFailed();
                    }
                    return;
                }

                showAd(showState);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告是否已经展示
     */
    public boolean isAdShown() {
        if (getAdController() == null) return true;

        return getAdController().isShown();
    }

    /**
     * 广告是否已经加载
     */
    public final boolean isAdLoaded() {
        NativeAdManager adController = getAdController();
        if (adController == null) return false;

        return adController.hasAd();
    }

    /**
     * This method is called when the ad is shown to the user.
     * Subclasses can override it.
     */
    @CallSuper
    protected void onAdShown(View view, Object adObject) {
        // Subclasses that override this must call super, or the first-show callback, placeholder
        // removal and AdShownEvent are lost.
        if (firstShow) {
            if (callback != null) {
                callback.onShown();
            }
            if (adViewId != -1) {
                removeAdView();
            }
        }
        // Posted for every new ad; firstShow tells listeners whether it was the first.
        EventBus.getInstance().post(AdShownEvent.create(placementId, shownAdUnitId, firstShow));

        firstShow = false;
    }

    public void pauseAd() {
        getAdController().pause();
    }

    /**
     * 开始加载
     */
    public void startLoad() {
        // Records the load time so the refresh timer counts from here, then asks the controller to
        // resume.
        lastLoadTime = System.currentTimeMillis();
        loadRequested = true;
        getAdController().resume();
    }

    public void setPlacement(String placementId, String adUnitId) {
        // Only the fields change. Once a controller exists, getAdController keeps returning it, so
        // this only matters before the first controller call.
        this.placementId = placementId;
        this.adUnitId = adUnitId;
    }

    /**
     * 开始刷新广告
     */
    public void startRefresh() {
        // Unlike resumeRefresh, this ignores refreshEnabled.
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            return; // 已经在刷新中了
        }

        if (refreshIntervalMs > 0) {
            startRefreshTimer();
        }
    }

    /**
     * 停止刷新广告
     */
    public void stopRefresh() {
        // The disposed reference is kept; the isDisposed checks elsewhere allow a new timer later.
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    public NativeAd getAdmobAd() {
        if (getAdController() == null) {
            return null;
        }
        return getAdController().getNativeAd();
    }

    public String getShowEntrance() {
        return showEntrance;
    }

    /**
     * 获取广告管理
     */
    protected final NativeAdManager getAdController() {
        // preloadEnabled is applied again on every access. With no controller yet, one is created,
        // or IllegalArgumentException is thrown when both ids are null.
        if (adController != null) {
            adController.setPreloadEnabled(preloadEnabled);
            return adController;
        } else {
            return createAdController();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes again after a detach disposed the streams, then restarts refresh and
        // lifecycle observation.
        subscribeEvents();

        resumeRefresh();

        registerLifecycle();
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Releases only when the Activity is finishing, so a recreated Activity keeps the ad.
        if (getActivity() != null && getActivity().isFinishing()) {
            release();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposes every stream, the refresh timer included, and stops observing the lifecycle.
        disposeSubscriptions();
        unregisterLifecycle();
        super.onDetachedFromWindow();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {

        // When the Activity is finishing, release already happens at pause, before onDestroy.
        if (getActivity() != null && getActivity().isFinishing()) {
            release();
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        resumeRefresh();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        stopRefresh();
    }

    /**
     * @param needInterstitialAd 是否需要插屏广告
     * @return 可以显示广告吗
     */
    public boolean canShowAd(boolean needInterstitialAd) {
        // Checks run in order: ad-free mode, adsEnabled, whether the controller already shows an
        // ad, an available interstitial when one is needed, and finally a loaded NativeAd.
        if (AdManager.isAdFree()) {
            return false;
        }
        if (!adsEnabled) {
            return false;
        }

        if (getAdController().isShown()) {
            //广告已经显示了，不再显示
            return false;
        }
        if ((!needInterstitialAd) || InterstitialAdManager.getInstance().isAdAvailable()) {
            if (getAdmobAd() != null) {
                return true;
            }
        }
        return false;
    }


    /**
     * Activity onDestroy 方法调用
     */
    public void release() {
        // The lifecycle observer stays registered; subscriptions return on the next attach because
        // subscribeEvents checks for disposal.
        if (admobView != null) {
            admobView.release();
        }

        removeAllViews();

        disposeSubscriptions();
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }


    public void setPredicate(AdPredicate predicate) {
        this.predicate = predicate;
    }

    /**
     * 可以设置自定义的展示位置
     */
    public void setShowEntrance(String showEntrance) {
        try {
            this.showEntrance = showEntrance;
            getAdController().setTag(showEntrance);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestAdDefaultPublic() {
        lastLoadTime = System.currentTimeMillis();
        loadRequested = true;

        // The second argument tells the controller whether a layout exists to render into.
        getAdController().refreshAd(false, layoutRes != -1);
    }

    /**
     * Same as requestAdDefaultPublic but lets the caller force a reload; loadOnAttach uses true.
     */
    public void requestAdPublic(boolean forceReload) {

        lastLoadTime = System.currentTimeMillis();
        loadRequested = true;

        getAdController().refreshAd(forceReload, layoutRes != -1);
    }

    /**
     * All four are called on the main thread from the event streams.
     */
    public interface AdCallback {

        /**
         * 显示广告  第一次显示时回调
         */
        void onShown();

        /**
         * 广告加载完毕
         */
        void onLoaded();

        /**
         * 广告加载失败
         */
        void onFailed();

        /**
         * 广告关闭的回调
         */
        void onAdClosed();
    }


    /**
     * No-op implementation for callers that need only some of the callbacks.
     */
    public static class EmptyAdCallback implements AdCallback {

        @Override
        public void onShown() {
        }

        @Override
        public void onLoaded() {
        }

        @Override
        public void onFailed() {
        }

        @Override
        public void onAdClosed() {

        }
    }

    /**
     * Checked for each AdStateEvent before it can be rendered; returning false drops that event.
     */
    public interface AdPredicate {

        boolean check();

    }
}
