/*
 * Fetches recommendations for one ad and maps them to the domain RecommendedAdList, choosing among
 * three service endpoints by two feature flags. When the related-items flag is on, the V2 flag
 * picks between the V2 and the plain endpoint, both keyed by ad id only; otherwise the
 * personalised call also sends a user id, the platform and the source name.
 */
package com.alberio.data.ad.recommender

import com.alberio.core.session.SessionRepository
import com.alberio.core.tracking.AnonymousUserIdProvider
import com.alberio.data.ad.recommender.mapper.mapToDomain
import com.alberio.data.ad.recommender.service.RecommendedAdListService
import com.alberio.data.ad.recommender.service.response.RecommendedAdListResponse
import com.alberio.domain.detail.RecommendedAdList
import com.alberio.domain.detail.related.RelatedAdsSource
import com.alberio.experiments.featureFlags.RecommenderV2EndpointFeatureFlag
import com.alberio.experiments.featureFlags.RelatedItemsFeatureFlag
import com.alberio.recommededAdList.RecommendedAdListRepository

internal class RecommendedAdListRepositoryImpl(
    private val recommendedAdListService: RecommendedAdListService,
    private val sessionRepository: SessionRepository,
    private val anonymousUserIdProvider: AnonymousUserIdProvider,
    private val relatedItemsFeatureFlag: RelatedItemsFeatureFlag,
    private val recommenderV2EndpointFeatureFlag: RecommenderV2EndpointFeatureFlag
) : RecommendedAdListRepository {
    override suspend fun getRecommendedAdListById(adId: String, source: RelatedAdsSource): RecommendedAdList =
        getRecommendedAdList(adId, source).mapToDomain()

    private suspend fun getRecommendedAdList(adId: String, source: RelatedAdsSource): RecommendedAdListResponse =
        if (relatedItemsFeatureFlag.isEnabled()) {
            getRecommendedAds(adId)
        } else {
            recommendedAdListService.getP10nRecommendedAds(
                sessionRepository.getSDRNUserId() ?: anonymousUserIdProvider.provideSDRNId(),
                PLATFORM,
                source.relatedSourceName,
                adId
            )
        }

    private suspend fun getRecommendedAds(adId: String): RecommendedAdListResponse =
        if (recommenderV2EndpointFeatureFlag.isEnabled()) {
            recommendedAdListService.getRecommendedAdsV2(adId)
        } else {
            recommendedAdListService.getRecommendedAds(adId)
        }

    companion object {
        private const val PLATFORM = "android"
    }
}
