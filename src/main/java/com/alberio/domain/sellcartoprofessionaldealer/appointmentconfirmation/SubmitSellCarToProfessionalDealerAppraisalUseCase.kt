/*
 * Declares the suspending contract that submits a car appraisal for the ad identified by adId,
 * with optional version data and a required license plate.
 */
package com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation

import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.results.SubmitSellCarToProfessionalDealerAppraisalResult

interface SubmitSellCarToProfessionalDealerAppraisalUseCase {

    suspend operator fun invoke(
        adId: String,
        versionId: String?,
        versionName: String?,
        licensePlate: String
    ): SubmitSellCarToProfessionalDealerAppraisalResult
}
