/*
 * Search payload used by the button-click and search-performed events: string-keyed filters, a
 * category tree and a vertical.
 */
package com.alberio.tracking.events.search

import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.TrackingEventCategoryTree

data class SearchTrackingEventData(
    val filters: Map<String, String>,
    val searchCategoryTree: TrackingEventCategoryTree,
    val vertical: Vertical
)
