/*
 * Asks the service for recommendations for an ad title, maps them to domain entities and hands
 * back a Result rather than throwing.
 */
package com.alberio.data.categoryrecommender.repository

import com.alberio.data.categoryrecommender.mappers.toDomain
import com.alberio.data.categoryrecommender.network.CategoryRecommenderService
import com.alberio.domain.categoryrecommender.entities.CategoryRecommendation
import com.alberio.domain.categoryrecommender.repository.CategoryRecommenderRepository

class CategoryRecommenderRepositoryImpl(
    private val categoryRecommenderService: CategoryRecommenderService
) : CategoryRecommenderRepository {

    override suspend fun getCategoryRecommendations(adTitle: String): Result<List<CategoryRecommendation>> {
        return try {
            // Mapping runs inside the try, so a conversion error also becomes a failure.
            val response = categoryRecommenderService.getCategoryRecommendations(adTitle).toDomain()
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
