/*
 * Item model for a category row with a string resource label and a drawable resource icon. It is
 * compared and hashed by value over all five constructor properties.
 */
package com.alberio.categorypicker.ui.viewModels

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.alberio.category.entities.AdCategory

class IconCategoryItemViewModel(
    override val id: String,
    @StringRes val name: Int,
    @DrawableRes val icon: Int,
    override val hasChildren: Boolean,
    val adCategory: AdCategory
) : CategoryItemViewModel(id, hasChildren, adCategory) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconCategoryItemViewModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (icon != other.icon) return false
        if (hasChildren != other.hasChildren) return false
        // This relies on AdCategory's own equals; if that is identity, items built from separate
        // AdCategory instances never match.
        if (adCategory != other.adCategory) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Resource ids are Ints, so they enter the hash directly without hashCode().
        result = 31 * result + name
        result = 31 * result + icon
        result = 31 * result + hasChildren.hashCode()
        result = 31 * result + adCategory.hashCode()
        return result
    }

    override fun toString(): String {
        return "IconCategoryItemViewModel(id=$id, name=$name, icon=$icon, hasChildren=$hasChildren, adCategory=$adCategory)"
    }
}
