/*
 * Implements the payment-and-delivery and ongoing-orders repositories by forwarding calls to the
 * shipping, payment and promotions services, mapping their responses to domain models and some
 * domain inputs to request bodies. Local preferences are kept in the reactive storage component,
 * and its Rx results are awaited so every method can be a plain suspend call. Offer changes are
 * pushed through one shared flow: after a state-changing call succeeds, the offer is fetched again
 * and emitted to collectors of offerUpdates.
 */
package com.alberio.paymentDelivery

import com.alberio.address.Address
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.paymentDelivery.offer.model.DetailedOffer
import com.alberio.paymentDelivery.offer.model.Offer
import com.alberio.paymentDelivery.payment.DirectPaymentCardRequestBody
import com.alberio.paymentDelivery.payment.DirectPaymentGooglePayRequestBody
import com.alberio.paymentDelivery.payment.DirectPaymentKlarnaRequestBody
import com.alberio.paymentDelivery.payment.PaymentService
import com.alberio.paymentDelivery.payment.PreauthorizeRequestBody
import com.alberio.paymentDelivery.payment.mapper.toDomain
import com.alberio.paymentDelivery.payment.mapper.toPayIn
import com.alberio.paymentDelivery.payments.model.DirectPayment
import com.alberio.paymentDelivery.payments.model.PayIn
import com.alberio.paymentDelivery.payments.model.PaymentPreauthorization
import com.alberio.paymentDelivery.promotions.PromotionsService
import com.alberio.paymentDelivery.promotions.model.Discount
import com.alberio.paymentDelivery.shipping.AcceptBuyerOfferRequest
import com.alberio.paymentDelivery.shipping.AcceptSellerOfferRequestV2
import com.alberio.paymentDelivery.shipping.MakeBuyerOfferHttpRequest
import com.alberio.paymentDelivery.shipping.PlaceOuterOrderRequest
import com.alberio.paymentDelivery.shipping.ShippingService
import com.alberio.paymentDelivery.shipping.mapper.OfferMapper
import com.alberio.paymentDelivery.shipping.mapper.PackageWeightMapper
import com.alberio.paymentDelivery.shipping.mapper.toDomain
import com.alberio.paymentDelivery.shipping.mapper.toDto
import com.alberio.paymentDelivery.shipping.mapper.toDtoV2
import com.alberio.paymentDelivery.shipping.mapper.toOrderPreview
import com.alberio.paymentDelivery.shipping.mapper.toShipmentMethods
import com.alberio.paymentDelivery.shipping.mapper.toShippingType
import com.alberio.paymentDelivery.shipping.model.OrderPreview
import com.alberio.paymentDelivery.shipping.model.ShipmentMethod
import com.alberio.paymentDelivery.shipping.model.ShipmentMethodId
import com.alberio.paymentDelivery.shipping.model.ShippingAdInfo
import com.alberio.wallet.data.OngoingOrdersRepository
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.rx3.await

/**
 * Open class with an open shipmentMethods, so a subclass can change the shipment methods that
 * getOffer uses when mapping an offer.
 */
