package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.coordinates
import com.alberio.ad.dto.AdDetail
import com.alberio.ad.isRealEstateCategory
import com.alberio.features.addetail.viewmodel.NewDetailLocationState

class NewDetailAdLocationViewModelMapper {

    fun map(adDetail: AdDetail): NewDetailLocationState? =
        if (adDetail.isRealEstateCategory) {
            adDetail.coordinates()?.let(::NewDetailLocationState)
        } else {
            null
        }
}
