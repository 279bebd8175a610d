/*
 * Outcome of a category recommendation: nothing found, the recommended categories, or a failure.
 */
package com.alberio.domain.categoryrecommender.usecases

import com.alberio.domain.categoryrecommender.entities.RecommendedCategories

sealed class GetRecommendedCategoriesResult {

    data object Empty : GetRecommendedCategoriesResult()

    data class Success(val categories: RecommendedCategories) : GetRecommendedCategoriesResult()

    /**
     * The exception is private, so callers can only tell that an error occurred.
     */
    data class Error(private val exception: Throwable) : GetRecommendedCategoriesResult()
}
