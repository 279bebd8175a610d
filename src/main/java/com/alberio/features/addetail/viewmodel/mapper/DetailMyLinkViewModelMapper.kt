/*
 * Produces the My Link state with the ad's external checkout sharing URL. It does so only when the
 * shipping use case reports MY_LINK.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.domain.ad.GetShippingServiceTypeUseCase
import com.alberio.domain.common.shipping.ShippingServiceType
import com.alberio.features.addetail.viewmodel.DetailMyLinkState

class DetailMyLinkViewModelMapper(private val getShippingServiceTypeUseCase: GetShippingServiceTypeUseCase) {

    fun map(adDetail: AdDetail): DetailMyLinkState? =
        when {
            getShippingServiceTypeUseCase.invoke(adDetail) != ShippingServiceType.MY_LINK -> null
            // A null or empty URL also returns null, so the requireNotNull below always receives a
            // value.
            adDetail.externalCheckoutUrlContentSharing.isNullOrEmpty() -> null
            else -> DetailMyLinkState(requireNotNull(adDetail.externalCheckoutUrlContentSharing))
        }
}
