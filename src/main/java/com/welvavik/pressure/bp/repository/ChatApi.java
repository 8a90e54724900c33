/*
 * Retrofit interface that posts a raw request body to the relative path api/chat and returns the
 * server's BaseResponse as an Observable.
 */
package com.welvavik.pressure.bp.repository;

import com.vegoo.common.http.beans.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChatApi {

    @POST("api/chat")
    Observable<BaseResponse<String>> postChat(@Body RequestBody body);

}
