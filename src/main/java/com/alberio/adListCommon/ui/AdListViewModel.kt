/*
 * Immutable set of rows handed to the ad list view. It is empty by default.
 */
package com.alberio.adListCommon.ui

import com.alberio.adListCommon.viewModel.AdListRow

data class AdListViewModel(val rows: List<AdListRow> = emptyList())
