/*
 * Returns the NewDetailMAEShippingState object only when isShippableMaExpress is true, and null
 * otherwise.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.features.addetail.viewmodel.NewDetailMAEShippingState

internal class NewDetailMAEShippingViewModelMapper {
    fun map(adDetail: AdDetail): NewDetailMAEShippingState? {
        return if (adDetail.isShippableMaExpress) NewDetailMAEShippingState else null
    }
}
