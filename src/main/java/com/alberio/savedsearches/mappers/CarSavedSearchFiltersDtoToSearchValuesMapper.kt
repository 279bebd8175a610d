/*
 * Converts a stored car saved-search filter DTO back into the flat list of SearchValue entries
 * that a current search uses. Each DTO field is passed to SavedSearchFilterDtoToSearchValueMapper
 * only when it is present. Absent fields leave null placeholders, which are dropped at the end.
 */
package com.alberio.savedsearches.mappers

import com.alberio.core.android.extensions.addAll
import com.alberio.currentSearch.SearchValue
import com.alberio.savedsearches.models.SavedSearchFiltersDto

class CarSavedSearchFiltersDtoToSearchValuesMapper(
    private val savedSearchFilterDtoToSearchValueMapper: SavedSearchFilterDtoToSearchValueMapper
) {
    /**
     * mapNewFilters gates the models list and the environmental label, seats, load capacity and
     * max weight filters. When it is false, only the single model is restored.
     */
    fun map(filters: SavedSearchFiltersDto.Car, mapNewFilters: Boolean): List<SearchValue> {
        val mapper = savedSearchFilterDtoToSearchValueMapper
        return with(filters) {
            // Nullable results from the ?.let calls are accepted by add and by the addAll
            // extension. The output order follows the insertion order below.
            mutableListOf<SearchValue?>().run {
                val filterGeolocation = geolocation
                val filterLocation = location
                // Geolocation is only used together with a location
                if (filterGeolocation != null && filterLocation != null) {
                    addAll(mapper.mapGeolocation(filterGeolocation, filterLocation))
                } else {
                    addAll(location?.let { mapper.mapLocation(it) })
                }
                add(brand?.let { mapper.mapBrand(it) })
                val filterModels = models
                // If models are stored but mapNewFilters is false, the single model field is
                // restored instead, together with the brand.
                if (filterModels != null && mapNewFilters) {
                    add(mapper.mapModels(filterModels, brand))
                } else {
                    add(model?.let { mapper.mapModel(it, brand) })
                }
                val filterFinancedPrice = financedPrice
                // A financed price takes precedence; the cash price is restored only when no
                // financed price is stored.
                if (filterFinancedPrice != null) {
                    addAll(mapper.mapFinancedPrice(filterFinancedPrice))
                } else {
                    addAll(price?.let { mapper.mapPrice(it) })
                }
                addAll(year?.let { mapper.mapYear(it) })
                add(color?.let { mapper.mapColor(it) })
                add(transmissionType?.let { mapper.mapTransmissionType(it) })
                addAll(km?.let { mapper.mapKm(it) })
                add(fuelType?.let { mapper.mapFuelType(it) })
                add(doors?.let { mapper.mapDoors(it) })
                addAll(engineHp?.let { mapper.mapEngineHp(it) })
                add(sellerType?.let { mapper.mapSellerType(it) })
                add(transaction?.let { mapper.mapTransaction(it) })
                add(warranty?.let { mapper.mapWarranty(it) })
                add(certified?.let { mapper.mapCertified(it) })
                if (mapNewFilters) {
                    add(environmentalLabels?.let { mapper.mapEnvironmentalLabels(it) })
                    add(seats?.let { mapper.mapSeats(it) })
                    addAll(loadCapacity?.let { mapper.mapLoadCapacity(it) })
                    addAll(maxWeight?.let { mapper.mapMaxWeight(it) })
                }
                // Drops the null placeholders left by absent fields, which yields a non-null
                // List<SearchValue>.
                filterNotNull()
            }
        }
    }
}
