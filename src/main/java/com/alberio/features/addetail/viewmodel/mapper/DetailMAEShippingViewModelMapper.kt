/*
 * Shows the MA express shipping section only when isShippableMaExpress is set. The state is an
 * object, so only its presence matters.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.features.addetail.viewmodel.DetailMAEShippingState

class DetailMAEShippingViewModelMapper {

    fun map(adDetail: AdDetail): DetailMAEShippingState? =
        if (adDetail.isShippableMaExpress) {
            DetailMAEShippingState
        } else {
            null
        }
}
