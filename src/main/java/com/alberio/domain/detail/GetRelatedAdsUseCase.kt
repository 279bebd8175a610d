/*
 * Fetches the ads related to a given ad from the repository and turns the response into domain
 * RelatedAds. The category flag picks the source, cars-detail or detail. That source is used for
 * the request and also stored on the result. Each HTTP ad is matched to its photo by ad id and
 * checked against the favorites store.
 */
package com.alberio.domain.detail

import com.alberio.core.android.extensions.prepend
import com.alberio.domain.common.type.AdId
import com.alberio.domain.detail.related.GetRelatedAdsResponse
import com.alberio.domain.detail.related.HttpRelatedAd
import com.alberio.domain.detail.related.HttpRelatedAdPhoto
import com.alberio.domain.detail.related.RelatedAdsRepository
import com.alberio.domain.detail.related.RelatedAdsSource
import com.alberio.favorites.FavoriteRepository
import io.reactivex.rxjava3.core.Single

class GetRelatedAdsUseCase(
    private val relatedAdsRepository: RelatedAdsRepository,
    private val favoriteRepository: FavoriteRepository
) {

    /**
     * getSourceFor runs twice, once for the request and once inside map. Both calls get the same
     * flag, so they give the same source.
     */
    operator fun invoke(forAd: AdId, isCarCategory: Boolean): Single<RelatedAds> =
        relatedAdsRepository
            .getRelatedAds(forAd, getSourceFor(isCarCategory))
            .map { it.toRelatedAds(getSourceFor(isCarCategory)) }

    private fun GetRelatedAdsResponse.toRelatedAds(source: RelatedAdsSource): RelatedAds {
        return RelatedAds(
            // Only ads with a photo are kept, at most 15 of them
            ads = ads
                .map { it.toRelatedAd(photos) }
                .filter { it.photo != null }
                .take(15),
            listName = metadata.listName,
            recommendationId = metadata.transactionId,
            source = source
        )
    }

    /**
     * Runs for every ad in the response, before the photo filter and the 15-item cap, so each ad
     * costs one blocking favorite lookup. A price value of zero or below gives a null price label.
     */
    private fun HttpRelatedAd.toRelatedAd(photos: List<HttpRelatedAdPhoto>) = RelatedAd(
        adId = AdId(id),
        title = title,
        price = if (price.value > 0) price.label else null,
        photo = getPhoto(this, photos),
        isFavorite = favoriteRepository.isFavoriteBlocking(id)
    )

    private fun getSourceFor(isCarCategory: Boolean) =
        if (isCarCategory) RelatedAdsSource.CARS_DETAIL else RelatedAdsSource.DETAIL

    private fun getPhoto(ad: HttpRelatedAd, photos: List<HttpRelatedAdPhoto>): String? =
        photos
            .find { it.adId == ad.id }
            ?.imageUrls
            ?.firstOrNull()
            ?.plus("?rule=hw545")
            ?.prepend("https://")

}
