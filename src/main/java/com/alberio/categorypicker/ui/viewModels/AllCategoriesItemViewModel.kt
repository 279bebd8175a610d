/*
 * Item model for a category row labelled by a string resource id. Equality and hashing are written
 * by hand over every constructor property, so two instances built from the same data compare
 * equal.
 */
package com.alberio.categorypicker.ui.viewModels

import androidx.annotation.StringRes
import com.alberio.category.entities.AdCategory

class AllCategoriesItemViewModel(
    override val id: String,
    @StringRes val name: Int,
    override val hasChildren: Boolean,
    val adCategory: AdCategory
) : CategoryItemViewModel(id, hasChildren, adCategory) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllCategoriesItemViewModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (hasChildren != other.hasChildren) return false
        if (adCategory != other.adCategory) return false

        return true
    }

    /**
     * Hashes are combined with multiplier 31, and name is already an Int, so it is added directly:
     * an id hashing to 97 and a name of 5 give 97*31+5 = 3012 before the later fields.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name
        result = 31 * result + hasChildren.hashCode()
        result = 31 * result + adCategory.hashCode()
        return result
    }

    override fun toString(): String {
        return "AllCategoriesItemViewModel(id=$id, name=$name, hasChildren=$hasChildren, adCategory=$adCategory)"
    }
}
