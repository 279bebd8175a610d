/*
 * Decides from an ad's category whether to show the rating flow for that ad.
 */
package com.alberio.features.trust.common

import com.alberio.ad.dto.AdDetail
import com.alberio.ad.isBooksSubCategory
import com.alberio.ad.isBusinessCategory
import com.alberio.ad.isCommunityCategory
import com.alberio.ad.isJobCategory
import com.alberio.ad.isRealEstateCategory
import com.alberio.ad.isServicesCategory
import com.alberio.ad.isTrainingCategory
import com.alberio.ad.repo.AdRepository
import com.alberio.core.rx.toSingle
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ShouldDisplayRatingFlowUseCase(private val adRepository: AdRepository) {
    /**
     * Only the exact reason MODAL_REMOVE_AD_SOLD_ALBERIO loads the ad detail, on the io scheduler.
     * Any other reason emits false without calling the repository. A failed load reaches
     * subscribers as an error.
     */
    fun shouldDisplayRating(adId: String, reason: String): Single<Boolean> = when (reason) {
        "MODAL_REMOVE_AD_SOLD_ALBERIO" -> adRepository.getAdDetail(adId)
            .subscribeOn(Schedulers.io())
            .map { isCategoryForRatingPermitted(it) }
        else -> false.toSingle()
    }

    private fun isCategoryForRatingPermitted(adDetail: AdDetail): Boolean {
        // This check runs before the exclusions, so a books ad gives true even if an excluded
        // category check also matches it. A job ad gives false, and an ad matching none of the
        // checks gives true.
        if (adDetail.isBooksSubCategory()) return true
        return when {
            adDetail.isJobCategory() -> false
            adDetail.isRealEstateCategory() -> false
            adDetail.isCommunityCategory() -> false
            adDetail.isServicesCategory() -> false
            adDetail.isBusinessCategory() -> false
            adDetail.isTrainingCategory() -> false
            else -> true
        }
    }
}
