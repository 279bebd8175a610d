/*
 * Turns one offer id into a live stream of OfferDetail objects. Offers come from getOfferUseCase,
 * run through the polling operator, and are merged with pushed offer updates. Each emitted offer
 * starts a fresh set of parallel lookups: shipping ad, partner profile, default address, bank
 * data, shipment methods and payment methods. These lookups are zipped and handed to
 * OfferDetailMapper together with the timeline. The address and bank lookups call their use cases
 * only in specific OfferMade cases; otherwise they emit a NotNeeded marker without any call.
 */
package com.alberio.paymentDelivery.steps.offerDetail.usecases

import com.alberio.address.GetLastAddressUseCase
import com.alberio.bankAccount.GetBankAccountsUseCase
import com.alberio.core.rx.polling
import com.alberio.core.types.Optional
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.paymentDelivery.shipping.ShippingAdHttpResponse
import com.alberio.paymentDelivery.model.Bank
import com.alberio.paymentDelivery.model.BankData
import com.alberio.paymentDelivery.model.Offer
import com.alberio.paymentDelivery.model.OfferType
import com.alberio.paymentDelivery.offer.model.TransactionStatus
import com.alberio.paymentDelivery.steps.common.usecases.AvailableShipmentMethods
import com.alberio.paymentDelivery.steps.common.usecases.GetOfferUseCase
import com.alberio.paymentDelivery.steps.common.usecases.GetShipmentMethodUseCase
import com.alberio.paymentDelivery.steps.common.usecases.ListenOfferUpdatesUseCase
import com.alberio.paymentDelivery.steps.offerDetail.OfferDetail
import com.alberio.paymentDelivery.steps.offerDetail.OfferDetailMapper
import com.alberio.paymentDelivery.steps.offerDetail.ShippingAddress
import com.alberio.paymentMethods.GetPaymentMethodsUseCase
import com.alberio.paymentMethods.PaymentCard
import com.alberio.profile.GetPublicProfileUseCase
import com.alberio.profile.data.PublicProfile
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle
import java.util.concurrent.TimeUnit

class GetOfferDetailUseCase(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository,
    private val listenOfferUpdatesUseCase: ListenOfferUpdatesUseCase,
    private val getLastAddressUseCase: GetLastAddressUseCase,
    private val getBankAccountsUseCase: GetBankAccountsUseCase,
    private val getPublicProfileUseCase: GetPublicProfileUseCase,
    private val getOfferUseCase: GetOfferUseCase,
    private val getShipmentMethodUseCase: GetShipmentMethodUseCase,
    private val getWismoTimelineUseCase: GetWismoTimelineUseCase,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
) {
    /**
     * Polled and pushed emissions are merged, so the same offer may be mapped more than once.
     * flatMapSingle runs overlapping detail builds concurrently and can emit them out of order. An
     * error from any zipped source except the profile ends the whole stream.
     */
    fun invoke(offerId: String): Flowable<OfferDetail> {
        return getOfferUseCase.invoke(offerId)
            .polling(POLLING_TIME, TimeUnit.SECONDS)
            .mergeWith(listenOfferUpdatesUseCase.invoke(offerId))
            .flatMapSingle(::getOfferDetail)
    }

    private fun getDefaultAddress(isBuyer: Boolean, offer: Offer): Single<ShippingAddress> =
        if (shouldIncludeAddress(isBuyer, offer)) {
            // A stored entry whose address is null maps to NotSet rather than failing.
            getLastAddressUseCase.invoke().map { predefinedAddress ->
                predefinedAddress.address?.let { ShippingAddress.DefaultAddress(it) } ?: ShippingAddress.NotSet
            }
        } else {
            Single.just(ShippingAddress.NotNeeded)
        }

    private fun getLastBankData(offer: Offer): Single<Bank> =
        if (shouldIncludeBank(offer.isBuyer, offer)) {
            // rxSingle bridges the suspending bank-account call into a Single. Only the first
            // account returned is used, and an empty list yields NotSet.
            rxSingle {
                getBankAccountsUseCase()
                    .firstOrNull()
                    ?.let { bankAccount ->
                        Bank.LastUsed(BankData(bankAccount.id, bankAccount.iban, bankAccount.fullName))
                    } ?: Bank.NotSet
            }
        } else {
            Single.just(Bank.NotNeeded)
        }

    private fun getOfferDetail(offer: Offer): Single<OfferDetail> {
        // The timeline is evaluated eagerly from this offer, outside the zip, and passed straight
        // to the mapper.
        val wismoTimeline = getWismoTimelineUseCase(offer)
        // zip emits only once all six sources succeed. If any of them errors, this Single fails;
        // the profile source is the exception because it recovers on its own.
        return Single.zip(
            getShippingAd(offer.adId),
            getProfile(offer.partnerId),
            getDefaultAddress(offer.isBuyer, offer),
            getLastBankData(offer),
            getShipmentMethods(offer),
            getPaymentMethods(),
        ) { shippingAd, profile, defaultAddress, bankData, shipmentMethods, paymentmethods ->
            OfferDetailMapper.map(
                offer = offer,
                shippingAd = shippingAd,
                defaultAddress = defaultAddress,
                bankData = bankData,
                profile = profile,
                shipmentMethods = shipmentMethods,
                paymentMethods = paymentmethods,
                wismoTimeline = wismoTimeline,
            )
        }
    }

    private fun getPaymentMethods(): Single<List<PaymentCard>> = rxSingle { getPaymentMethodsUseCase() }

    /**
     * A failed profile lookup becomes an empty Optional, so the detail can still be built without
     * the partner's profile.
     */
    private fun getProfile(otherUserId: String): Single<Optional<PublicProfile>> =
        getPublicProfileUseCase(otherUserId).map { Optional.of(it) }.onErrorReturnItem(Optional.empty())

    /**
     * The partner's shipment method id is passed as paymentMethodId, or null when
     * partnerShipmentMethod() returns none.
     */
    private fun getShipmentMethods(offer: Offer): Single<AvailableShipmentMethods> =
        getShipmentMethodUseCase.invoke(
            adId = offer.adId,
            isBuyer = offer.isBuyer,
            paymentMethodId = offer.partnerShipmentMethod()?.id,
        )

    private fun getShippingAd(adId: String): Single<ShippingAdHttpResponse> =
        paymentAndDeliveryRepository.getShippingAd(adId)

    /**
     * Both branches also require OfferMade status. For example, a buyer on a BUYER_TO_SELLER offer
     * gets false, and getDefaultAddress then emits NotNeeded.
     */
    private fun shouldIncludeAddress(isBuyer: Boolean, offer: Offer): Boolean =
        if (isBuyer) {
            offer.type == OfferType.SELLER_TO_BUYER && offer.transactionStatus is TransactionStatus.OfferMade
        } else {
            offer.type == OfferType.BUYER_TO_SELLER && offer.transactionStatus is TransactionStatus.OfferMade
        }

    /**
     * The only case that returns true is a non-buyer on a BUYER_TO_SELLER offer in OfferMade. Its
     * caller passes offer.isBuyer as isBuyer.
     */
    private fun shouldIncludeBank(isBuyer: Boolean, offer: Offer): Boolean =
        !isBuyer &&
            offer.type == OfferType.BUYER_TO_SELLER &&
            offer.transactionStatus is TransactionStatus.OfferMade

    private companion object {
        /**
         * Interval in seconds handed to the polling operator.
         */
        private const val POLLING_TIME = 50L
    }
}
