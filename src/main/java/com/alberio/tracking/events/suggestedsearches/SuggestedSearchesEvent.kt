/*
 * Sealed base for suggested-search events; each subclass passes its TrackingScreenContext into
 * this constructor.
 */
package com.alberio.tracking.events.suggestedsearches

import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.tracking.TrackingEvent

sealed class SuggestedSearchesEvent(
    private val trackingScreenContext: TrackingScreenContext
) : TrackingEvent
