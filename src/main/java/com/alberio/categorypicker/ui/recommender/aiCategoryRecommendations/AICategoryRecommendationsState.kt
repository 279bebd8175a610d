/*
 * Holds the screen's search term, list state and button state, starting empty with the list
 * disabled and the button hidden.
 */
package com.alberio.categorypicker.ui.recommender.aiCategoryRecommendations

data class AICategoryRecommendationsState(
    val searchTerm: String = "",
    val listState: AICategoryRecommendationsListState = AICategoryRecommendationsListState.Disabled,
    val buttonState: AICategoryRecommendationsButtonState = AICategoryRecommendationsButtonState.Hidden
)
