/*
 * Item model for one search result, holding display text, a query string and an AdCategory.
 * Equality and hashing cover all five properties, so results built from the same data compare
 * equal.
 */
package com.alberio.categorypicker.ui.viewModels

import com.alberio.category.entities.AdCategory

/**
 * hasChildren has a default but adCategory follows it, so a caller that leaves out hasChildren
 * must pass adCategory by name.
 */
class CategorySearchViewModel(
    override val id: String,
    val text: String,
    val query: String,
    override val hasChildren: Boolean = false,
    val adCategory: AdCategory
) : CategoryItemViewModel(id, hasChildren, adCategory) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategorySearchViewModel) return false

        // Both text and query take part, so otherwise identical results under two different
        // queries are distinct items.
        if (id != other.id) return false
        if (text != other.text) return false
        if (query != other.query) return false
        if (hasChildren != other.hasChildren) return false
        if (adCategory != other.adCategory) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + query.hashCode()
        result = 31 * result + hasChildren.hashCode()
        result = 31 * result + adCategory.hashCode()
        return result
    }

    override fun toString(): String {
        return "CategorySearchViewModel(" +
            "id=$id, " +
            "text=$text, " +
            "query=$query, " +
            "hasChildren=$hasChildren, " +
            "adCategory=$adCategory" +
            ")"
    }
}
