/*
 * Keeps one app-open ad from the Google Mobile Ads SDK loaded and shows it on request. loadAd
 * starts a request only when config is ready and no load is running or finished; if config is not
 * ready it sets pendingLoad, which the first ConfigChangedEvent on the event bus replays through
 * requestAd. The load callback caches the ad and attaches the full-screen callback, which clears
 * the cached ad after dismissal or a failed show and, when reload is enabled, loads the next one.
 * The loading, available, appOpenAd and placement fields are shared by these callbacks and the
 * public methods, and each stage reports to AdEventTracker and notifies registered
 * InterstitialListener objects.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.vellaria.ad.util.LogUtil;

import event.ConfigChangedEvent;

import rxutils.RxSchedulers;

import bus.EventBus;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AppOpenAdManager {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile AppOpenAdManager instance = null;

    /**
     * Set in onAdLoaded; cleared on a failed load, a failed show or dismissal, so it stays set
     * while the ad is on screen.
     */
    private AppOpenAd appOpenAd=null;

    private FullScreenContentCallback fullScreenCallback;

    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * Listener notifications iterate over a snapshot, so listeners may add or remove themselves
     * during a callback without a ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<InterstitialListener> listeners;


    // 广告加载的开始时间，用于统计运行时长
    private long loadStartTime=0;

    // 监听请求状态
    private boolean loading=false;

    /**
     * True only between a successful load and the ad being shown; it blocks loadAd from requesting
     * a second ad while one is waiting.
     */
    private boolean available=false;

    // 缓存等待加载
    private boolean pendingLoad =false;

    /**
     * Created once in initCallbacks and disposed by onEvent after the first config event.
     */
    private Disposable eventSubscription;

    /**
     * Set by showAd and read by the paid, show, click and close callbacks; cleared on dismissal or
     * a failed show.
     */
    private String placement =null;

    private static final String logTag= StringDecoder.decode("","");

    private AppOpenAdManager() {
        // Callbacks and the config subscription exist before any caller can reach loadAd.
        initCallbacks();

    }


    public static AppOpenAdManager getInstance() {
        if (instance == null) {
            synchronized (AppOpenAdManager.class) {
                // Second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new AppOpenAdManager();
                }
            }
        }
        return instance;
    }




    /**
     * 初始化回调
     */
    private void initCallbacks(){

        listeners = new CopyOnWriteArrayList<InterstitialListener>();


        /**
         * 默认的广告回调
         */
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback(){

            /**
             * 广告加载成功
             */
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                super.onAdLoaded(ad);

                // Loading is cleared and available set together, so loadAd returns early until
                // this ad is shown or fails.
                loading=false;

                available=true;

                try {

                    // 缓存操作结果,用于展示
                    AppOpenAdManager.this.appOpenAd = ad;



                    LogUtil.logErrorWithTag(StringDecoder.decode("",""),StringDecoder.decode("","")+ad.getAdUnitId());



                    // Time since the last loadAd call, e.g. started at 1000 ms and loaded at 1750
                    // ms gives 750 ms; requestAd does not reset loadStartTime.
                    long time = System.currentTimeMillis() - AppOpenAdManager.this.loadStartTime;

                    AdEventTracker.logAdLoaded(ad.getResponseInfo(),
                            StringDecoder.decode("",""), AdConfig.appOpenSlot, AdConfig.appOpenUnitId, time);


                    // Attached before any show, so show, click and dismiss events reach
                    // fullScreenCallback.
                    ad.setFullScreenContentCallback(fullScreenCallback);

                    // The lambda captures this ad, so revenue is logged with its own response
                    // info.
                    ad.setOnPaidEventListener((value)-> onPaidEvent(ad, value));



                } catch (Exception e) {
                    e.printStackTrace();
                }



                // Kept in its own try so an exception from logging above does not skip listener
                // notification.
                try {
                    if (listeners != null) {
                        for (InterstitialListener listener : listeners) {
                            if (listener != null) {
                                listener.onInterstitialAdLoaded();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }



            }


            /**
             * 广告加载错误回调
             */
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError e) {
                super.onAdFailedToLoad(e);

                loading=false;

                // Both flags cleared so the next loadAd call can retry; nothing here retries by
                // itself.
                available=false;

                appOpenAd=null;

                LogUtil.logInfoWithTag(StringDecoder.decode("",""), StringDecoder.decode("","")+e.getMessage());


                try {

                    long time = System.currentTimeMillis() - AppOpenAdManager.this.loadStartTime;
                    AdEventTracker.logAdLoadFailed(StringDecoder.decode("",""), AdConfig.appOpenSlot, AdConfig.appOpenUnitId, e.getCode(), time);

                    if(listeners!=null){
                        for (InterstitialListener listener : listeners) {
                            if(listener!=null){
                                listener.onInterstitialAdFailedToLoad();
                            }
                        }
                    }


                }catch (Exception exception){
                    exception.printStackTrace();
                }


            }


            // Reads placement when the paid event arrives, which is the value showAd stored.
            private void onPaidEvent(AppOpenAd ad, AdValue adValue) {

                try {
                    AdEventTracker.logPaidEvent(
                            ad.getResponseInfo(),
                            StringDecoder.decode("",""),
                            AdConfig.appOpenSlot,
                            AdConfig.appOpenUnitId,
                            placement,
                            adValue);

                    AdEventTracker.logAdValue(adValue, ad.getResponseInfo().getMediationAdapterClassName());
                    AdEventTracker.logAdRevenue(adValue, 0.0);
                }catch (Exception e){
                    e.printStackTrace();
                }


            }
        };

        fullScreenCallback = new FullScreenContentCallback(){

            /**
             * UI 显示,
             */
            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();


                // From here loadAd's available check no longer returns early, though appOpenAd
                // still holds the showing ad.
                available=false;


                LogUtil.logInfoWithTag(StringDecoder.decode("",""), StringDecoder.decode("",""));


                try{
                    // Relies on appOpenAd still being set while the ad is on screen.
                    AdEventTracker.logAdShow(appOpenAd.getResponseInfo(),
                            StringDecoder.decode("",""), AdConfig.appOpenSlot,
                            AdConfig.appOpenUnitId,placement);



                    if(listeners!=null){
                        for (InterstitialListener listener : listeners) {
                            if(listener!=null){
                                listener.onInterstitialAdShown();
                            }
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }

            }


            /**
             * 广告展示失败
             */
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError e) {
                super.onAdFailedToShowFullScreenContent(e);


                LogUtil.logInfoWithTag(StringDecoder.decode("",""), StringDecoder.decode("",""));

                try {
                    // Logged before placement is cleared below, so the event carries the placement
                    // passed to showAd.
                    AdEventTracker.logCustomEvent(StringDecoder.decode("",""),
                            AdConfig.appOpenSlot, AdConfig.appOpenUnitId, AppOpenAdManager.this.placement, e.getCode());

                    placement=null;


                    available=false;
                    // No reload follows a failed show; the next ad only arrives from another
                    // loadAd call.
                    appOpenAd=null;

                    if (AppOpenAdManager.this.listeners != null) {
                        for (InterstitialListener listener : AppOpenAdManager.this.listeners) {
                            if(listener!=null){
                                listener.onInterstitialAdShowFailed();
                            }

                        }
                    }
                }catch (Exception exception){
                    exception.printStackTrace();
                }
            }



            @Override
            public void onAdImpression() {
                super.onAdImpression();

            }



            @Override
            public void onAdClicked() {
                super.onAdClicked();

                try {
                    // Uses the cached ad, which is still set while the content is showing.
                    AdEventTracker.logAdClick(appOpenAd.getResponseInfo(),
                            StringDecoder.decode("",""), AdConfig.appOpenSlot,
                            AdConfig.appOpenUnitId, AppOpenAdManager.this.placement);
                }catch (Exception e){
                    e.printStackTrace();
                }


            }



            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                LogUtil.logInfoWithTag(StringDecoder.decode("",""), StringDecoder.decode("",""));

                try {
                    // Logged before the fields are cleared below, since it reads appOpenAd and
                    // placement.
                    AdEventTracker.logAdClose(appOpenAd.getResponseInfo(), StringDecoder.decode("",""), AdConfig.appOpenSlot,
                            AdConfig.appOpenUnitId, placement);
                }catch (Exception e){
                    e.printStackTrace();
                }


                // Cleared before the delayed reload so loadAd passes its available check.
                available=false;
                appOpenAd=null;

                placement=null;

                // 广告显示 完成,  重新请求下一次
                if(AdConfig.appOpenReloadEnabled){
                    // The Handler is tied to the looper of the thread running this callback; the
                    // reload runs 200 ms later.
                    new Handler().postDelayed(()->{
                        reloadAd();
                    },200L);
                }


                try {

                    if (AppOpenAdManager.this.listeners != null) {
                        for (InterstitialListener listener : AppOpenAdManager.this.listeners) {
                            if(listener!=null){
                                listener.onInterstitialAdClosed();
                            }

                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            private void reloadAd(){
                // Goes through loadAd, so the new request is timed and logged as a request event.
                loadAd();
            }


        };


        // Guards against a second subscription if initialization ran again.
        if(eventSubscription==null || eventSubscription.isDisposed()){
            eventSubscription = EventBus.getInstance().toObservable(ConfigChangedEvent.class).compose(RxSchedulers.applySchedulers()).subscribe((e) ->
            {
                onEvent(e);
            });
        }


    }


    /**
     * 配置事件到达后, 执行等待中的加载
     */
    private void onEvent(ConfigChangedEvent event) throws Exception {
        StringDecoder.decode("","");
        // Disposing here means only the first ConfigChangedEvent replays a pending load.
        if(eventSubscription!=null && !eventSubscription.isDisposed()){
            eventSubscription.dispose();
        }

        // The flag is cleared before requesting, so one pending load produces at most one request.
        if(pendingLoad){
            pendingLoad=false;
            // 广告调用加载
            requestAd();
        }

    }


    /**
     * 等待配置后的加载, 不记录请求事件
     */
    private void requestAd(){

        // Unlike loadAd, a missing config returns without setting pendingLoad.
        if(!AdConfig.isInitialized()){
            return;
        }

        if(AdConfig.debugMode){
            return;
        }

        LogUtil.logInfoWithTag(logTag,StringDecoder.decode("","")+loading+ StringDecoder.decode("","")+available+ StringDecoder.decode("","")+AdConfig.appOpenUnitId);

        // Same gate as loadAd in one check; loading is set only if the load call returns without
        // throwing.
        if(!TextUtils.isEmpty(AdConfig.appOpenUnitId) && !loading && !available){
            try {
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(AdConfig.appContext,AdConfig.appOpenUnitId,request,loadCallback);
                loading=true;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }



    public void addListener(InterstitialListener listener) {

        // Null is ignored and duplicates are found by identity, so a listener is notified once per
        // event.
        if(listener==null){
            return;
        }

        for (InterstitialListener l : listeners) {
            if(l==listener){
                return;
            }
        }
        listeners.add(listener);
    }


    public boolean isAdAvailable(){

        if(AdConfig.debugMode){
            return false;
        }
        try {
            // Checks the cached ad, not the available flag, so it is still true while the ad is on
            // screen.
            return appOpenAd != null;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }


    public void loadAd(){

        // 配置参数没有获取到, 先等待
        if(!AdConfig.isInitialized()){
            // Replayed by onEvent when the config event arrives.
            pendingLoad =true;
            LogUtil.logInfoWithTag(logTag,StringDecoder.decode("",""));
            return;
        }

        if(AdConfig.debugMode){
            return;
        }

        LogUtil.logInfoWithTag(logTag,StringDecoder.decode("","")+loading+ StringDecoder.decode("","")+available+ StringDecoder.decode("","")+AdConfig.appOpenUnitId);

        // 未设置 key, 不执行
        if(TextUtils.isEmpty(AdConfig.appOpenUnitId)){
            return;
        }

        // 已在加载, 不执行
        if(loading){
            return;
        }

        // 已加载完成,
        if(available){
            return;
        }
        try {

            // Taken before the load call, so the load callbacks measure the elapsed time from
            // here.
            loadStartTime=System.currentTimeMillis();
            AdRequest request = new AdRequest.Builder().build();

            // If this throws, loading stays false and no request event is logged.
            AppOpenAd.load(AdConfig.appContext,AdConfig.appOpenUnitId,request,loadCallback);


            // 标记加载中
            loading=true;

            AdEventTracker.logAdRequest(StringDecoder.decode("",""), AdConfig.appOpenSlot, AdConfig.appOpenUnitId);

        }catch (Exception e){
            e.printStackTrace();
        }
    }



    public void removeListener(InterstitialListener listener) {
        if(listeners==null){
            return;
        }
        // A listener that is absent or null leaves the list unchanged.
        listeners.remove(listener);
    }




    /**
     * 是否可以显示广告
     */
    public boolean canShowAd(){
        // Only debug mode blocks showing; whether an ad is cached is checked in showAd.
        if(AdConfig.debugMode){
            return false;
        }

        return true;
    }


    public boolean showAd(Activity activity, String placement){

        if(activity==null){
            return false;
        }

        if(!canShowAd()){
            return false;
        }

        // Local copy so the null check and the show use the same reference even if a callback
        // clears the field.
        AppOpenAd ad = appOpenAd;
        if(ad!=null){
            // Stored before show so every full-screen callback logs this placement.
            this.placement =placement;
            ad.show(activity);

            LowInterstitialManager.getInstance().markShown();

            AdEventTracker.logPlaceholder(StringDecoder.decode("",""), AdConfig.appOpenSlot, AdConfig.appOpenUnitId, this.placement);
            // True means the show was requested; a failure arrives later through
            // onAdFailedToShowFullScreenContent.
            return true;
        }

        return false;

    }





}
