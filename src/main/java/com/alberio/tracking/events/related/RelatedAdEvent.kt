/*
 * Sealed TrackingEvent base declaring four open string fields that subclasses override and pass
 * back through its constructor.
 */
package com.alberio.tracking.events.related

import com.alberio.tracking.TrackingEvent

sealed class RelatedAdEvent(
    open val sourceAdId: String,
    open val source: String,
    open val listName: String,
    open val recommendationId: String
) : TrackingEvent
