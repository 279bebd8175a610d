/*
 * Places a QualaVik order for an ad through the repository and returns the String the repository
 * gives back.
 */
package com.alberio.paymentDelivery.qualavik

import com.alberio.paymentDelivery.PaymentAndDeliveryRepository

class CreateQualaVikOrderUseCase(private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository) {
	suspend operator fun invoke(adId: String): String = paymentAndDeliveryRepository.placeQualaVikOrder(adId)
}
