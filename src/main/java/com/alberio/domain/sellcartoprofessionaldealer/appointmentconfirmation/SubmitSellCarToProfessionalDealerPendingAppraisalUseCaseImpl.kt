/*
 * Follows the same steps as the ad appraisal submission but calls the repository's
 * pending-appraisal method, keyed by id. It builds the same request shape from the version data
 * and plate, sends it, and folds the outcome into this flow's own Success or Error types.
 */
package com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation

import com.alberio.core.usecase.UseCase
import com.alberio.domain.sellcartoprofessionaldealer.SellCarToProfessionalDealerRepository
import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.requests.C2BSubmitAppraisalRequest
import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.results.SubmitSellCarToProfessionalDealerPendingAppraisalResult
import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.results.SubmitSellCarToProfessionalDealerPendingAppraisalResult.Error
import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.results.SubmitSellCarToProfessionalDealerPendingAppraisalResult.Success

internal class SubmitSellCarToProfessionalDealerPendingAppraisalUseCaseImpl(
    private val sellCarToProfessionalDealerRepository: SellCarToProfessionalDealerRepository
) : UseCase(), SubmitSellCarToProfessionalDealerPendingAppraisalUseCase {

    override suspend operator fun invoke(
        id: String,
        versionId: String?,
        versionName: String?,
        licensePlate: String
    ): SubmitSellCarToProfessionalDealerPendingAppraisalResult = execute {
        // Uses the same request type as the ad submission, so both flows share one payload shape
        // and only the repository call differs.
        val request = C2BSubmitAppraisalRequest(
            versionId = versionId,
            versionName = versionName,
            licensePlate = licensePlate
        )

        val submitPendingAppraisalResult = sellCarToProfessionalDealerRepository.submitPendingAppraisal(
            id = id,
            request = request
        )

        // The folded value is the block's last expression, so it is what execute receives. A
        // failure becomes an Error here instead of being rethrown.
        submitPendingAppraisalResult.fold(
            onSuccess = ::Success,
            onFailure = ::Error
        )
    }
}
