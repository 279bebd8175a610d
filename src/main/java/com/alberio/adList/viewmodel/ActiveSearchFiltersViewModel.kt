/*
 * Chips in display order; ActiveFiltersViewModelMapper places the filters button first.
 */
package com.alberio.adList.viewmodel

data class ActiveSearchFiltersViewModel(
    val filters: List<ActiveSearchFilterItemViewModel>,
)
