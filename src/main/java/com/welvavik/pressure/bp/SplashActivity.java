/*
 * Shows a launch screen with a progress bar, optionally waits for ad consent and an ad, then
 * routes the user to the next screen. onCreate records launch counts and analytics, then either
 * waits for a ConsentEvent or calls startProgress directly. startProgress runs a 15-second bar
 * and, for non-paid users without a ready interstitial, a 500 ms timer that lets an ad callback
 * set readyToFinish. finishSplash is the single exit path: it tears down the timer and listeners,
 * fast-fills the bar, and only then calls navigateNext, which logs timing and launches the
 * destination. The flag fields are shared between the two listener sets and the timer.
 */
package com.welvavik.pressure.bp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivitySplashBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.worker.PersistentStatusNotifier;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.manager.AdLoaderRegistry;
import com.vellaria.ad.manager.AdManager;
import com.vellaria.ad.manager.AppOpenAdManager;
import com.vellaria.ad.manager.ConsentManager;
import com.vellaria.ad.manager.InterstitialAdListener;
import com.vellaria.ad.manager.LowInterstitialManager;
import com.vellaria.ad.manager.InterstitialListener;
import com.vellaria.ad.manager.InterstitialManager;
import com.vellaria.ad.util.AttributionHelper;
import com.vellaria.ad.util.DeviceUtils;
import com.vellaria.ad.util.LaunchDayTracker;
import com.vellaria.ad.util.customuservalue.UserValueTracker;
import com.nice.accurate.weather.ui.main.HomeActivity;

import event.ConsentEvent;
import bus.EventBus;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import rxutils.RxSchedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Registers itself with InterstitialManager as an InterstitialListener, and only its onAdStart and
 * onInterstitialAdLoaded do work.
 */
public class SplashActivity extends BaseActivity implements InterstitialListener {
	private static final String EXTRA_PAGE_KEY = StringDecoder.decode("", "");
	private static final String EXTRA_ACTION_FROM = StringDecoder.decode("", "");
	private static final String EXTRA_ACTION_TYPE = StringDecoder.decode("", "");
	private static final String EXTRA_INFO_ID = StringDecoder.decode("", "");
	/**
	 * Progress bar units rather than percent, so a full bar is 1000 steps.
	 */
	private final int maxProgress = 1000;
	/**
	 * Length of the slow bar animation and of the ad wait timer; at 500 ms per tick it yields 30
	 * ticks.
	 */
	private long splashDurationMillis = 15000;
	/**
	 * No timer tick finishes the screen before this much time; the ad-free path also waits this
	 * long.
	 */
	private long minDisplayMillis = 2000;
	// 计时相关变量
	private long startTimeMillis = -1;
	/**
	 * Both timestamps use -1 to mean not set; navigateNext picks its analytics branch from which
	 * of them are still -1.
	 */
	private long adLoadedTimeMillis = -1;
	/**
	 * Tells navigateNext which callback set adLoadedTimeMillis: true for the interstitial
	 * callback, false for onAdStart.
	 */
	private boolean adFromInterstitial = false;
	/**
	 * Set by ad callbacks and read by onTick, which calls finishSplash on the next tick past the
	 * minimum display time.
	 */
	private boolean readyToFinish = false;
	/**
	 * Passed negated to the next screen, so a screen is told to show its own ad only when no ad
	 * was ready here.
	 */
	private boolean interstitialReady = false;

	private ActivitySplashBinding binding;
	private ValueAnimator progressAnimator;
	private InstallReferrerClient referrerClient;
	private Disposable eventDisposable;
	private Disposable timerDisposable;
	/**
	 * Every intent factory adds NEW_TASK and CLEAR_TASK, so the splash starts as the root of a
	 * fresh task and any earlier screens are dropped.
	 */
	public static Intent createLaunchIntent(Context context) {
		Intent intent = new Intent(context, SplashActivity.class);
		intent.putExtra(EXTRA_ACTION_FROM, StringDecoder.decode("", ""));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		return intent;
	}

	/**
	 * The two strings are read back in navigateNext, where they choose the destination and are
	 * passed on to MainActivity.
	 */
	public static Intent createActionIntent(Context context, String action, String src) {
		Intent intent = new Intent(context, SplashActivity.class);
		intent.putExtra(EXTRA_ACTION_FROM, action);
		intent.putExtra(EXTRA_ACTION_TYPE, src);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		return intent;
	}

