/*
 * Keeps only the first two category ids when the list contains the CARS id and has more than two
 * entries. Any other list is returned unchanged.
 */
package com.alberio.myAds.logic

import com.alberio.category.data.KnownCategories
import com.alberio.core.usecase.UseCase

class FixCategoryIdsUseCaseImpl : UseCase(), FixCategoryIdsUseCase {
    override fun invoke(categoryIds: List<String>) =
        when {
            // For example, [CARS id, a, b] becomes [CARS id, a], while [a, b, c] without the CARS
            // id passes through untouched.
            categoryIds.contains(KnownCategories.CARS.id) && categoryIds.size > 2 ->
                categoryIds.subList(0, 2)
            else -> categoryIds
        }
}
