/*
 * Bundles one offer with whether the viewer is its buyer, the ad summary and an optional partner
 * profile.
 */
package com.alberio.paymentDelivery.myoffers.models

import com.alberio.paymentDelivery.httpModels.TransactionStatusDto
import com.alberio.paymentDelivery.steps.common.SummaryAdInfo
import java.util.Date

internal data class DetailedOffer(
    val offer: Offer,
    val isBuyer: Boolean,
    val ad: SummaryAdInfo,
    private val profile: PartnerProfile?,
) {
    data class Offer(
        val id: String,
        val price: Float,
        val status: TransactionStatusDto,
        val shippingCode: String?,
        val updatedAt: Date,
    )

    data class PartnerProfile(
        private val id: String,
        private val name: String?,
        private val photo: String?,
        private val verified: Boolean,
    )
}
