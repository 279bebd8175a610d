/*
 * Defines suspend operations to list, save and delete stored location suggestions.
 */
package com.alberio.domain.search.common.local

import com.alberio.location.entities.LocationSuggestion

interface LocalSuggestedSearchLocationDataSource {
    suspend fun getAll(): List<LocationSuggestion>

    suspend fun save(suggestion: LocationSuggestion)

    suspend fun delete(suggestion: LocationSuggestion)
}
