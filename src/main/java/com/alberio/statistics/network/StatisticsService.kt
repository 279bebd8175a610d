/*
 * Retrofit API that fetches the statistics of one ad, with adId substituted into the request path.
 */
package com.alberio.statistics.network

import com.alberio.statistics.network.responses.AdStatsResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface StatisticsService {
    @GET("v1/classifieds/{adId}/stats")
    suspend fun getMyAdStats(@Path("adId") adId: String): AdStatsResponse
}
