/*
 * Turns a saved-search DTO into a SavedSearch.Remote without blocking. The filter DTO's type picks
 * one of four category mappers, which produce the list of search values. The keywords are then
 * added as a text value. SearchBuilder builds the search, using the category when there is one,
 * and the Single it returns is mapped into the result along with the id, title and notification
 * flags. The car and real-estate mappers also get the feature flag state, which is read each time
 * map runs.
 */
package com.alberio.savedsearches.mappers

import com.alberio.core.android.extensions.falseIfNull
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.currentSearch.SearchBuilder
import com.alberio.experiments.featureFlags.SavedSearchNewFiltersFeatureFlag
import com.alberio.savedsearch.entities.SavedSearch
import com.alberio.savedsearches.models.AlertChannel
import com.alberio.savedsearches.models.SavedSearchDto
import com.alberio.savedsearches.models.SavedSearchFilterDtoType
import com.alberio.savedsearches.models.SavedSearchFiltersDto
import com.alberio.savedsearches.models.SavedSearchStatusDto
import io.reactivex.rxjava3.core.Single

class SavedSearchDtoToSavedSearchMapper(
    private val carSavedSearchFiltersDtoToSearchValuesMapper: CarSavedSearchFiltersDtoToSearchValuesMapper,
    private val jobSavedSearchFiltersDtoToSearchValuesMapper: JobSavedSearchFiltersDtoToSearchValuesMapper,
    private val miscSavedSearchFiltersDtoToSearchValuesMapper: MiscSavedSearchFiltersDtoToSearchValuesMapper,
    private val realEstateSavedSearchFiltersDtoToSearchValuesMapper: RealEstateSavedSearchFiltersDtoToSearchValuesMapper,
    private val searchBuilder: SearchBuilder,
    private val savedSearchNewFiltersFeatureFlag: SavedSearchNewFiltersFeatureFlag,
) {
    /**
     * The returned Single emits once SearchBuilder's Single emits. alertNotification is true only
     * when channels contain PUSH and status is ACTIVE, and recentAdsNotification follows the same
     * rule with EMAIL. If channels is null, both flags are false, and a null id gives an empty
     * searchId.
     */
    fun map(
        savedSearchDto: SavedSearchDto,
    ): Single<SavedSearch.Remote> {
        // Each branch casts filtersDto to the subclass that matches its type, so a DTO whose type
        // and subclass disagree throws ClassCastException here.
        val searchValues = when (savedSearchDto.filters.type) {
            SavedSearchFilterDtoType.CARS -> carSavedSearchFiltersDtoToSearchValuesMapper.map(
                savedSearchDto.filters as SavedSearchFiltersDto.Car,
                mapNewFilters = savedSearchNewFiltersFeatureFlag.isEnabled()
            )

            SavedSearchFilterDtoType.JOB -> jobSavedSearchFiltersDtoToSearchValuesMapper.map(
                savedSearchDto.filters as SavedSearchFiltersDto.Job
            )

            SavedSearchFilterDtoType.MISC -> miscSavedSearchFiltersDtoToSearchValuesMapper.map(
                savedSearchDto.filters as SavedSearchFiltersDto.Misc
            )

            SavedSearchFilterDtoType.REAL_ESTATE -> realEstateSavedSearchFiltersDtoToSearchValuesMapper.map(
                savedSearchDto.filters as SavedSearchFiltersDto.RealEstate,
                mapNewFilters = savedSearchNewFiltersFeatureFlag.isEnabled()
            )
        }.addSearchTextFilter(savedSearchDto.keyword)

        // A null category, or a category whose id turns into an empty string, builds from the
        // filters alone; otherwise the category id is passed as a string along with the same
        // search values.
        return (savedSearchDto.filters.category
            ?.run {
                if (id.toString().isNotNullOrEmpty()) {
                    searchBuilder.buildSearchWithCategoryAndFilters(
                        categoryId = id.toString(),
                        searchValues = searchValues
                    )
                } else {
                    searchBuilder.buildSearchWithFilters(
                        searchValues = searchValues
                    )
                }
            }
            ?: searchBuilder.buildSearchWithFilters(
                searchValues = searchValues
            )
        ).map { buildSearch ->
            SavedSearch.Remote(
                id = savedSearchDto.id ?: "",
                name = savedSearchDto.name,
                search = buildSearch,
                pushEnabled = savedSearchDto.alertChannels?.contains(AlertChannel.PUSH)
                    .falseIfNull() && savedSearchDto.status == SavedSearchStatusDto.ACTIVE,
                emailEnabled = savedSearchDto.alertChannels?.contains(AlertChannel.EMAIL)
                    .falseIfNull() && savedSearchDto.status == SavedSearchStatusDto.ACTIVE
            )
        }
    }
}
