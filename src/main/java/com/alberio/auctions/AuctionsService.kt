package com.alberio.auctions

import com.alberio.auctions.responses.GetAuctionResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The auctions calls of the ads backend (Backend.MS_ADS). */
interface AuctionsService {
    @GET("v1/ads/{adId}/auction")
    fun getAuctionForAd(@Path("adId") adId: String): Single<GetAuctionResponse>

    @POST("v1/auctions/{auctionId}/bids")
    fun postBid(@Path("auctionId") auctionId: String, @Body request: PostBidRequest): Completable
}

data class PostBidRequest(
    val adId: String,
    val amount: String
)
