/*
 * Calls RelatedAdsApi for ads linked to an item and fills in the user, platform and source
 * headers. The user id comes from the session when one is present, and otherwise from the
 * anonymous id provider. Recommended ads are passed on as fetched. Related ads are checked and
 * turned into a GetRelatedAdsResponse or an error.
 */
package com.alberio.domain.detail.related

import com.alberio.core.session.SessionRepository
import com.alberio.core.tracking.AnonymousUserIdProvider
import com.alberio.domain.common.type.AdId
import io.reactivex.rxjava3.core.Single

class RelatedAdsRepository(
    private val relatedAdsApi: RelatedAdsApi,
    private val sessionRepository: SessionRepository,
    private val anonymousUserIdProvider: AnonymousUserIdProvider
) {

    fun getRecommendedAds(
        adId: AdId,
        source: RelatedAdsSource
    ): Single<GetRecommendedAdsResponse> {
        // The user id falls back to the anonymous id when getSDRNUserId returns null. Platform is
        // fixed to android, and the source header takes the enum's relatedSourceName.
        return relatedAdsApi.getRecommendedAds(
            userId = sessionRepository.getSDRNUserId() ?: anonymousUserIdProvider.provideSDRNId(),
            platform = "android",
            source = source.relatedSourceName,
            itemId = adId.value
        )
    }

    fun getRelatedAds(
        adId: AdId,
        source: RelatedAdsSource
    ): Single<GetRelatedAdsResponse> {
        // Uses the same header rules as getRecommendedAds, then validates the nullable reply in
        // flatMap. Errors from the API call itself pass through flatMap unchanged.
        return relatedAdsApi.getRelatedAds(
            userId = sessionRepository.getSDRNUserId() ?: anonymousUserIdProvider.provideSDRNId(),
            platform = "android",
            source = source.relatedSourceName,
            itemId = adId.value
        ).flatMap { response ->
            if (response.ads != null && response.metadata != null && response.photos != null)
                // Only a reply with ads, metadata and photos all non-null becomes a value.
                // Otherwise the Single fails with GetRelatedAdsResponseWithNullValues, which
                // carries the ad id.
                Single.just(
                    GetRelatedAdsResponse(
                        ads = response.ads,
                        photos = response.photos,
                        metadata = response.metadata
                    )
                )
            else Single.error(GetRelatedAdsResponseWithNullValues(adId.value))
        }
    }
}
