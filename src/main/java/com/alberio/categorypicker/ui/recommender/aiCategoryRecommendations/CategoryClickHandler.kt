/*
 * Binds one recommended category to the action callback, so each click sends OnCategoryChosen for
 * that category.
 */
package com.alberio.categorypicker.ui.recommender.aiCategoryRecommendations

internal class CategoryClickHandler(
    private val onAction: (AICategoryRecommendationsAction) -> Unit,
    private val category: AICategoryRecommendation
) : () -> Unit {
    override fun invoke() {
        onAction(AICategoryRecommendationsAction.OnCategoryChosen(category))
    }
}
