/*
 * Gathers one results page's ads, its category tree, filters, search term, suggester data and the
 * view type, deep-link flag and origin. As a data class it compares on every property, private
 * ones included, so SearchResultsLoad equality depends on all of them.
 */
package com.alberio.tracking.events.adList

import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.data.TrackingListViewType
import com.alberio.tracking.data.TrackingSearchOrigin
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.TrackingEventCategoryTree

data class SearchResultsLoadTrackingData(
    val page: Int,
    val content: List<AdTrackingData>,
    val vertical: Vertical,
    val categoryTree: TrackingEventCategoryTree,
    private val viewType: TrackingListViewType,
    val filters: Map<String, String>,
    private val isDeepLink: Boolean,
    val totalNumberOfAds: String?,
    val searchTerm: String?,
    val suggesterTrackingData: SuggesterTrackingData,
    private val origin: TrackingSearchOrigin,
)
