/*
 * Success event for saving a search, where origin and category tree are required while
 * trackingAdType may be null.
 */
package com.alberio.tracking.events.savedSearch

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.data.TrackingAdType
import com.alberio.tracking.events.TrackingEventCategoryTree

data class SaveSearchSuccess(
    val categoryTree: TrackingEventCategoryTree,
    val trackingAdType: TrackingAdType?,
    val origin: String,
) : TrackingEvent
