/*
 * Declares the suspending contract for submitting a pending appraisal, keyed by a plain id rather
 * than an ad id.
 */
package com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation

import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.results.SubmitSellCarToProfessionalDealerPendingAppraisalResult

interface SubmitSellCarToProfessionalDealerPendingAppraisalUseCase {

    suspend operator fun invoke(
        id: String,
        versionId: String?,
        versionName: String?,
        licensePlate: String
    ): SubmitSellCarToProfessionalDealerPendingAppraisalResult
}
