package com.alberio.auctions

import com.alberio.auctions.responses.GetAuctionResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** The auction of an ad and the bids on it. */
interface AuctionsRepository {
    fun getAuctionForAd(adId: String): Single<GetAuctionResponse>

    fun postBid(auctionId: String, adId: String, bidAmount: String): Completable
}
