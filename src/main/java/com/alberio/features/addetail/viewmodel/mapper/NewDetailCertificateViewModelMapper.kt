package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.features.addetail.viewmodel.NewDetailCertificateState

class NewDetailCertificateViewModelMapper {

    fun map(adDetail: AdDetail): NewDetailCertificateState? =
        adDetail.certifiedName?.name?.let(::NewDetailCertificateState)
}
