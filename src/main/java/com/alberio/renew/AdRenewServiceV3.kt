/*
 * Retrofit endpoints for reading and setting an ad's highlight and for renewing it. Renewal
 * completes without a body, which is why the repository adds its own result value.
 */
package com.alberio.renew

import com.alberio.renew.data.HighlightInfoResponse
import com.alberio.renew.data.HighlightRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AdRenewServiceV3 {
    @GET("v3/highlighted/{adId}")
    fun getHightlighInfo(
        @Path("adId") adId: String
    ): Single<HighlightInfoResponse>

    @PUT("v3/highlighted/{adId}")
    fun highlightAd(
        @Path("adId") adId: String,
        @Body highlightRequest: HighlightRequest
    ): Completable

    /**
     * Kotlin callers that leave out body send the default RenewRequest, so a renewal needs only
     * the ad id.
     */
    @POST("v4/ads/{adId}/renew")
    fun renewAd(
        @Path("adId") adId: String,
        @Body body: RenewRequest = RenewRequest("")
    ): Completable
}
