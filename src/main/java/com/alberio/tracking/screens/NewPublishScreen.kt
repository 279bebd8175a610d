/*
 * Publish-ad tracking screen whose only data is a TrackingEventCategoryTree.
 */
package com.alberio.tracking.screens

import com.alberio.tracking.events.TrackingEventCategoryTree

data class NewPublishScreen(val trackingEventCategoryTree: TrackingEventCategoryTree) : PublishAdScreen
