/*
 * Outcome of checking a bid: either the accepted amount text or an error message.
 */
package com.alberio.features.auctiondetail.data

import com.alberio.core.android.extensions.TextValue

sealed class BidValidationResult {

    data class Success(val bidAmount: String) : BidValidationResult()
    data class Failure(val errorMessage: TextValue) : BidValidationResult()
}
