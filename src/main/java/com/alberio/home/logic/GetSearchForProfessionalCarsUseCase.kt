/*
 * Assembles a Search for the cars category that applies three filters: professional sellers only,
 * offer-type ads, and a date-based order. The order field comes from a separate lookup keyed by
 * OrderValue.DATE_MS, and all three filters go to the builder together with the category id.
 * invoke suspends until the builder's Single emits, and rethrows its error if it fails.
 */
package com.alberio.home.logic

import com.alberio.category.data.KnownCategories
import com.alberio.currentSearch.GetOrderFieldValueForCategory
import com.alberio.currentSearch.OrderValue
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchBuilder
import com.alberio.currentSearch.SearchValue
import com.alberio.currentSearch.TextSearchValue
import com.alberio.domain.search.fields.SearchSellerType

import kotlinx.coroutines.rx3.await

class GetSearchForProfessionalCarsUseCase(
    private val searchBuilder: SearchBuilder,
    private val getOrderFieldValueForCategory: GetOrderFieldValueForCategory,
) {
    suspend operator fun invoke(): Search {
        val appliedFilters = listOf<SearchValue>(
            TextSearchValue(
                "vendedor",
                SearchSellerType.PRO.value,
            ),
            getOrderFieldValueForCategory.getSearchFieldForValue(OrderValue.DATE_MS.key),
            TextSearchValue(
                "demanda",
                AD_TYPE_OFFER_VALUE,
            ),
        )

        return searchBuilder.buildSearchWithCategoryAndFilters(
            KnownCategories.CARS.id,
            appliedFilters,
        ).await()
    }

    companion object {
        /**
         * Value given to the demanda filter in invoke.
         */
        private const val AD_TYPE_OFFER_VALUE = "n"
    }
}
