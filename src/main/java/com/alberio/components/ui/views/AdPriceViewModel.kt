package com.alberio.components.ui.views

/**
 * An ad's price as the price rows show it: the cash price, the financed price when there is one,
 * and whether VAT is included.
 */
data class AdPriceViewModel(
    val financedPrice: String?,
    val cashPrice: String,
    val vatIncluded: Boolean
)
