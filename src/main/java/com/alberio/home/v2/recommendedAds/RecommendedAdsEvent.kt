/*
 * Events the recommended-ads section emits: opening one ad, opening a list of ad ids tagged with
 * an origin, changing an ad's favorite state, or asking for a login before marking one.
 */
package com.alberio.home.v2.recommendedAds

import com.alberio.navigation.abandonedCart.PushRecommendationAdListNavigator

sealed class RecommendedAdsEvent {
    data class NavigateToAdDetail(val adId: String) : RecommendedAdsEvent()
    data class NavigateToRecommendedAdList(
        val origin: PushRecommendationAdListNavigator.Origin,
        val adList: List<String>
    ) : RecommendedAdsEvent()
    data class FavoriteStatusChanged(val adId: String, val isFavorite: Boolean) : RecommendedAdsEvent()
    data class NavigateToLoginBeforeMarkFavorite(val adId: String) : RecommendedAdsEvent()
}
