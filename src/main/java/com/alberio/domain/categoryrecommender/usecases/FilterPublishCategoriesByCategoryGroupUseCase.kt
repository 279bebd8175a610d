/*
 * Suspending contract that returns the publish ad categories for one given category group.
 */
package com.alberio.domain.categoryrecommender.usecases

import com.alberio.category.entities.PublishAdCategory

interface FilterPublishCategoriesByCategoryGroupUseCase {

    suspend fun invoke(categoryGroup: CategoryGroup): List<PublishAdCategory>
}
