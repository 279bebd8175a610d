/*
 * Maps each RecommendedCampaignType to the three labels used when tracking a recommended carousel:
 * a display name, a source and a list-type name. Every function is an exhaustive when over the
 * enum, so a new campaign must be added to all three before the code compiles.
 */
package com.alberio.home.tracking

import com.alberio.home.logic.RecommendedCampaignType

class RecommendedCarouselTrackingHelper {

    /**
     * Returns the carousel's human-readable name; each campaign has its own name.
     */
    fun getCarouselName(campaign: RecommendedCampaignType) = when (campaign) {
        RecommendedCampaignType.ALS -> "Recomendados para mi"
        RecommendedCampaignType.RECENTLY_VIEWED -> "Carrito abandonado"
        RecommendedCampaignType.PRICE_DROP -> "Price drop"
        RecommendedCampaignType.RELATED_FAVORITE -> "Recomendados fav"
        RecommendedCampaignType.FAVORITE_NO_CONTACTED -> "Favorito no contactado"
        RecommendedCampaignType.FAVORITE_STATE_CHANGED -> "Favorito no disponible"
        RecommendedCampaignType.CARS_FOR_UNLOGGED_USERS -> "Profesionales CNET"
    }

    /**
     * Several campaigns share a source: RECENTLY_VIEWED and PRICE_DROP both give viewed_ads, and
     * the three favorite campaigns all give favorited_ads.
     */
    fun getCarouselSource(campaign: RecommendedCampaignType) = when (campaign) {
        RecommendedCampaignType.ALS -> "RecommendationUser"
        RecommendedCampaignType.RECENTLY_VIEWED, RecommendedCampaignType.PRICE_DROP -> "viewed_ads"
        RecommendedCampaignType.RELATED_FAVORITE,
        RecommendedCampaignType.FAVORITE_NO_CONTACTED,
        RecommendedCampaignType.FAVORITE_STATE_CHANGED -> "favorited_ads"
        RecommendedCampaignType.CARS_FOR_UNLOGGED_USERS -> "stock_ads"
    }

    /**
     * Gives the same strings as HomeMerchantTrackingDataBuilder's campaign-based list type, so the
     * two mappings must be kept in step.
     */
    fun getListTypeName(campaign: RecommendedCampaignType) = when (campaign) {
        RecommendedCampaignType.ALS -> "home_recommender"
        RecommendedCampaignType.RECENTLY_VIEWED -> "home_carrito_abandonado"
        RecommendedCampaignType.PRICE_DROP -> "home_price_drop"
        RecommendedCampaignType.RELATED_FAVORITE -> "home_favorito"
        RecommendedCampaignType.FAVORITE_NO_CONTACTED -> "home_favorito_no_contactado"
        RecommendedCampaignType.FAVORITE_STATE_CHANGED -> "home_favorito_no_disponible"
        RecommendedCampaignType.CARS_FOR_UNLOGGED_USERS -> "profesionales_CNET"
    }
}
