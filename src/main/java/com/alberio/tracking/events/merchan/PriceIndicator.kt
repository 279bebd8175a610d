/*
 * Price-indicator kinds, each holding a fixed lowercase string in value.
 */
package com.alberio.tracking.events.merchan

enum class PriceIndicator(val value: String) {
    DOWN_PRICE("down_price"),
    UNDEFINED("undefined")
}
