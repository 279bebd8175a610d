/*
 * Drives the seller through an offer for one order. On attach it shows the accept/reject step, and
 * a rejection closes the funnel. After acceptance, an enabled flag sends the seller to checkout;
 * otherwise the address and bank data steps run, skipping any data already supplied. Then the
 * accept use case runs, with a loading indicator shown while it works. The confirmed shipping info
 * is kept in a field between the address step and the bank data step.
 */
package com.alberio.paymentDelivery.sellerFunnel

import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.experiments.featureFlags.DisableMaExpressSellerFunnelNativeFeatureFlag
import com.alberio.navigation.Navigator
import com.alberio.paymentDelivery.model.BankData
import com.alberio.paymentDelivery.model.ShippingInfo
import io.reactivex.rxjava3.kotlin.subscribeBy

class PaymentDeliverySellerFunnelPresenter(
    private val orderId: String,
    private val disableMaFunnelNativeFeatureFlag: DisableMaExpressSellerFunnelNativeFeatureFlag,
    private val acceptOfferUseCase: AcceptOfferUseCase,
    private val navigator: Navigator
) : BasePresenter<PaymentDeliverySellerFunnelUi>() {
    /**
     * Set once the address is confirmed, in the address step or as given with the accepted offer;
     * it is read when bank data is confirmed.
     */
    private lateinit var shippingInfo: ShippingInfo

    override fun onAttach() {
        view.showAcceptOrReject(orderId)
    }

    fun onOfferRejected() {
        view.close()
    }

    fun onAddressConfirmed(shippingInfo: ShippingInfo) {
        this.shippingInfo = shippingInfo
        view.showBankDataForm()
    }

    /**
     * Relies on onAddressConfirmed having stored shippingInfo; if it has not, reading the lateinit
     * field throws UninitializedPropertyAccessException.
     */
    fun onBankDataConfirmed(bankData: BankData) {
        acceptOffer(shippingInfo, bankData)
    }

    fun onOfferAccepted(
        adId: String,
        paymentAndDeliveryUrl: String,
        shippingInfo: ShippingInfo?,
        bankData: BankData?
    ) {
        // When the flag is on, no native step is shown, whatever data came with the offer.
        if (disableMaFunnelNativeFeatureFlag.isEnabled()) {
            view.showSellerFunnel(adId, paymentAndDeliveryUrl)
            return
        }
        // Starts at the first missing piece. Without shipping info, the address form is shown.
        // With shipping info but no bank data, the info is stored and the bank form is shown. With
        // both, the offer is accepted directly.
        if (shippingInfo == null) {
            view.showShippingAddressForm()
        } else if (bankData == null) {
            onAddressConfirmed(shippingInfo)
        } else {
            acceptOffer(shippingInfo, bankData)
        }
    }

    /**
     * Closes the sheet from the offer-accepted screen.
     */
    fun onOfferAcceptedAcceptClicked() {
        view.close()
    }

    /**
     * The next-button loader is shown on subscribe and hidden after success or error. The
     * subscription is disposed together with the view. A failure goes to showError and completion
     * shows the accepted screen.
     */
    fun acceptOffer(shippingInfo: ShippingInfo, bankData: BankData) {
        disposeOnDestroyView(
            acceptOfferUseCase(orderId, shippingInfo, bankData)
                .applySchedulers()
                .doOnSubscribe {
                    view.showNextButtonLoading()
                }
                .doAfterTerminate {
                    view.hideNextButtonLoading()
                }
                .logErrorsInTimber()
                .subscribeBy(
                    onError = view::showError,
                    onComplete = {
                        view.showOfferAccepted()
                    }
                )
        )
    }

    fun onHelpClicked() {
        navigator.navigateToMAExpressSellerHelp(view)
    }
}
