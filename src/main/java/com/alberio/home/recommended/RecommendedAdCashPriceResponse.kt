/*
 * Holds a price's display label and value, both as strings.
 */
package com.alberio.home.recommended

data class RecommendedAdCashPriceResponse(val label: String, val value: String)
