/*
 * Builds the ads for one home carousel, chosen by campaign type. The suspending invoke dispatches
 * on the campaign. ALS awaits the Rx-based invoke, while each retargeting campaign and the cars
 * campaign calls its own use case and passes the result to the mapper's favourites-aware methods.
 * The Rx invoke asks the recommender repository for the current user's ads, zips them with the
 * local favourites, and flags the ads that match.
 */
package com.alberio.home.logic

import com.alberio.core.session.SessionRepository
import com.alberio.favorites.FavoriteRepository
import com.alberio.home.recommended.RecommendedAdForHomeRepository
import com.alberio.retargeting.GetFavoriteNoContactedAdsUseCase
import com.alberio.retargeting.GetFavoriteStateChangedAdsUseCase
import com.alberio.retargeting.GetPriceDropAdsUseCase
import com.alberio.retargeting.GetRecentlyViewedAdsUseCase
import com.alberio.retargeting.GetRelatedFavoriteAdsUseCase

import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await

@Suppress("LongParameterList")
class RecommendedAdsForHomeCarouselUseCase constructor(
    private val recommendedAdForHomeRepository: RecommendedAdForHomeRepository,
    private val favoriteRepository: FavoriteRepository,
    private val sessionRepository: SessionRepository,
    private val getRecentlyViewedAdsUseCase: GetRecentlyViewedAdsUseCase,
    private val getPriceDropAdsUseCase: GetPriceDropAdsUseCase,
    private val getRelatedFavoriteAdsUseCase: GetRelatedFavoriteAdsUseCase,
    private val getFavoriteNoContactedAdsUseCase: GetFavoriteNoContactedAdsUseCase,
    private val getFavoriteStateChangedAdsUseCase: GetFavoriteStateChangedAdsUseCase,
    private val getCarsForHomeCarouselUseCase: GetCarsForHomeCarouselUseCase,
    private val homeAdRecommendedMapper: HomeAdRecommendedMapper,
) {
    /**
     * The ads of one home carousel: ALS comes from the recommender (as [invoke] without a campaign),
     * the retargeting campaigns from their use cases and the cars campaign from the professional cars
     * search, each marked with the local favourites.
     */
    suspend operator fun invoke(campaign: RecommendedCampaignType): List<HomeAdRecommended> = when (campaign) {
        // await bridges the Single into the coroutine, so the caller suspends until the zipped
        // recommendations and favourites arrive. An error from either source is thrown here.
        RecommendedCampaignType.ALS -> invoke().await()
        RecommendedCampaignType.RECENTLY_VIEWED -> homeAdRecommendedMapper.mapAdItemListWithFavorites(getRecentlyViewedAdsUseCase())
        RecommendedCampaignType.PRICE_DROP -> homeAdRecommendedMapper.mapAdItemListWithFavorites(getPriceDropAdsUseCase())
        RecommendedCampaignType.RELATED_FAVORITE -> homeAdRecommendedMapper.mapAdItemListWithFavorites(getRelatedFavoriteAdsUseCase())
        RecommendedCampaignType.FAVORITE_NO_CONTACTED -> homeAdRecommendedMapper.mapAdItemListWithFavorites(getFavoriteNoContactedAdsUseCase())
        RecommendedCampaignType.FAVORITE_STATE_CHANGED -> homeAdRecommendedMapper.mapAdItemListWithFavorites(getFavoriteStateChangedAdsUseCase())
        // This branch goes through mapAdWithFavorites, while every other campaign uses
        // mapAdItemListWithFavorites.
        RecommendedCampaignType.CARS_FOR_UNLOGGED_USERS -> homeAdRecommendedMapper.mapAdWithFavorites(getCarsForHomeCarouselUseCase())
    }

    operator fun invoke(): Single<List<HomeAdRecommended>> {
        // A null user id becomes an empty string before the request. zipWith emits only once both
        // the recommendations and the local favourites have each emitted, and it fails if either
        // fails.
        return recommendedAdForHomeRepository.getRecommendedAdListForHome(sessionRepository.getUserId().orEmpty()).zipWith(
            favoriteRepository.getLocalFavorites(),
            // Marks the ads whose id is among the local favorites; the rest are kept unchanged
            { adList, favorites ->
                return@zipWith adList.map {
                    // Example: with favourites containing "a" and ads "a" and "b", only "a" comes
                    // out with isFavorite set to true. A copy is made for each ad and thrown away
                    // when the ad is not a favourite. An ad that already arrives flagged stays
                    // flagged either way.
                    it.copy(isFavorite = true).takeIf { ad -> favorites.contains(ad.id) } ?: it
                }
            }
        )
    }
}
