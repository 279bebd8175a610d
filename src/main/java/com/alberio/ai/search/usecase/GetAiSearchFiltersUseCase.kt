/*
 * Turns free text into a structured Search by asking the AI repository for filters and mapping
 * each returned field to a SearchValue under a fixed key. The typed text always becomes the
 * "palabras" words filter, and the other seven values are built even when the repository left them
 * empty, so the list always holds eight entries in the same order. Failures other than
 * cancellation never escape the suspend call; they come back inside Result, with a 422 server
 * error swapped for BadCategoryException.
 */
package com.alberio.ai.search.usecase

import com.alberio.ai.search.AiSearchRepository
import com.alberio.ai.search.entity.SearchFilterLocation
import com.alberio.ai.search.error.BadCategoryException
import com.alberio.apiClient.data.ApiClientError
import com.alberio.currentSearch.PickerSearchValue
import com.alberio.currentSearch.RangeSearchValue
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchValue
import com.alberio.currentSearch.TextSearchValue
import com.alberio.searchFilters.handler.SearchLocationBuilder
import com.alberio.searchFilters.handler.SearchLocationType
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

class GetAiSearchFiltersUseCase(
  private val aiSearchRepository: AiSearchRepository
) {

  suspend fun getFiltersFromTextSearch(
    text: String
  ): Result<Search> {
    return try {
      // Any exception from this call or the mapping below lands in the catch, so callers only ever
      // see a Result, unless the coroutine is cancelled.
      val filters = aiSearchRepository.getFiltersFromTextSearch(text)
      val wordsFilter = TextSearchValue(
        id = "palabras",
        value = text
      )
      // Joins both bounds with ", ": from 10 and to 200 give "10, 200", and a missing bound is
      // written as the text "null".
      val priceFilter = RangeSearchValue(
        id = "price",
        value = listOf(filters.price?.from, filters.price?.to).joinToString()
      )
      val sellerTypeFilter = TextSearchValue(
        id = "vendedor",
        value = filters.sellerType
      )
      // Same joining as the price: id and name together in one string, id first.
      val categoryFilter = TextSearchValue(
        id = "cat",
        value = listOf(filters.category?.id, filters.category?.name).joinToString()
      )
      // Conditions are upper-cased with the root locale so the result does not depend on the
      // device language, e.g. ["new", "used"] becomes "NEW, USED"; a null list leaves the value
      // null.
      val itemConditionFilter = TextSearchValue(
        id = "itemCondition",
        value = filters.itemCondition?.joinToString {
          it.uppercase(Locale.ROOT)
        }
      )
      val isShippableFilter = PickerSearchValue(
        id = "isShippable",
        value = filters.isShippable.toString(),
        fieldText = filters.isShippable.toString()
      )
      // The region id and name are taken as-is here, while the location filter below repeats them
      // in encoded form.
      val regionFilter = PickerSearchValue(
        id = "ccaa",
        value = filters.location?.region?.id,
        fieldText = filters.location?.region?.name
      )
      val locationFilter = TextSearchValue(
        id = "location",
        value = filters.location?.getLocationValue()
      )

      val filtersApplied = listOf<SearchValue>(
        wordsFilter,
        priceFilter,
        sellerTypeFilter,
        categoryFilter,
        itemConditionFilter,
        isShippableFilter,
        regionFilter,
        locationFilter
      )
      Result.success(Search(filtersApplied))
    } catch (e: Exception) {
      if (e is CancellationException) throw e
      // Only a server error with code 422 is renamed; every other failure, including other server
      // codes, is passed through unchanged.
      if (e is ApiClientError.ServerError && e.errorCode == 422) {
        Result.failure(BadCategoryException())
      } else {
        Result.failure(e)
      }
    }
  }

  /**
   * Encodes the most specific place known: a province wins over its region, and the type follows
   * that choice, so a province id with region id gives type PROVINCE.
   */
  private fun SearchFilterLocation.getLocationValue(): String {
    val province = this.province
    val region = this.region

    return SearchLocationBuilder.toSerializedString(
      SearchLocationBuilder.encode(
        value = province?.id ?: region?.id ?: "",
        text = province?.name ?: region?.name ?: "",
        locationType = if (province != null) {
          SearchLocationType.PROVINCE.value
        } else {
          SearchLocationType.REGION.value
        },
        regionId = region?.id ?: "",
        provinceId = province?.id
      )
    )
  }
}
