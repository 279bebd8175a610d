/*
 * Search-results tracking data where only viewType is public; filters, the deep-link flag and
 * origin surface only through toString and equality.
 */
package com.alberio.tracking.screens

import com.alberio.tracking.data.TrackingListViewType
import com.alberio.tracking.data.TrackingSearchOrigin

data class SearchResultsScreenTrackingData(
    val viewType: TrackingListViewType,
    private val filters: Map<String, String>,
    private val isDeepLink: Boolean,
    private val origin: TrackingSearchOrigin
)
