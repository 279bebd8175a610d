/*
 * Reports analytics for the prompt asking the user to update their profile location. A page view
 * sends a screen carrying the category tree looked up by id, and a confirm click sends an event.
 * Dismiss and close record nothing.
 */
package com.alberio.askupdateprofile.tracking

import com.alberio.core.kotlin.doNothing
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.common.category.LocalCategoryTree
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.publish.UpdateProfileLocationClickedEvent
import com.alberio.tracking.screens.UpdateProfileLocationScreen

class AskUpdateProfileLocationTracker(
    private val trackingDispatcher: TrackingDispatcher,
    private val localCategoryRepository: LocalCategoryRepository
) {
    /**
     * Each call sends one screen view, converting the repository's tree to the tracking format.
     */
    fun pageViewed(categoryId: String) {
        val categoryTree = getCategoryTree(categoryId)
        trackingDispatcher.trackScreen(UpdateProfileLocationScreen(categoryTree.toTrackingCategoryTree()))
    }

    fun confirmButtonClicked() {
        // The event takes no arguments, so confirm clicks carry no category data.
        trackingDispatcher.trackEvent(UpdateProfileLocationClickedEvent)
    }

    fun dismissButtonClicked() = doNothing()

    fun close() = doNothing()

    private fun getCategoryTree(categoryId: String): LocalCategoryTree {
        return localCategoryRepository.getCategoryTree(categoryId)
    }
}
