/*
 * Submits an appraisal for an ad through the repository and maps the outcome into this flow's own
 * result type. The inputs are packed into a request and sent with the ad id. The repository
 * outcome is then folded into Success or Error.
 */
package com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation

import com.alberio.core.usecase.UseCase
import com.alberio.domain.sellcartoprofessionaldealer.SellCarToProfessionalDealerRepository
import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.requests.C2BSubmitAppraisalRequest
import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.results.SubmitSellCarToProfessionalDealerAppraisalResult
import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.results.SubmitSellCarToProfessionalDealerAppraisalResult.Error
import com.alberio.domain.sellcartoprofessionaldealer.appointmentconfirmation.results.SubmitSellCarToProfessionalDealerAppraisalResult.Success

internal class SubmitSellCarToProfessionalDealerAppraisalUseCaseImpl(
    private val sellCarToProfessionalDealerRepository: SellCarToProfessionalDealerRepository
) : UseCase(), SubmitSellCarToProfessionalDealerAppraisalUseCase {

    override suspend operator fun invoke(
        adId: String,
        versionId: String?,
        versionName: String?,
        licensePlate: String
    ): SubmitSellCarToProfessionalDealerAppraisalResult = execute {
        // versionId and versionName pass through unchanged, nulls included. The ad id stays
        // outside the request and is passed beside it.
        val request = C2BSubmitAppraisalRequest(
            versionId = versionId,
            versionName = versionName,
            licensePlate = licensePlate
        )

        val submitAppraisalResult = sellCarToProfessionalDealerRepository.submitAppraisal(
            adId = adId,
            request = request
        )

        // The Success and Error constructors are passed as references, so the success value or the
        // failure becomes the single argument of the matching result.
        submitAppraisalResult.fold(
            onSuccess = ::Success,
            onFailure = ::Error
        )
    }
}
