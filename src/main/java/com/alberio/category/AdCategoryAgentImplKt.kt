/*
 * Flattens a category tree parent-first and finds the first category with a given id, returning
 * null when none matches.
 */
package com.alberio.category

import com.alberio.category.entities.AdCategory

fun AdCategory.flattenCategory(): List<AdCategory> =
    if (hasChildren()) {
        listOf(this) + childCategories.flatMap { it.flattenCategory() }
    } else {
        listOf(this)
    }

/**
 * Only the list's own elements are scanned, not their children, which is why get flattens the
 * trees first.
 */
fun List<AdCategory>.getCategoryWithIdRecursive(categoryId: String): AdCategory? {
    forEach {
        if (it.id == categoryId) {
            return it
        }
    }

    return null
}
