/*
 * Tracking event holding the number of saved searches loaded, with the count public.
 */
package com.alberio.tracking.screens

import com.alberio.tracking.TrackingEvent

data class SavedSearchesLoaded(val numberOfLoadedSearches: Int) : TrackingEvent
