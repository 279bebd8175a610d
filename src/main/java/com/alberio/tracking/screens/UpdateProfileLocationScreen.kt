/*
 * Publish-ad screen for updating the profile location, carrying a category tree as
 * NewPublishScreen does.
 */
package com.alberio.tracking.screens

import com.alberio.tracking.events.TrackingEventCategoryTree

data class UpdateProfileLocationScreen(val trackingEventCategoryTree: TrackingEventCategoryTree) : PublishAdScreen
