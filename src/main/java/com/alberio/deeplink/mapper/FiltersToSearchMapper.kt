/*
 * Builds a Search from a URL-processor response by collecting default filters for category,
 * transaction, sort order, location and price, then appending the filters from each vertical
 * mapper. The default filters are computed eagerly when map is called, including a blocking
 * reverse-geocode for geolocated searches, while the vertical filters arrive as Singles. Location
 * becomes either a GEO encoding with coordinates or a region, province or locality encoding, each
 * optionally followed by a zone picker. Price prefers the financed range over the cash range.
 */
package com.alberio.deeplink.mapper

import com.alberio.core.localization.StringResourcesRepository
import com.alberio.core.rx.plus
import com.alberio.core.rx.toSingle
import com.alberio.currentSearch.FormBuilderSearchFieldValue
import com.alberio.currentSearch.PickerSearchValue
import com.alberio.currentSearch.RangeSearchValue
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchValue
import com.alberio.currentSearch.TextSearchValue
import com.alberio.deeplink.service.response.FiltersResponse
import com.alberio.deeplink.service.response.SortResponse
import com.alberio.deeplink.service.response.UrlProcessorResponse
import com.alberio.deeplink.service.response.filter.CategoryFilterResponse
import com.alberio.deeplink.service.response.filter.Geolocation
import com.alberio.deeplink.service.response.filter.LocationResponse
import com.alberio.deeplink.service.response.filter.RangeFilter
import com.alberio.deeplink.service.response.filter.TransactionType
import com.alberio.experiments.featureFlags.ScapeFromMonolithListingFeatureFlag
import com.alberio.formbuilder.models.OrderOption
import com.alberio.location.LocationRepository
import com.alberio.location.entities.Coordinates
import com.alberio.searchFilters.handler.SearchLocationBuilder
import com.alberio.searchFilters.handler.SearchLocationType
import com.oblera.formbuilder.entities.DataItem
import io.reactivex.rxjava3.core.Single

/**
 * Holds the vertical mappers in injection order, and their results follow the default filters in
 * the final Search.
 */
