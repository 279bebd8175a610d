/*
 * Holds up to four category names and their ids for a tracking event, and derives from them the
 * deepest named level, a flat key map of the names and a vertical taken from the top-level name.
 */
package com.alberio.tracking.events

import com.alberio.tracking.datalayer.Vertical

data class TrackingEventCategoryTree(
    val categoryLevel1: String? = null,
    val categoryLevel2: String? = null,
    val categoryLevel3: String? = null,
    val categoryLevel4: String? = null,
    private val categoryLevel1Id: String? = null,
    private val categoryLevel2Id: String? = null,
    private val categoryLevel3Id: String? = null,
    private val categoryLevel4Id: String? = null,
) {
    /**
     * Falls back from level 4 toward level 1, so a tree with only levels 1 and 2 set yields level
     * 2; it is null only when all four names are null.
     */
    val deepestCategoryName: String?
        get() = categoryLevel4 ?: categoryLevel3 ?: categoryLevel2 ?: categoryLevel1

    /**
     * The id of the deepest level that has one, in the same fall-back order as the name.
     */
    val deepestCategoryId: String?
        get() = categoryLevel4Id ?: categoryLevel3Id ?: categoryLevel2Id ?: categoryLevel1Id

    /**
     * Only non-null names get a key, so an all-null tree gives an empty map, and the ids never
     * appear in it.
     */
    fun asMap(): Map<String, String> = mutableMapOf<String, String>().apply {
        categoryLevel1?.let { this["cat1"] = it }
        categoryLevel2?.let { this["cat2"] = it }
        categoryLevel3?.let { this["cat3"] = it }
        categoryLevel4?.let { this["cat4"] = it }
    }

    fun toVertical() = Vertical.from(categoryLevel1)
}
