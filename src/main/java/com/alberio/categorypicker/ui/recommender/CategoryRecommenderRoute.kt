/*
 * Closed set of serializable navigation destinations for the recommender flow, each a singleton
 * object with a fixed route name; being sealed, a when over it can be exhaustive.
 */
package com.alberio.categorypicker.ui.recommender

import kotlinx.serialization.Serializable

@Serializable
sealed class CategoryRecommenderRoute {
    /**
     * Each object returns a constant literal from its getter, so a destination's name never
     * changes.
     */
    abstract val routeName: String

    @Serializable
    data object AICategoryRecommendations : CategoryRecommenderRoute() {
        override val routeName: String
            get() = "ai_category_recommendations"
    }

    @Serializable
    data object ChooseCategoryGroup : CategoryRecommenderRoute() {
        override val routeName: String
            get() = "choose_category_group"
    }

    @Serializable
    data object ChooseCategory : CategoryRecommenderRoute() {
        override val routeName: String
            get() = "choose_category"
    }
}
