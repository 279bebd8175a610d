/*
 * Loads one page of a user's ads and processes it in a fixed order. Ads that match blacklisted
 * keywords are removed, each remaining ad gets its local favorite flag, and the list then goes
 * through the photo filter. All steps run in one Single chain, so a failure in the fetch, the
 * favorites read or the photo filter fails the whole result.
 */
package com.alberio.profile

import com.alberio.ad.dto.AdList
import com.alberio.adList.AdListMsRepository
import com.alberio.domain.common.ads.blacklist.FilterAdPhotosUseCase
import com.alberio.domain.common.ads.blacklist.FilterAdsWithBlacklistedKeywordUseCase
import com.alberio.favorites.FavoriteRepository

import io.reactivex.rxjava3.core.Single

/**
 * Call User Ads and cares about filtering
 */
@Suppress("LongParameterList")
class GetSearchByUserAdsUseCase(
    private val adRepository: AdListMsRepository,
    private val favoriteRepository: FavoriteRepository,
    private val filterAdPhotosUseCase: FilterAdPhotosUseCase,
    private val filterAdsWithBlacklistedKeywordUseCase: FilterAdsWithBlacklistedKeywordUseCase,
) {

    fun execute(
        userId: String,
        page: Int,
        adsToLoad: Int,
    ): Single<AdList> {
        // Pages count from 1. Page 1 starts at index 0, and page 3 with adsToLoad 20 asks for 20
        // elements from index 40.
        return adRepository
            .getUserAds(
                userId = userId,
                offset = (page - 1) * adsToLoad,
                limit = adsToLoad,
            )
            .map(::filterAds)
            .flatMap(::updateFavoriteStatus)
            .flatMap(filterAdPhotosUseCase::execute)
    }

    private fun filterAds(adsListResponse: AdList): AdList {
        val initialSize = adsListResponse.ads.size
        val filteredAds = adsListResponse.ads.filterNot(filterAdsWithBlacklistedKeywordUseCase::shouldExcludeAd)
        // hasFilteredAds is true whenever at least one ad was removed. For example, 20 ads in
        // and 18 kept gives true.
        return adsListResponse.copy(
            ads = filteredAds,
            hasFilteredAds = initialSize != filteredAds.size,
        )
    }

    private fun updateFavoriteStatus(adsListResponse: AdList): Single<AdList> {
        return favoriteRepository.getLocalFavorites()
            .map { allFavorites ->
                adsListResponse.ads.map { ad ->
                    val isFavorite = allFavorites.contains(ad.id)

                    // The flag is set only from the local favorites set, and any value the ad had
                    // before is overwritten.
                    ad.copy(favorite = isFavorite)
                }
            }.map { updateAdList -> adsListResponse.copy(ads = updateAdList) }
    }
}
