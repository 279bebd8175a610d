/*
 * Builds a general-purpose subtitle from a fixed list of decorated filters, skipping nulls and
 * joining the rest with ", ".
 */
package com.alberio.savedsearch.nameGenerators

import com.alberio.core.android.extensions.capitalized
import com.alberio.core.android.extensions.nullIfEmpty
import com.alberio.currentSearch.Search

class DefaultSaveSearchSubtitleGenerator(
  private val searchFilterNaturalLanguageDecorator: SearchFilterNaturalLanguageDecorator
) {
  fun generate(search: Search): String? {
    val decoratorSearch = searchFilterNaturalLanguageDecorator.withSearch(search)
    return with(decoratorSearch) {
      // Location is given both as searchLocation and as separate province, municipality and zone
      // names, and the output keeps whichever of these are non-null, in this order.
      listOfNotNull(
        keyword,
        adType,
        sellerType,
        searchLocation,
        provinceName,
        municipalityName,
        zoneName,
        order,
        warranty,
        minPrice,
        maxPrice
      )
    }.joinToString()
      .capitalized()
      .nullIfEmpty()
  }
}
