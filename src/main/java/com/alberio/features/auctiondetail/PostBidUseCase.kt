/*
 * Posts a bid and then refetches the auction, so the caller receives the updated auction as a
 * Single. A failed post is mapped through mapPostBidError, and the refetch is skipped. A failed
 * refetch becomes RetrieveAuctionError. The credit repository is told that credits may have
 * changed only after the refetch succeeds.
 */
package com.alberio.features.auctiondetail

import com.alberio.auctions.AuctionsRepository
import com.alberio.auctions.responses.GetAuctionResponse
import com.alberio.core.rx.mapError
import com.alberio.domain.products.credits.CreditRepository
import io.reactivex.rxjava3.core.Single

internal class PostBidUseCase(
    private val auctionsRepository: AuctionsRepository,
    private val creditRepository: CreditRepository
) {

    operator fun invoke(
        auctionId: String,
        adId: String,
        bidAmount: String
    ): Single<GetAuctionResponse> = auctionsRepository.postBid(auctionId, adId, bidAmount)
        .mapError(::mapPostBidError)
        .andThen(getAuctionForAd(adId))
        .doOnSuccess { creditRepository.notifyPossibleCreditUpdate() }

    private fun getAuctionForAd(adId: String): Single<GetAuctionResponse> = auctionsRepository
        .getAuctionForAd(adId)
        .mapError(::mapGetAuctionError)
}
