/*
 * Turns HomeCategory data into HomeCategoryViewModel items, copying id, name and icon across
 * unchanged.
 */
package com.alberio.home

import com.alberio.home.categories.data.HomeCategory
import com.alberio.home.ui.HomeCategoryViewModel

class HomeCategoryViewModelMapper {

    /**
     * Keeps the input order and size, so an empty list gives an empty list.
     */
    fun map(homeCategories: List<HomeCategory>) = homeCategories.map { map(it) }

    private fun map(homeCategory: HomeCategory) : HomeCategoryViewModel {
        return HomeCategoryViewModel(
            id = homeCategory.id,
            name = homeCategory.name,
            image = homeCategory.icon,
        )
    }
}
