/*
 * Pairs a code with its kind, pickup or delivery, for barcode navigation.
 */
package com.alberio.navigation.paymentAndDelivery

data class BarCodeNavigationParams(
    val code: String,
    val shippingCodeType: ShippingCodeType
) {
    enum class ShippingCodeType {
        PICKUP,
        DELIVERY
    }
}
