/*
 * Holds the collaborators for loading search results: the repository, the filter mapper, vertical
 * identification and the assisted AI search flag.
 */
package com.alberio.domain.searchResults

import com.alberio.domain.searchResults.transformations.UpdateFavoriteStatusTransformation
import com.alberio.experiments.featureFlags.AssistedAiSearchFeatureFlag
import com.alberio.savedsearch.IdentifyVerticalsUseCase
import com.alberio.searchFilters.SearchToSearchFiltersMapper

class GetSearchResultsUseCase(
    private val searchResultsRepository: SearchResultsRepository,
    private val updateFavoriteStatusTransformation: UpdateFavoriteStatusTransformation,
    private val searchToSearchFiltersMapper: SearchToSearchFiltersMapper,
    private val identifyVerticalsUseCase: IdentifyVerticalsUseCase,
    private val assistedAiSearchFeatureFlag: AssistedAiSearchFeatureFlag,
) {

    /**
     * Built once at construction, so the list holds the same transformation instance that was
     * injected.
     */
    private val transformations = listOf(updateFavoriteStatusTransformation)
}
