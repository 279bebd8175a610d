/*
 * Loads one ad detail for the screens that need only the ad (payment and delivery info, my ads,
 * sharing): the ad passes the same photo and blacklisted-keyword filters as the full detail, and
 * gets its favourite and "mine" flags and its transformed advertising data layer.
 */
package com.alberio.addetail

import com.alberio.ad.dto.AdDetail
import com.alberio.ad.repo.AdRepository
import com.alberio.core.session.SessionRepository
import com.alberio.domain.common.ads.blacklist.FilterAdPhotosUseCase
import com.alberio.domain.common.ads.blacklist.FilterAdsWithBlacklistedKeywordUseCase
import com.alberio.domain.common.ads.datalayer.AdvertisingDataLayerTransformer
import com.alberio.favorites.FavoriteRepository
import io.reactivex.rxjava3.core.Single

class GetAdDetailUseCase(
    private val adRepository: AdRepository,
    private val advertisingDataLayerTransformer: AdvertisingDataLayerTransformer,
    private val favoriteRepository: FavoriteRepository,
    private val sessionRepository: SessionRepository,
    private val filterAdPhotosUseCase: FilterAdPhotosUseCase,
    private val filterAdsWithBlacklistedKeywordUseCase: FilterAdsWithBlacklistedKeywordUseCase,
) {
    /**
     * Fails with FilteredAdInDetailException when the ad holds blacklisted words.
     */
    fun execute(adId: String): Single<AdDetail> =
        adRepository.getAdDetail(adId)
            .flatMap(filterAdPhotosUseCase::execute)
            .filter { !filterAdsWithBlacklistedKeywordUseCase.shouldExcludeAd(it) }
            .switchIfEmpty(Single.error(FilteredAdInDetailException(adId)))
            .zipWith(favoriteRepository.isFavorite(adId)) { adDetail, isFavorite -> adDetail.apply { this.isFavorite = isFavorite } }
            .map { it.apply { isMine = sessionRepository.getUserId() == it.userId } }
            .flatMap { it.transformAdvertisingDataLayer() }

    private fun AdDetail.transformAdvertisingDataLayer(): Single<AdDetail> {
        val advertising = advertising
        return if (advertising != null && advertising.raw.isNotEmpty()) {
            advertisingDataLayerTransformer.transform(advertising.raw).map {
                advertising.transformedDataLayer = it
                this
            }
        } else {
            Single.just(this)
        }
    }
}
