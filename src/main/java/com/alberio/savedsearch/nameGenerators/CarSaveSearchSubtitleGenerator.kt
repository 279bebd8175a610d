/*
 * Builds the car-search subtitle by listing every non-null decorated filter in a fixed order,
 * joining them with joinToString's default ", " and capitalizing the result.
 */
package com.alberio.savedsearch.nameGenerators

import com.alberio.core.android.extensions.capitalized
import com.alberio.core.android.extensions.nullIfEmpty
import com.alberio.currentSearch.Search

class CarSaveSearchSubtitleGenerator(
  private val searchFilterNaturalLanguageDecorator: SearchFilterNaturalLanguageDecorator
) {
  fun generate(search: Search): String? {
    return with(searchFilterNaturalLanguageDecorator.withSearch(search)) {
      // Models, fuel type, seats and environmental label are requested in abbreviated form to keep
      // the line short; the order here is the order in which the filters are shown.
      listOfNotNull(
        keyword,
        brand,
        model,
        getModels(useAbreviation = true),
        searchLocation,
        adType,
        sellerType,
        transmissionType,
        getFuelType(useAbreviation = true),
        doors,
        color,
        minPower,
        maxPower,
        minPrice,
        maxPrice,
        minYear,
        maxYear,
        minCC,
        maxCC,
        certified,
        order,
        loadCapacity,
        maxWeight,
        getSeats(useAbreviation = true),
        getEnvironmentalLabel(useAbreviation = true),
        itemCondition,
      )
    }.joinToString()
      .capitalized()
      .nullIfEmpty()
  }
}
