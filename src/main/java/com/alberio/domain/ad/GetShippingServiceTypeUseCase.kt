/*
 * Single-method contract that maps an ad detail to its shipping service type.
 */
package com.alberio.domain.ad

import com.alberio.ad.dto.AdDetail
import com.alberio.domain.common.shipping.ShippingServiceType

fun interface GetShippingServiceTypeUseCase {
    operator fun invoke(adDetail: AdDetail): ShippingServiceType
}
