/*
 * Turns a Search's list of field values into the separate parts of a saved-search filter DTO, with
 * one public map method per filter. Every method finds its field by id through the private Search
 * extensions below. Plain strings come back with empty values treated as absent, enum-like values
 * are translated through the injected dictionary, ranges become RangeFilter, and location data is
 * decoded by SearchLocationBuilder. The methods share no state beyond the dictionary and the
 * feature flag, so they can be called in any order, and missing or unparsable input gives null,
 * except in mapCategory.
 */
package com.alberio.savedsearches.mappers

import com.alberio.core.android.extensions.nullIfEmpty
import com.alberio.core.android.extensions.nullIfZero
import com.alberio.currentSearch.PickerSearchValue
import com.alberio.currentSearch.RangeSearchValue
import com.alberio.currentSearch.Search
import com.alberio.experiments.featureFlags.SavedSearchNewFiltersFeatureFlag
import com.alberio.savedsearches.models.Business
import com.alberio.savedsearches.models.Garage
import com.alberio.savedsearches.models.Geolocation
import com.alberio.savedsearches.models.IdValue
import com.alberio.savedsearches.models.Location
import com.alberio.savedsearches.models.Radius
import com.alberio.savedsearches.models.RangeFilter
import com.alberio.savedsearches.models.SellerType
import com.alberio.savedsearches.models.Ship
import com.alberio.savedsearches.models.TransactionType
import com.alberio.savedsearches.models.TransmissionType
import com.alberio.searchFilters.handler.SearchLocationBuilder
import com.alberio.shared.search.SearchRangeMigrationError
import timber.log.Timber

