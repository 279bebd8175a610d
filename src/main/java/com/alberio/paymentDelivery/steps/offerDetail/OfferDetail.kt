/*
 * Bundles an offer with its ad summary, shipping, payment and profile data and its delivery
 * timeline into one immutable value, which OfferDetailMapper builds.
 */
package com.alberio.paymentDelivery.steps.offerDetail

import com.alberio.paymentDelivery.model.Bank
import com.alberio.paymentDelivery.model.Offer
import com.alberio.paymentDelivery.steps.common.SummaryAdInfo
import com.alberio.paymentDelivery.steps.common.usecases.AvailableShipmentMethods
import com.alberio.paymentDelivery.steps.offerDetail.wismo.WismoTimeline
import com.alberio.paymentMethods.PaymentCard
import com.alberio.profile.data.PublicProfile

/**
 * profile is the only nullable field, so any code that reads it must handle its absence.
 */
data class OfferDetail(
    val offer: Offer,
    val ad: SummaryAdInfo,
    val address: ShippingAddress,
    val bank: Bank,
    val profile: PublicProfile?,
    val availableShipmentMethods: AvailableShipmentMethods,
    val paymentMethods: List<PaymentCard>,
    val timeline: WismoTimeline
)
