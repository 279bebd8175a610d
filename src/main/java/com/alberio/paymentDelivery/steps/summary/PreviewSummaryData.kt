/*
 * Groups everything the summary preview needs into one immutable value built from several separate
 * sources. Every property is non-null, so all seven pieces must be available before one can be
 * constructed, and data-class equality compares them all structurally.
 */
package com.alberio.paymentDelivery.steps.summary

import com.alberio.address.PredefinedAddress
import com.alberio.paymentDelivery.shipping.OrderPreviewResponse
import com.alberio.paymentDelivery.model.Bank
import com.alberio.paymentDelivery.steps.common.SummaryAdInfo
import com.alberio.paymentDelivery.steps.common.usecases.AvailableShipmentMethods
import com.alberio.paymentMethods.PaymentCard
import com.alberio.profile.data.PublicProfile

internal data class PreviewSummaryData(
    val orderPreviewResponse: OrderPreviewResponse,
    val ad: SummaryAdInfo,
    val predefinedAddress: PredefinedAddress,
    val bank: Bank,
    val publicProfile: PublicProfile,
    val availableShipmentMethods: AvailableShipmentMethods,
    val paymentCards: List<PaymentCard>,
)
