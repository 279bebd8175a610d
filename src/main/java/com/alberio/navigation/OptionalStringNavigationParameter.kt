/*
 * Reads an optional string argument from a back stack entry, returning null when the entry has no
 * arguments bundle or the name is absent.
 */
package com.alberio.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType

open class OptionalStringNavigationParameter(name: String) : NavigationParameter<String?>(
    name = name,
    type = NavType.StringType,
    optional = true
) {

    open fun getFromArguments(backStackEntry: NavBackStackEntry): String? {
        val arguments = backStackEntry.arguments

        // A missing bundle gives null here rather than an exception.
        return if (arguments == null) {
            null
        } else {
            type[arguments, name]
        }
    }
}
