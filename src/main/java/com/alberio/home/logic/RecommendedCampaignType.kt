/*
 * Lists the carousel campaigns that the recommended-ads use case dispatches on.
 */
package com.alberio.home.logic

enum class RecommendedCampaignType {
    ALS,
    RECENTLY_VIEWED,
    PRICE_DROP,
    RELATED_FAVORITE,
    FAVORITE_NO_CONTACTED,
    FAVORITE_STATE_CHANGED,
    CARS_FOR_UNLOGGED_USERS
}
