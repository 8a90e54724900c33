package com.vegoo.common.http.interceptor;

import java.io.IOException;

import okhttp3.Response;

/** Stand-in for com.vegoo.common's ready-made interceptors; DEFAULT sends each request on unchanged. */
public enum InterceptorLevel implements HttpInterceptor {
    DEFAULT;

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
