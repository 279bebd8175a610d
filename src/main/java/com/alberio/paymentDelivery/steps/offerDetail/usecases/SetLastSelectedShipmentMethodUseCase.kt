/*
 * Stores the given carrier id as the last selected shipment method by returning the repository's
 * Completable unchanged.
 */
package com.alberio.paymentDelivery.steps.offerDetail.usecases

import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import io.reactivex.rxjava3.core.Completable

internal class SetLastSelectedShipmentMethodUseCase(private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository) {
    fun invoke(carrierId: String): Completable = paymentAndDeliveryRepository.setLastSelectedShipmentMethod(carrierId)
}
