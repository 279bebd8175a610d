/*
 * Screen state carrying a title and a list of CategoryViewModel entries. Two states are equal only
 * when both the title and the list match, and list equality is ordered and element by element.
 */
package com.alberio.categorypicker.ui.viewModels

import com.alberio.categorypicker.ui.CategoryViewModel

class ShowingCategoryListViewModel(
    val title: String,
    val list: List<CategoryViewModel>
) : IconCategoryPickerViewModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowingCategoryListViewModel) return false

        if (title != other.title) return false
        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + list.hashCode()
        return result
    }

    override fun toString(): String = "ShowingCategoryListViewModel(title=$title, list=$list)"
}