internal class FiltersToSearchMapper(
    stringResourcesRepository: StringResourcesRepository,
    scapeFromMonolithListingFeatureFlag: ScapeFromMonolithListingFeatureFlag,
    private val verticalMappers: List<VerticalFiltersToSearchMapper>,
    private val locationRepository: LocationRepository
) {

    /**
     * Built once, so the feature flag is read at construction and stays fixed for this mapper's
     * lifetime.
     */
    private val orderOption = OrderOption(
        stringResourcesRepository,
        isScapeFromMonolithListingFeatureFlagEnabled = scapeFromMonolithListingFeatureFlag.isEnabled()
    )
    /**
     * Relevance is the fallback sort when the response has no sort criteria or an unrecognised
     * one.
     */
    private val defaultOrderValue = orderOption.relevance

    /**
     * The default filters and the vertical filters are joined with the core rx plus extension and
     * wrapped in one Search.
     */
    fun map(response: UrlProcessorResponse): Single<Search> {
        return (getDefaultFilters(
            response.search.filters,
            response.search.sort
        ) + getFiltersForEachVertical(response.search.filters))
            .map { filters -> Search(filters) }
    }

    private fun getDefaultFilters(filters: FiltersResponse, sort: SortResponse?): Single<List<SearchValue>> {
        // The order matters for the resulting list: category, transaction and sort come first,
        // then location, then price. Null entries, such as a missing category or transaction, are
        // dropped afterwards, and the sort entry is always present.
        val listOfFilters = mutableListOf(
            getCategoryFilter(filters.category),
            filters.transaction?.let { getTransactionFilter(it) },
            getSearchOrderFieldForValue(sort?.criteria)
        )

        listOfFilters.addAll(getLocationFilters(filters.location))
        listOfFilters.addAll(getPriceFilter(filters.price, filters.financedPrice))

        return listOfFilters.filterNotNull().toSingle()
    }

    /**
     * A missing category yields null, which is filtered out later.
     */
    private fun getCategoryFilter(category: CategoryFilterResponse?) = category?.let { TextSearchValue(id = "cat", value = it.id) }

    private fun getTransactionFilter(transactionType: TransactionType): SearchValue {
        // The transaction value is used as the picker label as well.
        return PickerSearchValue(
            id = "demanda",
            value = transactionType.value,
            fieldText = transactionType.value
        )
    }

    private fun getSearchOrderFieldForValue(orderValue: String?): SearchValue {
        // A null or unrecognised criteria misses the lookup and falls back to relevance, so an
        // orden picker is always produced.
        val dataItem = orderOption.all[orderValue]
        val searchOrder = dataItem ?: defaultOrderValue

        return searchOrder.toSearchValue()
    }

    private fun DataItem.toSearchValue(): PickerSearchValue {
        return PickerSearchValue(
            id = "orden",
            value = value,
            fieldText = text
        )
    }

    private fun getLocationFilters(response: LocationResponse?): List<SearchValue> {
        // A null response yields no location filters, and geolocation, when present, takes
        // precedence over region, province and city.
        response ?: return emptyList()
        val geolocation = response.geolocation

        val geoLocationSearchValue = (if (geolocation != null) {
            mapGeolocation(geolocation, response)
        } else {
            mapLocation(response)
        }).orEmpty()

        return geoLocationSearchValue
    }

    private fun mapGeolocation(geolocation: Geolocation, response: LocationResponse): List<SearchValue> {
        // The GEO encoding carries no location name, and the province id and distance default to
        // empty strings when missing.
        val locationString = SearchLocationBuilder.encode(
            text = getGeolocationText(geolocation),
            provinceId = geolocation.geoProvinceId.orEmpty(),
            provinceName = "",
            latitude = geolocation.latitude.toString(),
            longitude = geolocation.longitude.toString(),
            radius = geolocation.distance?.toString().orEmpty(),
            locationType = SearchLocationType.GEO.value
        )
        return listOfNotNull(
            TextSearchValue("location", SearchLocationBuilder.toSerializedString(locationString)),
            mapZone(response)
        )
    }

    private fun getGeolocationText(geolocation: Geolocation): String {
        val latitude = geolocation.latitude
        val longitude = geolocation.longitude
        // With either coordinate missing, the name is empty and no lookup is made.
        return if (latitude != null && longitude != null) {
            val coordinates = Coordinates(longitude, latitude)
            // blockingGet waits on the calling thread for the reverse-geocode result, so map
            // itself blocks until it completes.
            locationRepository.reverseGeocode(coordinates).blockingGet().formattedAddress
        } else {
            ""
        }
    }

    private fun mapLocation(response: LocationResponse): List<SearchValue> {
        val location = SearchLocationBuilder.encode(
            value = (response.city ?: response.province ?: response.region)?.id.orEmpty(),
            text = mapLocationText(response),
            locationType = mapLocationType(response),
            regionId = response.region?.id.orEmpty(),
            provinceId = response.province?.id.orEmpty(),
            cityId = response.city?.id
        )

        return listOfNotNull(
            TextSearchValue("location", SearchLocationBuilder.toSerializedString(location)),
            mapZone(response)
        )
    }

    private fun mapZone(value: LocationResponse): PickerSearchValue? {
        val zone = value.zone

        // Without a zone this returns null and listOfNotNull leaves the zona picker out. With a
        // zone, the picker uses the zone id as its value and the repository-resolved name as its
        // label.
        return zone?.let {
            PickerSearchValue("zona", zone.id, locationRepository.getZoneNameById(zone.id))
        }
    }

    /**
     * A province with a city gives the locality name, and a province alone gives the province name
     * followed by (Provincia). A city without a province falls through to an empty name.
     */
    private fun mapLocationText(value: LocationResponse) = when {
        value.region != null && value.province == null && value.city == null ->
            getRegionName(value.region.id)
        value.province != null && value.city == null ->
            getFormattedProvinceName(value.province.id)
        value.province != null && value.city != null ->
            getLocalityName(value.city.id)
        else -> ""
    }

    /**
     * Uses the same conditions as mapLocationText, so name and type always agree, and a city
     * without a province is UNKNOWN.
     */
    private fun mapLocationType(value: LocationResponse) = when {
        value.region != null && value.province == null && value.city == null ->
            SearchLocationType.REGION
        value.province != null && value.city == null -> SearchLocationType.PROVINCE
        value.province != null && value.city != null -> SearchLocationType.LOCALITY
        else -> SearchLocationType.UNKNOWN
    }.value

    private fun getLocalityName(localityId: String) = locationRepository.getLocalityNameById(localityId)

    private fun getProvinceName(id: String) = locationRepository.getProvinceById(id)?.displayName.orEmpty()

    private fun getFormattedProvinceName(provinceId: String): String {
        return "${getProvinceName(provinceId)} (Provincia)"
    }

    private fun getRegionName(id: String) = locationRepository.getRegionById(id)?.displayName.orEmpty()

    private fun getPriceFilter(price: RangeFilter?, financedPrice: RangeFilter?): List<SearchValue> {
        val financedPriceFilter = financedPrice?.let { getFinancedPriceFilter(it) }

        // The financed range wins when both are present, so the cash range is ignored, and with
        // neither the list is empty.
        return financedPriceFilter ?: price?.let {
            getCashPriceFilter(it)
        } ?: emptyList()
    }

    private fun getFinancedPriceFilter(financedPrice: RangeFilter): List<SearchValue>? {
        // Adds the financed price-type marker next to the range. For example, financed from 5000
        // with no upper bound gives the price value 5000 with a trailing comma, plus the marker.
        return listOf(
            getRangeSearchValue(
                "price",
                financedPrice.from?.toString(),
                financedPrice.to?.toString()
            ),
            FormBuilderSearchFieldValue.PriceType.FINANCED_SEARCH_VALUE
        )
    }

    private fun getCashPriceFilter(price: RangeFilter): List<RangeSearchValue> {
        return listOf(
            getRangeSearchValue(
                "price",
                price.from?.toString(),
                price.to?.toString()
            )
        )
    }

    private fun getFiltersForEachVertical(filters: FiltersResponse): Single<List<SearchValue>> {
        // reduce needs at least one vertical mapper, and an empty list throws. Each mapper's
        // Single is combined with the next by the rx plus extension, keeping mapper order.
        return verticalMappers
            .map { verticalMapper -> verticalMapper.getFilters(filters) }
            .reduce { left, right -> left + right }
    }
}
