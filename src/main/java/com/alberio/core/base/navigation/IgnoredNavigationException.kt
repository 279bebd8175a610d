/*
 * Throwable whose message is the given navigation key.
 */
package com.alberio.core.base.navigation

data class IgnoredNavigationException(val navigationKey: String) : Throwable(navigationKey)
