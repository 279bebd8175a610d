/*
 * Lists the two values passed to navigateToSearchFilters as its afterSearch choice.
 */
package com.alberio.navigation.search

enum class AfterSearchNavigationParams {
    FINISH, SEARCH_RESULTS
}
