/*
 * Wraps the ad's certified name in a certificate view model. It returns null when the ad has no
 * certification or the name is null.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.features.addetail.viewmodel.DetailCertificateViewModel

internal class DetailCertificateViewModelMapper {
    fun map(adDetail: AdDetail) = adDetail.certifiedName?.name?.let { certifiedName ->
        DetailCertificateViewModel(certifiedName)
    }
}
