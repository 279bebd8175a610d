/*
 * Copies an order preview response field by field into the domain OrderPreview, converting the
 * optional sponsor through a private helper.
 */
package com.alberio.paymentDelivery.shipping.mapper

import com.alberio.paymentDelivery.shipping.OrderPreviewResponse
import com.alberio.paymentDelivery.shipping.SponsorDto
import com.alberio.paymentDelivery.shipping.model.OrderPreview
import com.alberio.paymentDelivery.shipping.model.Sponsor

fun OrderPreviewResponse.toOrderPreview() = OrderPreview(
    price = price,
    shippingCost = shippingCost,
    originalShippingCost = originalShippingCost,
    serviceFees = serviceFees,
    totalPrice = totalPrice,
    sponsor = sponsor?.toSponsor(),
)

/**
 * Runs only when the response has a sponsor, so an absent sponsor stays null in the preview.
 */
private fun SponsorDto.toSponsor() = Sponsor(
    imageUrl = imageUrl,
    promotionalImageUrl = promotionalImageUrl,
)
