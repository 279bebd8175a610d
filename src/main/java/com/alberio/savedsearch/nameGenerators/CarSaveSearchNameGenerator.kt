/*
 * Builds a one-line title for a car search from the decorated filters. Each filter becomes a pair
 * of its text and the separator that goes before it, nulls are dropped, and the joined string is
 * returned as a Single.
 */
package com.alberio.savedsearch.nameGenerators

import com.alberio.core.android.extensions.capitalizeWords
import com.alberio.core.rx.toSingle
import com.alberio.currentSearch.Search
import io.reactivex.rxjava3.core.Single

class CarSaveSearchNameGenerator(
  private val searchFilterNaturalLanguageDecorator: SearchFilterNaturalLanguageDecorator
) {
  fun generateName(search: Search): Single<String> =
    with(searchFilterNaturalLanguageDecorator.withSearch(search)) {
      val adTypeFilter = adType?.addSpaceSeparator()
      // Category and searchLocation are read without a safe call, so they always appear in the
      // title, while the other filters are optional.
      val categoryFilter = category.addSpaceSeparator()
      val keywordFilter = keyword?.capitalizeWords()?.addSpaceSeparator()
      // Brand and model are only shown when there is no keyword
      val brandFilter = brand?.addSpaceSeparator()?.takeIf { keywordFilter == null }
      val modelFilter = model?.addSpaceSeparator()?.takeIf { keywordFilter == null }
      // The list order fixes the word order of the title, and only maxPrice and maxKm are joined
      // with a comma.
      generateTitle(
        filters = listOfNotNull(
          adTypeFilter,
          categoryFilter,
          keywordFilter,
          brandFilter,
          modelFilter,
          searchLocation.addSpaceSeparator(),
          maxPrice?.addCommaSeparator(),
          maxKm?.addCommaSeparator(),
          sellerType?.addSpaceSeparator()
        ),
      )
    }.toSingle()

  /**
   * The first entry is written bare, and each later entry is prefixed by its own separator; for
   * (a, Space), (b, Space), (c, Comma) the result is "a b, c".
   */
  private fun generateTitle(
    filters: List<Pair<String, StringSeparator>>
  ): String =
    filters.joinToString(separator = "") { (filter, separator) ->
      if (filters.indexOf(filter to separator) == 0) filter else separator.separator + filter
    }

  private fun String.addSpaceSeparator() =
    Pair(this, StringSeparator.Space)

  private fun String.addCommaSeparator() =
    Pair(this, StringSeparator.Comma)

  /**
   * The separator text is what generateTitle places before a filter, not after it.
   */
  sealed class StringSeparator(val separator: String) {
    object Space : StringSeparator(" ")
    object Comma : StringSeparator(", ")
  }
}
