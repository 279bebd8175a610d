/*
 * Declares two Retrofit calls to the classified quality improver API: a multipart image upload and
 * a recommended-price lookup. Each call returns an RxJava Single that emits one response or an
 * error.
 */
package com.alberio.publish.service

import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface CarClassifierService {

    @Multipart
    @POST("api/v1/classified-quality-improver/car-classifier")
    fun createDraft(@Part image: MultipartBody.Part): Single<HttpCarClassificationResponse>

    /**
     * Retrofit leaves out query parameters whose value is null, so doors, transmissionType and
     * fuel may be absent from the request.
     */
    @GET("api/v1/classified-quality-improver/recommended-price")
    fun getPrice(
        @Query("makeId") makeId: Int,
        @Query("modelId") modelId: Int,
        @Query("doors") doors: Int?,
        @Query("transmissionType") transmissionType: String?,
        @Query("fuel") fuel: String?,
        @Query("kilometers") kilometers: Int,
        @Query("year") year: Int,
        @Query("provinceId") provinceId: Int
    ): Single<PriceRecommenderResponse>
}
