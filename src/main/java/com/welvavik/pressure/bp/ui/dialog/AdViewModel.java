/*
 * Runs a rewarded ad for a screen. showAd either shows an ad the manager already holds or starts a
 * load and shows the ad once it arrives. The manager's show callbacks come back to this same
 * object. The adRequested flag links a pending load to the later show. Two LiveData values tell
 * observers that a load failed or that an ad was shown. canShowAd reads the daily points stored in
 * app preferences and rolls them over on a new day, and an earned reward adds a points bonus
 * there.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.vellaria.ad.manager.RewardedAdManager;

public class AdViewModel extends ViewModel implements RewardedAdManager.ShowCallback {
    private static final String adPlacement = StringDecoder.decode("", "");
    /**
     * The threshold that canShowAd compares the stored daily points against when the stored
     * timestamp falls on the same day.
     */
    private static final int MAX_SHOW_COUNT = 100;

    /**
     * True only while a load started by showAd is waiting for its ad. Dismissal, a shown ad, an
     * earned reward or a failed load clears it.
     */
    private boolean adRequested = false;

    private final MutableLiveData<Boolean> loadFailed;
    private final MutableLiveData<Boolean> rewarded;

    public AdViewModel() {
        loadFailed = new MutableLiveData<>(Boolean.FALSE);
        rewarded = new MutableLiveData<>(Boolean.FALSE);
    }

    @Override
    public void onAdDismissed() {
        StringDecoder.decode("", "");
        adRequested = false;
    }

    @Override
    public void onAdShown() {
        StringDecoder.decode("", "");
        adRequested = false;
        // The rewarded LiveData is raised when the ad appears, not when the reward is earned.
        rewarded.setValue(true);
    }

    @Override
    public void onAdShowFailed(AdError adError) {
        StringDecoder.decode("", "");
    }

    public boolean canShowAd() {
        App app = App.getInstance();
        // Any non-zero day count, in either direction, takes the else branch. That branch moves
        // the stored timestamp to now and returns true.
        int intervalDays = DateUtils.daysBetween(AppSettings.PointsPrefs.getPointsTimestamp(app), System.currentTimeMillis());
        if (intervalDays == 0) {
            // For example, with 100 stored points on the same day this returns true, and with 99
            // it returns false.
            return AppSettings.PointsPrefs.getDailyPoints(app) >= MAX_SHOW_COUNT;
        }
        else {
            // a new day has started: restart the daily counting
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            AppSettings.PointsPrefs.setPointsTimestampNow(app);
            AppSettings.PointsPrefs.addDailyPoints(app, 0);
            return true;
        }
    }

    public LiveData<Boolean> getLoadFailed() {
        return loadFailed;
    }

    public LiveData<Boolean> getRewarded() {
        return rewarded;
    }

    /**
     * The activity is captured by the load listener below and used later, when the ad arrives.
     */
    public void showAd(Activity activity) {
        if (RewardedAdManager.getInstance().isAdLoaded()) {
            RewardedAdManager.getInstance().show(activity,
                    StringDecoder.decode("", ""), this);
        } else {
            // Set before the load starts so that onRewardedAdLoaded can tell the load was asked
            // for here.
            adRequested = true;
            RewardedAdManager.getInstance().loadAd(new RewardedAdManager.LoadListener() {
                @Override
                public void onAdLoadFailed(LoadAdError adError) {
                    StringDecoder.decode("", "");
                    new StringBuilder()
                            .append(StringDecoder.decode("", ""))
                            .append(adError);
                    // The flag is cleared before failure is posted, so a later showAd call starts
                    // a fresh load.
                    adRequested = false;
                    loadFailed.setValue(true);

                }

                @Override
                public void onRewardedAdLoaded() {
                    StringDecoder.decode("", "");
                    StringDecoder.decode("", "");
                    // If something cleared the flag after the request, the loaded ad is not shown
                    // from here.
                    if (adRequested) {
                        RewardedAdManager.getInstance().show(activity,
                                StringDecoder.decode("", ""), AdViewModel.this);
                    }
                }
            });
        }
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        StringDecoder.decode("", "");
        adRequested = false;
        // The bonus is written straight to preferences. This path does not touch the rewarded
        // LiveData.
        AppSettings.PointsPrefs.addPointsBonus(App.getInstance());
    }
}
