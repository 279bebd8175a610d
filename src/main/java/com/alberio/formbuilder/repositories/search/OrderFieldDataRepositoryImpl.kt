/*
 * Builds the sort-order picker for a search form: the search's field values give a category id and
 * two location flags, and these choose one of several fixed lists of order options plus a default
 * value. Every list and lookup draws on one OrderOption instance built at construction, so they
 * all share the same DataItem objects. When the search is geolocated, a distance option is
 * inserted as the second entry. When the search covers all regions, distance becomes the default.
 * Other methods map a stored order value back to a picker search value, falling back to relevance.
 */
package com.alberio.formbuilder.repositories.search

import com.alberio.core.android.extensions.toList
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.core.rx.toSingle
import com.alberio.currentSearch.GetOrderFieldValueForCategory
import com.alberio.currentSearch.PickerSearchValue
import com.alberio.domain.search.IsGeoLocatedSearchOnAllRegionsUseCase
import com.alberio.domain.search.IsGeoLocatedSearchUseCase
import com.alberio.experiments.featureFlags.ScapeFromMonolithListingFeatureFlag
import com.alberio.formbuilder.models.OrderOption
import com.alberio.searchFilters.handler.SearchCategoryBuilder
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.FieldData
import io.reactivex.rxjava3.core.Single

