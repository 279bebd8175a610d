/*
 * Turns the filters of a saved search into short, localized phrases, such as a category label, a
 * car make, a "from/to" range or a location name. withSearch pairs the decorator's repositories
 * and mapper with one Search, giving a DecoratedFilterProvider. Every property and get function of
 * that provider is recomputed on each read. Each one reads a field from search.values through
 * getFieldValue (the raw value) or getFieldText (the picker's display text), or reads a range
 * through getRangeField. It then formats the result with stringResourcesRepository or the value
 * mapper. A null result means the filter is not set or could not be resolved; a few members fall
 * back to a generic text instead.
 */
package com.alberio.savedsearch.nameGenerators

import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.core.android.extensions.nullIfEmpty
import com.alberio.core.android.extensions.takeIfNotEmpty
import com.alberio.core.android.extensions.takeIfNotNullish
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.currentSearch.PickerSearchValue
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchValue
import com.alberio.currentSearch.getCategoryName
import com.alberio.currentSearch.getNextToLastCategory
import com.alberio.currentSearch.getSubcategory1
import com.alberio.currentSearch.isCarCategory
import com.alberio.currentSearch.lastCategoryName
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.location.LocationRepository
import com.alberio.searchFilters.handler.SearchLocationBuilder
import com.alberio.shared.R
import com.alberio.tracking.datalayer.Vertical

/**
 * Holds no state of its own beyond its four collaborators, so one instance can serve any number of
 * searches.
 */
