/*
 * Turns the fields of a saved search filter into the SearchValue objects that the current search
 * works with. Each public map method takes one filter field and returns one of three results: a
 * text, picker or range value keyed by a fixed field id, a list of such values, or null when the
 * field should not be sent. Enum fields are looked up in reverse in the injected dictionary
 * through the companion lambdas, and brand, model and location fields ask the repositories for
 * values and display names. Location fields are encoded by SearchLocationBuilder into one
 * serialized "location" text value, with an optional "zona" picker value beside it. No mutable
 * state is kept, so the methods can be called in any order.
 */
package com.alberio.savedsearches.mappers

import com.alberio.currentSearch.FormBuilderSearchFieldValue
import com.alberio.currentSearch.PickerSearchValue
import com.alberio.currentSearch.RangeSearchValue
import com.alberio.currentSearch.SearchValue
import com.alberio.currentSearch.TextSearchValue
import com.alberio.location.LocationRepository
import com.alberio.savedsearches.models.Garage
import com.alberio.savedsearches.models.Geolocation
import com.alberio.savedsearches.models.Location
import com.alberio.savedsearches.models.RangeFilter
import com.alberio.savedsearches.models.SellerType
import com.alberio.savedsearches.models.TransactionType
import com.alberio.savedsearches.models.TransmissionType
import com.alberio.searchFilters.handler.SearchLocationBuilder
import com.alberio.searchFilters.handler.SearchLocationType
import com.alberio.searchFilters.repositories.BrandAndModelRepository

/**
 * Nothing is cached between calls. Every brand, model and location lookup goes to the repositories
 * again.
 */
