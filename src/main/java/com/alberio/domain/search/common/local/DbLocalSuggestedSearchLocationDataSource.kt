/*
 * Stores suggested search locations through a DAO, mapping each LocationSuggestion to and from a
 * row that holds its place id and address. Delete rebuilds the row from the suggestion instead of
 * looking it up first.
 */
package com.alberio.domain.search.common.local

import com.alberio.database.dao.SuggestedSearchLocationDao
import com.alberio.database.entity.SuggestedSearchLocationDbo
import com.alberio.location.entities.LocationSuggestion

internal class DbLocalSuggestedSearchLocationDataSource(
    private val suggestedSearchLocationDao: SuggestedSearchLocationDao
) : LocalSuggestedSearchLocationDataSource {

    private fun deserialize(suggestedSearchDbo: SuggestedSearchLocationDbo): LocationSuggestion {
        return LocationSuggestion(suggestedSearchDbo.address, suggestedSearchDbo.placeId)
    }

    private fun serialize(suggestion: LocationSuggestion): SuggestedSearchLocationDbo {
        // The two constructors take these fields in opposite orders (address first for the
        // suggestion, place id first for the row), so the positional arguments here and in
        // deserialize must stay matched when either type changes.
        return SuggestedSearchLocationDbo(suggestion.placeId, suggestion.formattedAddress)
    }

    override suspend fun getAll() = suggestedSearchLocationDao.findAll().map { deserialize(it) }

    override suspend fun save(suggestion: LocationSuggestion) {
        suggestedSearchLocationDao.insert(serialize(suggestion))
    }

    override suspend fun delete(suggestion: LocationSuggestion) {
        suggestedSearchLocationDao.delete(serialize(suggestion))
    }
}