class SearchFilterNaturalLanguageDecorator(
    private val locationRepository: LocationRepository,
    private val localCategoryRepository: LocalCategoryRepository,
    private val stringResourcesRepository: StringResourcesRepository,
    private val searchFilterValueToStringResourceMapper: SearchFilterValueToStringResourceMapper
) {
    /**
     * Each call builds a new provider around the given search; nothing is cached between calls or
     * between property reads.
     */
    fun withSearch(search: Search) =
        DecoratedFilterProvider(
            locationRepository,
            localCategoryRepository,
            stringResourcesRepository,
            searchFilterValueToStringResourceMapper,
            search
        )

    /**
     * Exposes one text per filter for a single Search; callers pick the properties they need and
     * skip the nulls.
     */
    class DecoratedFilterProvider(
        private val locationRepository: LocationRepository,
        private val localCategoryRepository: LocalCategoryRepository,
        private val stringResourcesRepository: StringResourcesRepository,
        private val searchFilterValueToStringResourceMapper: SearchFilterValueToStringResourceMapper,
        private val search: Search
    ) {

        // Falls back to the "all categories" text when the search has neither a last category name
        // nor a categoryId that the local repository can resolve.
        val category: String
            get() {
                // The elvis with return exits the getter early, so everything below works with a
                // non-null name.
                val lastCategoryName = search.lastCategoryName ?: search.categoryId?.let { localCategoryRepository.getCategoryById(it)?.name }
                    ?: return stringResourcesRepository.get(R.string.item_all_categories)

                // A last category called "otros" (any letter case) is ambiguous on its own, so it
                // is prefixed with the next-to-last category's name: a parent "Motor" gives "Motor
                // > otros".
                return if (lastCategoryName.equals("otros", ignoreCase = true)) {
                    // Stays null when there is no next-to-last category or it has no name; the
                    // bare "otros" name is then returned.
                    var lastMainCategoryText: String? = null
                    search.getNextToLastCategory()?.let {
                        lastMainCategoryText = it.getCategoryName()
                    }
                    lastMainCategoryText?.let {
                        "$it > $lastCategoryName"
                    } ?: lastCategoryName
                } else {
                    lastCategoryName
                }
            }

        // Always the same "all categories" text, whatever the search holds.
        val emptyCategory: String
            get() = stringResourcesRepository.get(R.string.item_all_categories)

        // Uses the picker's display text, so a value that is set but has no display text yields
        // null.
        val brand: String?
            get() = getFieldText(
                search = search,
                field = "carMake"
            )

        val model: String?
            get() = getFieldText(
                search = search,
                field = "carModel"
            )

        val motorbikeBrand: String?
            get() = getFieldText(
                search = search,
                field = "motorbikeMake"
            )

        // Returns the raw stored value, not the picker display text that motorbikeBrand uses.
        val motorbikeModel: String?
            get() = getFieldValue(
                search = search,
                field = "motorbikeModel"
            )

        // The raw door value is inserted into the format string as it is.
        val doors: String?
            get() = getFieldValue(
                search = search,
                field = "numpuertas"
            )?.let {
                // For example, a stored "5" becomes the doors string resource formatted with "5".
                stringResourcesRepository.get(R.string.search_filter_name_doors, it)
            }

        // A bound of 0 counts as unset. For kms from=0 and to=50000, only maxKm produces text.
        val minKm: String?
            get() = search.getRangeField("kms")
                ?.from()
                ?.takeIf { it != 0L }
                ?.let { stringResourcesRepository.get(R.string.search_filter_name_km_from, it) }

        val maxKm: String?
            get() = search.getRangeField("kms")
                ?.to()
                ?.takeIf { it != 0L }
                ?.let { stringResourcesRepository.get(R.string.search_filter_name_km_to, it) }

        val fuelType: String?
            get() = getFieldText(
                search = search,
                field = "combustible"
            )

        // The raw value is handed to the mapper; whatever the mapper returns, including null, is
        // the result.
        val transmissionType: String?
            get() = getFieldValue(
                search = search,
                field = "cajacambio"
            )?.let {
                searchFilterValueToStringResourceMapper.mapTransmissionType(it)
            }

        // Any value that passes takeIfNotNullish yields the same fixed warranty label; the stored
        // value itself never appears in the text.
        val warranty: String?
            get() = getFieldValue(
                search = search,
                field = "hasWarranty"
            ).takeIfNotNullish()?.let {
                stringResourcesRepository.get(R.string.search_filter_warranty)
            }

        // Same rule as warranty: only whether the value passes takeIfNotNullish matters.
        val certified: String?
            get() = getFieldValue(
                search = search,
                field = "isCertified"
            ).takeIfNotNullish()?.let {
                stringResourcesRepository.get(R.string.search_filter_certified)
            }

        val minYear: String?
            get() = search.getRangeField("year")
                ?.from()
                ?.takeIf { it != 0L }
                ?.let { stringResourcesRepository.get(R.string.search_filter_name_year_from, it) }

        val maxYear: String?
            get() = search.getRangeField("year")
                ?.to()
                ?.takeIf { it != 0L }
                ?.let { stringResourcesRepository.get(R.string.search_filter_name_year_to, it) }

        // Car categories say whether the price is financed or cash, based on isFinancedPriceType;
        // every other category gets the plain "price from" wording.
        val minPrice: String?
            get() = search.getRangeField("price")
                ?.from()
                ?.takeIf { it != 0L }
                ?.let {
                    when {
                        // Only this branch and the next one can apply to car categories, and
                        // exactly one of the two matches because they test opposite values of
                        // isFinancedPriceType.
                        search.isCarCategory && search.isFinancedPriceType -> stringResourcesRepository.get(
                            R.string.search_filter_name_financed_price_from,
                            it
                        )

                        search.isCarCategory && !search.isFinancedPriceType -> stringResourcesRepository.get(
                            R.string.search_filter_name_cash_price_from,
                            it
                        )

                        else -> stringResourcesRepository.get(R.string.search_filter_name_price_from, it)
                    }
                }

        // Mirrors minPrice for the upper bound, with the same three-way choice of wording.
        val maxPrice: String?
            get() {
                return search
                    .getRangeField("price")
                    ?.to()
                    ?.takeIf { it != 0L }
                    ?.let {
                        when {
                            search.isCarCategory && search.isFinancedPriceType -> stringResourcesRepository.get(
                                R.string.search_filter_name_financed_price_to,
                                it
                            )

                            search.isCarCategory && !search.isFinancedPriceType -> stringResourcesRepository.get(
                                R.string.search_filter_name_cash_price_to,
                                it
                            )

                            else -> stringResourcesRepository.get(R.string.search_filter_name_price_to, it)
                        }
                    }
            }

        // Engine displacement range, read from the "cc" field; 0 counts as unset here as well.
        val minCC: String?
            get() = search
                .getRangeField("cc")
                ?.from()
                ?.takeIf { it != 0L }
                ?.let { stringResourcesRepository.get(R.string.search_filter_name_cc_from, it) }

        val maxCC: String?
            get() = search
                .getRangeField("cc")
                ?.to()
                ?.takeIf { it != 0L }
                ?.let { stringResourcesRepository.get(R.string.search_filter_name_cc_to, it) }

        // Power range, read from the "potencia" field, with the same zero-as-unset rule.
        val minPower: String?
            get() = search
                .getRangeField("potencia")
                ?.from()
                ?.takeIf { it != 0L }
                ?.let { stringResourcesRepository.get(R.string.search_filter_name_power_from, it) }

        val maxPower: String?
            get() = search
                .getRangeField("potencia")
                ?.to()
                ?.takeIf { it != 0L }
                ?.let { stringResourcesRepository.get(R.string.search_filter_name_power_to, it) }

        // Bathroom range from the "bathrooms" field; a 0 bound gives no text.
        val minBathRooms: String?
            get() {
                return search
                    .getRangeField("bathrooms")
                    ?.from()
                    ?.takeIf { it != 0L }
                    ?.let { stringResourcesRepository.get(R.string.search_filter_name_bathrooms_from, it) }
            }

        val maxBathRooms: String?
            get() = search
                .getRangeField("bathrooms")
                ?.to()
                ?.takeIf { it != 0L }
                ?.let { stringResourcesRepository.get(R.string.search_filter_name_bathrooms_to, it) }

        // Floor area range, read from "squareMeters".
        val minArea: String?
            get() {
                return search
                    .getRangeField("squareMeters")
                    ?.from()
                    ?.takeIf { it != 0L }
                    ?.let { stringResourcesRepository.get(R.string.search_filter_name_area_from, it) }
            }

        val maxArea: String?
            get() {
                return search
                    .getRangeField("squareMeters")
                    ?.to()
                    ?.takeIf { it != 0L }
                    ?.let { stringResourcesRepository.get(R.string.search_filter_name_area_to, it) }
            }

        val minRooms: String?
            get() {
                return search
                    .getRangeField("rooms")
                    ?.from()
                    ?.let { stringResourcesRepository.get(R.string.search_filter_name_rooms_from, it) }
            }

        val maxRooms: String?
            get() = search
                .getRangeField("rooms")
                ?.to()
                ?.takeIf { it != 0L }
                ?.let { stringResourcesRepository.get(R.string.search_filter_name_rooms_to, it) }

        // Display text of the garage type picker, or null when it is unset.
        val garageType: String?
            get() {
                return getFieldText(
                    search = search,
                    field = "tipog"
                )
            }

        // Boat length range, read from the "eslorah" field.
        val minBoatLength: String?
            get() {
                return search
                    .getRangeField("eslorah")
                    ?.from()
                    ?.takeIf { it != 0L }
                    ?.let { stringResourcesRepository.get(R.string.search_filter_boat_length_from, it) }
            }

        val maxBoatLength: String?
            get() {
                return search
                    .getRangeField("eslorah")
                    ?.to()
                    ?.takeIf { it != 0L }
                    ?.let { stringResourcesRepository.get(R.string.search_filter_boat_length_to, it) }
            }

        // The raw "playa" value is put into the distance-to-beach format string without any
        // mapping.
        val distanceToBeach: String?
            get() {
                return getFieldValue(search, "playa")
                    ?.let { stringResourcesRepository.get(R.string.search_filter_distance_to_beach, it) }
            }

        // Colour values are turned into text only by the mapper.
        val color: String?
            get() {
                return getFieldValue(
                    search = search,
                    field = "color"
                )?.let {
                    searchFilterValueToStringResourceMapper.mapColor(it)
                }
            }

        // Last fallback of searchLocation when no municipality, province or region text can be
        // resolved.
        val defaultProvince: String
            get() {
                return stringResourcesRepository.get(R.string.label_location_filter_not_present)
            }
        // Decodes the encoded "location" value, takes its province id and looks up that province's
        // display name. A null at any step makes the whole result null.
        val provinceName: String?
            get() {
                val provinceDescriptor = getFieldValue(search, "location")
                    .takeIfNotEmpty()
                    ?.let { SearchLocationBuilder.decode(it) }

                return provinceDescriptor?.let { SearchLocationBuilder.getProvinceId(it) }
                    ?.let { locationRepository.getProvinceById(it)?.displayName }
                    ?.let { stringResourcesRepository.get(R.string.search_filter_name_location, it) }
            }

        // Same decoding as provinceName, but resolves the region id through the region lookup.
        val regionName: String?
            get() {
                val regionDescriptor = getFieldValue(search, "location")
                    .takeIfNotEmpty()
                    ?.let { SearchLocationBuilder.decode(it) }

                return regionDescriptor?.let { SearchLocationBuilder.getRegionId(it) }
                    ?.let { locationRepository.getRegionById(it)?.displayName }
                    ?.let { stringResourcesRepository.get(R.string.search_filter_name_location, it) }
            }

        // Takes the text straight from the decoded descriptor through getTextWithDefaultValue,
        // with no repository lookup.
        val municipalityName: String?
            get() {
                val municipalityDescriptor = getFieldValue(search, "location")
                    .takeIfNotEmpty()
                    ?.let { SearchLocationBuilder.decode(it) }

                return municipalityDescriptor?.let { SearchLocationBuilder.getTextWithDefaultValue(it) }
                    ?.let { stringResourcesRepository.get(R.string.search_filter_name_location, it) }
            }

        // Never null: either the custom-zone label or the first location name that resolves.
        val searchLocation: String
            get() {
                // Raw value, so an empty string here is already null.
                val location = getFieldValue(search, "location")
                return when {
                    // The !! runs only after isNotNullOrEmpty has passed, because &&
                    // short-circuits. A decoded location that carries a latitude is a
                    // coordinate-based zone, so it gets the custom-zone label instead of a place
                    // name.
                    location.isNotNullOrEmpty() && SearchLocationBuilder
                        .getLatitude(SearchLocationBuilder.decode(location!!))
                        .isNotNullOrEmpty() -> {
                        stringResourcesRepository.get(R.string.search_filter_custom_zone)
                    }

                    else -> municipalityName ?: provinceName ?: regionName ?: defaultProvince
                }
            }

        // The "zona" id is resolved to a name through the location repository and then formatted.
        val zoneName: String?
            get() {
                return getFieldValue(search, "zona")
                    .takeIfNotEmpty()
                    ?.let { locationRepository.getZoneNameById(it) }
                    ?.let { stringResourcesRepository.get(R.string.search_filter_name_location, it) }
            }

        // Null when the seller field is unset or when the mapper gives no text for its value.
        val sellerType: String?
            get() {
                return getFieldValue(search, "vendedor")
                    ?.let { searchFilterValueToStringResourceMapper.mapSellerType(it) }
                    ?.let { stringResourcesRepository.get(R.string.search_filter_name_seller_type, it) }
            }

        // Same chain as sellerType, but the elvis turns every null case into the "all seller
        // types" text.
        val sellerTypeOrAllTypes: String
            get() {
                return getFieldValue(search, "vendedor")
                    ?.let { searchFilterValueToStringResourceMapper.mapSellerType(it) }
                    ?.let { stringResourcesRepository.get(R.string.search_filter_name_seller_type, it) }
                    ?: stringResourcesRepository.get(R.string.search_filter_name_all_seller_types)
            }

        // Values rejected by takeIfNotNullish never reach the mapper.
        val itemCondition: String?
            get() {
                return getFieldValue(search, "itemCondition")
                    .takeIfNotNullish()
                    ?.let { searchFilterValueToStringResourceMapper.mapItemCondition(it) }
            }

        val allItemConditionSelected: String
            get() {
                return stringResourcesRepository.get(R.string.search_filter_value_item_condition_all_states)
            }

        val allSellerTypes: String
            get() {
                return stringResourcesRepository.get(R.string.search_filter_name_all_seller_types)
            }

        // Uses the display text of the "orden" picker. An unset or textless order reads as sorted
        // by date.
        val order: String
            get() {
                return getFieldText(search, "orden")
                    ?: stringResourcesRepository.get(R.string.label_sorted_by_date)
            }

        // Free-text keywords, returned raw; an empty entry becomes null.
        val keyword: String?
            get() {
                return getFieldValue(search, "palabras").nullIfEmpty()
            }

        // Only the value "s" produces text; any other value, or no value, gives null.
        val adType: String?
            get() {
                return getFieldValue(search, "demanda")
                    ?.takeIf { it == "s" }
                    ?.let { searchFilterValueToStringResourceMapper.mapAdType(it) }
                    ?.let { stringResourcesRepository.get(R.string.search_filter_name_ad_type, it) }
            }

        // Display text of the first-level subcategory; empty text becomes null.
        val subCategoryLevel1: String?
            get() {
                return search.getSubcategory1()?.fieldText.nullIfEmpty()
            }

        // Reads the vertical from the category tree of the search's category. A missing categoryId
        // is passed on as an empty string.
        val vertical: Vertical
            get() {
                return localCategoryRepository
                    .getCategoryTree(search.categoryId.orEmpty())
                    .vertical
            }

        // Range filters of vans and trucks, shown as "from - to" with the bounds that are set.
        val loadCapacity: String?
            get() = getRangeText("loadCapacity")?.let { stringResourcesRepository.get(R.string.search_filter_name_load_capacity, it) }

        // Same as loadCapacity: the range text, for example "1000 - 3500", wrapped in the
        // max-weight format string.
        val maxWeight: String?
            get() = getRangeText("maxWeight")?.let { stringResourcesRepository.get(R.string.search_filter_name_max_weight, it) }

        // Multi-selection filters hold comma-separated values: the first one is named and the
        // others counted. useAbreviation picks the short form with the count in parenthesis.
        fun getModels(useAbreviation: Boolean = false): String? = getMultiSelectionText("models", useAbreviation)

        // Unlike the fuelType property, this passes the raw, possibly null value to the mapper,
        // which also handles the short form.
        fun getFuelType(useAbreviation: Boolean = false): String? =
            searchFilterValueToStringResourceMapper.mapFuelType(getFieldValue(search, "combustible"), useAbreviation)

        fun getSeats(useAbreviation: Boolean = false): String? = getMultiSelectionText("seats", useAbreviation)

        fun getEnvironmentalLabel(useAbreviation: Boolean = false): String? =
            getMultiSelectionText("environmentalLabel", useAbreviation)

        // The mapper receives the raw extras value, which may be null, together with the
        // short-form flag.
        fun getExtras(useAbreviation: Boolean = false): String? =
            searchFilterValueToStringResourceMapper.mapRealEstateExtras(getFieldValue(search, "reExtras"), useAbreviation)

        // Floors are mapped the same way as extras, from the raw "floor" value.
        fun getFloors(useAbreviation: Boolean = false): String? =
            searchFilterValueToStringResourceMapper.mapFloors(getFieldValue(search, "floor"), useAbreviation)

        // Drops bounds that are null or 0 and joins the rest. For example, from=1000 and to=3000
        // gives "1000 - 3000", and only from=1000 gives "1000". If both bounds are dropped, the
        // result is null.
        private fun getRangeText(field: String): String? = search.getRangeField(field)
            ?.let { listOfNotNull(it.from()?.takeIf { from -> from != 0L }, it.to()?.takeIf { to -> to != 0L }) }
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(" - ")

        // Splitting "a, b, ,c" gives "a", "b", "c" after trimming and dropping blanks. The plural
        // is chosen by the count 3 and formatted with "a" and 2, the number of other values. A
        // field holding only commas or spaces gives null.
        private fun getMultiSelectionText(field: String, useAbreviation: Boolean): String? =
            getFieldValue(search, field)
                ?.split(",")
                ?.map { it.trim() }
                ?.filter { it.isNotEmpty() }
                ?.takeIf { it.isNotEmpty() }
                ?.let { values ->
                    stringResourcesRepository.getPlural(
                        if (useAbreviation) {
                            R.plurals.search_filter_text_multi_selection_with_parenthesis
                        } else {
                            R.plurals.search_filter_text_multi_selection_with_comma
                        },
                        values.size,
                        values.first(),
                        values.size - 1
                    )
                }

        // Display text of a picker value whose underlying value is set
        private fun getFieldText(search: Search, field: String): String? {
            // Only a PickerSearchValue whose underlying value is non-empty yields its text, so a
            // picker showing a label but holding no value counts as unset.
            fun SearchValue?.mapValue(): String? {
                return this
                    ?.let { it as? PickerSearchValue }
                    ?.takeIf { !it.fieldValue.isNullOrEmpty() }
                    ?.fieldText
                    ?.nullIfEmpty()
            }
            // When several values share the fieldId, only the first is read.
            return search.values.firstOrNull {
                it.fieldId == field
            }.mapValue()
        }

        // Works for any SearchValue type and returns the raw value; an empty value is turned into
        // null, so callers need only check for null.
        private fun getFieldValue(search: Search, field: String): String? {
            fun SearchValue?.mapValue(): String? {
                return this
                    ?.fieldValue
                    ?.nullIfEmpty()
            }
            return search.values.firstOrNull {
                it.fieldId == field
            }.mapValue()
        }
    }
}
