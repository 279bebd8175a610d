/*
 * Declares Retrofit endpoints that return RxJava Singles, and both send each entry of the filters
 * map as a query parameter.
 */
package com.alberio.data.ad.search.carousel.service

import com.alberio.data.ad.search.carousel.response.GetCarouselForSearchListResponse
import com.alberio.data.ad.search.carousel.response.GetCarouselForSearchResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface SearchCarouselService {

    @GET("v2/search-listing/carousel")
    fun getCarouselForSearch(
        @QueryMap filters: Map<String, String>
    ): Single<GetCarouselForSearchResponse>

    /**
     * The v2 call yields a single carousel, while this v4 call yields a list wrapper.
     */
    @GET("v4/search-listing/carousel")
    fun getMsCarouselForSearch(
        @QueryMap filters: Map<String, String>
    ): Single<GetCarouselForSearchListResponse>
}
