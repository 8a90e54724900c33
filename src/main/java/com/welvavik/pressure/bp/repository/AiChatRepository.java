/*
 * Sends chat requests to the server through a Retrofit-built ChatApi held by a lazily created
 * singleton. The constructor builds the API proxy from the shared RetrofitManager instance.
 * sendChat turns a JSONObject into a request body and returns the call as an Observable.
 */
package com.welvavik.pressure.bp.repository;

import com.welvavik.pressure.bp.StringDecoder;
import com.vegoo.common.http.RetrofitManager;
import com.vegoo.common.http.beans.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AiChatRepository {

    private ChatApi apiService;
    private static volatile AiChatRepository instance;

    public static AiChatRepository getInstance() {
        if (instance == null) {
            synchronized (AiChatRepository.class) {
                if (instance == null) {
                    instance = new AiChatRepository();
                }
            }
        }
        return instance;
    }

    public AiChatRepository() {
        if (apiService == null) {
            apiService = RetrofitManager.getInstance().getRetrofit().create(ChatApi.class);
        }
    }

    public Observable<BaseResponse<String>> sendChat(JSONObject body) {
        // The media type comes from StringDecoder. subscribeOn and observeOn both target the IO
        // scheduler, so callers need their own observeOn before touching the UI.
        RequestBody requestBody = RequestBody.create(MediaType.parse(StringDecoder.decode("", "")), body.toString());
        return apiService.postChat(requestBody).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io());
    }

}
