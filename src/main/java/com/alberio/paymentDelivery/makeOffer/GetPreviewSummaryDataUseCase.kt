/*
 * Builds the data for the make-offer preview summary. It fetches the shipping ad, order preview,
 * last address, seller public profile, shipment methods and payment methods concurrently inside
 * one coroutineScope, then packs them into a PreviewSummaryData. The profile fetch waits on the ad
 * because it needs the seller id. Rx results are bridged with await. If any child fails, the scope
 * cancels the others and invoke rethrows that failure.
 */
package com.alberio.paymentDelivery.makeOffer

import com.alberio.address.GetLastAddressUseCase
import com.alberio.address.PredefinedAddress
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.paymentDelivery.shipping.GetShipmentMethodUseCase
import com.alberio.paymentDelivery.shipping.model.AvailableShipmentMethods
import com.alberio.paymentDelivery.shipping.model.OrderPreview
import com.alberio.paymentDelivery.shipping.model.ShippingAdInfo
import com.alberio.paymentMethods.GetPaymentMethodsUseCase
import com.alberio.paymentMethods.PaymentMethod
import com.alberio.paymentMethods.UserPaymentMethods
import com.alberio.profile.GetPublicProfileUseCase
import com.alberio.profile.data.PublicProfile
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx3.await

class GetPreviewSummaryDataUseCase(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository,
    private val getLastAddressUseCase: GetLastAddressUseCase,
    private val getPublicProfileUseCase: GetPublicProfileUseCase,
    private val getShipmentMethodUseCase: GetShipmentMethodUseCase,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase
) {
    /**
     * A null price is passed unchanged to getOrderPreview.
     */
    suspend operator fun invoke(
        adId: String,
        price: Float?,
        buyerId: String
    ): PreviewSummaryData = coroutineScope {
        val ad = async {
            paymentAndDeliveryRepository.getShippingAd(
                adId = adId
            )
        }
        val orderPreviewDeferred = async {
            paymentAndDeliveryRepository.getOrderPreview(
                adId = adId,
                price = price
            )
        }
        val predefinedAddressDeferred = async {
            getLastAddressUseCase.invoke().await()
        }
        // Starts at once but suspends until the ad Deferred completes. The later ad.await() reuses
        // the same result and does not fetch the ad again.
        val publicProfileDeferred = async {
            getPublicProfileUseCase.invoke(
                userId = ad.await().sellerId
            ).await()
        }
        val availableShipmentMethodsDeferred = async {
            // The methods are requested for the buyer, who makes this offer.
            getShipmentMethodUseCase(
                adId = adId,
                isBuyer = true
            )
        }
        // Suspends here before launching the payment-methods fetch, so that fetch overlaps only
        // with requests still pending at this point.
        val orderPreview = orderPreviewDeferred.await()
        // Payment methods are only requested once the order preview is available
        val paymentCardsDeferred = async {
            UserPaymentMethods(getPaymentMethodsUseCase().map { PaymentMethod.CreditCard(it) }, null, null)
        }
        createPreviewSummaryData(
            orderPreview = orderPreview,
            info = ad.await(),
            predefinedAddress = predefinedAddressDeferred.await(),
            publicProfile = publicProfileDeferred.await(),
            availableShipmentMethods = availableShipmentMethodsDeferred.await(),
            paymentMethods = paymentCardsDeferred.await()
        )
    }

    /**
     * Maps the arguments one-to-one, renaming info to ad and availableShipmentMethods to
     * shipmentMethods.
     */
    private fun createPreviewSummaryData(
        orderPreview: OrderPreview,
        info: ShippingAdInfo,
        predefinedAddress: PredefinedAddress,
        publicProfile: PublicProfile,
        availableShipmentMethods: AvailableShipmentMethods,
        paymentMethods: UserPaymentMethods
    ) = PreviewSummaryData(
        orderPreview = orderPreview,
        ad = info,
        predefinedAddress = predefinedAddress,
        publicProfile = publicProfile,
        availableShipmentMethods = availableShipmentMethods,
        paymentMethods = paymentMethods
    )
}
