/*
 * Event for tapping a recent search among the suggestions, carrying the screen context.
 */
package com.alberio.tracking.events.suggestedsearches

import com.alberio.core.screenContext.TrackingScreenContext

data class SuggestedRecentSearchClick(
    private val context: TrackingScreenContext
) : SuggestedSearchesEvent(context)
