/*
 * Looks up recommended categories for an ad title and pairs each recommended category id with its
 * publish category tree, all run inside the inherited execute block. A repository failure becomes
 * Error, an empty recommendation list becomes Empty, and anything else becomes Success.
 */
package com.alberio.domain.categoryrecommender.usecases

import com.alberio.core.usecase.UseCase
import com.alberio.domain.categoryrecommender.entities.RecommendedCategories
import com.alberio.domain.categoryrecommender.repository.CategoryRecommenderRepository
import com.alberio.domain.common.category.usecases.GetPublishCategoryTreeUseCase

class GetRecommendedCategoriesUseCaseImpl(
    private val categoryRecommenderRepository: CategoryRecommenderRepository,
    private val getPublishCategoryTreeUseCase: GetPublishCategoryTreeUseCase
) : UseCase(), GetRecommendedCategoriesUseCase {

    override suspend fun invoke(adTitle: String): GetRecommendedCategoriesResult =
        execute {
            categoryRecommenderRepository.getCategoryRecommendations(adTitle).fold(
                onSuccess = { categoryRecommendations ->
                    if (categoryRecommendations.isEmpty()) {
                        GetRecommendedCategoriesResult.Empty
                    } else {
                        // Each id keys its own tree; if the same id is recommended twice,
                        // associate keeps the later pair.
                        val categoryTrees = categoryRecommendations.associate {
                            it.id to getPublishCategoryTreeUseCase(it.id)
                        }
                        // Trees with no categories are dropped, so Success can hold an empty map
                        // when every recommended id yields an empty tree.
                        GetRecommendedCategoriesResult.Success(RecommendedCategories(categoryTrees.filterValues { it.categories.isNotEmpty() }))
                    }
                },
                onFailure = {
                    GetRecommendedCategoriesResult.Error(it)
                }
            )
        }
}
