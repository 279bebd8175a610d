/*
 * Ties each navigation destination to its bottom-bar tab and to the chain of destinations above it
 * within that tab.
 */
package com.alberio.navigation

/**
 * Parents run from the tab root down to the direct parent, so OtherNotificationSettings lists
 * UserAccount, then Settings, then NotificationSettings; root destinations such as Home keep the
 * empty default.
 */
enum class TabNavigationTarget(val bottomBarTab: BottomBarTab, val parents: List<TabNavigationTarget> = emptyList()) {
    Home(BottomBarTab.Search),
    MySearches(BottomBarTab.MySearches),
    Messages(BottomBarTab.Messages),
    UserAccount(BottomBarTab.Settings),
    SearchResults(BottomBarTab.Search, parents = listOf(Home)),
    Settings(BottomBarTab.Settings, parents = listOf(UserAccount)),
    ProfileSettings(BottomBarTab.Settings, parents = listOf(UserAccount, Settings)),
    NotificationSettings(BottomBarTab.Settings, parents = listOf(UserAccount, Settings)),
    OtherNotificationSettings(BottomBarTab.Settings, listOf(UserAccount, Settings, NotificationSettings)),
    MyAds(BottomBarTab.Settings, parents = listOf(UserAccount)),
    Favorites(BottomBarTab.Settings, parents = listOf(UserAccount)),
    /**
     * Names no parent, so unlike SavedSearchResults it counts as a root of the MySearches tab.
     */
    SavedSearches(BottomBarTab.MySearches),
    SavedSearchResults(BottomBarTab.MySearches, parents = listOf(MySearches)),
    MyOffers(BottomBarTab.Settings, parents = listOf(UserAccount)),
    MyWallet(BottomBarTab.Settings, parents = listOf(UserAccount)),
    AccountTypeConfirmation(BottomBarTab.Settings, parents = listOf(UserAccount)),
    PushRecommendationAdList(BottomBarTab.Search, parents = listOf(Home))
}
