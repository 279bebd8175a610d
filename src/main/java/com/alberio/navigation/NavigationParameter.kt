package com.alberio.navigation

import androidx.navigation.NavType

/**
 * Describes one route argument: its name, its NavType, and whether it goes in the query.
 */
abstract class NavigationParameter<T>(val name: String, val type: NavType<T>, val optional: Boolean = false)
