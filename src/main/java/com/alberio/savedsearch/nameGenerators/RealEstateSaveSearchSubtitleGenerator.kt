/*
 * Builds the real-estate subtitle from price, room, bathroom, area and other property filters.
 * Null filters are dropped, the rest are joined with ", " and the result is capitalized.
 */
package com.alberio.savedsearch.nameGenerators

import com.alberio.core.android.extensions.capitalized
import com.alberio.core.android.extensions.nullIfEmpty
import com.alberio.currentSearch.Search

class RealEstateSaveSearchSubtitleGenerator(
  private val searchFilterNaturalLanguageDecorator: SearchFilterNaturalLanguageDecorator
) {
  fun generate(search: Search): String? {
    return with(searchFilterNaturalLanguageDecorator.withSearch(search)) {
      // Extras and floors are requested in abbreviated form, and every minimum filter is listed
      // right before its matching maximum.
      listOfNotNull(
        keyword,
        adType,
        searchLocation,
        minPrice,
        maxPrice,
        minRooms,
        maxRooms,
        minBathRooms,
        maxBathRooms,
        minArea,
        maxArea,
        distanceToBeach,
        sellerType,
        garageType,
        order,
        minKm,
        maxKm,
        getExtras(useAbreviation = true),
        getFloors(useAbreviation = true)
      )
    }.joinToString()
      .capitalized()
      .nullIfEmpty()
  }
}
