/*
 * Fetches an ad's appraisal simulation from the repository and turns it into display data. That
 * data is the recommended price formatted for the injected locale plus an accuracy flag. A failure
 * is returned inside an Error result rather than thrown.
 */
package com.alberio.domain.products.sellCarToProfessionalDealer

import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.core.usecase.UseCase
import com.alberio.domain.products.sellCarToProfessionalDealer.dto.AppraisalAccuracy

import java.util.Locale

internal class GetSellCarToProfessionalDealerDataUseCaseImpl(
    private val sellCarToProfessionalDealerRepository: SellCarToProfessionalDealerRepository,
    private val locale: Locale,
) : UseCase(), GetSellCarToProfessionalDealerDataUseCase {

    override suspend fun invoke(
        adId: String,
    ): GetSellCarToProfessionalDealerDataResult = execute {
        // fold covers both the success and the failure branch of the repository result. The
        // returned value is therefore always one of the two sealed cases.
        sellCarToProfessionalDealerRepository.getAppraisalSimulation(adId).fold(
            onSuccess = {
                GetSellCarToProfessionalDealerDataResult.Success(
                    data = SellCarToProfessionalDealerData(
                        price = it.appraisalSimulation.priceRecommended.value.toFormattedPrice(locale = locale),
                        isAccurate = isAccurate(it.appraisalSimulation.accuracy),
                    ),
                )
            },
            onFailure = {
                GetSellCarToProfessionalDealerDataResult.Error(it)
            },
        )
    }

    /**
     * Only FULL counts as accurate, and every other accuracy value yields false.
     */
    private fun isAccurate(accuracy: AppraisalAccuracy?): Boolean =
        accuracy == AppraisalAccuracy.FULL
}
