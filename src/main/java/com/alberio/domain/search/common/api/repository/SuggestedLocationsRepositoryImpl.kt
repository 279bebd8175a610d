/*
 * Combines a remote location-suggestion service with local storage of saved suggestions, wrapping
 * each outcome in a Result so exceptions from either source become failures instead of
 * propagating. Reading and saving saved suggestions are gated by the recent-searches feature
 * check, while deleting is not.
 */
package com.alberio.domain.search.common.api.repository

import com.alberio.domain.search.common.api.service.SuggestedLocationsService
import com.alberio.domain.search.common.local.LocalSuggestedSearchLocationDataSource
import com.alberio.location.entities.LocationSuggestion
import com.alberio.savedsearch.IsRecentSearchesFeatureEnabled

internal class SuggestedLocationsRepositoryImpl(
    private val autoCompleteLocationsService: SuggestedLocationsService,
    private val localSuggestedSearchLocationDataSource: LocalSuggestedSearchLocationDataSource,
    private val isRecentSearchesFeatureEnabled: IsRecentSearchesFeatureEnabled
) : SuggestedLocationsRepository {

    override suspend fun deleteSavedSuggestedLocation(location: LocationSuggestion): Result<Unit> {
        return runCatching {
            localSuggestedSearchLocationDataSource.delete(suggestion = location)
        }
    }

    override suspend fun getSavedSuggestedLocations(): Result<List<LocationSuggestion>> {
        return runCatching {
            if (isRecentSearchesFeatureEnabled()) {
                localSuggestedSearchLocationDataSource
                    .getAll()
                    .reversed()
            } else {
                // With the feature off, local storage is never read and the result is a successful
                // empty list.
                emptyList()
            }
        }
    }

    override suspend fun getSuggestedLocations(query: String): Result<List<LocationSuggestion>> {
        return runCatching {
            autoCompleteLocationsService
                .getSuggestedLocations(query = query)
                .suggestions
        }
    }

    override suspend fun saveSuggestedLocation(location: LocationSuggestion): Result<Unit> {
        return runCatching {
            if (isRecentSearchesFeatureEnabled()) {
                // With the feature off, nothing is saved, yet the call still returns success.
                localSuggestedSearchLocationDataSource.save(suggestion = location)
            }
        }
    }
}
