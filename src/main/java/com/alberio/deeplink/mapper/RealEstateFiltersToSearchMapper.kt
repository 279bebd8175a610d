/*
 * Maps the real-estate fields of a FiltersResponse into search values. Each value is built
 * independently, and the present ones are kept in the listed order inside a Single.
 */
package com.alberio.deeplink.mapper

import com.alberio.core.rx.toSingle
import com.alberio.currentSearch.PickerSearchValue
import com.alberio.currentSearch.RangeSearchValue
import com.alberio.currentSearch.SearchValue
import com.alberio.currentSearch.TextSearchValue
import com.alberio.deeplink.service.response.FiltersResponse
import com.alberio.deeplink.service.response.filter.Garage
import com.alberio.deeplink.service.response.filter.RangeFilter
import io.reactivex.rxjava3.core.Single

class RealEstateFiltersToSearchMapper : VerticalFiltersToSearchMapper {

    override fun getFilters(filters: FiltersResponse): Single<List<SearchValue>> {
        return listOfNotNull(
            getGarageTypeFilter(filters.garageType),
            getExtrasFilter(filters.reExtras),
            getRoomsFilter(filters.rooms),
            getBathroomsFilter(filters.bathrooms),
            getSurfaceFilter(filters.surface),
            getBeachDistanceFilter(filters.beachDistance),
            getFloorFilter(filters.floor),
        ).toSingle()
    }

    private fun getGarageTypeFilter(garageType: Garage?): SearchValue? {
        return garageType?.let { TextSearchValue("tipog", it.value) }
    }

    private fun getExtrasFilter(extras: List<String>?): SearchValue? {
        // An empty extras list is treated like a missing one and gives no filter. Floor below has
        // no such check, so an empty floor list still produces a value.
        return if (extras == null || extras.isEmpty()) {
            null
        } else {
            TextSearchValue("reExtras", extras.joinMultipleValues())
        }
    }

    private fun getRoomsFilter(range: RangeFilter?): SearchValue? {
        // Only the lower bound is used: rooms with from=3 and to=5 gives RangeSearchValue("rooms",
        // "3"), and the 5 is dropped.
        return range?.let { RangeSearchValue("rooms", it.from?.toString()) }
    }

    private fun getBathroomsFilter(range: RangeFilter?): SearchValue? {
        return range?.let { RangeSearchValue("bathrooms", it.from?.toString()) }
    }

    private fun getSurfaceFilter(filter: RangeFilter?): SearchValue? {
        return filter?.let { getRangeSearchValue("squareMeters", it.from?.toString(), it.to?.toString()) }
    }

    private fun getBeachDistanceFilter(beachDistance: RangeFilter?): SearchValue? {
        // Only the upper bound is read, and it becomes the picker's value with a null label, so a
        // range with only from set gives a value of null.
        return beachDistance?.let { PickerSearchValue("beach", it.to?.toString(), null) }
    }

    private fun getFloorFilter(floor: List<String>?): SearchValue? {
        return floor?.let { TextSearchValue("floor", it.joinMultipleValues()) }
    }
}