class OrderFieldDataRepositoryImpl(
    private val isGeoLocatedSearchUseCase: IsGeoLocatedSearchUseCase,
    private val isGeoLocatedSearchOnAllRegionsUseCase: IsGeoLocatedSearchOnAllRegionsUseCase,
    stringResourcesRepository: StringResourcesRepository,
    scapeFromMonolithListingFeatureFlag: ScapeFromMonolithListingFeatureFlag
) : GetOrderFieldValueForCategory {

    /**
     * Built once per repository, and the feature flag is read only here, so a later change of the
     * flag does not alter the options of an existing instance.
     */
    private val orderOption: OrderOption = OrderOption(
        stringResourcesRepository,
        scapeFromMonolithListingFeatureFlag.isEnabled(),
    )

    /**
     * Fallback for unknown order values, for uncategorized searches and for the jobs default.
     */
    private val defaultOrderValue: DataItem = orderOption.relevance

    override fun getFieldData(fieldValues: Map<String, String>): Single<FieldData> {
        // Null when there is no "cat" entry or when decoding gives null; a null id matches no
        // branch below and takes the default ordering.
        val categoryId = fieldValues["cat"]?.let { SearchCategoryBuilder.decode(it)?.id }

        return getFieldDataFor(
            categoryId = categoryId,
            isGeoLocated = isGeoLocatedSearchUseCase(fieldValues),
            isGeoAllRegions = isGeoLocatedSearchOnAllRegionsUseCase(fieldValues)
        ).toSingle()
    }

    override fun getFieldDataFor(
        categoryId: String?,
        isGeoLocated: Boolean,
        isGeoAllRegions: Boolean
    ): FieldData = when (categoryId) {
        // Tractors is tested before the sets, and the branches are tried top to bottom, so an id
        // present in more than one set gets the first matching ordering.
        TRACTORS -> tractorsOrdering(isGeoLocated, isGeoAllRegions)
        in BOATS -> boatsOrdering(isGeoLocated, isGeoAllRegions)
        in VEHICLES -> vehiclesOrdering(isGeoLocated, isGeoAllRegions)
        in REAL_ESTATE -> realEstateOrdering(isGeoLocated, isGeoAllRegions)
        in JOBS -> jobsOrdering()
        else -> defaultOrdering(isGeoLocated, isGeoAllRegions)
    }

    override fun getDefaultValue(categoryId: String): DataItem {
        // Both location flags are false here, so distance is never inserted and the result is the
        // listed option whose value is the computed default. For example, "58" yields relevance
        // from the tractors list, and a boats id yields date.
        return getFieldDataFor(categoryId = categoryId, isGeoLocated = false, isGeoAllRegions = false)
            .let { fieldData -> fieldData.datalist.firstOrNull { it.value == fieldData.value } } ?: defaultOrderValue
    }

    override fun getSearchFieldForValue(orderValue: String): PickerSearchValue {
        // Looks the value up in the option map; a value not in the map becomes relevance instead
        // of failing.
        val dataItem = orderOption.all[orderValue] ?: defaultOrderValue
        return dataItem.toSearchValue()
    }

    override fun getDefaultValueForUncategorizedSearch(): PickerSearchValue {
        return defaultOrderValue.toSearchValue()
    }

    private fun DataItem.toSearchValue(): PickerSearchValue {
        // The field key is always "orden", paired with the option's value and display text.
        return PickerSearchValue(
            "orden",
            value,
            text
        )
    }

    private fun defaultOrdering(isGeoLocated: Boolean, isGeoAllRegions: Boolean): FieldData {
        return buildFieldData(
            default = getDefaultOrderValue(isGeoAllRegions, orderOption.relevance.value),
            datalist = listOf(
                orderOption.relevance,
                orderOption.date,
                orderOption.cheapest,
                orderOption.mostExpensive
            ).addDistanceOrdering(isGeoLocated),
            disabled = false,
            hidden = true,
        )
    }

    /**
     * Across all regions the default becomes the distance value whatever the category default is;
     * otherwise the given value, possibly null, is passed through.
     */
    private fun getDefaultOrderValue(isGeoAllRegions: Boolean, defaultValue: String?): String? {
        return if (isGeoAllRegions) {
            orderOption.distance.value
        } else {
            defaultValue
        }
    }

    private fun realEstateOrdering(isGeoLocated: Boolean, isGeoAllRegions: Boolean): FieldData {
        return buildFieldData(
            default = getDefaultOrderValue(isGeoAllRegions, orderOption.relevance.value),
            datalist = listOf(
                orderOption.relevance,
                orderOption.date,
                orderOption.cheapest,
                orderOption.mostExpensive,
                orderOption.squareMeters
            ).addDistanceOrdering(isGeoLocated),
            disabled = false,
            hidden = true
        )
    }

    /**
     * Jobs ignore both location flags: no distance option is added and the default is always
     * relevance.
     */
    private fun jobsOrdering(): FieldData {
        return buildFieldData(
            default = defaultOrderValue.value,
            datalist = listOf(
                orderOption.relevance,
                orderOption.date,
            ),
            disabled = false,
            hidden = true
        )
    }

    private fun vehiclesOrdering(isGeoLocated: Boolean, isGeoAllRegions: Boolean) = buildFieldData(
        default = getDefaultOrderValue(isGeoAllRegions, orderOption.relevance.value),
        datalist = listOf(
            orderOption.relevance,
            orderOption.date,
            orderOption.cheapest,
            orderOption.mostExpensive,
            orderOption.carNewer,
            orderOption.carOlder,
            orderOption.carKilometers
        ).addDistanceOrdering(isGeoLocated),
        disabled = false,
        hidden = true
    )

    private fun tractorsOrdering(isGeoLocated: Boolean, isGeoAllRegions: Boolean) = buildFieldData(
        default = getDefaultOrderValue(isGeoAllRegions, orderOption.relevance.value),
        datalist = listOf(
            orderOption.relevance,
            orderOption.date,
            orderOption.cheapest,
            orderOption.mostExpensive,
            orderOption.carNewer,
            orderOption.carOlder,
            orderOption.tractorKilometers,
        ).addDistanceOrdering(isGeoLocated),
        disabled = false,
        hidden = true
    )

    /**
     * Boats default to date rather than relevance unless the search spans all regions.
     */
    private fun boatsOrdering(isGeoLocated: Boolean, isGeoAllRegions: Boolean) = buildFieldData(
        default = getDefaultOrderValue(isGeoAllRegions, orderOption.date.value),
        datalist = listOf(
            orderOption.relevance,
            orderOption.date,
            orderOption.cheapest,
            orderOption.mostExpensive,
            orderOption.carNewer,
            orderOption.carOlder,
            orderOption.boatLength
        ).addDistanceOrdering(isGeoLocated),
        disabled = false,
        hidden = true
    )

    /**
     * Example: [relevance, date, cheapest, mostExpensive] with a location becomes [relevance,
     * distance, date, cheapest, mostExpensive]; without a location the list is returned unchanged.
     */
    private fun List<DataItem>.addDistanceOrdering(hasUserLocation: Boolean): List<DataItem> {
        return if (hasUserLocation) {
            addItemToPosition(orderOption.distance)
        } else {
            this
        }
    }

    /**
     * Works on a copy, so the receiver list is left untouched; position must lie within 0..size,
     * or add throws IndexOutOfBoundsException.
     */
    private fun List<DataItem>.addItemToPosition(orderItem: DataItem, position: Int = 1): List<DataItem> {
        // The mutable copy itself is returned; the toList() result is not used
        return toMutableList().also {
            it.add(position, orderItem)
            it.toList()
        }
    }

    companion object {
        /**
         * Every ordering passes disabled false and hidden true; the label is fixed and the
         * remaining FieldData arguments are constant.
         */
        private fun buildFieldData(
            default: String?,
            datalist: List<DataItem> = emptyList(),
            disabled: Boolean = false,
            hidden: Boolean = false,
        ) = FieldData(
            default,
            "Ordenar por",
            "",
            datalist,
            hidden,
            disabled,
            false,
            emptyMap(),
            emptyList()
        )
    }
}
