/*
 * Holds a price string paired with a flag saying whether it is accurate.
 */
package com.alberio.domain.products.sellCarToProfessionalDealer

data class SellCarToProfessionalDealerData(
    val price: String,
    val isAccurate: Boolean
)
