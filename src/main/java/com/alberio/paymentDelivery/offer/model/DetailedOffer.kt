/*
 * Groups an offer's price, status, shipping code and update time with its ad summary, an optional
 * partner profile and a buyer flag.
 */
package com.alberio.paymentDelivery.offer.model

import java.util.Date

data class DetailedOffer(
    val offer: Offer,
    val isBuyer: Boolean,
    val ad: AdInfo,
    val profile: PartnerProfile?
) {

    data class Offer(
        val id: String,
        val price: Float,
        val status: TransactionStatusId,
        val shippingCode: String?,
        val updatedAt: Date
    )

    data class AdInfo(
        val id: String,
        val title: String?,
        val image: String?,
        val price: Float?
    ) {
        /**
         * An empty companion lets extensions be defined and called on AdInfo itself.
         */
        companion object
    }

    data class PartnerProfile(val id: String, val name: String?, val photo: String?, val verified: Boolean)
}
