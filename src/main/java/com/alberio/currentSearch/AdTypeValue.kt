/*
 * Enum that maps each ad type to the short key string it carries.
 */
package com.alberio.currentSearch

internal enum class AdTypeValue(
        val key: String) {

    OFFER("n"),
    DEMAND("s"),
}
