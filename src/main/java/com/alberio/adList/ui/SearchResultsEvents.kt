/*
 * Closed set of payload-free events, so a when over them needs no else branch.
 */
package com.alberio.adList.ui

sealed class SearchResultsEvents {

  data object ScrollToTop : SearchResultsEvents()

  data object FilteredAds : SearchResultsEvents()

  data object ShowAssistedAiSnackbarSuccess : SearchResultsEvents()
}
