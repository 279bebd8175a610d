/*
 * Lists the states the recommendations list can be in, from disabled and loading through to
 * success, empty or an error.
 */
package com.alberio.categorypicker.ui.recommender.aiCategoryRecommendations

sealed class AICategoryRecommendationsListState {
    /**
     * Carries the recommended categories and the chosen one, which is null by default.
     */
    data class Success(
        val chosenCategory: AICategoryRecommendation? = null,
        val categories: List<AICategoryRecommendation>,
    ) : AICategoryRecommendationsListState()

    data object Empty : AICategoryRecommendationsListState()

    data object Loading : AICategoryRecommendationsListState()

    data object Error : AICategoryRecommendationsListState()

    data object PersistentError : AICategoryRecommendationsListState()

    data object Disabled : AICategoryRecommendationsListState()
}
