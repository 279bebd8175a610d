/*
 * Declares suggested-location lookup by query plus saving, listing and deleting saved suggestions.
 * Every operation suspends and reports its outcome as a Result.
 */
package com.alberio.domain.search.common.api.repository

import com.alberio.location.entities.LocationSuggestion

interface SuggestedLocationsRepository {

    suspend fun getSuggestedLocations(query: String): Result<List<LocationSuggestion>>
    suspend fun saveSuggestedLocation(location: LocationSuggestion): Result<Unit>
    suspend fun getSavedSuggestedLocations(): Result<List<LocationSuggestion>>
    suspend fun deleteSavedSuggestedLocation(location: LocationSuggestion): Result<Unit>

}
