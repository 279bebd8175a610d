/*
 * Adapts the repository's suspending shippability lookup to the Single-based use case interface,
 * with the single-ad form delegating to the list form.
 */
package com.alberio.paymentDelivery.shipping

import com.alberio.domain.common.ad.GetShippingServiceTypeUseCase
import com.alberio.domain.common.shipping.ShippingServiceType
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle

class GetShippingServiceTypeUseCaseImpl(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository
) : GetShippingServiceTypeUseCase {

    override fun invoke(adIds: List<String>): Single<Map<String, ShippingServiceType>> =
        rxSingle { paymentAndDeliveryRepository.isShippable(adIds) }

    /**
     * An ad missing from the returned map is reported as UNAVAILABLE rather than as an error.
     */
    override fun invoke(adId: String): Single<ShippingServiceType> =
        invoke(listOf(adId)).map { it[adId] ?: ShippingServiceType.UNAVAILABLE }
}
