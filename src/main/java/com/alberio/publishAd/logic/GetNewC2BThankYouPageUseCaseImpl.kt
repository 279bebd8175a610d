/*
 * Decides whether the post-publish thank-you card for selling a car to a professional dealer can
 * be shown, and builds its data. invoke first checks the category through
 * identifyVerticalsUseCase, and only car categories go on to fetch the ad's pending car
 * simulation. Every other category yields NotAvailable without that call. A simulation error also
 * maps to NotAvailable, so callers only branch on the two result cases.
 */
package com.alberio.publishAd.logic

import com.alberio.core.usecase.UseCase
import com.alberio.domain.sellcartoprofessionaldealer.common.GetSellCarToProfessionalDealerPendingCarSimulationResult
import com.alberio.domain.sellcartoprofessionaldealer.common.GetSellCarToProfessionalDealerPendingCarSimulationUseCase
import com.alberio.publishAd.logic.GetNewC2BThankYouPageUseCaseResult.Available
import com.alberio.publishAd.logic.GetNewC2BThankYouPageUseCaseResult.NotAvailable
import com.alberio.publishAd.ui.PublishCheckoutNewC2BThankYouCardData
import com.alberio.savedsearch.IdentifyVerticalsUseCase

class GetNewC2BThankYouPageUseCaseImpl(
    private val identifyVerticalsUseCase: IdentifyVerticalsUseCase,
    private val getPendingCarSimulationUseCase: GetSellCarToProfessionalDealerPendingCarSimulationUseCase,
) : UseCase(), GetNewC2BThankYouPageUseCase {

    /**
     * Error becomes NotAvailable, while Success copies the ad image and title plus the appraisal
     * price and accuracy flag into the card data.
     */
    private suspend fun getPendingCarSimulation(adUId: String): GetNewC2BThankYouPageUseCaseResult {
        return when (val result = getPendingCarSimulationUseCase(adUId)) {
            is GetSellCarToProfessionalDealerPendingCarSimulationResult.Error -> NotAvailable
            is GetSellCarToProfessionalDealerPendingCarSimulationResult.Success -> {
                Available(
                    data = PublishCheckoutNewC2BThankYouCardData(
                        imageUrl = result.data.carData.adInfo.imageUrl,
                        title = result.data.carData.adInfo.title,
                        appraisalPrice = result.data.appraisalData.price,
                        isAccurate = result.data.appraisalData.isAccurate,
                    ),
                )
            }
        }
    }

    private fun shouldRequestPendingCarSimulation(categoryId: String): Boolean {
        return identifyVerticalsUseCase.isCarCategory(categoryId)
    }

    override suspend fun invoke(id: String, categoryId: String): GetNewC2BThankYouPageUseCaseResult {
        return execute {
            when {
                // The category check runs before any request, so non-car ads never reach
                // getPendingCarSimulationUseCase.
                !shouldRequestPendingCarSimulation(categoryId) -> NotAvailable
                else -> getPendingCarSimulation(id)
            }
        }
    }
}
