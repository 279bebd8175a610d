/*
 * Talks to the saved-searches service for one user and converts between the domain SavedSearch and
 * SavedSearchDto with a mapper for each direction. Reads send DTOs through the DTO-to-domain
 * mapper, and writes build a DTO first. A feature flag picks between the V1 endpoints and the
 * older ones for save, get, getAll and update. Delete and deleteAll have one endpoint each and
 * ignore the flag.
 */
package com.alberio.savedsearches.datasources

import com.alberio.core.rx.flatMapList
import com.alberio.currentSearch.Search
import com.alberio.experiments.featureFlags.SavedSearchNewEndpointsFeatureFlag
import com.alberio.savedsearch.datasource.SavedSearchesRemoteDataSource
import com.alberio.savedsearch.entities.SavedSearch
import com.alberio.savedsearches.mappers.SavedSearchDtoToSavedSearchMapper
import com.alberio.savedsearches.mappers.SavedSearchToSavedSearchDtoMapper
import com.alberio.savedsearches.models.SavedSearchDto
import com.alberio.savedsearches.services.SavedSearchesService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class SavedSearchesRemoteDataSourceImpl(
    private val savedSearchesService: SavedSearchesService,
    private val savedSearchToSavedSearchDtoMapper: SavedSearchToSavedSearchDtoMapper,
    private val savedSearchDtoToSavedSearchMapper: SavedSearchDtoToSavedSearchMapper,
    private val newEndpointsFeatureFlag: SavedSearchNewEndpointsFeatureFlag
) : SavedSearchesRemoteDataSource {

    /**
     * A new search is sent with an empty id, and both notifications and price-drop alerts are
     * switched on.
     */
    override fun save(userId: String, search: Search, searchName: String) =
        saveSavedSearch(
            userId = userId,
            savedSearch = savedSearchToSavedSearchDtoMapper.map(
                SavedSearch.Remote(
                    id = "",
                    name = searchName,
                    search = search,
                    pushEnabled = true,
                    emailEnabled = true
                )
            )
        )

    override fun getAll(userId: String): Single<List<SavedSearch.Remote>> {
        // The DTO mapper's result is flat-mapped for each element, so a failure mapping any one
        // DTO fails the whole list.
        return getAllSavedSearches(userId).flatMapList {
            savedSearchDtoToSavedSearchMapper.map(it)
        }
    }

    override fun get(userId: String, saveSearchId: String): Single<SavedSearch.Remote> {
        // The mapper yields a Single here, which is why flatMap is used rather than map.
        return getSavedSearch(userId, saveSearchId).flatMap {
            savedSearchDtoToSavedSearchMapper.map(it)
        }
    }

    /**
     * The id travels as its own argument. copy(creationDate = null) clears the creation date from
     * the DTO body before it is sent.
     */
    override fun update(userId: String, savedSearch: SavedSearch) =
        updateSavedSearch(
            userId = userId,
            savedSearchId = savedSearch.id,
            savedSearch = savedSearchToSavedSearchDtoMapper
                .map(savedSearch)
                .copy(creationDate = null)
        )

    override fun delete(userId: String, id: String): Completable =
        savedSearchesService.delete(userId, id)

    override fun deleteAll(userId: String): Completable =
        savedSearchesService.deleteAll(userId)

    /**
     * The flag is read each time the method is called, not once when the object is built, so a
     * change applies to later requests. True selects the V1 call, and false goes to the older one.
     */
    private fun getAllSavedSearches(userId: String) = when (newEndpointsFeatureFlag.isEnabled()) {
        true -> savedSearchesService.getAllV1(userId)
        else -> savedSearchesService.getAll(userId)
    }

    private fun getSavedSearch(userId: String, saveSearchId: String) =
        when (newEndpointsFeatureFlag.isEnabled()) {
            true -> savedSearchesService.getV1(userId, saveSearchId)
            else -> savedSearchesService.get(userId, saveSearchId)
        }

    private fun saveSavedSearch(userId: String, savedSearch: SavedSearchDto) =
        when (newEndpointsFeatureFlag.isEnabled()) {
            true -> savedSearchesService.saveV1(userId, savedSearch)
            else -> savedSearchesService.save(userId, savedSearch)
        }

    private fun updateSavedSearch(
        userId: String,
        savedSearchId: String,
        savedSearch: SavedSearchDto
    ) =
        when (newEndpointsFeatureFlag.isEnabled()) {
            true -> savedSearchesService.updateV1(userId, savedSearchId, savedSearch)
            else -> savedSearchesService.update(userId, savedSearchId, savedSearch)
        }
}
