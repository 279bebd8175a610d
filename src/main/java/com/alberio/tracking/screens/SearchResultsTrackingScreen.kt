/*
 * Tracking screen for search results that wraps one SearchResultsScreenTrackingData value.
 */
package com.alberio.tracking.screens

import com.alberio.tracking.TrackingScreen

data class SearchResultsTrackingScreen(val trackingData: SearchResultsScreenTrackingData) : TrackingScreen
