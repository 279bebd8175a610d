/*
 * Hosts the seller's payment-and-delivery funnel for one order in a bottom sheet, with one
 * container that holds the current step fragment. The order id comes from the launching intent and
 * is used to build the presenter, which decides the next step by calling this activity's show
 * methods. Each step fragment reports back through one of the listener interfaces implemented
 * here, and the activity passes those callbacks to the presenter. Back presses and the next-button
 * loading state are handed to whichever fragment is in the container at that moment.
 */
package com.alberio.paymentDelivery.sellerFunnel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.alberio.components.ui.BottomSheetActivity
import com.alberio.core.BackButtonAwareComponent
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.model.BankData
import com.alberio.paymentDelivery.model.ShippingInfo
import com.alberio.paymentDelivery.steps.NextButtonLoadingAware
import com.alberio.paymentDelivery.steps.bankData.PaymentAndDeliveryBankDataFragment
import com.alberio.paymentDelivery.steps.bankData.PaymentAndDeliveryBankDataListener
import com.alberio.paymentDelivery.steps.checkout.PaymentAndDeliveryCheckoutListener
import com.alberio.paymentDelivery.steps.checkout.PaymentDeliveryCheckoutFragment
import com.alberio.paymentDelivery.steps.offer.PaymentDeliveryAcceptRejectOfferFragment
import com.alberio.paymentDelivery.steps.offer.PaymentDeliveryAcceptRejectOfferListener
import com.alberio.paymentDelivery.steps.offerAccepted.PaymentDeliveryOfferAcceptedFragment
import com.alberio.paymentDelivery.steps.offerAccepted.PaymentDeliveryOfferAcceptedListener
import com.alberio.paymentDelivery.steps.shippingAddress.PaymentAndDeliveryShippingAddressFragment
import com.alberio.paymentDelivery.steps.shippingAddress.PaymentAndDeliveryShippingAddressListener
import com.alberio.paymentDelivery.steps.shippingAddress.ShippingType
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PaymentDeliverySellerFunnelBottomSheetActivity :
    BottomSheetActivity<PaymentDeliverySellerFunnelUi>(),
    PaymentDeliverySellerFunnelUi,
    PaymentDeliveryAcceptRejectOfferListener,
    PaymentAndDeliveryShippingAddressListener,
    PaymentAndDeliveryBankDataListener,
    PaymentDeliveryOfferAcceptedListener,
    PaymentAndDeliveryCheckoutListener {

    /**
     * Read from the ARG_ORDER_ID extra that getIntent puts on the intent.
     */
    val orderId by stringExtra(ARG_ORDER_ID)

    private val errorDispatcher: ErrorDispatcher by inject()

    /**
     * Koin's inject is lazy, so orderId is read only when the presenter is first used. The same
     * instance serves providePresenter, the menu and every listener callback.
     */
    val presenter: PaymentDeliverySellerFunnelPresenter by inject { parametersOf(orderId) }
    override fun providePresenter(): PaymentDeliverySellerFunnelPresenter {
        return presenter
    }

    override fun provideUi(): PaymentDeliverySellerFunnelBottomSheetActivity {
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_payment_delivery, container, false)
    }

    /**
     * Nothing to set up here; the first step is placed by the presenter through
     * showAcceptOrReject.
     */
    override fun onViewCreated(savedInstanceState: Bundle?) = Unit

    override fun showError(throwable: Throwable) {
        errorDispatcher.dispatchError(throwable, this)
    }

    /**
     * The current step may consume the press first. Otherwise, with one or no back stack entry,
     * the whole sheet is dismissed rather than popping to an empty container. Example: after
     * accept/reject and then the address form there are 2 entries, so back returns to
     * accept/reject, and a second back closes the sheet.
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.paymentDeliveryContainer)
        if (currentFragment is BackButtonAwareComponent &&
            currentFragment.onBackButtonPressed()
        ) {
            return
        } else if (supportFragmentManager.backStackEntryCount <= 1) {
            close()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.ma_express_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow follows the same back rules as the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            // The help item opens the seller help screen through the presenter's navigator.
            R.id.maExpressInfoMenuItem -> {
                presenter.onHelpClicked()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Forwarded only if the visible fragment implements NextButtonLoadingAware; otherwise nothing
     * happens.
     */
    override fun showNextButtonLoading() {
        val fragment = supportFragmentManager.findFragmentById(R.id.paymentDeliveryContainer)
        (fragment as? NextButtonLoadingAware)?.showNextButtonLoading()
    }

    override fun hideNextButtonLoading() {
        val fragment = supportFragmentManager.findFragmentById(R.id.paymentDeliveryContainer)
        (fragment as? NextButtonLoadingAware)?.hideNextButtonLoading()
    }

    override fun close() {
        this.dismiss()
    }

    /**
     * Every show method expands the sheet, replaces the container's fragment and adds a back stack
     * entry, so back returns to the previous step.
     */
    override fun showAcceptOrReject(orderId: String) {
        forceExpanded()
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.paymentDeliveryContainer, PaymentDeliveryAcceptRejectOfferFragment.getInstance(orderId))
            .addToBackStack("accept or reject selector")
            .commit()
    }

    override fun showShippingAddressForm() {
        forceExpanded()
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.paymentDeliveryContainer,
                PaymentAndDeliveryShippingAddressFragment.getInstance(ShippingType.Pickup)
            )
            .addToBackStack("address")
            .commit()
    }

    override fun showBankDataForm() {
        forceExpanded()
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.paymentDeliveryContainer,
                PaymentAndDeliveryBankDataFragment.getInstance()
            )
            .addToBackStack("bank data")
            .commit()
    }

    /**
     * Reached when the presenter's flag check sends the seller to the checkout fragment instead of
     * the native steps.
     */
    override fun showSellerFunnel(
        adId: String,
        paymentAndDeliveryUrl: String
    ) {
        forceExpanded()
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.paymentDeliveryContainer,
                PaymentDeliveryCheckoutFragment.getInstance(adId, paymentAndDeliveryUrl)
            )
            .addToBackStack("checkout")
            .commit()
    }

    override fun showOfferAccepted() {
        forceExpanded()
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.paymentDeliveryContainer, PaymentDeliveryOfferAcceptedFragment.getInstance())
            .addToBackStack("offer accepted")
            .commit()
    }

    /**
     * Step results are not acted on here; the presenter chooses what to show next.
     */
    override fun onOfferRejected() {
        presenter.onOfferRejected()
    }

    override fun onAddressConfirmed(shippingInfo: ShippingInfo) {
        presenter.onAddressConfirmed(shippingInfo)
    }

    override fun onBankDataConfirmed(bankData: BankData) {
        presenter.onBankDataConfirmed(bankData)
    }

    override fun onOfferAccepted(
        adId: String,
        paymentAndDeliveryUrl: String,
        shippingInfo: ShippingInfo?,
        bankData: BankData?
    ) {
        presenter.onOfferAccepted(adId, paymentAndDeliveryUrl, shippingInfo, bankData)
    }

    /**
     * Checkout success and failure both just dismiss the sheet.
     */
    override fun onCheckoutCompleted() {
        close()
    }

    override fun onCheckoutFailed() {
        close()
    }

    override fun onOfferAcceptedAcceptClicked() {
        presenter.onOfferAcceptedAcceptClicked()
    }

    companion object {
        const val ARG_ORDER_ID = "ARG_ORDER_ID"

        /**
         * Builds the launching intent; the orderId delegate reads this extra back.
         */
        fun getIntent(context: Context, orderId: String) =
            Intent(context, PaymentDeliverySellerFunnelBottomSheetActivity::class.java)
                .putExtra(ARG_ORDER_ID, orderId)
    }
}
