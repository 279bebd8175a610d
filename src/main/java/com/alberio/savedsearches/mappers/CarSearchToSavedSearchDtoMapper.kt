/*
 * Builds the Car saved-search filter DTO from a current Search, reading each car field through
 * SearchValueToSavedSearchFilterDtoMapper. map delegates to mapWithoutBCSFilters, which collects
 * every value and passes them all into SavedSearchFiltersDto.Car.
 * CarSavedSearchFiltersDtoToSearchValuesMapper performs the reverse direction.
 */
package com.alberio.savedsearches.mappers

import com.alberio.currentSearch.Search
import com.alberio.savedsearches.models.SavedSearchFiltersDto

internal class CarSearchToSavedSearchDtoMapper(private val searchValueToSavedSearchFilterDtoMapper: SearchValueToSavedSearchFilterDtoMapper) {

    @Throws(CategoryRequiredException::class)
    fun map(search: Search): SavedSearchFiltersDto = mapWithoutBCSFilters(search)

    @Throws(CategoryRequiredException::class)
    private fun mapWithoutBCSFilters(search: Search): SavedSearchFiltersDto {
        // with makes each call below resolve on the injected mapper, and each call reads its own
        // field from the whole search.
        with(searchValueToSavedSearchFilterDtoMapper) {
            val location = mapLocation(search)
            val category = mapCategory(search)
            val brand = mapBrand(search)
            val model = mapModel(search)
            // Both the single model and the models list are stored; when mapping back, the list is
            // used only if new filters are enabled.
            val models = mapModels(search)
            // The cash price mapping is stored as price, separately from financedPrice.
            val price = mapCashPrice(search)
            val year = mapYear(search)
            val color = mapColor(search)
            val transmissionType = mapTransmissionType(search)
            val km = mapKm(search)
            val fuelType = mapFuelType(search)
            val doors = mapDoors(search)
            val engineHp = mapEngineHp(search)
            val sellerType = mapSellerType(search)
            val transaction = mapTransaction(search)
            val financedPrice = mapFinancedPrice(search)
            val certified = mapCertified(search)
            val warranty = mapWarranty(search)
            val geolocation = mapGeolocation(search)
            val environmentalLabels = mapEnvironmentalLabels(search)
            val seats = mapSeats(search)
            val loadCapacity = mapLoadCapacity(search)
            val maxWeight = mapMaxWeight(search)
            return SavedSearchFiltersDto.Car(
                location = location,
                category = category,
                brand = brand,
                model = model,
                models = models,
                price = price,
                financedPrice = financedPrice,
                certified = certified,
                warranty = warranty,
                year = year,
                color = color,
                transmissionType = transmissionType,
                km = km,
                fuelType = fuelType,
                doors = doors,
                engineHp = engineHp,
                sellerType = sellerType,
                transaction = transaction,
                geolocation = geolocation,
                environmentalLabels = environmentalLabels,
                seats = seats,
                loadCapacity = loadCapacity,
                maxWeight = maxWeight
            )
        }
    }
}
