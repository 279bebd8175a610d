/*
 * Sealed base for the entries of a page's ad map, each keyed by organicPosition.
 */
package com.alberio.core.advertising.common

sealed class AdvertisingPosition(
    open val organicPosition: Int
)
