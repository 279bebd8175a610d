/*
 * Models whether the recommendations button is absent, or shown and either enabled or disabled.
 */
package com.alberio.categorypicker.ui.recommender.aiCategoryRecommendations

sealed class AICategoryRecommendationsButtonState {
    data object Hidden : AICategoryRecommendationsButtonState()

    data class Shown(val isEnabled: Boolean) : AICategoryRecommendationsButtonState()
}
