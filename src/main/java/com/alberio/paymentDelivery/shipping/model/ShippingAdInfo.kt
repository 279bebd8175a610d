/*
 * Holds the ad data shipping needs; title, image and price may be absent.
 */
package com.alberio.paymentDelivery.shipping.model

data class ShippingAdInfo(
    val id: String,
    val sellerId: String,
    val title: String?,
    val image: String?,
    val price: Float?,
    val packageWeight: PackageWeight
) {
    companion object
}