class SavedSearchFilterDtoToSearchValueMapper(
        private val filterDictionary: SavedSearchFilterDtoDictionary,
        private val brandAndModelRepository: BrandAndModelRepository,
        private val locationRepository: LocationRepository) {

    companion object {
        /**
         * The lambdas take the dictionary as a parameter rather than capturing it, which lets them
         * live in the companion object. The generic asTextSearchValue passes filterDictionary in,
         * and a null from reverse means no search value is produced.
         */
        private val mapTransactionLambda: (SavedSearchFilterDtoDictionary, TransactionType) -> String? = { searchDictionary, transactionType -> searchDictionary.transactionTypeDictionary.reverse(transactionType) }
        private val mapTransmissionTypeLambda: (SavedSearchFilterDtoDictionary, TransmissionType) -> String? = { searchDictionary, transmissionType -> searchDictionary.transmissionTypeDictionary.reverse(transmissionType) }
        private val mapGarageLambda: (SavedSearchFilterDtoDictionary, Garage) -> String? = { searchDictionary, garage -> searchDictionary.garageTypeDictionary.reverse(garage) }
        private val mapSellerTypeLambda: (SavedSearchFilterDtoDictionary, SellerType) -> String? = { searchDictionary, sellerType -> searchDictionary.sellerTypeDictionary.reverse(sellerType) }
        /**
         * The mapper instance is passed in so the lambda can reach locationRepository. The zone id
         * is handed over as its decimal string, so 12 becomes "12".
         */
        private val mapZoneLambda: (SavedSearchFilterDtoToSearchValueMapper, Long) -> String? = { self, zoneId -> self.locationRepository.getZoneNameById(zoneId.toString()) }
    }

    fun mapFuelType(value: String): SearchValue {
        return value.asTextSearchValue("fuels")
    }

    /**
     * false gives null and true gives TextSearchValue("isCertified", "true").
     */
    fun mapCertified(value: Boolean): SearchValue?{
        val certifiedSearchValue = TextSearchValue(id = "isCertified", value = value.toString())
        return if(value) {
            certifiedSearchValue
        } else {
            // only a true value is turned into a search value
            null
        }
    }

    // the price range goes together with the financed price type value
    fun mapFinancedPrice(value: RangeFilter): List<SearchValue> {
        val priceSearchValue = value.asRangeSearchValue("price")
        val financedPriceSearchValue = FormBuilderSearchFieldValue.PriceType.FINANCED_SEARCH_VALUE
        // The price range comes first and the financed price type value second.
        return listOf(priceSearchValue, financedPriceSearchValue)
    }

    fun mapPrice(value: RangeFilter) = listOf(value.asRangeSearchValue("price"))

    fun mapKm(value: RangeFilter): List<SearchValue>{
        return listOf(value.asRangeSearchValue("kms"))
    }

    fun mapYear(value: RangeFilter): List<SearchValue>{
        return listOf(value.asRangeSearchValue("year"))
    }

    fun mapWarranty(value: Boolean): SearchValue? {
        // takeIf keeps the value only when value is true, so false gives null rather than a
        // "false" text value.
        return TextSearchValue(id = "hasWarranty", value = value.toString()).takeIf { value}
    }

    /**
     * blockingGet waits for the repository result. A found model value is used with the display
     * name as on-screen text. Otherwise the display name becomes both value and text, so a value
     * is always returned.
     */
    fun mapModel(model: String, brand: String?): SearchValue{
        return brandAndModelRepository.getCarModelValueForCarModelDisplayName(brand, model).blockingGet().value?.let { PickerSearchValue(id = "carModel", value = it, fieldText = model) }
                ?: model.asPickerSearchValue("carModel")
    }

    /**
     * A null or empty list gives null. Otherwise each display name is resolved for the given brand
     * and the results are comma-joined into one "carModel" text value, for example two models
     * become "v1,v2".
     */
    fun mapModels(value: List<String>?, brand: String?): SearchValue? {
        return value?.takeIf { it.isNotEmpty() }
                ?.let {
                    it.map {
                        brandAndModelRepository.getCarModelValueForCarModelDisplayName(brand, it).blockingGet().value ?: it
                    }.joinToString(",")
                }?.asTextSearchValue("carModel")
    }

    fun mapColor(value: String): SearchValue = value.asTextSearchValue("color")

    /**
     * The door count is sent as decimal text, for example 5 becomes "5".
     */
    fun mapDoors(value: Int): SearchValue = value.asTextSearchValue("numpuertas")

    fun mapEngineHp(value: RangeFilter) = listOf(value.asRangeSearchValue("potencia"))

    /**
     * A brand found by name gives its repository value and displayName. An unknown name is used as
     * both value and on-screen text.
     */
    fun mapBrand(value: String): SearchValue {
        return brandAndModelRepository.getCarBrandByName(value)
                ?.let {
                    PickerSearchValue(id = "carMake", value = it.value, fieldText = it.displayName)
                } ?: value.asPickerSearchValue("carMake")
    }

    /**
     * A null or empty list sends nothing. Otherwise the labels are comma-joined, so ["A","B"]
     * becomes "A,B".
     */
    fun mapEnvironmentalLabels(value: List<String>?): SearchValue? {
        return value?.takeIf { it.isNotEmpty() }?.joinToString(",")?.asTextSearchValue("environmentalLabel")
    }

    fun mapTransmissionType(value: TransmissionType): SearchValue? {
        return value.asTextSearchValue("cajacambio", mapTransmissionTypeLambda)
    }

    fun mapRooms(value: RangeFilter) = listOf(value.asRangeSearchValue("rooms"))

    fun mapBathrooms(value: RangeFilter) = listOf(value.asRangeSearchValue("bathrooms"))

    fun mapArea(value: RangeFilter) = listOf(value.asRangeSearchValue("squareMeters"))

    /**
     * Uses the same comma-joined rule as mapEnvironmentalLabels.
     */
    fun mapFloors(value: List<String>?): SearchValue? {
        return value?.takeIf { it.isNotEmpty() }?.joinToString(",")?.asTextSearchValue("floor")
    }

    /**
     * The id is the most specific of city, province and region that is set, and the name and type
     * follow the same order of precedence. A missing region or province is passed as an empty
     * string, but a missing locality stays null. listOfNotNull drops the zone when mapZone returns
     * null. Example: city 5 with province 2 gives id "5" and type LOCALITY.
     */
    fun mapLocation(value: Location): List<SearchValue> {
        return listOfNotNull(
                SearchLocationBuilder
                        .run {
                            toSerializedString(
                            encode(
                                    value = (value.city?.id ?: value.province?.id ?: value.region?.id)?.toString().orEmpty(),
                                    text = value.mapLocationText(),
                                    locationType = value.mapLocationType(),
                                    regionId = value.region?.id?.toString().orEmpty(),
                                    provinceId = value.province?.id?.toString().orEmpty(),
                                    cityId = value.city?.id?.toString()
                            )
                        )
                        }.mapLocation(),
                value.mapZone())
    }

    fun mapGarage(value: Garage): SearchValue? {
        return value.asTextSearchValue("tipog", mapGarageLambda)
    }

    fun mapSellerType(value: SellerType): SearchValue? {
        return value.asTextSearchValue("vendedor", mapSellerTypeLambda)
    }

    fun mapMaxMetersToBeach(value: Int): SearchValue {
        return value.asTextSearchValue("beach")
    }

    fun mapMaxWeight(value: RangeFilter) = listOf(value.asRangeSearchValue("maxWeight"))

    /**
     * The radius data is used here instead of the location ids. The id is the geo province id,
     * locality is empty and the type is always GEO, while the name still comes from the
     * administrative location.
     */
    fun mapGeolocation(geolocation: Geolocation, value: Location) =
            listOfNotNull(SearchLocationBuilder
                    .run {
                        val radius = geolocation.radius
                        // A missing latitude, longitude, id or distance becomes an empty string. A
                        // distance of 5 becomes "5000".
                        toSerializedString(encode(
                                text = value.mapLocationText(),
                                provinceId = radius.provinceId.orEmpty(),
                                provinceName = "",
                                latitude = radius.latitude.orEmpty(),
                                longitude = radius.longitude.orEmpty(),
                                // distance in kilometres, sent in metres
                                radius = radius.km?.let { (it.toInt() * 1000).toString() }.orEmpty(),
                                locationType = SearchLocationType.GEO.value
                        ))
                    }
                    .mapLocation(), value.mapZone())

    fun mapLoadCapacity(value: RangeFilter) = listOf(value.asRangeSearchValue("loadCapacity"))

    fun mapLength(value: RangeFilter) = listOf(value.asRangeSearchValue("eslorah"))

    fun mapSquareMeters(value: RangeFilter) = listOf(value.asRangeSearchValue("squareMeters"))

    fun mapItemConditions(value: List<String>?): SearchValue? {
        return value?.takeIf { it.isNotEmpty() }?.joinToString(",")?.asTextSearchValue("itemCondition")
    }

    fun mapTransaction(value: TransactionType): SearchValue? {
        return value.asTextSearchValue("demanda", mapTransactionLambda)
    }

    /**
     * Uses the same comma-joined rule, with a null or empty list giving null.
     */
    fun mapExtras(value: List<String>?): SearchValue?{
        return value?.takeIf {
            it.isNotEmpty()
        }?.joinToString(",")?.asTextSearchValue("reExtras")
    }

    fun mapSeats(value: List<String>?): SearchValue?{
        return value?.takeIf {
            it.isNotEmpty()
        }?.joinToString(",")?.asTextSearchValue("seats")
    }


    private fun Int.asTextSearchValue(id: String): SearchValue = TextSearchValue(id, this.toString())

    private fun String.asTextSearchValue(id: String): SearchValue = TextSearchValue(id, this)

    /**
     * Returns null whenever the dictionary has no entry for the enum value, so that filter is
     * dropped instead of sent.
     */
    private fun <T> T.asTextSearchValue(id: String, mapper: (SavedSearchFilterDtoDictionary, T) -> String?): SearchValue? {
        return mapper(filterDictionary, this)?.let { search -> TextSearchValue(id, search) }
    }

    private fun Location.mapZone(): SearchValue? {
        // A missing zone gives null, and so does a zone whose name the repository cannot find.
        // Otherwise the zone id becomes the picker value and the name becomes the on-screen text.
        return zone?.id?.asPickerSearchValue("zona") {mapZoneLambda(this@SavedSearchFilterDtoToSearchValueMapper, it.toLong())}
    }

    /**
     * The same string serves as both the stored value and the displayed text.
     */
    private fun String.asPickerSearchValue(id: String): SearchValue = PickerSearchValue(id = id, value = this, fieldText = this)
    private fun Long.asPickerSearchValue(id: String, fieldTextMapper: (Long) -> String?): SearchValue? {
        return fieldTextMapper(this)?.let { PickerSearchValue(id = id, value = this.toString(), fieldText = it) }
    }

    /**
     * A region alone gives the region name, and a province without a city gives the province name.
     * A province with a city gives the locality name. A city without a province, or an empty
     * location, gives an empty string. These cases must match mapLocationType so that the name and
     * type agree.
     */
    private fun Location.mapLocationText(): String {
        return when {
            region != null && province == null && city == null -> region.id.toString().getRegionName()
            province != null && city == null -> province.id.toString().getFormattedProvinceName()
            province != null && city != null -> city.id.toString().getLocalityName()
            else -> ""
        }
    }

    /**
     * If the province is not found, the result is just " (Provincia)", because getProvinceName
     * falls back to an empty string.
     */
    private fun String.getFormattedProvinceName() = "${getProvinceName()} (Provincia)"

    /**
     * Uses the same cases as mapLocationText. A city without a province maps to UNKNOWN, as does
     * an empty location.
     */
    private fun Location.mapLocationType() = when {
        region != null && province == null && city == null -> SearchLocationType.REGION
        province != null && city == null -> SearchLocationType.PROVINCE
        province != null && city != null -> SearchLocationType.LOCALITY
        else -> SearchLocationType.UNKNOWN
    }.value

    private fun String.mapLocation(): SearchValue = TextSearchValue("location", this)

    private fun String.getLocalityName() = locationRepository.getLocalityNameById(this)

    /**
     * An unknown id gives an empty string instead of null, and the same holds for getRegionName
     * below.
     */
    private fun String.getProvinceName() = locationRepository.getProvinceById(this)?.displayName.orEmpty()

    private fun String.getRegionName() = locationRepository.getRegionById(this)?.displayName.orEmpty()
}

// missing bounds are sent as "0"
internal fun RangeFilter.asRangeSearchValue(fieldId: String): SearchValue =
        RangeSearchValue.from(fieldId, from?.toString() ?: "0", to?.toString() ?: "0")
