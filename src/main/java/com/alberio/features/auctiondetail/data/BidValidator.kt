/*
 * Checks a typed bid against the auction's last bid amount and the user's available credits. The
 * rules run in order, and the first one that fails decides the result.
 */
package com.alberio.features.auctiondetail.data

import com.alberio.auctions.responses.GetAuctionResponse
import com.alberio.core.android.extensions.ResString
import com.alberio.core.android.extensions.safeToInt
import com.alberio.features.auctiondetail.R

class BidValidator {

    fun validate(getAuctionResponse: GetAuctionResponse, bidAmount: String?): BidValidationResult {
        return when {
            bidAmount.isNullOrEmpty() -> BidValidationResult.Failure(ResString(R.string.error_invalid_bid))
            // The bid must be strictly above the last bid: with a last bid of 100, "100" fails and
            // "101" passes.
            bidAmount.safeToInt() <= getAuctionResponse.lastBidAmount -> BidValidationResult.Failure(
                ResString(
                    R.string.error_bid_not_high_enough
                )
            )

            // A bid equal to the available credits is also rejected: with 500 available, 500 fails
            // and 499 passes.
            bidAmount.safeToInt() >= getAuctionResponse.balance.available -> BidValidationResult.Failure(
                ResString(R.string.error_bid_not_enough_credits)
            )

            else -> BidValidationResult.Success(bidAmount)
        }
    }
}
