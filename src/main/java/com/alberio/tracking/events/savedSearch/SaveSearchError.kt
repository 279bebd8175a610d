/*
 * Failure events for saving a search, each carrying the shared category tree and origin from the
 * sealed base.
 */
package com.alberio.tracking.events.savedSearch

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.events.TrackingEventCategoryTree

sealed class SaveSearchError(
    val categoryTree: TrackingEventCategoryTree,
    val origin: String,
) : TrackingEvent {
    /**
     * Variants add no fields, so only the subclass type tells them apart, and as plain classes
     * they compare by identity.
     */
    class FiltersMissing(categoryTree: TrackingEventCategoryTree, origin: String) : SaveSearchError(categoryTree, origin)
    class Duplicated(categoryTree: TrackingEventCategoryTree, origin: String) : SaveSearchError(categoryTree, origin)
    class Max(categoryTree: TrackingEventCategoryTree, origin: String) : SaveSearchError(categoryTree, origin)
    class Generic(categoryTree: TrackingEventCategoryTree, origin: String) : SaveSearchError(categoryTree, origin)
}
