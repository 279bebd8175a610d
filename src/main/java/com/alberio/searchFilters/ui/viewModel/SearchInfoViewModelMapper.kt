/*
 * Turns a SavedSearch into the row model. The title comes from the category's name, with a fixed
 * label when the category is unknown. The subtitle is delegated to a use case. The icon prefers
 * the subcategory over the parent category. The alert flag is read only from remote saved
 * searches.
 */
package com.alberio.searchFilters.ui.viewModel

import com.alberio.currentSearch.Search
import com.alberio.formbuilder.search.GetCategoryByIdUseCase
import com.alberio.formbuilder.search.GetLocalCategoryTreeUseCase
import com.alberio.savedSearch.logic.GetCategoryIconUseCase
import com.alberio.savedsearch.GenerateSaveSearchSubtitleUseCase
import com.alberio.savedsearch.entities.SavedSearch
import com.alberio.searchFilters.R

class SearchInfoViewModelMapper(
    private val generateSaveSearchSubtitleUseCase: GenerateSaveSearchSubtitleUseCase,
    private val getCategoryIconUseCase: GetCategoryIconUseCase,
    private val getLocalCategoryTreeUseCase: GetLocalCategoryTreeUseCase,
    private val getCategoryByIdUseCase: GetCategoryByIdUseCase,
) {
    fun map(savedSearch: SavedSearch) = SearchInfoViewModel(
        id = savedSearch.id,
        title = getTitle(savedSearch),
        subTitle = generateSaveSearchSubtitleUseCase.execute(savedSearch.search),
        categoryIcon = getIconForCategory(
            getParentCategoryId(savedSearch.search),
            getSubCategory1Id(savedSearch.search)
        ),
        hasAlerts = (savedSearch as? SavedSearch.Remote)?.hasAlerts ?: false
    )

    /**
     * A null categoryId is looked up as an empty string. If no name is found, the fixed
     * all-categories text is used.
     */
    private fun getTitle(search: SavedSearch): String = getCategoryByIdUseCase.invoke(search.search.categoryId.orEmpty())?.name
        ?: "Todas las categorías"

    /**
     * Falls back from the subcategory icon to the parent icon, then to the generic drawable,
     * whenever the id is null or the use case returns null.
     */
    private fun getIconForCategory(parentCategory: String?, subcategory: String?): Int {
        return subcategory?.let { getCategoryIconUseCase.invoke(it) }
            ?: parentCategory?.let { getCategoryIconUseCase.invoke(it) }
            ?: R.drawable.ic_cat_all_categories
    }

    /**
     * category1Id of the local tree is used as the parent category. The tree is fetched again in
     * getSubCategory1Id, so each map call does two lookups.
     */
    private fun getParentCategoryId(search: Search): String {
        return getLocalCategoryTreeUseCase.invoke(search.categoryId.orEmpty()).category1Id.orEmpty()
    }

    private fun getSubCategory1Id(search: Search): String {
        return getLocalCategoryTreeUseCase.invoke(search.categoryId.orEmpty()).category2Id.orEmpty()
    }
}
