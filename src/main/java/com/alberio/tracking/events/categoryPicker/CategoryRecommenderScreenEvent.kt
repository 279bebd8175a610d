/*
 * Closed set of category-recommender screens: one variant carries a Vertical and compares by
 * value, the other is a stateless data object.
 */
package com.alberio.tracking.events.categoryPicker

import com.alberio.tracking.TrackingScreen
import com.alberio.tracking.datalayer.Vertical

sealed class CategoryRecommenderScreenEvent : TrackingScreen {
    data class AICategoryRecommendationsScreen(
        val vertical: Vertical
    ) : CategoryRecommenderScreenEvent()

    data object ChooseCategoryGroupScreen: CategoryRecommenderScreenEvent()
}
