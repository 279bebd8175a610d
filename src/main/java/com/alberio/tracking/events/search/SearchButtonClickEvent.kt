/*
 * Wraps the shared search payload in a search-button click event.
 */
package com.alberio.tracking.events.search

import com.alberio.tracking.TrackingEvent

data class SearchButtonClickEvent(val searchTrackingEventData: SearchTrackingEventData) : TrackingEvent
