/*
 * Turns an Auction into an AuctionStatusViewModel for an ad, picking an open or a closed layout
 * from auction.isOpen(). Open auctions carry the close time from DatesBuilder and a live bid state
 * (no bid, winning, losing); closed ones carry a closed label, a final bid state and a laurel icon
 * when the user's bid is winning. Both layouts share buildActionButtonStatus, which adds a button
 * only when withAction is true.
 */
package com.alberio.features.common.ads.auctions

import androidx.compose.runtime.internal.StabilityInferred
import com.alberio.ads.R
import com.alberio.auctions.data.Auction
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.dates.DatesBuilder
import com.alberio.ui.auctions.views.AuctionStatusViewModel
import com.alberio.ui.auctions.views.BidStatusViewModel

@StabilityInferred(parameters = 0)
class AuctionStatusViewModelMapper(private val datesBuilder: DatesBuilder) {

    fun map(adId: String, auction: Auction, withAction: Boolean = false): AuctionStatusViewModel =
        if (auction.isOpen()) {
            buildOpenStatusViewModel(adId, auction, withAction)
        } else {
            buildClosedStatusViewModel(adId, auction, withAction)
        }

    /**
     * The second slot holds the close time and the third, the closed label, stays null; closed
     * auctions fill these the other way round.
     */
    private fun buildOpenStatusViewModel(adId: String, auction: Auction, withAction: Boolean) =
        AuctionStatusViewModel(
            adId,
            getCloseTime(auction).toTextValue(),
            null,
            when {
                // userHasBid is tested first, so a user with no bid always gets Open; the winning
                // test only decides between bidders.
                !auction.userHasBid() -> BidStatusViewModel.Open(getNoBidLabel())
                auction.userBidIsWinning() -> BidStatusViewModel.Wining(getWinningBidLabel())
                else -> BidStatusViewModel.Losing(getLosingBidLabel())
            },
            null,
            buildActionButtonStatus(auction, withAction)
        )

    /**
     * The button is MAIN only for an open auction without a bid; every other case, closed auctions
     * included, is SECONDARY.
     */
    private fun buildActionButtonStatus(auction: Auction, withAction: Boolean) =
        if (withAction) {
            AuctionStatusViewModel.AuctionStatusActionButton(
                if (auction.isOpen() && !auction.userHasBid()) {
                    AuctionStatusViewModel.ButtonStatus.MAIN
                } else {
                    AuctionStatusViewModel.ButtonStatus.SECONDARY
                },
                when {
                    // The first matching branch wins, so the losing text is reached only for an
                    // open auction where the user has bid and is not winning.
                    auction.isOpen() && !auction.userHasBid() -> R.string.action_auction_not_started
                    auction.isOpen() && auction.userBidIsWinning() -> R.string.action_auction_winning
                    auction.isOpen() && !auction.userBidIsWinning() -> R.string.action_auction_losing
                    else -> R.string.action_auction_closed
                }.toTextValue()
            )
        } else {
            // With withAction false the view model gets no button at all, not a hidden one.
            null
        }

    private fun buildClosedStatusViewModel(adId: String, auction: Auction, withAction: Boolean) =
        AuctionStatusViewModel(
            adId,
            null,
            R.string.label_auction_closed.toTextValue(),
            if (!auction.userHasBid()) {
                // Finished takes no label, unlike Won and Lost.
                BidStatusViewModel.Finished
            } else if (auction.userBidIsWinning()) {
                BidStatusViewModel.Won(getWonBidLabel())
            } else {
                BidStatusViewModel.Lost(getLostBidLabel())
            },
            if (auction.userBidIsWinning()) R.drawable.ic_laurel else null,
            buildActionButtonStatus(auction, withAction)
        )

    /**
     * The close date is formatted by DatesBuilder, so the mapper holds no date logic of its own.
     */
    private fun getCloseTime(auction: Auction) =
        datesBuilder.getHoursAndMinutesToDateWithShortLabel(
            auction.getClosesAtDate()
        )

    private fun getWinningBidLabel() =
        R.string.label_winning_bid.toTextValue()

    private fun getLosingBidLabel() =
        R.string.label_losing_bid.toTextValue()

    private fun getWonBidLabel() =
        R.string.label_won_bid.toTextValue()

    private fun getLostBidLabel() =
        R.string.label_lost_bid.toTextValue()

    private fun getNoBidLabel() =
        R.string.label_no_bid.toTextValue()

}
