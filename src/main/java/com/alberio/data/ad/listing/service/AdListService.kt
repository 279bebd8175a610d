/*
 * Declares the Retrofit endpoints that fetch ad listings, each returning a Single that emits one
 * parsed AdListResponse. Retrofit leaves a null query argument out of the URL, and each filters
 * map adds its entries as extra query parameters.
 */
package com.alberio.data.ad.listing.service

import com.alberio.data.ad.listing.service.response.AdListResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AdListService {

    @GET("v1/listing")
    fun getAdList(
        @Query("token") searchToken: String?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @QueryMap filters: Map<String, String>
    ): Single<AdListResponse>

    /**
     * Takes the same parameters as getAdList on another path, and the defaults let callers pass
     * only filters.
     */
    @GET("v4/classifieds")
    fun getAds(
        @Query("token") searchToken: String? = null,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null,
        @QueryMap filters: Map<String, String>
    ): Single<AdListResponse>

    /**
     * Offset and limit are non-null here, so both always appear in the query.
     */
    @GET("v3/classifieds")
    fun getUserAds(@Query("userId") userId: String, @Query("offset") offset: Int, @Query("limit") limit: Int): Single<AdListResponse>

    /**
     * Pages by page number rather than offset and limit.
     */
    @GET("v1/search-listing/named-searches/near_me")
    fun getAdsNearMe(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("token") searchToken: String?,
        @Query("page") page: Int?
    ): Single<AdListResponse>
}
