/*
 * Contract for fetching appraisal data for an ad; both version arguments are nullable, and the
 * implementation passes them on unchanged.
 */
package com.alberio.domain.sellcartoprofessionaldealer.landingpage

import com.alberio.domain.sellcartoprofessionaldealer.landingpage.results.GetSellCarToProfessionalDealerAppraisalDataResult

interface GetSellCarToProfessionalDealerAppraisalDataUseCase {
    suspend operator fun invoke(
        adId: String,
        versionId: String?,
        versionName: String?
    ): GetSellCarToProfessionalDealerAppraisalDataResult
}
