/*
 * Two list cell layouts that toggle with switch and map to tracking view types: SMALL to List and
 * BIG to Gallery.
 */
package com.alberio.adList

import com.alberio.tracking.data.TrackingListViewType

enum class AdsCellType {
    SMALL,
    BIG;

    fun switch(): AdsCellType = when (this) {
        SMALL -> BIG
        BIG -> SMALL
    }

    fun toTracking(): TrackingListViewType = when (this) {
        SMALL -> TrackingListViewType.List
        BIG -> TrackingListViewType.Gallery
    }
}
