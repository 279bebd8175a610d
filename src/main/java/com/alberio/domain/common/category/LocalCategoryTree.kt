/*
 * Holds one category's path from the top level down, with index 0 as level 1. It derives per-level
 * ids and names, the category type and vertical, and a tracking payload from that path. Levels
 * past the fourth are reachable only through ids, names and lastCategory.
 */
package com.alberio.domain.common.category

import com.alberio.category.CategoryType
import com.alberio.category.entities.AdCategory
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.TrackingEventCategoryTree

/**
 * The default empty list gives a tree where every level, id and last value is null.
 */
data class LocalCategoryTree(val categories: List<AdCategory> = emptyList()) {
    val category1Id: String?
        get() = categories.getOrNull(0)?.id

    val category2Id: String?
        get() = categories.getOrNull(1)?.id

    val category3Id: String?
        get() = categories.getOrNull(2)?.id

    val category4Id: String?
        get() = categories.getOrNull(3)?.id

    val categoryLevel1: String?
        get() = categories.getOrNull(0)?.name

    val categoryLevel2: String?
        get() = categories.getOrNull(1)?.name

    val categoryLevel3: String?
        get() = categories.getOrNull(2)?.name

    val categoryLevel4: String?
        get() = categories.getOrNull(3)?.name

    /**
     * The type depends only on the level-1 name; an empty tree passes an empty string to
     * fromCategoryName.
     */
    val categoryType: CategoryType
        get() = CategoryType.fromCategoryName(categoryLevel1.orEmpty())

    val ids: List<String>
        get() = categories.map(AdCategory::id)

    val lastCategory: AdCategory?
        get() = categories.lastOrNull()

    val lastCategoryId: String?
        get() = lastCategory?.id

    val lastCategoryName: String?
        get() = lastCategory?.name

    val names: List<String>
        get() = categories.map(AdCategory::name)

    val vertical: Vertical
        get() = categoryType.toVertical()

    /**
     * True only when the deepest category reports children; an empty tree gives false.
     */
    fun hasChildren() = categories.lastOrNull()?.hasChildren() ?: false

    /**
     * Passes the four level names first, then the four ids; each is null when the path is shorter.
     */
    fun toTrackingCategoryTree() = TrackingEventCategoryTree(
        categoryLevel1,
        categoryLevel2,
        categoryLevel3,
        categoryLevel4,
        category1Id,
        category2Id,
        category3Id,
        category4Id
    )
}
