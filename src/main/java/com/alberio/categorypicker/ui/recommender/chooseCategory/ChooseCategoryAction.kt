/*
 * Lists the events the category chooser sends: plain signals for back, clearing, backwards tree
 * and search taps, and data classes that carry the picked item or the search text.
 */
package com.alberio.categorypicker.ui.recommender.chooseCategory

/*
 * This sealed class represents the actions that the UI layer might use to communicate with the underlying business logic.
 */
sealed class ChooseCategoryAction {
    /**
     * As data objects, these compare equal and print by name.
     */
    data object OnBackPressed : ChooseCategoryAction()
    data object OnClearSearchTermClicked : ChooseCategoryAction()
    data object OnCategoryBackwardsTreeItemSelected : ChooseCategoryAction()
    data object OnSearchClicked : ChooseCategoryAction()

    data class OnCategoryTreeItemSelected(
        val category: CategoryTreeItem,
    ) : ChooseCategoryAction()

    data class OnSearchCategorySelected(
        val category: SearchResultItem,
    ) : ChooseCategoryAction()

    data class OnSearchTermValueChanged(
        val searchTerm: String,
    ) : ChooseCategoryAction()
}
