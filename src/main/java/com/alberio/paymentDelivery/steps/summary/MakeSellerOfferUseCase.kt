/*
 * Submits a seller's offer as an RxJava Completable. invoke checks the session and, for a
 * logged-in user, passes that user's id to makeOffer. makeOffer first upgrades the wallet role to
 * PayerAndCollector using the shipping name, then sends the offer through the repository, and on
 * completion dispatches a MakeOfferCompleted tracking event. A failure at any step ends the chain
 * before tracking.
 */
package com.alberio.paymentDelivery.steps.summary

import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.paymentDelivery.model.BankData
import com.alberio.paymentDelivery.model.ShippingInfo
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.shipping.PaymentAndDeliveryTrackingEvent
import com.alberio.wallet.UpgradeWalletRoleUseCase
import com.alberio.wallet.data.Wallet
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.rx3.rxCompletable

class MakeSellerOfferUseCase(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository,
    private val sessionRepository: SessionRepository,
    private val trackingDispatcher: TrackingDispatcher,
    private val upgradeWalletRoleUseCase: UpgradeWalletRoleUseCase
) {
    /**
     * The upgrade runs inside rxCompletable, so it starts only on subscription. makeSellerOffer is
     * called while the chain is built, but andThen subscribes to its Completable only after the
     * upgrade completes, so a failed upgrade never sends the offer.
     */
    private fun makeOffer(
        userId: String,
        offerId: String,
        buyerId: String,
        adId: String,
        price: Float,
        shipping: ShippingInfo,
        bankData: BankData,
        selectedShipmentMethod: String
    ): Completable = rxCompletable {
        upgradeWalletRoleUseCase(
            currentUserId = userId,
            requestedRole = Wallet.Role.PayerAndCollector,
            name = shipping.name,
            lastName = shipping.lastName
        )
    }
        .andThen(
            paymentAndDeliveryRepository.makeSellerOffer(
                currentUserId = userId,
                offerId = offerId,
                buyerId = buyerId,
                adId = adId,
                price = price,
                shipping = shipping,
                bankData = bankData,
                selectedShipmentMethod = selectedShipmentMethod
            )
        )
        .doOnComplete {
            // This runs only after both steps succeed, so errors skip tracking; isHiddenPhone is
            // fixed to false in this flow.
            val trackingRequest = PaymentAndDeliveryTrackingEvent.MakeOfferCompleted(
                adId = adId,
                isHiddenPhone = false,
                offerId = offerId
            )

            trackingDispatcher.trackEvent(trackingRequest)
        }

    /**
     * The session is read once, when invoke is called, not when the returned Completable is
     * subscribed.
     */
    operator fun invoke(
        offerId: String,
        buyerId: String,
        adId: String,
        price: Float,
        shipping: ShippingInfo,
        bankData: BankData,
        selectedShipmentMethod: String
    ): Completable = when (val sessionStatus = sessionRepository.getSessionStatus()) {
        is SessionStatus.Logged ->
            makeOffer(
                sessionStatus.userId,
                offerId,
                buyerId,
                adId,
                price,
                shipping,
                bankData,
                selectedShipmentMethod
            )
        // A user who is not logged in gets an error signal rather than a thrown exception, so
        // subscribers see it in onError.
        SessionStatus.NotLogged -> Completable.error(IllegalStateException())
    }
}
