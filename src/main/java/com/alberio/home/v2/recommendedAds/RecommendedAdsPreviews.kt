/*
 * Renders the RecommendedAds carousel in design-time previews, once for each
 * RecommendedCampaignType: ALS, PRICE_DROP, RELATED_FAVORITE and RECENTLY_VIEWED. Each preview
 * builds the same five ads and passes the same arguments apart from title, so any difference
 * between previews comes from the campaign type alone. Interactions go to
 * AdCardUiInteractions.NoOp and empty lambdas, so taps in a preview have no effect.
 */
package com.alberio.home.v2.recommendedAds

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.alberio.home.logic.RecommendedCampaignType
import com.alberio.ui.adCards.composables.base.AdCardUiInteractions

@Composable
@Preview(showBackground = true)
private fun alsPreview() {
    // List(5) calls the builder with indices 0 to 4, which gives ids ad-0 to ad-4 and titles Ad
    // title 0 to Ad title 4.
    val ads = List(5) {
        buildAdCardViewModel(
            id = "ad-$it",
            title = "Ad title $it"
        )
    }
    // Every preview sets showNewCarouselUi to true, so only the new carousel layout is shown.
    RecommendedAds(
        ads = ads,
        showNewCarouselUi = true,
        onAdCardUiEvent = AdCardUiInteractions.NoOp,
        title = RecommendedCampaignType.ALS,
        ignorePushRecommendationClick = {},
        ignorePushRecommendation = {}
    )
}

@Composable
@Preview(showBackground = true)
private fun priceDropPreview() {
    val ads = List(5) {
        buildAdCardViewModel(
            id = "ad-$it",
            title = "Ad title $it"
        )
    }
    RecommendedAds(
        ads = ads,
        showNewCarouselUi = true,
        onAdCardUiEvent = AdCardUiInteractions.NoOp,
        title = RecommendedCampaignType.PRICE_DROP,
        ignorePushRecommendationClick = {},
        ignorePushRecommendation = {}
    )
}

@Composable
@Preview(showBackground = true)
private fun favoritePreview() {
    val ads = List(5) {
        buildAdCardViewModel(
            id = "ad-$it",
            title = "Ad title $it"
        )
    }
    RecommendedAds(
        ads = ads,
        showNewCarouselUi = true,
        onAdCardUiEvent = AdCardUiInteractions.NoOp,
        title = RecommendedCampaignType.RELATED_FAVORITE,
        ignorePushRecommendationClick = {},
        ignorePushRecommendation = {}
    )
}

@Composable
@Preview(showBackground = true)
private fun recentlyViewedPreview() {
    val ads = List(5) {
        buildAdCardViewModel(
            id = "ad-$it",
            title = "Ad title $it"
        )
    }
    RecommendedAds(
        ads = ads,
        showNewCarouselUi = true,
        onAdCardUiEvent = AdCardUiInteractions.NoOp,
        title = RecommendedCampaignType.RECENTLY_VIEWED,
        ignorePushRecommendationClick = {},
        ignorePushRecommendation = {}
    )
}
