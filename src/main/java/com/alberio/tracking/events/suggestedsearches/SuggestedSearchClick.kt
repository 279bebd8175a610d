/*
 * Event for tapping a suggested search, carrying the screen context.
 */
package com.alberio.tracking.events.suggestedsearches

import com.alberio.core.screenContext.TrackingScreenContext

data class SuggestedSearchClick(
    private val context: TrackingScreenContext
) : SuggestedSearchesEvent(context)
