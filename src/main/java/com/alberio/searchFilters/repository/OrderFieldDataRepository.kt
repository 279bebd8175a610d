/*
 * Builds the hidden "Ordenar por" sort picker, choosing which sort options to offer and which one
 * is preselected from the category id and the search's location flags. getFieldData reads these
 * inputs from the search's field values and hands them to getFieldDataFor, which picks one
 * category-specific builder. Every builder except the jobs one inserts a distance option after
 * relevance when the search is geolocated. The same OrderOption items also provide default values
 * and turn stored order values back into picker values under the key "orden". OrderOption reads
 * every localized label once, when this repository is constructed.
 */
package com.alberio.searchFilters.repository

import com.alberio.core.android.extensions.toList
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.core.rx.toSingle
import com.alberio.currentSearch.GetOrderFieldValueForCategory
import com.alberio.currentSearch.OrderValue
import com.alberio.currentSearch.PickerSearchValue
import com.alberio.domain.search.IsGeoLocatedSearchOnAllRegionsUseCase
import com.alberio.domain.search.IsGeoLocatedSearchUseCase
import com.alberio.shared.R
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.FieldData
import io.reactivex.rxjava3.core.Single

internal class OrderFieldDataRepository(
    private val isGeoLocatedSearchUseCase: IsGeoLocatedSearchUseCase,
    private val isGeoLocatedSearchOnAllRegionsUseCase: IsGeoLocatedSearchOnAllRegionsUseCase,
    stringResourcesRepository: StringResourcesRepository
) : GetOrderFieldValueForCategory {
    private val orderOption = OrderOption(stringResourcesRepository)
    /**
     * Relevance is the fallback for an empty option list, for uncategorized searches and for
     * unknown order values.
     */
    private val defaultOrderValue = orderOption.relevance

    /**
     * The category comes from key "cat", so a missing key yields null and, unless a category set
     * accepts null, the default ordering. Both use cases receive the whole map.
     */
    fun getFieldData(fieldValues: Map<String, String>): Single<FieldData> {
        return getFieldDataFor(
            fieldValues["cat"],
            isGeoLocatedSearchUseCase(fieldValues),
            isGeoLocatedSearchOnAllRegionsUseCase(fieldValues)
        ).toSingle()
    }

    /**
     * Branch order matters: id "58" is tested before the set lookups, so it gets tractor options
     * even if one of the sets also lists it.
     */
    override fun getFieldDataFor(categoryId: String?, isGeoLocated: Boolean, isGeoAllRegions: Boolean) = when {
        categoryId == "58" -> tractorsOrdering(isGeoLocated, isGeoAllRegions)
        BOATS.contains(categoryId) -> boatsOrdering(isGeoLocated, isGeoAllRegions)
        VEHICLES.contains(categoryId) -> vehiclesOrdering(isGeoLocated, isGeoAllRegions)
        REAL_ESTATE.contains(categoryId) -> realEstateOrdering(isGeoLocated, isGeoAllRegions)
        JOBS.contains(categoryId) -> jobsOrdering()
        else -> defaultOrdering(isGeoLocated, isGeoAllRegions)
    }

    override fun getDefaultValue(categoryId: String): DataItem {
        // Returns the first listed option of a non-geolocated ordering, which is relevance for
        // every builder here, not the builder's preselected value; for boats the preselected value
        // is date, but this returns relevance.
        return getFieldDataFor(categoryId, false, false).datalist.firstOrNull() ?: defaultOrderValue
    }

    override fun getDefaultValueForUncategorizedSearch(): PickerSearchValue {
        return toSearchValue(defaultOrderValue)
    }

    /**
     * Distance is inserted at index 1, right after relevance; for example [relevance, date,
     * cheapest, mostExpensive] becomes [relevance, distance, date, cheapest, mostExpensive].
     */
    private fun addDistanceOrdering(dataItems: List<DataItem>, hasUserLocation: Boolean): List<DataItem> {
        return if (hasUserLocation) {
            dataItems.addItemToPosition(orderOption.distance)
        } else {
            dataItems
        }
    }

    /**
     * Vehicles add newest, oldest and car kilometers, and preselect relevance unless the search
     * spans all regions.
     */
    private fun vehiclesOrdering(isGeoLocated: Boolean, isGeoAllRegions: Boolean) = fieldData(
        getDefaultOrderValue(isGeoAllRegions, orderOption.relevance.value),
        addDistanceOrdering(
            listOf(
                orderOption.relevance,
                orderOption.date,
                orderOption.cheapest,
                orderOption.mostExpensive,
                orderOption.carNewer,
                orderOption.carOlder,
                orderOption.carKilometers
            ),
            isGeoLocated
        ),
        hidden = true
    )

    /**
     * Same as vehicles except that tractor kilometers replaces car kilometers.
     */
    private fun tractorsOrdering(isGeoLocated: Boolean, isGeoAllRegions: Boolean) = fieldData(
        getDefaultOrderValue(isGeoAllRegions, orderOption.relevance.value),
        addDistanceOrdering(
            listOf(
                orderOption.relevance,
                orderOption.date,
                orderOption.cheapest,
                orderOption.mostExpensive,
                orderOption.carNewer,
                orderOption.carOlder,
                orderOption.tractorKilometers
            ),
            isGeoLocated
        ),
        hidden = true
    )

    /**
     * Real estate adds square meters but no newest or oldest options.
     */
    private fun realEstateOrdering(isGeoLocated: Boolean, isGeoAllRegions: Boolean) = fieldData(
        getDefaultOrderValue(isGeoAllRegions, orderOption.relevance.value),
        addDistanceOrdering(
            listOf(
                orderOption.relevance,
                orderOption.date,
                orderOption.cheapest,
                orderOption.mostExpensive,
                orderOption.squareMeters
            ),
            isGeoLocated
        ),
        hidden = true
    )

    /**
     * Jobs offer only relevance and date, never distance, and always preselect relevance whatever
     * the location flags are.
     */
    private fun jobsOrdering() = fieldData(
        defaultOrderValue.value,
        listOf(
            orderOption.relevance,
            orderOption.date
        ),
        hidden = true
    )

    /**
     * Boats preselect date rather than relevance and add newest, oldest and boat length.
     */
    private fun boatsOrdering(isGeoLocated: Boolean, isGeoAllRegions: Boolean) = fieldData(
        getDefaultOrderValue(isGeoAllRegions, orderOption.date.value),
        addDistanceOrdering(
            listOf(
                orderOption.relevance,
                orderOption.date,
                orderOption.cheapest,
                orderOption.mostExpensive,
                orderOption.carNewer,
                orderOption.carOlder,
                orderOption.boatLength
            ),
            isGeoLocated
        ),
        hidden = true
    )

    /**
     * The ordering for unknown or null categories offers only the four common options.
     */
    private fun defaultOrdering(isGeoLocated: Boolean, isGeoAllRegions: Boolean) = fieldData(
        getDefaultOrderValue(isGeoAllRegions, orderOption.relevance.value),
        addDistanceOrdering(
            listOf(
                orderOption.relevance,
                orderOption.date,
                orderOption.cheapest,
                orderOption.mostExpensive
            ),
            isGeoLocated
        ),
        hidden = true
    )

    private fun getDefaultOrderValue(isGeoAllRegions: Boolean, defaultValue: String): String {
        // Only isGeoAllRegions is consulted, so distance can be preselected while isGeoLocated is
        // false and distance is absent from the list.
        return if (isGeoAllRegions) orderOption.distance.value else defaultValue
    }

    /**
     * Unknown order values fall back to relevance.
     */
    override fun getSearchFieldForValue(orderValue: String): PickerSearchValue {
        // The lookup uses the exact key in OrderOption.all, so a value produced by toSearchValue
        // maps back to the same item.
        return toSearchValue(orderOption.all[orderValue] ?: defaultOrderValue)
    }

    private fun List<DataItem>.addItemToPosition(
        item: DataItem,
        position: Int = 1
    ): List<DataItem> {
        // Copies the list so the receiver is left unchanged; position must lie within 0..size or
        // add throws IndexOutOfBoundsException, and every list passed here has at least two items.
        return this.toMutableList().also {
            it.add(position, item)
            it.toList()
        }
    }

    private fun toSearchValue(dataItem: DataItem): PickerSearchValue {
        // Every picker value uses key "orden", with the item's value and its localized text as the
        // label.
        return PickerSearchValue(
            key = "orden",
            value = dataItem.value,
            label = dataItem.text
        )
    }

    /**
     * Each option pairs an OrderValue key with its localized label, read from the string resources
     * when the object is built.
     */
    class OrderOption(
        stringResourcesRepository: StringResourcesRepository
    ) {
        val relevance = DataItem(
            OrderValue.RELEVANCE.key,
            stringResourcesRepository.get(R.string.label_sorted_by_relevance)
        )
        val date = DataItem(
            OrderValue.DATE.key,
            stringResourcesRepository.get(R.string.label_sorted_by_date)
        )
        val cheapest = DataItem(
            OrderValue.CHEAPEST.key,
            stringResourcesRepository.get(R.string.label_sorted_by_cheapest)
        )
        val mostExpensive = DataItem(
            OrderValue.MOST_EXPENSIVE.key,
            stringResourcesRepository.get(R.string.label_sorted_by_most_expensive)
        )
        val carNewer = DataItem(
            OrderValue.NEWEST.key,
            stringResourcesRepository.get(R.string.label_sorted_by_newest)
        )
        val carOlder = DataItem(
            OrderValue.OLDEST.key,
            stringResourcesRepository.get(R.string.label_sorted_by_oldest)
        )
        val carKilometers = DataItem(
            OrderValue.CAR_KILOMETERS.key,
            stringResourcesRepository.get(R.string.label_sorted_by_car_kilometers)
        )
        val tractorKilometers = DataItem(
            OrderValue.TRACTOR_KILOMETERS.key,
            stringResourcesRepository.get(R.string.label_sorted_by_tractor_kilometers)
        )
        val boatLength = DataItem(
            OrderValue.BOAT_LENGTH.key,
            stringResourcesRepository.get(R.string.label_sorted_by_boat_length)
        )
        val squareMeters = DataItem(
            OrderValue.SQUARE_METERS.key,
            stringResourcesRepository.get(R.string.label_sorted_by_square_meters)
        )
        val distance = DataItem(
            OrderValue.DISTANCE.key,
            stringResourcesRepository.get(R.string.label_sorted_by_distance)
        )
        /**
         * Holds all eleven options keyed by their OrderValue key for reverse lookup; keys absent
         * here resolve to relevance in getSearchFieldForValue.
         */
        val all = mapOf(
            OrderValue.DATE.key to date,
            OrderValue.RELEVANCE.key to relevance,
            OrderValue.CHEAPEST.key to cheapest,
            OrderValue.MOST_EXPENSIVE.key to mostExpensive,
            OrderValue.NEWEST.key to carNewer,
            OrderValue.OLDEST.key to carOlder,
            OrderValue.CAR_KILOMETERS.key to carKilometers,
            OrderValue.TRACTOR_KILOMETERS.key to tractorKilometers,
            OrderValue.BOAT_LENGTH.key to boatLength,
            OrderValue.SQUARE_METERS.key to squareMeters,
            OrderValue.DISTANCE.key to distance
        )
    }
}

/**
 * Every ordering is built here with the label "Ordenar por", an empty hint, an empty map and empty
 * constraints, and is never required; the callers pass only the default value, the list and
 * hidden, so disabled stays false.
 */
private fun fieldData(
    default: String,
    datalist: List<DataItem> = listOf(),
    disabled: Boolean = false,
    hidden: Boolean = false
) = FieldData(
    default,
    "Ordenar por",
    "",
    datalist,
    hidden,
    disabled,
    false,
    mapOf(),
    listOf()
)
