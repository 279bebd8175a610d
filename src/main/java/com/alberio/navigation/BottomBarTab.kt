/*
 * Lists the five bottom-bar tabs. AppBottomBarNavigator has no root Fragment for PTA and throws if
 * asked for one.
 */
package com.alberio.navigation

enum class BottomBarTab {
    Search,
    MySearches,
    PTA,
    Messages,
    Settings
}
