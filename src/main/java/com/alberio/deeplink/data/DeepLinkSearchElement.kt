/*
 * Pairs a raw search value with the name shown for it.
 */
package com.alberio.deeplink.data

data class DeepLinkSearchElement(
    val value: String,
    val displayName: String
)
