package com.alberio.home.logic

import com.alberio.favorites.FavoriteRepository
import com.alberio.home.recommended.RecommendedAdForHomeRepository

import io.reactivex.rxjava3.core.Single

class RecommendedAdsForHomeCarouselUseCase constructor(
    private val repository: RecommendedAdForHomeRepository,
    private val favoriteRepository: FavoriteRepository,
) {
    /**
     * Emits once both sources succeed. If either Single fails, the whole result fails. The output
     * keeps the order and size of the repository's list.
     */
    fun invoke(): Single<List<HomeAdRecommended>> {
        return repository.getRecommendedAdListForHome().zipWith(
            favoriteRepository.getLocalFavorites(),
            // Marks the ads whose id is among the local favorites; the rest are kept unchanged
            { adList, favorites ->
                return@zipWith adList.map {
                    // The copy is made for every ad and then dropped when the ad is not a
                    // favorite. Matching is by exact id.
                    it.copy(isFavorite = true).takeIf { ad -> favorites.contains(ad.id) } ?: it
                }
            }
        )
    }
}