internal open class PaymentAndDeliveryRepositoryImpl(
    private val shippingService: ShippingService,
    private val reactiveStorageComponent: ReactiveStorageComponent,
    private val promotionsService: PromotionsService,
    private val paymentService: PaymentService,
    private val sessionRepository: SessionRepository,
) : PaymentAndDeliveryRepository, OngoingOrdersRepository {

    /**
     * Built with MutableSharedFlow defaults, so it has no replay and no buffer: emit suspends
     * until every current collector takes the offer, and a collector that subscribes later never
     * sees earlier offers.
     */
    private val offerUpdatedSharedFlow = MutableSharedFlow<Offer>()

    /**
     * The address is converted with toDtoV2 and sent together with the chosen shipment method id.
     */
    override suspend fun acceptOfferFromBuyer(offerId: String, address: Address, selectedShipmentMethod: String) =
        shippingService.acceptBuyerOffer(
            offerId,
            AcceptBuyerOfferRequest(
                address.toDtoV2(),
                selectedShipmentMethod
            )
        )

    override suspend fun acceptOfferFromSellerV2(
        offerId: String,
        address: Address,
        selectedShipmentMethod: String,
        selectedPickupPoint: String?,
        coupon: String?
    ) = shippingService.acceptSellerOfferV2(
        offerId,
        AcceptSellerOfferRequestV2(address.toDto(), selectedShipmentMethod, selectedPickupPoint, coupon)
    )

    /**
     * A null partner-selected method sends null as the shipment name.
     */
    override suspend fun buyerShipmentMethods(
        adId: String,
        partnerSelectedShipmentMethodId: ShipmentMethodId?
    ) =
        shippingService.buyerShipmentMethods(adId, partnerSelectedShipmentMethodId?.shipmentName)
            .toShipmentMethods()

    /**
     * Cancels first, then publishes the reloaded offer; if the cancel call throws, nothing is
     * emitted.
     */
    override suspend fun cancelOrder(offerId: String) {
        shippingService.cancelOrder(offerId)
        // getOffer needs a logged-in user, so this can throw UserNotLoggedException even though
        // the cancel already went through.
        updateOfferSharedFlow(offerId)
    }

    /**
     * Same order as cancelOrder: the confirmation must succeed before the refreshed offer is
     * emitted.
     */
    override suspend fun confirmProductIsOk(offerId: String) {
        shippingService.confirmProductIsOk(offerId)
        updateOfferSharedFlow(offerId)
    }

    override suspend fun directPayment(offerId: String, paymentMethodId: String): DirectPayment =
        paymentService.directPayment(
            offerId,
            DirectPaymentCardRequestBody(paymentMethodId)
        ).toDomain()

    override suspend fun directPaymentWithGooglePay(offerId: String, token: String): DirectPayment =
        paymentService.directPaymentWithGooglePay(
            offerId,
            DirectPaymentGooglePayRequestBody(token)
        ).toDomain()

    /**
     * Klarna payment sends the buyer address, converted with toDtoV2, instead of a token or method
     * id.
     */
    override suspend fun directPaymentWithKlarna(offerId: String, address: Address): DirectPayment =
        paymentService.directPaymentWithKlarna(offerId, DirectPaymentKlarnaRequestBody(address.toDtoV2()))
            .toDomain()

    override suspend fun getBuyOffers(userId: String): List<DetailedOffer> {
        // The same user id is passed as both of the first two arguments, and each offer is mapped
        // relative to that user.
        return shippingService.getOffers(userId, userId).detailedOffers
            .map { it.toDomain(userId) }
    }

    override suspend fun getDiscounts(
        userId: String,
        productId: String,
        offerPrice: Float,
        shipmentMethodId: String?,
        shippingPrice: Float?,
        serviceFee: Float,
        coupon: String?,
        transactionId: String
    ): Discount? {
        // The arguments are reordered here, with transactionId second, to match the service's
        // parameter order. The result is null when the response has no discount. Otherwise only
        // its description and value are kept.
        return promotionsService.getDiscounts(
            userId,
            transactionId,
            productId,
            offerPrice,
            shipmentMethodId,
            shippingPrice,
            serviceFee,
            coupon
        ).discount?.let { Discount(it.description, it.value) }
    }

    override suspend fun getIncomingMoney(userId: String): Float {
        // Only the sales amount of the response is returned.
        return shippingService.getIncomingMoney(userId).sales.amount
    }

    /**
     * Reads the value written by setLastSelectedShipmentMethod, so both methods must use the same
     * key.
     */
    override suspend fun getLastSelectedShipmentMethod() =
        reactiveStorageComponent.getString("LAST_SELECTED_SHIPMENT_METHOD_KEY", "").await()

    override suspend fun getOffer(offerId: String): Offer {
        // Fails before any network call when there is no session user id.
        val currentUserId = sessionRepository.getUserId() ?: throw UserNotLoggedException
        val offer = shippingService.getOffer(offerId)
        // Must run after the offer is fetched, because the shipment methods are looked up by the
        // offer's ad id. This goes through the open Rx method, awaited here.
        val shipmentMethods = shipmentMethods(offer.adId).await()
        // The current user id lets the mapper interpret the offer from this user's side.
        return OfferMapper.map(offer, currentUserId, shipmentMethods)
    }

    /**
     * Read-only view, so callers can collect updates but cannot emit them.
     */
    override val offerUpdates: SharedFlow<Offer>
        get() = offerUpdatedSharedFlow.asSharedFlow()

    override suspend fun getOrderPreview(adId: String, price: Float?): OrderPreview =
        shippingService.getOrderPreview(adId, price).toOrderPreview()

    override suspend fun getPayin(offerId: String): PayIn = paymentService.getPayin(offerId).toPayIn()

    override suspend fun getSellOffers(userId: String): List<DetailedOffer> {
        // Here the user id is passed by name as sellerId.
        return shippingService.getOffers(userId, sellerId = userId).detailedOffers
            .map { it.toDomain(userId) }
    }

    override suspend fun getShippingAd(adId: String) =
        shippingService.getAd(adId).let {
            // Copies the ad fields one by one; only the package weight goes through a mapper.
            ShippingAdInfo(
                id = it.id,
                sellerId = it.sellerId,
                title = it.title,
                image = it.image,
                price = it.price,
                packageWeight = PackageWeightMapper.map(it.packageWeight)
            )
        }

    /**
     * The requested ids are passed to the mapper too, so it can relate the response to each ad.
     */
    override suspend fun isShippable(adIds: List<String>) =
        shippingService.isShippable(adIds).toShippingType(adIds)

    override suspend fun makeBuyerOffer(
        userId: String,
        offerId: String,
        adId: String,
        price: Float,
        address: Address,
        selectedShipmentMethod: String,
        selectedPickupPoint: String?,
        coupon: String?,
    ) {
        // The same user id fills both sellerId and buyerId, and offerId is sent as pendingOfferId.
        return shippingService.makeBuyerOffer(
            userId = userId,
            MakeBuyerOfferHttpRequest(
                offerId = offerId,
                buyerId = userId,
                adId = adId,
                price = price,
                deliveryAddress = address.toDtoV2(),
                buyerShipmentMethod = selectedShipmentMethod,
                pickupPointId = selectedPickupPoint,
                coupon = coupon
            )
        )
    }

    /**
     * Returns only the checkout link from the order response.
     */
    override suspend fun placeQualaVikOrder(adId: String): String =
        shippingService.orderV3(PlaceOuterOrderRequest(adId)).checkoutLink

    override suspend fun preauthorize(offerId: String, paymentMethodId: String): PaymentPreauthorization =
        paymentService.preauthorize(offerId, PreauthorizeRequestBody(paymentMethodId)).toDomain()

    /**
     * Unlike cancelOrder, this does not publish a refreshed offer.
     */
    override suspend fun rejectSellerOffer(offerId: String) = shippingService.rejectSellerOffer(offerId)

    override suspend fun sellerShipmentMethods(adId: String, partnerSelectedShipmentMethodId: ShipmentMethodId?) =
        shippingService.sellerShipmentMethods(adId, partnerSelectedShipmentMethodId?.shipmentName)
            .toShipmentMethods()

    /**
     * Stores false under the key that shouldShowReservedDialog reads. Once set, that method
     * returns false.
     */
    override suspend fun setDoNotShowReservedDialog() {
        reactiveStorageComponent.put("DO_NOT_SHOW_RESERVED_DIALOG", false).await()
    }

    override suspend fun setLastSelectedShipmentMethod(carrierId: String) {
        return reactiveStorageComponent.put("LAST_SELECTED_SHIPMENT_METHOD_KEY", carrierId).await()
    }

    /**
     * Only the shipment id reaches the service. The offer id is used just to reload and publish
     * the offer afterwards.
     */
    override suspend fun setPackageAsReceived(offerId: String, shipmentId: String) {
        shippingService.setPackageAsReceived(shipmentId)
        updateOfferSharedFlow(offerId)
    }

    /**
     * With nothing stored yet, the default of true is returned, so the dialog shows until
     * setDoNotShowReservedDialog runs.
     */
    override suspend fun shouldShowReservedDialog(): Boolean =
        reactiveStorageComponent.getBoolean("DO_NOT_SHOW_RESERVED_DIALOG", true).await()

    /**
     * Like rejectSellerOffer, this emits no offer update.
     */
    override suspend fun withdraw(offerId: String) = shippingService.withdraw(offerId)

    /**
     * Maps each emitted service response to shipment methods. getOffer awaits this as a coroutine.
     */
    open fun shipmentMethods(adId: String): Single<List<ShipmentMethod>> =
        shippingService.shipmentMethods(adId).map { it.toShipmentMethods() }

    // Reloads the offer and publishes it to the offer updates flow
    suspend fun updateOfferSharedFlow(offerId: String) =
        offerUpdatedSharedFlow.emit(getOffer(offerId))
}
