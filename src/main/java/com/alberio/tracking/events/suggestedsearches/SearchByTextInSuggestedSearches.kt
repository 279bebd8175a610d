/*
 * Event for a search by typed text within suggested searches, carrying the screen context.
 */
package com.alberio.tracking.events.suggestedsearches

import com.alberio.core.screenContext.TrackingScreenContext

data class SearchByTextInSuggestedSearches(
    private val context: TrackingScreenContext
) : SuggestedSearchesEvent(context)
