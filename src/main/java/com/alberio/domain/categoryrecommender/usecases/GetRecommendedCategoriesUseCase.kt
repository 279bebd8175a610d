/*
 * Contract for recommending categories from an ad title.
 */
package com.alberio.domain.categoryrecommender.usecases

interface GetRecommendedCategoriesUseCase {
    suspend operator fun invoke(adTitle: String): GetRecommendedCategoriesResult
}
