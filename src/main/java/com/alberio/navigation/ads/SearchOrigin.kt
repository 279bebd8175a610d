/*
 * Lists the entry points a search can start from, and SearchResultsParams derives its deep link
 * and AI flags from them.
 */
package com.alberio.navigation.ads

enum class SearchOrigin {
    DeepLink,
    Suggest,
    HomeSuggest,
    Filters,
    RecentSearches,
    SavedSearches,
    Game,
    HomeCategories,
    HomeAllCategories,
    NewHomeAllCategories,
    HomeShowMore,
    HomeLastSearch,
    HomeNearMe,
    Other,
    PushNotification,
    HomeSearchAi,
    ListingAi,
    ListingSearchPredefinedAi,
}
