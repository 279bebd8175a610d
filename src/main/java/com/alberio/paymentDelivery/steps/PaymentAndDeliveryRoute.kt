/*
 * Lists the screens of the payment and delivery flow as a closed set of serializable route values,
 * each holding the arguments its screen needs, so any destination can be encoded and rebuilt from
 * its class and fields.
 */
package com.alberio.paymentDelivery.steps

import com.alberio.paymentDelivery.shipping.model.PackageWeight
import kotlinx.serialization.Serializable

/**
 * Sealed, so every exhaustive when over these routes must handle every subtype declared here, and
 * adding one breaks each such when until it is covered.
 */
sealed class PaymentAndDeliveryRoute {
    @Serializable
    data object Price : PaymentAndDeliveryRoute()

    @Serializable
    data class Detail(
        val offerId: String
    ): PaymentAndDeliveryRoute()

    @Serializable
    data class Summary(
        val price: Float?,
    ) : PaymentAndDeliveryRoute()

    @Serializable
    data class OfferAccepted(
        val isBuyer: Boolean,
    ) : PaymentAndDeliveryRoute()

    @Serializable
    data class ShopDeliveryInstructions(
        val offerId: String,
        val adId: String,
        val packageWeight: PackageWeight,
        val buyerName: String,
    ) : PaymentAndDeliveryRoute()

    @Serializable
    data object OfferSuccess: PaymentAndDeliveryRoute()

    @Serializable
    data object PaymentError: PaymentAndDeliveryRoute()

    @Serializable
    data class Checkout(
        val url: String,
        val adId: String,
        val offerId: String
    ): PaymentAndDeliveryRoute()

    @Serializable
    data class PaymentDeliveryBarCode(
        val code: String,
        val shippingCodeType: ShippingCodeType
    ): PaymentAndDeliveryRoute()

    /**
     * kotlinx.serialization encodes enum values by constant name, so renaming PICKUP or DELIVERY
     * changes the encoded route.
     */
    enum class ShippingCodeType{
        PICKUP,
        DELIVERY
    }

}
