/*
 * Turns a Search into its ordered list of chip view models. The decorator bound to that search
 * supplies every label, and the search values, matched by field id, decide which optional chips
 * appear and whether a picker shows as active.
 */
package com.alberio.adList.viewmodel

import com.alberio.adList.logic.SearchFilterCounter
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchValue
import com.alberio.savedsearch.nameGenerators.SearchFilterNaturalLanguageDecorator

/**
 * Builds the active filter chips of the search results: the filters button with its count, the
 * keyword, the category, location, seller type and item condition pickers (their ids are the ones
 * OnActiveSearchFilterClickedAction handles), then one removable chip per other set filter and one
 * per set bound of each range. Labels come from the natural language decorator.
 */
class ActiveFiltersViewModelMapper(private val searchFilterNaturalLanguageDecorator: SearchFilterNaturalLanguageDecorator) {

    fun map(search: Search): ActiveSearchFiltersViewModel {
        val decorated = searchFilterNaturalLanguageDecorator.withSearch(search)
        val vertical = decorated.vertical
        val filters = mutableListOf<ActiveSearchFilterItemViewModel>()
        // The keyword chip depends only on the decorator producing a keyword, not on any search
        // value.
        decorated.keyword?.let { filters += SearchFilterViewModel("palabras", it, vertical) }
        val categoryId = search.categoryId
        // The category picker is always added. A null or empty category id shows the
        // empty-category label and leaves the chip inactive.
        filters += ChangeableFilterViewModel("cat", if (categoryId.isNullOrEmpty()) decorated.emptyCategory else decorated.category, categoryId, !categoryId.isNullOrEmpty(), vertical)
        // A search that still holds the old province field gets the province picker, else the location picker.
        val province = search.provinceField
        filters += if (province != null) {
            // When the province field exists, the chip is always active. If the field has no text,
            // its label falls back to the decorator's default province.
            ChangeableFilterViewModel("province", province.fieldText ?: decorated.defaultProvince, province.fieldValue, true, vertical)
        } else {
            // Active only when some search value has the id "location". The chip value comes from
            // locationField and may be null even then.
            ChangeableFilterViewModel("location", decorated.searchLocation, search.locationField?.fieldValue, search.values.contains("location"), vertical)
        }
        // The seller picker is always present but is active only when a "vendedor" value exists.
        filters += ChangeableFilterViewModel("vendedor", decorated.sellerTypeOrAllTypes, search.sellerType?.fieldValue, search.values.contains("vendedor"), vertical)
        // The item-condition picker appears only when the search holds that value. If the
        // decorator yields no condition label, the chip shows the all-selected label and stays
        // inactive.
        if (search.values.contains("itemCondition")) {
            val itemCondition = decorated.itemCondition
            filters += ChangeableFilterViewModel("itemCondition", itemCondition ?: decorated.allItemConditionSelected, search.values.firstOrNull { it.fieldId == "itemCondition" }?.fieldValue, itemCondition != null, vertical)
        }
        // A chip is added only when both the label is non-null and the search holds a value with
        // that id, and list order sets chip order. For example, a decorated color without a
        // "color" search value adds nothing.
        listOf(
            "carMake" to decorated.brand, "carModel" to decorated.model, "motorbikeMake" to decorated.motorbikeBrand,
            "motorbikeModel" to decorated.motorbikeModel, "models" to decorated.getModels(true), "combustible" to decorated.getFuelType(true),
            "cajacambio" to decorated.transmissionType, "numpuertas" to decorated.doors, "color" to decorated.color,
            "hasWarranty" to decorated.warranty, "isCertified" to decorated.certified, "seats" to decorated.getSeats(true),
            "environmentalLabel" to decorated.getEnvironmentalLabel(true), "tipog" to decorated.garageType, "playa" to decorated.distanceToBeach,
            "reExtras" to decorated.getExtras(true), "floor" to decorated.getFloors(true), "demanda" to decorated.adType, "zona" to decorated.zoneName,
            "loadCapacity" to decorated.loadCapacity, "maxWeight" to decorated.maxWeight,
        ).forEach { (id, label) -> if (label != null && search.values.contains(id)) filters += SearchFilterViewModel(id, label, vertical) }
        // Each bound is handled separately. A minimum price alone adds one FROM chip, while both
        // bounds add two chips that share the id "price".
        listOf(
            Triple("price", decorated.minPrice, decorated.maxPrice), Triple("kms", decorated.minKm, decorated.maxKm),
            Triple("year", decorated.minYear, decorated.maxYear), Triple("cc", decorated.minCC, decorated.maxCC),
            Triple("potencia", decorated.minPower, decorated.maxPower), Triple("rooms", decorated.minRooms, decorated.maxRooms),
            Triple("bathrooms", decorated.minBathRooms, decorated.maxBathRooms), Triple("squareMeters", decorated.minArea, decorated.maxArea),
            Triple("eslorah", decorated.minBoatLength, decorated.maxBoatLength),
        ).forEach { (id, from, to) ->
            from?.let { filters += RangeSearchFilterViewModel(id, it, RangeSearchFilterType.FROM, vertical) }
            // The TO chip is added after its FROM chip.
            to?.let { filters += RangeSearchFilterViewModel(id, it, RangeSearchFilterType.TO, vertical) }
        }
        // The count is taken over the chips before the button is prepended, so the button itself
        // is never counted. The button is always the first item.
        return ActiveSearchFiltersViewModel(listOf(FiltersButtonViewModel(SearchFilterCounter.getCount(filters), vertical)) + filters)
    }
}

/**
 * Matches by field id only, so any value carrying that id counts, whatever it holds.
 */
private fun List<SearchValue>.contains(fieldId: String): Boolean = any { it.fieldId == fieldId }