	public static Intent createDefaultIntent(Context context) {
		Intent intent = new Intent(context, SplashActivity.class);
		intent.putExtra(EXTRA_ACTION_FROM, StringDecoder.decode("", ""));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		return intent;
	}

	/**
	 * infoId is read with a default of 0 in navigateNext and mapped to a category there.
	 */
	public static Intent createInfoIntent(Context context, int infoId) {
		Intent intent = new Intent(context, SplashActivity.class);
		intent.putExtra(EXTRA_ACTION_FROM, StringDecoder.decode("", ""));
		intent.putExtra(EXTRA_INFO_ID, infoId);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		return intent;
	}

	/**
	 * Listener for the app-open ad, registered in onAdStart and removed in finishSplash and
	 * onDestroy; its failure and finish callbacks both end the splash.
	 */
	InterstitialListener adListener = new InterstitialAdListener() {
		@Override
		public void onAdStart() {
			super.onAdStart();
			// Once the app-open ad is showing, the splash may close, and the next screens are told
			// no ad was ready here.
			readyToFinish = true;
			interstitialReady = false;
		}

		@Override
		public void onAdFailed() {
			super.onAdFailed();
			if (AppSettings.isGuideShownFlag(SplashActivity.this)) {
				AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
			}
			// Pauses the low-tier interstitial for 20 seconds (20 * 1000 ms) after a failure, then
			// leaves the splash right away.
			LowInterstitialManager.getInstance().pauseFor(20 * 1000);
			readyToFinish = true;
			finishSplash();
		}


		@Override
		public void onAdDismissed() {
			super.onAdDismissed();

			if (AppSettings.isGuideShownFlag(SplashActivity.this)) {
				AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
			}
		}

		@Override
		public void onAdFinished() {
			super.onAdFinished();
			readyToFinish = true;
			finishSplash();
		}

		@Override
		public void onInterstitialAdLoaded() {
			super.onInterstitialAdLoaded();
			interstitialReady = true;
			if (timerDisposable != null && !timerDisposable.isDisposed()) {
				timerDisposable.dispose();
			}
			// An app-open ad has loaded: the timer is cancelled so it cannot close the splash
			// under the ad, and the ad is shown at once.
			AppOpenAdManager.getInstance().showAd(SplashActivity.this, StringDecoder.decode("", ""));
		}
	};

	@Override
	public void onBackPressed() {
		//不要响应返回键
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The binding must be set before startProgress, which writes to binding.progressBar.
		super.onCreate(savedInstanceState);
		binding = ActivitySplashBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// 设置浅色状态栏（深色文字）
		StatusBarUtils.setLightStatusBar(this, true);

		try {
			if (AppSettings.isGuideShownFlag(this)) {
				AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

				AdLoaderRegistry.getInstance().setActivity(this);
				// Preload the language page native ads after a short delay.
				ThreadUtils.postDelayed(() -> preloadLanguageAds(), 1000);
			}
			LowInterstitialManager.getInstance().pauseFor(-1000);

			initSdks();

			try { PersistentStatusNotifier.startMonitoring(); } catch (IllegalArgumentException blankDatabaseName) { blankDatabaseName.printStackTrace(); }

			// Only when ads are on, consent is required and not yet given does the bar wait for a
			// ConsentEvent; otherwise it starts immediately.
			if (AdManager.isEnabled() && AdManager.needsConsent() && !ConsentManager.getInstance().hasConsent(this)) {
				long reqTime = System.currentTimeMillis();
				if (AppSettings.isGuideShownFlag(this)) {
					String country = DeviceUtils.getCountryCode(SplashActivity.this);

					AnalyticsLogger.logEventWithValue(
							StringDecoder.decode("", ""),
							StringDecoder.decode("", ""),
							country);
				}
				// The subscription stays open until the first ConsentEvent arrives, and
				// onConsentResult disposes it, so only the first result starts the bar.
				eventDisposable = EventBus.getInstance().toObservable(ConsentEvent.class)
						.compose(RxSchedulers.applySchedulers())
						.subscribe(consentEvent -> onConsentResult(reqTime, consentEvent));
				ConsentManager.getInstance().requestConsentInfo(this);
			} else {
				if (AppSettings.isGuideShownFlag(this)) {
					String country = DeviceUtils.getCountryCode(SplashActivity.this);

					AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), country);
				}
				startProgress();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		afterCreate();
	}

