package com.vegoo.common.http.interceptor;

import okhttp3.Interceptor;

/** Stand-in for com.vegoo.common's HttpInterceptor: an OkHttp interceptor a host app can provide. */
public interface HttpInterceptor extends Interceptor {
}
