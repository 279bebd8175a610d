/*
 * Deletion event for a saved search, shaped like SaveSearchSuccess with a required category tree
 * and origin and a nullable trackingAdType.
 */
package com.alberio.tracking.events.savedSearch

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.data.TrackingAdType
import com.alberio.tracking.events.TrackingEventCategoryTree

data class SavedSearchDeleted(
    val categoryTree: TrackingEventCategoryTree,
    val trackingAdType: TrackingAdType?,
    val origin: String,
) : TrackingEvent
