/*
 * Event the recommendation list screen emits, asking to open the contact selector for one ad.
 */
package com.alberio.abandonedcart.event

sealed interface PushRecommendationAdListEvent {
    data class ShowContactSelectorBottomSheet(val adId: String): PushRecommendationAdListEvent
}
