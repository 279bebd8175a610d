/*
 * Screen state holding search result items, compared and hashed only through its list. An empty
 * result therefore equals any other empty result.
 */
package com.alberio.categorypicker.ui.viewModels

class ShowingSearchResultsViewModel(
    val list: List<CategoryItemViewModel>
) : IconCategoryPickerViewModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowingSearchResultsViewModel) return false

        return if (list != other.list) false else true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }

    override fun toString(): String {
        return "ShowingSearchResultsViewModel(list=$list)"
    }
}
