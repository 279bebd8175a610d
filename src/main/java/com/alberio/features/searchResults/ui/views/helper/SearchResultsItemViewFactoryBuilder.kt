/*
 * A no-argument class with no state; Koin builds a new one per request.
 */
package com.alberio.features.searchResults.ui.views.helper

class SearchResultsItemViewFactoryBuilder()
