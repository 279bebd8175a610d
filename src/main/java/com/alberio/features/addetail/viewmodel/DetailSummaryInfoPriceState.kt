/*
 * Price fields are nullable strings, and with all defaults at null or false an instance holds no
 * price data.
 */
package com.alberio.features.addetail.viewmodel

data class DetailSummaryInfoPriceState(
    val price: String? = null,
    val financedPrice: String? = null,
    val isVatIncluded: Boolean = false,
    val isShippable: Boolean = false,
    val previousPrice: String? = null,
    val showFinancedPriceCta: Boolean = false
)
