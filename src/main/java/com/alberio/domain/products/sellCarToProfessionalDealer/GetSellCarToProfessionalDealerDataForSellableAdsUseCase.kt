/*
 * Contract for getting an ad's sell-to-dealer data. It returns null when the ad does not qualify
 * or no data is available.
 */
package com.alberio.domain.products.sellCarToProfessionalDealer

interface GetSellCarToProfessionalDealerDataForSellableAdsUseCase {
    suspend operator fun invoke(
        adId: String,
        isProfessional: Boolean,
        categoryTree: List<String>,
    ): SellCarToProfessionalDealerData?
}
