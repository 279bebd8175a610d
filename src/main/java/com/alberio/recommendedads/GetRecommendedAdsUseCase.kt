/*
 * Fetches recommended ads for an ad from the related-ads repository, using the messaging source,
 * and unwraps the ad list response from the result. A 404 from either server error type becomes an
 * empty response, so callers see no recommendations rather than a failure.
 */
package com.alberio.recommendedads

import com.alberio.adList.responses.AdsListResponse
import com.alberio.apiClient.data.ApiClientError
import com.alberio.domain.common.type.AdId
import com.alberio.domain.detail.related.RelatedAdsRepository
import com.alberio.domain.detail.related.RelatedAdsSource
import io.reactivex.rxjava3.core.Single

class GetRecommendedAdsUseCase(
    private val relatedAdsRepository: RelatedAdsRepository
) {

    operator fun invoke(forAd: AdId): Single<AdsListResponse> {
        return relatedAdsRepository.getRecommendedAds(forAd, RelatedAdsSource.MESSAGING)
            .map { it.adsListResponse }
            .onErrorResumeNext {
                // A 404 means there are no recommendations: answer with an empty list
                if ((it as? ApiClientError.ServerError)?.errorCode == 404 ||
                    (it as? ApiClientError.UnknownServerError)?.errorCode == 404
                ) {
                    Single.just(AdsListResponse())
                } else {
                    // Every other error, including errors that are not server errors, reaches the
                    // subscriber unchanged.
                    Single.error(it)
                }
            }
    }
}
