/*
 * Turns a GetAuctionResponse for one ad into the AuctionDetailViewModel for the detail screen. map
 * builds the reference, uppercased title and category name itself and gets the status label from
 * AuctionStatusViewModelMapper. It also passes on the available and locked credit balances as
 * strings. The call to action depends on the auction status and on whether the user's bid is the
 * last bid. While bidding, three fast-bid amounts come from the response, or are computed in steps
 * of 10 above the last bid amount.
 */
package com.alberio.features.auctiondetail.data

import com.alberio.ad.data.AuctionAdDto
import com.alberio.auctions.data.AuctionStatus
import com.alberio.auctions.responses.GetAuctionResponse
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.toStringTextValue
import com.alberio.core.android.extensions.toTextValue
import com.alberio.features.auctiondetail.ui.AuctionCallToAction
import com.alberio.features.auctiondetail.ui.AuctionDetailViewModel
import com.alberio.features.auctiondetail.ui.FastBidViewModel
import com.alberio.features.common.ads.auctions.AuctionStatusViewModelMapper

class AuctionDetailViewModelMapper(
    private val auctionStatusViewModelMapper: AuctionStatusViewModelMapper
) {

    fun map(adId: String, response: GetAuctionResponse): AuctionDetailViewModel {
        val adReference = getAdReference(response.ad)
        val title = response.ad.title.uppercase().toTextValue()
        val category = response.ad.category.name.toTextValue()
        val auctionStatus = auctionStatusViewModelMapper.map(adId, response.auction)
        val highestBid = getHighestBid(response)
        val callToAction = getCallToAction(response)
        return AuctionDetailViewModel(
            adReference = adReference,
            adTitle = title,
            categoryName = category,
            highestBid = highestBid,
            auctionStateLabel = auctionStatus,
            availableCredits = response.balance.available.toString(),
            reservedCredits = response.balance.locked.toString(),
            callToAction = callToAction
        )
    }

    private fun userBidIsWinning(response: GetAuctionResponse): Boolean {
        // The null check keeps a user with no bid from counting as winning when both lastBid and
        // userBid are null.
        return response.auction.lastBid != null && response.auction.lastBid == response.auction.userBid
    }

    private fun getCallToAction(response: GetAuctionResponse): AuctionCallToAction {
        // Any status other than OPEN shows TimeToNextBid, whoever holds the last bid.
        return if (response.auction.status == AuctionStatus.OPEN) {
            if (userBidIsWinning(response)) {
                AuctionCallToAction.WinningDisclaimer
            } else {
                AuctionCallToAction.Bid(getFastBidOptions(response))
            }
        } else {
            AuctionCallToAction.TimeToNextBid
        }
    }

    private fun getAdReference(ad: AuctionAdDto): TextValue {
        // An ad id of 42 gives the reference "r42".
        return "r${ad.id}".toTextValue()
    }

    private fun getHighestBid(response: GetAuctionResponse): TextValue {
        // A missing last bid and a last bid of 0 both fall back to the initial bid amount: with no
        // lastBid and initialBidAmount 50 this shows "50", and a last bid of 120 shows "120".
        val bid = response.auction.lastBid?.amount ?: BID_AMOUNT_THRESHOLD
        if (bid == BID_AMOUNT_THRESHOLD) {
            return response.initialBidAmount.toStringTextValue()
        }

        return bid.toStringTextValue()
    }

    private fun getFastBidOptions(response: GetAuctionResponse): FastBidViewModel {
        val fastBids = response.auction.fastBids
        val second = STEP * 2
        val third = STEP * 3
        // The server's fast bids are used only when there are exactly three. Otherwise the amounts
        // are lastBidAmount plus 10, 20 and 30, so a last bid amount of 100 gives 110, 120 and
        // 130.
        return if (fastBids.isNullOrEmpty() || fastBids.size != 3) {
            FastBidViewModel(
                firstFastBidValue = (response.lastBidAmount + STEP).toString(),
                secondFastBidValue = (response.lastBidAmount + second).toString(),
                thirdFastBidValue = (response.lastBidAmount + third).toString()
            )
        } else {
            FastBidViewModel(
                firstFastBidValue = fastBids[0].toString(),
                secondFastBidValue = fastBids[1].toString(),
                thirdFastBidValue = fastBids[2].toString()
            )
        }
    }

    companion object {
        /**
         * Amount that getHighestBid treats as "no bid yet".
         */
        private const val BID_AMOUNT_THRESHOLD = 0
        private const val STEP = 10
    }
}
