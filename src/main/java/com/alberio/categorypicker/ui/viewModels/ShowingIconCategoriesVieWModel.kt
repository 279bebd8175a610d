/*
 * Screen state wrapping a list of category items. Equality and hash come entirely from the list,
 * so the same items in a different order compare unequal.
 */
package com.alberio.categorypicker.ui.viewModels

class ShowingIconCategoriesVieWModel(
    val list: List<CategoryItemViewModel>
) : IconCategoryPickerViewModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowingIconCategoriesVieWModel) return false

        return if (list != other.list) false else true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }

    override fun toString(): String {
        return "ShowingIconCategoriesVieWModel(list=$list)"
    }
}
