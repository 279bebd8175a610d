/*
 * Pairs the recommender route to open with the search term to carry there, which may be null.
 */
package com.alberio.categorypicker.ui.recommender.aiCategoryRecommendations

import com.alberio.categorypicker.ui.recommender.CategoryRecommenderRoute

data class AICategoryRecommendationsNavData(
    val destinationRoute: CategoryRecommenderRoute,
    val searchTerm: String?,
)
