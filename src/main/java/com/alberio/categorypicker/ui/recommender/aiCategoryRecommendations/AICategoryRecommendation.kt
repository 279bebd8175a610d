/*
 * Display data for one AI-suggested category: its id, text for the UI and accessibility, and its
 * tracking category tree.
 */
package com.alberio.categorypicker.ui.recommender.aiCategoryRecommendations

import com.alberio.tracking.events.TrackingEventCategoryTree

data class AICategoryRecommendation(
    val id: String,
    val title: String,
    val description: String,
    val contentDescription: String,
    val trackingEventCategoryTree: TrackingEventCategoryTree,
)
