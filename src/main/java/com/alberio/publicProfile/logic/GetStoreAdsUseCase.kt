package com.alberio.publicProfile.logic

import com.alberio.adList.responses.AdsListResponse
import com.alberio.domain.common.ads.blacklist.FilterAdPhotosUseCase
import com.alberio.domain.common.ads.blacklist.FilterAdsWithBlacklistedKeywordUseCase
import com.alberio.favorites.FavoriteRepository
import com.alberio.profile.StoresRepository
import io.reactivex.rxjava3.core.Single

class GetStoreAdsUseCase(
    private val storesRepository: StoresRepository,
    private val favoriteRepository: FavoriteRepository,
    private val filterAdPhotosUseCase: FilterAdPhotosUseCase,
    private val filterAdsWithBlacklistedKeywordUseCase: FilterAdsWithBlacklistedKeywordUseCase
) {
    operator fun invoke(
        storeId: String,
        page: Int,
        adsPerPage: Int,
        timestamp: String?
    ): Single<AdsListResponse> {
        // Order matters: keyword filtering runs first, so favourite marking and photo filtering
        // only touch the ads that remain. The page number is sent as a string.
        return storesRepository.getStoreAds(storeId, page.toString(), adsPerPage, timestamp)
            .map { filterAds(it) }
            .flatMap { updateFavoriteStatus(it) }
            .flatMap { filterAdPhotosUseCase.execute(it) }
    }

    private fun filterAds(adsListResponse: AdsListResponse): AdsListResponse {
        val originalAdsCount = adsListResponse.ads.count()
        // Mutates the response in place and returns the same instance rather than a copy.
        adsListResponse.ads = adsListResponse.ads.filterNot {
            filterAdsWithBlacklistedKeywordUseCase.shouldExcludeAd(it)
        }
        // True only when at least one ad was dropped, e.g. 20 ads in and 18 left gives true; an
        // empty list gives false.
        adsListResponse.setFilteredAds(originalAdsCount != adsListResponse.ads.count())
        return adsListResponse
    }

    private fun updateFavoriteStatus(adsListResponse: AdsListResponse): Single<AdsListResponse> {
        // Only sets isFavorite to true for ads whose id is in the local favourites; it never
        // clears an existing true flag.
        return favoriteRepository.getLocalFavorites().map { allFavorites: List<String> ->
            adsListResponse.ads.forEach { ad ->
                if (allFavorites.contains(ad.id)) {
                    ad.isFavorite = true
                }
            }
            adsListResponse
        }
    }
}
