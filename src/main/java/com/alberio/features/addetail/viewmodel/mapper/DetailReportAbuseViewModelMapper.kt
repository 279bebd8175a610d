/*
 * Offers the report-abuse section only on ads where isMine is false, returning
 * DetailReportAbuseViewModel itself.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.features.addetail.viewmodel.DetailReportAbuseViewModel

class DetailReportAbuseViewModelMapper {

    fun map(adDetail: AdDetail) =
        if (adDetail.isMine) {
            null
        } else {
            DetailReportAbuseViewModel
        }
}
