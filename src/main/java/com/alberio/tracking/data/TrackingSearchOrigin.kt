/*
 * Records where a search started, and each origin carries the label reported for it.
 */
package com.alberio.tracking.data

enum class TrackingSearchOrigin(val label: String) {
    /**
     * Labels are not unique: several origins share listing, home_carousel or home_search, so a
     * label alone cannot recover the origin.
     */
    DeepLink("listing"),
    Suggest("list_search"),
    HomeSuggest("home_search"),
    Filters("listing"),
    RecentSearches("listing"),
    SavedSearches("listing"),
    Game("listing"),
    HomeCategories("home_carousel"),
    HomeAllCategories("home_carousel"),
    NewHomeAllCategories("home_access_categories"),
    HomeShowMore("home_search"),
    HomeLastSearch("home_search"),
    HomeNearMe("home_search"),
    Other("listing"),
    FromPushNotification("listing"),
    HomeSearchAi("home_search_ai"),
    ListingAi("listing_ai"),
    ListingSearchPredefinedAi("listing_search_predefined_ai")
}
