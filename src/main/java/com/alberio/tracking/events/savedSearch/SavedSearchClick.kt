/*
 * Saved-search click event that carries only the search's category tree.
 */
package com.alberio.tracking.events.savedSearch

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.events.TrackingEventCategoryTree

data class SavedSearchClick(val categoryTree: TrackingEventCategoryTree) : TrackingEvent
