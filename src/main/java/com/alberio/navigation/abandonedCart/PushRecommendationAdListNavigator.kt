/*
 * Declares how a list of ads, given by ID, is opened from a push or recommendation, tagged with
 * its source.
 */
package com.alberio.navigation.abandonedCart

import com.alberio.core.base.NavigationAwareComponent

interface PushRecommendationAdListNavigator {
    fun navigateToPushRecommendationAdList(
        navigationAwareComponent: NavigationAwareComponent,
        adIdList: List<String>,
        origin: Origin,
        adTitle: String? = null,
    )

    /**
     * Identifies which notification or recommendation source led to the list.
     */
    enum class Origin {
        ABANDONED_CART,
        RECOMMENDED_FAVORITE,
        PRICE_DROP,
        RECOMMENDED_ADS,
        PAUSED_FAVORITE,
        SOLD_FAVORITE,
        RESERVED_FAVORITE,
        CONTACT_FAVORITE,
        GENERIC_CRM_LIST,
        NO_CONTACT_FAVORITE,
        STATE_CHANGED_FAVORITE,
    }
}
