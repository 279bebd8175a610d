/*
 * Holds the delivery flags and optional label describing an ad's location.
 */
package com.alberio.ui.adCards

data class AdLocationViewModel(
    val flexibleDelivery: Boolean,
    val multiProvince: Boolean,
    val locationLabel: String?,
)
