/*
 * Turns saved-search screen actions into tracking events and hands each one straight to the
 * TrackingDispatcher. Most methods wrap their argument in an event directly. The click event first
 * resolves the category id into a category tree through LocalCategoryRepository.
 */
package com.alberio.savedSearch.tracking

import androidx.compose.runtime.internal.StabilityInferred
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.savedSearch.SavedSearchClick
import com.alberio.tracking.screens.EmailNotificationStatusChanged
import com.alberio.tracking.screens.MobilePushNotificationStatusChanged
import com.alberio.tracking.screens.SavedSearchesLoaded

@StabilityInferred(parameters = 0)
class SavedSearchesTrackingHelper(
    private val trackingDispatcher: TrackingDispatcher,
    private val localCategoryRepository: LocalCategoryRepository
) {

    fun trackSavedSearchesLoaded(count: Int) {
        trackingDispatcher.trackEvent(SavedSearchesLoaded(count))
    }

    fun trackEmailNotificationStatusChanged(enabled: Boolean) {
        trackingDispatcher.trackEvent(EmailNotificationStatusChanged(enabled))
    }

    fun trackMobilePushNotificationStatusChanged(enabled: Boolean) {
        trackingDispatcher.trackEvent(MobilePushNotificationStatusChanged(enabled))
    }

    fun trackSavedSearchClick(categoryId: String?) {
        // A null category id is looked up as an empty string rather than skipped. The click is
        // therefore always tracked, with whatever tree that lookup returns.
        val categoryTree = localCategoryRepository.getCategoryTree(categoryId ?: "").toTrackingCategoryTree()
        trackingDispatcher.trackEvent(SavedSearchClick(categoryTree))
    }
}
