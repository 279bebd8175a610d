/*
 * Loads an ad's shipment methods and zips them with the last selected shipment method. The buyer
 * or seller repository call is chosen by role. The mapped list is sorted by price and returned
 * with the id of the method matching the last selection, if there is one.
 */
package com.alberio.paymentDelivery.steps.common.usecases

import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.paymentDelivery.httpModels.ShipmentMethodHttpResponse
import com.alberio.paymentDelivery.model.ShipmentMethodId
import com.alberio.paymentDelivery.model.ShipmentMethodMapper
import io.reactivex.rxjava3.core.Single

class GetShipmentMethodUseCase(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository,
    private val shipmentMethodMapper: ShipmentMethodMapper
) {

    private fun getShipmentMethods(
        isBuyer: Boolean,
        adId: String,
        partnerSelectedShipmentMethodId: ShipmentMethodId?
    ): Single<List<ShipmentMethodHttpResponse>> =
        if (isBuyer) {
            paymentAndDeliveryRepository.buyerShipmentMethods(adId, partnerSelectedShipmentMethodId)
        } else {
            paymentAndDeliveryRepository.sellerShipmentMethods(adId, partnerSelectedShipmentMethodId)
        }

    /**
     * If either source fails, Single.zip fails with that error and no result is built.
     */
    fun invoke(adId: String, isBuyer: Boolean, partnerSelectedShipmentMethodId: ShipmentMethodId? = null): Single<AvailableShipmentMethods> =
        Single.zip(
            getShipmentMethods(isBuyer, adId, partnerSelectedShipmentMethodId),
            paymentAndDeliveryRepository.getLastSelectedShipmentMethod()
        ) { shipmentMethodDtoList, lastShipmentMethod ->
            val list = shipmentMethodMapper.map(shipmentMethodDtoList).sortedBy { it.price }
            // sortedBy is stable, so methods with equal prices keep the mapper's order; find takes
            // the first match, and no match leaves selected null.
            val method = list.find { it.id.shipmentName == lastShipmentMethod }
            AvailableShipmentMethods(
                list = list,
                selected = method?.id
            )
        }
}
