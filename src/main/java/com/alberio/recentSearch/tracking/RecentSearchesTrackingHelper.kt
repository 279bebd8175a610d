/*
 * Wraps the number of loaded recent searches in a RecentSearchesLoaded event and hands it to the
 * tracking dispatcher.
 */
package com.alberio.recentSearch.tracking

import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.screens.RecentSearchesLoaded

class RecentSearchesTrackingHelper(private val trackingDispatcher: TrackingDispatcher) {

    fun trackRecentSearchesLoaded(count: Int) {
        trackingDispatcher.trackEvent(RecentSearchesLoaded(count))
    }
}
