/*
 * Defines the suspending operations for offers, payments, shipping and discounts, and pushes offer
 * changes through a shared flow. Callers read offers singly or as buy and sell lists, then act on
 * them by offer id. Payment goes through the direct payment variants or through preauthorization.
 * Shipment choices travel as string ids, and the last chosen one can be stored and read back.
 */
package com.alberio.paymentDelivery

import com.alberio.address.Address
import com.alberio.domain.common.shipping.ShippingServiceType
import com.alberio.paymentDelivery.offer.model.DetailedOffer
import com.alberio.paymentDelivery.offer.model.Offer
import com.alberio.paymentDelivery.payments.model.DirectPayment
import com.alberio.paymentDelivery.payments.model.PayIn
import com.alberio.paymentDelivery.payments.model.PaymentPreauthorization
import com.alberio.paymentDelivery.promotions.model.Discount
import com.alberio.paymentDelivery.shipping.model.OrderPreview
import com.alberio.paymentDelivery.shipping.model.ShipmentMethod
import com.alberio.paymentDelivery.shipping.model.ShipmentMethodId
import com.alberio.paymentDelivery.shipping.model.ShippingAdInfo
import kotlinx.coroutines.flow.SharedFlow

interface PaymentAndDeliveryRepository {
    /**
     * As a SharedFlow, it delivers to a collector only what is emitted while it is subscribed,
     * plus any replay the implementation sets up.
     */
    val offerUpdates: SharedFlow<Offer>

    /**
     * Prices here are Float, unlike the cent-based Int prices in the pay-per-ad DTOs.
     * selectedPickupPoint and coupon may be null.
     */
    suspend fun makeBuyerOffer(
        userId: String,
        offerId: String,
        adId: String,
        price: Float,
        address: Address,
        selectedShipmentMethod: String,
        selectedPickupPoint: String?,
        coupon: String?
    )
    /**
     * shipmentMethodId and shippingPrice are nullable, while serviceFee and transactionId must
     * always be given.
     */
    suspend fun getDiscounts(
        userId: String,
        productId: String,
        offerPrice: Float,
        shipmentMethodId: String?,
        shippingPrice: Float?,
        serviceFee: Float,
        coupon: String?,
        transactionId: String
    ): Discount?
    /**
     * Takes the same address, shipment, pickup point and coupon inputs as makeBuyerOffer, but
     * identifies the offer only by offerId.
     */
    suspend fun acceptOfferFromSellerV2(
        offerId: String,
        address: Address,
        selectedShipmentMethod: String,
        selectedPickupPoint: String?,
        coupon: String?
    )
    /**
     * Unlike acceptOfferFromSellerV2, this takes no pickup point or coupon.
     */
    suspend fun acceptOfferFromBuyer(
        offerId: String,
        address: Address,
        selectedShipmentMethod: String
    )
    suspend fun rejectSellerOffer(offerId: String)
    suspend fun withdraw(offerId: String)
    suspend fun confirmProductIsOk(offerId: String)
    /**
     * Takes a list of ad ids and answers with a map from String keys to ShippingServiceType
     * values.
     */
    suspend fun isShippable(adIds: List<String>): Map<String, ShippingServiceType>
    suspend fun getShippingAd(adId: String): ShippingAdInfo
    /**
     * The three direct payment calls all yield a DirectPayment and differ only in what they pass:
     * a payment method id, a Google Pay token or an address.
     */
    suspend fun directPayment(offerId: String, paymentMethodId: String): DirectPayment
    suspend fun directPaymentWithGooglePay(offerId: String, token: String): DirectPayment
    suspend fun directPaymentWithKlarna(offerId: String, address: Address): DirectPayment
    suspend fun preauthorize(offerId: String, paymentMethodId: String): PaymentPreauthorization
    suspend fun getOffer(offerId: String): Offer
    suspend fun getBuyOffers(userId: String): List<DetailedOffer>
    suspend fun getSellOffers(userId: String): List<DetailedOffer>
    suspend fun getPayin(offerId: String): PayIn
    suspend fun getOrderPreview(adId: String, price: Float?): OrderPreview
    /**
     * setDoNotShowReservedDialog takes no flag, so this interface has no call that turns the
     * dialog back on.
     */
    suspend fun shouldShowReservedDialog(): Boolean
    suspend fun setDoNotShowReservedDialog()
    suspend fun setPackageAsReceived(offerId: String, shipmentId: String)
    suspend fun placeQualaVikOrder(adId: String): String
    suspend fun cancelOrder(offerId: String)
    suspend fun getLastSelectedShipmentMethod(): String?
    suspend fun setLastSelectedShipmentMethod(carrierId: String)
    /**
     * partnerSelectedShipmentMethodId may be null, and the buyer and seller lists share this same
     * signature.
     */
    suspend fun buyerShipmentMethods(adId: String, partnerSelectedShipmentMethodId: ShipmentMethodId?): List<ShipmentMethod>
    suspend fun sellerShipmentMethods(adId: String, partnerSelectedShipmentMethodId: ShipmentMethodId?): List<ShipmentMethod>
}
