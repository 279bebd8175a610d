package com.alberio.navigation

/**
 * Tells a TabNavigation whether to add or replace; Home uses Replace.
 */
enum class NavigationMode {
    Add,
    Replace,
}
