package com.alberio.features.searchResults.mapper

import com.alberio.adListCommon.viewModel.mapper.AdLocationLabelBuilder

/**
 * Wraps an AdLocationLabelBuilder, which Koin supplies new on every construction.
 */
class SearchResultToViewModelMapper(
    private val adLocationLabelBuilder: AdLocationLabelBuilder,
)
