/*
 * Counts the active filters to show as applied. It drops ignored ids, then counts each plain or
 * range filter as one. A changeable filter counts as one only when it is active and its value
 * passes isNotNullFormBuilderValue. For example, a plain filter, a range filter, an inactive
 * changeable filter and a "palabras" filter give 2.
 */
package com.alberio.adList.logic

import com.alberio.adList.viewmodel.ActiveSearchFilterItemViewModel
import com.alberio.adList.viewmodel.ChangeableFilterViewModel
import com.alberio.adList.viewmodel.RangeSearchFilterViewModel
import com.alberio.adList.viewmodel.SearchFilterViewModel
import com.alberio.core.android.extensions.isNotNullFormBuilderValue
import timber.log.Timber

object SearchFilterCounter {
    /**
     * Filters with these ids are never counted, whatever their type or state.
     */
    private val ignoredFilters = setOf(
        "palabras",
        "financedPrice"
    )

    fun getCount(activeFilters: List<ActiveSearchFilterItemViewModel>): Int {
        val countedFilters = getCountedFilters(activeFilters)
        var totalCount = 0
        for (filter in countedFilters) {
            val filterCount = getTotalNumberOfParamsForFilterId(filter)
            totalCount += filterCount
            // Each filter adds at most one. An Int that wraps past Int.MAX_VALUE turns negative,
            // so this check throws instead of returning a negative total.
            if (totalCount < 0) throw ArithmeticException("Count overflow has happened.")
        }
        Timber.i("Counted total of $totalCount filters")
        return totalCount
    }

    private fun getCountedFilters(activeSearchFilters: List<ActiveSearchFilterItemViewModel>): List<ActiveSearchFilterItemViewModel> {
        return activeSearchFilters.filter {
            !ignoredFilters.contains(it.id)
        }
    }

    private fun getTotalNumberOfParamsForFilterId(activeSearchFilter: ActiveSearchFilterItemViewModel): Int {
        val count = when {
            activeSearchFilter is SearchFilterViewModel || activeSearchFilter is RangeSearchFilterViewModel -> 1
            // Both conditions must hold: an active filter with an unset value, or a set value on
            // an inactive filter, counts zero.
            activeSearchFilter is ChangeableFilterViewModel && activeSearchFilter.value.isNotNullFormBuilderValue() && activeSearchFilter.isActive -> 1
            else -> 0
        }
        if (count > 0) Timber.i("Filter ${activeSearchFilter.id} counted")
        return count
    }
}
