/*
 * Turns each OfferDetailEvent collected from a flow into a single side effect. Most events are
 * passed on to the navigation callback, along with any ids, links or params they carry. Google Pay
 * and the seller identity form are started through activity-result launchers instead. This class
 * keeps no state and reads no launcher results, so whoever registered the launchers must handle
 * what they return.
 */
package com.alberio.paymentDelivery.steps.offerDetail

import androidx.activity.compose.ManagedActivityResultLauncher

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.ApiTaskResult
import com.alberio.sca.ActionContext
import com.alberio.sca.SellerNationalityFormInput

import kotlinx.coroutines.flow.FlowCollector

/**
 * The two launchers have the ManagedActivityResultLauncher type that Compose's
 * rememberLauncherForActivityResult returns, so the caller creates them while composing and passes
 * them in.
 */
internal class NavigationEventCollector(
    private val paymentDataLauncher: ManagedActivityResultLauncher<Task<PaymentData>, ApiTaskResult<PaymentData>>,
    private val sellerNationalityFormLauncher: ManagedActivityResultLauncher<SellerNationalityFormInput, Boolean>,
    private val navigationCallback: OfferDetailScreenNavigationCallback
) : FlowCollector<OfferDetailEvent> {
    /**
     * Runs once for each event the flow emits, and the events are handled in the order they
     * arrive.
     */
    override suspend fun emit(value: OfferDetailEvent) {
        // Each branch makes exactly one call. The identity-check branch builds the form input from
        // the event's createWallet, name and lastName, and always sets the context to
        // ActionContext.ACCEPT_OFFER.
        when (value) {
            is OfferDetailEvent.NavigateToOrderTracking -> navigationCallback.onNavigateToOrderTracking(value.link)
            is OfferDetailEvent.NavigateToReturnAProduct -> navigationCallback.onNavigateToReturnAProduct()
            is OfferDetailEvent.NavigateToMAETermsAndConditions -> navigationCallback.onNavigateToMAETermsAndConditions()
            is OfferDetailEvent.NavigateToMyWallet -> navigationCallback.onNavigateToMyWallet()
            is OfferDetailEvent.NavigatePackageReceived -> navigationCallback.onNavigatePackageReceived(value.offerId, value.shipmentId)
            is OfferDetailEvent.NavigateToPublicProfile -> navigationCallback.onNavigateToPublicProfile(value.userId)
            is OfferDetailEvent.LaunchGooglePay -> paymentDataLauncher.launch(value.paymentData)
            is OfferDetailEvent.NavigateToBarcode -> navigationCallback.onNavigateToBarcode(value.params)
            is OfferDetailEvent.NavigateToAllOk -> navigationCallback.onNavigateToAllOk()
            is OfferDetailEvent.OnBuyerOfferAccepted -> navigationCallback.onBuyerOfferAccepted()
            is OfferDetailEvent.OnSellerOfferAccepted -> navigationCallback.onSellerOfferAccepted(value.adId, value.paymentLink)
            is OfferDetailEvent.NavigateToVerifySellerIdentify -> sellerNationalityFormLauncher.launch(
                SellerNationalityFormInput(
                    createWallet = value.createWallet,
                    name = value.name,
                    lastName = value.lastName,
                    actionContext = ActionContext.ACCEPT_OFFER
                )
            )
            // OfferDetailScreenSetup opens the address form, whose address comes back to the view model
            OfferDetailEvent.NavigateToCreateAddress -> Unit
            is OfferDetailEvent.NavigateToShopDeliveryInstructions -> navigationCallback.onNavigateToShopDeliveryInstructions(value.route)
        }
    }
}
