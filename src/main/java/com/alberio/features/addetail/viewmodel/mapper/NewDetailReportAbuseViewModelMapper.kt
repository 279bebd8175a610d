/*
 * Returns the report-abuse state for ads the viewer does not own, and null when isMine is true.
 */
package com.alberio.features.addetail.viewmodel.mapper

import com.alberio.ad.dto.AdDetail
import com.alberio.features.addetail.viewmodel.NewDetailReportAbuseState

internal class NewDetailReportAbuseViewModelMapper {
    fun map(adDetail: AdDetail): NewDetailReportAbuseState? {
        return if (adDetail.isMine) null else NewDetailReportAbuseState
    }
}
