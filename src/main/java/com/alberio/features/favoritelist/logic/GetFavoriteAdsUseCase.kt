/*
 * Fetches one page of the user's favorite ads from the repository as a single asynchronous result.
 */
package com.alberio.features.favoritelist.logic

import com.alberio.domain.common.ads.listings.entity.AdsListResponse
import com.alberio.favorites.FavoriteRepository
import io.reactivex.rxjava3.core.Single

class GetFavoriteAdsUseCase(
    private val favoriteRepository: FavoriteRepository
) {
    fun execute(page: Int, adsToLoad: Int, timestamp: String?): Single<AdsListResponse> {
        // The repository takes the timestamp before the ad count, so the arguments are reordered
        // here.
        return favoriteRepository.getRemoteFavorites(
            page,
            timestamp,
            adsToLoad
        )
    }
}
