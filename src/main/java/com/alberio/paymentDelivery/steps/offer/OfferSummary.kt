/*
 * Groups the order with its ad details, buyer profile, predefined address and optional last bank
 * data, all loaded together for one offer summary.
 */
package com.alberio.paymentDelivery.steps.offer

import com.alberio.address.PredefinedAddress
import com.alberio.paymentDelivery.OrderInfoResponse
import com.alberio.paymentDelivery.steps.common.SummaryAdInfo
import com.alberio.profile.data.PublicProfile

internal data class OfferSummary(
    val profile: PublicProfile,
    val order: OrderInfoResponse,
    val ad: SummaryAdInfo,
    val predefinedAddress: PredefinedAddress,
    val lastBankData: LastBankData,
)
