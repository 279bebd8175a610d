/*
 * Converts a saved search into its DTO by choosing a vertical-specific filters mapper from the
 * search's category, then filling in the shared fields. The category checks run in a fixed order
 * and the first match decides the mapper. A category that matches none throws. Alert channels come
 * only from a remote saved search's email and push flags.
 */
package com.alberio.savedsearches.mappers

import com.alberio.core.android.extensions.nullIfEmpty
import com.alberio.savedsearch.IdentifyVerticalsUseCase
import com.alberio.savedsearch.entities.SavedSearch
import com.alberio.savedsearches.models.AlertChannel
import com.alberio.savedsearches.models.SavedSearchDto
import com.alberio.savedsearches.models.SavedSearchFiltersDto
import com.alberio.savedsearches.models.SavedSearchStatusDto

internal class SavedSearchToSavedSearchDtoMapper(
    private val carSearchToSavedSearchDtoMapper: CarSearchToSavedSearchDtoMapper,
    private val jobSearchToSavedSearchDtoMapper: JobSearchToSavedSearchDtoMapper,
    private val miscSearchToSavedSearchDtoMapper: MiscSearchToSavedSearchDtoMapper,
    private val realEstateSearchToSavedSearchDtoMapper: RealEstateSearchToSavedSearchDtoMapper,
    private val allCategoriesSearchToSavedSearchDtoMapper: AllCategoriesSearchToSavedSearchDtoMapper,
    private val searchValueToSavedSearchFilterDtoMapper: SearchValueToSavedSearchFilterDtoMapper,
    private val identifyVerticalsUseCase: IdentifyVerticalsUseCase,
) {

    /**
     * Yields EMAIL only for a remote saved search with email enabled; any other saved search gives
     * null and adds no channel.
     */
    private val SavedSearch.emailAlertChannel
        get() = (this as? SavedSearch.Remote)?.let {
            if (it.emailEnabled) AlertChannel.EMAIL else null
        }

    private val SavedSearch.pushAlertChannel
        get() = (this as? SavedSearch.Remote)?.let {
            if (it.pushEnabled) AlertChannel.PUSH else null
        }

    fun map(savedSearch: SavedSearch): SavedSearchDto {
        // A null category becomes an empty string, so the vertical checks always receive a
        // non-null id.
        val categoryId: String = savedSearch.search.categoryId.orEmpty()
        // The first true check wins. A category that is both car and motor takes the car branch,
        // though both branches use the car mapper.
        val filtersDto: SavedSearchFiltersDto = when {
            identifyVerticalsUseCase.isCarCategory(categoryId) -> carSearchToSavedSearchDtoMapper.map(savedSearch.search)
            identifyVerticalsUseCase.isJobCategory(categoryId) -> jobSearchToSavedSearchDtoMapper.map(savedSearch.search)
            identifyVerticalsUseCase.isMiscCategory(categoryId) -> miscSearchToSavedSearchDtoMapper.map(savedSearch.search)
            identifyVerticalsUseCase.isRealEstateCategory(categoryId) -> realEstateSearchToSavedSearchDtoMapper.map(savedSearch.search)
            identifyVerticalsUseCase.isMotorCategory(categoryId) -> carSearchToSavedSearchDtoMapper.map(savedSearch.search)
            identifyVerticalsUseCase.isAllCategories(categoryId) -> allCategoriesSearchToSavedSearchDtoMapper.map(savedSearch.search)
            else -> throw UnknownSearchCategoryException(savedSearch.search.categoryId)
        }

        return SavedSearchDto(
            id = savedSearch.id.nullIfEmpty(),
            name = savedSearch.name,
            status = SavedSearchStatusDto.ACTIVE,
            keyword = searchValueToSavedSearchFilterDtoMapper.mapKeyword(savedSearch.search),
            alertChannels = listOfNotNull(savedSearch.emailAlertChannel, savedSearch.pushAlertChannel),
            filters = filtersDto,
        )
    }
}
