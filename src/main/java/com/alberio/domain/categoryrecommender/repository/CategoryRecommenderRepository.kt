/*
 * Suspending lookup of category recommendations for an ad title, with failures returned inside
 * Result.
 */
package com.alberio.domain.categoryrecommender.repository

import com.alberio.domain.categoryrecommender.entities.CategoryRecommendation

interface CategoryRecommenderRepository {

    suspend fun getCategoryRecommendations(adTitle: String): Result<List<CategoryRecommendation>>
}