class SearchValueToSavedSearchFilterDtoMapper(
    private val filterDictionary: SavedSearchFilterDtoDictionary,
    private val savedSearchNewFiltersFeatureFlag: SavedSearchNewFiltersFeatureFlag
) {
    fun mapKeyword(search: Search): String? =
        search.toValue("palabras")

    fun mapTransaction(search: Search): TransactionType? =
        search.toValue("demanda") { transactionTypeDictionary[it] }

    fun mapYear(search: Search): RangeFilter? =
        search.fromRangeSearchValueToRangeFilter("year")

    fun mapKm(search: Search): RangeFilter? =
        search.fromRangeSearchValueToRangeFilter("kms")

    /**
     * A categoryId that is missing or not a whole number, such as "abc", throws
     * CategoryRequiredException carrying the search; mapNullableCategory below returns null for
     * the same input.
     */
    @Throws(CategoryRequiredException::class)
    fun mapCategory(search: Search): IdValue =
        search.categoryId?.toLongOrNull()?.let { IdValue(it) } ?: throw CategoryRequiredException(search)

    fun mapNullableCategory(search: Search): IdValue? =
        search.categoryId?.toLongOrNull()?.let { IdValue(it) }

    /**
     * Only 1 price type will be set at the same time
     */
    fun mapCashPrice(search: Search): RangeFilter? {
        // Both price methods read the same "price" range. For example, from 1000 to 5000 goes to
        // mapFinancedPrice when isFinancedPriceType is true and to mapCashPrice otherwise, and the
        // other method gets null.
        val rangeFilter = search.fromRangeSearchValueToRangeFilter("price")
        return if (search.isFinancedPriceType) {
            null
        } else {
            rangeFilter
        }
    }

    /**
     * Only 1 price type will be set at the same time
     */
    fun mapFinancedPrice(search: Search): RangeFilter? {
        val rangeFilter = search.fromRangeSearchValueToRangeFilter("price")
        return if (search.isFinancedPriceType) {
            rangeFilter
        } else {
            null
        }
    }

    /**
     * Unlike the two methods above, returns the "price" range whatever the price type is.
     */
    fun mapPrice(search: Search): RangeFilter? =
        search.fromRangeSearchValueToRangeFilter("price")

    fun mapGarage(search: Search): Garage? =
        search.toValue("tipog") { garageTypeDictionary[it] }

    fun mapSellerType(search: Search): SellerType? =
        search.toValue("vendedor") { sellerTypeDictionary[it] }

    fun mapCertified(search: Search): Boolean? = search.toBooleanValue(
        "isCertified"
    )

    fun mapFuelType(search: Search): String? {
        // The value is read as a comma list, and only its first non-blank entry is kept: "diesel,
        // gasolina" gives "diesel", while " , " gives null.
        val fuelType = search.toValue("fuels")?.split(",")
            ?.map(String::trim)
            ?.filter(String::isNotEmpty)
            ?.takeIf(List<String>::isNotEmpty)
        return fuelType?.firstOrNull()
    }

    fun mapTransmissionType(search: Search): TransmissionType? =
        search.toValue("cajacambio") { transmissionTypeDictionary[it] }

    fun mapEngineHp(search: Search): RangeFilter? =
        search.fromRangeSearchValueToRangeFilter("potencia")

    /**
     * A value that is not a plain integer, such as "5p", gives null rather than failing.
     */
    fun mapDoors(search: Search): Int? =
        search.toValue("numpuertas")?.toIntOrNull()

    /**
     * Brand and model return the picker's shown text, not its stored value; see
     * toPickerDisplayText.
     */
    fun mapBrand(search: Search): String? =
        search.toPickerDisplayText("carMake")

    fun mapModel(search: Search): String? =
        search.toPickerDisplayText("carModel")

    fun mapWarranty(search: Search): Boolean? =
        search.toBooleanValue("hasWarranty")

    fun mapColor(search: Search): String? =
        search.toValue("color")

    fun mapRooms(search: Search): RangeFilter? =
        search.fromRangeSearchValueToRangeFilter("rooms")

    fun mapBathrooms(search: Search): RangeFilter? =
        search.fromRangeSearchValueToRangeFilter("bathrooms")

    fun mapMaxMetersToBeach(search: Search): Int? {
        // A non-numeric beach distance gives null.
        val metersToBeach = search.toValue("beach")
        return metersToBeach?.toIntOrNull()
    }

    fun mapArea(search: Search): RangeFilter? =
        search.fromRangeSearchValueToRangeFilter("squareMeters")

    fun mapBusiness(search: Search): Business? =
        search.toBusiness()

    fun mapGeolocation(search: Search): Geolocation? =
        search.toGeolocation()

    fun mapLocation(search: Search): Location? =
        search.toLocation()

    fun mapLength(search: Search): RangeFilter? =
        search.fromRangeSearchValueToRangeFilter("eslorah")

    fun mapShip(search: Search): Ship? =
        search.toShip()

    fun mapEnvironmentalLabels(search: Search): List<String>? {
        // When the flag is off, each gated mapper returns null before reading the search, so these
        // filters are left out entirely. When it is on, "a, ,b" gives ["a", "b"], and a value made
        // only of commas and spaces gives null, not an empty list.
        if (!savedSearchNewFiltersFeatureFlag.isEnabled) return null
        return search.toValue("environmentalLabel")
            ?.split(",")
            ?.map(String::trim)
            ?.filter(String::isNotEmpty)
            ?.takeIf(List<String>::isNotEmpty)
    }

    fun mapExtras(search: Search): List<String>? {
        if (!savedSearchNewFiltersFeatureFlag.isEnabled) return null
        return search.toValue("reExtras")
            ?.split(",")
            ?.map(String::trim)
            ?.filter(String::isNotEmpty)
            ?.takeIf(List<String>::isNotEmpty)
    }

    fun mapFloors(search: Search): List<String>? {
        if (!savedSearchNewFiltersFeatureFlag.isEnabled) return null
        return search.toValue("floor")
            ?.split(",")
            ?.map(String::trim)
            ?.filter(String::isNotEmpty)
            ?.takeIf(List<String>::isNotEmpty)
    }

    fun mapItemConditions(search: Search): List<String>? {
        if (!savedSearchNewFiltersFeatureFlag.isEnabled) return null
        return search.toValue("itemCondition")
            ?.split(",")
            ?.map(String::trim)
            ?.filter(String::isNotEmpty)
            ?.takeIf(List<String>::isNotEmpty)
    }

    /**
     * Reads the same "carModel" field as mapModel, but returns the raw comma-separated values
     * instead of the picker text.
     */
    fun mapModels(search: Search): List<String>? {
        if (!savedSearchNewFiltersFeatureFlag.isEnabled) return null
        return search.toValue("carModel")
            ?.split(",")
            ?.map(String::trim)
            ?.filter(String::isNotEmpty)
            ?.takeIf(List<String>::isNotEmpty)
    }

    fun mapSeats(search: Search): List<String>? {
        if (!savedSearchNewFiltersFeatureFlag.isEnabled) return null
        return search.toValue("seats")
            ?.split(",")
            ?.map(String::trim)
            ?.filter(String::isNotEmpty)
            ?.takeIf(List<String>::isNotEmpty)
    }

    fun mapMaxWeight(search: Search): RangeFilter? {
        if (!savedSearchNewFiltersFeatureFlag.isEnabled) return null
        return search.fromRangeSearchValueToRangeFilter("maxWeight")
    }

    fun mapLoadCapacity(search: Search): RangeFilter? {
        if (!savedSearchNewFiltersFeatureFlag.isEnabled) return null
        return search.fromRangeSearchValueToRangeFilter("loadCapacity")
    }

    /**
     * A Business exists only when an area range exists.
     */
    private fun Search.toBusiness(): Business? {
        val area = mapArea(this)
        return area?.let { Business(it) }
    }

    private fun Search.toShip(): Ship? {
        val shipLength = mapLength(this)
        val year = mapYear(this)
        // Length and year are read with the same range rules as mapLength and mapYear, and the
        // Ship is dropped only when both are null.
        return Ship(year, shipLength).takeIf { it.length != null || it.year != null }
    }

    private fun Search.toLocation(): Location? {
        // zona is read on its own, but it ends up in the result only when the location field
        // decodes into a Location.
        val zona = toIdValue("zona")
        return toValue("location")?.let { SearchLocationBuilder.decode(it) }?.let { searchLocation ->
            val provinceId = SearchLocationBuilder.getProvinceId(searchLocation)?.toIdValue()
            val cityId = SearchLocationBuilder.getCityId(searchLocation)?.toIdValue()
            val barriId = SearchLocationBuilder.getRegionId(searchLocation)?.toIdValue()
            // A province or region id is required, so a location with only a city id gives null.
            if (provinceId != null || barriId != null) {
                Location(provinceId, barriId, cityId, zona)
            } else {
                null
            }
        }
    }

    private fun Search.toGeolocation(): Geolocation? {
        return toValue("location")
            ?.let { SearchLocationBuilder.decode(it) }
            ?.takeIf { SearchLocationBuilder.getLatitude(it) != null }
            ?.let { searchLocation ->
                Geolocation(
                    Radius(
                        latitude = SearchLocationBuilder.getLatitude(searchLocation),
                        longitude = SearchLocationBuilder.getLongitude(searchLocation),
                        km = SearchLocationBuilder.getRadiusInKm(searchLocation),
                        text = SearchLocationBuilder.getText(searchLocation),
                        provinceId = SearchLocationBuilder.getProvinceId(searchLocation)
                    )
                )
            }
    }

    /**
     * Only the exact string "true" maps to true, so "TRUE" or "1" give false, and a missing value
     * gives null.
     */
    private fun Search.toBooleanValue(id: String): Boolean? = toValue(id)
        ?.takeIf { it.isNotEmpty() }
        ?.let { it == "true" }

    /**
     * When several values share the id, the first one wins and the rest are ignored.
     */
    private fun Search.toValue(id: String): String? = values.firstOrNull { it.fieldId == id }
        ?.fieldValue?.nullIfEmpty()

    private fun Search.toIdValue(id: String): IdValue? = toValue(id)
        ?.toLongOrNull()?.let { IdValue(it) }

    private fun String.toIdValue(): IdValue? = toLongOrNull()?.let { IdValue(it) }

    /**
     * The mapper runs with the dictionary as its receiver, so lambdas such as
     * transactionTypeDictionary[it] look up filterDictionary, and a key missing from the map gives
     * null.
     */
    private fun <R> Search.toValue(
        id: String,
        mapper: SavedSearchFilterDtoDictionary.(String) -> R?
    ): R? = toValue(id)?.let { filterDictionary.mapper(it) }

    /**
     * A value with this id that is not a RangeSearchValue is reported through Timber.wtf and then
     * treated as absent.
     */
    private fun Search.fromRangeSearchValueToRangeFilter(id: String): RangeFilter? =
        values.firstOrNull { it.fieldId == id }?.let {
            it as? RangeSearchValue ?: run {
                Timber.wtf(
                    SearchRangeMigrationError.SearchValueToSavedSearchFilterError(id)
                )
                null
            }
        }
            ?.takeIf { it.from() != null || it.to() != null }
            ?.let { rangeValue ->
                RangeFilter(
                    from = rangeValue.from().nullIfZero(),
                    to = rangeValue.to().nullIfZero()
                )
            }

    /**
     * The shown text is returned only when the value is a PickerSearchValue with a non-empty
     * fieldValue; any other value with this id gives null.
     */
    private fun Search.toPickerDisplayText(id: String): String? =
        (values.firstOrNull { it.fieldId == id } as? PickerSearchValue)
            ?.takeUnless { it.fieldValue.isNullOrEmpty() }
            ?.fieldText
            .nullIfEmpty()
}
