/*
 * Reads a required string argument from a back stack entry and fails when it is missing.
 */
package com.alberio.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType

open class StringNavigationParameter(name: String) : NavigationParameter<String?>(
    name = name,
    type = NavType.StringType
) {

    /**
     * A null arguments bundle throws NullPointerException, while a missing or null value throws
     * IllegalStateException.
     */
    open fun getFromArguments(backStackEntry: NavBackStackEntry): String =
        type[backStackEntry.arguments!!, name] ?: throw IllegalStateException()
}
