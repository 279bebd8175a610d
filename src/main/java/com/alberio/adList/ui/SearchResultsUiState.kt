/*
 * Holds an immutable snapshot of the search results screen. Every field has a default, so
 * SearchResultsUiState() starts with the ad list in AdListPresenterState.Initial, nullable fields
 * null and every flag false.
 */
package com.alberio.adList.ui

import com.alberio.adList.viewmodel.ActiveSearchFiltersViewModel
import com.alberio.adList.viewmodel.SortingViewModel
import com.alberio.adListCommon.AdListPresenterState
import com.alberio.core.android.extensions.TextValue

data class SearchResultsUiState(
  val adListUiState: AdListPresenterState = AdListPresenterState.Initial(),
  val distance: String? = null,
  val activeFilters: ActiveSearchFiltersViewModel? = null,
  val searchQuery: String? = null,
  val searchHint: TextValue? = null,
  val searchIsAssistedAiSearchEnabled: Boolean = false,
  val isSaveSearchButtonVisible: Boolean = false,
  val saveSearchLoading: Boolean = false,
  val sorting: SortingViewModel? = null
)
