/*
 * Pairs the hit's origin category tree with a target tree; as a plain class, equality is by
 * identity.
 */
package com.alberio.tracking.events.search

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.events.TrackingEventCategoryTree

class SearchQueryClassificationEvent(
    val hitOrigin: TrackingEventCategoryTree,
    val targetCategoryTree: TrackingEventCategoryTree
) : TrackingEvent
