/*
 * Wraps the shipment-methods HTTP response conversion as an RxJava Function, so it can be passed
 * directly to operators such as map.
 */
package com.alberio.paymentDelivery

import com.alberio.paymentDelivery.shipping.httpModels.ShipmentMethodsHttpResponse
import com.alberio.paymentDelivery.shipping.mapper.toShipmentMethods
import com.alberio.paymentDelivery.shipping.model.ShipmentMethod
import io.reactivex.rxjava3.functions.Function

internal object ShipmentMethodsMapper : Function<ShipmentMethodsHttpResponse, List<ShipmentMethod>> {
    /**
     * The object holds no state, so one shared instance can serve every stream; the mapping itself
     * comes entirely from toShipmentMethods.
     */
    override fun apply(it: ShipmentMethodsHttpResponse): List<ShipmentMethod> = it.toShipmentMethods()
}
