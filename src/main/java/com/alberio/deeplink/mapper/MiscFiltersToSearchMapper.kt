/*
 * Maps the shipping flag and item conditions of a deep-link filter response into text search
 * values, leaving out each one that is null.
 */
package com.alberio.deeplink.mapper

import com.alberio.core.rx.toSingle
import com.alberio.currentSearch.SearchValue
import com.alberio.currentSearch.TextSearchValue
import com.alberio.deeplink.service.response.FiltersResponse
import io.reactivex.rxjava3.core.Single

internal class MiscFiltersToSearchMapper : VerticalFiltersToSearchMapper {

    override fun getFilters(filters: FiltersResponse): Single<List<SearchValue>> {
        val filtersList = listOfNotNull(
            getIsShippableFilter(filters.isShippable),
            getItemConditionFilter(filters.itemCondition)
        )
        return filtersList.toSingle()
    }

    private fun getItemConditionFilter(conditions: List<String>?): SearchValue? {
        return conditions?.let {
            // Conditions are comma-joined and upper-cased, so new and used give NEW,USED, and an
            // empty list still produces an empty value.
            val value = it.joinMultipleValues().uppercase()
            TextSearchValue("itemCondition", value)
        }
    }

    private fun getIsShippableFilter(isShippable: Boolean?): SearchValue? {
        // false is still emitted as the text false, and only null leaves the filter out.
        return isShippable?.let { TextSearchValue("isShippable", isShippable.toString()) }
    }
}
