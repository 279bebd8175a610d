/*
 * Builds the flat key-value filter map used for tracking from a Search. Location keys are first
 * stripped from the mapper's output. Category tree entries, location names and the zone name are
 * then merged in, in that order, and each step returns a new map. Because maps are combined with
 * plus, a later step overwrites an earlier key of the same name.
 */
package com.alberio.domain.search

import com.alberio.core.android.extensions.plusIfNotNull
import com.alberio.currentSearch.Search
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.location.LocationRepository
import com.alberio.searchFilters.SearchToSearchFiltersMapper
import com.alberio.searchFilters.handler.SearchLocationBuilder
import com.alberio.searchFilters.handler.SearchLocationType

class GetSearchTrackingFiltersUseCase(
    private val searchFiltersMapper: SearchToSearchFiltersMapper,
    private val localCategoryRepository: LocalCategoryRepository,
    private val locationRepository: LocationRepository,
) {
    /**
     * These keys are removed from the mapper output before anything is added. Since "prov", "loc"
     * and "zona" are listed too, those keys only ever come from the repository lookups below.
     */
    private val ignoredFilters = setOf(
        "location",
        "ccaa",
        "province",
        "municipality",
        "latitude",
        "longitude",
        "distance",
        "geoProvinceId",
        "prov",
        "loc",
        "zona",
    )

    /**
     * A null category leaves the map as is. Otherwise every entry of the tracking category tree is
     * merged in, replacing any key already present.
     */
    private fun addCategoryTreeFilters(filters: Map<String, String>, categoryId: String?): Map<String, String> =
        when (categoryId) {
            null -> filters
            else -> filters + localCategoryRepository.getCategoryTree(categoryId).toTrackingCategoryTree().asMap()
        }

    /**
     * The encoded location field wins: the province and municipality fields are read only when the
     * search has no location filter.
     */
    private fun addLocationFilters(filters: Map<String, String>, search: Search): Map<String, String> =
        when {
            search.containsLocationFilter() -> addLocationFiltersFromLocation(filters, search.locationField?.fieldValue)
            else -> addLocationFiltersFromProvinceAndLocality(filters, search)
        }

    @Suppress("ComplexMethod")
    private fun addLocationFiltersFromLocation(filters: Map<String, String>, location: String?): Map<String, String> {
        return when (location) {
            null -> filters
            else -> {
                val decodedLocation = SearchLocationBuilder.decode(location)
                when (SearchLocationBuilder.getLocationType(decodedLocation)) {
                    SearchLocationType.PROVINCE -> filters.plusIfNotNull {
                        SearchLocationBuilder.getText(decodedLocation)?.let { text -> "prov" to text }
                    }
                    SearchLocationType.LOCALITY -> filters.plusIfNotNull {
                        SearchLocationBuilder.getText(decodedLocation)?.let { text -> "loc" to text }
                    }
                    SearchLocationType.GEO -> filters
                        .plusIfNotNull {
                            SearchLocationBuilder.getProvinceName(decodedLocation)?.let { provinceName -> "prov" to provinceName }
                        }
                        .plusIfNotNull {
                            SearchLocationBuilder.getRadius(decodedLocation)?.let { radius -> "geo_distance" to radius }
                        }

                    else -> filters
                }
            }
        }
    }

    private fun addLocationFiltersFromProvinceAndLocality(
        filters: Map<String, String>,
        search: Search,
    ): Map<String, String> {
        // The province is added only when the repository finds it and it has a display name. The
        // locality pair is added whenever a municipality id is set.
        val provinceId = search.provinceField?.fieldValue
        val localityId = search.municipalityField?.fieldValue
        return filters
            .plusIfNotNull { provinceId?.let(::getProvinceFilter) }
            .plusIfNotNull { localityId?.let(::getLocalityFilter) }
    }

    private fun addZoneIfAvailable(filters: Map<String, String>, search: Search): Map<String, String> =
        search.zoneField?.fieldValue?.let { zoneId ->
            filters.plusIfNotNull { getZoneFilter(zoneId) }
        } ?: filters

    private fun getLocalityFilter(localityId: String) = "loc" to
        locationRepository.getLocalityNameById(localityId)

    private fun getProvinceFilter(provinceId: String): Pair<String, String>? =
        locationRepository.getProvinceById(provinceId)?.displayName?.let {
            "prov" to it
        }

    private fun getZoneFilter(zoneId: String) =
        "zona" to
            locationRepository.getZoneNameById(zoneId)

    /**
     * Ignored keys are dropped before the lookups run, so the location and zone keys added
     * afterwards are not stripped again.
     */
    operator fun invoke(search: Search): Map<String, String> =
        searchFiltersMapper.map(search).filterNot { entry -> entry.key in ignoredFilters }
            .let { filters -> addCategoryTreeFilters(filters, search.categoryId) }
            .let { filters -> addLocationFilters(filters, search) }
            .let { filters -> addZoneIfAvailable(filters, search) }
}
