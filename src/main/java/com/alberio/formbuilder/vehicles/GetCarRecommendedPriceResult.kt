/*
 * Recommended price outcome: an Int price, or unavailable with an optional cause.
 */
package com.alberio.formbuilder.vehicles

sealed class GetCarRecommendedPriceResult {
    data class Available(val price: Int) : GetCarRecommendedPriceResult()
    data class NotAvailable(val throwable: Throwable?) : GetCarRecommendedPriceResult()
}
