/*
 * Holds a mutable API base URL and an Espresso check that always returns false.
 */
package com.alberio.core.utils

object UITestUtils {
    @JvmField
    var apiUrl: String = "https://www.marketplace.example/api/"

    @JvmStatic
    fun isEspresso(): Boolean = false
}
