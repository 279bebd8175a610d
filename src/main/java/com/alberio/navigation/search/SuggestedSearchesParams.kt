/*
 * Options for the suggested-searches screen, passed to navigateToSuggestedSearches. Because it is
 * Serializable, TrackingScreenContext must be serializable too for an instance to serialize.
 */
package com.alberio.navigation.search

import com.alberio.core.screenContext.TrackingScreenContext

import java.io.Serializable

data class SuggestedSearchesParams(
    val trackingScreenContext: TrackingScreenContext,
    val showCurrentSearchText: Boolean = false,
    val startNewSearch: Boolean = true,
    val showCurrentCategorySuggestion: Boolean = false,
    val title: String? = null,
) : Serializable
