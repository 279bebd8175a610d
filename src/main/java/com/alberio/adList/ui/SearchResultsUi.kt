/*
 * Extends the common ad-list view contract with calls that push search text, sorting, active
 * filters, the distance label and save-search state into the view, plus one-off prompts such as
 * the first-save dialog and the notification permission request. Loading and empty-view button
 * calls come in show and hide pairs.
 */
package com.alberio.adList.ui

import com.alberio.adList.viewmodel.ActiveSearchFiltersViewModel
import com.alberio.adList.viewmodel.SortingViewModel
import com.alberio.adListCommon.AdListCommonUi
import com.alberio.core.android.extensions.TextValue

interface SearchResultsUi : AdListCommonUi {
  /**
   * The query may be null, but a hint is always required.
   */
  fun updateSearch(query: String?, hint: TextValue, isAiSearchEnabled: Boolean)

  fun updateSorting(viewModel: SortingViewModel)

  fun updateActiveFilters(viewModel: ActiveSearchFiltersViewModel)

  fun updateDistanceFromUserLabel(show: Boolean, label: String)

  fun updateSaveSearchButtonVisibility(isVisible: Boolean)

  fun showFirstSavedSearchDialog()

  /**
   * The interface itself does not enforce that this is followed by hideSaveSearchLoading.
   */
  fun showSaveSearchLoading()

  fun hideSaveSearchLoading()

  fun showSearchSavedSuccessfully(searchFiltersList: List<String>)

  fun hideSaveSearchButtonOnEmptyView()

  fun showSaveSearchButtonOnEmptyView()

  fun showFilteredAdsMessage()

  fun requestNotificationPermission()

  fun showAssistedAiSnackbarSuccess()
}
