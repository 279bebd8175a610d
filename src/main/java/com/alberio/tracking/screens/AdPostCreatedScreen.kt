package com.alberio.tracking.screens

import com.alberio.tracking.events.TrackingEventCategoryTree

/**
 * Shown once the ad is created, with the ad's categories.
 */
data class AdPostCreatedScreen(val trackingEventCategoryTree: TrackingEventCategoryTree) : PublishAdScreen
