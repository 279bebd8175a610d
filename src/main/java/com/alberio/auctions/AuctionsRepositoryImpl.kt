package com.alberio.auctions

import com.alberio.auctions.responses.GetAuctionResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** Reads and bids on an ad's auction through the ads backend. */
class AuctionsRepositoryImpl(
    private val auctionsService: AuctionsService
) : AuctionsRepository {

    override fun getAuctionForAd(adId: String): Single<GetAuctionResponse> = auctionsService.getAuctionForAd(adId)

    override fun postBid(auctionId: String, adId: String, bidAmount: String): Completable =
        auctionsService.postBid(auctionId, PostBidRequest(adId, bidAmount))
}
