/*
 * Wraps the shipping, payment and promotions services and a reactive key-value store behind one
 * repository that builds the request bodies from domain models (addresses, bank data, shipping
 * info) and unwraps list responses. Shipping calls and storage reads return RxJava Single or
 * Completable, while payment, offer listing and discount calls are suspend functions; a few
 * suspend methods bridge Rx results with await. The only in-memory state is a shared flow of
 * offers: confirmProductIsOk refetches the offer after confirming and emits it, and
 * getOfferUpdates exposes that stream read-only to observers.
 */
package com.alberio.paymentDelivery

import com.alberio.address.Address
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.paymentDelivery.httpModels.OfferHttpResponse
import com.alberio.paymentDelivery.httpModels.ShipmentMethodHttpResponse
import com.alberio.paymentDelivery.model.BankData
import com.alberio.paymentDelivery.model.ShipmentMethodId
import com.alberio.paymentDelivery.model.ShippingInfo
import com.alberio.paymentDelivery.model.ShippingInfoMapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.rx3.await

open class PaymentAndDeliveryRepositoryBase(
    private val shippingService: ShippingService,
    private val reactiveStorageComponent: ReactiveStorageComponent,
    private val promotionsService: PromotionsService,
    private val paymentService: PaymentService
) {
    /**
     * Built with MutableSharedFlow defaults (no replay, no extra buffer), so emit suspends until
     * current collectors take the value, a collector that subscribes later never sees earlier
     * offers, and with no collectors the value is dropped.
     */
    private val offerUpdatedSharedFlow = MutableSharedFlow<OfferHttpResponse>()

    /**
     * Wraps the ad id in a PlaceOuterOrderRequest for the orderV3 endpoint and returns its
     * response unchanged.
     */
    fun placeQualaVikOrder(adId: String): Single<PlaceOuterOrderResponse> {
        return shippingService.orderV3(PlaceOuterOrderRequest(adId))
    }

    open fun withdraw(offerId: String): Completable {
        return shippingService.withdraw(offerId)
    }

    open fun rejectSellerOffer(offerId: String): Completable {
        return shippingService.rejectSellerOffer(offerId)
    }

    /**
     * Unwraps the response's shipmentMethods list so callers get the methods directly rather than
     * the wrapper object.
     */
    fun shipmentMethods(adId: String): Single<List<ShipmentMethodHttpResponse>> {
        return shippingService.shipmentMethods(
            adId
        ).map { it.shipmentMethods }
    }

    /**
     * Only the shipmentName of the partner's selection is sent; when no selection exists, null is
     * forwarded to the service.
     */
    fun sellerShipmentMethods(
        adId: String,
        partnerSelectedShipmentMethodId: ShipmentMethodId?
    ): Single<List<ShipmentMethodHttpResponse>> {
        return shippingService.sellerShipmentMethods(
            adId,
            partnerSelectedShipmentMethodId?.shipmentName
        ).map { it.shipmentMethods }
    }

    fun buyerShipmentMethods(
        adId: String,
        partnerSelectedShipmentMethodId: ShipmentMethodId?
    ): Single<List<ShipmentMethodHttpResponse>> {
        return shippingService.buyerShipmentMethods(
            adId,
            partnerSelectedShipmentMethodId?.shipmentName
        ).map { it.shipmentMethods }
    }

    open fun acceptOfferFromBuyer(
        offerId: String,
        address: Address,
        bankData: BankData,
        selectedShipmentMethod: String
    ): Completable {
        // Maps the Address onto the V2 delivery DTO with split names: name becomes firstName, door
        // becomes floor and cp becomes postalCode; the bank account receives the payout data.
        return shippingService.acceptBuyerOffer(
            offerId,
            AcceptBuyerOfferRequest(
                deliveryAddress = DeliveryAddressDtoV2(
                    firstName = address.name,
                    lastName = address.lastName,
                    street = address.street,
                    floor = address.door,
                    postalCode = address.cp,
                    city = address.city,
                    phone = address.phone
                ),
                bankAccount = BankAccount(
                    receiverName = bankData.name,
                    iban = bankData.iban
                ),
                selectedShipmentMethod = selectedShipmentMethod
            )
        )
    }

    open fun acceptOfferFromSellerV2(
        offerId: String,
        address: Address,
        selectedShipmentMethod: String,
        selectedPickupPoint: String?,
        coupon: String?
    ): Completable {
        // Unlike buyer-offer acceptance, this uses the older DeliveryAddressDto with a single
        // fullName and sends no bank account; pickup point and coupon are passed as null when
        // absent.
        return shippingService.acceptSellerOfferV2(
            offerId,
            AcceptSellerOfferRequestV2(
                deliveryAddress = DeliveryAddressDto(
                    fullName = address.fullName,
                    street = address.street,
                    floor = address.door,
                    postalCode = address.cp,
                    city = address.city,
                    phone = address.phone
                ),
                selectedShipmentMethod = selectedShipmentMethod,
                pickupPointId = selectedPickupPoint,
                couponCode = coupon
            )
        )
    }

    /**
     * Payment calls are suspend functions that delegate to paymentService, wrapping the payment
     * method id in the matching request body where the endpoint needs one.
     */
    open suspend fun getPayin(offerId: String): PayInHttpResponse {
        return paymentService.getPayin(offerId)
    }

    open suspend fun preauthorize(offerId: String, paymentMethodId: String): PreauthorizeRequestResponse {
        return paymentService.preauthorize(offerId, PreauthorizeRequestBody(paymentMethodId))
    }

    open suspend fun directPayment(offerId: String, paymentMethodId: String): DirectPaymentRequestResponse {
        return paymentService.directPayment(offerId, DirectPaymentRequestBody(paymentMethodId))
    }

    /**
     * Reads the value written by setLastSelectedShipmentMethod; both methods must use the same key
     * literal or the saved choice is never found.
     */
    fun getLastSelectedShipmentMethod(): Single<String> {
        return reactiveStorageComponent.getString(
            "LAST_SELECTED_SHIPMENT_METHOD_KEY",
            ""
        )
    }

    fun setLastSelectedShipmentMethod(carrierId: String): Completable {
        return reactiveStorageComponent.put("LAST_SELECTED_SHIPMENT_METHOD_KEY", carrierId)
    }

    open fun makeSellerOffer(
        userId: String,
        offerId: String,
        buyerId: String,
        adId: String,
        price: Float,
        shipping: ShippingInfo,
        bankData: BankData,
        selectedShipmentMethod: String
    ): Completable {
        // The path takes userId while buyerId goes into interestedUpId; shipping info is converted
        // with ShippingInfoMapper.map, whereas makeBuyerOffer uses mapV2.
        return shippingService.makeSellerOffer(
            userId,
            MakeSellerOfferHttpRequest(
                id = offerId,
                interestedUpId = buyerId,
                adId = adId,
                price = price,
                shipment = ShippingInfoMapper.map(shipping),
                bankAccount = BankAccount(
                    receiverName = bankData.name,
                    iban = bankData.iban
                ),
                selectedShipmentMethod = selectedShipmentMethod
            )
        )
    }

    open fun getOffer(offerId: String): Single<OfferHttpResponse> {
        return shippingService.getOffer(offerId)
    }

    open fun makeBuyerOffer(
        userId: String,
        offerId: String,
        adId: String,
        price: Float,
        shipping: ShippingInfo,
        selectedShipmentMethod: String,
        selectedPickupPoint: String?,
        coupon: String?,
    ): Completable {
        // interestedUpId is set to userId itself, because here the caller is the interested buyer.
        return shippingService.makeBuyerOffer(
            userId,
            MakeBuyerOfferHttpRequest(
                id = offerId,
                interestedUpId = userId,
                adId = adId,
                price = price,
                shipment = ShippingInfoMapper.mapV2(shipping),
                selectedShipmentMethod = selectedShipmentMethod,
                pickupPointId = selectedPickupPoint,
                couponCode = coupon
            )
        )
    }

    /**
     * Passes userId as the second positional argument of getOffers, while getSellOffers binds it
     * to the named sellerId parameter, so the two differ only in which filter receives the user.
     */
    suspend fun getBuyOffers(userId: String): List<DetailedOfferHttpResponse> {
        return shippingService.getOffers(userId, userId).detailedOffers
    }

    suspend fun getSellOffers(userId: String): List<DetailedOfferHttpResponse> {
        return shippingService.getOffers(userId, sellerId = userId).detailedOffers
    }

    fun getShippingAd(adId: String): Single<ShippingAdHttpResponse> {
        return shippingService.getAd(adId)
    }

    fun getOrderPreview(adId: String, price: Float?): Single<OrderPreviewResponse> {
        return shippingService.getOrderPreview(adId, price)
    }

    fun isShippable(adIds: List<String>): Single<IsShippableResponse> {
        return shippingService.isShippable(adIds)
    }

    /**
     * Confirms first, then refreshes observers; if the confirm call throws, no updated offer is
     * emitted.
     */
    open suspend fun confirmProductIsOk(offerId: String) {
        shippingService.confirmProductIsOk(offerId)
        updateOfferSharedFlow(offerId)
    }

    /**
     * Defaults to true, so the dialog shows until setDoNotShowReservedDialog stores false under
     * the same key.
     */
    suspend fun shouldShowReservedDialog(): Boolean {
        val key = "DO_NOT_SHOW_RESERVED_DIALOG"
        val default = true

        return reactiveStorageComponent.getBoolean(key, default).await()
    }

    suspend fun setDoNotShowReservedDialog() {
        val key = "DO_NOT_SHOW_RESERVED_DIALOG"
        val value = false

        return reactiveStorageComponent.put(key, value).await()
    }

    /**
     * Fetches the current offer through the Rx getOffer and awaits it; a failed fetch surfaces as
     * an exception and nothing is emitted. Emission suspends until every active collector has
     * received the offer.
     */
    suspend fun updateOfferSharedFlow(offerId: String) {
        offerUpdatedSharedFlow.emit(
            getOffer(offerId).await()
        )
    }

    /**
     * Returns a read-only view so callers can collect updates but only this repository can emit.
     */
    fun getOfferUpdates(): SharedFlow<OfferHttpResponse> {
        return offerUpdatedSharedFlow.asSharedFlow()
    }

    suspend fun getDiscounts(
        userId: String,
        productId: String,
        offerPrice: Float,
        shipmentMethodId: String?,
        shippingPrice: Float?,
        serviceFee: Float,
        coupon: String?,
        transactionId: String,
    ): DiscountsHttpResponse {
        // Named arguments rename userId to upId and coupon to couponId; the call order differs
        // from this method's parameter order, so the names keep each value bound correctly.
        return promotionsService.getDiscounts(
            upId = userId,
            transactionId = transactionId,
            productId = productId,
            offerPrice = offerPrice,
            shipmentMethodId = shipmentMethodId,
            shippingPrice = shippingPrice,
            serviceFee = serviceFee,
            couponId = coupon
        )
    }
}
