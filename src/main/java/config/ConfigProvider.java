/*
 * Supplies CommonConfig with a provider key and an HTTP interceptor.
 */
package config;

import com.vegoo.common.http.interceptor.HttpInterceptor;

public interface ConfigProvider {
    String getKey();

    HttpInterceptor getInterceptor();

}
