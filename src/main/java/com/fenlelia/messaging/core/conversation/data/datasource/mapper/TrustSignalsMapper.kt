/*
 * Maps a trust-signals API result onto the TrustSignals model for one partner.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.mapper

import com.fenlelia.messaging.core.conversation.data.datasource.trustsignals.dto.TrustSignalsApiResult
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals

class TrustSignalsMapper {

    /**
     * The id comes from the partnerId argument, not from the result. The verification, membership
     * and location fields become null when the result has no user.
     */
    fun apply(result: TrustSignalsApiResult, partnerId: String) = TrustSignals(
        id = partnerId,
        ratingAverage = result.rating.average,
        amountReviews = result.rating.amount,
        replyTime = result.replyTime.localized,
        isVerified = result.user?.isVerified,
        memberSince = result.user?.memberSince,
        location = result.user?.location,
    )
}
