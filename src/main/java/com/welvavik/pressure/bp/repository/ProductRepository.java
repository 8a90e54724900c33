package com.welvavik.pressure.bp.repository;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.vegoo.common.http.RetrofitManager;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Looks a food product up by its barcode on the app's server (the same network layer as the chat).
 */
public class ProductRepository {

    public interface ProductApi {

        @GET("api/product/{code}")
        Observable<FoodBean.FoodBeanWrap> getProduct(@Path("code") String code);

    }

    private ProductApi apiService;
    private static volatile ProductRepository instance;

    public static ProductRepository getInstance() {
        if (instance == null) {
            synchronized (ProductRepository.class) {
                if (instance == null) {
                    instance = new ProductRepository();
                }
            }
        }
        return instance;
    }

    public ProductRepository() {
        if (apiService == null) {
            apiService = RetrofitManager.getInstance().getRetrofit().create(ProductApi.class);
        }
    }

    public Observable<FoodBean.FoodBeanWrap> fetchByCode(String code) {
        return apiService.getProduct(code);
    }

}
