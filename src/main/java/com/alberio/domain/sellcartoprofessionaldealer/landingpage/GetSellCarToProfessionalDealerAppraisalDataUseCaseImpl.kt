/*
 * Implements the appraisal lookup by asking the repository for an appraisal simulation and turning
 * its two-branch outcome into the sealed appraisal result.
 */
package com.alberio.domain.sellcartoprofessionaldealer.landingpage

import com.alberio.core.usecase.UseCase
import com.alberio.domain.sellcartoprofessionaldealer.SellCarToProfessionalDealerRepository
import com.alberio.domain.sellcartoprofessionaldealer.landingpage.results.GetSellCarToProfessionalDealerAppraisalDataResult

class GetSellCarToProfessionalDealerAppraisalDataUseCaseImpl(
    private val sellCarToProfessionalDealerRepository: SellCarToProfessionalDealerRepository
) : UseCase(), GetSellCarToProfessionalDealerAppraisalDataUseCase {

    override suspend operator fun invoke(
        adId: String,
        versionId: String?,
        versionName: String?
    ): GetSellCarToProfessionalDealerAppraisalDataResult {
        // The whole lookup runs inside the base UseCase's execute block, and this method returns
        // whatever that block yields.
        return execute {
            // Arguments go through unchanged and in the same order; a null versionId or
            // versionName is not filtered here.
            sellCarToProfessionalDealerRepository.getAppraisalSimulation(
                adId,
                versionId,
                versionName
            ).fold(
                {
                    // The first fold branch receives the successful value and wraps it in Success;
                    // the second wraps the failure in Error.
                    GetSellCarToProfessionalDealerAppraisalDataResult.Success(it)
                },
                {
                    GetSellCarToProfessionalDealerAppraisalDataResult.Error(it)
                }
            )
        }
    }
}
