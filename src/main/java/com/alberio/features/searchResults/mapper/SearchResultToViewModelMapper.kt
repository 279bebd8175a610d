package com.alberio.features.searchResults.mapper

/**
 * Wraps an AdLocationLabelBuilder, which Koin supplies new on every construction.
 */
class SearchResultToViewModelMapper(
    private val adLocationLabelBuilder: AdLocationLabelBuilder,
)
