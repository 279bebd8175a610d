/*
 * A no-argument class with no members; Koin creates a fresh instance each time.
 */
package com.alberio.features.searchResults.ui.views.helper

class SearchResultsViewTypeFactoryBuilder()
