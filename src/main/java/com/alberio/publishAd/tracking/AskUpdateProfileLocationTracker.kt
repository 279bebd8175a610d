/*
 * Tracks the prompt that asks the user to update their profile location. setup stores the category
 * id and at once records the screen view with that category's tree. Confirming records a click
 * event.
 */
package com.alberio.publishAd.tracking

import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.common.category.LocalCategoryTree
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.publish.UpdateProfileLocationClickedEvent
import com.alberio.tracking.screens.UpdateProfileLocationScreen

class AskUpdateProfileLocationTracker(
    private val trackingDispatcher: TrackingDispatcher,
    private val localCategoryRepository: LocalCategoryRepository
) {

    private var categoryId: String = "0"
    /**
     * A computed getter, so each read queries the repository for the current categoryId.
     */
    private val categoryTree: LocalCategoryTree get() = localCategoryRepository.getCategoryTree(categoryId)

    fun setup(categoryId: String) {
        this.categoryId = categoryId
        pageViewed()
    }

    private fun pageViewed() {
        trackingDispatcher.trackScreen(UpdateProfileLocationScreen(trackingEventCategoryTree = categoryTree.toTrackingCategoryTree()))
    }

    fun confirmButtonClicked() {
        trackingDispatcher.trackEvent(UpdateProfileLocationClickedEvent)
    }

    /**
     * Dismissal sends nothing; only confirmation is tracked.
     */
    fun dismissButtonClicked() {}
}
