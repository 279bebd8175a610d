/*
 * Declares shipping service type lookups for one ad id, or for many ids as a map keyed by ad id.
 */
package com.alberio.domain.common.ad

import com.alberio.domain.common.shipping.ShippingServiceType

import io.reactivex.rxjava3.core.Single

interface GetShippingServiceTypeUseCase {
    fun invoke(adId: String): Single<ShippingServiceType>
    fun invoke(adIds: List<String>): Single<Map<String, ShippingServiceType>>
}