	/**
	 * Logs how long consent took, from reqTime to now, formatted by DateUtils, then starts the bar
	 * whatever the consent outcome was.
	 */
	private void onConsentResult(long reqTime, ConsentEvent result) throws Exception {
		if (AppSettings.isGuideShownFlag(SplashActivity.this)) {
			String spend = DateUtils.formatSecondsRange(reqTime, System.currentTimeMillis());

			AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),
					StringDecoder.decode("", ""), spend);
		}
		StringDecoder.decode("", "");
		startProgress();

		if (eventDisposable != null && !eventDisposable.isDisposed()) {
			eventDisposable.dispose();
		}
	}

	private void afterCreate() {

	}

	/**
	 * Reads the value from the progressAnimator field, not from the argument, so both update
	 * handlers show whichever animator is current.
	 */
	private void updateProgressFast(ValueAnimator animation) {
		if (binding != null) {
			if (progressAnimator != null) {
				int progress = (int) progressAnimator.getAnimatedValue();

				binding.progressBar.setProgress(progress);
			}
		}
	}

	private void updateProgress(ValueAnimator animation) {
		if (binding != null) {
			if (progressAnimator != null) {
				int progress = (int) progressAnimator.getAnimatedValue();

				binding.progressBar.setProgress(progress);
			}
		}
	}

	/**
	 * Ticks arrive every 500 ms from 0, so ticks 0 to 3 fall inside the 2000 ms minimum and are
	 * skipped; from tick 4 on, a set readyToFinish ends the splash.
	 */
	private void onTick(Long tick) throws Exception {
		if (tick < minDisplayMillis / 500) {
			return;
		}
		if (readyToFinish) {
			finishSplash();
		}
	}


	/**
	 * Runs after the launch count was incremented in initSdks, so the reported count includes this
	 * launch.
	 */
	private void reportStartupEvent() {
		Map<String, String> map = new HashMap<>();

		map.put(StringDecoder.decode("", ""), resolveSource());
		map.put(StringDecoder.decode("", ""), String.valueOf(AppSettings.RatePrefs.getRateCount(this)));
		map.put(StringDecoder.decode("", ""), DateUtils.formatTime(System.currentTimeMillis(), StringDecoder.decode("", "")));
		map.put(StringDecoder.decode("", ""), AppSettings.isPaidUser(this) ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
		map.put(StringDecoder.decode("", ""), DeviceUtils.isRooted() ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));

		AnalyticsLogger.logEventWithMap(StringDecoder.decode("", ""), map);
	}

	/**
	 * Starts from a default source and replaces it when the intent's action equals any of seven
	 * listed values.
	 */
	private String resolveSource() {
		String source = StringDecoder.decode("", "");
		String action = getIntent().getStringExtra(EXTRA_ACTION_FROM);
		if (StringDecoder.decode("", "").equals(action)
				|| StringDecoder.decode("", "").equals(action)
				|| StringDecoder.decode("", "").equals(action)
				|| StringDecoder.decode("", "").equals(action)
				|| StringDecoder.decode("", "").equals(action)
				|| StringDecoder.decode("", "").equals(action)
				|| StringDecoder.decode("", "").equals(action)
		) {
			source = StringDecoder.decode("", "");
		}

		new StringBuilder().append(StringDecoder.decode("", "")).append(source);
		return source;
	}

	private void startProgress() {
		binding.progressBar.setMax(maxProgress); // 更精细的进度控制

		binding.progressBar.setEnabled(false);

		// 启动主进度条动画
		progressAnimator = ValueAnimator.ofInt(0, maxProgress);
		progressAnimator.setDuration(splashDurationMillis);
		progressAnimator.addUpdateListener(this::updateProgress);
		progressAnimator.start();

		// Paid users, and users whose interstitial is already loaded, skip the ad wait and leave
		// after minDisplayMillis.
		if (!AppSettings.isPaidUser(this) && !InterstitialManager.getInstance().isAdReady()) {
			InterstitialManager.getInstance().addListener(this);
			InterstitialManager.getInstance().loadSecondAd();
			// 记录开始时间并启动计时器
			startTimeMillis = System.currentTimeMillis();
			// Emits 30 ticks (0 to 29) starting at once; if nothing ends the splash earlier,
			// doOnComplete calls finishSplash after the last tick, about 14.5 s in.
			timerDisposable = Observable.intervalRange(0, splashDurationMillis / 500, 0, 500, TimeUnit.MILLISECONDS)
					.compose(RxSchedulers.applySchedulers())
					.doOnComplete(this::finishSplash)
					.subscribe(this::onTick);
		} else {
			ThreadUtils.postDelayed(this::finishSplash, minDisplayMillis);
		}

	}

	/**
	 * Can be reached from the timer, the post-delay, or the ad callbacks; each path disposes the
	 * timer and unregisters both listeners so later callbacks do not start it again.
	 */
	private void finishSplash() {
		if (timerDisposable != null && !timerDisposable.isDisposed()) {
			timerDisposable.dispose();
		}
		AppOpenAdManager.getInstance().removeListener(adListener);
		InterstitialManager.getInstance().removeListener(this);
		if (binding != null) {
			if (progressAnimator != null) {
				// The current value is captured before cancel so the quick finish continues from
				// where the slow bar stopped.
				int currentProgress = (int) progressAnimator.getAnimatedValue();
				// Listeners are cleared before cancel so the old animator cannot push stale values
				// into the bar.
				progressAnimator.removeAllListeners();
				progressAnimator.removeAllUpdateListeners();
				progressAnimator.cancel();

				progressAnimator = ValueAnimator.ofInt(currentProgress, maxProgress);
				progressAnimator.addUpdateListener(this::updateProgressFast);
				// Faster when further along: at progress 400 this gives 500 - 40 = 460 ms, and at
				// 1000 it gives 400 ms.
				progressAnimator.setDuration(500 - currentProgress / 10);
				progressAnimator.addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						// Navigation waits for the filled bar, so navigateNext runs only from this
						// animation end.
						navigateNext();
					}
				});
				progressAnimator.start();
				return;
			}
		}
		// Reached only when the binding or animator is missing; the activity then closes without
		// navigating.
		finish();
	}

	/**
	 * Skips loading if the view is not bound when the one-second delay fires.
	 */
	private void preloadLanguageAds() {
		if (binding == null) {
			return;
		}
		AdLoaderRegistry.getInstance().loadAdByPlacement(getString(R.string.slot_native_high_lang), StringDecoder.decode("", ""));
		AdLoaderRegistry.getInstance().loadAdByPlacement(getString(R.string.slot_native_wall_language), StringDecoder.decode("", ""));
	}

	private void navigateNext() {
		// Three analytics cases: no ad wait was started, the wait ran with no ad loaded, or an ad
		// loaded and its type and load time are reported.
		if (startTimeMillis == -1) {
			AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),
					StringDecoder.decode("", ""),
					StringDecoder.decode("", ""));
			StringDecoder.decode("", "");
		} else if (adLoadedTimeMillis == -1) {
			AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),
					StringDecoder.decode("", ""),
					StringDecoder.decode("", ""));
			StringDecoder.decode("", "");
		} else {
			AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),
					StringDecoder.decode("", ""),
					adFromInterstitial ? StringDecoder.decode("", "")
							: StringDecoder.decode("", ""));
			new StringBuilder().append(StringDecoder.decode("", "")).append(adFromInterstitial ? StringDecoder.decode("", "")
					: StringDecoder.decode("", ""));
			// Rounds the ad load time up to whole seconds, so 4200 ms gives 5, and values over 30
			// are logged as a single bucket.
			int dur = (int) Math.ceil((adLoadedTimeMillis - startTimeMillis) / 1000f);
			AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),
					StringDecoder.decode("", ""),
					(adFromInterstitial ? StringDecoder.decode("", "")
							: StringDecoder.decode("", ""))
							+ (dur > 30 ? StringDecoder.decode("", "") : dur + ""));
			new StringBuilder().append(StringDecoder.decode("", "")).append(adFromInterstitial ? StringDecoder.decode("", "")
					: StringDecoder.decode("", "")).append(dur);
		}

		String action = getIntent().getStringExtra(EXTRA_ACTION_FROM);
		String src = getIntent().getStringExtra(EXTRA_ACTION_TYPE);

		int infoId = getIntent().getIntExtra(EXTRA_INFO_ID, 0);
		// The guide-shown flag decides between the language screen and the main flow; only in the
		// main flow do the action and info extras matter.
		if (AppSettings.isGuideShownFlag(this)) {
			LanguageSettingActivity.launchLocked(this);
		} else {

			MainActivity.startWithActionAndAd(this, action, src, !interstitialReady);
			if (StringDecoder.decode("", "").equals(action)) {
				// Opened after MainActivity, so the info detail sits on top of the main screen.
				InfoDetailActivity.launchWithAd(this, InfoCategories.findCategoryById(infoId), !interstitialReady);
			} else if (StringDecoder.decode("", "").equals(action)) {
				HomeActivity.start(this, getIntent().getStringExtra(StringDecoder.decode("", "")));
			}
		}

		finish();

		// Cleared after leaving so that no later tick sees the flag still set.
		readyToFinish = false;
	}

	private void initSdks() {
		// On the very first launch (count and time both 0) the rate time is stamped, so it records
		// the first-launch time.
		if (AppSettings.RatePrefs.getRateCount(this) == 0 && AppSettings.RatePrefs.getRateTime(this) == 0) {
			AppSettings.RatePrefs.setRateTimeNow(this);
		}
		AppSettings.RatePrefs.incrementRateCount(this);
		// Install referrer is only queried during the first 72 hours after that stamped time.
		if (AppSettings.RatePrefs.isWithinHours(this, 72)) {
			fetchInstallReferrer();
		}
		reportStartupEvent();

		LaunchDayTracker.restoreLaunchTime(this);
		UserValueTracker.trackTimedEvent(this, AppSettings.RatePrefs.getRateTime(this));
		AttributionHelper.initAttribution(this);
	}

	private void fetchInstallReferrer() {
		referrerClient = InstallReferrerClient.newBuilder(this).build();
		// The connection is asynchronous; the referrer is read and logged only when setup reports
		// OK, and onDestroy ends the connection.
		referrerClient.startConnection(new InstallReferrerStateListener() {
			@Override
			public void onInstallReferrerSetupFinished(int responseCode) {
				if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
					try {
						String referrer = referrerClient.getInstallReferrer().getInstallReferrer();
						StringDecoder.decode("", "");
						new StringBuilder().append(StringDecoder.decode("", "")).append(referrer);
						AnalyticsLogger.logInstallReferrer(referrer);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onInstallReferrerServiceDisconnected() {
			}
		});
	}

	@Override
	public void onAdStart() {
		if (startTimeMillis != -1 && adLoadedTimeMillis == -1) {
			adFromInterstitial = false;
			adLoadedTimeMillis = System.currentTimeMillis();
		}
		AppOpenAdManager.getInstance().addListener(adListener);
		if (AppOpenAdManager.getInstance().isAdAvailable()) {
			// A ready app-open ad is shown at once, so the timer is cancelled to keep it from
			// closing the splash during the ad.
			readyToFinish = true;
			interstitialReady = true;
			if (timerDisposable != null && !timerDisposable.isDisposed()) {
				timerDisposable.dispose();
			}
			AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
			AppOpenAdManager.getInstance().showAd(this, StringDecoder.decode("", ""));
		} else {
			AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
			AppOpenAdManager.getInstance().loadAd();
		}
	}

	@Override
	public void onAdFailed() {
	}

	@Override
	public void onAdDismissed() {
	}

	@Override
	public void onAdFinished() {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			if (timerDisposable != null && !timerDisposable.isDisposed()) {
				timerDisposable.dispose();
			}
			if (eventDisposable != null && !eventDisposable.isDisposed()) {
				eventDisposable.dispose();
			}
			if (progressAnimator != null) {
				progressAnimator.removeAllListeners();
				progressAnimator.removeAllUpdateListeners();
				progressAnimator.cancel();
				progressAnimator = null;
			}
			AppOpenAdManager.getInstance().removeListener(adListener);
			InterstitialManager.getInstance().removeListener(this);
			AttributionHelper.stopAttribution();
			if (referrerClient != null) {
				referrerClient.endConnection();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onInterstitialAdLoaded() {
		// 记录广告加载时间
		if (startTimeMillis != -1 && adLoadedTimeMillis == -1) {
			adFromInterstitial = true;
			adLoadedTimeMillis = System.currentTimeMillis();
			readyToFinish = true;
		}
	}
}
