/*
 * The user interactions the AI category recommendations screen can send: viewing the screen,
 * choosing or confirming a recommendation, picking a category another way, retrying, searching and
 * editing the search term. Only a chosen category and a search edit carry data.
 */
package com.alberio.categorypicker.ui.recommender.aiCategoryRecommendations

sealed class AICategoryRecommendationsAction {
    data object OnScreenViewed : AICategoryRecommendationsAction()

    data class OnCategoryChosen(val category: AICategoryRecommendation) : AICategoryRecommendationsAction()

    data object OnContinueClicked : AICategoryRecommendationsAction()

    data object OnChooseCategoryClicked : AICategoryRecommendationsAction()

    data object OnOtherCategoryClicked : AICategoryRecommendationsAction()

    data object OnRetryClicked : AICategoryRecommendationsAction()

    data object OnSearchClicked : AICategoryRecommendationsAction()

    data class OnSearchTermValueChanged(val searchTerm: String) : AICategoryRecommendationsAction()
}
