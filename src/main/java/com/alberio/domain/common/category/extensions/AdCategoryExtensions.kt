/*
 * Turns category data into flat AdCategory lists. flatten walks nested children depth-first,
 * parents before descendants, while toAdCategoryList links a sequence of DTOs into a parent-child
 * chain.
 */
package com.alberio.domain.common.category.extensions

import com.alberio.ad.dto.info.Category
import com.alberio.category.entities.AdCategory

internal fun List<AdCategory>.flatten(): List<AdCategory> = flatMap(AdCategory::flatten)

private fun AdCategory.flatten(): List<AdCategory> {
    return if (hasChildren()) {
        // Pre-order: for root A with children B and C, where B has child D, the result is A, B, D,
        // C.
        listOf(this) + childCategories.orEmpty().flatMap(AdCategory::flatten)
    } else {
        listOf(this)
    }
}

fun List<Category>.toAdCategoryList(): List<AdCategory> {
    val adCategories = mutableListOf<AdCategory>()
    var previousCategory: AdCategory? = null

    for (i in 0 until size) {
        val category = this[i]

        val adCategory = AdCategory(
            id = category.id.toString(),
            name = category.name,
            parentId = previousCategory?.id
        )

        // Each entry becomes the child of the one before it, so ids [1, 5, 9] give 5 with parentId
        // 1 and 9 with parentId 5. The safe call skips the link when childCategories is null.
        (previousCategory?.childCategories as? MutableList<AdCategory>)?.add(adCategory)
        adCategories.add(adCategory)
        previousCategory = adCategory
    }

    return adCategories
}
