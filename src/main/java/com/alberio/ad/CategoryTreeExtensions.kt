/*
 * Builds a tracking category tree of up to four levels from an ad detail or a list item, taking
 * the first four entries of its category list by position. Both functions apply the same rule, and
 * a null receiver gives an empty tree.
 */
package com.alberio.ad

import com.alberio.ad.dto.AdDetail
import com.alberio.ad.dto.AdItemList
import com.alberio.ad.dto.info.Category
import com.alberio.tracking.events.TrackingEventCategoryTree

fun AdDetail?.trackingCategoryTree(): TrackingEventCategoryTree {
    if (this == null) return TrackingEventCategoryTree()

    val categories = info.categories
    val category1 = categories.getOrNull(0)
    val category2 = categories.getOrNull(1)
    val category3 = categories.getOrNull(2)
    val category4 = categories.getOrNull(3)

    // When the second category's id is 13, the tree stops at two levels and drops the third and
    // fourth even if they exist. For example, ids [2, 13, 40] give "2", "13", null, null.
    return if (category2 != null && category2.id == 13) {
        TrackingEventCategoryTree(
            category1?.name, category2.name, null, null,
            category1?.id?.toString(), category2.id.toString(), null, null
        )
    } else {
        // Otherwise every level is kept, and a level missing from a shorter list stays null in
        // both name and id.
        TrackingEventCategoryTree(
            category1?.name, category2?.name, category3?.name, category4?.name,
            category1?.id?.toString(), category2?.id?.toString(), category3?.id?.toString(), category4?.id?.toString()
        )
    }
}

fun AdItemList?.trackingCategoryTree(): TrackingEventCategoryTree {
    if (this == null) return TrackingEventCategoryTree()

    val category1 = categories.getOrNull(0)
    val category2 = categories.getOrNull(1)
    val category3 = categories.getOrNull(2)
    val category4 = categories.getOrNull(3)

    return if (category2 != null && category2.id == 13) {
        TrackingEventCategoryTree(
            category1?.name, category2.name, null, null,
            category1?.id?.toString(), category2.id.toString(), null, null
        )
    } else {
        TrackingEventCategoryTree(
            category1?.name, category2?.name, category3?.name, category4?.name,
            category1?.id?.toString(), category2?.id?.toString(), category3?.id?.toString(), category4?.id?.toString()
        )
    }
}
