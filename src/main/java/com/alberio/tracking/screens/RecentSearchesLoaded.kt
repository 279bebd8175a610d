/*
 * Tracking event holding a loaded-searches count that is private, so only toString and equality
 * expose it.
 */
package com.alberio.tracking.screens

import com.alberio.tracking.TrackingEvent

data class RecentSearchesLoaded(private val numberOfLoadedSearches: Int) : TrackingEvent
