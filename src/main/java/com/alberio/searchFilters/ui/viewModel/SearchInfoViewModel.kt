/*
 * Holds the display data for one saved-search row.
 */
package com.alberio.searchFilters.ui.viewModel

data class SearchInfoViewModel(
    val id: String,
    val title: String,
    val subTitle: String? = null,
    val categoryIcon: Int,
    val hasAlerts: Boolean = false,
)
