/*
 * Holds process-wide settings in static fields: the application context, app id, token, region,
 * model, language, channel, a string extras map and a ConfigProvider that supplies a key and an
 * HTTP interceptor. Values go in through the static setters and come back through the getters with
 * no validation. init must run before getContext returns anything but null. The provider-backed
 * getters fall back to DEFAULT_VALUE or null while no provider is set.
 */
package config;

import android.content.Context;
import android.text.TextUtils;

import com.welvavik.pressure.bp.StringDecoder;
import com.vegoo.common.http.interceptor.HttpInterceptor;
import com.vegoo.common.utils.PaidEventListener;

import java.util.HashMap;

/**
 * 存储一些全局变量：比如 token 等
 */
public class CommonConfig {
    private static Context appContext;

    // 保存扩展数据
    private static HashMap<String, String> extras;

    // 服务商提供的标识和拦截器
    private static ConfigProvider provider;

    // APPID
    private static String appId;

    // token
    private static String token;

    // 地域
    private static String region;

    // 机型
    private static String model;

    private static String language;

    // 渠道号
    private static String channel;

    @Deprecated
    public static void putExtra(String key, String value) {
        // Empty or null keys and values are dropped silently, so passing an empty value can never
        // clear an extra.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        // The map is created lazily, so getExtras returns null until the first accepted putExtra.
        if (extras == null) {
            extras = new HashMap<>();
        }
        extras.put(key, value);
    }

    public static Context getContext() {
        return appContext;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getProviderKey() {
        return provider != null ? provider.getKey() : DEFAULT_VALUE;
    }

    public static String getToken() {
        return token;
    }

    @Deprecated
    public static HashMap<String, String> getExtras() {
        return extras;
    }

    public static String getRegion() {
        return region;
    }

    public static String getModel() {
        return model;
    }

    public static String getChannel() {
        return channel;
    }

    public static String getLanguage() {
        return language;
    }

    public static HttpInterceptor getInterceptor() {
        return provider != null ? provider.getInterceptor() : null;
    }

    public static void init(Context context) {
        // Keeps the application context rather than the one passed in, so an activity passed here
        // is not retained; PaidEventListener still receives the original context.
        appContext = context.getApplicationContext();

        PaidEventListener.init(context);
    }

    public static void setAppId(String appId) {
        CommonConfig.appId = appId;
    }

    public static void setToken(String token) {
        CommonConfig.token = token;
    }

    public static void setProvider(ConfigProvider provider) {
        CommonConfig.provider = provider;
    }

    public static void setRegion(String region) {
        CommonConfig.region = region;
    }

    public static void setModel(String model) {
        CommonConfig.model = model;
    }

    public static void setChannel(String channel) {
        CommonConfig.channel = channel;
    }

    public static void setLanguage(String language) {
        CommonConfig.language = language;
    }

    public static final String DEFAULT_VALUE = StringDecoder.decode("", "");
}
