/*
 * Search-performed event wrapping the same payload type as the button-click event.
 */
package com.alberio.tracking.events.search

import com.alberio.tracking.TrackingEvent

data class SearchPerformedEvent(val searchTrackingEventData: SearchTrackingEventData) : TrackingEvent
