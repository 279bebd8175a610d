/*
 * Forwards an ad id and a related-ads source to the recommended ad list repository, suspending
 * until it returns.
 */
package com.alberio.domain.detail

import com.alberio.domain.detail.related.RelatedAdsSource
import com.alberio.recommededAdList.RecommendedAdListRepository

class GetRecommendedAdListByIdUseCase(
    private val recommendedAdListRepository: RecommendedAdListRepository
) {

    suspend operator fun invoke(adId: String, source: RelatedAdsSource): RecommendedAdList {
        return recommendedAdListRepository.getRecommendedAdListById(adId, source)
    }
}
