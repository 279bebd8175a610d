/*
 * Event recording a list view type, whose equality, hash and text form all rest on that single
 * value.
 */
package com.alberio.tracking.events.adList

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.data.TrackingListViewType

class ListViewTypeChange(
    val listViewType: TrackingListViewType,
) : TrackingEvent {
    override fun hashCode(): Int {
        return listViewType.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This type check means only another ListViewTypeChange can be equal, even one whose view
        // type matches.
        if (other !is ListViewTypeChange) return false

        if (listViewType != other.listViewType) return false

        return true
    }

    override fun toString(): String {
        return "ListViewTypeChange(listViewType=$listViewType)"
    }
}
