/*
 * Sealed base for draft tracking events, each carrying a category id, a category tree and a
 * string-to-string hit map, so a when over it can be exhaustive.
 */
package com.alberio.tracking.events.publish

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.events.TrackingEventCategoryTree

sealed class PTADraftEvent(
    open val categoryId: String,
    open val categoryTree: TrackingEventCategoryTree,
    open val hit: Map<String, String>
) : TrackingEvent
