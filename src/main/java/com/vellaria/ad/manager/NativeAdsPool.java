/*
 * Keeps a queue of loaded native ads and hands them out one at a time in the order they arrived.
 * createLoader must run before requestAds, because requestAds uses the adLoader that createLoader
 * builds. Each loaded ad is queued and then reported through LoadCallback, once per ad.
 */
package com.vellaria.ad.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.concurrent.LinkedBlockingQueue;

public class NativeAdsPool {
    private static final String adUnitId =
            StringDecoder.decode("", "");
    private AdLoader adLoader;
    /**
     * An unbounded, thread-safe queue, so ads added from load callbacks can be polled from another
     * thread.
     */
    private LinkedBlockingQueue<NativeAd> adQueue = null;
    private final Context context;

    public NativeAdsPool(Context context) {
        this.context = context;
        adQueue = new LinkedBlockingQueue<>();
    }

    /**
     * Calling this again replaces the loader. The given callback is held by the new loader's
     * listener.
     */
    public void createLoader(LoadCallback callback) {
        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .setCustomControlsRequested(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setMediaAspectRatio(1)
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                addAd(nativeAd);
                callback.onLoaded();
            }
        });

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                StringDecoder.decode("", "");
                loadAdError.toString();
            }
        });

        adLoader = builder.build();
    }

    /**
     * Does not block. It returns null when no ad is queued.
     */
    public NativeAd pollAd() {
        return adQueue.poll();
    }

    public void addAd(NativeAd ad) {
        this.adQueue.add(ad);
    }

    /**
     * Throws NullPointerException if createLoader has not run. The count is passed to AdLoader as
     * the number of ads to request.
     */
    public void requestAds(int count) {
        adLoader.loadAds(new AdRequest.Builder().build(), count);
    }

    public interface LoadCallback {
        void onLoaded();
    }
}
