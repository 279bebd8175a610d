/*
 * Holds the price and financed price as strings, plus VAT and shipping flags. These default to
 * null and false.
 */
package com.alberio.features.addetail.viewmodel

data class NewDetailSummaryInfoPriceState(
    val price: String? = null,
    val financedPrice: String? = null,
    val isVatIncluded: Boolean = false,
    val isShippable: Boolean = false,
)
