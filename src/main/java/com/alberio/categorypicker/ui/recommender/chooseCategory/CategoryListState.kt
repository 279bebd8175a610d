/*
 * Holds what the category list can show: a browsable tree or a flat list of search results, each
 * empty by default.
 */
package com.alberio.categorypicker.ui.recommender.chooseCategory

/*
 * This sealed class represents the presentation layer's model for handling all the different states the category selection tree can have.
 */
sealed class CategoryListState {
    /**
     * With no arguments the tree has no chosen category and no items.
     */
    data class CategoryTree(
        val chosenCategory: CategoryTreeItem? = null,
        val availableCategories: List<CategoryTreeItem> = emptyList(),
    ) : CategoryListState()

    /**
     * Search items lack the child and backwards-navigation flags of tree items.
     */
    data class CategorySearchResults(
        val availableCategories: List<SearchResultItem> = emptyList(),
    ) : CategoryListState()
}
