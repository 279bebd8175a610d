/*
 * Builds a live stream of full offer details by merging timed re-fetches of the offer with pushed
 * updates, then enriching each emitted offer into an OfferDetail. Enrichment runs five lookups
 * through Single.zip: shipping ad, partner profile, default address, shipment methods and payment
 * methods. Suspending calls are bridged into Rx with rxSingle. Only the profile lookup recovers
 * from errors, so any other failing lookup errors the whole Flowable.
 */
package com.alberio.paymentDelivery.offer

import com.alberio.address.GetLastAddressUseCase
import com.alberio.core.rx.polling
import com.alberio.core.types.Optional
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.paymentDelivery.offer.model.Offer
import com.alberio.paymentDelivery.offer.model.OfferDetail
import com.alberio.paymentDelivery.offer.model.OfferType
import com.alberio.paymentDelivery.offer.model.ShippingAddress
import com.alberio.paymentDelivery.offer.model.TransactionStatus
import com.alberio.paymentDelivery.shipping.GetShipmentMethodUseCase
import com.alberio.paymentDelivery.shipping.model.AvailableShipmentMethods
import com.alberio.paymentDelivery.shipping.model.ShippingAdInfo
import com.alberio.paymentMethods.GetPaymentMethodsUseCase
import com.alberio.paymentMethods.PaymentMethod
import com.alberio.paymentMethods.UserPaymentMethods
import com.alberio.profile.GetPublicProfileUseCase
import com.alberio.profile.data.PublicProfile
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle
import java.util.concurrent.TimeUnit

@Suppress("LongParameterList")
class GetOfferDetailUseCase(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository,
    private val listenOfferUpdatesUseCase: ListenOfferUpdatesUseCase,
    private val getLastAddressUseCase: GetLastAddressUseCase,
    private val getPublicProfileUseCase: GetPublicProfileUseCase,
    private val getOfferUseCase: GetOfferUseCase,
    private val getShipmentMethodUseCase: GetShipmentMethodUseCase,
    private val getWismoTimelineUseCase: GetWismoTimelineUseCase,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase
) {
    // Polls the offer periodically and also reacts to pushed offer updates
    operator fun invoke(offerId: String): Flowable<OfferDetail> {
        // flatMapSingle runs each emission's enrichment concurrently, so details from a poll and
        // from a pushed update may arrive out of order.
        return getOfferUseCase.invoke(offerId)
            .polling(50, TimeUnit.SECONDS)
            .mergeWith(listenOfferUpdatesUseCase(offerId))
            .flatMapSingle { getOfferDetail(it) }
    }

    @Throws(WismoTimelineGenerationException::class)
    private fun getOfferDetail(offer: Offer): Single<OfferDetail> {
        // Computed eagerly outside the zip, so if it throws, the exception escapes the mapper and
        // ends the stream with an error.
        val wismoTimeline = getWismoTimelineUseCase(offer)
        // Zip emits only once all five sources succeed, and the lambda's parameters must follow
        // the same order as the sources.
        return Single.zip(
            getShippingAd(offer.adId),
            getProfile(offer.partnerId),
            getDefaultAddress(offer.isBuyer, offer),
            getShipmentMethods(offer),
            getPaymentMethods()
        ) { ad, profile, defaultAddress, shipmentMethods, userPaymentMethods ->
            OfferDetail(
                offer = offer,
                ad = ad,
                address = defaultAddress,
                profile = profile.value,
                availableShipmentMethods = shipmentMethods,
                defaultPaymentMethod = userPaymentMethods.defaultPaymentMethod,
                timeline = wismoTimeline
            )
        }
    }

    /**
     * True only in OfferMade status, when a buyer views a SELLER_TO_BUYER offer or a non-buyer
     * views a BUYER_TO_SELLER one.
     */
    private fun shouldIncludeAddress(isBuyer: Boolean, offer: Offer): Boolean {
        return when (isBuyer) {
            true -> (offer.type == OfferType.SELLER_TO_BUYER && offer.transactionStatus is TransactionStatus.OfferMade)
            else -> (offer.type == OfferType.BUYER_TO_SELLER && offer.transactionStatus is TransactionStatus.OfferMade)
        }
    }

    private fun getDefaultAddress(isBuyer: Boolean, offer: Offer): Single<ShippingAddress> {
        return when (shouldIncludeAddress(isBuyer, offer)) {
            // A missing last address maps to NotSet, while NotNeeded skips the lookup entirely.
            true -> getLastAddressUseCase.invoke().map { maybeAddress ->
                when (val address = maybeAddress.address) {
                    null -> ShippingAddress.NotSet
                    else -> ShippingAddress.DefaultAddress(address)
                }
            }
            else -> Single.just(ShippingAddress.NotNeeded)
        }
    }

    private fun getShippingAd(adId: String): Single<ShippingAdInfo> {
        // rxSingle defers the suspending call until zip subscribes.
        return rxSingle {
            paymentAndDeliveryRepository.getShippingAd(adId)
        }
    }

    private fun getPaymentMethods(): Single<UserPaymentMethods> {
        return rxSingle {
            UserPaymentMethods(getPaymentMethodsUseCase().map { PaymentMethod.CreditCard(it) }, null, null)
        }
    }

    /**
     * Errors are turned into an empty Optional, so a failed profile lookup never fails the zip.
     */
    private fun getProfile(otherUserId: String): Single<Optional<PublicProfile>> = getPublicProfileUseCase
        .invoke(otherUserId)
        .map { Optional.of(it) }
        .onErrorReturnItem(Optional.empty())

    /**
     * selectedShipmentMethodId is null when partnerShipmentMethod() returns null.
     */
    private fun getShipmentMethods(offer: Offer): Single<AvailableShipmentMethods> = rxSingle {
        getShipmentMethodUseCase(
            adId = offer.adId,
            isBuyer = offer.isBuyer,
            partnerSelectedShipmentMethodId = offer.partnerShipmentMethod()?.id
        )
    }
}
