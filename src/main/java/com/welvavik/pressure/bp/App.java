/*
 * Application class that sets the locale and shared config before resources are created. On
 * creation it starts the weather component in every process, and only in the main process it sets
 * up the RxJava error handler, attribution, network config, analytics, ads, lifecycle tracking and
 * step counting. Static accessors expose the instance, the app context and a lazily built proxy
 * cache server. Lifecycle callbacks keep the most recently resumed BaseActivity for
 * getCurrentActivity.
 */
package com.welvavik.pressure.bp;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDexApplication;

import com.appsflyer.AppsFlyerLib;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.step.StepCounter;
import com.welvavik.pressure.healthapp.R;
import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.appevents.AppEventsLogger;
import com.vellaria.ad.manager.AdManager;
import com.nice.accurate.weather.WeatherSdk;

import io.reactivex.functions.Consumer;
import config.CommonConfig;
import config.ConfigProvider;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class App extends MultiDexApplication implements WeatherSdk.Callbacks, Application.ActivityLifecycleCallbacks {
    /**
     * Set in onCreate and null until then.
     */
    private static App instance;
    /**
     * Holds the base context from attachBaseContext. onCreate replaces it with the application
     * context, but only in the main process.
     */
    private static Context appContext;
    /**
     * Last resumed BaseActivity. It is cleared only when that activity is destroyed and is a
     * MainActivity.
     */
    private Activity currentActivity;
    private static HttpProxyCacheServer proxyCache;

    /**
     * Get global application {@link Context}.
     */
    public static Context context() {
        return appContext;
    }

    /**
     * Global proxy cache server, created lazily.
     *
     * @return an instance of {@link HttpProxyCacheServer}
     */
    public static HttpProxyCacheServer proxyServer() {
        // Built on the first call from appContext, so attachBaseContext must already have run.
        // Later calls return the same server.
        if (proxyCache == null) {
            proxyCache = new HttpProxyCacheServer.Builder(appContext)
                    .build();
        }
        return proxyCache;
    }

    /**
     * Get instance of {@link App}
     */
    public static App getInstance() {
        return instance;
    }

    /**
     * Init Ad Manager
     */
    private void initAdManager() {
        try {
            // On Android 9 and later, any process other than the default one gets a WebView data
            // directory suffix named after itself, because the platform does not let processes
            // share one WebView data directory. Failures are only printed, so ad setup still
            // proceeds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = Application.getProcessName();
                if (!TextUtils.equals(getPackageName(), processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Each slot below pairs a decoded identifier with a slot id from string resources. The
        // builder returned by each call is kept for the next call.
        AdManager.AdConfigBuilder configBuilder = AdManager.init(this);

        configBuilder = configBuilder.addAppOpen(
                StringHelper.decode("", ""),
                getString(R.string.slot_app_open));

        configBuilder = configBuilder.addLowInterstitial(
                StringHelper.decode("", ""),
                getString(R.string.slot_low_inters));

        configBuilder = configBuilder.addHighInterstitial(
                StringHelper.decode("", ""),
                getString(R.string.slot_high_inters));

        configBuilder = configBuilder.addHighReward(
                StringHelper.decode("", ""),
                getString(R.string.slot_high_reward));


        configBuilder = configBuilder.addRewardInterstitial(
                StringHelper.decode("", ""),
                getString(R.string.slot_reward_inters));


        configBuilder = configBuilder.addBanner(
                StringHelper.decode("", ""),
                getString(R.string.slot_banner));

        configBuilder = configBuilder.addNative(StringHelper.decode("", ""), getString(R.string.slot_native_wall)); //wall

        configBuilder = configBuilder.addNative(StringHelper.decode("", ""), getString(R.string.slot_native_home));//home

        configBuilder = configBuilder.addNative(StringHelper.decode("", ""), getString(R.string.slot_native_wall_language));//wall language

        configBuilder = configBuilder.addNative(StringHelper.decode("", ""), getString(R.string.slot_native_intro));//intro

        configBuilder = configBuilder.addNative(StringHelper.decode("", ""), getString(R.string.slot_native_high_lang));//language

        configBuilder = configBuilder.addNative(StringHelper.decode("", ""), getString(R.string.slot_native_high_disclaim));//disclaimer

        configBuilder = configBuilder.addNative(StringHelper.decode("", ""), getString(R.string.slot_native_high_intro));//intro

        // Final settings: a 30 second request timeout, the retry policy, the paid-user state from
        // AppSettings, the decoded app key and group, and automatic loading and preloading.
        // build() ends the chain.
        configBuilder
                .setRequestTimeout(30L, TimeUnit.SECONDS)
                .setDisplayLimits(1L, TimeUnit.MINUTES,
                        true,
                        5,
                        4,
                        5
                )
                .setRetryPolicy(3L, 30L, TimeUnit.SECONDS)
                .setPaidUser(AppSettings.isPaidUser(this))
                .setAppKey(StringHelper.decode("", ""))
                .setAppGroup(StringHelper.decode("", ""))
                .setAutoLoad(true)
                .setPreload(true)
                .build();
    }

    private void initAppsFlyer() {
        // init must run before start. The null argument means no conversion listener is registered
        // here.
        AppsFlyerLib.getInstance().setDebugLog(false);
        AppsFlyerLib.getInstance().init(StringHelper.decode("", ""), null, this);
        AppsFlyerLib.getInstance().start(this);
    }

    private void initFacebook() {
        // An activation failure is only printed, so AnalyticsLogger still receives the context.
        try {
            AppEventsLogger.activateApp(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AnalyticsLogger.setContext(this);
    }

    private void initNetwork() {
        CommonConfig.init(this);
        CommonConfig.setChannel(StringHelper.decode("", ""));
        // The provider asks KeyHolder for the key on each getKey call and always reports the
        // DEFAULT interceptor level.
        CommonConfig.setProvider(new ConfigProvider() {
            @Override
            public String getKey() {
                return KeyHolder.getKey();
            }

            @Override
            public com.vegoo.common.http.interceptor.InterceptorLevel getInterceptor() {
                return com.vegoo.common.http.interceptor.InterceptorLevel.DEFAULT;
            }
        });
    }

    private boolean isMainProcess() {
        // Returns false when the service is unavailable. A null process list or any error while
        // iterating is caught and also yields false. The result is true only for the entry with
        // this pid whose name equals the decoded string.
        ActivityManager am = ((ActivityManager) getSystemService(StringHelper.decode("", "")));
        if (am == null) return false;
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        int myPid = android.os.Process.myPid();
        try {
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid == myPid && StringHelper.decode("", "").equals(info.processName)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public Typeface getPrimaryTypeface() {
        return TypefaceCache.getPrimaryTypeface();
    }

    @Override
    public Typeface getSecondaryTypeface() {
        return TypefaceCache.getSecondaryTypeface();
    }

    @Override
    public Typeface getTertiaryTypeface() {
        return TypefaceCache.getTertiaryTypeface();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Stored before super.attachBaseContext so that SystemUtils.getVersionName can use it just
        // below.
        appContext = base;
        Locale systemLocale = Locale.getDefault();
        CommonConfig.setChannel(StringHelper.decode("", ""));
        // The country and language of the system locale go into token and model, read before the
        // default locale is changed below.
        CommonConfig.setToken(systemLocale.getCountry());
        CommonConfig.setModel(systemLocale.getLanguage());
        CommonConfig.setAppId(SystemUtils.getVersionName(appContext));
        Configuration configuration = base.getResources().getConfiguration();
        String language = AppSettings.LanguagePrefs.getLanguage(base);
        // An empty or missing saved language falls back to the system locale. For example, a saved
        // tag "fr" yields Locale.forLanguageTag("fr").
        Locale locale = TextUtils.isEmpty(language) ? systemLocale : Locale.forLanguageTag(language);
        // Android 7 and later take a LocaleList and also make it the process default. Older
        // versions set a single locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
        } else {
            configuration.setLocale(locale);
        }
        // Attaching a context built from the changed configuration makes the application's
        // resources resolve in the chosen locale.
        super.attachBaseContext(base.createConfigurationContext(configuration));
    }

    @Override
    public Intent getLaunchIntent() {
        return SplashActivity.createLaunchIntent(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        WeatherSdk.init(this);
        // WeatherSdk.init and the instance assignment run in every process; everything below runs
        // only in the main one.
        if (isMainProcess()) {
            appContext = getApplicationContext();

            // Errors that RxJava cannot deliver are printed instead of reaching the thread's
            // uncaught exception handler, which would crash the app.
            io.reactivex.plugins.RxJavaPlugins
                    .setErrorHandler(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });

            initAppsFlyer();
            initNetwork();
            initFacebook();
            initAdManager();
            // Both calls share one catch, so if registration throws, step counting is not started.
            try {
                registerActivityLifecycleCallbacks(this);
                StepCounter.getInstance().startCounting(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Only BaseActivity subclasses are recorded; any other activity leaves the previous value
        // in place.
        if (activity instanceof BaseActivity) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // A tracked activity that is not a MainActivity stays referenced after it is destroyed,
        // until another BaseActivity resumes.
        if (currentActivity == activity && activity instanceof MainActivity) {
            currentActivity = null;
        }
    }
}
